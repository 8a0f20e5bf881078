/*
 * Appends debug text to log files in the app's private files directory, then reads, zips, mails,
 * trims or deletes those files. Each addLog and addErr variant writes to the file named
 * FileUtils.getNameByDate() plus ".log", and only while Constant.DEBUG_ENABLED is true.
 * getLogFiles is the lookup that clearLogs, logsText, zipFolder and limitLogs all start from; its
 * exceptActiveLog flag skips the file addLog is currently writing. sendLogFiles builds on
 * zipFolder or logsText, and then on clearLogs. File errors are caught inside these methods and
 * turned into no action, null or an empty array, so callers never see them.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.fenvomex.wellaeducationapp.ui.BaseActivity;

public class BuiltInLogger2 {
    /**
     * The two extensions keep archives apart from logs: getLogFiles selects by ".log", so a ".zip"
     * written by zipFolder is never packed into a later archive or deleted by clearLogs.
     */
    static final String LOG_FILE_EXT = ".log";
    static final String ZIP_FILE_EXT = ".zip";

    /**
     * Deletes every ".zip" file in the files directory, such as archives zipFolder left behind,
     * and ignores each delete result. Unlike the other file methods it has no catch, so an
     * exception reaches the caller.
     */
    public static void clearZipFiles(Context c) {
        File[] context = c.getFilesDir().listFiles();
        for (int i = 0; i < context.length; i++) {
            if (context[i].getName().endsWith(BuiltInLogger2.ZIP_FILE_EXT)) {
                context[i].delete();
            }
        }
    }

    /**
     * Deletes the files getLogFiles returns; with exceptActiveLog true the file addLog is writing
     * to survives. Failed deletes and exceptions are ignored.
     */
    public static void clearLogs(Context context, boolean exceptActiveLog) {
        try {
            final File[] logs = BuiltInLogger2.getLogFiles(context, exceptActiveLog);
            for (int i = 0; i < logs.length; i++) {
                logs[i].delete();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds one string from every log: the file name, a newline, then the raw file bytes, decoded
     * with the platform default charset. Since addLog ends each entry with '\n', the next file
     * name starts on its own line. Any read error returns null, which sendLogFiles then puts into
     * the mail body as is.
     */
    public static String logsText(Context context) {
        try {

            /*
             * Read logs to byte array
             */
            final byte[] buffer = new byte[4096];
            final ByteArrayOutputStream collector = new ByteArrayOutputStream();
            final File[] logs = BuiltInLogger2.getLogFiles(context, false);
            for (int i = 0; i < logs.length; i++) {
                if (!logs[i].getName().endsWith(BuiltInLogger2.LOG_FILE_EXT)) {
                    continue;
                }
                final FileInputStream in = new FileInputStream(logs[i]);
                final BufferedInputStream origin = new BufferedInputStream(in, 4096);
                collector.write(logs[i].getName().getBytes());
                collector.write("\n".getBytes());
                int count;

                while ((count = origin.read(buffer, 0, 4096)) != -1) {
                    collector.write(buffer, 0, count);
                }
                // Closing the buffered stream also closes the FileInputStream under it.
                origin.close();
            }
            return new String(collector.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Packs every log into an archive in the files directory and returns that file, or null when
     * there were no logs or any step threw.
     */
    public static File zipFolder(Context context, boolean exceptActiveLog) {
        try {
            final byte buffer[] = new byte[4096];
            final String filename = FileUtils.getNameByDate() + BuiltInLogger2.ZIP_FILE_EXT;
            // MODE_PRIVATE truncates an existing file of the same name, so a second call that gets
            // the same name from getNameByDate replaces the earlier archive.
            FileOutputStream dest = context.openFileOutput(filename, Context.MODE_PRIVATE);
            final ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            final File[] logs = BuiltInLogger2.getLogFiles(context, exceptActiveLog);
            for (int i = 0; i < logs.length; i++) {
                final FileInputStream fi = new FileInputStream(logs[i]);
                final BufferedInputStream origin = new BufferedInputStream(fi, 4096);
                // Entries use the bare file name, so the archive is flat.
                ZipEntry entry = new ZipEntry(logs[i].getName());
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(buffer, 0, 4096)) != -1) {
                    out.write(buffer, 0, count);
                }

                origin.close();
            }
            // Closing the zip stream writes the archive's directory and closes the file stream;
            // the file is only complete after this.
            out.close();
            // With no logs, an empty archive has already been written and stays on disk even
            // though null is returned.
            if (logs.length == 0) {
                return null;
            }
            return new File(context.getFilesDir(), filename);
        } catch (Exception e) {

        }
        return null;
    }

    public static void sendLogFiles(Context context, String subject, boolean inline, boolean clear) {
        try {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The current time from Date.toGMTString is appended straight after the subject, with
            // no separator.
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject + (new Date()).toGMTString());

            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"logs@support.example"});
            if (inline) {
                // When there are no logs, zipFolder returns null and getUriForFile throws. The
                // catch below swallows it, so nothing is sent.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", BuiltInLogger2.zipFolder(context, false)));
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                emailIntent.setType("application/zip");
            } else {
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, BuiltInLogger2.logsText(context));
                emailIntent.setType("text/plain");
            }
            context.startActivity(emailIntent);

            // Clearing happens after the content was zipped or read into the intent and the mail
            // app was started, so the logs are kept when nothing was sent. The ".zip" file itself
            // is not deleted.
            if (clear) {
                BuiltInLogger2.clearLogs(context, false);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Returns the ".log" files in the files directory, in listFiles order, which is not sorted.
     * The active log is the one named getNameByDate() plus ".log", the same name addLog appends
     * to.
     */
    public static File[] getLogFiles(Context context, boolean exceptActiveLog) {
        try {
            final String activeLogName = FileUtils.getNameByDate() + BuiltInLogger2.LOG_FILE_EXT;
            final ArrayList<File> filesArray = new ArrayList<File>();
            final File context1[] = context.getFilesDir().listFiles();
            for (int i = 0; i < context1.length; i++) {
                if (!context1[i].getName().endsWith(BuiltInLogger2.LOG_FILE_EXT)) {
                    continue;
                }
                // Skips only the active log, and only when exceptActiveLog is true.
                if (exceptActiveLog && activeLogName.equals(context1[i].getName())) {
                    continue;
                }
                filesArray.add(context1[i]);
            }
            final File[] logs = new File[filesArray.size()];
            for (int i = 0; i < logs.length; i++) {
                logs[i] = filesArray.get(i);
            }
            return logs;
        } catch (Exception e) {

        }
        // Any failure gives an empty array rather than null, so callers can loop over the result
        // without a null check.
        return new File[0];
    }

    /**
     * Sorts the given array in place by lastModified, earliest first, and returns that same array.
     */
    static File[] sortByDate(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(final File object1, final File object2) {
                return Long.compare(object1.lastModified(), object2.lastModified());
            }
        });
        return files;
    }

    /**
     * Keeps the filesCount logs with the earliest modification times and deletes the rest. The
     * active log is never counted or deleted. Example: five older logs with filesCount 3 sort to
     * indices 0 to 4, and the loop deletes indices 3 and 4, the two most recently modified.
     * filesCount 0 deletes every log except the active one.
     */
    public static void limitLogs(Context context, int filesCount) {
        try {
            final File logs[] = BuiltInLogger2.getLogFiles(context, true);
            if (logs.length <= filesCount) {
                return;
            }
            final File sorted[] = BuiltInLogger2.sortByDate(logs);
            for (int i = filesCount; i < sorted.length; i++) {
                sorted[i].delete();
            }
        } catch (Exception e) {

        }
    }

    public static void addLog(BaseActivity baseActivity, String text) {
        if (!Constant.DEBUG_ENABLED) {
            return;
        }
        try {
            Log.d("BuiltInLogger2", text);
            // MODE_APPEND creates the file or appends to it. The stream is opened and closed on
            // each call, so the line is on disk once the method returns.
            final FileOutputStream fop = baseActivity.openFileOutput(FileUtils.getNameByDate() + BuiltInLogger2.LOG_FILE_EXT, Context.MODE_APPEND);
            fop.write(text.getBytes());
            fop.write('\n');
            fop.close();
        } catch (Exception e) {

        }
    }

    /**
     * Writes the raw bytes followed by '\n'. Unlike the String variants, it does not echo to
     * Log.d.
     */
    public static void addLog(BaseActivity baseActivity, byte[] text) {
        if (!Constant.DEBUG_ENABLED) {
            return;
        }
        try {
            final FileOutputStream fop = baseActivity.openFileOutput(FileUtils.getNameByDate() + BuiltInLogger2.LOG_FILE_EXT, Context.MODE_APPEND);
            fop.write(text);
            fop.write('\n');
            fop.close();
        } catch (Exception e) {

        }
    }

    /**
     * Same as the BaseActivity variant, for callers that only have a Context.
     */
    public static void addLog(Context context, String text) {
        if (!Constant.DEBUG_ENABLED) {
            return;
        }
        try {
            Log.d("BuiltInLogger2", text);
            final FileOutputStream fop = context.openFileOutput(FileUtils.getNameByDate() + BuiltInLogger2.LOG_FILE_EXT, Context.MODE_APPEND);
            fop.write(text.getBytes());
            fop.write('\n');
            fop.close();
        } catch (Exception e) {

        }
    }


    /**
     * Logs an error as its message, its class name, and then four lines per stack frame: class,
     * method, file and line number. A null message is appended as "null" by StringBuilder.
     */
    public static void addErr(BaseActivity baseActivity, Throwable ex) {

        final StringBuilder sb = new StringBuilder();
        if (!Constant.DEBUG_ENABLED) {
            return;
        }
        // A null throwable becomes an empty-message Exception, so the text still has a class name
        // and that exception's stack frames.
        ex = (ex != null) ? ex : new Exception("");
        sb.append(ex.getMessage());
        sb.append("\n");
        sb.append(ex.getClass().getName());
        final StackTraceElement[] context = ex.getStackTrace();
        if (context != null) {
            for (int i = 0; i < context.length; i++) {
                sb.append("\n");
                sb.append(context[i].getClassName());
                sb.append("\n");
                sb.append(context[i].getMethodName());
                sb.append("\n");
                sb.append(context[i].getFileName());
                sb.append("\n");
                sb.append(context[i].getLineNumber());
                sb.append("\n");
            }
        }
        BuiltInLogger2.addLog(baseActivity, sb.toString());
    }

    /**
     * Same text as the BaseActivity variant. It builds the text even while debugging is off, and
     * addLog then drops it.
     */
    public static void addErr(Context context, Throwable ex) {

        final StringBuilder sb = new StringBuilder();

        ex = (ex != null) ? ex : new Exception("");
        sb.append(ex.getMessage());
        sb.append("\n");
        sb.append(ex.getClass().getName());
        final StackTraceElement[] context2 = ex.getStackTrace();
        if (context2 != null) {
            for (int i = 0; i < context2.length; i++) {
                sb.append("\n");
                sb.append(context2[i].getClassName());
                sb.append("\n");
                sb.append(context2[i].getMethodName());
                sb.append("\n");
                sb.append(context2[i].getFileName());
                sb.append("\n");
                sb.append(context2[i].getLineNumber());
                sb.append("\n");
            }
        }
        BuiltInLogger2.addLog(context, sb.toString());
    }
}
