/*
 * Drives the trainer's calendar end to end under Robolectric. Each test seeds login prefs and the
 * salon and training masters, opens CalenderMain and waits for both download events. It then taps
 * grid cells, chooses changes in the planned screen's spinner and fills the change screens.
 * Results are read from view text, from PostCalender rows and from the bodies server.posted()
 * returns. Helpers find a date's cell by paging month by month and laying out the grid, and they
 * build each started activity by hand, since Robolectric only records start requests.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.CalenderMain;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.CalenderPlannedActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.PlannedForInSal_VTActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.PlannedForWorkShopActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Calendar: the plan, a day's detail and change requests against the stand-in server. */
public class CalendarTest extends AppTest {

    /**
     * Serves as the JUnit rule around each test and is also used to read what was posted.
     */
    private final StubServer server = new StubServer();

    /**
     * Wraps every test in the server rule except calendarDownloadFailureEndsTheProgress, which
     * runs without it.
     */
    @Rule
    public TestRule serverRule = (base, description) ->
            description.getMethodName().equals("calendarDownloadFailureEndsTheProgress") ? base : server.apply(base, description);

    /** Counts the calendar download's "Done" and "error" events. */
    public static class Downloads {
        int finished;

        @Subscribe
        public void onEvent(String s) {
            // Adds one per "Done" or "error" string posted on the default EventBus; any other
            // string adds 0.
            finished += s.equals("Done") || s.equals("error") ? 1 : 0;
        }
    }

