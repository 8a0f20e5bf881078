/*
 * Sends one new stylist, with an optional photo, to the stylist master endpoint as a single
 * form-encoded POST in the background. All values arrive through the constructor and are held in
 * fields until doInBackground runs. That method builds the form, sends it, and writes the server's
 * reply or the exception message to the local log table. Nothing is marked in the database and no
 * event is posted, so the outcome is recorded only in that log.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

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
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PostAddstylist extends AsyncTask<Void, Void, Void> {
    DatabaseConnection myDbHelper;
    private SharedPreferences pref;
    private Context ctx;
    private DatabaseConnection databaseConnection;
    String userId;
    String sellername;
    String Stylistname, stringsitecode, strsaloncode, mobile, stremail, straddress, lat, longi, userid, categorycode, levelcodse;
    private static final String TAG = "GetFeedBackTask";
    private byte[] response;
    public String[] arr;
    byte[] image;

    /**
     * Stores the arguments for doInBackground; the DatabaseConnection is opened later on the
     * worker thread, not here.
     */
    public PostAddstylist(String stylistname, String stringsitecode, String strsaloncode, String mobile, String stremail, String straddress, String latt, String longitude, String userid, String category, String levelcodse, byte[] image, Context ctx) {

        this.ctx = ctx;
        this.Stylistname = stylistname;
        this.stringsitecode = stringsitecode;
        this.strsaloncode = strsaloncode;
        this.mobile = mobile;
        this.stremail = stremail;
        this.straddress = straddress;
        this.lat = latt;
        this.longi = longitude;
        this.userid = userid;
        this.categorycode = category;
        this.levelcodse = levelcodse;
        this.image = image;
    }


    @Override
    protected Void doInBackground(Void... arg0) {
        // Opened on the background thread on each run and used here only for logging.
        myDbHelper = new DatabaseConnection(ctx);
        HttpParams params = new BasicHttpParams();
        // 3000 milliseconds, passed to the client through its constructor; this bounds connecting
        // only, and no read timeout is set.
        int CONNECTION_TIMEOUT = 30 * 100;
        HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
        DefaultHttpClient httpClient = new DefaultHttpClient(params);
        String url = "http://stylistportal.example:1443/api/PostStylistMaster_V1";
        HttpPost httpPost = new HttpPost(url);
        String base64String = "";

        // Without an image the IMAGE field is sent as an empty string rather than left out.
        if (image != null) {

            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; the form encoding
            // below escapes those along with + and /.
            base64String = Base64.encodeToString(image, 0);
        }

        List<NameValuePair> postdata = new ArrayList<NameValuePair>();

        postdata.add(new BasicNameValuePair("IMAGE", base64String));

        postdata.add(new BasicNameValuePair("STYLISTNAME", Stylistname));
        postdata.add(new BasicNameValuePair("SITECODE", stringsitecode));
        postdata.add(new BasicNameValuePair("SALONCODE", strsaloncode));
        postdata.add(new BasicNameValuePair("CONTACT", mobile));
        postdata.add(new BasicNameValuePair("EMAIL", stremail));
        postdata.add(new BasicNameValuePair("ADDRESS", straddress));
        postdata.add(new BasicNameValuePair("LAT", lat));
        postdata.add(new BasicNameValuePair("LONG", longi));
        postdata.add(new BasicNameValuePair("USERCODE", userid));
        // Unlike the row-based stylist upload, this form carries CATEGORY, LEVELCODE and IMAGE.
        postdata.add(new BasicNameValuePair("CATEGORY", categorycode));
        postdata.add(new BasicNameValuePair("LEVELCODE", levelcodse));


        try {
            httpPost.setEntity(new UrlEncodedFormEntity(postdata, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String times = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        // kk gives hours 1 to 24, so midnight shows as 24 rather than 00.
        String sdt = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss")
                .format(new Date());
        String devicename = LoginActivity.getDeviceName();
        String androidversion = LoginActivity.getAndroidVersion();
        try {
            HttpResponse response = httpClient.execute(httpPost);

            String jsonString = EntityUtils.toString(response.getEntity());

            String manufacturer = LoginActivity.manufacturer;


            // The raw body is logged whatever it says; no check for Success is made, and a
            // rejected request looks the same to the caller as an accepted one.
            myDbHelper.insertlog(times, sdt, LoginActivity.versionstr,
                    manufacturer,
                    devicename, androidversion, jsonString.toString(),
                    "Post Addstylist", "0");


            Log.d("Http Response:", response.toString());


        } catch (ClientProtocolException e) {

            // Both exception types write the same log entry with the exception message in place of
            // a response, so a failed send leaves only this record.
            myDbHelper.insertlog(times, sdt, LoginActivity.versionstr,
                    LoginActivity.manufacturer,
                    devicename, androidversion, e.getMessage(),
                    "Post Addstylist", "0");

            e.printStackTrace();
        } catch (IOException e) {
            myDbHelper.insertlog(times, sdt, LoginActivity.versionstr,
                    LoginActivity.manufacturer,
                    devicename, androidversion, e.getMessage(),
                    "Post Addstylist", "0");

            e.printStackTrace();
        }

        // Closes the client's connections after the body has been read or the request has failed.
        httpClient.getConnectionManager().shutdown();
        return null;
    }


    /**
     * Adds nothing beyond the base call, so no result reaches the UI.
     */
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

    }


}
