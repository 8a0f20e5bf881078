/*
 * Sends the stored fcmkey values to the server under the user code given to the constructor, in
 * the background. doInBackground reads rows from getFcmKey and posts USERCODE and NOTIFICATIONKEY
 * for each one. A reply containing SUCCESS triggers updateFCMpost and a log entry, while network
 * exceptions are only logged. No success flag is kept, so onPostExecute always posts the plain
 * string postdone over EventBus.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;

public class PostFcm extends AsyncTask<Void, Void, Void> {
    private byte[] response;
    private static final String TAG = "PostRtgs";
    Context ctx;
    String  userid;
    String dataareaid;
    String usertype;
    DatabaseConnection db;

    public PostFcm(Context ctx, String userid, String dataareaid, String usertype ) {
        this.ctx = ctx;
        db = new DatabaseConnection(ctx);
        this.userid = userid;
        this.dataareaid = dataareaid;
        this.usertype = usertype;
    }

    @Override
    protected Void doInBackground(Void... params) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 3000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        // The 3000 ms limit applies only to opening the connection. One HttpPost is reused for
        // every row.
        HttpPost httppost = new HttpPost("http://api.example:1443/api/INS_UP_NOTIFICATIONTOKEN");

        // Every row is sent with the same USERCODE, the userid passed to the constructor.
        Cursor fcmkey = db.getFcmKey();

        // A null or empty cursor skips the loop, and the task still reaches onPostExecute and
        // posts postdone.
        if (fcmkey != null && fcmkey.getCount() > 0) {
            fcmkey.moveToFirst();
            for (int i = 0; i < fcmkey.getCount(); i++) {

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("USERCODE", userid));
                // The key is read from the lowercase fcmkey column of the current row.
                nameValuePairs.add(new BasicNameValuePair("NOTIFICATIONKEY", fcmkey.getString(fcmkey.getColumnIndexOrThrow("fcmkey"))));

                try {
                    // Every Java platform must support UTF-8, so this catch is not expected to
                    // run.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    HttpResponse response = httpclient.execute(httppost);
                    // Reading the whole entity consumes it, which frees the connection for the
                    // next row's request.
                    String strResponse = EntityUtils.toString(response.getEntity());

                    // get TimeStamp
                    SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyyMMddHHmmss");
                    String Timestamp = sdfTimestamp.format(new Date());
                    // get CurDateTime
                    SimpleDateFormat sdfCurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
                    String CurDateTime = sdfCurDateTime.format(new Date());

                    //  get device name  ....
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();
                    String manufacturer = LoginActivity.manufacturer;

                    // This is a case-sensitive substring test rather than an equality check. A
                    // body holding SUCCESS inside quotes or other text passes, while a lowercase
                    // success does not.
                    if (strResponse.contains("SUCCESS")) {
                        // updateFCMpost takes no id, so it is called once for each successful
                        // reply rather than for a particular row.
                        db.updateFCMpost();
                        db.insertlog(Timestamp,
                                CurDateTime, LoginActivity.versionstr,
                                manufacturer, deviceName, version,
                                strResponse, "FCM KEY", "0");
                    }

                } catch (ClientProtocolException e) {
                    String timestamp1 = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String CurDateTime1 = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String deviceName1 = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();


                    // The exception message is logged under the FCM KEY category and the loop
                    // moves on to the next key.
                    db.insertlog(timestamp1,
                            CurDateTime1, LoginActivity.versionstr,
                            LoginActivity.manufacturer, deviceName1, version,
                            e.getMessage(), "FCM KEY", "0");

                    e.printStackTrace();
                } catch (IOException e) {

                    String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String CurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();


                    db.insertlog(timestamp,
                            CurDateTime, LoginActivity.versionstr,
                            LoginActivity.manufacturer, deviceName, version,
                            e.getMessage(), "FCM KEY", "0");

                    e.printStackTrace();
                }
                // Advancing once per pass, after moveToFirst, visits each of the getCount rows
                // exactly once.
                fcmkey.moveToNext();
            }
        }
        if (fcmkey != null) {
            // The cursor is closed after the loop whether or not any request was made.
            fcmkey.close();
        }

        // Shutting down the connection manager releases the connections once every key has been
        // tried.
        httpclient.getConnectionManager().shutdown();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        // This string is posted regardless of whether any request succeeded, so listeners learn
        // only that the task has finished.
        EventBus.getDefault().post("postdone");
        super.onPostExecute(result);
    }
}
