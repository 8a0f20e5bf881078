/*
 * Uploads each locally saved salon training header, with its stylist lines, to the training API
 * and marks the rows as posted when the server answers with status 200. doInBackground walks the
 * header cursor one row at a time and builds a two-element JSON array,
 * [{"Header":[...]},{"Line":[...]}], from getSalesHeaderJson and getSalesLineJson. It queues the
 * POST through executeNew and then blocks on the answered semaphore until a Volley listener
 * releases it, so only one request is in flight at a time. The listeners write a log row and clear
 * isSuccess on any failure. onPostExecute posts the result with the last row's id on the EventBus
 * and hides the progress view.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Semaphore;

import net.fenvomex.wellaeducationapp.Event.BusEventPostInMySaloon;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String params passed to execute are not read; the String result is whatever the last
 * executeNew call returned.
 */
public class AsyncTaskRunner extends AsyncTask<String, String, String> {

    private static final String TAG = "GetFeedBackTask";
    private DatabaseConnection myDbHelper;
        private String resp;

        /**
         * Id of the header row currently being posted. It is overwritten for each row, so
         * onPostExecute sees the id of the last row, or null when the cursor had no rows.
         */
        String TRNAPPID;
        /**
         * Starts true and is only ever set to false, by an exception in the loop or by either
         * listener. One failed row makes the whole run report failure.
         */
        boolean isSuccess = true;
        // one permit per answered request, so a row waits for its answer before the next row
        private final Semaphore answered = new Semaphore(0);

        public String[] arr;
        private byte[] response;
        String userid;
       /**
        * Written by onResponse with the delivered status string. executeNew returns it as it
        * stands when the request is queued, before that request's answer has arrived.
        */
       String resposeStr="";
        private View progress;
        private Context ctx;
        private RequestQueue queue;

        /**
         * Runs on the calling thread, so the progress view is shown as soon as the task is built,
         * before execute is called. It stays visible until onPostExecute.
         */
        public AsyncTaskRunner(Context ctx, String userid, View progress)
        {
            myDbHelper = new DatabaseConnection(ctx);
            this.ctx = ctx;
            this.userid = userid;
            // Each task gets its own Volley queue, and every row's request is added to it.
            queue = Volley.newRequestQueue(ctx);
            this.progress = progress;
            progress.setVisibility(View.VISIBLE);
        }


    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        String response = "";

        // Each row of this cursor is one unposted header. All of its columns, except Post and
        // isEdit, are sent as header fields.
        Cursor cur = myDbHelper.getSalonHeadar();

        // A null or empty cursor skips the loop, so the task returns "" and still reports
        // isSuccess true with a null id.
        if(cur!=null&&cur.getCount()>0)
        {
            cur.moveToFirst();
            for (int i = 0; i < cur.getCount(); i++) {

                try {
                    // Throws if the column is missing. The catch below then marks the run as
                    // failed and moves to the next row.
                    TRNAPPID = cur.getString(cur.getColumnIndexOrThrow("TRNAPPID"));
                    Log.d("PostTrainingInsalon","TRNID--"+ TRNAPPID);


                    JSONArray arr_obj=new JSONArray();

                    JSONObject header = getSalesHeaderJson(cur);
                    JSONObject line = getSalesLineJson(TRNAPPID);
                    arr_obj.put(header);
                    arr_obj.put(line);
                    // Example: a header with TRNAPPID T1 and one line row serializes as
                    // [{"Header":[{"TRNAPPID":"T1",...}]},{"Line":[{"TRNAPPID":"T1",...}]}].
                    String strJson = arr_obj.toString();
                    response = executeNew(cur,strJson);
                    // Blocks this background thread until onResponse or onErrorResponse releases a
                    // permit for the request just queued. Without it, all rows would be queued at
                    // once and TRNAPPID would move on before the answers arrived.
                    answered.acquire();

                    Log.d("PostInSalonHeaderLine:JsonResponse", strJson);
                    // Adds a fixed two-second pause after each answered row before the next one is
                    // read.
                    Thread.sleep(2000);
                    Log.d("PostInSalonHeaderLine","Execute post api======"+i);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Log.d("PostInSalonHeaderLine","Exception====" + e.toString());
                    // Any failure while building or posting a row marks the run as failed, but the
                    // loop still goes on to the remaining rows.
                    isSuccess = false;

                }

                // Advanced outside the try, so a row that throws does not stall the loop on the
                // same position.
                cur.moveToNext();
            }
            cur.close();


        }

