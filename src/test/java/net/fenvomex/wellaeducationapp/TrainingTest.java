/*
 * Drives the trainer's training screens from start to finish: in-salon, workshop (single and
 * multi-day), virtual training, and a branch's salon download. Each test signs in through the home
 * screen's daily download, then fills popups, autocompletes and spinners the way a user would. It
 * then checks the local tables, the toasts, the next screen started and the JSON bodies the stub
 * server recorded. Screens are built through start, which keeps their controllers so stopScreens
 * can stop them after each test. Some tests call server.after() partway through to check what the
 * screens do when uploads or deletes fail.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.fenvomex.wellaeducationapp.ui.MyInSaloon;
import net.fenvomex.wellaeducationapp.ui.MyWorkShopNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.VirtualTrainingUpdateActivity;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Trainings (in-salon, workshop, virtual training) and a branch's salon download. */
public class TrainingTest extends AppTest {

    /**
     * As a plain rule the server runs for every test here; a test calls server.after() itself when
     * it needs the server gone.
     */
    @Rule
    public StubServer server = new StubServer();

    /**
     * Every controller made by start, in the order built; stopScreens walks this list after each
     * test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Stops the screens, so that they leave the event bus before the next test. */
    @After
    public void stopScreens() {
        for (ActivityController<?> controller : started) {
            // Pause comes before stop, following the activity lifecycle order.
            controller.pause().stop();
        }
    }

