/*
 * Pushes each row of the local sync log to the server on a background thread, as one form-encoded
 * POST per row. doInBackground reads rows from myDbHelper.getlog() and pairs the user code and
 * type given to the constructor with that row's columns. It posts them with one shared HTTP client
 * and marks the row through updateSyncLog when the reply text contains "SUCCESS". A failed request
 * for one row is only printed, and the loop goes on with the next row; onPostExecute reports
 * nothing back.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PostSyncLog extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "GetFeedBackTask";
    private DatabaseConnection databaseConnection;
    private byte[] response;
    public String[] arr;
    private String responseBody;
    private Context ctx;
    private DatabaseConnection myDbHelper;
    private SharedPreferences pref;
    String logstat="";
    private String userid;
    private String datareaid;
    private int usertype;

    /**
     * Only stores the inputs and builds the database helper; the log rows are not read until
     * doInBackground runs.
     */
    public PostSyncLog(Context ctx, String userid, int usertype) {
        this.myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        this.usertype = usertype;
    }


    @Override
    protected Void doInBackground(Void... params) {
        HttpParams connParams = new BasicHttpParams();
        // Only the connect timeout is set here, 3000 ms, and it bounds opening the connection for
        // each row's request.
        int CONNECTION_TIMEOUT = 3000;
        HttpConnectionParams.setConnectionTimeout(connParams, CONNECTION_TIMEOUT);
        DefaultHttpClient httpClient = new DefaultHttpClient(connParams);
        // One HttpPost object serves every row: its entity is replaced on each pass before it is
        // executed.
        final HttpPost post = new HttpPost("http://training-api.example:1443/api/SyncLogTable");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        Cursor c = myDbHelper.getlog();
        // On an empty cursor getCount() is 0, so the loop body never runs and no request is made;
        // otherwise the loop walks the rows with moveToNext at the end of each pass.
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++) {
            // A new list per row keeps the previous row's fields out of this request.
            nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("USERCODE", userid));
            nameValuePairs.add(new BasicNameValuePair("USERTYPE", Integer.toString(usertype)));
            // getColumnIndexOrThrow throws IllegalArgumentException if the log cursor lacks a
            // named column, and none of the catch blocks below handle that exception.
            nameValuePairs.add(new BasicNameValuePair("SyncLogId", c.getString(c.getColumnIndexOrThrow("logid"))));
            nameValuePairs.add(new BasicNameValuePair("SyncDateTime", c.getString(c.getColumnIndexOrThrow("syncdate"))));
            nameValuePairs.add(new BasicNameValuePair("SyncVersion", c.getString(c.getColumnIndexOrThrow("syncvrsn"))));
            nameValuePairs.add(new BasicNameValuePair("Model", c.getString(c.getColumnIndexOrThrow("model"))));
            nameValuePairs.add(new BasicNameValuePair("Manufacturer", c.getString(c.getColumnIndexOrThrow("manufacturer"))));
            nameValuePairs.add(new BasicNameValuePair("Version", c.getString(c.getColumnIndexOrThrow("osversion"))));
            nameValuePairs.add(new BasicNameValuePair("LogMsg", c.getString(c.getColumnIndexOrThrow("logstat"))));
            nameValuePairs.add(new BasicNameValuePair("TABLENAME", c.getString(c.getColumnIndexOrThrow("tablename"))));
            try {
                post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            try {
                HttpResponse response = httpClient.execute(post);
                // Reading the whole entity consumes it, which frees the connection so the same
                // client can send the next row's request.
                String str = EntityUtils.toString(response.getEntity());
                SimpleDateFormat postFormater = new SimpleDateFormat("yyyyMMddHHmmss");
                String newDateStr = postFormater.format(new Date());
                DateFormat df = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss");
                String datestr = df.format(new Date());
                String deviceName = LoginActivity.getDeviceName();
                String manufacturername = LoginActivity.manufacturer;
                String osversion = LoginActivity.getAndroidVersion();
                String logstatus = str.toString();
                // This is a case-sensitive substring test: a body such as "SUCCESS: saved" marks
                // the row, while "Success" leaves it unmarked.
                if (str.contains("SUCCESS")) {
                    // The row is identified by the value in its first column (index 0), read
                    // before the cursor moves on.
                    myDbHelper.updateSyncLog(c.getString(0));
                }
                Log.d("Http Response:", response.toString());
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The cursor advances after the try blocks, so a failed request still moves on to the
            // next row.
            c.moveToNext();
        }
        c.close();
        // Shuts down the client's connection manager once every row has been tried; the client is
        // not used again.
        httpClient.getConnectionManager().shutdown();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
