/*
 * Runs a login screen that checks the typed user id and password against a remote login service
 * when the network is up, or against credentials cached in shared preferences by an earlier
 * successful online login when it is not. A sign-in tap goes through pushLogin, which validates
 * both fields and then either shows progress and calls executeApiLogin, or compares the input with
 * the cached values and opens HomeActivityNew. A successful online login saves the returned user
 * record to preferences, and onComplete then calls getHomeProductivityUnProdLogin. The update path
 * fetches the server's version record on a background task. It either rebinds the sign-in button
 * or blocks the screen with a store-update dialog. Static helpers build device and OS description
 * strings and perform a plain HTTP GET.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.observers.DisposableObserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.Login;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;
import net.fenvomex.wellaeducationapp.utils.dlg.JAlertDialog;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    String userid;
    String pwd;
    /**
     * stringUsrname and stringPswd hold the credentials every login path compares or sends;
     * Validation overwrites them from the text fields before any login runs.
     */
    private String stringUsrname, stringPswd, username, pass, dataareaid, version, versionText, userId;
    private EditText fieldUserName;
    private EditText fieldPassword;

    /**
     * Carries the outcome of onNext into onComplete, since the observer decides in one callback
     * and acts in the other; the offline paths reset it to false.
     */
    private boolean isComplete = false;
    private Switch aSwitch;
    private DatabaseConnection databaseConnection;
    private String usertype;
