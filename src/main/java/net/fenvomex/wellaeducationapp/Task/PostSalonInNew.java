/*
 * Sends all stored in-salon training rows to the training API in a single JSON POST through
 * Volley, while a progress view is shown. The constructor shows the view. doInBackground builds
 * the body from DatabaseConnection.getsalonin, queues the request, then blocks on a semaphore
 * until a Volley callback or the JSON failure path releases it. On a reply containing Success,
 * every row id collected during the build is marked with updatesalonin, and each reply and send
 * error is logged. onPostExecute then posts BusEventPostInMySaloon with the success flag and hides
 * the view.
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

import net.fenvomex.wellaeducationapp.Event.BusEventPostInMySaloon;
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

public class PostSalonInNew extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "GetFeedBackTask";
    private byte[] response;
    private Context ctx;
    public String[] arr;
    private DatabaseConnection myDbHelper;
    private Cursor cursor;
    private DatabaseConnection databaseConnection;
    String userid;
    /**
     * Made visible in the constructor and hidden in onPostExecute once the upload ends, whatever
     * its outcome.
     */
    private View progress;
    // the id of each row sent, so that each is marked once the server takes them
    private final List<String> workshopids = new ArrayList<>();
    /**
     * Starts true and is cleared only by a JSON failure, a send error or an exception in
     * doInBackground; a reply that does not contain Success still leaves it true.
     */
    boolean isSuccess = true;
    // one permit once the request is answered, or could not be sent
    private final Semaphore answered = new Semaphore(0);


    public PostSalonInNew(Context ctx, String _userid, View view) {
        myDbHelper = new DatabaseConnection(ctx);
        this.ctx = ctx;
        userid = _userid;
        progress = view;
        view.setVisibility(View.VISIBLE);
    }


    @Override
    protected Void doInBackground(Void... params) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            int timeoutConnection = 3000;
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            // execute() only queues the request; the reply arrives later through a Volley
            // callback.
            execute();
            // Blocks this background thread until the single permit is released, so onPostExecute
            // runs only after the outcome is known. Volley delivers its callbacks on the main
            // thread, so waiting here does not stall them.
            answered.acquire();


        } catch (Exception e) {
            // An exception thrown inside execute, such as a missing InSalonDetailID column, jumps
            // past acquire, so the task still finishes and reports failure. An interrupted wait
            // ends up here too.
            isSuccess = false;

        }


        return null;
    }


    @Override

    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The second event argument is always empty here.
        EventBus.getDefault().post(new BusEventPostInMySaloon(isSuccess, ""));
        progress.setVisibility(View.GONE);

    }

    /**
     * Builds {"Workshop":[...]} with one object per getsalonin row, and as a side effect fills
     * workshopids in the same row order.
     */
    private JSONObject getSalesLineJson() throws JSONException {

        cursor = myDbHelper.getsalonin();
        cursor.moveToFirst();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int totalrecord = cursor.getColumnCount();

            JSONObject jsonObject2 = new JSONObject();

            for (int i = 0; i < totalrecord; i++) {

                if (cursor.getColumnName(i) != null) {
                    try {

                        // A non-null value is renamed to a server key through the chain below; a
                        // non-null column with no matching name, such as InSalonDetailID, is left
                        // out of the object.
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAME", cursor.getString(i));
                            if (cursor.getColumnName(i).equals("date")) {
                                jsonObject2.put("TRAININGDATE", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("traininglocations")) {
                                jsonObject2.put("LOCATION", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("trainercodes")) {
                                jsonObject2.put("TRAININGCODE", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("sitecodes")) {
                                jsonObject2.put("SITECODE", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("SELLERCODE")) {
                                jsonObject2.put("SELLERCODE", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("salonecodes")) {
                                jsonObject2.put("SALONCODE", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("noofstyletrainer")) {
                                jsonObject2.put("NOOFSTYLIST", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("noofmodeluser")) {
                                jsonObject2.put("NOOFMODEL", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("remark")) {
                                jsonObject2.put("REMARK", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("lat")) {
                                jsonObject2.put("Lat", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("longi")) {
                                jsonObject2.put("Long", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("salonremark")) {
                                jsonObject2.put("SALONREMARK", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("stylistmobileno")) {
                                jsonObject2.put("STYLISTMOBILENO", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("stylistname")) {
                                jsonObject2.put("STYLISTNAME", cursor.getString(i));
                            } else if (cursor.getColumnName(i).equals("STYLISTCODE")) {
                                jsonObject2.put("STYLISTCODE", cursor.getString(i));
                            }

                            // Put again after every non-null column with the same values, so a row
                            // carries both keys as long as at least one of its columns is
                            // non-null.
                            jsonObject2.put("TRAINERCODE", userid);
                            jsonObject2.put("TRAININGTYPE", "INSALON");

                        } else {
                            // A null column is sent under its local name with an empty string, not
                            // under the server key; for example, a null remark adds remark with ""
                            // and no REMARK.
                            jsonObject2.put(cursor.getColumnName(i), "");
                        }
                    } catch (Exception e) {
                        // A failing put is logged and the loop moves on to the next column, so one
                        // bad value does not drop the whole row.
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }
            }
            jsonArray.put(jsonObject2);
            // The id is recorded even though it is not in the JSON, so that the success handler
            // can mark exactly the rows that were sent.
            workshopids.add(cursor.getString(cursor.getColumnIndexOrThrow("InSalonDetailID")));
            cursor.moveToNext();

        }
        cursor.close();

        try {
            jsonObject.put("Workshop", jsonArray);

        } catch (Exception e) {
            Log.d("Tag Name", e.getMessage());
        }

        Log.d("TAG_NAME", jsonObject.toString());
        return jsonObject;
    }

    private void execute() {
        // The workshop object is wrapped in an outer array, so the body is [{"Workshop":[...]}];
        // two stored rows, for example, send one array holding one object whose Workshop list has
        // two entries.
        JSONArray postData = new JSONArray();

        try {
            postData.put(getSalesLineJson());
            String url = "http://training-api.example:1443/api/PostTrainingWorkShop?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200";
            // A new request queue is created on each call.
            RequestQueue queue = Volley.newRequestQueue(ctx);
            final String requestBody = postData.toString();
            Log.d("JsonResponse", requestBody);

            StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    String datetime = new SimpleDateFormat("yyyy-MMM-dd kk:mm:ss").format(new Date());
                    String deviceName = LoginActivity.getDeviceName();
                    String manufacturer = LoginActivity.manufacturer;
                    String androidVersion = LoginActivity.getAndroidVersion();
                    String content = response.toString();
                    Log.d("response ", response.toString());

                    // Substring and case-sensitive match: any reply containing Success marks every
                    // collected id, while a reply without it marks none but is still logged.
                    if (response.contains("Success")) {
                        for (String workshopid : workshopids) {
                            myDbHelper.updatesalonin(workshopid);
                        }
                    }

                    myDbHelper.insertlog(time, datetime, LoginActivity.versionstr, manufacturer, deviceName, androidVersion, content, "Post Salon", "0");
                    // Released only after the marking and logging, so doInBackground resumes once
                    // the database writes are done.
                    answered.release();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A send error is logged with null time and device fields and the Volley error
                    // message as its content.
                    myDbHelper.insertlog(null, null, LoginActivity.versionstr, LoginActivity.manufacturer, null, null, error.getMessage(), "Post Salon", "0");
                    isSuccess = false;
                    // Releasing here lets the waiting doInBackground finish with isSuccess
                    // cleared.
                    answered.release();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // The body is raw JSON text, not form fields.
                    return String.format("application/json; charset=utf-8");
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // The body is the UTF-8 bytes of the JSON text built before the request
                        // was queued.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

            };
            queue.add(sr);

        } catch (JSONException e) {
            e.printStackTrace();
            isSuccess = false;
            // Releasing on this path too keeps doInBackground from waiting for a request that was
            // never queued.
            answered.release();
        }


    }
}
