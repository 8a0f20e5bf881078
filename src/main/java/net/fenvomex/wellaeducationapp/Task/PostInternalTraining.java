/*
 * Uploads pending internal training records to the server as URL-encoded form posts, one blocking
 * request per row on the background thread. A row whose answer reads Success, once quotes are
 * stripped, is marked posted locally and logged. Connection and protocol errors are logged and
 * count as failure. The combined result across all rows and the last response text go to
 * onPostExecute, which broadcasts a BusEventInternalTraining and then the plain string
 * "PostInternalTraining" on the event bus.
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

import net.fenvomex.wellaeducationapp.Event.BusEventInternalTraining;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;

public class PostInternalTraining extends AsyncTask<Void, Void, String> {
    private static final String TAG = "PostRtgs";
    private byte[] response;
    /**
     * Holds the last response text with its quotes removed. It stays "" until some request returns
     * a body, and it keeps an earlier row's text if a later row throws.
     */
    private String msg = "";
    Context ctx;
    String userid;
    DatabaseConnection databaseConnection;
    /**
     * Set for each row inside the loop, then overwritten after the loop with the result for all
     * rows.
     */
    boolean isSuccess;
    String manufacturer;
    public PostInternalTraining(Context ctx, String userid) {
        this.ctx = ctx;
        this.userid = userid;
        databaseConnection = new DatabaseConnection(ctx);
    }

    @Override
    protected String doInBackground(Void... voids) {

        HttpClient httpClient = new DefaultHttpClient();
        // 3000 ms applies only to opening the connection; no read timeout is set here.
        int timeoutConnection = 3000;
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        // One HttpPost is reused for every row; only its form entity is replaced on each pass.
        HttpPost httpPost = new HttpPost("http://training-server.example:1443/api/PostInternalTraining?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");
        final Cursor cursor = databaseConnection.getInternalTrainingtPost();
        boolean anyFailed = false;

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                final List nameValuePairs = new ArrayList();
                // The local TRAININGDOC value is sent as TRNAPPID and is the id that gets marked
                // on success. The local Lng column is sent as Long.
                String id = cursor.getString(cursor.getColumnIndexOrThrow("TRAININGDOC"));
                nameValuePairs.add(new BasicNameValuePair("TRNAPPID", id));
                nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", cursor.getString(cursor.getColumnIndexOrThrow("TRAINERCODE"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", cursor.getString(cursor.getColumnIndexOrThrow("TRAININGTYPE"))));
                nameValuePairs.add(new BasicNameValuePair("Lat", cursor.getString(cursor.getColumnIndexOrThrow("Lat"))));
                nameValuePairs.add(new BasicNameValuePair("Long", cursor.getString(cursor.getColumnIndexOrThrow("Lng"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", cursor.getString(cursor.getColumnIndexOrThrow("TRAININGDATE"))));
                nameValuePairs.add(new BasicNameValuePair("REMARK", cursor.getString(cursor.getColumnIndexOrThrow("REMARK"))));
                UrlEncodedFormEntity urlEncodedFormEntity = null;
                try {
                    // Encodes the seven pairs as a UTF-8 form body, for example
                    // TRNAPPID=...&TRAINERCODE=....
                    urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
                    httpPost.setEntity(urlEncodedFormEntity);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // filled in before the request is sent, so the error log has them as well
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentDateTime = sdf.format(new Date());
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
                String date = mSimpleDateFormat.format(new Date());
                String DeviceNm = LoginActivity.getDeviceName();
                manufacturer = LoginActivity.manufacturer;
                String androidVersion = LoginActivity.getAndroidVersion();
                try {
                    // Blocks the background thread until the server answers or the connection
                    // fails.
                    HttpResponse response = httpClient.execute(httpPost);
                    // Reading the whole body consumes the entity, which the client needs before it
                    // can send the next row's request.
                    msg = EntityUtils.toString(response.getEntity());
                    String resp = msg.toString();

                    // For example, a body of "\"Success\"" becomes Success and matches, with case
                    // ignored. Any other text counts as failure and is not logged.
                    msg = msg.replace("\"", "");
                    Log.d("PostInternalTraining:::", "Response::" + msg);
                    if (msg.equalsIgnoreCase("Success")) {
                        databaseConnection.updateInternalTraining(id);
                        databaseConnection.insertlog(currentDateTime, date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, resp, "InternalOtherPost", "0");
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                    }
                } catch (ClientProtocolException e) {
                    // writing exception to log
                    String resp = e.getMessage();
                    // The exception message is logged and this row counts as failed. The row stays
                    // unmarked, and the loop goes on to the next one.
                    databaseConnection.insertlog(currentDateTime, date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, resp, "InternalOtherPost", "0");

                    isSuccess = false;
                    e.printStackTrace();
                } catch (IOException e) {

                    // Same handling as the protocol error above: the message is logged, the row
                    // fails, and the loop continues.
                    String resp = e.getMessage();
                    databaseConnection.insertlog(currentDateTime, date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, resp, "InternalOtherPost", "0");

                    isSuccess = false;
                    e.printStackTrace();

                }
                // isSuccess is reset on every pass, so anyFailed keeps an early failure from being
                // hidden by a later successful row.
                if (!isSuccess) {
                    anyFailed = true;
                }
                cursor.moveToNext();
            }
        }
        // With no rows this leaves isSuccess true.
        isSuccess = !anyFailed;
        if (cursor != null) {
            cursor.close();
        }
        // Releases the client's connections once all rows are done.
        httpClient.getConnectionManager().shutdown();
        return msg;
    }

    @Override
    protected void onPostExecute(String aVoid) {

        // An empty string means no response body was read, for example when there were no rows or
        // every connection failed. In either branch, the event carries the value of isSuccess.
        if (aVoid.equals("")) {
            EventBus.getDefault().post(new BusEventInternalTraining(isSuccess));
        } else {
            if (isSuccess) {
                EventBus.getDefault().post(new BusEventInternalTraining(true));
            } else {
                EventBus.getDefault().post(new BusEventInternalTraining(false));
            }

        }

        // A plain string event follows the typed one in every case, for subscribers listening on
        // String.
        EventBus.getDefault().post("PostInternalTraining");

        super.onPostExecute(aVoid);
    }
}
