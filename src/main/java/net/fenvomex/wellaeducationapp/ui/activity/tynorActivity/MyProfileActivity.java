/*
 * Shows the signed-in user's profile from the local database and lets them replace the profile
 * photo. On setup, init fills the text views from the first profile row and shows a photo,
 * preferring the bitmap the base class already holds and otherwise decoding the stored image blob.
 * The edit icon opens a Gallery/Camera chooser. The picked or captured image returns through
 * onActivityResult into callBackPicture, which downsamples it, stores it through
 * DatabaseConnection and returns to HomeActivityNew. Back also opens HomeActivityNew rather than
 * only closing this screen.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.MediaHelper;

public class MyProfileActivity extends BaseActivity implements View.OnClickListener{
    private TextView name,phone,email,unidoorytd, trainconytd, doj, todoorytd,levelname;
    private ImageView galleryBtn;
    private DatabaseConnection databaseConnection;
    private CircleImageView profile;




    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.activity_my_profile);

        initToolBar("My Profile",true);
        profile= (CircleImageView)findViewById(R.id.profile);

        init();



    }

    private void init() {
        name=(TextView)findViewById(R.id.name);
        profile=(CircleImageView)findViewById(R.id.profile);
        phone=(TextView)findViewById(R.id.phone);
        email=(TextView)findViewById(R.id.email);
        levelname=(TextView)findViewById(R.id.textView5);
        galleryBtn=(ImageView)findViewById(R.id.gallery_btn);
        unidoorytd=(TextView)findViewById(R.id.uniquedoorsytd);
        trainconytd=(TextView)findViewById(R.id.trainconduntytd);
        todoorytd=(TextView)findViewById(R.id.topdoorytd);
        doj=(TextView)findViewById(R.id.textView7);
        ImageView edit = (ImageView) findViewById(R.id.edit);



        databaseConnection = new DatabaseConnection(this);
        // Only the first row is read. Columns 1 to 8 map in order to name, phone, email, reporting
        // manager and the four year-to-date counters; column 0 is not shown. With no row,
        // the fields keep their layout text.
        Cursor data=databaseConnection.getMyprofiledataNew();
        if (data != null && data.getCount() > 0) {
            data.moveToFirst();
            name.setText(data.getString(1));
            phone.setText(data.getString(2));
            email.setText(data.getString(3));
            levelname.setText(data.getString(4));
            doj.setText(data.getString(5));
            unidoorytd.setText(data.getString(6));
            trainconytd.setText(data.getString(7));
            todoorytd.setText(data.getString(8));

        }
        if (data != null) data.close();

        // bitmap is the field inherited from BaseActivity. When it is non-null it is shown as is
        // and the database is not queried. Otherwise the blob in the "image" column of the first
        // image row is decoded, shown and also kept in bitmap.
        if (bitmap == null) {

            Cursor Data = databaseConnection.getImage();
            if (Data != null && Data.getCount() > 0) {
                Data.moveToFirst();
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // column named "image".
                byte[] imageInByte = Data.getBlob(Data.getColumnIndexOrThrow("image"));
                bitmap = BitmapFactory.decodeByteArray(imageInByte, 0, imageInByte.length);
                profile.setImageBitmap(bitmap);
            }
            if (Data != null) Data.close();
        } else {
            profile.setImageBitmap(bitmap);
        }

        edit.setOnClickListener(this);
        galleryBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both chooser options launch with request code 0, and code 1 is accepted as well. Any
            // other code, or a result that is not RESULT_OK, is ignored.
            if (requestCode == 0
                    || requestCode == 1) {
                callBackPicture(data);
            }
        }
    }
    private void callBackPicture(Intent data) {

        // A camera capture can come back with no Intent or no data URI, so the URI from
        // MediaHelper.obtainPendingUri() is used instead. With neither URI, nothing happens.
        Uri selectedImage = (data == null) ? null : data.getData();
        if (selectedImage == null)
            selectedImage = MediaHelper.obtainPendingUri();
        if (selectedImage != null) {
            Log.d("ConditionActivity", "contentUri=====" + selectedImage);

            String contentUri = MediaHelper.getAbsolutePathFromURI(MyProfileActivity.this, selectedImage);
            Log.d("ConditionActivity", "photoFile=====" + contentUri);

            // If the URI cannot be turned into a file path, the result is dropped silently and the
            // screen stays open.
            if (!TextUtils.isEmpty(contentUri)) {
                File file = new File(contentUri);
                Log.d("ConditionActivity", "File=====" + file);
                BitmapFactory.Options bmpfactoryoptions = new BitmapFactory.Options();
                // An inSampleSize of 8 keeps every eighth pixel in each direction. A 4000x3000
                // photo is decoded as 500x375, about 1/64 of the memory.
                bmpfactoryoptions.inSampleSize = 8;
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmpfactoryoptions);


                // decodeFile returns null if the file cannot be decoded, and that value is what
                // gets stored. A new connection on the application context replaces the one made
                // in init.
                databaseConnection = new DatabaseConnection(getApplicationContext());
                databaseConnection.insertCompetitorDetail(bitmap);
                Toast.makeText(this, "Image saved Successful", Toast.LENGTH_SHORT).show();
               // After saving, the user is sent to HomeActivityNew and this screen is finished, so
               // the profile view is not refreshed in place.
               Intent intent=new Intent(getApplicationContext(),HomeActivityNew.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent);
               finish();
            }
        }
    }

    // OnClick
    @Override
    public void onClick(View v) {
        // Only a click on the edit view is acted on.
        if (v.getId() == R.id.edit) {
            showPickImageDialog(MyProfileActivity.this);
        }
    }


    private void showPickImageDialog(final BaseActivity mcontext) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(mcontext);
        builderSingle.setTitle("Select One Option");
        // The adapter positions become the which values handled below: 0 picks from the gallery
        // and 1 captures with the camera.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mcontext, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("Gallery");
        arrayAdapter.add("Camera");
        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
                    case 0:
                    {
                        // Both the read and the write storage checks must pass. If either returns
                        // false, no picker starts from this tap and the user has to choose again.
                        if (MediaHelper.checkPermissionREAD_EXTERNAL_STORAGE(MyProfileActivity.this) && MediaHelper.checkPermissionWRITE_EXTERNAL_STORAGE(MyProfileActivity.this))
                            MediaHelper.pickPhoto(MyProfileActivity.this, 0);
                    }
                    break;
                    case 1:
                    {
                        if (MediaHelper.checkPermissionREAD_EXTERNAL_STORAGE(MyProfileActivity.this) && MediaHelper.checkPermissionWRITE_EXTERNAL_STORAGE(MyProfileActivity.this))
                            MediaHelper.capturePhoto(MyProfileActivity.this, 0);
                    }
                    break;
                }
            }
        });

        builderSingle.show();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. CLEAR_TOP then brings an existing
        // HomeActivityNew forward and drops any activities above it in the task.
        super.onBackPressed();
        Intent intent=new Intent(this, HomeActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
