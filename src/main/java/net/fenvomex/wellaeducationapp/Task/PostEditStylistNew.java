/*
 * Sends each pending stylist edit request to the server as a form POST in the background, then
 * reports over EventBus whether every request was accepted. doInBackground reads the rows from
 * getEditStylistPost. For each row it sends the current and NEW_ values of DOB, salon code,
 * address, city and anniversary, together with the row's ids, status and data area. On a Success
 * reply it marks the row through updateEditStylist and writes a log entry. onPostExecute posts a
 * BusEventEditStylist carrying the shared isSuccess flag, then posts the plain string
 * PostInternalTraining.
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

import net.fenvomex.wellaeducationapp.Event.BusEventEditStylist;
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

public class PostEditStylistNew extends AsyncTask<Void, Void, Void> {
    Context ctx;
    private byte[] response;
    private static final String TAG = "PostRtgs";
    String userid;
    DatabaseConnection databaseConnection;
    /**
     * This field is never given a starting value, so it begins at the Java default of false. With
     * no pending rows it stays false, and onPostExecute posts BusEventEditStylist(false).
     */
    boolean isSuccess;
    String manufacturer;

    public PostEditStylistNew(Context ctx) {
        this.ctx = ctx;

        databaseConnection = new DatabaseConnection(ctx);

    }

    @Override
    protected Void doInBackground(Void... params) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 3000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        // A 3000 ms connection timeout applies. The same HttpPost instance carries every row, and
        // its body is replaced for each row.
        HttpPost httppost = new HttpPost("http://api.example:1443/api/POSTREQTOAPPROVETYPE2");

        Cursor c = databaseConnection.getEditStylistPost();
        String TRNAPPID="";
        // A null or empty cursor skips the loop entirely and leaves isSuccess false.
        if(c != null && c.getCount() > 0){
            c.moveToFirst();

            for(int i=0;i<c.getCount();i++)
            {
                List<NameValuePair> nameValuePairs = new ArrayList<>();





                // The id is kept for the success branch, which marks the row by this id once its
                // request returns.
                TRNAPPID =c.getString(c.getColumnIndexOrThrow("TRNAPPID"));
                // The server field ID carries the local TRNAPPID column. The other pairs reuse
                // their column names, so each NEW_ value is sent beside its current value.
                nameValuePairs.add(new BasicNameValuePair("ID", c.getString(c.getColumnIndexOrThrow("TRNAPPID"))));
                nameValuePairs.add(new BasicNameValuePair("ENTRY_TYPE", c.getString(c.getColumnIndexOrThrow("ENTRY_TYPE"))));
                nameValuePairs.add(new BasicNameValuePair("TRAINER_CODE", c.getString(c.getColumnIndexOrThrow("TRAINER_CODE"))));
                nameValuePairs.add(new BasicNameValuePair("DATE_APPLIED", c.getString(c.getColumnIndexOrThrow("DATE_APPLIED"))));
                nameValuePairs.add(new BasicNameValuePair("STYLIST_CODE", c.getString(c.getColumnIndexOrThrow("STYLIST_CODE"))));
                nameValuePairs.add(new BasicNameValuePair("DOB", c.getString(c.getColumnIndexOrThrow("DOB"))));
                nameValuePairs.add(new BasicNameValuePair("NEW_DOB", c.getString(c.getColumnIndexOrThrow("NEW_DOB"))));
                nameValuePairs.add(new BasicNameValuePair("SALONCODE", c.getString(c.getColumnIndexOrThrow("SALONCODE"))));
                nameValuePairs.add(new BasicNameValuePair("NEW_SALONCODE", c.getString(c.getColumnIndexOrThrow("NEW_SALONCODE"))));
                nameValuePairs.add(new BasicNameValuePair("ADDRESS", c.getString(c.getColumnIndexOrThrow("ADDRESS"))));
                nameValuePairs.add(new BasicNameValuePair("NEW_ADDRESS", c.getString(c.getColumnIndexOrThrow("NEW_ADDRESS"))));
                nameValuePairs.add(new BasicNameValuePair("CITY", c.getString(c.getColumnIndexOrThrow("CITY"))));
                nameValuePairs.add(new BasicNameValuePair("NEW_CITY", c.getString(c.getColumnIndexOrThrow("NEW_CITY"))));
                nameValuePairs.add(new BasicNameValuePair("ANNIVERSARY", c.getString(c.getColumnIndexOrThrow("ANNIVERSARY"))));
                nameValuePairs.add(new BasicNameValuePair("NEW_ANNIVERSARY", c.getString(c.getColumnIndexOrThrow("NEW_ANNIVERSARY"))));
                nameValuePairs.add(new BasicNameValuePair("STATUS", c.getString(c.getColumnIndexOrThrow("STATUS"))));
                nameValuePairs.add(new BasicNameValuePair("DATAAREAID", c.getString(c.getColumnIndexOrThrow("DATAAREAID"))));

                try {
                    // Every Java platform must support UTF-8, so this catch is not expected to
                    // run.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    HttpResponse response = httpclient.execute(httppost);
                    // Reading the whole entity consumes it, which frees the connection so the same
                    // client can send the next row.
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
                    manufacturer = LoginActivity.manufacturer;

                    String msg = strResponse.toString();
                    // Quotes are removed and the test below ignores case, so a quoted success
                    // reply in any case passes.
                    msg = msg.replace("\"", "");
                    Log.d("PostAddStylistNew:::","Response::"+msg);
                    if(msg.equalsIgnoreCase("Success")) {
                        databaseConnection.updateEditStylist(TRNAPPID);
                        databaseConnection.insertlog(Timestamp,
                                CurDateTime, LoginActivity.versionstr,
                                manufacturer, deviceName, version,
                                strResponse, "Calendar", "0");
                        // Only row 0 can set this to true; later rows can only keep the current
                        // value. Trace: if rows 0, 1 and 2 all succeed, the flag goes true, true,
                        // true. If row 0 fails and row 1 succeeds, then i is 1 and false || false
                        // keeps it false. The flag therefore ends true only when every row
                        // succeeded.
                        isSuccess = (i == 0 || isSuccess);
                    }else
                    {
                        // A non-Success reply is neither logged nor marked, and the following rows
                        // are still sent.
                        isSuccess=false;
                    }

                } catch (ClientProtocolException e) {
                    String dataUploadID = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String CurDateTime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String deviceName = LoginActivity.getDeviceName();
                    String version = LoginActivity.getAndroidVersion();
                    manufacturer = LoginActivity.manufacturer;


                    // Exceptions are logged under the InternalOtherPost category, while successful
                    // replies above are logged under Calendar.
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
                // Advancing once per pass, starting from moveToFirst, visits each row exactly
                // once, even when its request fails.
                c.moveToNext();
            }
        }


        if (c != null) {
            // The cursor is closed after the loop whether or not any request was made.
            c.close();
        }
        // Shutting down the connection manager releases the connections after the last row; the
        // client is not used again.
        httpclient.getConnectionManager().shutdown();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {



            // Runs on the main thread after doInBackground has returned, and reads the flag that
            // doInBackground left behind.
            if(isSuccess) {

                EventBus.getDefault().post(new BusEventEditStylist(true));
            }else
            {
                EventBus.getDefault().post(new BusEventEditStylist(false));
            }


        // This string event is posted on every run, whatever the outcome, after the typed event.
        // It reaches subscribers registered for String events.
        EventBus.getDefault().post("PostInternalTraining");
        super.onPostExecute(result);
    }
}
