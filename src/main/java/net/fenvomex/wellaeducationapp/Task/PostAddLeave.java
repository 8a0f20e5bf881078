/*
 * Uploads every pending leave record to the training API and reports one combined result on the
 * EventBus. doInBackground reads the pending rows from getLeavePost and sends each one as a UTF-8
 * form POST, reusing a single client and HttpPost. A row whose reply, with quotes removed, equals
 * "Success" is marked done through updateaddleave, and a log entry is written for it.
 * onPostExecute posts BusEventAddLeave with the overall flag, followed by the plain string
 * "PostLeave".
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

import net.fenvomex.wellaeducationapp.Event.BusEventAddLeave;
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

public class PostAddLeave extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "PostRtgs";
    Context ctx;
    private byte[] response;
    DatabaseConnection databaseConnection;

    /**
     * Defaults to false. With no pending rows, the run reports failure.
     */
    boolean isSuccess;

    String manufacturer;

    String userid;


    public PostAddLeave(Context ctx, String userid) {
        this.ctx=ctx;
        this.userid=userid;
        databaseConnection=new DatabaseConnection(ctx);
    }

    @Override
    protected Void doInBackground(Void... params) {
        HttpClient client = new DefaultHttpClient();
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
        HttpPost post;
        // The user id is URI-encoded into the query string, and DataAreaId is sent as the fixed
        // value 7200.
        post = new HttpPost("http://training-api.example:1443/api/PostLeave?UserCode=" +
                Uri.encode(userid) + "&DataAreaId=7200");

        // Each row is one leave entry that has not been posted yet. A successful post passes its
        // TRNAPPID to updateaddleave.
        Cursor accept = databaseConnection.getLeavePost();
        if(accept != null && accept.getCount()>0){

            String TRNAPPID;
            accept.moveToFirst();
            // Rows are posted one after another on this background thread. Each client.execute
            // returns before the next row is read.
            for (int i = 0; i < accept.getCount(); i++) {

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                TRNAPPID = accept.getString(accept.getColumnIndexOrThrow("TRNAPPID"));
                nameValuePairs.add(new BasicNameValuePair("TRNAPPID", TRNAPPID));
                nameValuePairs.add(new BasicNameValuePair("TRAININGTYPE", accept.getString(accept.getColumnIndexOrThrow("TRAININGTYPE"))));
                nameValuePairs.add(new BasicNameValuePair("TRAINERCODE", accept.getString(accept.getColumnIndexOrThrow("TRAINERCODE"))));
                nameValuePairs.add(new BasicNameValuePair("Lat", accept.getString(accept.getColumnIndexOrThrow("Lat"))));
                // The local Lng column is sent under the form key Long.
                nameValuePairs.add(new BasicNameValuePair("Long", accept.getString(accept.getColumnIndexOrThrow("Lng"))));
                nameValuePairs.add(new BasicNameValuePair("TRAININGDATE", accept.getString(accept.getColumnIndexOrThrow("TRAININGDATE"))));

                try{
                    // The shared HttpPost gets a new entity for each row, so the previous row's
                    // fields are replaced rather than added to.
                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                String devicename= LoginActivity.getDeviceName();
                manufacturer = LoginActivity.manufacturer;
                String devicerelease = LoginActivity.getAndroidVersion();
                String insertdTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String stringDate = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());

                try {
                    HttpResponse responses = client.execute(post);
                    String mResponses = EntityUtils.toString(responses.getEntity());

                    String jsonResponse = mResponses.toString();
                    // Strips quotes so a JSON string reply such as "Success" compares equal. The
                    // unstripped body is what gets logged.
                    String details = mResponses.replace("\"", "");

                    Log.d("PostLeave:::", "Response::" + details);

                    // The match ignores case, so SUCCESS or success also counts. Any other text
                    // leaves the row pending without a log entry.
                    if (details.equalsIgnoreCase("Success")) {

                        databaseConnection.updateaddleave(TRNAPPID);
                        databaseConnection.insertlog(insertdTimestamp, stringDate,
                                LoginActivity.versionstr, manufacturer, devicename,
                                devicerelease, jsonResponse, "InternalOtherPost", "0");

                        // The first row's success sets the flag to true, and a later success keeps
                        // whatever the flag already holds. For three rows that go ok, fail, ok,
                        // the flag becomes true, false, false, so one failure stays visible.
                        isSuccess = i == 0 || isSuccess;

                    } else {

                        isSuccess=false;

                    }

                } catch (ClientProtocolException e) {

                    // A transport failure is logged with the exception message. The loop then goes
                    // on to the next row.
                    databaseConnection.insertlog(insertdTimestamp, stringDate,
                            LoginActivity.versionstr, manufacturer, devicename,
                            devicerelease, e.getMessage(), "InternalOtherPost", "0");
                    isSuccess=false;
                    e.printStackTrace();

                } catch (IOException e) {

                    databaseConnection.insertlog(insertdTimestamp, stringDate,
                            LoginActivity.versionstr, manufacturer, devicename,
                            devicerelease, e.getMessage(), "InternalOtherPost", "0");
                    isSuccess=false;
                    e.printStackTrace();
                }

                accept.moveToNext();
            }
        }
        // Closed outside the row check, so an empty but non-null cursor is also released.
        if (accept != null) {
            accept.close();
        }
        // One connection shutdown after all rows, since the same client served every request.
        client.getConnectionManager().shutdown();

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        if(isSuccess){
            // Carries only the combined flag, not which rows failed.
            EventBus.getDefault().post(new BusEventAddLeave(true));
        } else {

            EventBus.getDefault().post(new BusEventAddLeave(false));
        }

        // A second event, the plain string "PostLeave", is posted after every run whatever the
        // result, for subscribers that take String events.
        EventBus.getDefault().post("PostLeave");

        super.onPostExecute(aVoid);
    }

}
