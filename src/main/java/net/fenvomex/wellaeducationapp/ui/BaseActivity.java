/*
 * Shared base for the app's screens. onCreate injects the services, opens a DatabaseConnection and
 * sets activity_base, then hands over to the subclass's create, which adds its layout with
 * inflateView and its toolbar with initToolBar. Each download subscribes to one CategoryService
 * call, runs its store step on AsyncTask.SERIAL_EXECUTOR and then runs a completion Runnable on
 * the main thread. Batches count their completions through the static Constant.apicount or a local
 * counter. They announce the end through overridable hooks or EventBus strings, which started
 * screens receive between onStart and onStop.
 */
package net.fenvomex.wellaeducationapp.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostFcm;
import net.fenvomex.wellaeducationapp.Task.PostSyncLog;
import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.deletetask.DeleteExecuteDetailTask;
import net.fenvomex.wellaeducationapp.deletetask.DeleteExecuteFilterLevelDetails;
import net.fenvomex.wellaeducationapp.model.GetBrand;
import net.fenvomex.wellaeducationapp.model.GetChannel;
import net.fenvomex.wellaeducationapp.model.GetColorLevelModel;
import net.fenvomex.wellaeducationapp.model.GetDashboardGSKO;
import net.fenvomex.wellaeducationapp.model.GetDashboardPieChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardStylistLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardTrainingLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboarddsu;
import net.fenvomex.wellaeducationapp.model.GetSalon;
import net.fenvomex.wellaeducationapp.model.GetSalonSeller;
import net.fenvomex.wellaeducationapp.model.HomeProductivityPopUpModel;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.model.Notification;
import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.taskinsert.insertCalenderModel;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteCityDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteFilterCategoryDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteFilterDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteFilterLevelDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteFilterTrainingDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteGETTODAYTRAININGDATA;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteGETTODAYTRAININGDATAWIV;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteGetAllowTrainingTypeMaster;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteGetCalenderPending;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteHomeProductivity;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteHotdayData;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteMarketvisitData;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteProfileDetails;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteProfileDetailsNew;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteSalonData;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteStylistData;
import net.fenvomex.wellaeducationapp.taskinsert.insertexecuteTrainingData;
import net.fenvomex.wellaeducationapp.ui.activity.ActivityNotification;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.CalenderMain;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyProfileActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.RegisterStylistNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.StylistAssesment;
import net.fenvomex.wellaeducationapp.utils.ActivityUtils;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: injection, the toolbar frame with its menu and notification bell, progress
 * views, network and location helpers, and the downloads that fill the local tables.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled by injects(this) in onCreate and null before it, so subclasses can use the injected
     * fields only from create onward.
     */
    @Inject
    public SharedPref sharedPref;
    @Inject
    public CategoryService userService;
    @Inject
    public ActivityUtils activityUtils;

    /**
     * Per-screen connection opened in onCreate; the download store steps use
     * DatabaseConnection.getInstance instead.
     */
    public DatabaseConnection databaseConnection;
    /**
     * Holds every download subscription of this screen so onDestroy can drop them together.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set by subclasses; showProgress and hideProgress do nothing while it is null.
     */
    public View progressLayout;
    public ProgressWheel progresswheel;
    public Bitmap bitmap;

    /**
     * Static, so it is shared by every screen. hideProgressHome clears it, and executeSalonDetails
     * sets it once both its salon downloads have finished.
     */
    public static boolean downloadProgress;
    public static boolean isFromBase;
    public static boolean usingDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that sharedPref, userService and activityUtils are ready before
        // the subclass's create runs.
        TynorApplication.getComponent().injects(this);
        databaseConnection = new DatabaseConnection(this);
        // activity_base supplies the toolbar, notification bell, base_progress and
        // frame_container, so it must be set before create calls inflateView or initToolBar.
        setContentView(R.layout.activity_base);
        create(savedInstanceState);
    }

    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // A stopped screen misses "updatenotification" posts; onResume refreshes the count when it
        // returns.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending download, so no later onNext, onError or onComplete reaches
        // this screen. Work already queued on the serial executor is not cancelled, and the
        // container stays usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNotificationCount();
    }

    public View inflateView(int layout) {
        ViewGroup frame = (ViewGroup) findViewById(R.id.frame_container);
        // With attachToRoot true, the layout is added to frame_container and the frame itself is
        // returned, not the inflated layout's root.
        return getLayoutInflater().inflate(layout, frame, true);
    }

    public void initToolBar(String title, boolean showBack) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The setSupportActionBar call just above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        findViewById(R.id.notificationLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.pushNext(BaseActivity.this, ActivityNotification.class);
            }
        });
        updateNotificationCount();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled by initToolBar behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_home) {
            Util.pushNext(this, HomeActivityNew.class);
        } else if (id == R.id.menu_my_activity) {
            Util.pushNext(this, MyActivity.class);
        } else if (id == R.id.menu_calendar) {
            Util.pushNext(this, CalenderMain.class);
        } else if (id == R.id.menu_stylist_assessment) {
            Util.pushNext(this, StylistAssesment.class);
        } else if (id == R.id.menu_register_stylist) {
            Util.pushNext(this, RegisterStylistNew.class);
        } else if (id == R.id.menu_profile) {
            Util.pushNext(this, MyProfileActivity.class);
        } else if (id == R.id.menu_notifications) {
            Util.pushNext(this, ActivityNotification.class);
        } else if (id == R.id.menu_report) {
            Util.pushNext(this, DTRActivity.class);
        } else {
            // Other ids go to the superclass; handled ids return true to mark the click consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Shows the unread count from NOTIFICATIONTABLE on the toolbar bell. */
    private void updateNotificationCount() {
        TextView counter = (TextView) findViewById(R.id.counter);
        // A layout without the counter view has nothing to update, so the method returns before
        // querying the database.
        if (counter == null) {
            return;
        }
        Cursor cursor = databaseConnection.getunreadnotification();
        String count = "0";
        // A null or empty cursor keeps the count at "0". Otherwise the first column of the first
        // row is the text shown.
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getString(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        counter.setText(count);
        // Example: a cursor giving "3" shows the badge with 3, while "0" hides it.
        counter.setVisibility(count.equals("0") ? View.GONE : View.VISIBLE);
    }

    public void hideNotification() {
        findViewById(R.id.notificationLayout).setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(String event) {
        // Every started BaseActivity receives this post, so one notification download refreshes
        // the bell on all of them.
        if (event.equals("updatenotification")) {
            updateNotificationCount();
        }
    }

    public void showProgress() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void showProgressHome() {
        // Unlike showProgress, this uses the base_progress view from activity_base rather than a
        // subclass field.
        findViewById(R.id.base_progress).setVisibility(View.VISIBLE);
    }

    public void hideProgressHome() {
        // The flag is static, so resetting it here affects every screen.
        downloadProgress = false;
        findViewById(R.id.base_progress).setVisibility(View.GONE);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    public void checkLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer is delivered to onRequestPermissionsResult with request code 1; this
            // method does not wait for it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    private Location lastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are asked, in the order LocationManager lists them. The first
        // with any cached fix wins, however old that fix is.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    public String getLatitude() {
        Location location = lastLocation();
        // Without permission or a cached fix, the result is the text "0"; getLongitude does the
        // same.
        return location == null ? "0" : String.valueOf(location.getLatitude());
    }

    public String getLongitude() {
        Location location = lastLocation();
        return location == null ? "0" : String.valueOf(location.getLongitude());
    }

    public int linearSearch(String[] array, String key) {
        // Returns the first index whose element equals key, or -1. For example, {"a","b","a"} with
        // "a" gives 0. A null key never matches, while a null element throws NullPointerException.
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty hooks; subclasses override the ones whose downloads they start.
     */
    public void GetDtrshow() {
    }

    public void completesalontask() {
    }

    public void dataDownloadComplete() {
    }

    /** Counts a finished download; overridden by the screens that wait for a set of them. */
    public void apicall() {
        // Both counters are static, so only one counted batch can run at a time; executApi and
        // excecuteMyActivityAPIs reset them before starting. Example: with totalapicount 4, the
        // fourth call makes them equal and hides base_progress.
        Constant.apicount++;
        if (Constant.totalapicount == Constant.apicount) {
            hideProgressHome();
        }
    }

    private String userId() {
        return sharedPref.getString("login_userid");
    }

    /**
     * Subscribes to one download: store runs with the rows, then finished runs on success or error.
     * store runs on the AsyncTask queue that the insert tasks use, with their shared connection
     * (DatabaseConnection closes its handle after deletes and some inserts, so the screen keeps its
     * own); finished follows the insert tasks that store queued, on the main thread.
     */
    private <T> void download(Observable<List<T>> call, final Store<T> store, final Runnable finished) {
        download(call, store, finished, finished);
    }

    /** As above, with failed run in place of finished when the call fails. */
    private <T> void download(Observable<List<T>> call, final Store<T> store, final Runnable finished, final Runnable failed) {
        mCompositeDisposable.add(call.subscribeWith(new DisposableObserver<List<T>>() {
            @Override
            public void onNext(List<T> rows) {
                // An empty list still runs store, which clears its table and inserts nothing. A
                // failed call never reaches store, so the old rows stay.
                AsyncTask.SERIAL_EXECUTOR.execute(() -> store.save(DatabaseConnection.getInstance(BaseActivity.this), rows));
            }

            @Override
            public void onError(Throwable e) {
                // Identity check: only downloads that report to countCall mark the daily batch as
                // failed.
                if (failed == countCall) {
                    countCallFailed = true;
                }
                // A failed call still counts toward its batch, so the totals reach their end even
                // when some downloads fail.
                afterStore(failed);
            }

            @Override
            public void onComplete() {
                afterStore(finished);
            }
        }));
    }

    /** Queues finished behind store and then behind the insert tasks that store queued in turn. */
    private void afterStore(Runnable finished) {
        // Trace: onNext queues S and onComplete queues A1. S runs and queues insert tasks I1 and
        // I2. A1 runs and queues A2, now behind I1 and I2. A2 then posts finished to the main
        // thread once those inserts are done.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> AsyncTask.SERIAL_EXECUTOR.execute(() -> runOnUiThread(finished)));
    }

    /**
     * One download's storage step. It receives the shared connection and the parsed rows and
     * writes them; most steps clear their table first.
     */
    private interface Store<T> {
        void save(DatabaseConnection db, List<T> rows);
    }

    /**
     * Reset by executApi and set by any countCall download that errors; it decides whether date1
     * is saved when the batch ends.
     */
    private boolean countCallFailed;

    private final Runnable countCall = new Runnable() {
        @Override
        public void run() {
            // apicall may be overridden, so the equality is checked again here rather than relying
            // on it.
            apicall();
            if (Constant.totalapicount == Constant.apicount) {
                if (!countCallFailed) {
                    // date1 records the day of the last batch with no failed call, as four-digit
                    // year, month and day. A single failure among the 27 leaves it unchanged.
                    sharedPref.save("date1", String.valueOf(DateFormat.format("yyyy-MM-dd", new Date())));
                }
                // dataDownloadComplete runs whether or not a call failed.
                dataDownloadComplete();
            }
        }
    };

    /** The daily download of every master and dashboard table. */
    public void executApi() {
        final String userId = userId();
        Constant.apicount = 0;
        // The 25 downloads started below report to countCall. executeFilterDetails and
        // executeFilterLevelDetails report to it as well, and together they bring the batch to 27.
        // Until all 27 finish, neither date1 nor dataDownloadComplete happens.
        Constant.totalapicount = 27;
        countCallFailed = false;
        // These clear the branch and level tables that executeFilterDetails and
        // executeFilterLevelDetails refill, since those two downloads delete nothing themselves.
        new DeleteExecuteDetailTask(this, databaseConnection).execute();
        new DeleteExecuteFilterLevelDetails(this, databaseConnection).execute();
        download(userService.getfiltercategory(), (db, rows) -> {
            // The delete runs inside the store step, ahead of the queued inserts, so the table
            // ends up holding only this download's rows.
            db.deleteCategory();
            new insertexecuteFilterCategoryDetails(this, rows).execute();
        }, countCall);
        download(userService.getfilterTraining(), (db, rows) -> {
            db.deleteTable("TrainingMaster");
            new insertexecuteFilterTrainingDetails(this, rows).execute();
        }, countCall);
        // Here the whole SalonDetail table is replaced; executeSalonDetails replaces only one
        // site's rows.
        download(userService.getSalon(userId), (db, rows) -> {
            db.deleteTable("SalonDetail");
            // Some tables are filled row by row inside the store step. Others hand the whole list
            // to an insert task, which afterStore also waits for.
            for (GetSalon row : rows) {
                db.insertSalon(row);
            }
        }, countCall);
        download(userService.getSalonData(userId), (db, rows) -> {
            db.deleteTable("Salon");
            new insertexecuteSalonData(this, rows).execute();
        }, countCall);
        download(userService.getHotdayData(userId), (db, rows) -> {
            db.deleteTable("Hotday");
            new insertexecuteHotdayData(this, rows).execute();
        }, countCall);
        download(userService.getMarketvisitData(userId), (db, rows) -> {
            db.deleteTable("Marketvisit");
            new insertexecuteMarketvisitData(this, rows).execute();
        }, countCall);
        download(userService.getStylistData(userId), (db, rows) -> {
            db.deleteTable("Stylist");
            new insertexecuteStylistData(this, rows).execute();
        }, countCall);
        download(userService.getTrainingData(), (db, rows) -> {
            db.deleteTable("Training");
            new insertexecuteTrainingData(this, rows).execute();
        }, countCall);
        download(userService.getdashboarddatadsu(userId), (db, rows) -> {
            db.deletedsu();
            for (GetDashboarddsu row : rows) {
                db.insertdsu(row);
            }
        }, countCall);
        download(userService.getdashboarddatagsko(userId), (db, rows) -> {
            db.deletegsko();
            for (GetDashboardGSKO row : rows) {
                db.insertgsko(row);
            }
        }, countCall);
        download(userService.getDashboardPieChart(userId), (db, rows) -> {
            db.deleteTable("piechartdata");
            for (GetDashboardPieChart row : rows) {
                db.insertPieChart(row);
            }
        }, countCall);
        download(userService.getDashboardTrainingLineChart(userId), (db, rows) -> {
            db.deleteTable("traininglinechart");
            for (GetDashboardTrainingLineChart row : rows) {
                db.inserttraininglinechart(row);
            }
        }, countCall);
        download(userService.getDashboardStylistLineChart(userId), (db, rows) -> {
            db.deleteTable("stylistlinechart");
            for (GetDashboardStylistLineChart row : rows) {
                db.insertstylistlinechart(row);
            }
        }, countCall);
        // Counts as two of the 27, both reported through countCall.
        downloadHomeProductivity(userId, countCall);
        download(userService.getSalonReport(userId), (db, rows) -> {
            db.deleteTable("ColorLevel");
            for (GetColorLevelModel row : rows) {
                db.insertColorLevel(row);
            }
        }, countCall);
        download(userService.getChannel(userId), (db, rows) -> {
            db.deleteChannel();
            for (GetChannel row : rows) {
                db.insertChannel(row);
            }
        }, countCall);
        download(userService.getbranddashboard(userId), (db, rows) -> {
            db.deletebranddashboard();
            for (GetBrand row : rows) {
                db.insertbranddashboard(row);
            }
        }, countCall);
        download(userService.getCityMaster(), (db, rows) -> {
            db.deleteCityMaster();
            new insertexecuteCityDetails(this, rows).execute();
        }, countCall);
        downloadActivityTypes(countCall);
        downloadProfile(countCall);
        downloadCalender(countCall);
    }

    /** HomeProd and HomeProd_UnProd (GetFilterDetails SEARCHTYPE 19 and 20); counts as two calls. */
    private void downloadHomeProductivity(String userId, Runnable finished) {
        // Both downloads take the same Runnable, so a caller's counter must expect two
        // completions, in either order.
        download(userService.getHomeProductivityPer(userId), (db, rows) -> {
            db.deleteTable("HomeProd");
            new insertexecuteHomeProductivity(this, rows, sharedPref).execute();
        }, finished);
        download(userService.getHomeProdUnProd(userId), (db, rows) -> {
            db.deleteTable("HomeProd_UnProd");
            for (HomeProductivityPopUpModel row : rows) {
                db.insertHomeProdUnProd(row);
            }
        }, finished);
    }

    /** Activity types and their allowed pairs; counts as two calls. */
    private void downloadActivityTypes(Runnable finished) {
        download(userService.getActivity(), (db, rows) -> {
            db.deleteTable("MyActivity");
            for (MyActivityModel row : rows) {
                db.insertmyActivity(row);
            }
        }, finished);
        download(userService.GetAllowTrainingTypeMaster(), (db, rows) -> {
            db.deleteTable("GetAllowTrainingTypeMaster");
            new insertexecuteGetAllowTrainingTypeMaster(this, rows).execute();
        }, finished);
    }

    /** UserProfile and UserProfileNew; counts as two calls. */
    private void downloadProfile(Runnable finished) {
        download(userService.getUserProfile(userId()), (db, rows) -> {
            db.deleteUserProfile();
            new insertexecuteProfileDetails(this, rows).execute();
        }, finished);
        download(userService.getUserProfileNew(userId()), (db, rows) -> {
            db.deleteUserProfileNew();
            new insertexecuteProfileDetailsNew(this, rows).execute();
        }, finished);
    }

    /** Calender and GetCalenderPending; counts as two calls. */
    private void downloadCalender(Runnable finished) {
        download(userService.getCalendar(userId()), (db, rows) -> {
            db.deleteTable("Calender");
            new insertCalenderModel(this, rows).execute();
        }, finished);
        download(userService.GetCalenderPending(userId()), (db, rows) -> {
            db.deleteTable("GetCalenderPending");
            new insertexecuteGetCalenderPending(this, rows).execute();
        }, finished);
    }

    /** Branches (GetFilterDetails SEARCHTYPE 1), after DeleteExecuteDetailTask cleared them. */
    public void executeFilterDetails() {
        download(userService.getfilter(userId()), (db, rows) -> new insertexecuteFilterDetails(this, rows).execute(), countCall);
    }

    /** Levels (SEARCHTYPE 4), after DeleteExecuteFilterLevelDetails cleared them. */
    public void executeFilterLevelDetails() {
        download(userService.getfilterLevel(), (db, rows) -> new insertexecuteFilterLevelDetails(this, rows).execute(), countCall);
    }

    /** After an online login: the home productivity data, then the home screen. */
    public void getHomeProductivityUnProdLogin() {
        // A one-element array lets the anonymous Runnable change the counter. Both completions run
        // on the main thread, so the increment needs no locking.
        final int[] done = {0};
        downloadHomeProductivity(userId(), new Runnable() {
            @Override
            public void run() {
                // Failures count too, so the home screen opens even when a call fails.
                if (++done[0] == 2) {
                    hideProgress();
                    Util.pushNext(BaseActivity.this, HomeActivityNew.class);
                    finish();
                }
            }
        });
    }

    /** Activity types, allowed pairs and today's entries for MyActivity. */
    public void excecuteMyActivityAPIs() {
        final String userId = userId();
        Constant.apicount = 0;
        // Four: the two activity-type downloads plus today's two entry lists.
        Constant.totalapicount = 4;
        Runnable finished = new Runnable() {
            @Override
            public void run() {
                apicall();
                if (Constant.totalapicount == Constant.apicount) {
                    // Posted at the fourth completion, failed calls included.
                    EventBus.getDefault().post("DoneproMA");
                }
            }
        };
        downloadActivityTypes(finished);
        download(userService.GETTODAYTRAININGDATA(userId), (db, rows) -> new insertexecuteGETTODAYTRAININGDATA(this, rows).execute(), finished);
        // getLatitude and getLongitude are read when the store step runs on the serial executor.
        // They give the last known fix at that moment, or "0".
        download(userService.GETTODAYTRAININGDATAWIV(userId), (db, rows) -> new insertexecuteGETTODAYTRAININGDATAWIV(this, rows, getLatitude(), getLongitude()).execute(), finished);
    }

    /** The month's plan and pending change requests; posts "Done" once both are stored, or "error" when a call fails. */
    public void executegetCalender(boolean showProgress) {
        final boolean[] failed = {false};
        final int[] done = {0};
        final Runnable finished = new Runnable() {
            @Override
            public void run() {
                if (++done[0] == 2) {
                    // Example: the calendar call succeeds and the pending call fails. failedThen
                    // sets the flag and counts one, the success counts two, and "error" is posted.
                    EventBus.getDefault().post(failed[0] ? "error" : "Done");
                }
            }
        };
        Runnable failedThen = new Runnable() {
            @Override
            public void run() {
                failed[0] = true;
                finished.run();
            }
        };
        download(userService.getCalendar(userId()), (db, rows) -> new insertCalenderModel(this, rows).execute(), finished, failedThen);
        download(userService.GetCalenderPending(userId()), (db, rows) -> new insertexecuteGetCalenderPending(this, rows).execute(), finished, failedThen);
    }

    /** Salons and their sellers of one branch (GetFilterDetails SEARCHTYPE 7 and 10). */
    public void executeSalonDetails(String siteCode) {
        final int[] done = {0};
        Runnable finished = new Runnable() {
            @Override
            public void run() {
                if (++done[0] == 2) {
                    // Set once both the salon list and the seller report have finished, whether or
                    // not they succeeded.
                    downloadProgress = true;
                    completesalontask();
                }
            }
        };
        download(userService.getSalon(siteCode), (db, rows) -> {
            // Only this site's rows are deleted, so salons of other sites stored earlier stay.
            db.deleteSalonMaster(siteCode);
            for (GetSalon row : rows) {
                db.insertSalon(row);
            }
        }, finished);
        download(userService.getSalonReport(siteCode, ""), (db, rows) -> {
            db.deleteSalonReportMaster(siteCode);
            for (GetSalonSeller row : rows) {
                db.insertSalonSellerReport(row);
            }
        }, finished);
    }

    /** The old salon tracking report of one branch. */
    public void executeSalonReportDetails(String siteCode) {
        download(userService.getSalonReport(siteCode, ""), (db, rows) -> {
            db.deleteSalonReportMaster(siteCode);
            for (GetSalonSeller row : rows) {
                db.insertSalonSellerReport(row);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // completesalontask runs before GetDtrshow; both are empty unless a subclass
                // overrides them.
                completesalontask();
                GetDtrshow();
            }
        });
    }

    public void executeProfileDetails() {
        // The completion is a no-op; the refreshed rows are simply left in the profile tables.
        downloadProfile(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /** The stylists again (SEARCHTYPE 12), then "DoneStylistData". */
    public void executeStylistData() {
        download(userService.getStylistData(userId()), (db, rows) -> {
            db.deleteTable("Stylist");
            new insertexecuteStylistData(this, rows).execute();
        }, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("DoneStylistData");
            }
        });
    }

    /** Notifications for the user's type into NOTIFICATIONTABLE, then "updatenotification". */
    public void executeNotifications() {
        // The user type saved at login selects which notifications are fetched. Rows are added
        // without clearing the table first.
        download(userService.getNotifications(String.valueOf(sharedPref.getInt("login_usertype"))), (db, rows) -> {
            for (Notification row : rows) {
                db.insertnotification(row.getRecid(), row.getNotificationdatetime(), row.getTitle(), row.getNotificationmessage());
            }
        }, new Runnable() {
            @Override
            public void run() {
                // The direct call updates this screen even when it is stopped and unregistered;
                // the post reaches every started screen.
                updateNotificationCount();
                EventBus.getDefault().post("updatenotification");
            }
        });
    }

    /** Hands the stored FCM token to the server, then the sync log (both tasks run in turn). */
    public void displayFirebaseRegId() {
        // Both tasks read the login values from sharedPref. The user type goes to PostFcm as text
        // and to PostSyncLog as a number.
        new PostFcm(this, userId(), sharedPref.getString("login_dataareaid"), String.valueOf(sharedPref.getInt("login_usertype"))).execute();
        new PostSyncLog(this, userId(), sharedPref.getInt("login_usertype")).execute();
    }
}