String[] toNumber={"+15550100001","+15550100002"};
LocationManager locationManager;
String provider;

    public static String SalonNameStatic;
    public static String TrainingDocStatic;
    /**
     * Written as a side effect of every getDeviceName call, so it holds the last manufacturer
     * read.
     */
    public static String manufacturer;
    public static String versionstr;

    /**
     * Avoids repeating the brand when the model already begins with it: manufacturer "acme" with
     * model "acme X1" gives "Acme X1", and model "X1" gives "Acme X1". The prefix check is
     * case-sensitive, so "Acme" with model "acme x1" gives "Acme acme x1".
     */
    public static String getDeviceName() {
        manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter after the start or after whitespace and leaves every other
     * character unchanged; null or empty input comes back as is. The flag stays set past
     * non-letters, so "the 2nd" becomes "The 2Nd".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            // The continue skips the shared append below, so the uppercased letter is not added a
            // second time.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    /**
     * For SDK level 30 with release "11" this returns "Android 30 (11)".
     */
    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android " + sdkVersion + " (" + release + ")";
    }
    /**
     * Sends a GET to the given address and returns whatever text getResponseBody produces for it.
     */
    public static String getAppVersion( String link) {

        HttpGet request = new HttpGet(link);
        return getResponseBody(request);
    }

    /**
     * On status 200 the body lines are joined. On any other status the reason phrase is returned
     * in place of a body. On an IOException the text read so far is returned, which may be empty.
     * The client's connection manager is shut down in every case.
     */
    private static String getResponseBody(HttpRequestBase request) {
        StringBuilder response = new StringBuilder();
        HttpClient client = null;
        try {

            HttpParams httpParameters = new BasicHttpParams();

            client = new DefaultHttpClient(httpParameters);

            HttpResponse httpResponse = client.execute(request);

            int statusCode = httpResponse.getStatusLine().getStatusCode();

            String reason = httpResponse.getStatusLine().getReasonPhrase();

            if (statusCode == 200) {

                HttpEntity entity = httpResponse.getEntity();
                InputStream inputStream = entity.getContent();

                BufferedReader bReader = new BufferedReader(
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);

                String line = null;

                try {
                    // readLine strips line terminators, so a multi-line body comes back as one
                    // line with no separators.
                    while ((line = bReader.readLine()) != null) {

                        response.append(line);
                    }
                } finally {
                    // Closing in an inner finally releases the stream even when readLine throws;
                    // the outer catch then returns the partial text.
                    bReader.close();
                }

            } else {

                response.append(reason);
            }

        } catch (IOException e) {

            // Return whatever was read before the failure
        } finally {
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        return response.toString();
    }
    /**
     * Inflates the layout and reads the cached credentials, then wires the remember switch and the
     * sign-in button; no login starts until the button is tapped.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.login_new);


        PackageInfo pInfo = null;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionstr = pInfo.versionName;

        // These initial values come from the "login_usercode" key, while the other paths use
        // "login_userid"; Validation or the switch replaces them before use.
        stringUsrname = sharedPref.getString("login_usercode");
        stringPswd = sharedPref.getString("login_password");

        TextView versionTextview = (TextView) findViewById(R.id.version);
        versionTextview.setText("Version : " + "1.0.8");
        fieldUserName = (EditText) findViewById(R.id.username);
        fieldPassword = (EditText) findViewById(R.id.Password);
        progressLayout = findViewById(R.id.progressLayout);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);

        aSwitch = (Switch) findViewById(R.id.simpleSwitch);

        // Once an online login has saved a user id, the username field is prefilled and disabled,
        // so only that id can be typed here.
        if (!sharedPref.getString("login_userid").equals("")) {
            fieldUserName.setText(sharedPref.getString("login_userid"));
            fieldUserName.setEnabled(false);
        }

        // Turning the switch on fills both fields from the cached id and password, or alerts when
        // either is missing; turning it off clears only the password.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {


                    stringUsrname = sharedPref.getString("login_userid");
                    stringPswd = sharedPref.getString("login_password");
                    if (!TextUtils.isEmpty(stringUsrname) && !TextUtils.isEmpty(stringPswd)) {
                        fieldUserName.setText(stringUsrname);
                        fieldPassword.setText(stringPswd);
                    } else
                        JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Please Enter UserName and Password", null);

                } else {
                    fieldPassword.setText("");

                }
            }
        });

        findViewById(R.id.btn_signIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushLogin();
                Util.hideKeyBoard(LoginActivity.this);

            }
        });

    }

    /**
     * Opens a VIEW intent for a messaging URL built from the chosen entry of toNumber and a fixed
     * greeting. An out-of-range index or a missing handler throws inside the try and is only
     * printed.
     */
    public void openWhatsApp(View view,String[] toNumber,int ToNumberArrayNo){
        try {
            Intent sendIntent =new Intent("android.intent.action.VIEW");
            String url = "http://api.whatsapp.com/send?phone="+ toNumber[ToNumberArrayNo] +"&text=" + "Hi Good Afternoon";
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Being private, this is reached only from pushLogin, so its offline branch runs only if
     * connectivity drops between pushLogin's check and this one. The subscription is kept in
     * mCompositeDisposable with the activity's other subscriptions.
     */
    private void executeApiLogin() {

        userid = null;
        pwd = null;

        if (isNetworkAvailable()) {

            mCompositeDisposable.add(userService.login(stringUsrname, stringPswd)
                    .subscribeWith(new DisposableObserver<List<Login>>() {
                        @Override
                        public void onNext(List<Login> users) {
                            // Only the first returned record is used; any further records are
                            // ignored.
                            if (users.size() > 0) {
                                userId = users.get(0).getUserid();
                                pass = users.get(0).getUserpassword();
                                username = users.get(0).getUsername();
                                int usertype = users.get(0).getUsertype();
                                int blocked = users.get(0).getBlocked();


                                // The cached password is the one the server returned, and later
                                // offline logins and the switch compare against or fill in these
                                // stored values. The current dataareaid field is saved alongside
                                // them.
                                sharedPref.save("login_userid", userId);
                                sharedPref.save("login_password", pass);
                                sharedPref.save("login_username", username);
                                sharedPref.save("login_dataareaid", dataareaid);
                                sharedPref.save("login_usertype", usertype);
                                sharedPref.save("login_blocked", blocked);


                                // onComplete reads this flag next; under the RxJava contract it is
                                // not called after onError, so the error path hides progress
                                // itself.
                                isComplete = true;

                            } else {
                                isComplete = false;
                                JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Invalid Username or Password", null);
                                hideProgress();
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Server Error" + e.toString(), null);
                            hideProgress();

                        }

                        @Override
                        public void onComplete() {
                            if (isComplete) {

                                    // Exceptions thrown synchronously by the next step are caught
                                    // here, logged, and shown as a server error with progress
                                    // hidden.
                                    try {
                                        getHomeProductivityUnProdLogin();
                                    }
                                    catch (Exception e)
                                    {
                                        Log.d("LoginActivity","Exception====="+e.toString());
                                        hideProgress();
                                        JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Server Error" + e.toString(), null);

                                    }
                            }
                        }
                    }));
        } else {
            Toast.makeText(LoginActivity.this, "Internet not Available ", Toast.LENGTH_SHORT).show();
            // Offline decision: input equal to the cached id and password opens home. A non-empty
            // cache that does not match is rejected. An empty cache means no online login has
            // happened yet.
            if (!TextUtils.isEmpty(stringUsrname) && !TextUtils.isEmpty(stringPswd)) {
                if (stringUsrname.equals(sharedPref.getString("login_userid")) && stringPswd.equals(sharedPref.getString("login_password"))) {

                    hideProgress();


                    Util.hideKeyBoard(LoginActivity.this);
                    Util.pushNext(LoginActivity.this, HomeActivityNew.class);
                    finish();

                } else if (!sharedPref.getString("login_userid").equals("") && !sharedPref.getString("login_password").equals("")) {

                    Toast.makeText(LoginActivity.this, "Invalid Username or password", Toast.LENGTH_SHORT).show();
                    hideProgress();

                } else {
                    Toast.makeText(LoginActivity.this, "Need Internet for first time login", Toast.LENGTH_SHORT).show();
                    hideProgress();
                }
            } else {
                hideProgress();
                Toast.makeText(LoginActivity.this, "UserName and Password cannot be empty", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Checks the username first, so only one alert shows when both fields are empty;
     * whitespace-only input is not empty and passes.
     */
    private boolean Validation() {

        stringUsrname = fieldUserName.getText().toString();
        stringPswd = fieldPassword.getText().toString();

        if (stringUsrname.equals("")) {
            JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Please Enter User Name", null);
            return false;
        } else if (stringPswd.equals("")) {
            JAlertDialog.showOkDialog(LoginActivity.this, "Alert", "Please Enter  Password", null);

            return false;
        }
        return true;
    }

    /**
     * Online, the version check runs first and rebinds sign-in only when versions match; offline,
     * the check is skipped and sign-in is bound directly.
     */
    private void update() {
        if (isNetworkAvailable()) {
            new versionTask().execute();
        } else {
            signInbuttonClick();
        }

    }


    /**
     * Sets usingDownload and isFromBase before showing progress, then hands off to the online
     * login.
     */
    public void pushLogin() {
        if (Validation()) {

            if (isNetworkAvailable()) {

                usingDownload = true;
                isFromBase = false;
                showProgress();
                executeApiLogin();

            } else {

                // Offline login needs both cached values and an exact, case-sensitive match.
                // finish() removes this screen so Back does not return to it.
                if (!sharedPref.getString("login_userid").equals("") && !sharedPref.getString("login_password").equals("")) {

                    if (stringUsrname.equals(sharedPref.getString("login_userid")) && stringPswd.equals(sharedPref.getString("login_password"))) {

                        hideProgress();
                        isComplete = false;
                        Util.pushNext(LoginActivity.this, HomeActivityNew.class);
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                        hideProgress();
                        isComplete = false;
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Need Internet for first time login", Toast.LENGTH_SHORT).show();
                    hideProgress();
                }


            }
        }
    }


    /**
     * doInBackground runs off the UI thread, parses the response as a JSON array and keeps its
     * first element. onPostExecute runs on the UI thread and compares that element's
     * "versionNumber" with the installed versionName. A null result leaves the screen unchanged.
     */
    private class versionTask extends AsyncTask<String, Void, JSONObject> {
        JSONObject object;

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                version = getAppVersion("http://portal.example:1443/api/" + "VersionMaster?App_type=android");
                // getResponseBody always returns a string, so an empty body or a reason phrase
                // reaches the parser and ends as a caught JSONException.
                if (version != null) {

                    JSONArray jsonArr = new JSONArray(version);
                    object = jsonArr.getJSONObject(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return object;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            if (object != null) {
                try {
                    versionText = this.object.getString("versionNumber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The comparison ignores case. If versionText is still null, for instance after a
                // missing key, equalsIgnoreCase returns false and the update dialog appears.
                if (getCurrentVersion(LoginActivity.this).equalsIgnoreCase(versionText)) {
                    signInbuttonClick();
                } else {

                    // The OK action tries the store app's market URI first and falls back to the
                    // web listing when no activity handles it. It then finishes this screen either
                    // way.
                    showMoreDialog(LoginActivity.this, "Please update to the latest version", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            try {
                                String appPackageName = getPackageName();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                String appPackageName = getPackageName();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            finish();
                        }
                    });
                }
            }

        }

        /**
         * Looking up the app's own package is not expected to fail, so the checked exception is
         * rethrown as an unchecked one.
         */
        public String getCurrentVersion(Context context) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("Could not get package name: " + e);
            }
        }

        /**
         * The only button is placed in the negative slot, and the dialog cannot be cancelled, so
         * the callback is the only way out.
         */
        public MaterialDialog showMoreDialog(Context context, String msg, MaterialDialog.SingleButtonCallback callback) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title(msg);
            builder.titleColor(Color.BLACK);
            builder.negativeText("OK");
            builder.negativeColor(Color.BLACK);
            builder.onNegative(callback);
            builder.cancelable(false);
            return builder.show();
        }

    }

    /**
     * Replaces the button's listener with one that calls pushLogin but, unlike the listener set in
     * create, does not hide the keyboard.
     */
    public void signInbuttonClick() {
        findViewById(R.id.btn_signIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushLogin();
            }
        });
    }

}