    /**
     * Sends one string extra with the intent; callers pass the training type, such as INSALON set
     * to InSalon, or an extra named none when the screen needs nothing. setup runs the screen
     * through create, start and resume before it is returned.
     */
    private <T extends android.app.Activity> T start(Class<T> type, String extra, String value) {
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(context, type).putExtra(extra, value));
        started.add(controller);
        return controller.setup().get();
    }

    /** Waits until SCREEN has started the next one, and returns its class name. */
    private static String next(android.app.Activity screen) throws Exception {
        // Peeking leaves the intent queued, so nextStarted can still read it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return nextStarted(screen);
    }

    /** Signed in as trainer1 at a known place, with the day's download done as the home screen does it. */
    private void signedIn() throws Exception {
        savePrefs("login_userid", "trainer1", "login_password", "pass123", "login_username", "Asha Verma");
        // Location permission, an enabled GPS provider and a last known fix at 28.61, 77.21 are
        // all set; the in-salon test later finds 28.61 as the header's Lat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The home screen's daily download, its insert tasks run in line so that they take turns on the database.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start(HomeActivityNew.class, "none", "");
        // The wait ends only when the counter reaches 27 and each listed table holds more than the
        // given number of rows. Tests therefore start with stylists, training names and salons to
        // choose from.
        waitFor(() -> Constant.apicount == 27 && rows("select * from UserProfile") > 0 && rows("select * from Stylist") > 2
                && rows("select * from TrainingMaster") > 0 && rows("select * from Salon") > 3);
        // Puts the normal executor back, so tasks started later in the test no longer run in line.
        ShadowPausedAsyncTask.reset();
    }

    private static View popup() {
        // Runs the main looper 300 ms ahead, so a popup opened by the last tap is showing before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the latest popup is returned, so callers must open the popup right before calling
        // this.
        return window.getContentView();
    }

    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /** Picks an entry from an autocomplete's drop-down, as a tap on the list does. */
    private static void pick(View parent, int id, String text) {
        AutoCompleteTextView field = parent.findViewById(id);
        // Copies the adapter's entries, so the check below can confirm the text is offered and
        // find its position.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            items.add(field.getAdapter().getItem(i));
        }
        assertTrue(text + " not offered", items.contains(text));
        // A list holding the same entries is passed as the listener's parent, so position
        // indexOf(text) in it points at the chosen entry, as it would after a real tap.
        ListView list = new ListView(field.getContext());
        list.setAdapter(new android.widget.ArrayAdapter<>(field.getContext(), R.layout.simple_spinner_item, items));
        // The text is set before the listener runs, as the field shows it after a real tap.
        field.setText(text);
        field.getOnItemClickListener().onItemClick(list, null, items.indexOf(text), 0);
    }

    /** Taps the view ICON of row POSITION of a list, without tapping the row first. */
    private static void tapRow(android.app.Activity screen, int listId, int position, int icon) {
        ListView list = screen.findViewById(listId);
        // Builds a fresh row from the adapter that is not attached to the list; the click goes
        // straight to the icon's own listener.
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(icon).performClick();
    }

    private static String toast() {
        // Idles first, so a toast posted by the last action is counted. When none was posted, the
        // text of an earlier toast comes back.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The JSON bodies the server received on PATH. */
    private List<JSONArray> posts(String path) throws Exception {
        List<JSONArray> out = new ArrayList<>();
        // Each recorded line is a JSON object with the request path and its body array. Bodies are
        // kept in the order they arrived, so index 0 is the first upload.
        for (String line : server.posted()) {
            JSONObject post = new JSONObject(line);
            if (post.getString("path").endsWith(path)) {
                out.add(post.getJSONArray("body"));
            }
        }
        return out;
    }


    /** Adds a salon with SUBJECT picked from the drop-down, or typed by hand if not PICKED. */
    private void addSalon(MyInSaloon screen, String name, String code, String subject, boolean picked) {
        screen.findViewById(R.id.AddSalon).performClick();
        View popup = popup();
        type(popup, R.id.salonNameActv, name);
        type(popup, R.id.salonCodeActv, code);
        // A picked subject goes through the autocomplete's listener, while a typed one only sets
        // the text; the tests check that both get a training code.
        if (picked) pick(popup, R.id.activitySubjectActv, subject); else type(popup, R.id.activitySubjectActv, subject);
        popup.findViewById(R.id.addSalonPopupBtn).performClick();
    }

    private void addParticipant(MyInSaloon screen, int salon, String name, String code, String mobile) {
        // SALON is the row index in the salon list, and that row's add icon opens the participant
        // popup.
        tapRow(screen, R.id.addsalonPopup, salon, R.id.addsalonicon);
        View popup = popup();
        type(popup, R.id.stylistName, name);
        type(popup, R.id.stylistCode, code);
        type(popup, R.id.stylistNumber, mobile);
        popup.findViewById(R.id.addParticipant).performClick();
    }

    @Test
    public void inSalonWithTwoSalonsIsPostedAndMarkedSent() throws Exception {
        signedIn();
        MyInSaloon screen = start(MyInSaloon.class, "INSALON", "InSalon");
        addSalon(screen, "Glow Studio", "SAL001", "Colour Basics", true);
        addParticipant(screen, 0, "Priya Nair", "STY001", "9876500001");
        addParticipant(screen, 0, "Arjun Das", "STY002", "9876500002");
        addSalon(screen, "Hair Affair", "SAL002", "Care Rituals", false);
        addParticipant(screen, 1, "Sana Khan", "STY003", "9876500003");
        screen.findViewById(R.id.save).performClick();
        // Saving posts in the background; the wait holds until all three participant rows carry
        // post='2', the value this test reads as sent.
        waitFor(() -> rows("select * from InSalonDetail where post='2'") == 3);
        assertEquals(3, rows("select * from InSalonDetail where post='2'"));
        assertEquals(2, rows("select * from SalonWorkshopHeadar where Post='2'"));
        List<JSONArray> sent = posts("PostTrainingInsalon");
        // One upload per salon, in the order the salons were added.
        assertEquals(2, sent.size());
        JSONObject header = sent.get(0).getJSONObject(0).getJSONArray("Header").getJSONObject(0);
        // Lat comes from the fix set in signedIn.
        assertEquals("28.61", header.getString("Lat"));
        assertEquals("TR01", header.getString("TRAININGCODE"));
        // Care Rituals was typed rather than picked, and its header still carries a code, TR04.
        assertEquals("TR04", sent.get(1).getJSONObject(0).getJSONArray("Header").getJSONObject(0).getString("TRAININGCODE"));
        // The first salon's Line array holds its two participants; the third participant went with
        // the second salon.
        assertEquals(2, sent.get(0).getJSONObject(1).getJSONArray("Line").length());
        assertEquals(HomeActivityNew.class.getName(), next(screen));
        assertEquals("Data submitted successfully", toast());
    }

    private MyWorkShopNew workshop() throws Exception {
        MyWorkShopNew screen = start(MyWorkShopNew.class, "WORKSHOP", "WorkShop");
        // Waits for TrainingDetails to be filled, so the training spinner has names to select.
        waitFor(() -> rows("select * from TrainingDetails") > 0);
        return screen;
    }

    private static void select(android.app.Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches with equals, so the spinner's entries must be the shown strings themselves.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idles so the selection listener runs before the caller goes on.
                idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static void addWorkshopParticipant(MyWorkShopNew screen, String name, String code, String mobile, String salon) {
        // The fields are looked up through the decor view, which covers the whole window.
        View root = screen.getWindow().getDecorView();
        type(root, R.id.WSstylistnameActv, name);
        type(root, R.id.WSstylistCodeActv, code);
        type(root, R.id.WSstylistNumberActv, mobile);
        type(root, R.id.WSsalonnameActv, salon);
        screen.findViewById(R.id.addParticipant).performClick();
    }

    @Test
    public void workshopIsPostedWithItsLinesMarkedSent() throws Exception {
        signedIn();
        MyWorkShopNew screen = workshop();
        select(screen, R.id.spinner, "Toning and Gloss");
        type(screen.getWindow().getDecorView(), R.id.traininglocation, "Hotel Metro, Delhi");
        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        addWorkshopParticipant(screen, "Arjun Das", "STY002", "9876500002", "Hair Affair");
        // Saving posts one header for the whole workshop, with both participants in its Line
        // array; Toning and Gloss comes back as TR03.
        screen.findViewById(R.id.save).performClick();
        waitFor(() -> rows("select * from InsertWorkshop where post='2'") == 2);
        assertEquals(2, rows("select * from InsertWorkshop where post='2'"));
        assertEquals(1, rows("select * from WorkshopHeaderUpdated"));
        assertEquals(1, rows("select * from WorkshopHeaderUpdated where Post='2'"));
        List<JSONArray> sent = posts("PostTrainingWorkShop");
        assertEquals(1, sent.size());
        JSONObject header = sent.get(0).getJSONObject(0).getJSONArray("Header").getJSONObject(0);
        assertEquals("TR03", header.getString("TRAININGCODE"));
        assertEquals("Hotel Metro, Delhi", header.getString("LOCATION"));
        assertEquals(2, sent.get(0).getJSONObject(1).getJSONArray("Line").length());
        assertEquals(HomeActivityNew.class.getName(), next(screen));
        assertEquals("Data submitted successfully", toast());
    }

    @Test
    public void workshopTheServerDoesNotTakeIsReportedFailedAndStays() throws Exception {
        signedIn();
        MyWorkShopNew screen = workshop();
        select(screen, R.id.spinner, "Toning and Gloss");
        type(screen.getWindow().getDecorView(), R.id.traininglocation, "Hotel Metro, Delhi");
        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        // Takes the server down before saving, so the upload fails.
        server.after();
        screen.findViewById(R.id.save).performClick();
        waitFor(() -> "Network connection failed, please try again..".equals(toast()));
        // Waits three more seconds, then checks that the failure toast is still the latest, that
        // no screen was started and that nothing was marked sent in that time.
        Thread.sleep(3000);
        assertEquals("Network connection failed, please try again..", toast());
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
        assertEquals(0, rows("select * from InsertWorkshop where post='2'"));
    }

    @Test
    public void workshopAddButtonTakesASecondStylistOnTheSameDayButNotTheSameOneTwice() throws Exception {
        signedIn();
        MyWorkShopNew screen = workshop();
        View root = screen.getWindow().getDecorView();
        select(screen, R.id.spinner, "Toning and Gloss");
        select(screen, R.id.spinner1, "Delhi North");
        select(screen, R.id.spinner3, "Vikram Singh");
        type(root, R.id.address, "5 Model Town, Delhi");
        type(root, R.id.salonname, "Glow Studio");
        // The third entry repeats the first in both name and number, and only it must be refused.
        for (String[] stylist : new String[][]{{"Priya Nair", "9876500001"}, {"Arjun Das", "9876500002"}, {"Priya Nair", "9876500001"}}) {
            type(root, R.id.stylistname, stylist[0]);
            type(root, R.id.stylistmobileno, stylist[1]);
            screen.findViewById(R.id.add).performClick();
        }
        assertEquals("Data already Exists Please Enter Different Stylist Details", toast());
        // The Add button stores each stylist right away, before any save, so the two accepted ones
        // are already rows.
        assertEquals(2, rows("select * from InsertWorkshop"));
    }

    private void addSubject(VirtualTrainingUpdateActivity screen, String subject, boolean picked) {
        screen.findViewById(R.id.AddTraining).performClick();
        View popup = popup();
        if (picked) pick(popup, R.id.activitySubjectActv, subject); else type(popup, R.id.activitySubjectActv, subject);
        popup.findViewById(R.id.addVirtualTraining).performClick();
    }

    private void addVirtualParticipant(VirtualTrainingUpdateActivity screen, int subject, String name, String code, String mobile, String salon) {
        tapRow(screen, R.id.addsalonPopup, subject, R.id.AddTrainingicon);
        View popup = popup();
        type(popup, R.id.stylistName, name);
        type(popup, R.id.stylistCode, code);
        type(popup, R.id.stylistNumber, mobile);
        type(popup, R.id.saloncode, salon);
        popup.findViewById(R.id.addParticipant).performClick();
    }

    @Test
    public void virtualTrainingWithTwoSubjectsIsPostedAndMarkedSent() throws Exception {
        signedIn();
        VirtualTrainingUpdateActivity screen = start(VirtualTrainingUpdateActivity.class, "VIRTUAL_TRAINING", "Virtual Training");
        addSubject(screen, "Care Rituals", true);
        addVirtualParticipant(screen, 0, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        addVirtualParticipant(screen, 0, "Sana Khan", "STY003", "9876500003", "Style Hub");
        addSubject(screen, "Colour Basics", false);
        addVirtualParticipant(screen, 1, "Arjun Das", "STY002", "9876500002", "Hair Affair");
        // Virtual training uploads to the same PostTrainingInsalon path, one upload per subject.
        // Its headers are stored with TRAININGTYPE set to Virtual Training.
        screen.findViewById(R.id.save).performClick();
        assertEquals(HomeActivityNew.class.getName(), next(screen));
        assertEquals("Data submitted successfully", toast());
        assertEquals(3, rows("select * from VirtualTrainingUpdate where post='2'"));
        assertEquals(2, rows("select * from SalonWorkshopHeadar where Post='2' and TRAININGTYPE='Virtual Training'"));
        List<JSONArray> sent = posts("PostTrainingInsalon");
        assertEquals(2, sent.size());
        JSONObject header = sent.get(0).getJSONObject(0).getJSONArray("Header").getJSONObject(0);
        // Picked Care Rituals gets TR04 and typed Colour Basics gets TR01, the same codes the
        // in-salon test gets for these subjects.
        assertEquals("TR04", header.getString("TRAININGCODE"));
        assertEquals("TR01", sent.get(1).getJSONObject(0).getJSONArray("Header").getJSONObject(0).getString("TRAININGCODE"));
        assertEquals(2, sent.get(0).getJSONObject(1).getJSONArray("Line").length());
    }

    @Test
    public void downloadingABranchReplacesItsSalonsAndRefreshesTheSellers() throws Exception {
        signedIn();
        MyWorkShopNew screen = start(MyWorkShopNew.class, "WORKSHOP", "WorkShop");
        // Stores a salon and a seller for branch S100 that the download must remove.
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL(
                "insert into SalonDetail(sitE_CODE,saloncode,salonname,psrcode,psrname) values('S100','SAL009','Closed Salon','P09','Former Seller')");
        select(screen, R.id.spinner1, "Delhi North");
        Spinner sellers = screen.findViewById(R.id.spinner3);
        // The four entries include the stored former seller; after the download there are three,
        // so that seller is gone.
        assertEquals(4, sellers.getCount());
        screen.findViewById(R.id.download).performClick();
        waitFor(() -> sellers.getCount() == 3);
        assertEquals("Vikram Singh", sellers.getItemAtPosition(1));
        assertEquals("Meena Rao", sellers.getItemAtPosition(2));
        // The branch's salons are replaced rather than added to: two rows remain for S100, where
        // keeping the stored row would leave three.
        assertEquals(2, rows("select * from SalonDetail where sitE_CODE='S100'"));
        assertEquals(2, rows("select * from SalonSellerDetails where sitE_CODE='S100'"));
        // The progress view is hidden again once the download is done.
        assertEquals(View.GONE, screen.findViewById(R.id.base_progress).getVisibility());
    }

    @Test
    public void inSalonRefusesAThirdSalonInvalidAndRepeatedParticipantsAndEmptySalonsButTakesBackARemovedOne() throws Exception {
        signedIn();
        MyInSaloon screen = start(MyInSaloon.class, "INSALON", "InSalon");
        // Glow Studio with SAL002 is refused, while the same name with SAL001 is accepted next.
        addSalon(screen, "Glow Studio", "SAL002", "Colour Basics", true);
        assertEquals("Please enter valid salon details", toast());
        addSalon(screen, "Glow Studio", "SAL001", "Colour Basics", true);
        // A second salon cannot be opened while the first has no participant.
        screen.findViewById(R.id.AddSalon).performClick();
        assertEquals("Please add participant first", toast());
        // STY002 with this name and number is refused; the same entry with STY001 is accepted
        // once, and its repeat is refused.
        addParticipant(screen, 0, "Priya Nair", "STY002", "9876500001");
        assertEquals("Please enter valid participant details", toast());
        addParticipant(screen, 0, "Priya Nair", "STY001", "9876500001");
        addParticipant(screen, 0, "Priya Nair", "STY001", "9876500001");
        assertEquals("Participant already added", toast());
        // Deletes the participant from the summary list. The confirm dialog is an androidx
        // AlertDialog, unlike the platform one the multi-day workshop prompt uses, so the cast
        // must match the screen.
        tapRow(screen, R.id.psr_summar_list, 0, R.id.deleteParticipant);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The delete removes the row from InSalonDetail, and the same participant can then be
        // added again.
        assertEquals(0, rows("select * from InSalonDetail"));
        addParticipant(screen, 0, "Priya Nair", "STY001", "9876500001");
        assertEquals(1, rows("select * from InSalonDetail"));
        addSalon(screen, "Hair Affair", "SAL002", "Care Rituals", true);
        // Saving is refused while the second salon has no participant.
        screen.findViewById(R.id.save).performClick();
        assertEquals(" Please enter participant first", toast());
        addParticipant(screen, 1, "Arjun Das", "STY002", "9876500002");
        // A third salon is refused once two exist.
        screen.findViewById(R.id.AddSalon).performClick();
        assertEquals("You can not add more than 2 salons", toast());
        assertEquals(2, rows("select * from AddSalon"));
        assertEquals(2, rows("select * from InSalonDetail"));
        // The screen's own Add Participant button adds to the salon added last.
        View main = screen.getWindow().getDecorView();
        type(main, R.id.stylistName, "Sana Khan");
        type(main, R.id.stylistCode, "STY003");
        type(main, R.id.stylistNumber, "9876500003");
        screen.findViewById(R.id.addParticipant).performClick();
        assertEquals(1, rows("select * from InSalonDetail where stylistname='Sana Khan' and salonecodes='SAL002'"));
        // Nothing was saved, so no upload reached the server.
        assertEquals(0, posts("PostTrainingInsalon").size());
    }

    @Test
    public void virtualTrainingRefusesAFourthSubjectAndUnknownOrRepeatedEntries() throws Exception {
        signedIn();
        VirtualTrainingUpdateActivity screen = start(VirtualTrainingUpdateActivity.class, "VIRTUAL_TRAINING", "Virtual Training");
        // A subject typed by hand that the list does not offer is refused.
        addSubject(screen, "Hair Painting", false);
        assertEquals("Please add valid training subject", toast());
        addSubject(screen, "Care Rituals", true);
        screen.findViewById(R.id.AddTraining).performClick();
        assertEquals("Please add participant first", toast());
        // A wrong mobile number and, below, a repeated participant both get the same message.
        addVirtualParticipant(screen, 0, "Priya Nair", "STY001", "9876500002", "Glow Studio");
        assertEquals("Please  select valid details", toast());
        addVirtualParticipant(screen, 0, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        addVirtualParticipant(screen, 0, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        assertEquals("Please  select valid details", toast());
        addSubject(screen, "Creative Cutting", true);
        addVirtualParticipant(screen, 1, "Arjun Das", "STY002", "9876500002", "Hair Affair");
        addSubject(screen, "Colour Basics", true);
        addVirtualParticipant(screen, 2, "Sana Khan", "STY003", "9876500003", "Style Hub");
        // A fourth subject is refused once three exist, each with one participant.
        screen.findViewById(R.id.AddTraining).performClick();
        assertEquals("You can not add more than 3 Training Subject", toast());
        assertEquals(3, rows("select * from AddTraining"));
        assertEquals(3, rows("select * from VirtualTrainingUpdate"));
    }

    /** Taps the date field ID and sets DAYS from today in the date picker it opens. */
    private static String chooseDate(MyWorkShopNew screen, int id, int days) {
        // Tapping the field opens a date picker; its positive button applies the date set through
        // updateDate.
        screen.findViewById(id).performClick();
        Calendar day = Calendar.getInstance();
        // DAYS is added to today's calendar date, so 1 gives tomorrow, rolling over the month and
        // year where needed.
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Returned in the dd-MMM-yyyy pattern the uploaded header uses, so it can be compared
        // directly.
        return new SimpleDateFormat("dd-MMM-yyyy").format(day.getTime());
    }

    @Test
    public void multiDayWorkshopKeepsTheDateRulesAndTheParticipantChecks() throws Exception {
        signedIn();
        MyWorkShopNew screen = start(MyWorkShopNew.class, "WORKSHOP", "WorkShop");
        View root = screen.getWindow().getDecorView();
        // Choosing Yes asks for confirmation in a platform AlertDialog, and accepting it shows the
        // day-2 layout.
        pick(root, R.id.selectWorshop, "Yes");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wsday2lay).getVisibility());
        // Today is refused as the day-2 date, and the field is cleared.
        chooseDate(screen, R.id.enddate, 0);
        assertEquals("Sorry! You Can't Select Current Date", toast());
        assertEquals("", ((TextView) screen.findViewById(R.id.enddate)).getText().toString());
        // Participant entry stays disabled until day 2 has a valid date.
        assertFalse(screen.findViewById(R.id.WSstylistnameActv).isEnabled());
        String day2 = chooseDate(screen, R.id.enddate, 1);
        assertTrue(screen.findViewById(R.id.WSstylistnameActv).isEnabled());
        // A day-3 date equal to day 2 is refused and the field is cleared; the day after tomorrow
        // is then accepted.
        chooseDate(screen, R.id.wsday3date, 1);
        assertEquals("Please select a different date from Day2 Date", toast());
        assertEquals("", ((TextView) screen.findViewById(R.id.wsday3date)).getText().toString());
        String day3 = chooseDate(screen, R.id.wsday3date, 2);

        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        // showedToast looks at every toast shown in the test, not only the latest.
        assertTrue(ShadowToast.showedToast("Please fill training name"));
        select(screen, R.id.spinner, "Creative Cutting");
        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        assertTrue(ShadowToast.showedToast("Please fill training location"));
        type(root, R.id.traininglocation, "Hotel Metro, Delhi");
        // STY002 with this name and number is refused. The next two adds accept STY001 once and
        // refuse the repeat; note that the expected message ends in a space.
        addWorkshopParticipant(screen, "Priya Nair", "STY002", "9876500001", "Glow Studio");
        assertEquals("Please enter valid participant details ", toast());
        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        addWorkshopParticipant(screen, "Priya Nair", "STY001", "9876500001", "Glow Studio");
        assertEquals("Participant already added", toast());
        addWorkshopParticipant(screen, "Sana Khan", "STY003", "9876500003", "Style Hub");
        // Two participants are stored: Priya Nair once, and Sana Khan.
        assertEquals(2, rows("select * from InsertWorkshop"));

        screen.findViewById(R.id.save).performClick();
        assertEquals(HomeActivityNew.class.getName(), next(screen));
        JSONObject header = posts("PostTrainingWorkShop").get(0).getJSONObject(0).getJSONArray("Header").getJSONObject(0);
        // The header carries the multi-day flag as 1 and both chosen dates; Creative Cutting comes
        // back as TR05.
        assertEquals("1", header.getString("ISMULTIDAYWORKSHOP"));
        assertEquals(day2, header.getString("WORKSHOPDAY2DATE"));
        assertEquals(day3, header.getString("WORKSHOPDAY3DATE"));
        assertEquals("TR05", header.getString("TRAININGCODE"));
    }

    @Test
    public void backWithNoParticipantsDeletesTodaysWorkshopOnTheServer() throws Exception {
        signedIn();
        String today = new SimpleDateFormat("dd-MMM-yyyy").format(new java.util.Date());
        // Today's workshop with one participant, posted straight to the stub server so that
        // MyActivity has something to restore.
        String workshop = "[{\"Header\":[{\"TRNAPPID\":\"trainer1W1\",\"TRAININGTYPE\":\"WorkShop\",\"TRAININGCODE\":\"TR03\","
                + "\"TRAINERCODE\":\"trainer1\",\"SITECODE\":\"S100\",\"TRAININGDATE\":\"" + today + "\",\"ISMULTIDAYWORKSHOP\":\"0\"}]},"
                + "{\"Line\":[{\"TRNAPPID\":\"trainer1W1\",\"TRAININGDATE\":\"" + today + "\",\"STYLISTCODE\":\"STY001\","
                + "\"STYLISTNAME\":\"Priya Nair\",\"STYLISTMOBILENO\":\"9876500001\",\"SALONCODE\":\"SAL001\"}]}]";
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:1443/api/PostTrainingWorkShop?UserCode=trainer1&DataAreaId=7200").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(workshop.getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        // My Activity restores today's entries from the server.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start(MyActivity.class, "none", "");
        // MyActivity's restore tasks run in line, and the wait ends once the participant row is
        // back in InsertWorkshop.
        waitFor(() -> rows("select * from InsertWorkshop") == 1);
        ShadowPausedAsyncTask.reset();

        MyWorkShopNew screen = start(MyWorkShopNew.class, "WORKSHOP", "WorkShop");
        // With a participant on record, pressing back opens MyActivity.
        screen.onBackPressed();
        assertEquals(MyActivity.class.getName(), nextStarted(screen));
        // Removes the restored participant through the confirm dialog.
        tapRow(screen, R.id.psr_summar_list, 0, R.id.deleteWorkshop);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows("select * from InsertWorkshop"));
        // With no participants left, pressing back deletes today's workshop on the server and
        // finishes the screen.
        screen.onBackPressed();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        java.net.URLConnection held = new java.net.URL("http://127.0.0.1:1443/api/GETTODAYTRAININGDATA?TRAINERCODE=trainer1&SEARCHTRAININGTYPE=1").openConnection();
        // The server's list for today is then empty, which shows the delete went through.
        assertEquals("[]", new String(held.getInputStream().readAllBytes(), "UTF-8"));
        // With the server gone a pending delete fails: the screen says so and takes back again.
        server.after();
        // Marks every stored delete as not yet sent, so the next back press tries to send it
        // again.
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("update PostDeleteData set Post='0'");
        MyWorkShopNew offline = start(MyWorkShopNew.class, "WORKSHOP", "WorkShop");
        offline.onBackPressed();
        // The failed delete is reported with the toast delete check; the progress bar is hidden
        // and the screen stays open.
        waitFor(() -> "delete check".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, offline.findViewById(R.id.progressbar).getVisibility());
        assertFalse(offline.isFinishing());
    }
}
