/*
 * Checks a one-time password against the training API and reports the outcome through the
 * EventBus. doInBackground posts the session id, OTP, mobile number and user code as a UTF-8 form.
 * It looks for a quoted "success" in the JSON array that comes back, and records a three-way
 * result in postStatus. onPostExecute on the main thread turns that code into an event. 0 posts
 * BusEventPostVerifyOTP "verified", 1 posts "notverified", and 2, for a parse or network failure,
 * posts BusEventOTPValidation "fail".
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
import net.fenvomex.wellaeducationapp.Event.BusEventPostVerifyOTP;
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
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class POSTVerifyOTP extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "PostRtgs";
    Context ctx;
    private byte[] response;
    DatabaseConnection databaseConnection;
    String phnumber;
    private String DETAIL;
    private View progress;
    String userid;

    private String SESSIONID;
    private String OTPVALUE;
    private String user_code;
    String manufacturer;
    /**
     * Outcome code handed from doInBackground to onPostExecute: 0 matched, 1 no match, 2 parse or
     * network error.
     */
    int postStatus;

    /**
     * Shows the progress view as soon as the task is built. No shown code in this class hides it
     * again.
     */
    public POSTVerifyOTP(String phnumber, String sessionId, String otpValue, String user_code, Context ctx, View progress) {
        this.phnumber= phnumber;
        this.ctx=ctx;
        databaseConnection=new DatabaseConnection(ctx);
        this.progress = progress;
        this.SESSIONID=sessionId;
        this.OTPVALUE=otpValue;
        this.user_code =user_code;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        HttpClient client = new DefaultHttpClient();
        // Only the connection timeout is set, to 3000 ms. The time to read the response is not
        // limited here.
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
        HttpPost post;
        post = new HttpPost("http://training-api.example:1443/api/POSTVerifyOTP");

        // The four form field names below are the keys the verify endpoint reads.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("SESSIONID", SESSIONID));
            nameValuePairs.add(new BasicNameValuePair("OTPVALUE", OTPVALUE));
            nameValuePairs.add(new BasicNameValuePair("MOBILENO", phnumber));
            nameValuePairs.add(new BasicNameValuePair("user_code", user_code));



        try{
            // UTF-8 is a standard charset, so this catch is not expected to run. If it did, the
            // request would go out without a body.
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String devicename= LoginActivity.getDeviceName();
        manufacturer = LoginActivity.manufacturer;
        String devicerelease = LoginActivity.getAndroidVersion();
        // Both timestamps are taken once before the request and are shared by whichever log row is
        // written.
        String insertdTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String stringDate = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
        try {
            HttpResponse responses = client.execute(post);
            String mResponses = EntityUtils.toString(responses.getEntity());
            if (mResponses.contains("\"")) {
                mResponses.replace("\"", "");
            }
            String jsonResponse = mResponses.toString();
            jsonResponse.replace("\"", "");


            // The raw body, quotes included, must parse as a JSON array. A plain string or an
            // object throws a JSONException, which gives status 2.
            JSONArray jsonArray = new JSONArray(mResponses);
            String jsonformatepost= jsonArray.toString();
            // the status word is looked up as a quoted value in the serialized response
            String match = jsonformatepost.toLowerCase().contains("\"success\"") ? "Success" : "";

            Log.d("PostVerifyOTP:::", "Response::" + match);

            if (match.equalsIgnoreCase("Success")) {

                // A log row is written only on a match or on a transport error. A mismatch or a
                // parse error leaves no log.
                databaseConnection.insertlog(insertdTimestamp,stringDate,
                        LoginActivity.versionstr,manufacturer,devicename,
                        devicerelease,jsonResponse,"VerifyOTP","0");

                postStatus= 0;
            } else {

                postStatus= 1;
            }

        } catch (JSONException e) {
            postStatus= 2;
            e.printStackTrace();

        } catch (ClientProtocolException e) {
            postStatus= 2;

            databaseConnection.insertlog(insertdTimestamp,stringDate,
                    LoginActivity.versionstr,manufacturer,devicename,
                    devicerelease,e.getMessage(),"InternalOtherPost","0");

            e.printStackTrace();

        } catch (IOException e) {
            postStatus= 2;

            databaseConnection.insertlog(insertdTimestamp,stringDate,
                    LoginActivity.versionstr,manufacturer,devicename,
                    devicerelease,e.getMessage(),"InternalOtherPost","0");

            e.printStackTrace();
        }



        // Shuts down the client's connections on every path, because every exception the request
        // can throw is caught above.
        client.getConnectionManager().shutdown();
        return null;
    }



    @Override
    protected void onPostExecute(Void aVoid) {

        // Any other postStatus value would post no event.
        if(postStatus == 0){

            EventBus.getDefault().post(new BusEventPostVerifyOTP("verified"));
        } else if(postStatus == 1) {

            EventBus.getDefault().post(new BusEventPostVerifyOTP("notverified"));
        }else if(postStatus == 2) {
            EventBus.getDefault().post(new BusEventOTPValidation("fail"));
        }

        super.onPostExecute(aVoid);
    }
}
