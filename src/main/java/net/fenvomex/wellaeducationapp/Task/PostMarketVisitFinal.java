/*
 * Uploads the stored market-visit lines for the id given at construction to the PostMarketVisit
 * endpoint as form posts, one blocking request per row, on the AsyncTask worker thread. Each row
 * the server answers with Success is marked through updateMarketVisit and logged, and every row
 * also posts a BusEventMarketVisit with its own outcome. The shared isSuccess flag builds the
 * overall result across rows. onPostExecute then posts that result once more on the main thread,
 * followed by a plain string event.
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

import net.fenvomex.wellaeducationapp.Event.BusEventMarketVisit;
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

public class PostMarketVisitFinal extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "PostRtgs";
    private byte[] response;
    Context ctx;
    String userid, TRPPID, manufacturer;
    /**
     * Overall result read by onPostExecute; it starts false, so a null or empty cursor reports
     * failure.
     */
    boolean isSuccess;
    DatabaseConnection databaseConnection;

    /**
     * trnappid selects which market-visit lines doInBackground reads; the database helper is
     * created here, on the caller's thread.
     */
    public PostMarketVisitFinal(Context ctx, String userid, String trnappid) {
        this.ctx = ctx;
        this.userid = userid;
        this.TRPPID = trnappid;
        databaseConnection = new DatabaseConnection(ctx);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Create a new HttpClient and Post Header
        HttpParams httpParameters = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 3000;
        // The 3000 ms limit applies only to setting up the connection; no read timeout is set on
        // these params.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);


        // One HttpPost is reused for every row; only its entity is replaced before each execute.
        HttpPost httppost = new HttpPost("http://portal.example:1443/api/PostMarketVisit?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");

        Cursor cursor = databaseConnection.getMarketVisitLine(TRPPID);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int m = 0; m < cursor.getCount(); m++) {
                // Kept in a local so the row can be marked posted after the response arrives.
                String TRNAPPID = cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"));
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<>(9);
                nameValuePairs.add(new BasicNameValuePair("TRNAPPID", cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", cursor.getString(cursor.getColumnIndexOrThrow("trainingtype"))));
                nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", cursor.getString(cursor.getColumnIndexOrThrow("trainercode"))));
                nameValuePairs.add(new BasicNameValuePair("SITECODE", cursor.getString(cursor.getColumnIndexOrThrow("sitecode"))));
                nameValuePairs.add(new BasicNameValuePair("SELLERCODE", cursor.getString(cursor.getColumnIndexOrThrow("sellercode"))));
                nameValuePairs.add(new BasicNameValuePair("SALONCODE", cursor.getString(cursor.getColumnIndexOrThrow("saloncode"))));
                nameValuePairs.add(new BasicNameValuePair("Lat", cursor.getString(cursor.getColumnIndexOrThrow("lat"))));
                nameValuePairs.add(new BasicNameValuePair("Long", cursor.getString(cursor.getColumnIndexOrThrow("long"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", cursor.getString(cursor.getColumnIndexOrThrow("trainingdate"))));
                try {
                    // Replaces the previous row's body; the nine fields are sent form-encoded in
                    // UTF-8.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The time strings and device details are gathered before the request so that both
                // the success log and the catch blocks can use them.
                String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String timestamp = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                String deviceName = LoginActivity.getDeviceName();
                manufacturer = LoginActivity.manufacturer;
                String androidVersion = LoginActivity.getAndroidVersion();
                try {
                    // Execute HTTP Post Request
                    HttpResponse response = httpclient.execute(httppost);
                    String res = EntityUtils.toString(response.getEntity());
                    // The builder takes the body before quotes are stripped, so the stored log
                    // keeps the raw response text.
                    StringBuilder sb = new StringBuilder();
                    sb.append(res);
                    // Removing double quotes lets a body sent as the quoted string "Success" still
                    // match the comparison below.
                    res = res.replace("\"", "");
                    Log.d("PostAddStylistNew:::", "Response::" + res);
                    if (res.equalsIgnoreCase("Success")) {
                        databaseConnection.updateMarketVisit(TRNAPPID);
                        databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, sb.toString(), "Calendar", "0");
                        EventBus.getDefault().post(new BusEventMarketVisit(true));
                        // Stays true only while every row so far has succeeded: row 0 succeeding
                        // gives true, later successes keep the current value, and any failure sets
                        // false for good. For rows that succeed, fail, then succeed, the flag goes
                        // true, false, false.
                        isSuccess = m == 0 || isSuccess;
                    } else {
                        EventBus.getDefault().post(new BusEventMarketVisit(false));
                        isSuccess = false;
                    }
                } catch (ClientProtocolException e) {
                    databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, e.getMessage(), "InternalOtherPost", "0");
                    EventBus.getDefault().post(new BusEventMarketVisit(false));
                    isSuccess = false;
                    e.printStackTrace();
                } catch (IOException e) {
                    databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, e.getMessage(), "InternalOtherPost", "0");
                    EventBus.getDefault().post(new BusEventMarketVisit(false));
                    isSuccess = false;
                    e.printStackTrace();
                }
                // Advances even after a failed row, so one bad response does not stop the
                // remaining rows.
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // Releases the client's connections once all rows are sent; the client is not used again.
        httpclient.getConnectionManager().shutdown();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the main thread after all rows, so subscribers get this final event after all
        // the per-row events.
        if (isSuccess) {
            EventBus.getDefault().post(new BusEventMarketVisit(true));
        } else {
            EventBus.getDefault().post(new BusEventMarketVisit(false));
        }
        // A bare String event, delivered only to subscribers registered for String events.
        EventBus.getDefault().post("PostInternalTraining");
        super.onPostExecute(aVoid);

    }
}
