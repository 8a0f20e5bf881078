/*
 * Asks the POSTSendOTP endpoint to send a one-time code to the phone number given at construction,
 * then reports the answer as a BusEventOTPValidation. doInBackground posts the number as a form
 * field and parses the reply as a JSON array. It records the outcome in postStatus and, on
 * success, keeps a 36-character DETAIL slice of the reply. onPostExecute maps postStatus to the
 * event on the main thread. The constructor shows the progress view, so it must run on the main
 * thread.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.Event.BusEventOTPValidation;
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
import org.json.JSONArray;
import org.json.JSONException;

public class PostOTPValidation extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "PostRtgs";
    Context ctx;
    String phnumber, userid, manufacturer;
    DatabaseConnection databaseConnection;
    private byte[] response;
    private View progress;
    private String DETAIL = "";
    /**
     * 0 means success with DETAIL set, 1 means a reply without the expected success text, and 2
     * means a network or JSON failure; each handled outcome sets it explicitly.
     */
    private int postStatus;

    public PostOTPValidation(String phnumber, Context ctx, View progress) {
        this.phnumber = phnumber;
        this.ctx = ctx;
        databaseConnection = new DatabaseConnection(ctx);
        this.progress = progress;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        HttpParams httpParameters = new BasicHttpParams();
        HttpClient httpclient = new DefaultHttpClient(httpParameters);

        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 3000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

        HttpPost httppost = new HttpPost("http://portal.example:1443/api/POSTSendOTP");
        // Add your data
        List<NameValuePair> nameValuePairs = new ArrayList<>(1);
        // The phone number is the only field and is sent form-encoded in UTF-8.
        nameValuePairs.add(new BasicNameValuePair("MOBILENO", phnumber));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Captured before the request so that the success log and the failure logs share the same
        // time and device details.
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String timestamp = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
        String deviceName = LoginActivity.getDeviceName();
        manufacturer = LoginActivity.manufacturer;
        String androidVersion = LoginActivity.getAndroidVersion();
        try {
            // Execute HTTP Post Request
            HttpResponse response = httpclient.execute(httppost);
            String res = EntityUtils.toString(response.getEntity());
            if (res.contains("\"")) {
                res.replace("\"", "");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(res);
            Log.d("PostValidationOTP:::", "Response::" + res.replace("\"", ""));
            // A body that is not a JSON array throws JSONException and ends with status 2.
            JSONArray jsonarray = new JSONArray(res);
            // The check runs on the array as re-serialized by JSONArray, not on the raw body. The
            // text must be at least 88 characters long, and its 7 characters from index 28 must
            // read Success in any letter case. Only then is DETAIL taken from indices 52 to 87,
            // which always gives exactly 36 characters.
            if (jsonarray.toString().length() >= 88 && jsonarray.toString().substring(28, 35).equalsIgnoreCase("Success")) {
                DETAIL = jsonarray.toString().substring(52, 88);
                // Only a successful reply is logged; a status 1 reply writes no log entry.
                databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, sb.toString(), "Calendar", "0");

                if (DETAIL.length() > 0) {
                    postStatus = 0;
                }
            } else {
                postStatus = 1;
            }
        } catch (ClientProtocolException e) {
            postStatus = 2;
            databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, e.getMessage(), "InternalOtherPost", "0");
            e.printStackTrace();
        } catch (IOException e) {
            postStatus = 2;
            databaseConnection.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, e.getMessage(), "InternalOtherPost", "0");
            e.printStackTrace();
        } catch (JSONException e) {
            postStatus = 2;
            e.printStackTrace();
        }

        // Releases the client's connections; each task creates its own client.
        httpclient.getConnectionManager().shutdown();
        return null;

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Success carries DETAIL; the two failure events differ only in their message string,
        // OTPFail for an unexpected reply and fail for network or parse errors.
        if (postStatus == 0) {
            EventBus.getDefault().post(new BusEventOTPValidation(true, DETAIL));
        } else if (postStatus == 1) {
            EventBus.getDefault().post(new BusEventOTPValidation("OTPFail"));
        } else if (postStatus == 2) {
            EventBus.getDefault().post(new BusEventOTPValidation("fail"));
        }
        super.onPostExecute(aVoid);
    }
}