        return response;

    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the main thread after every row has been answered. It carries the overall flag
        // and the last row's id, not a per-row result.
        EventBus.getDefault().post(new BusEventPostInMySaloon(isSuccess,TRNAPPID));

        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onProgressUpdate(String... values) {
    }


    /**
     * Builds and queues one POST whose body is strJson. The curs argument is not read. The answer
     * is handled later by the listeners on Volley's delivery thread.
     */
    private String executeNew(Cursor curs,final String strJson) {
        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;

        // The user id is URI-encoded into the query string, and DataAreaId is sent as the fixed
        // value 7200.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "http://training-api.example:1443/api/PostTrainingInsalon?UserCode=" +
                        Uri.encode(userid) + "&DataAreaId=7200", new Response.Listener<String>() {
            public void onResponse(String response) {

                Log.d("PostInSalonHeaderLine::onResponse", response.toString());
                resposeStr=response.toString();
                try {


                    String insertdTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String stringDate = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss")
                            .format(new Date());

                    String devicename= LoginActivity.getDeviceName();
                    String manufacturer = LoginActivity.manufacturer;
                    String devicerelease= LoginActivity.getAndroidVersion();
                    String jsonResponse = response.toString();
                    String successmsg = response.toString();
                    Log.d("PostInSalonHeaderLine","SuccessMes"+successmsg);


                    // The response string is the HTTP status code from parseNetworkResponse, so
                    // only an exact 200 marks the line rows and the header as posted. A 201, for
                    // example, leaves them pending for the next run.
                    if(successmsg.equalsIgnoreCase("200")){
                        myDbHelper.updatesalonLine(postedTrnAppId);
                        myDbHelper.updateSalonHeader(postedTrnAppId);
                    }
                    // A log row is written for every delivered response, including non-200
                    // statuses, and it stores the status string as its response text.
                    myDbHelper.insertlog(insertdTimestamp,stringDate,
                            LoginActivity.versionstr,manufacturer,devicename,
                            devicerelease,jsonResponse,"Post Salonin","0");

                    Log.d("Http Response:", response.toString());
                } catch (Exception e) {
                    Log.d("PostInSalonHeaderLine::Exception:", e.toString());
                    e.printStackTrace();
                    String insertdTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String stringDate = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                    String devicename= LoginActivity.getDeviceName();
                    String manufacturer = LoginActivity.manufacturer;
                    String devicerelease= LoginActivity.getAndroidVersion();
                     String jsonResponse=e.getMessage().toString();

                    myDbHelper.insertlog(insertdTimestamp,stringDate,
                            LoginActivity.versionstr,manufacturer,devicename,
                            devicerelease,jsonResponse,"Post Salonin","0");

                    // A failure while recording the result counts as a failed upload, even when
                    // the server returned 200.
                    isSuccess = false;
                }
                // Released after both the success path and the catch, so the waiting loop wakes
                // for the next row.
                answered.release();
            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("PostInSalonHeaderLine::onErrorResponse", error.toString());
                String insertdTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String stringDate = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                String devicename= LoginActivity.getDeviceName();
                String manufacturer = LoginActivity.manufacturer;
                String devicerelease= LoginActivity.getAndroidVersion();
                // Volley errors can have a null message; that value is passed straight into the
                // log row.
                String jsonResponse= error.getMessage();

                myDbHelper.insertlog(insertdTimestamp,stringDate,
                        LoginActivity.versionstr,manufacturer,devicename,
                        devicerelease,jsonResponse,"Post Salonin","0");
                isSuccess = false;
                // The error path also releases one permit, so a timeout or HTTP error does not
                // leave doInBackground blocked.
                answered.release();


            }

        }){
            @Override
            public byte[] getBody() throws AuthFailureError {


                String PROTOCOL_CHARSET = "utf-8";
                try {
                    // Sends the JSON array as UTF-8 bytes. A null strJson gives a request with no
                    // body.
                    return strJson == null ? null : strJson.getBytes(PROTOCOL_CHARSET);
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", strJson, PROTOCOL_CHARSET);
                    return null;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // the delivered response is only the HTTP status code
                String responseString = "";
                if (response != null) {
                    responseString = String.valueOf(response.statusCode);
                }
                // For example, a 200 reply is delivered to onResponse as the string "200". The
                // reply body itself is never read.
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        //RetryPolicy
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        queue.add(strReq);
        // This returns immediately after queuing; the request's own answer only reaches the
        // listeners.
        return resposeStr;

    }




    /**
     * Builds {"Line":[...]} from the line rows stored for one header id. Each row becomes one
     * object with the seven fixed keys.
     */
    private JSONObject getSalesLineJson(String headerid) throws JSONException {
        /*Get line data*/
        Cursor curline=myDbHelper.getInSalonLine(headerid);

        JSONObject obj2 = new JSONObject();
        JSONArray arr_obj2=new JSONArray();
        // On an empty cursor, isAfterLast is already true, so the result is {"Line":[]}.
        curline.moveToFirst();

        while (!curline.isAfterLast()) {
            int column_count_line = curline.getColumnCount();
            JSONObject itemObjline = new JSONObject();

            // The inner loop only checks that some column is non-null. Each pass then writes the
            // same seven keys again, so a row gives one object. An all-null row gives an empty
            // object {}.
            for (int i = 0; i < column_count_line; i++) {

                if (curline.getColumnName(i) != null) {

                    try {

                        if (curline.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", curline.getColumnName(i) + "   " + curline.getString       (i));
                            // Database column names are mapped to API keys here: date becomes
                            // TRAININGDATE, stylistname becomes STYLISTNAME, and salonecodes
                            // becomes SALONCODE. SALONREMARK is always sent empty.
                            itemObjline.put("TRNAPPID", curline.getString(curline.getColumnIndex("TRNAPPID")));
                            itemObjline.put("TRAININGDATE", curline.getString(curline.getColumnIndex("date")));
                            itemObjline.put("STYLISTCODE", curline.getString(curline.getColumnIndex("STYLISTCODE")));
                            itemObjline.put("STYLISTNAME", curline.getString(curline.getColumnIndex("stylistname")));
                            itemObjline.put("STYLISTMOBILENO", curline.getString(curline.getColumnIndex("stylistmobileno")));
                            itemObjline.put("SALONCODE", curline.getString(curline.getColumnIndex("salonecodes")));
                            itemObjline.put("SALONREMARK", "");

                        }
                    } catch (Exception e) {
                        // A missing column makes getColumnIndex return -1, and getString then
                        // throws. The object keeps the keys already put, and the error is only
                        // logged.
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }

            }

            arr_obj2.put(itemObjline);
            curline.moveToNext();
        }
        curline.close();
        try {

            obj2.put("Line", arr_obj2);

        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());

        }
        Log.d("TAG_NAME", obj2.toString());
        /*Return Line data*/

        return obj2;

    }

    /**
     * Converts the current row of the header cursor into {"Header":[{column:value,...}]}. It uses
     * the database column names as JSON keys and does not move the cursor.
     */
    private JSONObject getSalesHeaderJson(Cursor curssss) throws JSONException {

        JSONObject obj2 = new JSONObject();
        JSONArray arr_obj2 = new JSONArray();

            JSONObject itemObjline = new JSONObject();
            int column_count = curssss.getColumnCount();
            for (int i = 0; i < column_count; i++) {

                    try {

                        // A null value is sent as "", even for the Post and isEdit columns. A
                        // non-null Post or isEdit is left out. For example, TRNAPPID=T1, Post=0,
                        // NOTE=null gives {"TRNAPPID":"T1","NOTE":""}.
                        if (curssss.getString(i) != null) {
                            Log.d("TAG_NAME", curssss.getString(i));
                            if(curssss.getColumnName(i).equals("Post") || curssss.getColumnName(i).equals("isEdit") ){

                            }
                            else {
                                itemObjline.put(curssss.getColumnName(i), curssss.getString(i));
                            }

                        } else {
                            itemObjline.put(curssss.getColumnName(i), "");
                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());
                    }

            }
            // The header array always holds exactly one object, for the current row.
            arr_obj2.put(itemObjline);
        try {

            obj2.put("Header", arr_obj2);

        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());

        }
        Log.d("Header:Salon", obj2.toString());

        return obj2;
    }

}
