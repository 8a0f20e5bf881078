/*
 * Sends all workshop rows from the local database in one JSON POST through Volley, then reports
 * the outcome over EventBus. The constructor shows the progress view, and doInBackground calls the
 * private execute(), which builds the payload with getSalesLineJson() and queues the request. It
 * then blocks on a semaphore until a listener releases it. On a reply containing "Success", the
 * response listener marks every id gathered in workshopids, and it logs each reply to the local
 * log table. The error listener logs the failure and clears isSuccess, which onPostExecute posts
 * in a BusEventPostWorkshop before hiding the progress view.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

import net.fenvomex.wellaeducationapp.Event.BusEventPostWorkshop;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostVirtualTraining extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "GetFeedBackTask";
    private DatabaseConnection databaseConnection;
    private byte[] response;
    private Context ctx;
    private DatabaseConnection myDbHelper;
    private Cursor cursor;
    // the id of each row sent, so that each is marked once the server takes them
    private final List<String> workshopids = new ArrayList<>();
    public String[] arr;
    private View progress;
    String userid;
    boolean isSuccess = true;
    // one permit once the request is answered, or could not be sent
    private final Semaphore answered = new Semaphore(0);

    /**
     * The constructor changes a View's visibility, so it has to be called on the main thread.
     */
    public PostVirtualTraining(Context ctx, String userid, View progress) {
        this.myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        this.userid = userid;
        this.progress = progress;
        progress.setVisibility(View.VISIBLE);
    }


    @Override
    protected Void doInBackground(Void... params) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpParams connParams = new BasicHttpParams();
            int CONNECTION_TIMEOUT = 3000;
            HttpConnectionParams.setConnectionTimeout(connParams, CONNECTION_TIMEOUT);
            // This resolves to the private no-argument execute() below, not to AsyncTask's varargs
            // execute, so it builds and queues the request from this background thread.
            execute();
            // Blocks until a listener or the JSON failure path releases the single permit. Volley
            // delivers its listeners on the main thread, so they can run while this thread waits.
            answered.acquire();
        } catch (Exception e) {

            // Any exception here, including interruption while waiting or a missing "id" column,
            // is reported as failure.
            isSuccess = false;
        }
        return null;

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread only after doInBackground has returned, so the answer has
        // already been handled and isSuccess holds its final value.
        EventBus.getDefault().post(new BusEventPostWorkshop(isSuccess));
        progress.setVisibility(View.GONE);
    }


    /**
     * Turns every row of getworkshop() into one JSON object and collects each row's id for later
     * marking. Known local column names are renamed to the server's field names, and non-null
     * values in other columns are left out. The result has the form {"Workshop":[row, ...]}. An
     * empty cursor still returns {"Workshop":[]}, which is posted anyway.
     */
    private JSONObject getSalesLineJson() throws JSONException {
        cursor = myDbHelper.getworkshop();
        cursor.moveToFirst();
        JSONObject jsonData = new JSONObject();
        JSONArray orderCollection = new JSONArray();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int colCount = cursor.getColumnCount();
            JSONObject rowObject1 = new JSONObject();
            for (int i = 0; i < colCount; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAME", cursor.getString(i));
                            // Map local column names to the server's field names
                            if (cursor.getColumnName(i).equals("date"))
                                rowObject1.put("TRAININGDATE", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("traininglocations"))
                                rowObject1.put("LOCATION", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("trainingcode"))
                                rowObject1.put("TRAININGCODE", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("branchcode"))
                                rowObject1.put("SITECODE", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("sellercodes"))
                                rowObject1.put("SELLERCODE", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("saloncodes"))
                                rowObject1.put("SALONCODE", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("noofstylisttrainedstr"))
                                rowObject1.put("NOOFSTYLIST", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("modelno"))
                                rowObject1.put("NOOFMODEL", cursor.getString(i));
                            else if (cursor.getColumnName(i).equals("remark"))
                                rowObject1.put("REMARK", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("Lat"))
                                rowObject1.put("Lat", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("longi"))
                                rowObject1.put("Long", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("salonremark"))
                                rowObject1.put("SALONREMARK", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("stylistmobileno"))
                                rowObject1.put("STYLISTMOBILENO", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("stylistname"))
                                rowObject1.put("STYLISTNAME", cursor.getString(i));
                            else  if (cursor.getColumnName(i).equals("stylistcode"))
                                rowObject1.put("STYLISTCODE", cursor.getString(i));

                                // These two lines sit outside the else-if chain, so they run for
                                // every non-null column and rewrite the same values. A row with at
                                // least one non-null column gets TRAINERCODE and TRAININGTYPE, and
                                // a row whose columns are all null gets neither.
                                rowObject1.put("TRAINERCODE", userid);
                                rowObject1.put("TRAININGTYPE", "VirtualTraining");

                        } else {
                            // A null value is stored under the local column name, not the mapped
                            // one: a null "remark" becomes "remark":"" and not "REMARK".
                            rowObject1.put(cursor.getColumnName(i), "");
                        }
                    } catch (Exception e) {
                        // A failure on one column is only logged, and the rest of the row is still
                        // built.
                        Log.d("TAG_NAME", e.getMessage());

                    }
                }

            }
            orderCollection.put(rowObject1);
            // The id is taken from the "id" column of the same row, so workshopids lines up with
            // the rows in the payload.
            workshopids.add(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            cursor.moveToNext();
        }
        cursor.close();
        try {
            // execute() wraps this object in an outer array, so the request body reads
            // [{"Workshop":[...]}].
            jsonData.put("Workshop", orderCollection);
        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", jsonData.toString());
        return jsonData;
    }

    private void execute() {
        JSONArray outerArray = new JSONArray();
        try {
            outerArray.put(getSalesLineJson());
            // A new request queue is made for this single request.
            final RequestQueue queue = Volley.newRequestQueue(ctx);
            // Uri.encode escapes the user id so characters such as spaces or "&" cannot break the
            // query string.
            String url = "http://training-api.example:1443/api/PostTrainingWorkShop?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200";
            final String requestBody = outerArray.toString();
            Log.d("JsonResponse", requestBody);

            StringRequest str = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    SimpleDateFormat postFormater = new SimpleDateFormat("yyyyMMddHHmmss");
                    String newDateStr = postFormater.format(new Date());
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss");
                    String datestr = dateFormat.format(new Date());
                    String devicename = LoginActivity.getDeviceName();
                    String manufacturername=LoginActivity.manufacturer;
                    String osversion = LoginActivity.getAndroidVersion();
                    String logstr = response.toString();
                    Log.d("response ", response.toString());
                    // This is a case-sensitive substring test on the body. Without "Success" no
                    // rows are marked, and isSuccess is not cleared here, so onPostExecute still
                    // posts true.
                    if (response.contains("Success"))
                        for (String workshopid : workshopids)
                            myDbHelper.updatInsertWorkshop(workshopid);
                    // Every answered request is written to the local log with the raw response
                    // text, whether or not rows were marked.
                    myDbHelper.insertlog(newDateStr, datestr, LoginActivity.versionstr, manufacturername, devicename, osversion, response.toString(), "Post Workshop", "0");
                    // The permit is released after the database updates, so doInBackground resumes
                    // only once the rows are marked.
                    answered.release();
                }
            },
                    new Response.ErrorListener() {
                        @Override

                        public void onErrorResponse(VolleyError error) {
                            myDbHelper.insertlog(null, null, LoginActivity.versionstr, LoginActivity.manufacturer, null, null, error.getMessage(), "Post Workshop", "0");
                            // This write happens on the main thread. Releasing the semaphore
                            // afterwards makes it visible to the background thread that acquires
                            // it, and so to onPostExecute.
                            isSuccess = false;
                            answered.release();
                        }
                    }
            ) {
                @Override
                public String getBodyContentType() {
                    return String.format("application/json; charset=utf-8");
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // The body is the JSON text encoded as UTF-8, which matches the content
                        // type declared above.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };
            queue.add(str);
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, no request is queued, so the permit is released here to
            // keep doInBackground from waiting forever.
            isSuccess = false;
            answered.release();
        }


    }
}
