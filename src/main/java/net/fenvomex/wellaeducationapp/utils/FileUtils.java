/*
 * Static file helpers for an Android app: deleting folder contents, copying streams into files,
 * naming files by date, splitting and changing extensions, shrinking images on disk, exporting to
 * external storage, writing into the app's files folder and extracting zip archives. Several
 * methods build on each other. copyFile feeds a FileInputStream into save. changeExtension relies
 * on getFileExt and getFileNoExt. resizeImage chains changeExtension, getScaled, deleteFile and
 * copyFile. Every unZip overload funnels into the ZipInputStream one, which writes each file entry
 * through unZipFile. No fields are declared, so calls share no state.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils
{

	/**
	 * For a plain file this returns what File.delete reports; for a directory it walks listFiles,
	 * recursing into each subdirectory and deleting each file it meets.
	 */
	public static boolean deleteFile(File dir)
	{
		if (!dir.isDirectory())
		{
			return dir.delete();
		}
		else
		{
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++)
			{
				if (files[i].isDirectory())
					deleteFile(files[i]);
				else
					files[i].delete();
			}
			return true;
		}

	}

	/**
	 * Copies in to file in 4096-byte chunks, then flushes and closes both the output and the given
	 * input, so the caller must not reuse in; an existing file is truncated by FileOutputStream.
	 */
	public static File save(File file, InputStream in) throws IOException
	{
		byte[] buffer = new byte[4096];
		FileOutputStream fos = new FileOutputStream(file);
		BufferedOutputStream bos = new BufferedOutputStream(fos, 4096);
		int len = 0;
		while ((len = in.read(buffer, 0, 4096)) != -1)
		{
			bos.write(buffer, 0, len);
		}
		bos.flush();
		bos.close();
		in.close();
		return file;
	}

	/**
	 * Collects the stream into memory 1024 bytes at a time and leaves it open for the caller.
	 */
	public static byte[] readStream(InputStream in) throws IOException
	{
		byte[] buffer = new byte[1024];
		int len = 0;
		ByteArrayOutputStream bis = new ByteArrayOutputStream();
		while ((len = in.read(buffer)) > 0)
		{
			bis.write(buffer, 0, len);
		}
		return bis.toByteArray();
	}

	/**
	 * @return name based on the current date
	 */
	public static String getNameByDate()
	{
		// Builds day, month and year with no separators, padding day and month to two digits; day
		// 5 in Calendar month 2 gives "0503" followed by the four-digit year.
		StringBuilder result = new StringBuilder();
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		String temp = "" + day;
		if (temp.length() == 1) result.append("0");
		result.append(temp);

		// Calendar.MONTH counts from 0, so 1 is added to get the usual month number.
		temp = "" + (month + 1);
		if (temp.length() == 1) result.append("0");
		result.append(temp);
		result.append(year);
		return result.toString();
	}

	/**
	 * @return name based on the Date timeStamp
	 */
	public static String getNameByDTS()
	{
		Date dt = new Date();
		// The name is the current time in milliseconds as decimal digits, so two calls in the same
		// millisecond give the same name.
		return "" + dt.getTime();
	}

	/**
	 * copy file
	 */
	public static File copyFile(File dest, File src) throws IOException
	{
		// dest is deleted and recreated empty before save streams src into it, so its old content
		// is replaced, not appended to.
		if (dest.exists())
		{
			dest.delete();
		}
		dest.createNewFile();
		InputStream in = new FileInputStream(src);
		File out = save(dest, in);
		in.close();
		return out;
	}

	/**
	 * save the bytes
	 */
	public static void saveAs(File out, byte[] bytes) throws IOException
	{
		FileOutputStream fos = new FileOutputStream(out);
		fos.write(bytes);
		fos.flush();
		fos.close();
	}

	/**
	 * get the file extension (example .jpg)
	 */
	public static String getFileExt(File f)
	{
		try
		{
			String fileName = f.getName();
			int iFirst = fileName.lastIndexOf(".");
			if (iFirst < 0) return "";
			// Keeps the dot and lower-cases the rest, so "Photo.JPG" gives ".jpg"; a name with no
			// dot gives an empty string.
			return fileName.substring(iFirst).toLowerCase();
		} catch (Exception exc)
		{
			return "";
		}
	}

	public static String getFileNoExt(File f)
	{
		try
		{
			String fileName = f.getName();
			int iFirst = fileName.lastIndexOf(".");
			if (iFirst < 0) return "";
			// Cuts at the last dot, so "a.b.png" gives "a.b"; a name with no dot gives an empty
			// string rather than the whole name.
			return fileName.substring(0, iFirst);
		} catch (Exception exc)
		{
			return "";
		}
	}

	public static File changeExtension(File f, String newExt) throws IOException
	{
		// newExt must include its dot; when the extension already matches ignoring case, f is
		// returned unrenamed.
		if (getFileExt(f).equalsIgnoreCase(newExt)) return f;
		// Because getFileNoExt returns an empty string without a dot, the full name is used then:
		// "scan" becomes "scan.png", "a.jpg" becomes "a.png".
		String name = (getFileExt(f).length() == 0 ? f.getName() : getFileNoExt(f)) + newExt;
		File renamed = new File(f.getParent(), name);

		if (false == f.renameTo(renamed)) throw new IOException("cannot rename");

		return renamed;
	}

	/**
	 * the method resize the image <br/>
	 * the image is decoded with a power-of-two sample size derived from the
	 * ratio between the current file size and requiredSize; this is done at
	 * most twice<br/>
	 * if changeToPNG = true: the file is renamed to .png first; the output is
	 * written as JPEG if the file name ends with .jpg, otherwise as PNG
	 */
	public static File resizeImage(boolean secondPass, long requiredSize, File f, boolean changeToPNG) throws Exception
	{
		if (changeToPNG)
		{
			f = changeExtension(f, ".png");
		}
		// A target of zero or less turns resizing off, as does a file already smaller than the
		// target.
		if (requiredSize <= 0)
		{
			return f;
		}
		long fsize = f.length();
		if (fsize < requiredSize)
		{
			return f;
		}
		// The scaled image is encoded into a sibling file named with ".temp" appended, then copied
		// back under the original name once the original is deleted.
		File dest = new File(f.getParent(), f.getName() + ".temp");
		Bitmap bitmap = getScaled(f, fsize, requiredSize);

		FileOutputStream fs = new FileOutputStream(dest);

		// The format follows the final name: a name ending .jpg in any case gives JPEG, any other
		// gives PNG, both at quality 100.
		if (f.getName().toUpperCase().endsWith(".JPG"))
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fs);
		else
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fs);
		fs.close();
		bitmap.recycle();

		deleteFile(f);
		f = copyFile(f, dest);
		// The first call recurses once with secondPass true, so a file still over requiredSize is
		// downsampled one more time and then returned whatever its size.
		if (secondPass == false)
		{
			f = resizeImage(true, requiredSize, f, changeToPNG);
		}

		return f;
	}

	/**
	 * get Image as bitmap, downsampled by a power of two (at least 2)
	 * 
	 * @throws IOException
	 */
	static Bitmap getScaled(File f, long fsize, long requiredSize) throws IOException
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The sample size is 2 to the power of the whole part of log2(sqrt(fsize / requiredSize))
		// + 1; the square root is used because sampling divides both width and height. For 8 MB
		// against 1 MB, log2(2.83) is 1.5, plus 1 gives 2.5, cut to 2, so inSampleSize is 4.
		options.inSampleSize = (int) Math.pow(2, (int) (Math.log10(Math.sqrt((double) fsize / (double) requiredSize)) / Math.log10(2) + 1));
		// A size ratio below 1 yields 1 or less here, so 2 is the floor and each call at least
		// halves both sides.
		if (options.inSampleSize <= 1)
		{
			options.inSampleSize = 2;
		}
		FileInputStream is = new FileInputStream(f);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		is.close();
		return bitmap;
	}

	public static String getRealPathFromURI(Activity activity, Uri contentUri)
	{
		String[] proj = { MediaStore.Images.Media.DATA };
		// Reads the DATA column from the first row of the query; managedQuery ties the cursor to
		// the activity's lifecycle.
		Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	public static void clearImageFiles(String filePathToDel)
	{
		try
		{
			// filePathToDel is resolved against the external storage root; a missing file or any
			// exception is ignored.
			File f = new File(Environment.getExternalStorageDirectory(), filePathToDel);
			if (f.exists()) f.delete();
		} catch (Exception exc)
		{
		}
	}

	/**
	 * export a file from data directory to the sd card
	 */
	public static String exporTtoSD(File db) throws IOException
	{
		String filename = db.getName();
		// The copy keeps the source file's own name.
		return exporTtoSD(db, filename);
	}
	
	/**
	 * export a file from data directory to the sd card
	 */
	public static String exporTtoSD(File db, String filename) throws IOException
	{
		File sdcard = Environment.getExternalStorageDirectory();
		// The copy lands at the external storage root under filename, replacing any file already
		// there, and its full path is returned.
		File o = new File(sdcard, filename);
		copyFile(o, db);
		return o.getPath();
	}

	public static File getDataFilesFolder(Context con)
	{
		File f = con.getFilesDir();
		return f;
	}

	public static ArrayList<String> readTextStream(InputStream in) throws IOException
	{
		ArrayList<String> rs = new ArrayList<String>();
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String line=null;
		while((line=br.readLine())!=null)
		{
			rs.add(line);
		}
		return rs;
	}

	public static void writeDataFile(Context con, byte[] databytes, String fileName) throws IOException
	{
		byte[] buffer = new byte[4096];
		ByteArrayInputStream in = new ByteArrayInputStream(databytes);
		// The file goes into the app's private files folder, the same place fileExists looks,
		// overwriting any earlier file of that name.
		File f = new File(getDataFilesFolder(con), fileName);
		FileOutputStream fos = new FileOutputStream(f);
		BufferedOutputStream bos = new BufferedOutputStream(fos, 4096);
		int len = 0;
		while ((len = in.read(buffer, 0, 4096)) != -1)
		{
			bos.write(buffer, 0, len);
		}
		bos.flush();
		bos.close();

	}

	public static boolean fileExists(Context con, String fileName) throws IOException
	{
		File f = new File(getDataFilesFolder(con), fileName);
		return f.exists();
	}

	static void unZipFile(ZipInputStream zis, File outputFolder) throws IOException
	{
		byte[] buffer = new byte[4096];
		int len = 0;
		// outputFolder is opened as a file and receives only the current entry, since
		// ZipInputStream.read returns -1 at each entry's end; that leaves zis ready for the next
		// getNextEntry.
		FileOutputStream fos = new FileOutputStream(outputFolder);
		BufferedOutputStream bos = new BufferedOutputStream(fos, 4096);
		while ((len = zis.read(buffer, 0, 4096)) != -1)
		{
			bos.write(buffer, 0, len);
		}
		bos.flush();
		bos.close();
	}

	public static void unZip(byte[] data, File dest) throws Exception
	{

		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new ByteArrayInputStream(data)));
		unZip(zis, dest);
	}

	public static void unZip(File file, File dest) throws Exception
	{
		FileInputStream fis = null;
		ZipInputStream zis = null;
		try
		{
			fis = new FileInputStream(file);
			zis = new ZipInputStream(new BufferedInputStream(fis));
			unZip(zis, dest);
			zis.close();
			fis.close();
		} catch (Exception exc)
		{
			// Both streams are closed with close errors ignored, and the original exception is
			// rethrown.
			if (fis != null) try
			{
				fis.close();
			} catch (Exception ex)
			{
			}
			if (zis != null) try
			{
				zis.close();
			} catch (Exception ex)
			{
			}
			throw exc;

		}
	}

	public static void unZip(ZipInputStream zis, File dest) throws Exception
	{
		try
		{
			ZipEntry entry = null;
			while ((entry = zis.getNextEntry()) != null)
			{
				String fname = entry.getName();
				// The separator added in the check below keeps a sibling such as "out2" from
				// passing as inside "out"; with dest "/d/out", an entry "../x" resolves to "/d/x"
				// and is rejected.
				File tdest = new File(dest, fname);
				// reject entries that would be extracted outside the destination folder
				if (!tdest.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator))
					throw new IOException("invalid zip entry: " + fname);
				if (entry.isDirectory()) tdest.mkdirs();
				else
					unZipFile(zis, tdest);
			}
			// The stream is closed on success and on failure, so callers always get it back
			// closed.
			zis.close();
		} catch (Exception ex)
		{
			if (zis != null) try
			{
				zis.close();
			} catch (Exception exc)
			{
			}
			throw ex;
		}
	}

	/**
	 * Copies until read returns -1 through a 1024-byte buffer; neither stream is closed here.
	 */
	public static void CopyStream(InputStream is, OutputStream os) throws IOException
	{
		final int buf_size = 1024;
		byte[] bytes = new byte[buf_size];
		for (;;)
		{
			int count = is.read(bytes, 0, buf_size);
			if (count == -1) break;
			os.write(bytes, 0, count);
		}
	}

	public static void write(File dest, InputStream in) throws Exception
	{
		// Any existing dest is deleted and recreated empty; afterwards only the output stream is
		// closed, and in stays open.
		if (dest.exists())
		{
			dest.delete();
		}
		dest.createNewFile();
		OutputStream os = new FileOutputStream(dest);
		CopyStream(in, os);
		os.close();
	}

}
