/*
 * Uploads locally stored in-salon training records to the server, one header row at a time, each
 * paired with its line rows. The background thread reads the header cursor and builds a
 * two-element JSON array of a Header object and a Line object. It hands that array to a Volley
 * POST, then blocks on a semaphore until the request's success or error listener releases a
 * permit, so only one request is in flight at a time. A 200 status marks that row's lines and
 * header in the local database, and each answer or error is written to the local log table. After
 * the last row, the main thread posts a BusEventPostInMySaloon with the combined outcome and hides
 * the progress view.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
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

public class PostInSalonHeaderLine extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "GetFeedBackTask";

    private byte[] response;
    private Context ctx;

    private RequestQueue queue;
    String userid;
    private DatabaseConnection myDbHelper;
    private View progress;

    /**
     * Id of the header row currently being built. After the loop it holds the last row's id, or
     * null when the cursor had no rows, and that is the id onPostExecute reports.
     */
    String TRNAPPID;
    public String[] arr;
    /**
     * Starts true and is only ever set to false: a JSON build failure, an exception while handling
     * a response, or a Volley error on any row clears it. One bad row therefore makes the whole
     * run report failure.
     */
    boolean isSuccess = true;
    // one permit per answered request, so a row waits for its answer before the next row
    private final Semaphore answered = new Semaphore(0);
    public PostInSalonHeaderLine(Context ctx, String userid, View progress){
        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        // A new queue per task. Its listeners are delivered on the main thread, not on the
        // background thread that waits for them, which is why the wait in doInBackground can be
        // released.
        this.queue = Volley.newRequestQueue(ctx);
        this.progress = progress;
        // Shown here and hidden in onPostExecute, so the task has to be constructed on the main
        // thread.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Each header row returned becomes one upload. A null or empty cursor skips the loop, and
        // the task then reports success with a null id.
        final Cursor cursor = myDbHelper.getSalonHeadar();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int j = 0; j < cursor.getCount(); j++) {
                try {
                    // Read first because both the line query and the response handler key on this
                    // id.
                    TRNAPPID = cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"));
                    Log.d("PostTrainingInsalon", "TRNID--" + TRNAPPID);

                    JSONArray jsonArray = new JSONArray();
                    // Serialises the cursor's current row without moving it, so the moveToNext at
                    // the bottom of the loop is the only step that advances the cursor.
                    JSONObject jsonObject = getSalesHeaderJson(cursor);                    //Header JSON
                    JSONObject jsonObjectLine = getSalesLineJson(TRNAPPID);                   //line json


                    // The server receives [{"Header":[...]},{"Line":[...]}], with the header
                    // always at index 0 and the lines at index 1.
                    jsonArray.put(jsonObject);
                    jsonArray.put(jsonObjectLine);

                    String requestBody = jsonArray.toString();

                    Log.d("PostInSalonHeaderLine:JsonResponse", requestBody);

                    // executeNew only enqueues the request, and acquire then blocks this thread
                    // until one listener releases a permit, so rows are posted strictly one after
                    // another. If building the JSON throws, neither call runs and the loop moves
                    // to the next row.
                    executeNew(cursor, requestBody);
                    answered.acquire();
                    // A further two-second pause after each answer. For example, three rows add
                    // about six seconds on top of their request times.
                    Thread.sleep(2000);
                    Log.d("PostInSalonHeaderLine", "Execute post api======" + j);

                } catch (Exception e) {
                    // A failure on one row doesn't stop the batch: it is logged, counted in
                    // isSuccess, and the cursor still advances below.
                    e.printStackTrace();
                    Log.d("PostInSalonHeaderLine", "Exception====" + e.toString());

                    isSuccess = false;
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread once every row has been answered. The id sent is the last row
        // processed, which isn't necessarily a row that failed.
        EventBus.getDefault().post(new BusEventPostInMySaloon(isSuccess,TRNAPPID));
        progress.setVisibility(View.GONE);
    }

    /**
     * Builds and enqueues one POST for the current row and returns at once. The outcome arrives
     * later in one of the two listeners, and each listener must release answered once or the loop
     * in doInBackground stays blocked.
     */
    private void executeNew(final Cursor cursor, final String requestbody) {
        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;
        // The user id is URL-encoded so any character in it stays inside the UserCode query value.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://training-server.example:1443/api/PostTrainingInsalon?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PostInSalonHeaderLine::onResponse", response.toString());
                        try {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
                            String currentDateTime = sdf1.format(new Date());
                            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss");
                            String date = mSimpleDateFormat.format(new Date());
                            String DeviceNm = LoginActivity.getDeviceName();
                            String DeviceManu = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();
                            String resp = response.toString();
                            String msg = resp;
                            Log.d("PostInSalonHeaderLine", "SuccessMes" + msg);
                            // response is the HTTP status code as text, produced by
                            // parseNetworkResponse below, so a 200 reply arrives as "200". Any
                            // other code that reaches here is logged without marking the rows.
                            if (msg.equalsIgnoreCase("200")) {
                                // Lines and header are both marked with the id captured for this
                                // request, not with the field, which may already hold the next
                                // row's id.
                                myDbHelper.updatesalonLine(postedTrnAppId);
                                myDbHelper.updateSalonHeader(postedTrnAppId);

                            }
                            // Written for every answer, 200 or not, under the tag "Post Salonin".
                            myDbHelper.insertlog(currentDateTime, date, LoginActivity.versionstr, DeviceManu, DeviceNm, androidVersion, resp, "Post Salonin", "0");
                            Log.d("Http Response:", response.toString());
                        } catch (Exception e) {
                            Log.d("PostInSalonHeaderLine::Exception:", e.toString());
                            e.printStackTrace();

                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
                            String currentDateTime = sdf1.format(new Date());
                            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
                            String date = mSimpleDateFormat.format(new Date());
                            String DeviceNm = LoginActivity.getDeviceName();
                            String DeviceManu = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();
                            String resp = e.getMessage().toString();

                            String msg = resp;
                            myDbHelper.insertlog(currentDateTime, date, LoginActivity.versionstr, DeviceManu, DeviceNm, androidVersion, msg, "Post Salonin", "0");

                            // Only the overall result changes here; the run continues with the
                            // next row.
                            isSuccess = false;
                        }
                        // Placed after the try and its catch so the waiting loop resumes whichever
                        // of the two paths ran.
                        answered.release();
                    }
                }, new Response.ErrorListener() {
            // Volley calls this for network failures, timeouts and non-2xx statuses. The message
            // is logged, the run is marked failed, and the permit is released so the next row can
            // be sent.
            @Override
            public void onErrorResponse(VolleyError error) {
                //This code is executed if there is an error.
                Log.d("PostInSalonHeaderLine::onErrorResponse", error.toString());
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentDateTime = sdf1.format(new Date());
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
                String date = mSimpleDateFormat.format(new Date());
                String DeviceNm = LoginActivity.getDeviceName();
                String DeviceManu = LoginActivity.manufacturer;
                String androidVersion = LoginActivity.getAndroidVersion();
                String resp = error.getMessage();
                String msg = resp;
                myDbHelper.insertlog(currentDateTime, date, LoginActivity.versionstr, DeviceManu, DeviceNm, androidVersion, msg, "Post Salonin", "0");

                isSuccess = false;
                answered.release();
            }
        }) {

            // Tells the server the body is JSON encoded in UTF-8, matching the bytes produced by
            // getBody.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The JSON text is sent as UTF-8 bytes; a null request body means no payload is
                // sent.
                try {
                    return requestbody == null ? null : requestbody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestbody, "utf-8");
                    return null;
                }
            }

            // Discards the reply body and passes on only the numeric status code as a string, for
            // example "200". This string is all that onResponse inspects; a null response yields
            // "".
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String responseString = "";
                if (response != null) {
                    responseString = String.valueOf(response.statusCode);
                    // can get more details such as response.headers
                }
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }
        };

        // Returns immediately, because the request runs on Volley's own threads.
        queue.add(stringRequest);
    }


    /**
     * Gathers every line row stored for one TRNAPPID into {"Line":[...]}, one object per row.
     * Local columns are mapped to fixed server keys, for example "salonecodes" to SALONCODE and
     * "date" to TRAININGDATE.
     */
    private JSONObject getSalesLineJson(String TRANAPPID) throws JSONException {
        final Cursor cursor = myDbHelper.getInSalonLine(TRANAPPID);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            int totalColumn = cursor.getColumnCount();
            JSONObject rowObject = new JSONObject();
            // The same keys are rewritten once for each column whose value is non-null, so several
            // non-null columns give the same result as a single write. A row whose columns are all
            // null is added as an empty object {}.
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", cursor.getColumnName(i) + "   " + cursor.getString(i));
                            rowObject.put("TRNAPPID", cursor.getString(cursor.getColumnIndex("TRNAPPID")));
                            rowObject.put("TRAININGDATE", cursor.getString(cursor.getColumnIndex("date")));
                            rowObject.put("STYLISTCODE", cursor.getString(cursor.getColumnIndex("STYLISTCODE")));
                            rowObject.put("STYLISTNAME", cursor.getString(cursor.getColumnIndex("stylistname")));
                            rowObject.put("STYLISTMOBILENO", cursor.getString(cursor.getColumnIndex("stylistmobileno")));
                            rowObject.put("SALONCODE", cursor.getString(cursor.getColumnIndex("salonecodes")));
                            // Always sent as an empty string; no local column feeds it.
                            rowObject.put("SALONREMARK", "");
                        }
                    } catch (Exception e) {
                        // A lookup that throws is logged and the remaining columns are still
                        // tried. Keys put before the throw stay in the row.
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }
            }
            jsonArray.put(rowObject);
        }
        cursor.close();
        try {
            jsonObject.put("Line", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Copies the caller's current header row into {"Header":[{...}]}, keyed by the local column
     * names, without moving the cursor.
     */
    private JSONObject getSalesHeaderJson(Cursor cursor) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        int totalColumn = cursor.getColumnCount();
        JSONObject rowObject = new JSONObject();
        for (int i = 0; i < totalColumn; i++) {
            try {
                // A non-null value keeps its column name unless the column is Post or isEdit,
                // which are left out. A null value is sent as "" under its column name, and that
                // includes a null Post or isEdit.
                if (cursor.getString(i) != null) {
                    Log.d("TAG_NAME", cursor.getString(i));
                    if (!cursor.getColumnName(i).equals("Post")&& !cursor.getColumnName(i).equals("isEdit")) {
                        rowObject.put(cursor.getColumnName(i), cursor.getString(i));
                    }

                } else {
                    rowObject.put(cursor.getColumnName(i), "");
                }

            } catch (Exception e) {
                Log.d("TAG_NAME", e.getMessage());
            }
        }
        jsonArray.put(rowObject);
        try {
            jsonObject.put("Header", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("Header:Salon", jsonObject.toString());
        return jsonObject;
    }
}
