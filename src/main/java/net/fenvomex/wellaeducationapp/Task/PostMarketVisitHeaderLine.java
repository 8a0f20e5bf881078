/*
 * Uploads stored market-visit lines to the PostMarketVisit endpoint as JSON through a Volley
 * queue, one request per TRNAPPID. doInBackground walks the line cursor and builds a
 * {"Line":[...]} object for the current id with getSalesLineJson. It wraps that object in an array
 * and hands it to executeNew, then blocks until a listener answers, so requests go out strictly
 * one after another. The listeners mark the row posted on HTTP 200, write a log entry either way
 * and clear isSuccess on any error. onPostExecute posts the combined result and hides the progress
 * view that the constructor showed.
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

import net.fenvomex.wellaeducationapp.Event.BusEventMarketVisit;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMarketVisitHeaderLine extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "GetFeedBackTask";
    private byte[] response;
    String userid, TRNAPPID;
    /**
     * Starts true and is only ever cleared, so it reports success when no row failed, including
     * when there are no rows at all.
     */
    boolean isSuccess = true;
    // one permit per answered request, so a row waits for its answer before the next row
    private final Semaphore answered = new Semaphore(0);
    public String[] arr;
    private DatabaseConnection myDbHelper;
    private View progress;
    private Context ctx;
    private RequestQueue queue;

    /**
     * Must run on the main thread because it changes the progress view; the Volley queue created
     * here delivers its callbacks on the main thread, which stays free while doInBackground
     * blocks.
     */
    public PostMarketVisitHeaderLine(Context ctx, String userid, View progress) {
        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        queue = Volley.newRequestQueue(ctx);
        this.progress = progress;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The no-argument query drives the loop; each row's TRNAPPID then selects its own lines in
        // getSalesLineJson.
        Cursor cursor = myDbHelper.getMarketVisitLine();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int pos = 0; pos < cursor.getCount(); pos++) {
                try {
                    // Stored in the field so that executeNew can capture the id of the row being
                    // sent.
                    TRNAPPID = cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"));
                    JSONArray jsonArrayHeader = new JSONArray();
                    JSONObject jsonObject = getSalesLineJson(TRNAPPID);
                    // Ids with no lines are skipped: nothing is sent and isSuccess is left
                    // unchanged.
                    if (jsonObject.getJSONArray("Line").length() > 0) {
                        jsonArrayHeader.put(jsonObject);
                        String JsonResponse = jsonArrayHeader.toString();
                        Log.d("PostMarketVisitHeaderLine:JsonResponse", JsonResponse);
                        executeNew(cursor, JsonResponse);
                        // Blocks the worker until onResponse or onErrorResponse releases a permit;
                        // the 2 second sleep then spaces consecutive requests.
                        answered.acquire();
                        Thread.sleep(2000);
                        Log.d("PostMarketVisitDayHeaderLine", "Execute post api======" + pos);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("PostMarketVisitDayHeaderLine", "Exception====" + ex.toString());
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
        // Only one event is posted for the whole run; the outcome of each row shows up only in the
        // stored logs.
        EventBus.getDefault().post(new BusEventMarketVisit(isSuccess));
        progress.setVisibility(View.GONE);
    }

    /**
     * Builds and queues one POST whose body is the given JSON text; it returns at once, and the
     * result arrives later in the listeners on the main thread.
     */
    private void executeNew(final Cursor cursor, final String requestBody) {
        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;
        String URL = "http://portal.example:1443/api/PostMarketVisit?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PostMarketVisitHeaderLine::onResponse:MarketVisit", response.toString());
                        try {
                            String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            String timestamp = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss").format(new Date());
                            String deviceName = LoginActivity.getDeviceName();
                            String manufacturer = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();
                            StringBuilder sb = new StringBuilder();
                            sb.append(response.toString());
                            // parseNetworkResponse turns the response into its status code, so
                            // only a plain 200 marks the row posted; another 2xx code such as 201
                            // is logged but leaves the row unmarked. Volley sends non-2xx codes to
                            // onErrorResponse instead.
                            if (response.equalsIgnoreCase("200")) {
                                myDbHelper.updateMarketVisit(postedTrnAppId);
                            }
                            // What gets logged is the status code string, not the server's reply
                            // body.
                            myDbHelper.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, sb.toString(), "Post HotDay", "0");
                            Log.d("Http Response:MarketVisit", response.toString());

                        } catch (Exception ex) {
                            Log.d("PostMarketVisitHeaderLine:Exception", ex.toString());
                            ex.printStackTrace();
                            String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            String timestamp = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                            String deviceName = LoginActivity.getDeviceName();
                            String manufacturer = LoginActivity.manufacturer;
                            String androidVersion = LoginActivity.getAndroidVersion();
                            myDbHelper.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, ex.getMessage().toString(), "Post HotDay", "0");
                            isSuccess = false;
                        }
                        // Released after both the try and its catch, so the waiting worker resumes
                        // whether or not handling the response threw.
                        answered.release();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("PostMarketVisitHeaderLine::onErrorResponse:MarketVisit", error.toString());
                String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String timestamp = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                String deviceName = LoginActivity.getDeviceName();
                String manufacturer = LoginActivity.manufacturer;
                String androidVersion = LoginActivity.getAndroidVersion();
                String errorMsg = error.getMessage();
                myDbHelper.insertlog(date, timestamp, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, errorMsg, "Post HotDay", "0");
                isSuccess = false;
                // Errors release a permit too; without it doInBackground would wait on this row
                // forever.
                answered.release();
            }
        }) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The JSON text is sent as UTF-8 bytes, matching the charset declared in
                    // getBodyContentType.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String responseString = "";
                if (response != null) {
                    // Replaces the body with the numeric status, so a 200 reply reaches onResponse
                    // as the string "200"; a null response gives an empty string.
                    responseString = String.valueOf(response.statusCode);
                }
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        queue.add(stringRequest);
    }


    /**
     * Builds {"Line":[...]} with one object per stored line for the given id, each object holding
     * up to ten upload fields; the cursor is closed before returning.
     */
    private JSONObject getSalesLineJson(String phonenumber) throws JSONException {
        Cursor cursor = myDbHelper.getMarketVisitLine(phonenumber);

        JSONObject jsnobject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            JSONObject rowObject = new JSONObject();
            // The same ten keys are written once for each column that has a non-null value, each
            // pass overwriting the last, so a row whose columns are all null gives an empty
            // object.
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", cursor.getColumnName(i) + "   " + cursor.getString(i));
                            // A null column value drops the key rather than storing null, because
                            // JSONObject.put with a null value removes the mapping.
                            rowObject.put("TRNAPPID", cursor.getString(cursor.getColumnIndex("TRNAPPID")));
                            rowObject.put("TRAININGTYPE", cursor.getString(cursor.getColumnIndexOrThrow("trainingtype")));
                            rowObject.put("TRAINERCODE", cursor.getString(cursor.getColumnIndexOrThrow("trainercode")));
                            rowObject.put("SITECODE", cursor.getString(cursor.getColumnIndexOrThrow("sitecode")));
                            rowObject.put("SELLERCODE", cursor.getString(cursor.getColumnIndexOrThrow("sellercode")));
                            rowObject.put("SALONCODE", cursor.getString(cursor.getColumnIndex("saloncode")));
                            rowObject.put("Lat", cursor.getString(cursor.getColumnIndexOrThrow("lat")));
                            rowObject.put("Long", cursor.getString(cursor.getColumnIndex("long")));
                            rowObject.put("TRAININGDATE", cursor.getString(cursor.getColumnIndex("trainingdate")));
                            rowObject.put("REMARK", cursor.getString(cursor.getColumnIndexOrThrow("remark")));
                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }
            }
            jsonArray.put(rowObject);
            cursor.moveToNext();
        }
        cursor.close();

        try {
            jsnobject.put("Line", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", jsnobject.toString());
        return jsnobject;
    }

    /**
     * Copies the cursor's current row into {"Header":[row]} keyed by column name, so the caller
     * must position the cursor first. Non-null values of Post, TRAININGCODE and REMARK are left
     * out, but a null in any column, those three included, is stored as an empty string.
     */
    private JSONObject getSalesHeaderJson(Cursor cursor) throws JSONException {

        JSONObject jsnobject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        int totalColumn = cursor.getColumnCount();
        JSONObject rowObject = new JSONObject();
        for (int i = 0; i < totalColumn; i++) {
            try {
                if (cursor.getString(i) != null) {
                    Log.d("TAG_NAME", cursor.getString(i));
                    if (!cursor.getColumnName(i).equals("Post")&&!cursor.getColumnName(i).equals("TRAININGCODE")&&!cursor.getColumnName(i).equals("REMARK")) {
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
            jsnobject.put("Header", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("Header:Salon", jsnobject.toString());
        return jsnobject;
    }
}
