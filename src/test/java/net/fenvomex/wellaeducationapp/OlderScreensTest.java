/*
 * Tests the older screens one job at a time. Each test reads master data from the StubServer over
 * HTTP with Gson, inserts it into the local database through DatabaseConnection, then drives a
 * screen under Robolectric and checks toasts, local rows and, where it posts, what the server
 * holds afterwards. The @Before method stores the signed-in user id and takes the shared database
 * instance that every test fills. The jobs covered are the workshop form with its stylist rules, a
 * calendar change request, salon tracking reached from the old dashboard, and the salon search
 * picker.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;

import net.fenvomex.wellaeducationapp.model.CalenderModel;
import net.fenvomex.wellaeducationapp.model.GetDashboarddsu;
import net.fenvomex.wellaeducationapp.model.GetFilter;
import net.fenvomex.wellaeducationapp.model.GetSalon;
import net.fenvomex.wellaeducationapp.model.GetTraining;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.ui.MyWorkshopActivity;
import net.fenvomex.wellaeducationapp.ui.activity.SearchableClass;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.CalenderActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyStylist;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SalonTracking;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older screens' own jobs against the stand-in server. */
public class OlderScreensTest extends AppTest {

    @Rule
    public StubServer server = new StubServer();

    /**
     * Shared database handle set in signedIn; each test fills the tables its screen reads.
     */
    private DatabaseConnection db;

    @Before
    public void signedIn() {
        savePrefs("login_userid", "trainer1");
        db = DatabaseConnection.getInstance(context);
    }

