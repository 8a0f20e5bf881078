/*
 * Uploads stored in-salon training rows to the training API one at a time, as form-encoded POSTs
 * on a background thread. Each row from DatabaseConnection.getsalonin becomes one request. A reply
 * containing Success marks that row by its InSalonDetailID, and every reply or send exception is
 * written to the log table. onPostExecute only calls the superclass, so callers learn nothing of
 * the outcome from this task.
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

public class PostSalonin extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "GetFeedBackTask";
    private byte[] response;
    private Context ctx;
    public String[] arr;
    private DatabaseConnection myDbHelper;
    public DatabaseConnection databaseConnection;
    String userid;


    public PostSalonin(Context ctx, String _userid) {
        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        userid = _userid;
    }


    @Override
    protected Void doInBackground(Void... params) {

        // Only the connect timeout is set, at 3000 ms; the read timeout stays at the client
        // default.
        int timeoutConnection = 3000;
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpClient httpClient = new DefaultHttpClient(httpParameters);

        // One request object is reused, and each row's setEntity replaces the previous body.
        HttpPost httpPost = new HttpPost("http://training-api.example:1443/api/PostTrainingInsalon?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");


        // The cursor is used without a null check; an empty cursor skips the loop and goes
        // straight to cleanup.
        Cursor cursor = myDbHelper.getsalonin();

        // Positions the cursor on the first row. The loop then runs once per counted row, so the
        // moveToNext at the end of each pass is what advances it.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // The training type is fixed, and the trainer code is this task's user id rather than
            // a stored column; the stored trainercodes column goes out as TRAININGCODE.
            nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", "INSALON"));
            nameValuePairs.add(new BasicNameValuePair("TRAININGCODE", cursor.getString(cursor.getColumnIndexOrThrow("trainercodes"))));
            nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", userid));
            nameValuePairs.add(new BasicNameValuePair("SITECODE", cursor.getString(cursor.getColumnIndexOrThrow("sitecodes"))));
            nameValuePairs.add(new BasicNameValuePair("SELLERCODE", cursor.getString(cursor.getColumnIndexOrThrow("SELLERCODE"))));
            nameValuePairs.add(new BasicNameValuePair("SALONCODE", cursor.getString(cursor.getColumnIndexOrThrow("salonecodes"))));
            nameValuePairs.add(new BasicNameValuePair("NOOFSTYLIST", cursor.getString(cursor.getColumnIndexOrThrow("noofstyletrainer"))));
            nameValuePairs.add(new BasicNameValuePair("NOOFMODEL", cursor.getString(cursor.getColumnIndexOrThrow("noofmodeluser"))));
            nameValuePairs.add(new BasicNameValuePair("REMARK", cursor.getString(cursor.getColumnIndexOrThrow("remark"))));
            nameValuePairs.add(new BasicNameValuePair("Lat", cursor.getString(cursor.getColumnIndexOrThrow("lat"))));
            // Local columns are renamed to server keys, for example longi to Long, salonecodes to
            // SALONCODE and date to TRAININGDATE.
            nameValuePairs.add(new BasicNameValuePair("Long", cursor.getString(cursor.getColumnIndexOrThrow("longi"))));
            nameValuePairs.add(new BasicNameValuePair("LOCATION", cursor.getString(cursor.getColumnIndexOrThrow("traininglocations"))));
            nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", cursor.getString(cursor.getColumnIndexOrThrow("date"))));
            nameValuePairs.add(new BasicNameValuePair("SALONREMARK", cursor.getString(cursor.getColumnIndexOrThrow("salonremark"))));
            nameValuePairs.add(new BasicNameValuePair("STYLISTMOBILENO", cursor.getString(cursor.getColumnIndexOrThrow("stylistmobileno"))));
            nameValuePairs.add(new BasicNameValuePair("STYLISTNAME", cursor.getString(cursor.getColumnIndexOrThrow("stylistname"))));

            try {
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The log stamps are a sortable 14-digit year-to-second value and a readable form with
            // a month abbreviation and a 1-24 hour.
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String datetime = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss").format(new Date());
            String deviceName = LoginActivity.getDeviceName();
            String androidVersion = LoginActivity.getAndroidVersion();

            try {
                // Execute HTTP Post Request
                HttpResponse httpResponse = httpClient.execute(httpPost);

                HttpEntity httpEntity = httpResponse.getEntity();
                String responsereturn = EntityUtils.toString(httpEntity);

                String manufacturer = LoginActivity.manufacturer;

                String content = responsereturn.toString();
                // Case-sensitive substring match on the raw body. On a match only the current row
                // is marked, using the cursor that is still positioned on it.
                if (responsereturn.contains("Success")) {
                    myDbHelper.updatesalonin(cursor.getString(cursor.getColumnIndexOrThrow("InSalonDetailID")));
                }
                // A log row is written for every reply, whether it matched or not.
                myDbHelper.insertlog(time, datetime, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, content, "Post Salonin", "0");


                Log.d("Http Response:", httpResponse.toString());
            } catch (ClientProtocolException e) {
                // A failed send logs the exception message and leaves the row unmarked, and the
                // loop still moves on to the next row.
                String content = e.getMessage();
                myDbHelper.insertlog(time, datetime, LoginActivity.versionstr, LoginActivity.manufacturer, deviceName, androidVersion, content, "Post Salonin", "0");
                e.printStackTrace();
            } catch (IOException e) {
                String content = e.getMessage();
                myDbHelper.insertlog(time, datetime, LoginActivity.versionstr, LoginActivity.manufacturer, deviceName, androidVersion, content, "Post Salonin", "0");
                e.printStackTrace();
            }


            cursor.moveToNext();


        }


        // The cursor and client are shared by every pass, so they are closed only after the last
        // row.
        cursor.close();
        httpClient.getConnectionManager().shutdown();
        return null;
    }

    @Override

    protected void onPostExecute(Void aVoid) {
        // No event or callback is fired when the upload ends.
        super.onPostExecute(aVoid);
    }


}
