/*
 * Sends the rows from the local database's getworkshop query to the training server as one JSON
 * POST, and marks them through updatInsertWorkshop when the reply contains "Success". The
 * constructor shows the progress view. doInBackground calls execute(), which builds the body with
 * getSalesLineJson, enqueues a Volley request and returns at once, so the worker thread then
 * blocks on the semaphore until something releases it. A listener or execute's JSONException path
 * sets isSuccess and releases the permit. onPostExecute then posts BusEventPostWorkshop with that
 * flag and hides the progress view. The id list is filled while the body is built and read in
 * onResponse.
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

public class PostWorkshop extends AsyncTask<Void, Void, Void> {


    private static final String TAG = "GetFeedBackTask";
    private Context ctx;
    public String[] arr;
    private byte[] response;
    private DatabaseConnection databaseConnection;
    private Cursor cursor;
   // the id of each row sent, so that each is marked once the server takes them
   private final List<String> workshopids = new ArrayList<>();
     private DatabaseConnection myDbHelper;
    private View progress;
    String userid;
    boolean isSuccess = true;
    // one permit once the request is answered, or could not be sent
    private final Semaphore answered = new Semaphore(0);


    /**
     * The constructor makes the progress view visible straight away, so it must be called on the
     * thread that owns that view, normally the main thread, before the task is executed.
     */
    public PostWorkshop(Context ctx,String userid,View progress) {
        this.myDbHelper = new DatabaseConnection(ctx);
        this.ctx=ctx;
        this.userid=userid;
        this.progress=progress;
        progress.setVisibility(View.VISIBLE);


    }


    @Override
    protected Void doInBackground(Void... v) {

        try {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);

              // execute() only enqueues the Volley request, so this waits for the server's answer.
              execute();
              // The worker thread waits here for the single permit from onResponse,
              // onErrorResponse or execute's JSONException path. Volley delivers its callbacks on
              // the main thread, so they can run while this thread waits.
              answered.acquire();

        } catch (Exception e) {
             // If building or enqueueing the request throws, onPostExecute reports a failure.
            isSuccess = false;
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Posted once the server has answered; a refused or failed request reports false.
        EventBus.getDefault().post(new BusEventPostWorkshop(isSuccess));
        // This runs on the main thread after doInBackground returns, so the view is touched here
        // and not in the worker.
        progress.setVisibility(View.GONE);

    }

    /**
     * Builds {"Workshop":[...]} with one object per cursor row, renaming local columns to the
     * server's field names and collecting each row's id. With no rows the loop is skipped, so the
     * body becomes [{"Workshop":[]}]. If the query has no id column, getColumnIndexOrThrow throws
     * IllegalArgumentException; that is not a JSONException, so it passes out of execute() to
     * doInBackground's catch.
     */
    private JSONObject getSalesLineJson() throws JSONException {
        //query the database
        cursor = myDbHelper.getworkshop();
        cursor.moveToFirst();

        //create dynamic json array

        JSONObject mainObject = new JSONObject();
        JSONArray userArray = new JSONArray();

        cursor.moveToFirst();
        // Each pass builds one row object, appends it and records that row's id, then advances the
        // cursor.
        while (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            JSONObject rowObject = new JSONObject();


            for (int i = 0; i < totalColumn; i++) {


                if (cursor.getColumnName(i) != null) {
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAME", cursor.getString(i));


                            // Each non-null listed column is copied under the server's name; for
                            // example, a modelno value of "3" becomes "NOOFMODEL":"3". A non-null
                            // column not listed here, such as id, is not copied. TRAINERCODE and
                            // TRAININGTYPE are written again with the same values after every
                            // non-null column.
                            if (cursor.getColumnName(i).equals("date")) {

                                rowObject.put("TRAININGDATE", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("traininglocations")) {
                                rowObject.put("LOCATION", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("trainingcode")) {
                                rowObject.put("TRAININGCODE", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("branchcode")) {
                                rowObject.put("SITECODE", cursor.getString(i));

                            } else if (cursor.getColumnName(i).equals("sellercodes")) {
                                rowObject.put("SELLERCODE", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("saloncodes")) {
                                rowObject.put("SALONCODE", cursor.getString(i));

                            } else if (cursor.getColumnName(i).equals("noofstylisttrainedstr")) {
                                rowObject.put("NOOFSTYLIST", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("modelno")) {
                                rowObject.put("NOOFMODEL", cursor.getString(i));


                            } else if (cursor.getColumnName(i).equals("remark")) {

                                rowObject.put("REMARK", cursor.getString(i));

                            } else if (cursor.getColumnName(i).equals("Lat")) {
                                rowObject.put("Lat", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("longi")) {
                                rowObject.put("Long", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("salonremark")) {
                                rowObject.put("SALONREMARK", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("stylistmobileno")) {
                                rowObject.put("STYLISTMOBILENO", cursor.getString(i));

                            } else if (cursor.getColumnName(i).equals("stylistname")) {
                                rowObject.put("STYLISTNAME", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("stylistcode")) {
                                rowObject.put("STYLISTCODE", cursor.getString(i));
                            }
                            rowObject.put("TRAINERCODE", userid);

                            rowObject.put("TRAININGTYPE", "Workshop");



                        } else {
                            // A null value is kept under its raw local column name as an empty
                            // string, so a null remark goes out as "remark":"" and not as
                            // "REMARK".
                            rowObject.put(cursor.getColumnName(i), "");

                        }
                    } catch (Exception e) {
                        // A failure on one column is only logged, and the loop carries on with the
                        // next column.
                        Log.d("TAG_NAME", e.getMessage());

                    }
                }
            }
            userArray.put(rowObject);
            // Rows approved at different times carry different ids, so each row's id is kept.
            workshopids.add(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            cursor.moveToNext();

        }
        cursor.close();

        try{
           mainObject.put("Workshop",userArray);
        } catch (Exception e){
            Log.d("Tag Name", e.getMessage());
        }
        Log.d("TAG_NAME", mainObject.toString());
        return mainObject;
    }

    /**
     * Wraps the object from getSalesLineJson in a one-element array and POSTs it. If building the
     * JSON fails, no request is added and no listener will run, so this path releases the permit
     * itself.
     */
    private void execute() {
        JSONArray jArray = new JSONArray();
        try {

            jArray.put( getSalesLineJson());

            // A new request queue is created for each call, bound to the given context.
            RequestQueue queue = Volley.newRequestQueue(ctx);


            final String requestBody = jArray.toString();
            Log.d("JsonResponse", requestBody);
            // userid is passed through Uri.encode, so characters such as spaces or & cannot break
            // the query string.
            String url = "http://training.example:1443/api/PostTrainingWorkShop?UserCode="+Uri.encode(userid)+"&DataAreaId=7200";


            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // The same instant is logged twice: d in a compact digits-only form, and e in
                    // a readable form with the month name and a 24-hour clock that runs 1 to 24
                    // (kk).
                    SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyyMMddHHmmss");
                    SimpleDateFormat dateFormatGmt1 = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss");
                    Date date = new Date();
                    String d = dateFormatGmt.format(date);
                    String e = dateFormatGmt1.format(date);
                    String devicename = LoginActivity.getDeviceName();
                    String manufacturer = LoginActivity.manufacturer;
                    String osversion = LoginActivity.getAndroidVersion();
                    String responsetext = response.toString();
                    Log.d("response ", response.toString());
                    // Any reply text containing "Success" counts as accepted. The rows are marked
                    // through updatInsertWorkshop by each sent row's id.
                    if (response.contains("Success")) {
                        for (String workshopid : workshopids) {
                            myDbHelper.updatInsertWorkshop(workshopid);
                        }
                    }


                    // The log row is written whatever the reply says, and before the permit is
                    // released, so it exists before onPostExecute posts the event.
                    myDbHelper.insertlog(d, e, LoginActivity.versionstr, manufacturer, devicename, osversion, responsetext, "Post Workshop", "0");
                    answered.release();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On a network or HTTP error, only the version, manufacturer and error message
                    // are logged; the date and device fields are null.
                    myDbHelper.insertlog(null, null, LoginActivity.versionstr, LoginActivity.manufacturer, null, null, error.getMessage(), "Post Workshop", "0");
                    // isSuccess is written before release(), and release/acquire on a Semaphore
                    // orders memory, so the waiting thread reads false once acquire() returns.
                    isSuccess = false;
                    answered.release();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // Declares the body as UTF-8 JSON, which matches the bytes getBody produces.
                    return String.format("application/json; charset=utf-8");

                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // Every Java platform must support UTF-8, so the catch branch below is not
                        // reached in practice.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };
            queue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            isSuccess = false;
            // Releasing here lets doInBackground return when the body could not be built.
            answered.release();
        }
    }}
