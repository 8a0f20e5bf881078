/*
 * Uploads pending calendar change requests from the local database to the approval endpoint and
 * reports the combined outcome on the EventBus. The constructor opens a DatabaseConnection.
 * doInBackground reads rows from getCalenderPost and posts each one as a form. When the reply is
 * Success it calls updateCalender with the row id, and it logs every attempt. The isSuccess flag
 * written on the worker thread is read in onPostExecute on the main thread, which posts a
 * BusEventCalender carrying it.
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

import net.fenvomex.wellaeducationapp.Event.BusEventCalender;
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
import org.greenrobot.eventbus.EventBus;

public class PostCalender extends AsyncTask<Void, Void, Void> {
    Context ctx;


    String userid, manufacturer;
    private static final String TAG = "PostRtgs";
    private byte[] response;

    /**
     * True only when every row was accepted; false when the cursor is null or empty, because
     * nothing sets it then.
     */
    boolean isSuccess;

    DatabaseConnection databaseConnection;


    public PostCalender(Context ctx) {

        this.ctx = ctx;
        databaseConnection = new DatabaseConnection(ctx);
    }


    /**
     * Runs after doInBackground on the main thread; unlike the stylist upload, it posts only the
     * BusEventCalender.
     */
    @Override
    protected void onPostExecute(Void aVoid) {

        if (isSuccess) {
            EventBus.getDefault().post(new BusEventCalender(true));

        } else {
            EventBus.getDefault().post(new BusEventCalender(false));
        }

        super.onPostExecute(aVoid);


    }


    @Override
    protected Void doInBackground(Void... params) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        // Takes the client's own parameter object, so the timeout is added to the existing
        // defaults instead of replacing them.
        HttpParams params1 = httpClient.getParams();
        // 30 * 100 is 3000 milliseconds, a bound on connecting only; no read timeout is set.
        int CONNECTION_TIMEOUT = 30 * 100;
        HttpConnectionParams.setConnectionTimeout(params1, CONNECTION_TIMEOUT);

        String url = "http://stylistportal.example:1443/api/POSTREQTOAPPROVE";
        // Reused for each row; setEntity replaces the body on each pass.
        HttpPost httpPost = new HttpPost(url);
        Cursor cursor = databaseConnection.getCalenderPost();

        // A null cursor skips both the loop and the close, and isSuccess stays false.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // moveToNext runs at the end of every pass, including after a caught exception, so
                // each row is tried once per run.
                for (int i = 0; i < cursor.getCount(); i++) {
                    List<NameValuePair> postdata = new ArrayList<NameValuePair>();
                    // Sent as ID and kept so updateCalender can mark this exact row after a
                    // Success reply; a missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException, which ends the task uncaught.
                    String TRNAPPID = cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"));

                    postdata.add(new BasicNameValuePair("ID",TRNAPPID));
                    postdata.add(new BasicNameValuePair("ENTRY_TYPE", cursor.getString(cursor.getColumnIndexOrThrow("ENTRY_TYPE"))));
                    postdata.add(new BasicNameValuePair("TRAINER_CODE", cursor.getString(cursor.getColumnIndexOrThrow("TRAINER_CODE"))));
                    // The form key IMPACT_DATE takes the DATE_APPLIED column, and DATE_APPLIED
                    // takes IMPACT_DATE; keep the two lines in step when changing either.
                    postdata.add(new BasicNameValuePair("IMPACT_DATE", cursor.getString(cursor.getColumnIndexOrThrow("DATE_APPLIED"))));
                    postdata.add(new BasicNameValuePair("PLANNED_ACTIVITY", cursor.getString(cursor.getColumnIndexOrThrow("PLANNED_ACTIVITY"))));
                    postdata.add(new BasicNameValuePair("CHANGE_REQUESTED", cursor.getString(cursor.getColumnIndexOrThrow("CHANGE_REQUESTED"))));
                    postdata.add(new BasicNameValuePair("DATE_APPLIED", cursor.getString(cursor.getColumnIndexOrThrow("IMPACT_DATE"))));
                    postdata.add(new BasicNameValuePair("STATUS",cursor.getString(cursor.getColumnIndexOrThrow("STATUS"))));
                    // CREATEDBY repeats the TRAINER_CODE column rather than reading a column of
                    // its own.
                    postdata.add(new BasicNameValuePair("CREATEDBY", cursor.getString(cursor.getColumnIndexOrThrow("TRAINER_CODE"))));
                    postdata.add(new BasicNameValuePair("DATAAREAID", cursor.getString(cursor.getColumnIndexOrThrow("DATAAREAID"))));
                    // Each slot is sent as its current value paired with a NEW_ value, for both
                    // in-salon slots and the activity subject.
                    postdata.add(new BasicNameValuePair("INSALON_1_CODE", cursor.getString(cursor.getColumnIndexOrThrow("INSALON_1_CODE"))));
                    postdata.add(new BasicNameValuePair("NEW_INSALON_1_CODE", cursor.getString(cursor.getColumnIndexOrThrow("NEW_INSALON_1_CODE"))));
                    postdata.add(new BasicNameValuePair("INSALON_1_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("INSALON_1_SUBJECT"))));
                    postdata.add(new BasicNameValuePair("NEW_INSALON_1_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("NEW_INSALON_1_SUBJECT"))));
                    postdata.add(new BasicNameValuePair("INSALON_2_CODE", cursor.getString(cursor.getColumnIndexOrThrow("INSALON_2_CODE"))));
                    postdata.add(new BasicNameValuePair("NEW_INSALON_2_CODE", cursor.getString(cursor.getColumnIndexOrThrow("NEW_INSALON_2_CODE"))));
                    postdata.add(new BasicNameValuePair("INSALON_2_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("INSALON_2_SUBJECT"))));
                    postdata.add(new BasicNameValuePair("NEW_INSALON_2_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("NEW_INSALON_2_SUBJECT"))));
                    postdata.add(new BasicNameValuePair("ACTIVITY_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("ACTIVITY_SUBJECT"))));
                    postdata.add(new BasicNameValuePair("NEW_ACTIVITY_SUBJECT", cursor.getString(cursor.getColumnIndexOrThrow("NEW_ACTIVITY_SUBJECT"))));

                    try {
                        // The UTF-8 form encoding escapes each value, so spaces and symbols in
                        // subjects survive the POST.
                        httpPost.setEntity(new UrlEncodedFormEntity(postdata, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // Captured once per row before the request, so the success and error log
                    // entries share these values.
                    String timesdt_other = new SimpleDateFormat("yyyyMMddHHmmss")
                            .format(new Date());
                    String sdt_other = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss")
                            .format(new Date());
                    String devicename_other = LoginActivity.getDeviceName();
                    manufacturer = LoginActivity.manufacturer;
                    String androidversion_other = LoginActivity.getAndroidVersion();
                    try {
                        HttpResponse response = httpClient.execute(httpPost);

                        String jsonString = EntityUtils.toString(response.getEntity());


                        String s = jsonString.toString();
                        // Removing quotes lets a JSON string reply like "Success" match; the
                        // comparison ignores case.
                        s = s.replace("\"", "");
                        Log.d("PostCalender:::", "Response::" + s);
                        if (s.equalsIgnoreCase("Success")) {
                            // Only an accepted row is passed to updateCalender; rejected or failed
                            // rows are left unchanged.
                            databaseConnection.updateCalender(TRNAPPID);
                            databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr,manufacturer,
                                    devicename_other, androidversion_other, jsonString.toString(),
                                    "Calendar", "0");
                            // A success at row 0 sets true, later successes keep the prior value,
                            // and any failure sets false that no later row can undo. Example: fail
                            // then succeed gives false, false; succeed, succeed gives true, true.
                            isSuccess = (i == 0) || isSuccess;


                        } else {
                            // Any reply other than Success is not logged, unlike accepted replies
                            // and exceptions.
                            isSuccess=false;

                        }


                    } catch (ClientProtocolException e) {

                        // Protocol and I/O errors are logged under InternalOtherPost with the
                        // exception message and mark the batch failed; the loop goes on to the
                        // next row.
                        databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr,
                                manufacturer,
                                devicename_other, androidversion_other, e.getMessage(),
                                "InternalOtherPost", "0");
                        isSuccess=false;
                        e.printStackTrace();
                    } catch (IOException e) {
                        databaseConnection.insertlog(timesdt_other, sdt_other, LoginActivity.versionstr,
                                manufacturer,
                                devicename_other, androidversion_other,e.getMessage(),
                                "InternalOtherPost", "0");
                        isSuccess=false;
                        e.printStackTrace();
                    }


                    cursor.moveToNext();
                }
            }
            // Closed only after all rows have been sent.
            cursor.close();
        }

        // Releases connections once the loop ends; every response body has already been consumed
        // by EntityUtils.toString.
        httpClient.getConnectionManager().shutdown();
        return null;
    }


}
