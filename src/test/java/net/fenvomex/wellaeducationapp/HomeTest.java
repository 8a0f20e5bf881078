/*
 * Tests the home screen under the StubServer rule. It covers logging in, the once-a-day download
 * that fills the local tables and counts its calls in Constant, the dashboard figures and KPI
 * popups, productivity and salon tracking, and the notification bell and side menu. The home
 * helper builds HomeActivityNew, then waits until its progress bar is gone and the serial
 * AsyncTask queue has run, so reads of the database and views see the stored download. Whether a
 * download runs depends on the date1 preference and on connectivity.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.fenvomex.wellaeducationapp.ui.DTRActivity;
import net.fenvomex.wellaeducationapp.ui.activity.ActivityNotification;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.CalenderMain;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyProfileActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.RegisterStylistNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SalonTrackingNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.StylistAssesment;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home screen: the daily download, the dashboard and its popups, the menu and bell, salon tracking. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTest {

    private final StubServer server = new StubServer();

    /**
     * failedCallsStillCount runs without the server rule; every other test runs inside it.
     */
    @Rule
    public TestRule serverRule = (base, description) ->
            description.getMethodName().equals("failedCallsStillCount") ? base : server.apply(base, description);

    /** Every table the daily download fills (GetCalenderPending holds only posted change requests). */
    private static final String[] TABLES = {"Trainer_BranchMaster", "CategoryMaster", "LevelyMaster", "TrainingMaster",
            "Salon", "SalonDetail", "Hotday", "Marketvisit", "Stylist", "Training", "DSU", "GSKO", "piechartdata",
            "traininglinechart", "stylistlinechart", "HomeProd", "HomeProd_UnProd", "ColorLevel", "ChannelGroup", "BRAND",
            "GetCityMaster", "MyActivity", "GetAllowTrainingTypeMaster", "UserProfile", "UserProfileNew", "Calender"};

    private static String today() {
        // Same yyyy-MM-dd form that the date1 preference is compared in.
        return String.valueOf(DateFormat.format("yyyy-MM-dd", new Date()));
    }

    private String date1() {
        // Empty when date1 was never written.
        return context.getSharedPreferences("JSHARED_PREFS", 0).getString("date1", "");
    }

    /** Starts the home screen, waits until the download has counted every call and its inserts ran. */
    private HomeActivityNew home(Intent intent) throws Exception {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, intent).setup().get();
        // A hidden progress bar is taken as the end of the download's calls.
        waitFor(() -> home.findViewById(R.id.base_progress).getVisibility() == View.GONE);
        CountDownLatch drained = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this countdown runs only after
        // AsyncTask work queued before it, such as the inserts. The 10 s await returns false on
        // timeout without failing the test.
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        idle();
        return home;
    }

    /** The day's first home, drawn again once its download is stored. */
    private HomeActivityNew dashboard() throws Exception {
        // date1 is left unset rather than set to today, so this home downloads.
        savePrefs("login_userid", "trainer1");
        return home(null);
    }

    private int count(String table) {
        // Opens the database file read-only by its path, separately from the app's own connection.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("WellaEducation.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select * from " + table, null)) {
            return c.getCount();
        } finally {
            db.close();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the decor view, so views outside the content view are found too.
     */
    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void loginDownloadsEveryTableOncePerDay() throws Exception {
        // Logs in through the screen, takes the home intent it starts, and checks the dashboard,
        // every table, the call counters and date1. A second home on the same day makes no calls.
        // With an older date1 and no network, a toast shows and nothing is counted.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("trainer1");
        ((EditText) login.findViewById(R.id.Password)).setText("pass123");
        login.findViewById(R.id.btn_signIn).performClick();
        waitFor(login::isFinishing);
        HomeActivityNew first = home(shadowOf(login).getNextStartedActivity());
        assertEquals("FTM - 22", text(first, R.id.conducted));
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        for (String table : TABLES) {
            assertTrue(table, count(table) > 0);
        }
        // This download makes 27 calls; apicount must equal the total once each call is counted,
        // whether it succeeded or failed.
        assertEquals(27, Constant.totalapicount);
        assertEquals(Constant.totalapicount, Constant.apicount);
        assertEquals(today(), date1());

        // Zeroed so the next check sees only calls made by the second home.
        Constant.totalapicount = 0;
        HomeActivityNew again = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        assertEquals(0, Constant.totalapicount);
        assertEquals(View.GONE, again.findViewById(R.id.base_progress).getVisibility());

        // An old date1 would start a download, but offline only the toast appears.
        savePrefs("date1", "2000-01-01");
        offline();
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        assertEquals("Please check your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Constant.totalapicount);
    }

    @Test
    public void failedCallsStillCount() throws Exception {
        savePrefs("login_userid", "trainer1");
        home(null);
        // All 27 calls are counted even though none gave data: DSU stays empty and date1 is not
        // written.
        assertEquals(27, Constant.apicount);
        assertEquals(0, count("DSU"));
        assertEquals("", date1());
    }

    @Test
    public void dashboardShowsServerFiguresAndKpiPopups() throws Exception {
        HomeActivityNew home = dashboard();
        View header = home.findViewById(R.id.homeView1LinearLayout);
        assertEquals("FTM - 22", text(home, R.id.conducted));
        assertEquals("FTM - 95", text(home, R.id.strained));
        assertEquals("FTM - 28", text(home, R.id.tdtrained));
        assertEquals("72%", text(home, R.id.hoemprodText));
        assertEquals("6", text(home, R.id.gold));
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // Scrolling to the last item makes the recycler bind its rows, so position 1 has a view
        // holder.
        list.scrollToPosition(3);
        Start.show(home, "dashboard");
        assertEquals("Colour", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.sku));

        // Per tile: the popup label, the target and the achievement, in the same order as tiles.
        String[][] kpis = {{"Trainings Conducted FTM", "30", "22"}, {"Stylists Trained FTM", "120", "95"}, {"Top Doors Trained FTM", "40", "28"}};
        int[] tiles = {R.id.conductedLayout, R.id.strainedLayout, R.id.tdtLayout};
        for (int i = 0; i < tiles.length; i++) {
            header.findViewById(tiles[i]).performClick();
            View popup = popup();
            assertEquals(kpis[i][0], text(popup, R.id.popuplabeldashboard));
            assertEquals(kpis[i][1], text(popup, R.id.targetValue));
            assertEquals(kpis[i][2], text(popup, R.id.achmtValue));
            // The InSalon row shows only in the first popup, though its count text is set in all
            // three.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, popup.findViewById(R.id.InSalonLL).getVisibility());
            assertEquals("14", text(popup, R.id.insaloncount));
            // Tapping mainRL must dismiss the popup before the next tile opens one.
            popup.findViewById(R.id.mainRL).performClick();
            assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        }
    }

    @Test
    public void productiveCodeOpensSalonTrackingWithItsRows() throws Exception {
        HomeActivityNew home = dashboard();
        home.findViewById(R.id.homeProductivityTab).performClick();
        View popup = popup();
        assertEquals("18", text(popup, R.id.prodDoorFTMCount));
        assertEquals("140", text(popup, R.id.ProdDoorsYTDCount));
        ListView unProd = popup.findViewById(R.id.unProdList);
        // The served data has two unproductive and two productive salons.
        assertEquals(2, unProd.getAdapter().getCount());
        ListView prod = popup.findViewById(R.id.prodList);
        assertEquals(2, prod.getAdapter().getCount());
        // Clicking the first productive row starts salon tracking with that row's code, SAL001.
        prod.performItemClick(prod.getAdapter().getView(0, null, prod), 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("SAL001", intent.getStringExtra("salonCodeStr"));

        SalonTrackingNew tracking = Robolectric.buildActivity(SalonTrackingNew.class, intent).setup().get();
        ListView list1 = tracking.findViewById(R.id.list1);
        // The lists are filled after a background fetch, so the test polls for the adapter.
        waitFor(() -> list1.getAdapter() != null);
        Start.show(tracking, "salon-tracking");
        assertEquals(5, list1.getAdapter().getCount());
        assertEquals(2, ((ListView) tracking.findViewById(R.id.list2)).getAdapter().getCount());
    }

    @Test
    public void salonTrackingSearchChecksItsFields() throws Exception {
        HomeActivityNew home = dashboard();
        home.findViewById(R.id.salonTracking).performClick();
        SalonTrackingNew tracking = Robolectric.buildActivity(SalonTrackingNew.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Two seconds of looper time let the screen's delayed setup and its name list load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        EditText code = tracking.findViewById(R.id.salonCode);
        AutoCompleteTextView name = tracking.findViewById(R.id.salonName);
        View search = tracking.findViewById(R.id.searchBtn);

        // Checks run code first, then name: with neither set the code message shows, and with a
        // code but no name the name message shows.
        search.performClick();
        assertEquals("Please Select Salon Code", ShadowToast.getTextOfLatestToast());
        code.setText("SAL002");
        search.performClick();
        assertEquals("Please Select Salon Name", ShadowToast.getTextOfLatestToast());

        // Picking a name from the list must fill the code field from the Salon table.
        String salonName = DatabaseConnection.getInstance(context).getSalonNameFromCode("SAL002");
        code.setText("");
        ListView names = new ListView(tracking);
        names.setAdapter(name.getAdapter());
        int position = 0;
        while (!names.getAdapter().getItem(position).equals(salonName)) position++;
        name.getOnItemClickListener().onItemClick(names, null, position, 0);
        // The text is set after the click, so the name field holds the full name when searching.
        name.setText(salonName);
        assertEquals("SAL002", code.getText().toString());
        search.performClick();
        ListView list1 = tracking.findViewById(R.id.list1);
        waitFor(() -> list1.getAdapter() != null);
        assertEquals(5, list1.getAdapter().getCount());

        offline();
        search.performClick();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAndBellOpenTheirScreens() throws Exception {
        // Setting date1 to today keeps this home from downloading, so only the inserted
        // notifications count.
        savePrefs("login_userid", "trainer1", "date1", today());
        DatabaseConnection db = DatabaseConnection.getInstance(context);
        db.insertnotification(1, "2026-01-05T10:00:00.000", "Launch", "New colour range");
        db.insertnotification(2, "2026-01-06T10:00:00.000", "Meet", "Monthly review");
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        TextView counter = home.findViewById(R.id.counter);
        assertEquals("2", counter.getText().toString());
        assertEquals(View.VISIBLE, counter.getVisibility());
        // Updates by a time written in another format than the one inserted; after each update the
        // posted event makes the counter drop, from 2 to 1, and hide at 0.
        db.updatenotification("2026-01-05 10:00:00");
        EventBus.getDefault().post("updatenotification");
        assertEquals("1", counter.getText().toString());
        db.updatenotification("2026-01-06 10:00:00");
        EventBus.getDefault().post("updatenotification");
        assertEquals(View.GONE, counter.getVisibility());
        home.findViewById(R.id.notificationLayout).performClick();
        assertEquals(ActivityNotification.class.getName(), nextStarted(home));

        // items and screens are parallel arrays: each menu entry must start the class at the same
        // index, home included.
        int[] items = {R.id.menu_home, R.id.menu_my_activity, R.id.menu_calendar, R.id.menu_stylist_assessment,
                R.id.menu_register_stylist, R.id.menu_profile, R.id.menu_notifications, R.id.menu_report};
        Class<?>[] screens = {HomeActivityNew.class, MyActivity.class, CalenderMain.class, StylistAssesment.class,
                RegisterStylistNew.class, MyProfileActivity.class, ActivityNotification.class, DTRActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }
}
