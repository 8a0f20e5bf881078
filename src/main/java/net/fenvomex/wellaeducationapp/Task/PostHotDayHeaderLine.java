/*
 * Sends each hot-day training application returned by getHotDayLine() to the PostHotDay endpoint
 * as a JSON POST through a Volley queue, one application at a time. For every row, doInBackground
 * builds that application's lines with getSalesLineJson and passes them to executeNew. It then
 * blocks on the answered semaphore until a listener releases it, and waits two more seconds. The
 * success listener marks the application through updateHotDat only for status 200. isSuccess
 * collects failures from the loop and from both listeners, and is published as a BusEventHotDay in
 * onPostExecute, which also hides the progress view shown since construction.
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
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Semaphore;

import net.fenvomex.wellaeducationapp.Event.BusEventHotDay;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostHotDayHeaderLine extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "GetFeedBackTask";
    private byte[] response;

    private Context ctx;
    private View progress;
    public String[] arr;
    private DatabaseConnection myDbHelper;
    private RequestQueue queue;

    String TRNAPPID;
    String userid;
    /**
     * Starts true, so a run with no rows, or whose line lists are all empty, reports success. Any
     * exception or error response sets it false for the rest of the run.
     */
    boolean isSuccess = true;
    // one permit per answered request, so a row waits for its answer before the next row
    private final Semaphore answered = new Semaphore(0);


    public PostHotDayHeaderLine(Context ctx, String userid, View progress) {

        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        this.queue = Volley.newRequestQueue(ctx);
        this.progress = progress;
        // Touches the view, so the task has to be created on the UI thread; the view stays visible
        // until onPostExecute hides it.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Cursor c = myDbHelper.getHotDayLine();
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            for (int j = 0; j < c.getCount(); j++) {
                try {
                    // Stored in the field as well as used here, because executeNew copies the
                    // field into its listener.
                    TRNAPPID = c.getString(c.getColumnIndexOrThrow("TRNAPPID"));
                    JSONArray JsonArray = new JSONArray();
                    // A null line cursor makes getSalesLineJson throw, which the catch below turns
                    // into a failed run and a move to the next row.
                    JSONObject JsonLine = getSalesLineJson(TRNAPPID);


                    // An application with no lines is skipped: nothing is sent, it is not marked,
                    // and isSuccess is unchanged.
                    if (JsonLine.getJSONArray("Line").length() > 0) {
                        JsonArray.put(JsonLine);
                        // The body is a one-element array around the line object, for example
                        // [{"Line":[{"TRNAPPID":"A1",...}]}].
                        String jsontoSend = JsonArray.toString();
                        Log.d("PostHotDayHeaderLine:JsonResponse", jsontoSend);

                        executeNew(c, jsontoSend);
                        // Safe to block here only because this is the background thread. Volley
                        // runs the listeners that release the permit on the main thread.
                        answered.acquire();
                        // A fixed 2000 ms gap after each answer before the next application is
                        // read.
                        Thread.sleep(2000);
                        Log.d("PostHotDayHeaderLine", "Execute post api======" + j);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PostHotDayHeaderLine", "Exception====" + e.toString());
                    isSuccess = false;
                }
                c.moveToNext();

            }
            c.close();
        }


        return null;
    }

    @Override
    protected void onPostExecute(Void data) {
        super.onPostExecute(data);
        // Runs on the UI thread after every queued request has been answered, so isSuccess already
        // holds all listener results.
        EventBus.getDefault().post(new BusEventHotDay(isSuccess));
        progress.setVisibility(View.GONE);
    }


    /**
     * Builds one POST carrying jsontoSend and adds it to the queue without waiting; the caller's
     * semaphore does the waiting.
     */
    private void executeNew(final Cursor cursor, final String jsontoSend) {
        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;
        String url = "http://hotday-api.example:1443/api/PostHotDay" + "?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("PostHotDayHeaderLine::onResponse:HotDay", response.toString());
                        try {


                            String timenow = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            // This log row uses a yyyy-MMM-dd stamp with kk hours, which run 1 to
                            // 24, unlike the dd/MM/yyyy - HH:mm:ss stamp on the error paths.
                            String timenow2 = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss").format(new Date());
                            String deviceName = LoginActivity.getDeviceName();
                            String manufacturer = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();
                            String logstat = response.toString();
                            Log.d("ResponseStatusForHotDay::", "logstat::" + logstat);
                            // response is the status-code text produced by parseNetworkResponse,
                            // not the body. "200" marks the application posted, while another code
                            // such as "201" is only logged.
                            if (response.equalsIgnoreCase("200")) {
                                myDbHelper.updateHotDat(postedTrnAppId);
                            }

                            myDbHelper.insertlog(timenow, timenow2, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, logstat, "Post HotDay", "0");
                            Log.d("Http Response:HotDay", response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d(" PostHotDayHeaderLine::Error", e.toString());

                            String timenow = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            String timenow2 = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                            String deviceName = LoginActivity.getDeviceName();
                            String manufacturer = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();


                            myDbHelper.insertlog(timenow, timenow2, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, e.getMessage().toString(), "Post HotDay", "0");
                            isSuccess = false;

                        }
                        // Released after both the normal and the exception path, so the waiting
                        // loop resumes once a reply has been handled.
                        answered.release();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error fails the run, whether or not it is logged below.
                isSuccess = false;
                NetworkResponse networkResponse = error.networkResponse;
                // Only server errors that carry a body are logged, and only when that body parses
                // as a JSON object. Timeouts, lost connections and non-JSON bodies leave no log
                // row.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // Decodes the body with the charset named in the response headers,
                        // defaulting to UTF-8.
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        Log.d(" PostHotDayHeaderLine::Error", error.toString());

                        String timenow = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                        String timenow2 = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                        String deviceName = LoginActivity.getDeviceName();
                        String manufacturer = LoginActivity.manufacturer;
                        String androidVersion = LoginActivity.getAndroidVersion();
                        String logstat = error.getMessage();

                        myDbHelper.insertlog(timenow, timenow2, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, logstat, "Post HotDay", "0");
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
                // Released on every error path, so the background loop is not left waiting.
                answered.release();
            }
        }) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String responseString = "";
                if (response != null) {
                    // The body is dropped and the numeric status becomes the delivered string: a
                    // 200 reply yields "200", and a null response yields an empty string.
                    responseString = String.valueOf(response.statusCode);
                }
                // Cache headers are still parsed from the response for Volley's cache entry.
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The JSON text is sent as UTF-8 bytes to match the declared content type.
                    return jsontoSend == null ? null : jsontoSend.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsontoSend, "utf-8");
                    return null;
                }
            }
        };

        // Add the request to the RequestQueue.
        queue.add(stringRequest);

    }


    /**
     * Reads every line row for trnAppId and returns {"Line":[one object per row]}, closing the
     * cursor before returning. An empty cursor yields an empty Line array, which the caller treats
     * as nothing to send.
     */
    private JSONObject getSalesLineJson(String trnAppId) throws JSONException {
        Cursor c = myDbHelper.getHotDayLine(trnAppId);
        JSONObject main = new JSONObject();
        JSONArray jArray = new JSONArray();

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            int colCount = c.getColumnCount();
            JSONObject obj = new JSONObject();
            for (int i = 0; i < colCount; i++) {

                // For each non-null cell, the same ten keys are put again from fixed columns, so
                // repeats overwrite with equal values. A null value passed to put removes that key
                // instead of storing null.
                if (c.getColumnName(i) != null) {
                    try {
                        if (c.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", c.getColumnName(i) + "   "
                                    + c.getString(i));
                            obj.put("TRNAPPID", c.getString(c.getColumnIndex("TRNAPPID")));
                            obj.put("TRAININGTYPE", c.getString(c.getColumnIndexOrThrow("trainingtype")));
                            obj.put("TRAINERCODE", c.getString(c.getColumnIndexOrThrow("trainercode")));
                            obj.put("SITECODE", c.getString(c.getColumnIndexOrThrow("sitecode")));
                            obj.put("SELLERCODE", c.getString(c.getColumnIndexOrThrow("sellercode")));
                            // getColumnIndex gives -1 for an absent column, and reading -1 throws.
                            // The catch logs it and keeps the keys already put, and every later
                            // column repeats the attempt.
                            obj.put("SALONCODE", c.getString(c.getColumnIndex("saloncode")));
                            obj.put("Lat", c.getString(c.getColumnIndexOrThrow("lat")));
                            obj.put("Long", c.getString(c.getColumnIndex("long")));
                            obj.put("TRAININGDATE", c.getString(c.getColumnIndex("trainingdate")));
                            obj.put("REMARK", c.getString(c.getColumnIndexOrThrow("remark")));

                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());
                    }

                }

            }
            // A row whose cells are all null still adds an empty object to the array.
            jArray.put(obj);
        }
        c.close();
        try {
            main.put("Line", jArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }

        Log.d("TAG_NAME", main.toString());

        return main;
    }

    /**
     * Turns the cursor's current row into {"Header":[obj]} keyed by column name, without moving or
     * closing the cursor, so the cursor must already sit on a row. Non-null cells are copied
     * except those of the Post, TRAININGCODE and REMARK columns. A null cell in any column, those
     * three included, becomes an empty string. Example: Post=1, SITECODE=S1, REMARK=null gives
     * {"SITECODE":"S1","REMARK":""}.
     */
    private JSONObject getSalesHeaderJson(Cursor c) throws JSONException {
        JSONObject main = new JSONObject();
        JSONArray jArray = new JSONArray();
        int colCount = c.getColumnCount();
        JSONObject obj = new JSONObject();
        for (int i = 0; i < colCount; i++) {
            {
                try {
                    if (c.getString(i) != null) {

                        Log.d("TAG_NAME", c.getString(i));
                        if (!c.getColumnName(i).equals("Post"))
                            if (!c.getColumnName(i).equals("TRAININGCODE"))
                                if (!c.getColumnName(i).equals("REMARK"))
                                    obj.put(c.getColumnName(i), c.getString(i));
                    } else {
                        obj.put(c.getColumnName(i), "");
                    }


                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }

            }

        }
        jArray.put(obj);

        try {
            main.put("Header", jArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }

        Log.d("Header:Salon", main.toString());

        return main;
    }
}