    @Test
    public void calendarShowsPlanBlockedReasonAndOpensADay() throws Exception {
        CalenderMain cal = openCalendar();
        Start.show(cal, "calendar");
        Date sunday = next(Calendar.SUNDAY, 0), monday = next(Calendar.MONDAY, 0);
        assertEquals("B_LK", cell(cal, sunday).eventName);
        assertEquals("IS", cell(cal, monday).eventName);
        tap(cal, sunday);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Block Day Reason", dialog.getTitleView().getText().toString());
        assertEquals("Weekly off", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        tap(cal, monday);
        Intent intent = shadowOf(cal).getNextStartedActivity();
        assertEquals(CalenderPlannedActivity.class.getName(), intent.getComponent().getClassName());
        // The DATE extra is key(monday): weekday, day and month without the year, the same text
        // the grid cells show.
        assertEquals(key(monday), intent.getStringExtra("DATE"));
        assertEquals("InSalon", intent.getStringExtra("EventName"));
    }

    @Test
    public void plannedDayShowsPlannedAndApprovedActivity() throws Exception {
        CalenderPlannedActivity day = openDay(openCalendar(), next(Calendar.MONDAY, 0));
        Start.show(day, "calendar-day");
        assertEquals("InSalon", text(day, R.id.PlannedActivityNameTV));
        assertEquals("Glow Studio", text(day, R.id.PlannedfirstSalonName));
        assertEquals("Lightening Techniques", text(day, R.id.PlannedsecondSalonSubject));
        assertEquals("Hair Affair", text(day, R.id.secondSalonName));
        assertEquals("Colour Basics", text(day, R.id.firstSalonSubject));
    }

    @Test
    public void simpleChangeRequestReachesServerAndShowsPending() throws Exception {
        Date wednesday = next(Calendar.WEDNESDAY, 0);
        CalenderPlannedActivity day = openDay(openCalendar(), wednesday);
        // Spinner position 8 is Leave here; with Wednesday planned as Hot Day, the confirm text
        // names both.
        choose(day, 8);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to change activity Leave from Hot Day", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Returns only after the queued row was sent and the calendar reopened, so the assertions
        // below see the server's posts and the pending request.
        CalenderPlannedActivity again = submittedThenReopen(day, wednesday);
        assertTrue(posted().contains("\"CHANGE_REQUESTED\": \"Leave\""));
        assertTrue(posted().contains("\"IMPACT_DATE\": \"" + new SimpleDateFormat("dd -MMM-yy").format(wednesday) + "\""));
        assertEquals("Leave", text(again, R.id.ReqActivityNameTV));
    }

    @Test
    public void inSalonChangeWithTwoSalonsReachesServerAndShowsPending() throws Exception {
        Date tuesday = next(Calendar.TUESDAY, 0);
        CalenderPlannedActivity day = openDay(openCalendar(), tuesday);
        // Position 3 starts PlannedForInSal_VTActivity, which is built here by hand from the
        // recorded intent.
        PlannedForInSal_VTActivity change = (PlannedForInSal_VTActivity) started(day, 3);
        change.findViewById(R.id.editsalon1).performClick();
        set(change, R.id.firstSalonCodeEditText, "SAL003");
        set(change, R.id.firstSalonNameEditText, "Style Hub");
        pick(change, R.id.traingACTVSal1, "Toning and Gloss");
        change.findViewById(R.id.editsalon2).performClick();
        set(change, R.id.secondSalonCodeEditText, "SAL004");
        set(change, R.id.secondSalonNameEditText, "Shear Magic");
        pick(change, R.id.traingACTVSal2, "Care Rituals");
        set(change, R.id.traingACTVSal2, "Creative Cutting");
        change.findViewById(R.id.okcalenderPopupBtn).performClick();
        CalenderPlannedActivity again = submittedThenReopen(change, tuesday);
        String post = posted();
        // Subjects go out as TrainingMaster codes: Toning and Gloss is TR03 and Creative Cutting
        // is TR05.
        assertTrue(post, post.contains("\"NEW_INSALON_1_CODE\": \"SAL003\"") && post.contains("\"NEW_INSALON_1_SUBJECT\": \"TR03\"")
                && post.contains("\"NEW_INSALON_2_CODE\": \"SAL004\"") && post.contains("\"NEW_INSALON_2_SUBJECT\": \"TR05\""));
        Start.show(again, "calendar-pending-insalon");
        assertEquals("InSalon", text(again, R.id.ReqActivityNameTV));
        assertEquals("Style Hub", text(again, R.id.pendfirstSalonName));
        assertEquals("Creative Cutting", text(again, R.id.pendsecondSalonSubject));
    }

    @Test
    public void workshopAndVirtualTrainingChangesReachServerAndShowPending() throws Exception {
        Date thursday = next(Calendar.THURSDAY, 0), friday = next(Calendar.FRIDAY, 0);
        CalenderPlannedActivity day = openDay(openCalendar(), thursday);
        PlannedForWorkShopActivity workshop = (PlannedForWorkShopActivity) started(day, 4);
        set(workshop, R.id.traingACTV, "Care Rituals");
        // OK offline, then again once online: one request
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        offline();
        workshop.findViewById(R.id.okcalenderPopupBtn).performClick();
        // Restores the network saved before going offline, so the second OK can post.
        shadowOf(manager).setActiveNetworkInfo(network);
        workshop.findViewById(R.id.okcalenderPopupBtn).performClick();
        CalenderPlannedActivity again = submittedThenReopen(workshop, thursday);
        assertEquals("Care Rituals", text(again, R.id.Pendingsubjectworkshop1));
        assertEquals(1, server.posted().size());

        day = openDay(openCalendar(), friday);
        // Position 7 opens the same workshop screen class, this time with a second training field.
        PlannedForWorkShopActivity virtual = (PlannedForWorkShopActivity) started(day, 7);
        set(virtual, R.id.traingACTV, "Colour Basics");
        set(virtual, R.id.traingACTV2, "Toning and Gloss");
        virtual.findViewById(R.id.okcalenderPopupBtn).performClick();
        again = submittedThenReopen(virtual, friday);
        assertEquals("Virtual Training", text(again, R.id.ReqActivityNameTV));
        assertEquals("Toning and Gloss", text(again, R.id.Pendingsubjectworkshop2));
        String post = posted();
        // posted() joins Thursday's and Friday's posts, so TR04, the Care Rituals code, may match
        // Thursday's request; TR03 is Toning and Gloss from the second field.
        assertTrue(post, post.contains("\"NEW_ACTIVITY_SUBJECT\": \"TR04\"") && post.contains("\"NEW_INSALON_2_SUBJECT\": \"TR03\""));
    }

    @Test
    public void datesAreComparedWithMonthAndYear() throws Exception {
        CalenderMain cal = openCalendar();
        Calendar c = Calendar.getInstance();
        // The first of next month lies in a later month than today, so the cell lookup must page
        // forward and the date checks must compare month and year, not the day alone.
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        Date firstOfNextMonth = c.getTime();
        // next2 finds the first Monday on or after that first day.
        assertEquals("IS", cell(cal, next2(Calendar.MONDAY, firstOfNextMonth)).eventName);
        c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        // Yesterday's screen hides mainlayout, while the first of next month, whose day number is
        // never above today's, shows it.
        assertEquals(View.GONE, startDay(c.getTime()).findViewById(R.id.mainlayout).getVisibility());
        CalenderPlannedActivity later = startDay(firstOfNextMonth);
        assertEquals(View.VISIBLE, later.findViewById(R.id.mainlayout).getVisibility());
        choose(later, 6);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waits until exactly one PostCalender row has Post='2', the state these tests read as
        // sent.
        waitFor(() -> rows("select * from PostCalender where Post='2'") == 1);
        assertTrue(posted().contains("\"IMPACT_DATE\": \"" + new SimpleDateFormat("dd -MMM-yy").format(firstOfNextMonth) + "\""));
    }

    @Test
    public void arrowsReachADayOfAnotherYearAndItsRequestCarriesThatYear() throws Exception {
        CalenderMain cal = openCalendar();
        Calendar c = Calendar.getInstance();
        // Thirteen months ahead always falls in the next calendar year, and day 15 exists in every
        // month.
        c.add(Calendar.MONTH, 13);
        c.set(Calendar.DAY_OF_MONTH, 15);
        Date far = c.getTime();
        // key yields weekday, day, month and a trailing space, 3+3+2+1+3+1 = 13 characters. So
        // substr(date,1,13) finds the rows dated next Wednesday, and the update moves them to the
        // far date in the full format with its year.
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("update Calender set date = ? where substr(date,1,13) = ?",
                new Object[]{new SimpleDateFormat("EEE - dd MMM yyyy").format(far), key(next(Calendar.WEDNESDAY, 0))});
        // Tapping the far date pages the grid forward up to 15 times, enough to cover 13 months.
        PlannedForWorkShopActivity workshop = (PlannedForWorkShopActivity) started(openDay(cal, far), 4);
        set(workshop, R.id.traingACTV, "Care Rituals");
        workshop.findViewById(R.id.okcalenderPopupBtn).performClick();
        waitFor(() -> rows("select * from PostCalender where Post='2'") == 1);
        // The year in IMPACT_DATE must be the far date's year, not the current one.
        assertTrue(posted().contains("\"IMPACT_DATE\": \"" + new SimpleDateFormat("dd-MMM-yy").format(far) + "\""));
        c = Calendar.getInstance();
        // A day in last month, reached by paging back from the far month; its cell should still
        // show an event and a date colour other than white.
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 15);
        Cell shown = cell(cal, c.getTime());
        assertTrue(shown.eventName.length() > 0);
        assertNotEquals(context.getColor(R.color.white), ((TextView) shown.view.findViewById(R.id.date)).getCurrentTextColor());
    }

