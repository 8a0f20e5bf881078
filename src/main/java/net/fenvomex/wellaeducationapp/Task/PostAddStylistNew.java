/*
 * Uploads locally stored stylist records to the stylist master endpoint in the background and
 * reports the combined outcome on the EventBus. The constructor opens a DatabaseConnection.
 * doInBackground reads pending rows from getAddStylistPost and sends each one as a form-encoded
 * POST. When the server answers Success it marks that row with updateAddStylist, and it writes a
 * log entry for each attempt. The shared isSuccess flag is set on the worker thread and read
 * afterwards in onPostExecute on the main thread, which posts a BusEventAddStylist and then a
 * plain String event.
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

import net.fenvomex.wellaeducationapp.Event.BusEventAddStylist;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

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
import org.greenrobot.eventbus.EventBus;

public class PostAddStylistNew extends AsyncTask<Void, Void, Void> {
    Context ctx;


    String userid, manufacturer;
    private static final String TAG = "PostRtgs";
    private byte[] response;

    /**
     * True only when every row in the batch was accepted; it stays false when there are no rows,
     * since nothing sets it then.
     */
    boolean isSuccess;

    DatabaseConnection databaseConnection;


    public PostAddStylistNew(Context ctx) {

        this.ctx = ctx;
        databaseConnection = new DatabaseConnection(ctx);
    }


    /**
     * Runs on the main thread after doInBackground, so it sees the final isSuccess; the String
     * event is posted after the result event on every run, whatever the outcome.
     */
    @Override
    protected void onPostExecute(Void aVoid) {

        if (isSuccess) {
            EventBus.getDefault().post(new BusEventAddStylist(true));

        } else {
            EventBus.getDefault().post(new BusEventAddStylist(false));
        }
        EventBus.getDefault().post("PostInternalTraining");

        super.onPostExecute(aVoid);


    }


    @Override
    protected Void doInBackground(Void... params) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpParams params1 = new BasicHttpParams();
        // 30 * 100 is 3000 milliseconds, a three-second limit on opening the connection only; no
        // socket read timeout is set, so a slow reply is not cut off here.
        int CONNECTION_TIMEOUT = 30 * 100;
        HttpConnectionParams.setConnectionTimeout(params1, CONNECTION_TIMEOUT);
        // Replaces the client's parameters with the fresh set that holds only this timeout.
        httpClient.setParams(params1);

        String url = "http://stylistportal.example:1443/api/PostStylistMaster_V1";
        // One HttpPost is reused for every row; setEntity below replaces its body on each pass.
        HttpPost httpPost = new HttpPost(url);
        Cursor cursor = databaseConnection.getAddStylistPost();

        if (cursor != null) {

            // A null or empty cursor skips the loop, leaving isSuccess false, so the posted event
            // carries false even though nothing was sent.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                // Walks rows by count, with moveToNext at the end of each pass; that call is
                // reached on every path, including after a caught exception, so each row is tried
                // once per run.
                for (int i = 0; i < cursor.getCount(); i++) {

                    List<NameValuePair> postdata = new ArrayList<NameValuePair>();
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks a
                    // column, which is not caught here and ends the task; TRNAPPID is kept so this
                    // exact row can be marked once the server accepts it.
                    String TRNAPPID = cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"));
                    postdata.add(new BasicNameValuePair("STYLISTNAME", cursor.getString(cursor.getColumnIndexOrThrow("STYLISTNAME"))));
                    postdata.add(new BasicNameValuePair("SITECODE", cursor.getString(cursor.getColumnIndexOrThrow("SITECODE"))));
                    postdata.add(new BasicNameValuePair("SALONCODE", cursor.getString(cursor.getColumnIndexOrThrow("SALONCODE"))));
                    postdata.add(new BasicNameValuePair("CONTACT", cursor.getString(cursor.getColumnIndexOrThrow("CONTACT"))));
                    postdata.add(new BasicNameValuePair("EMAIL", cursor.getString(cursor.getColumnIndexOrThrow("EMAIL"))));
                    postdata.add(new BasicNameValuePair("ADDRESS", cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS"))));
                    postdata.add(new BasicNameValuePair("LAT", cursor.getString(cursor.getColumnIndexOrThrow("LAT"))));
                    // The LNG column is sent under the LONG form key.
                    postdata.add(new BasicNameValuePair("LONG", cursor.getString(cursor.getColumnIndexOrThrow("LNG"))));
                    postdata.add(new BasicNameValuePair("USERCODE", cursor.getString(cursor.getColumnIndexOrThrow("USERCODE"))));
                    postdata.add(new BasicNameValuePair("GENDER", cursor.getString(cursor.getColumnIndexOrThrow("GENDER"))));
                    postdata.add(new BasicNameValuePair("CITY", cursor.getString(cursor.getColumnIndexOrThrow("CITY"))));
                    postdata.add(new BasicNameValuePair("DOB", cursor.getString(cursor.getColumnIndexOrThrow("DOB"))));
                    postdata.add(new BasicNameValuePair("ANNIVERSARY", cursor.getString(cursor.getColumnIndexOrThrow("ANNIVERSARY"))));
                    postdata.add(new BasicNameValuePair("COLOR_LEVEL", cursor.getString(cursor.getColumnIndexOrThrow("COLOR_LEVEL"))));
                    postdata.add(new BasicNameValuePair("VERIFIED", cursor.getString(cursor.getColumnIndexOrThrow("VERIFIED"))));

                    try {
                        httpPost.setEntity(new UrlEncodedFormEntity(postdata, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {

                        e.printStackTrace();
                    }
                    // Both timestamps and the device details are captured before the request, so
                    // the same values go into the log entry on success or on either exception.
                    String timesdt_other = new SimpleDateFormat("yyyyMMddHHmmss")
                            .format(new Date());
                    String sdt_other = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss")
                            .format(new Date());
                    String devicename_other = LoginActivity.getDeviceName();
                    manufacturer = LoginActivity.manufacturer;
                    String androidversion_other = LoginActivity.getAndroidVersion();
                    try {
                        org.apache.http.HttpResponse response = httpClient.execute(httpPost);

                        String jsonString = EntityUtils.toString(response.getEntity());


                        String s = jsonString.toString();
                        // Strips double quotes so a JSON string body such as "Success" compares
                        // equal; the match ignores case, so SUCCESS also counts.
                        s = s.replace("\"", "");
                        Log.d("PostAddStylistNew:::", "Response::" + s);
                        if (s.equalsIgnoreCase("Success")) {
                            databaseConnection.updateAddStylist(TRNAPPID);
                            databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr, manufacturer, devicename_other, androidversion_other, jsonString.toString(), "Calendar", "0");
                            // At i == 0 a success sets true; later successes keep the prior value,
                            // and any failure sets false that no later row can undo. Example with
                            // three rows that succeed, fail, succeed: true, false, false, so the
                            // batch reports false.
                            isSuccess = (i == 0 || isSuccess);


                        } else {
                            isSuccess = false;

                        }


                    } catch (ClientProtocolException e) {

                        // Network and protocol errors are logged with the exception message and
                        // count as a failed row; the loop then continues with the next row.
                        databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr, manufacturer, devicename_other, androidversion_other, e.getMessage(), "InternalOtherPost", "0");
                        isSuccess = false;
                        e.printStackTrace();
                    } catch (IOException e) {
                        databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr, manufacturer, devicename_other, androidversion_other, e.getMessage(), "InternalOtherPost", "0");
                        isSuccess = false;
                        e.printStackTrace();
                    }

                    cursor.moveToNext();
                }
            }
            // Closed only when the cursor is non-null, after all rows have been processed.
            cursor.close();
        }

        // Shuts down the connection manager once after the loop, releasing connections from every
        // request; each response body has already been read fully by EntityUtils.toString.
        httpClient.getConnectionManager().shutdown();
        return null;
    }


}
