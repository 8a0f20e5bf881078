/*
 * Android media helpers: launching intents to capture or pick photos and videos, turning content
 * URIs into file paths, shrinking large images into JPEG temp files, and checking storage
 * permissions at runtime. Results of the launched intents come back to the calling activity's
 * onActivityResult under the request code passed in or the constants declared here. The static
 * pendingUri links the photo methods: createPhotoIntent sets it to a freshly inserted MediaStore
 * row, capturePhoto deletes that row when no camera app can handle the intent, and
 * obtainPendingUri returns it later. A capture must therefore start before obtainPendingUri is
 * read, and a newer capture replaces the uri of an earlier one.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;

import net.fenvomex.wellaeducationapp.ui.BaseActivity;

public class MediaHelper {

    public static final int MEDIA_TYPE_IMAGE = 2;
    /**
     * Request codes used by this class: uploadMediaVideo sends MEDIA_TYPE_VIDEO and
     * cameraVideoRecorder sends CAMERA_CAPTURE_VIDEO_REQUEST_CODE, so onActivityResult can tell
     * the results apart.
     */
    public static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 3;
    public static final int MEDIA_TYPE_VIDEO = 4;

    // Constructor
    private MediaHelper() {}
    
    public static String getAbsolutePathFromURI(BaseActivity activity, Uri contentUri) {
    	 // A file URI already carries its path; other URIs are looked up through the DATA column,
    	 // and a cursor with no rows gives an empty string.
    	 if(contentUri.getScheme().equals("file")) {
    		 return contentUri.getPath();
    	 }
         String[] proj = {MediaStore.Images.Media.DATA};
         CursorLoader cursorLoader = new CursorLoader(activity, contentUri, proj, null, null, null);
         // loadInBackground is called directly, so the query runs synchronously on the calling
         // thread.
         Cursor cursor = cursorLoader.loadInBackground();
         int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
         cursor.moveToFirst();
         String rsp ="";
         if(cursor.getCount()>0){
          rsp = cursor.getString(column_index);
         }
         cursor.close();
         return rsp;
    }

    /**
     * Writes a scaled JPEG copy at quality 80 only when a side exceeds 1500 pixels; it returns
     * null when no resize is needed or writing fails, so callers keep the original path in those
     * cases.
     */
    public static File getResizedBitmap(Context context, String mCurrentPhotoPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if(width > 1500 || height > 1500){
            Log.e("RESIZE : ","image to big : W = " + bitmap.getWidth() + " H = " + bitmap.getHeight());
            // Dividing by the larger ratio makes the longer side exactly 1500 and keeps the aspect
            // ratio: 3000 x 2000 gives scale 2 and a 1500 x 1000 result.
            float scale = Math.max((float)width / 1500 ,(float)height / 1500);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / scale), (int) (height / scale), true);

            File file = null;
            FileOutputStream fo;

            // save the resized image
            try {
                // createTempFile inserts a unique part between "temp" and ".jpg" in the external
                // cache folder, so repeated calls do not overwrite each other.
                file = File.createTempFile("temp", ".jpg", context.getExternalCacheDir());
                fo = new FileOutputStream(file.getAbsolutePath());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fo);
                fo.close();
            }catch(Exception e){
                Log.e("Image", e.getMessage(), e);
                return null;
            }

            return file;
        }else{
            return null;
        }
    }

    /**
     * Unlike getResizedBitmap, this always writes a temp JPEG and scales only when a side exceeds
     * 1500 pixels; 1200 x 1800 uses scale 1.2 and becomes 1000 x 1500.
     */
    public static File getResizedFileFromBitmap(Context context, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width > 1500 || height > 1500) {
            Log.e("RESIZE : ", "image to big : W = " + bitmap.getWidth() + " H = " + bitmap.getHeight());
            float scale = Math.max((float) width / 1500, (float) height / 1500);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / scale), (int) (height / scale), true);
        }

        File file = null;
        FileOutputStream fo;

        // save the resized image
        try {
            file = File.createTempFile("temp", ".jpg", context.getExternalCacheDir());
            fo = new FileOutputStream(file.getAbsolutePath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fo);
            fo.close();
        } catch (Exception e) {
            Log.e("Image", e.getMessage(), e);
            return null;
        }

        return file;
    }

	/**
	 * Set only by createPhotoIntent; a later capture overwrites it, so only the latest captured
	 * row can be retrieved.
	 */
	private static Uri pendingUri;

	// METHOD :
	// add the picture to the gallery (used to save the image in the gallery and
	// not only at an internal and temporary place)
	private static void galleryAddPic(Context context, String currentPhotoPath) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File f = new File(currentPhotoPath);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		// The media scanner indexes the broadcast file so it appears in the gallery.
		context.sendBroadcast(mediaScanIntent);
	}

    public static void cameraVideoRecorder(Activity mActiv){
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // limit size in byte --> 10Mo
        long sizeLimit = 10485760;
        // 10485760 bytes is 10 x 1024 x 1024.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, sizeLimit);
        // add this to finish after record
        intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);

        // The recorded video returns to mActiv's onActivityResult under
        // CAMERA_CAPTURE_VIDEO_REQUEST_CODE.
        mActiv.startActivityForResult(intent,CAMERA_CAPTURE_VIDEO_REQUEST_CODE);
    }

	public static void uploadMediaVideo(Activity mActiv){
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("video/*");
		mActiv.startActivityForResult(intent, MEDIA_TYPE_VIDEO);
	}
	/**
	 * Prepares the photo capture intent for the fragment's activity; the
	 * intent is not started
	 * 
	 * @param fragment
	 */
	public static void capturePhoto(Fragment fragment) throws IllegalStateException {
		// Building the intent still inserts a MediaStore row and replaces pendingUri when storage
		// is mounted.
		Intent takePictureIntent = createPhotoIntent(fragment.getActivity());
	}

	/**
	 * Use this method when media capture is called from Activity
	 * 
	 * @param mActiv
	 * @param requestCode
	 */
	public static void capturePhoto(Activity mActiv, int requestCode) throws IllegalStateException {
		Intent takePictureIntent = createPhotoIntent(mActiv);
        Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// If a camera app can handle the intent it is started with requestCode; if none can, the
		// row just inserted is deleted so no empty image entry is left behind.
		if (takePictureIntent != null && takePictureIntent.resolveActivity(mActiv.getPackageManager()) != null) {
			mActiv.startActivityForResult(takePictureIntent, requestCode);
		} else if (takePictureIntent != null && pendingUri != null) {
			mActiv.getContentResolver().delete(pendingUri, null, null);
		}
	}

	/**
	 * @param fragment
	 * @return the capture intent, or null if the media storage is not mounted
	 */
	private static Intent createPhotoIntent(Fragment fragment) {
		String description = "New Photo";
		String state = Environment.getExternalStorageState();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DESCRIPTION, description);
		// A row is inserted only when external storage is mounted; the EXTRA_OUTPUT uri makes the
		// camera app write the full-size image into that row.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// TODO check if use external storage directory of internal
			Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// save the image to the temporary uri
			pendingUri = fragment.getActivity().getContentResolver().insert(uri, values);
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
			return takePictureIntent;
		} else {
			Toast.makeText(fragment.getActivity(), "error media capture storage", Toast.LENGTH_LONG).show();
		}
		return null;
	}

	/**
	 * @param activity
	 * @return the capture intent, or null if the media storage is not mounted
	 */
	private static Intent createPhotoIntent(Activity activity) {
		String description = "New Photo";
		String state = Environment.getExternalStorageState();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DESCRIPTION, description);
		if (Environment.MEDIA_MOUNTED.equals(state)) {
            // TODO check if use external storage directory of internal
			Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// save the image to the temporary uri
			pendingUri = activity.getContentResolver().insert(uri, values);
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
			return takePictureIntent;
		} else {
			// Instead of an intent the user gets a toast and the caller gets null, which
			// capturePhoto checks before starting anything.
			Toast.makeText(activity, "error media capture storage", Toast.LENGTH_LONG).show();
		}
		return null;
	}

    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Below API 23 permissions are granted at install, so true comes back at once. Otherwise, if
     * not yet granted, it shows the rationale dialog or asks directly and returns false; the
     * answer arrives later in the activity's onRequestPermissionsResult. context must be an
     * Activity because of the casts.
     */
    public static boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static void showDialog(final String msg, final Context context,
                                  final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        // The dialog is cancelable and only the positive button requests the permission, so
        // dismissing it leaves the permission ungranted until the next check.
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions((Activity) context, new String[] { permission },
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }
	/**
	 * @return the uri the last photo capture writes to
	 */
	public static Uri obtainPendingUri() {
		// Null until createPhotoIntent has inserted a row; read after the capture result returns
		// to locate the image.
		return pendingUri;
	}

	private static void showErrorWarning(Context context) {
		Toast.makeText(context, "error media capture", Toast.LENGTH_LONG).show();
	}

	public static void pickPhoto(BaseActivity mActiv, int requestcode) {
		// The chosen image's URI returns in onActivityResult under requestcode, and
		// getAbsolutePathFromURI can turn it into a path.
		mActiv.startActivityForResult(
				new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                requestcode);
	}

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 123;

    /**
     * Same flow as the read check, asking for write access instead.
     */
    public static boolean checkPermissionWRITE_EXTERNAL_STORAGE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