    @Test
    public void sameActivityIsRefusedAndOfflineRequestStaysQueued() throws Exception {
        openCalendar();
        CalenderPlannedActivity wednesday = startDay(next(Calendar.WEDNESDAY, 0));
        choose(wednesday, 2);
        assertEquals("Changes in Same Activity can't be permissible", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        offline();
        choose(wednesday, 8);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Internet Connection Not Available, Please Save Once Internet Is Available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, rows("select * from PostCalender where Post='1' and CHANGE_REQUESTED='Leave'"));
        choose(wednesday, 6);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, rows("select * from PostCalender where Post='1'"));
        shadowOf(manager).setActiveNetworkInfo(network);
        // Online again, Friday's change is posted, and the wait below expects the queued Wednesday
        // row to be sent as well.
        choose(startDay(next(Calendar.FRIDAY, 0)), 6);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> rows("select * from PostCalender where Post='2'") == 2);
        assertEquals(2, server.posted().size());
    }

    @Test
    public void changeScreensRefuseIncompleteInput() throws Exception {
        CalenderPlannedActivity day = openDay(openCalendar(), next(Calendar.TUESDAY, 0));
        PlannedForInSal_VTActivity inSalon = (PlannedForInSal_VTActivity) started(day, 3);
        ok(inSalon, "Please enter atleast one Salon");
        inSalon.findViewById(R.id.editsalon1).performClick();
        set(inSalon, R.id.firstSalonCodeEditText, "SAL003");
        set(inSalon, R.id.firstSalonNameEditText, "Hair Affair");
        pick(inSalon, R.id.traingACTVSal1, "Colour Basics");
        ok(inSalon, "Please select valid details");
        set(inSalon, R.id.firstSalonCodeEditText, "SAL003");
        set(inSalon, R.id.firstSalonNameEditText, "Style Hub");
        set(inSalon, R.id.traingACTVSal1, "");
        ok(inSalon, "Please select valid training 1");
        PlannedForWorkShopActivity workshop = (PlannedForWorkShopActivity) started(day, 4);
        ok(workshop, "Please enter training");
        set(workshop, R.id.traingACTV, "Knitting");
        ok(workshop, "Please select valid training");
        PlannedForWorkShopActivity virtual = (PlannedForWorkShopActivity) started(day, 7);
        ok(virtual, "Please enter atleast one training");
        set(virtual, R.id.traingACTV2, "Care Rituals");
        ok(virtual, "Please select training 1 first");
        set(virtual, R.id.traingACTV, "Care Rituals");
        set(virtual, R.id.traingACTV3, "Colour Basics");
        ok(virtual, "Please select training 2 first");
        set(virtual, R.id.traingACTV2, "Knitting");
        ok(virtual, "Please enter valid training 2");
        assertEquals(0, rows("select * from PostCalender"));
    }

    @Test
    public void calendarDownloadFailureEndsTheProgress() throws Exception {
        CalenderMain cal = openCalendar();
        // Without the server rule the download does not succeed, yet the progress bar must be
        // hidden and no Calender rows stored.
        assertEquals(View.GONE, cal.findViewById(R.id.progressbar).getVisibility());
        assertEquals(0, rows("select * from Calender"));
    }

    private static void ok(Activity screen, String toast) {
        screen.findViewById(R.id.okcalenderPopupBtn).performClick();
        idle();
        // showedToast searches every toast shown so far, so an earlier identical toast would also
        // pass.
        assertTrue(toast, ShadowToast.showedToast(toast));
    }

    /** The planned screen as CalenderMain starts it for a date. */
    private CalenderPlannedActivity startDay(Date date) {
        // Builds the same start intent as CalenderMain without tapping the grid: DATE is the key,
        // and EventName is read from the database for that key.
        Intent intent = new Intent(context, CalenderPlannedActivity.class).putExtra("DATE", key(date))
                .putExtra("EventName", new DatabaseConnection(context).getEventNameCal(key(date)));
        return Robolectric.buildActivity(CalenderPlannedActivity.class, intent).setup().get();
    }

    /** CalenderMain as the menu opens it, with the login and the masters the daily download leaves (data.json). */
    private CalenderMain openCalendar() throws Exception {
        // Login prefs and the salon and training masters are seeded before CalenderMain is built;
        // the later code and subject checks rely on these rows.
        savePrefs("login_userid", "trainer1", "login_password", "pass123");
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("insert into Salon values ('SAL001','Glow Studio','a1'),"
                + "('SAL002','Hair Affair','a2'),('SAL003','Style Hub','a3'),('SAL004','Shear Magic','a4')");
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("insert into TrainingMaster values ('TR01','Colour Basics'),"
                + "('TR02','Lightening Techniques'),('TR03','Toning and Gloss'),('TR04','Care Rituals'),('TR05','Creative Cutting')");
        return calendar(new Intent(context, CalenderMain.class));
    }

    private CalenderMain calendar(Intent intent) throws Exception {
        Downloads downloads = new Downloads();
        // The subscriber is registered before the activity is built, so events posted during setup
        // are counted; two events, done or error, end the wait.
        EventBus.getDefault().register(downloads);
        CalenderMain cal = Robolectric.buildActivity(CalenderMain.class, intent).setup().get();
        waitFor(() -> downloads.finished == 2);
        // Unregistered so that later calendars count with a fresh subscriber.
        EventBus.getDefault().unregister(downloads);
        return cal;
    }

    /** Taps the date on the calendar and opens the planned screen it starts. */
    private CalenderPlannedActivity openDay(CalenderMain cal, Date date) {
        tap(cal, date);
        // The calendar only records the start request, so the planned screen is built from that
        // intent.
        return Robolectric.buildActivity(CalenderPlannedActivity.class, shadowOf(cal).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void set(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Types the training and picks it from the field's list, as a tap on the drop-down does. */
    private static void pick(Activity activity, int id, String value) {
        AutoCompleteTextView field = activity.findViewById(id);
        field.setText(value);
        // A throwaway ListView lends the field's adapter as the AdapterView the click listener
        // expects, and every matching position is clicked. A field without a listener throws
        // NullPointerException.
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(list.getItemAtPosition(i))) {
                field.getOnItemClickListener().onItemClick(list, null, i, i);
            }
        }
    }

    private static void choose(CalenderPlannedActivity day, int position) {
        ((Spinner) day.findViewById(R.id.caspinner)).setSelection(position);
        // Idling runs the selection callback that setSelection posts to the main looper.
        idle();
    }

    /** Chooses a change that opens its own screen, and opens it. */
    private static Activity started(CalenderPlannedActivity day, int position) {
        choose(day, position);
        Intent intent = shadowOf(day).getNextStartedActivity();
        // Class names containing InSal open PlannedForInSal_VTActivity; all others open
        // PlannedForWorkShopActivity.
        Class<? extends Activity> type = intent.getComponent().getClassName().contains("InSal")
                ? PlannedForInSal_VTActivity.class : PlannedForWorkShopActivity.class;
        while (shadowOf(day).getNextStartedActivity() != null) {
            // started activities are kept app-wide; only the first is opened
        }
        Activity change = Robolectric.buildActivity(type, intent).setup().get();
        // 100 ms of looper time lets delayed setup work run before the screen is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return change;
    }

    /** Waits for the post's answer, checks the screen goes back to the calendar, and opens the day there again. */
    private CalenderPlannedActivity submittedThenReopen(Activity screen, Date date) throws Exception {
        // Both conditions must hold, because the screen can be finishing before the queued row has
        // been sent.
        waitFor(() -> screen.isFinishing() && rows("select * from PostCalender where Post='1'") == 0);
        // The extra 300 ms and the idle let the background answer show its toast on the main
        // thread.
        Thread.sleep(300);
        idle();
        assertEquals("Change Request submitted to manager for approval", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(screen).getNextStartedActivity();
        // Keeps the last recorded start, since the calendar intent may follow other starts.
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            back = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(CalenderMain.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // calendar(back) waits again for the two download events before the day is opened.
        return openDay(calendar(back), date);
    }

    private String posted() throws Exception {
        return String.join("\n", server.posted());
    }

    /** The next date on the given weekday, at least `after` days from today. */
    private static Date next(int weekday, int after) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, after);
        while (c.get(Calendar.DAY_OF_WEEK) != weekday) {
            c.add(Calendar.DATE, 1);
        }
        return c.getTime();
    }

    /**
     * Works like next, but counts from the given date, which itself qualifies.
     */
    private static Date next2(int weekday, Date from) {
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        while (c.get(Calendar.DAY_OF_WEEK) != weekday) {
            c.add(Calendar.DATE, 1);
        }
        return c.getTime();
    }

    /**
     * Gives weekday, day and month with a trailing space and no year; the grid cells show the same
     * text, and two dates a year apart give the same key.
     */
    private static String key(Date date) {
        return new SimpleDateFormat("EEE - dd MMM ").format(date);
    }

    /**
     * One grid cell found by cell: its view, its adapter position and its event name text.
     */
    static class Cell {
        View view;
        int position;
        String eventName;
    }

    /** The grid cell of a date, moving the calendar to its month first. */
    private Cell cell(CalenderMain cal, Date date) {
        Calendar want = Calendar.getInstance();
        want.setTime(date);
        TextView title = cal.findViewById(R.id.calendar_date_display);
        String month = new SimpleDateFormat("MMM yyyy").format(date);
        // At most 15 arrow taps. The direction depends on whether the date is after now, and the
        // loop stops once the title reads the target month and year.
        for (int i = 0; i < 15 && !title.getText().toString().equals(month); i++) {
            cal.findViewById(date.after(new Date()) ? R.id.calendar_next_button : R.id.calendar_prev_button).performClick();
        }
        View root = cal.getWindow().getDecorView();
        // A fixed 1080 by 3000 measure and layout makes the grid create its child views, which the
        // lookup below needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
        GridView grid = cal.findViewById(R.id.calendar_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View v = grid.getChildAt(i);
            if (((TextView) v.findViewById(R.id.dateTV)).getText().toString().equals(key(date))) {
                Cell c = new Cell();
                c.view = v;
                // Child index plus the first visible position gives the adapter position that
                // performItemClick needs.
                c.position = grid.getFirstVisiblePosition() + i;
                c.eventName = ((TextView) v.findViewById(R.id.eventName)).getText().toString();
                return c;
            }
        }
        // A key not on the displayed month's grid fails the test.
        throw new AssertionError("no cell for " + key(date));
    }

    private void tap(CalenderMain cal, Date date) {
        Cell c = cell(cal, date);
        GridView grid = cal.findViewById(R.id.calendar_grid);
        // Clicks through the grid's item listener with id 0, then idles so the dialog or start
        // request appears.
        grid.performItemClick(c.view, c.position, 0);
        idle();
    }
}
