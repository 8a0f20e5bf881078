/*
 * Uploads each pending virtual training header together with its lines, as one POST per header,
 * one at a time. doInBackground walks the getVirtualHeadar() cursor and, for each row, builds a
 * [Header, Line] array from getSalesHeaderJson (the current row) and getSalesLineJson (the lines
 * for that TRNAPPID). It queues the request with executeNew, waits on the semaphore for its
 * answer, then pauses 2 s before the next row. The response parser turns every reply into its HTTP
 * status code, and the listener marks the header and lines as posted only for "200". Any failure
 * clears isSuccess, and onPostExecute posts it in a BusEventPostInMySaloon and hides the progress
 * view.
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
import java.text.DateFormat;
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

public class PostVirtualTrainingUpdateHeaderLine extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "GetFeedBackTask";
    private byte[] response;
    private Context ctx;
    private DatabaseConnection myDbHelper;
    public String[] arr;
    private View progress;
    String userid, TRNAPPID;
    boolean isSuccess = true;
    // one permit per answered request, so a row waits for its answer before the next row
    private final Semaphore answered = new Semaphore(0);
    /**
     * This single queue, made in the constructor, carries the requests for every header row.
     */
    private RequestQueue queue;

    /**
     * The constructor changes a View's visibility, so it has to be called on the main thread.
     */
    public PostVirtualTrainingUpdateHeaderLine(Context ctx, String userid, View progress) {
        this.myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        queue = Volley.newRequestQueue(ctx);
        this.progress = progress;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Cursor c = myDbHelper.getVirtualHeadar();
        // A null or empty cursor sends nothing, and onPostExecute then posts isSuccess as true.
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    try {
                        // The TRNAPPID field is set here before the line JSON is built and before
                        // executeNew copies it for the listener.
                        TRNAPPID = c.getString(c.getColumnIndexOrThrow("TRNAPPID"));
                        JSONArray outerArray = new JSONArray();
                        // The header is built from the cursor's current row, before the line query
                        // for the same id.
                        JSONObject Header = getSalesHeaderJson(c);
                        JSONObject Line = getSalesLineJson(TRNAPPID);
                        outerArray.put(Header);
                        outerArray.put(Line);
                        String requestBody = outerArray.toString();
                        Log.d("PostVirtualTrainingUpdateHeaderLine:JsonResponse", requestBody);
                        executeNew(c, requestBody);
                        // Waiting for each answer keeps at most one request in flight. The next
                        // row is read only after this row's marks and log entry are written.
                        answered.acquire();


                        // Adds a fixed 2000 ms pause after each answered row; three headers add
                        // about 6 s in all.
                        Thread.sleep(2000);
                        Log.d("PostInSalonHeaderLine", "Execute post api======" + i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("PostInSalonHeaderLine", "Exception====" + e.toString());
                        isSuccess = false;

                    }
                    // The cursor advances outside the try, so a failed row still moves the loop
                    // on.
                    c.moveToNext();
                }
            }
            c.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        EventBus.getDefault().post(new BusEventPostInMySaloon(isSuccess,""));
        progress.setVisibility(View.GONE);
    }


    private void executeNew(final Cursor cursor, final String requestBody) {

        // Keep the id of the row being posted; the field moves on to the next row
        final String postedTrnAppId = TRNAPPID;

        // Uri.encode escapes the user id so it cannot break the query string.
        String url = "http://training-api.example:1443/api/PostTrainingInsalon?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PostVirtualTrainingUpdateHeaderLine::onResponse", response.toString());
                        try {
                            SimpleDateFormat postFormater = new SimpleDateFormat("yyyyMMddHHmmss");
                            String newDateStr = postFormater.format(new Date());
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss");
                            String datestr = dateFormat.format(new Date());
                            String devicename = LoginActivity.getDeviceName();
                            String manufacturername = LoginActivity.manufacturer;
                            String osversion = LoginActivity.getAndroidVersion();
                            String logstr = response.toString();

                            // The response text is the status code set in parseNetworkResponse, so
                            // only an HTTP 200 marks rows. Volley sends non-2xx replies to the
                            // error listener, and another 2xx such as 204 arrives as "204" and
                            // marks nothing.
                            if (response.equalsIgnoreCase("200")) {
                                // The lines are marked before the header, both by the id copied
                                // when this request was built.
                                myDbHelper.updatesalonLinevirtual(postedTrnAppId);
                                myDbHelper.updateSalonHeadervirtual(postedTrnAppId);
                            }
                            // Every reply is logged with its status text, whether or not it marked
                            // rows.
                            myDbHelper.insertlog(newDateStr, datestr, LoginActivity.versionstr, manufacturername, devicename, osversion, response.toString(), "Post Salonin", "0");
                            Log.d("Http Response:", "check" + response.toString());

                        } catch (Exception e) {
                            // A failure while marking or logging counts as failure for the whole
                            // upload.
                            Log.d("PostVirtualTrainingUpdateHeaderLine::Exception:", e.toString());

                            e.printStackTrace();
                            String newdate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            String date = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                            String devicename = LoginActivity.getDeviceName();
                            String manufacturername = LoginActivity.manufacturer;
                            String apkversion = LoginActivity.getAndroidVersion();
                            myDbHelper.insertlog(newdate, date, LoginActivity.versionstr, manufacturername, devicename, apkversion, e.getMessage().toString(), "Post Salonin", "0");
                            isSuccess = false;
                        }
                        // The permit is released after the try and catch, so the waiting loop
                        // resumes whether or not the database work succeeded.
                        answered.release();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("PostVirtualTrainingUpdateHeaderLine::onErrorResponse", error.toString());

                        String newdate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                        String date = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
                        String devicename = LoginActivity.getDeviceName();
                        String manufacturername = LoginActivity.manufacturer;
                        String apkversion = LoginActivity.getAndroidVersion();
                        String edata = error.getMessage();
                        myDbHelper.insertlog(newdate, date, LoginActivity.versionstr, manufacturername, devicename, apkversion, edata, "Post Salonin", "0");
                        // Clearing isSuccess before release makes the write visible to the
                        // background thread once it acquires the permit.
                        isSuccess = false;
                        answered.release();
                    }
                }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The body is the JSON text encoded as UTF-8, which matches the content type
                    // below.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The reply body is discarded and only the status code is kept: HTTP 200 with any
                // body becomes "200".
                String responseString = "";
                if (response != null) {
                    // The HTTP status code is passed on as the response text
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
     * Builds {"Line":[...]} from every line row of getVirtualLine(TRNAPPID), and an empty cursor
     * gives {"Line":[]}. For each non-null column the same seven keys are rewritten from the named
     * columns, with SALONREMARK always "". A row with at least one non-null column gets every key,
     * and an all-null row gives {}. A failure while reading a column is logged and the row is
     * still added.
     */
    private JSONObject getSalesLineJson(String TRNAPPID) throws JSONException {
        Cursor c = myDbHelper.getVirtualLine(TRNAPPID);
        JSONObject jsonData = new JSONObject();

        JSONArray orderCollection = new JSONArray();
        c.moveToFirst();

        while (!c.isAfterLast()) {
            int colCount = c.getColumnCount();
            JSONObject rowObject = new JSONObject();
            for (int i = 0; i < colCount; i++) {
                if (c.getColumnName(i) != null) {
                    try {
                        if (c.getString(i) != null) {
                            Log.d("TAG_NAMEPostLine", c.getColumnName(i) + "   " + c.getString(i));
                            rowObject.put("TRNAPPID", c.getString(c.getColumnIndex("TRNAPPID")));
                            rowObject.put("TRAININGDATE", c.getString(c.getColumnIndex("TRAININGDATE")));
                            rowObject.put("STYLISTCODE", c.getString(c.getColumnIndex("STYLISTCODE")));
                            rowObject.put("STYLISTNAME", c.getString(c.getColumnIndex("STYLISTNAME")));
                            rowObject.put("STYLISTMOBILENO", c.getString(c.getColumnIndex("STYLISTMOBILENO")));
                            rowObject.put("SALONCODE", c.getString(c.getColumnIndex("SALONCODE")));
                            rowObject.put("SALONREMARK", "");
                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }
            }
            orderCollection.put(rowObject);
            c.moveToNext();
        }
        c.close();
        try {
            jsonData.put("Line", orderCollection);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", jsonData.toString());
        return jsonData;
    }


    /**
     * Copies the cursor's current row into one object keyed by its own column names, without
     * moving the cursor, and wraps it as {"Header":[object]}. A null value is sent as an empty
     * string under the same name.
     */
    private JSONObject getSalesHeaderJson(Cursor c) throws JSONException {

        JSONObject jsonData = new JSONObject();
        JSONArray orderCollection = new JSONArray();
        int colCount = c.getColumnCount();
        JSONObject rowObject = new JSONObject();
        for (int i = 0; i < colCount; i++) {
            try {
                if (c.getString(i) != null) {
                    Log.d("TAG_NAME", c.getString(i));
                    // Post and isEdit are left out only when they hold a value; a null Post column
                    // still goes through the branch below as "Post":"".
                    if (!c.getColumnName(i).equals("Post") && !c.getColumnName(i).equals("isEdit"))
                        rowObject.put(c.getColumnName(i), c.getString(i));
                } else {
                    rowObject.put(c.getColumnName(i), "");
                }
            } catch (Exception e) {
                Log.d("TAG_NAME", e.getMessage());

            }
        }
        orderCollection.put(rowObject);
        try {
            jsonData.put("Header", orderCollection);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("Header:Salon", jsonData.toString());
        return jsonData;
    }

}
