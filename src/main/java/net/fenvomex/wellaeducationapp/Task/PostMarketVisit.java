/*
 * Sends each pending market-visit row to the server as a URL-encoded form post, one blocking
 * request at a time on the background thread. A response body containing SUCCESS marks that row
 * posted in the local database, logs the answer, and posts the string "PostMarketVisit" on the
 * event bus directly from the background thread. Connection and protocol errors are logged and the
 * loop moves on; other answers are neither logged nor marked. At the end, onPostExecute posts
 * "PostMarketVisit" once more on the main thread, so subscribers get one event per accepted row
 * plus one final event.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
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

public class PostMarketVisit extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "PostRtgs";
    private byte[] response;
    Context ctx;
    String userid;
    DatabaseConnection databaseConnection;
    String manufacturer;

    public PostMarketVisit(Context ctx, String userid) {
        this.ctx = ctx;
        this.userid = userid;
        databaseConnection = new DatabaseConnection(ctx);
    }

    @Override
    protected Void doInBackground(Void... voids) {

        HttpClient httpClient = new DefaultHttpClient();
        // 3000 ms limits only the connection attempt; no read timeout is set here.
        int timeoutConnection = 3000;
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        // The same HttpPost carries every row; its entity is replaced on each pass.
        HttpPost httpPost = new HttpPost("http://training-server.example:1443/api/PostMarketVisit?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");
        final Cursor cursor = databaseConnection.getMarketVisitPost();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                final List nameValuePairs = new ArrayList();
                // The local ids column is sent as TRAININGDOC and is the key updateMarketVisit
                // marks. The local long column is sent as Long.
                String id = cursor.getString(cursor.getColumnIndexOrThrow("ids"));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDOC", id));
                nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", cursor.getString(cursor.getColumnIndexOrThrow("trainercode"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", cursor.getString(cursor.getColumnIndexOrThrow("trainingtype"))));
                nameValuePairs.add(new BasicNameValuePair("SALONCODE", cursor.getString(cursor.getColumnIndexOrThrow("saloncode"))));
                nameValuePairs.add(new BasicNameValuePair("Lat", cursor.getString(cursor.getColumnIndexOrThrow("lat"))));
                nameValuePairs.add(new BasicNameValuePair("Long", cursor.getString(cursor.getColumnIndexOrThrow("long"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", cursor.getString(cursor.getColumnIndexOrThrow("trainingdate"))));
                nameValuePairs.add(new BasicNameValuePair("SITECODE", cursor.getString(cursor.getColumnIndexOrThrow("sitecode"))));
                nameValuePairs.add(new BasicNameValuePair("SELLERCODE", cursor.getString(cursor.getColumnIndexOrThrow("sellercode"))));

                UrlEncodedFormEntity urlEncodedFormEntity = null;
                try {
                    // Encodes the nine pairs as a UTF-8 form body.
                    urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
                    httpPost.setEntity(urlEncodedFormEntity);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // filled in before the request is sent, so the error log has them as well
                String currentDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String date = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                String DeviceNm = LoginActivity.getDeviceName();
                String androidVersion = LoginActivity.getAndroidVersion();
                manufacturer = LoginActivity.manufacturer;
                try {
                    // Blocks until the server answers or the connection fails.
                    HttpResponse response = httpClient.execute(httpPost);
                    // Reading the body in full consumes the entity so the client can send the next
                    // row's request.
                    final String resp = EntityUtils.toString(response.getEntity());

                    String responseString= resp.toString();

                    // Case-sensitive substring test: a body of "\"SUCCESS\"" passes, while
                    // "Success" does not and the row is left unmarked and unlogged.
                    if (resp.contains("SUCCESS")){
                        databaseConnection.updateMarketVisit(id);
                        databaseConnection.insertlog(currentDateTime,date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, responseString, "HotDayMarketVisit", "0");
                        // Posted from the background thread for each accepted row, in addition to
                        // the final post in onPostExecute.
                        EventBus.getDefault().post("PostMarketVisit");
                    }
                } catch (ClientProtocolException e) {
                    // The exception message is logged and the row stays unmarked; the loop
                    // continues with the next row.
                    String resp = e.getMessage();
                    databaseConnection.insertlog(currentDateTime,date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, resp, "HotDayMarketVisit", "0");
                    e.printStackTrace();
                } catch (IOException e) {

                    String resp = e.getMessage();
                    databaseConnection.insertlog(currentDateTime,date, LoginActivity.versionstr, manufacturer, DeviceNm, androidVersion, resp, "HotDayMarketVisit", "0");
                    e.printStackTrace();

                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Releases the client's connections after the last row.
        httpClient.getConnectionManager().shutdown();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Posted even when no row was sent or every row failed, so this event signals that the run
        // ended, not that it succeeded.
        EventBus.getDefault().post("PostMarketVisit");

        super.onPostExecute(aVoid);
    }
}
