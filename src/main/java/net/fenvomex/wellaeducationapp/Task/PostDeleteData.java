/*
 * Uploads the pending delete records for one activity type to the server in the background,
 * sending one form POST per local row, and reports the combined outcome over EventBus.
 * doInBackground reads the rows from getDeleteDatatPost and posts TRNAPPID, TRAINERCODE and
 * DATAAREAID for each one. On a Success reply it passes the id to updateDeleteDatatPost and writes
 * a log row. A non-Success reply or a network exception clears the shared isSuccess flag but does
 * not stop the loop, so later rows are still sent. onPostExecute then runs on the main thread and
 * posts a BusEventDeleteData built from that flag.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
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

public class PostDeleteData extends AsyncTask<Void, Void, String> {
    Context ctx;
    private byte[] response;
    private static final String TAG = "PostRtgs";
    String strTRNAPPID;
    String userid;
    DatabaseConnection databaseConnection;
    /**
     * Only the five-argument constructor sets this. With the three-argument one it stays false,
     * and each row's own TRNAPPID column is sent.
     */
    boolean isWorkShop;
    /**
     * Set to true at the start of doInBackground and only ever set back to false after that, so a
     * single failed row makes the whole run report failure.
     */
    boolean isSuccess;
    /**
     * Holds the last server reply with its quotes removed. It stays empty when no request was
     * made, for example when the cursor is null or has no rows.
     */
    String msg = "";
    String ActivityType;
    String manufacturer;


    public PostDeleteData(Context ctx, String userid, String ActivityType)
    {
        this.ctx = ctx;
        this.userid=userid;
        this.ActivityType = ActivityType;
        databaseConnection=new DatabaseConnection(ctx);

    }
    public PostDeleteData(Context ctx, String userid, String ActivityType, String strTRNAPPID, boolean isWorkShop)
    {
        this.ctx = ctx;
        this.userid=userid;
        this.ActivityType = ActivityType;
        databaseConnection=new DatabaseConnection(ctx);
        this.strTRNAPPID=strTRNAPPID;
        this.isWorkShop=isWorkShop;
    }

    @Override
    protected String doInBackground(Void... params) {

        HttpParams httpParameters = new BasicHttpParams();
        // The 3000 ms limit applies only to opening the connection; no socket read timeout is set
        // on these params.
        int timeoutConnection = 3000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        // This one HttpPost is reused for every row; setEntity below replaces its form body before
        // each execute.
        HttpPost httppost = new HttpPost("http://api.example:1443/api/DELETETODAYACTIVITYEDU");
        // Set before the loop so that a run with no failures reports success, including a run with
        // no rows at all.
        isSuccess=true;
        Cursor c = databaseConnection.getDeleteDatatPost(ActivityType);
        String TRNAPPID="";
        // A null or empty cursor skips all network work. msg then stays empty, and onPostExecute
        // still reports success.
        if(c != null && c.getCount() > 0){
            c.moveToFirst();

            for(int i=0;i<c.getCount();i++)
            {
                List<NameValuePair> nameValuePairs = new ArrayList<>();
                if(isWorkShop)
                {
                    // In workshop mode every row is sent under the single TRNAPPID given to the
                    // constructor, and that same id is passed to updateDeleteDatatPost after each
                    // successful row.
                    TRNAPPID=strTRNAPPID;
                    nameValuePairs.add(new BasicNameValuePair("TRNAPPID",TRNAPPID));
                    nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", c.getString(c.getColumnIndexOrThrow("TRAINERCODE"))));
                    nameValuePairs.add(new BasicNameValuePair("DATAAREAID", c.getString(c.getColumnIndexOrThrow("DATAAREAID"))));

                }
                else
                {
                    // The id is kept in a local variable so that the success branch marks the same
                    // id that was just posted.
                    TRNAPPID =c.getString(c.getColumnIndexOrThrow("TRNAPPID"));
                    nameValuePairs.add(new BasicNameValuePair("TRNAPPID", c.getString(c.getColumnIndexOrThrow("TRNAPPID"))));
                    nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", c.getString(c.getColumnIndexOrThrow("TRAINERCODE"))));
                    nameValuePairs.add(new BasicNameValuePair("DATAAREAID", c.getString(c.getColumnIndexOrThrow("DATAAREAID"))));
                }

                try {
                    // Every Java platform must support UTF-8, so this catch is not expected to
                    // run. The body is the pairs URL-encoded as name=value joined by &.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    HttpResponse response = httpclient.execute(httppost);
                    // Reading the whole entity as a string consumes it, which frees the client's
                    // connection for the next row's request.
                    String strResponse = EntityUtils.toString(response.getEntity());

                    // get TimeStamp
                    SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyyMMddHHmmss");
                    // Two formats of the same moment: a 14-digit year-first stamp with no
                    // separators, and a dd/MM/yyyy - HH:mm:ss display time.
                    String Timestamp = sdfTimestamp.format(new Date());
                    // get CurDateTime
                    SimpleDateFormat sdfCurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
                    String CurDateTime = sdfCurDateTime.format(new Date());

                    //  get device name  ....
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();
                    manufacturer = LoginActivity.manufacturer;

                    msg = strResponse.toString();
                    // Stripping double quotes turns a reply of "Success" written with surrounding
                    // quote marks into Success, and the comparison ignores case, so SUCCESS also
                    // matches.
                    msg = msg.replace("\"", "");

                    Log.d("PostDeleteData:::","Response::"+msg);
                    if(msg.equalsIgnoreCase("Success")) {
                        // Only a Success reply updates the local record and logs the raw reply.
                        // Any other reply is not logged and only clears isSuccess.
                        databaseConnection.updateDeleteDatatPost(TRNAPPID);
                        databaseConnection.insertlog(Timestamp,
                                CurDateTime, LoginActivity.versionstr,
                                manufacturer, deviceName, version,
                                strResponse, "InternalOtherPost", "0");
                    }else
                    {
                        isSuccess=false;
                    }

                } catch (ClientProtocolException e) {
                    String dataUploadID = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String CurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();
                    manufacturer = LoginActivity.manufacturer;


                    // The exception message is logged in place of a server reply, using the same
                    // category as the success path.
                    databaseConnection.insertlog(dataUploadID,
                            CurDateTime, LoginActivity.versionstr,
                            manufacturer, deviceName, version,
                            e.getMessage(), "InternalOtherPost", "0");
                    isSuccess=false;
                    e.printStackTrace();
                } catch (IOException e) {

                    String dataUploadID = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String CurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();
                    manufacturer = LoginActivity.manufacturer;


                    databaseConnection.insertlog(dataUploadID,
                            CurDateTime, LoginActivity.versionstr,
                            manufacturer, deviceName, version,
                            e.getMessage(), "InternalOtherPost", "0");
                    isSuccess=false;
                    e.printStackTrace();
                }
                // Because the cursor starts at moveToFirst and advances at the end of each pass,
                // each of the getCount rows is visited exactly once, even when a request fails.
                c.moveToNext();
            }
        }

        if (c != null) {
            // The cursor is closed after the loop, so it is released whether or not any row was
            // sent.
            c.close();
        }
        // Shutting down the connection manager releases the client's connections once every row
        // has been tried; the client is not used after this.
        httpclient.getConnectionManager().shutdown();
        return msg;
    }
    @Override
    protected void onPostExecute(String result) {


        // Both branches post BusEventDeleteData with the value of isSuccess, so the event's flag
        // depends on isSuccess alone. msg only decides which branch does the posting.
        if(msg.equals("") && isSuccess){

            EventBus.getDefault().post(new BusEventDeleteData(true));

        }
        else {

            if(isSuccess) {

                EventBus.getDefault().post(new BusEventDeleteData(true));
            }else
            {
                EventBus.getDefault().post(new BusEventDeleteData(false));
            }

        }
        super.onPostExecute(result);
    }
}
