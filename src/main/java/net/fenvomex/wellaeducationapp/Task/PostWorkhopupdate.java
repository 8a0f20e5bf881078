/*
 * Uploads every workshop header from getWorkshopHeadar with its lines, as a two-element JSON
 * array, {"Header":[...]} then {"Line":[...]}, one POST per header row. Requests are queued
 * without waiting for answers; the loop only pauses two seconds between sends, so answers may
 * arrive after doInBackground and onPostExecute have finished. Each answer is handled on its own.
 * A "200" marks that row's lines and header as posted and posts a success event, while errors and
 * exceptions post a failure event; these paths hide the progress view and write a database log
 * entry. onPostExecute adds a failure event only when a row could not be built or queued.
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

import net.fenvomex.wellaeducationapp.Event.BusEventPostWorkshop;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 public class PostWorkhopupdate extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "GetFeedBackTask";
    private byte[] response;

    private Context ctx;
    private DatabaseConnection myDbHelper;
    String userid;
    public String[] arr;
    private RequestQueue queue;
    private View progress;
    private   boolean isWorkshop;
    String TRNAPPID;
    /**
     * Only the row-building loop clears this flag. Responses and request errors leave it alone and
     * post their own events instead.
     */
    boolean isSuccess = true;

    /**
     * Must be called on the UI thread, as it shows the progress view at once. It creates its own
     * database helper and Volley queue.
     */
    public PostWorkhopupdate(Context ctx, String userid, View progress) {
        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        queue = Volley.newRequestQueue(ctx);
        this.progress = progress;
        this.progress.setVisibility(View.VISIBLE);

    }

    @Override
    protected Void doInBackground(Void... params) {
        Cursor getHeader = myDbHelper.getWorkshopHeadar();

        // With a null or empty cursor, no request is sent and no event is posted, because
        // isSuccess stays true; onPostExecute still hides the progress view.
        if (getHeader != null) {
            if (getHeader.getCount() > 0) {
                getHeader.moveToFirst();
                for (int i = 0; i < getHeader.getCount(); i++) {
                    try {
                        // The id keys the line query and is captured by executeNew. A header
                        // without a TRNAPPID column throws here and clears isSuccess.
                        TRNAPPID = getHeader.getString(getHeader.getColumnIndexOrThrow("TRNAPPID"));
                        JSONArray jsonArray=new JSONArray();
                        JSONObject salesHeaderJson = getSalesHeaderJson(getHeader);
                        JSONObject salesLineJson = getSalesLineJson(TRNAPPID);
                        jsonArray.put(salesHeaderJson);
                        jsonArray.put(salesLineJson);

                        String jsonArrayS = jsonArray.toString();
                        Log.d("PostWorkShopHeaderLine::JsonResponse", jsonArrayS);

                        executeNew(getHeader, jsonArrayS);
                        // The request was only queued, and this pause spaces sends two seconds
                        // apart without waiting for an answer. With three rows, the third request
                        // goes out about four seconds after the first, possibly before the first
                        // has answered.
                        Thread.sleep(2000);

                        Log.d("PostWorkShopHeaderLine", "Execute post api======" + i);
                    } catch (Exception e) {

                        e.printStackTrace();
                        Log.d("PostWorkShopHeaderLine", "Exception====" + e.toString());
                        isSuccess = false;
                    }
                    getHeader.moveToNext();

                }
            }
            getHeader.close();
        }

        return null;
    }

    /**
     * A clean run posts nothing here, since success events come from the response listener. For
     * example, three rows answered with 200 give three success events and none from here. A row
     * that fails to build adds one failure event here on top of the events for the other rows.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isSuccess)
            EventBus.getDefault().post(new BusEventPostWorkshop(false));
        progress.setVisibility(View.GONE);

    }

    /**
     * Queues one POST and returns at once. The listeners run later on the main thread, which is
     * why they may touch the progress view.
     */
    private void executeNew(Cursor getHeader, final String jsonArray) {

        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;
        // userid is URI-encoded so characters such as spaces or & can't break the query string.
        String apiUrl ="http://training-api.example:1443/api/PostTrainingWorkShop?UserCode="+Uri.encode(userid)+"&DataAreaId=7200";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("PostWorkShopHeaderLine::Succress::", response.toString());
                try {
                    String logUID = (new SimpleDateFormat("yyyyMMddHHmmss")
                            .format(new Date()));
                    String logDateTime = (new SimpleDateFormat(
                            "yyyy-MMM-dd kk:mm:ss").format(new Date()));
                    String logDeviceName = LoginActivity.getDeviceName();
                    String logDeviceModel = LoginActivity.manufacturer;
                    String logAndroidVersion = LoginActivity.getAndroidVersion();
                    String logError = response.toString();
                    String status = "0";
                    // Only the exact status string "200" marks rows as posted and signals success.
                    // A different code reaching this listener is logged but leaves the rows
                    // unmarked and posts no event.
                    if (response.equalsIgnoreCase("200"))
                    {
                        myDbHelper.updateWorkShopLine(postedTrnAppId);
                        myDbHelper.updateWorkShopHeader(postedTrnAppId);
                        EventBus.getDefault().post(new BusEventPostWorkshop(true));
                        progress.setVisibility(View.GONE);
                    }
                    // The log entry comes after the marking, so if marking throws, this entry is
                    // skipped and the catch writes one with the exception message instead.
                    myDbHelper.insertlog(logUID, logDateTime,
                            LoginActivity.versionstr, logDeviceModel,
                            logDeviceName, logAndroidVersion,
                            logError, "Post WorkShop", status);
                    Log.d("Http Response:", response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    String logUID = (new SimpleDateFormat("yyyyMMddHHmmss")
                            .format(new Date()));
                    String logDateTime = (new SimpleDateFormat(
                            "dd/MM/yyyy - HH:mm:ss").format(new Date()));
                    String logDeviceName = LoginActivity.getDeviceName();
                    String logDeviceModel = LoginActivity.manufacturer;
                    String logAndroidVersion = LoginActivity.getAndroidVersion();
                    String logError = e.getMessage().toString();
                    String status = "0";
                    myDbHelper.insertlog(logUID, logDateTime,
                            LoginActivity.versionstr, logDeviceModel,
                            logDeviceName, logAndroidVersion,
                            logError, "Post WorkShop", status);
                    // If insertlog throws after a 200, subscribers receive both a success and a
                    // failure event for the same row.
                    EventBus.getDefault().post(new BusEventPostWorkshop(false));
                    progress.setVisibility(View.GONE);
                    Log.d("PostWorkShopHeaderLine::Error::", e.getMessage());

                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            // Request errors write a log entry, post a failure event and hide the progress view.
            // isSuccess and the rows are left unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("PostWorkShopHeaderLine::Error::", error.toString());
                String logUID = (new SimpleDateFormat("yyyyMMddHHmmss")
                        .format(new Date()));
                String logDateTime = (new SimpleDateFormat(
                        "dd/MM/yyyy - HH:mm:ss").format(new Date()));
                String logDeviceName = LoginActivity.getDeviceName();
                String logDeviceModel = LoginActivity.manufacturer;
                String logAndroidVersion = LoginActivity.getAndroidVersion();
                String logError = error.getMessage();
                String status = "0";
                myDbHelper.insertlog(logUID, logDateTime,
                        LoginActivity.versionstr, logDeviceModel,
                        logDeviceName, logAndroidVersion,
                        logError, "Post WorkShop", status);
                EventBus.getDefault().post(new BusEventPostWorkshop(false));
                progress.setVisibility(View.GONE);
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The body is the UTF-8 encoding of the JSON string; a null string sends no
                    // body.
                    return jsonArray == null ? null : jsonArray.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonArray, "utf-8");
                    return null;
                }
            }

            // The response body is replaced by the HTTP status code
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The status code becomes the response string, so a 200 answer is compared as
                // "200" in onResponse.
                String responseString = "";
                if (response != null) {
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
     * Builds {"Line":[...]} with one object per line row of the id, renaming local columns to
     * server keys such as date to TRAININGDATE. An id with no lines gives {"Line":[]}.
     */
    private JSONObject getSalesLineJson(String trnnid) throws JSONException {

        Cursor cursor = myDbHelper.getInWorkShopLine(trnnid);
        JSONObject mjsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            int total_column = cursor.getColumnCount();
            JSONObject res = new JSONObject();
            // The seven keys are rewritten with identical values for each non-null column. Any
            // exception is caught per column and logged, and a row of all-null columns is still
            // added as {}.
            for (int i = 0; i < total_column; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", cursor.getColumnName(i) + "   " + cursor.getString(i));
                            res.put("TRNAPPID", cursor.getString(cursor.getColumnIndex("TRNAPPID")));
                            res.put("TRAININGDATE", cursor.getString(cursor.getColumnIndex("date")));
                            res.put("STYLISTCODE", cursor.getString(cursor.getColumnIndex("stylistcode")));
                            res.put("STYLISTNAME", cursor.getString(cursor.getColumnIndex("stylistname")));
                            res.put("STYLISTMOBILENO", cursor.getString(cursor.getColumnIndex("stylistmobileno")));
                            res.put("SALONCODE", cursor.getString(cursor.getColumnIndex("saloncodes")));
                            res.put("SALONREMARK", cursor.getString(cursor.getColumnIndex("remark")));

                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());

                    }
                }
            }
            jsonArray.put(res);
            cursor.moveToNext();
        }
        cursor.close();
        try {

            mjsonObject.put("Line", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", mjsonObject.toString());
        return mjsonObject;
    }

    /**
     * Copies each column of the current header row into {"Header":[{...}]}, with nulls sent as
     * empty strings and Post or isEdit holding a value skipped. For example, TRNAPPID "A1", isEdit
     * "1" and remark null give {"Header":[{"TRNAPPID":"A1","remark":""}]}.
     */
    private JSONObject getSalesHeaderJson(Cursor cursor) throws JSONException {

        JSONObject mjsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        int total_column = cursor.getColumnCount();
        JSONObject res = new JSONObject();
        for (int i = 0; i < total_column; i++) {
            try {
                if (cursor.getString(i) != null) {
                    Log.d("TAG_NAME", cursor.getString(i));
                    if (cursor.getColumnName(i).equals("Post") || cursor.getColumnName(i).equals("isEdit"))
                        continue;
                    res.put(cursor.getColumnName(i), cursor.getString(i));

                } else {

                    res.put(cursor.getColumnName(i), "");
                }
            } catch (Exception e) {
                Log.d("TAG_NAME", e.getMessage());

            }


        }
        jsonArray.put(res);
        try {

            mjsonObject.put("Header", jsonArray);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", mjsonObject.toString());
        return mjsonObject;
    }
}
