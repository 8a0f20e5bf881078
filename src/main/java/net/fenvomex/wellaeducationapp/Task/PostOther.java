/*
 * Uploads each locally stored "other" training record to the training API as one form-encoded POST
 * per cursor row, on a background thread. doInBackground reads rows from
 * DatabaseConnection.getOtherPost and sends them in turn. It marks a row with
 * updateInternalTraining and writes a log row only when the reply, with its quotes stripped, is
 * "Success"; an exception also writes a log row. The per-row outcomes are folded into one flag,
 * which onPostExecute publishes on the EventBus as a BusEventOther.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.Event.BusEventOther;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.HttpEntity;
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

public class PostOther extends AsyncTask<Void, Void, String> {
    private static final String TAG = "PostRtgs";
    private byte[] response;
    Context ctx;
    String userid;
    /**
     * Holds the last reply body read, with double quotes removed; it is only overwritten when a
     * reply is read, so it stays empty if no row was sent or every send threw.
     */
    private String msg = "";
    /**
     * Reset for each row inside the loop, then replaced by the combined result at the end, which
     * is the value onPostExecute reads.
     */
    boolean isSuccess;
    DatabaseConnection databaseConnection;
    String manufacturer;


    public PostOther(Context ctx, String userid) {
        this.ctx = ctx;
        this.userid = userid;
        databaseConnection = new DatabaseConnection(ctx);

    }

    @Override
    protected String doInBackground(Void... voids) {

// Create a new HttpClient and Post Header
        int timeoutConnection = 3000;
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpClient = new DefaultHttpClient(httpParameters);

        // One HttpPost is reused for every row, and setEntity below replaces its body each time,
        // so rows go out one after another rather than in a batch. The user code is URL-encoded
        // into the query string.
        HttpPost httpPost = new HttpPost("http://training-api.example:1443/api/PostOtherTraining?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");


        Cursor cursor = databaseConnection.getOtherPost();
        // Starts true so that a null or empty cursor counts as all sent; for example, zero rows
        // leave isSuccess true and msg empty.
        boolean allSent = true;

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                List<NameValuePair> nameValuePairs = new ArrayList<>();
                // The TRAININGDOC value is sent as TRNAPPID and is also the key passed to
                // updateInternalTraining when the row succeeds.
                String dummy = cursor.getString(cursor.getColumnIndexOrThrow("TRAININGDOC"));
                nameValuePairs.add(new BasicNameValuePair("TRNAPPID", dummy));
                nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", cursor.getString(cursor.getColumnIndexOrThrow("TRAINERCODE"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", cursor.getString(cursor.getColumnIndexOrThrow("TRAININGTYPE"))));
                nameValuePairs.add(new BasicNameValuePair("Lat", cursor.getString(cursor.getColumnIndexOrThrow("Lat"))));
                // The local column Lng is sent under the server name Long.
                nameValuePairs.add(new BasicNameValuePair("Long", cursor.getString(cursor.getColumnIndexOrThrow("Lng"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", cursor.getString(cursor.getColumnIndexOrThrow("TRAININGDATE"))));
                nameValuePairs.add(new BasicNameValuePair("REMARK", cursor.getString(cursor.getColumnIndexOrThrow("REMARK"))));
                try {
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Two timestamps for the log row: a sortable 14-digit stamp running from year to
                // second, and a readable day/month/year form.
                String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String datetime = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                String deviceName = LoginActivity.getDeviceName();
                manufacturer = LoginActivity.manufacturer;
                String androidVersion = LoginActivity.getAndroidVersion();

                try {
                    // Execute HTTP Post Request
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity httpEntity = response.getEntity();
                    String responsereturn = EntityUtils.toString(httpEntity);

                    String content = responsereturn.toString();
                    // The reply may arrive as a quoted JSON string, so quotes are stripped before
                    // the comparison; a body of "Success" with its quotes becomes Success and then
                    // matches case-insensitively.
                    msg = content.replace("\"", "");

                    Log.d("PostOtherTraining:::", "Response::" + msg);

                    if (msg.equalsIgnoreCase("Success")) {
                        // Only a confirmed row is marked and logged; any other reply leaves the
                        // row unmarked for a later run and writes no log row.
                        databaseConnection.updateInternalTraining(dummy);
                        databaseConnection.insertlog(time, datetime, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, content, "InternalOtherPost", "0");
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                    }


                } catch (ClientProtocolException e) {
                    // Protocol and connection failures log the exception message in place of a
                    // reply and fail this row, and the loop then continues with the next row.
                    String content = e.getMessage();
                    databaseConnection.insertlog(time, datetime, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, content, "InternalOtherPost", "0");
                    isSuccess = false;

                    e.printStackTrace();
                } catch (IOException e) {
                    String content = e.getMessage();
                    databaseConnection.insertlog(time, datetime, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, content, "InternalOtherPost", "0");
                    isSuccess = false;

                    e.printStackTrace();
                }

                // Because isSuccess is reset for each row, this AND keeps any earlier failure;
                // rows that go ok, failed, ok give true, false, true and end as false.
                allSent = allSent && isSuccess;
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        isSuccess = allSent;
        // Releases the client's connections once the last row has been sent.
        httpClient.getConnectionManager().shutdown();
        return msg;
    }

    @Override
    protected void onPostExecute(String s) {
        // Both true branches post the same event, so the event carries isSuccess alone and the
        // returned text decides nothing.
        if (s.equals("") && isSuccess) {
            EventBus.getDefault().post(new BusEventOther(true));
        } else if (isSuccess)
            EventBus.getDefault().post(new BusEventOther(true));
        else
            EventBus.getDefault().post(new BusEventOther(false));

        super.onPostExecute(s);

    }
}