    /** A read from the stand-in server, as the app's downloads would get it. */
    private static <T> T get(String path, Class<T> type) throws Exception {
        // Each call opens its own connection and closes the stream through try-with-resources. The
        // body is decoded as UTF-8 and mapped by Gson onto the given type, e.g. GetFilter[].class
        // for a JSON array.
        try (InputStream in = new URL("http://127.0.0.1:1443/api/" + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void oldWorkshopFormPostsTwoParticipants() throws Exception {
        // Branches and the training master are inserted before the screen is set up, so its first
        // load sees them.
        for (GetFilter branch : get("GetFilterDetails?SEARCHTYPE=1&SEARCHBY1=trainer1", GetFilter[].class)) {
            db.insertfilter(branch);
        }
        for (GetTraining training : get("GetFilterDetails?SEARCHTYPE=6", GetTraining[].class)) {
            db.insertTrainingMaster(training);
        }
        MyWorkshopActivity screen = Robolectric.buildActivity(MyWorkshopActivity.class).setup().get();
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
        idle();
        screen.findViewById(R.id.download).performClick();
        Spinner seller = screen.findViewById(R.id.spinner3);
        // The seller spinner fills only after the download answers, so more than one item shows it
        // has loaded.
        waitFor(() -> seller.getCount() > 1);
        seller.setSelection(1);
        idle();
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        AutoCompleteTextView salon = screen.findViewById(R.id.salonname);
        // Setting the text and calling the item listener by hand act as a dropdown tap; the
        // address is then filled from the chosen salon.
        salon.setText((String) salon.getAdapter().getItem(1));
        salon.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("5 Model Town, Delhi", ((EditText) screen.findViewById(R.id.address)).getText().toString());

        // Four tries, each paired with its expected toast: a valid stylist, a five-digit mobile
        // refused, a second valid stylist, and a repeat of the first refused as a duplicate. A
        // null entry means no toast at all.
        String[][] stylists = {{"Priya", "9876500001"}, {"Rahul", "98765"}, {"Rahul", "9876500002"}, {"Priya", "9876500001"}};
        String[] toasts = {null, "Please Enter Valid Mobile No", null, "Data already Exists Please Enter Different Stylist Details"};
        for (int i = 0; i < stylists.length; i++) {
            // Reset so that a toast from the previous try cannot pass for this one's.
            ShadowToast.reset();
            type(screen, R.id.stylistname, stylists[i][0]);
            type(screen, R.id.stylistmobileno, stylists[i][1]);
            screen.findViewById(R.id.add).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Only the two accepted stylists are stored, both still marked post '0'.
        assertEquals(2, rows("select * from InsertWorkshop where post='0'"));

        screen.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.remarkDetails)).setText("Good session");
        ((EditText) dialog.findViewById(R.id.modelno)).setText("2");
        // Reset before OK so the wait below sees only the toast this send produces.
        ShadowToast.reset();
        dialog.findViewById(R.id.okBtn).performClick();
        // Both must hold, since either can happen first: both rows marked post '2' and a toast
        // shown.
        waitFor(() -> rows("select * from InsertWorkshop where post='2'") == 2 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Data Successfully send", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivityNew.class.getName(), nextStarted(screen));
        assertEquals(2, rows("select * from InsertWorkshop where post='2'"));

        // The server's copy is turned back into JSON text so that its fields can be checked as
        // substrings.
        String held = new Gson().toJson(get("GetTodayTrainingData?TRAINERCODE=trainer1&SEARCHTRAININGTYPE=1", Object.class));
        assertTrue(held.contains("\"trainingtype\":\"WorkShop\"") && held.contains("9876500001") && held.contains("9876500002"));
    }

    @Test
    public void oldCalendarChangeRequestReachesTheServer() throws Exception {
        for (MyActivityModel activity : get("GetTrainingTypeMaster", MyActivityModel[].class)) {
            db.insertmyActivity(activity);
        }
        for (CalenderModel day : get("GetCalender?TRAINERCODE=trainer1", CalenderModel[].class)) {
            db.insertCalender(day);
        }
        CalenderActivity screen = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        // days is the length of the current month and today the day of the month; grid cells are
        // matched against both.
        int days = YearMonth.now().lengthOfMonth(), today = LocalDate.now().getDayOfMonth();
        GridView grid = screen.findViewById(R.id.calenderGridView);
        View lastCell = null;
        int last = 0;
        for (int p = 0; p < grid.getCount(); p++) {
            View cell = grid.getAdapter().getView(p, null, grid);
            // The characters at index 6 and 7 of each cell's date text are parsed as its day
            // number.
            int day = Integer.parseInt(((TextView) cell.findViewById(R.id.dateText)).getText().toString().substring(6, 8));
            if (day == today) {
                grid.performItemClick(cell, p, p);
                // Today's cell refuses a change.
                assertEquals("Not permitted to change activity", ShadowToast.getTextOfLatestToast());
            } else if (day == days) {
                // The month's last day is kept as the cell to change; if several cells show that
                // day, the last one wins.
                lastCell = cell;
                last = p;
            }
        }
        if (lastCell == null) {
            return;   // today is the month's last day: no later day to change
        }
        grid.performItemClick(lastCell, last, last);
        // The change popup opened by the click is read from the application shadow.
        View popup = shadowOf((Application) context).getLatestPopupWindow().getContentView();
        Spinner activity = popup.findViewById(R.id.activitySpinner);
        for (int i = 0; i < activity.getCount(); i++) {
            // Hot Day is selected by its label; if no item matches, the selection is left as it
            // was.
            if (activity.getItemAtPosition(i).equals("Hot Day")) {
                activity.setSelection(i);
            }
        }
        ShadowToast.reset();
        popup.findViewById(R.id.okcalenderPopupBtn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        idle();
        assertEquals("Data submitted successfully", ShadowToast.getTextOfLatestToast());
        // After the send, one PostCalender row is marked Post '2'.
        assertEquals(1, rows("select * from PostCalender where Post='2'"));
        assertEquals(HomeActivityNew.class.getName(), nextStarted(screen));
        String pending = new Gson().toJson(get("GetCalenderPending?TRAINERCODE=trainer1", Object.class));
        // The server's pending list must carry Hot Day as the requested change.
        assertTrue(pending.contains("\"changE_REQUESTED\":\"Hot Day\""));
    }

    @Test
    public void oldSalonTrackingByBranchFromTheOldDashboard() throws Exception {
        for (GetDashboarddsu row : get("GetFilterDetails?SEARCHTYPE=8&SEARCHBY1=trainer1", GetDashboarddsu[].class)) {
            db.insertdsu(row);
        }
        for (GetFilter branch : get("GetFilterDetails?SEARCHTYPE=1&SEARCHBY1=trainer1", GetFilter[].class)) {
            db.insertfilter(branch);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dashboard figures come from the dsu rows inserted above.
        assertEquals("120.0", ((TextView) home.findViewById(R.id.styletrained)).getText().toString());
        assertEquals("18", ((TextView) home.findViewById(R.id.udt)).getText().toString());
        home.findViewById(R.id.salonTracking).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SalonTracking.class.getName(), next.getComponent().getClassName());

        SalonTracking screen = Robolectric.buildActivity(SalonTracking.class, next).setup().get();
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
        idle();
        screen.findViewById(R.id.download).performClick();
        Spinner seller = screen.findViewById(R.id.spinner2);
        waitFor(() -> seller.getCount() > 1);
        // After the download the seller spinner holds three entries.
        assertEquals(3, seller.getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressLayout).getVisibility());
        seller.setSelection(1);
        idle();
        screen.findViewById(R.id.view).performClick();
        // View without a salon picked is refused.
        assertEquals("Please select all fields", ShadowToast.getTextOfLatestToast());
        AutoCompleteTextView salon = screen.findViewById(R.id.salonname);
        // Two salons are offered for the chosen branch and seller.
        assertEquals(2, salon.getAdapter().getCount());
        salon.setText((String) salon.getAdapter().getItem(1));
        salon.getOnItemClickListener().onItemClick(null, null, 1, 1);
        screen.findViewById(R.id.view).performClick();
        // A complete view request shows the progress layout, which is as far as this test follows
        // it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressLayout).getVisibility());
    }

    @Test
    public void salonSearchPickerFiltersAndHandsBackTheName() throws Exception {
        for (GetSalon salon : get("GetFilterDetails?SEARCHTYPE=7&SEARCHBY1=trainer1", GetSalon[].class)) {
            db.insertSalon(salon);
        }
        SearchableClass screen = Robolectric.buildActivity(SearchableClass.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // All four downloaded salons are listed before any search.
        assertEquals(4, list.getAdapter().getCount());
        type(screen, R.id.search, "hair");
        // Typing "hair" leaves one match.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The picked name is handed back through the static MyStylist.TestString, and the picker
        // finishes.
        assertEquals("Hair Affair", MyStylist.TestString);
        assertTrue(screen.isFinishing());
    }
}
