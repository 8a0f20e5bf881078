/*
 * Exercises the day's activity flow end to end. Each test signs in, lets the home screen fill the
 * local tables, opens My Activity, then enters Hot Day, Market Visit, Other, Internal Training or
 * Leave and checks the toasts and what the StubServer then holds for today. Screens are started
 * through show, which pauses and stops the previous one and records every controller so endScreens
 * can destroy them all after each test. Uploads are read back from server.posted(), where order
 * matters: a DELETETODAYACTIVITYEDU post must come before the post that replaces an entry. today
 * and fromTablet talk to the server directly over HTTP, the first to read today's held data and
 * the second to seed entries as another device would.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HotDayActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MarketVisitActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.utils.Constant;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The day's activity: the My Activity hub, hot day, market visit, the popups and re-opening today's entry. */
public class MyActivityTest extends AppTest {

    @Rule
    public StubServer server = new StubServer();

    /**
     * The controller currently on top; show and endScreens pause and stop it before doing anything
     * else.
     */
    private ActivityController<? extends Activity> shown;
    /**
     * Every controller started in this test, kept so that each one is destroyed in endScreens even
     * after later screens cover it.
     */
    private final List<ActivityController<? extends Activity>> screens = new java.util.ArrayList<>();

    /** Starts the next screen and stops the one it covers, which leaves the event bus as the program does. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        if (shown != null) {
            // The covered screen is stopped before the next one is set up, so its stop callbacks
            // run first.
            shown.pause().stop();
        }
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        shown = next;
        screens.add(next);
        return next.get();
    }

    /** Ends every screen, so that no download of this test counts into the next one. */
    @After
    public void endScreens() {
        if (shown != null) {
            shown.pause().stop();
        }
        // Destroy runs on every recorded controller, including those already stopped; only the one
        // on top was paused and stopped just before.
        screens.forEach(ActivityController::destroy);
    }

    /** rows() while the insert queue may close the shared handle: a closed handle counts as not yet. */
    private boolean has(String table) {
        try {
            return rows("select * from " + table) > 0;
        } catch (IllegalStateException closedMeanwhile) {
            // A closed handle means the count is not known yet, so the caller's wait keeps polling
            // instead of failing.
            return false;
        }
    }

    /** Signed in, the home screen downloads the masters; its menu opens My Activity, which downloads today's state. */
    private MyActivity hub() throws Exception {
        // Stored credentials let the home screen act as signed in without going through the login
        // screen.
        savePrefs("login_userid", "trainer1", "login_password", "pass123");
        HomeActivityNew home = show(HomeActivityNew.class, null);
        // Both kinds of check are needed: the api counters show every download has answered, and
        // the table checks show that the queued inserts for Hotday, Marketvisit and Salon have
        // landed.
        waitFor(() -> Constant.apicount == Constant.totalapicount && has("Hotday") && has("Marketvisit") && has("Salon"));
        // Gives queued work one more second, then idles, before the menu is used.
        Thread.sleep(1000);
        idle();
        shadowOf(home).clickMenuItem(R.id.menu_my_activity);
        // Robolectric only records the started intent, so after nextStarted confirms it targets
        // MyActivity, reopenHub builds the hub as a fresh screen.
        assertEquals(MyActivity.class.getName(), nextStarted(home));
        return reopenHub();
    }

    private MyActivity reopenHub() throws Exception {
        MyActivity hub = show(MyActivity.class, null);
        // The hub shows this progress bar while it downloads today's state; GONE is taken to mean
        // the download is done.
        View progress = hub.findViewById(R.id.progressbar);
        // At most 300 rounds of a 50 ms sleep plus 100 ms of looper time, about 15 s of wall time,
        // before the assertion below fails.
        for (int i = 0; i < 300 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, progress.getVisibility());
        return hub;
    }

    private <T extends Activity> T open(MyActivity hub, int icon, Class<T> type) {
        hub.findViewById(icon).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can consume it and the screen
        // is built with the same extras.
        assertEquals(type.getName(), shadowOf(hub).peekNextStartedActivity().getComponent().getClassName());
        return show(type, shadowOf(hub).getNextStartedActivity());
    }

    /** Picks a salon by name as a tap on its dropdown entry does. */
    private static void pick(Activity screen, int field, String value) {
        AutoCompleteTextView text = screen.findViewById(field);
        // The list holds only this one value at position 0, so what the listener reads at that
        // position is exactly the name.
        ListView list = new ListView(screen);
        list.setAdapter(new ArrayAdapter<>(screen, R.layout.simple_spinner_item, new String[]{value}));
        // Passing false as the filter flag keeps the dropdown from filtering on the new text.
        text.setText(value, false);
        text.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the remark dialog; an empty remark is refused first. */
    private static void remark(Activity screen, int save, String text) {
        screen.findViewById(save).performClick();
        // The save click is expected to open the remark dialog; the latest dialog is the one
        // holding remarkDetails and okBtn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first OK with no text must be refused, so every call also checks the empty-remark
        // rule.
        dialog.findViewById(R.id.okBtn).performClick();
        assertEquals("Please Choose all fields", toast());
        ((EditText) dialog.findViewById(R.id.remarkDetails)).setText(text);
        dialog.findViewById(R.id.okBtn).performClick();
    }

    private View popup() {
        // Popups are read from the application shadow, so this is whichever popup window opened
        // last anywhere in the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private List<String> posts(String name) throws Exception {
        // A posted line counts when it contains the quoted path, e.g. "/api/PostLeave" with both
        // quotes for name PostLeave; the closing quote keeps a longer name that begins the same
        // from matching.
        return server.posted().stream().filter(l -> l.contains("\"/api/" + name + "\"")).collect(Collectors.toList());
    }

    private void waitPosted(String name, int count) throws Exception {
        // Polls up to 300 times at 50 ms until count matching posts are seen, then waits 300 ms
        // more so the screen can handle the answer. It never fails on its own; the caller's
        // asserts do.
        for (int i = 0; i < 300 && posts(name).size() < count; i++) {
            Thread.sleep(50);
            idle();
        }
        Thread.sleep(300);
        idle();
    }

    /** Waits for the screen's answer to an upload (the hot day and market visit tasks pause 2 s a salon). */
    private static void submitted() throws Exception {
        // Up to 800 rounds of 50 ms, about 40 s, which leaves room for the 2 s per salon pause:
        // two salons take about 4 s.
        for (int i = 0; i < 800 && !"Data submitted successfully".equals(toast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Data submitted successfully", toast());
    }

    /** What the server holds for today (Hot Day, Market Visit, Internal Training, Other, Leave). */
    private static String today() throws Exception {
        // Reads straight from the server rather than through the app, so the asserts see what the
        // server holds.
        HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1:1443/api/GETTODAYTRAININGDATA?TRAINERCODE=trainer1&SEARCHTRAININGTYPE=2").openConnection();
        return new String(get.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void hotDayWithTwoSalonsIsPostedAndReopenedReplacesTheServerCopy() throws Exception {
        MyActivity hub = hub();
        Spinner spinner = hub.findViewById(R.id.activitySpinner);
        assertEquals(9, spinner.getCount());
        HotDayActivity hot = open(hub, R.id.HotDayIcon, HotDayActivity.class);
        // Adding before a salon has been picked is refused.
        hot.findViewById(R.id.addSalonHotDay).performClick();
        assertTrue(ShadowToast.showedToast("Please Select Salon Name First"));
        pick(hot, R.id.selectSalon, "Glow Studio");
        // Picking by name fills in the salon's code.
        assertEquals("SAL001", ((EditText) hot.findViewById(R.id.selectCode)).getText().toString());
        hot.findViewById(R.id.addSalonHotDay).performClick();
        pick(hot, R.id.selectSalon, "Glow Studio");
        // Picking the same salon again is refused as already added.
        hot.findViewById(R.id.addSalonHotDay).performClick();
        assertEquals("Salon already added", toast());
        pick(hot, R.id.selectSalon, "Style Hub");
        hot.findViewById(R.id.addSalonHotDay).performClick();
        ListView list = hot.findViewById(R.id.hotday_Salon_List);
        // Two rows, Glow Studio and Style Hub; the duplicate added nothing.
        assertEquals(2, list.getCount());
        Start.show(hot, "hotday");
        remark(hot, R.id.save, "festival offers");
        submitted();
        assertEquals(HomeActivityNew.class.getName(), nextStarted(hot));
        String held = today();
        // The held data must list the codes of both added salons and the remark.
        assertTrue(held, held.contains("SAL001") && held.contains("SAL003") && held.contains("festival offers"));

        // Back on My Activity (twice: the download must not pile up copies), Hot Day shows its edit marker and reopens
        reopenHub();
        hub = reopenHub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.hotdayEditIcon).getVisibility());
        hot = open(hub, R.id.HotDayIcon, HotDayActivity.class);
        // The reopened form starts with the two salons downloaded from the server.
        assertEquals(2, ((ListView) hot.findViewById(R.id.hotday_Salon_List)).getCount());
        pick(hot, R.id.selectSalon, "Hair Affair");
        hot.findViewById(R.id.addSalonHotDay).performClick();
        remark(hot, R.id.save, "second round");
        submitted();
        // Exactly one delete: the reopened entry replaces the server copy by deleting it once
        // before posting again.
        assertEquals(1, posts("DELETETODAYACTIVITYEDU").size());
        List<String> all = server.posted();
        int delete = all.indexOf(posts("DELETETODAYACTIVITYEDU").get(0));
        // The delete must come before the second PostHotDay in posting order; if the delete were
        // absent, indexOf would give -1 and fail the first check.
        assertTrue(delete >= 0 && delete < all.indexOf(posts("PostHotDay").get(1)));
        held = today();
        assertTrue(held, held.contains("SAL002") && held.contains("second round") && !held.contains("festival offers"));
        // Splitting on the key yields one more piece than there are occurrences, so length - 1
        // counts saloncode fields: three, the two reopened salons plus Hair Affair, with nothing
        // left over from the first post.
        assertEquals(3, held.split("\"saloncode\"").length - 1);
    }

    @Test
    public void marketVisitWithTwoSalonsIsPosted() throws Exception {
        MyActivity hub = hub();
        MarketVisitActivity visit = open(hub, R.id.MarketVisitIcon, MarketVisitActivity.class);
        visit.findViewById(R.id.addSalonMarketVisit).performClick();
        // Adding with empty fields is refused as missing mandatory details.
        assertEquals("Please enter mandatory details", toast());
        ((EditText) visit.findViewById(R.id.selectSalonMarketVisit)).setText("Glow Studio");
        ((EditText) visit.findViewById(R.id.salonCodeMarketVisit)).setText("SAL002");
        ((EditText) visit.findViewById(R.id.selectAddressMarketVisit)).setText("somewhere");
        visit.findViewById(R.id.addSalonMarketVisit).performClick();
        // A name and code typed by hand, without a dropdown pick, are refused as invalid.
        assertEquals("Please enter valid details", toast());
        pick(visit, R.id.selectSalonMarketVisit, "Hair Affair");
        visit.findViewById(R.id.addSalonMarketVisit).performClick();
        pick(visit, R.id.selectSalonMarketVisit, "Shear Magic");
        visit.findViewById(R.id.addSalonMarketVisit).performClick();
        // Two picked salons give two rows.
        assertEquals(2, ((ListView) visit.findViewById(R.id.marketvisit_Salon_List)).getCount());
        remark(visit, R.id.saveMV, "new range");
        submitted();
        assertEquals(HomeActivityNew.class.getName(), nextStarted(visit));
        String held = today();
        // The held data must carry the Market Visit type and the codes of the picked salons.
        assertTrue(held, held.contains("Market Visit") && held.contains("SAL002") && held.contains("SAL004"));
    }

    @Test
    public void otherThenInternalTrainingThenAThirdIsRefused() throws Exception {
        MyActivity hub = hub();
        hub.findViewById(R.id.OtherIcon).performClick();
        popup().findViewById(R.id.okOtherPopupBtn).performClick();
        // OK with an empty remark is refused and posts nothing.
        assertEquals("Please enter the remark first", toast());
        ((EditText) popup().findViewById(R.id.remarkother)).setText("stock audit");
        popup().findViewById(R.id.okOtherPopupBtn).performClick();
        waitPosted("PostOtherTraining", 1);
        assertEquals("Data submitted successfully", toast());
        // After the Other post the hub moves on to the home screen.
        assertEquals(HomeActivityNew.class.getName(), nextStarted(hub));

        hub = reopenHub();
        hub.findViewById(R.id.LeaveIcon).performClick();
        // With one activity already held for today, Leave is refused.
        assertEquals("Not permissible", toast());
        hub.findViewById(R.id.InternalTrainingIcon).performClick();
        ((EditText) popup().findViewById(R.id.remarks)).setText("team meeting");
        popup().findViewById(R.id.okInternalTrainingPopupBtn).performClick();
        waitPosted("PostInternalTraining", 1);
        assertEquals(HomeActivityNew.class.getName(), nextStarted(hub));
        // A second nextStarted returning null shows that only one home screen was started.
        assertEquals(null, nextStarted(hub));
        String held = today();
        assertTrue(held, held.contains("stock audit") && held.contains("team meeting"));

        hub = reopenHub();
        hub.findViewById(R.id.MarketVisitIcon).performClick();
        // With Other and Internal Training both held, any third activity is refused, whatever its
        // kind.
        assertEquals("More than two activity is not permissible", toast());
        hub.findViewById(R.id.OtherIcon).performClick();
        assertEquals("More than two activity is not permissible", toast());
    }

    /** Posts a form to the server as another device of trainer1 does, for today. */
    private static void fromTablet(String api, String form) throws Exception {
        // The query names the user; the form body below adds the trainer code and today's date.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:1443/api/" + api + "?UserCode=trainer1&DataAreaId=7200").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The date is today's, in the dd-MMM-yyyy pattern, so the server counts the entry as
            // today's.
            out.write((form + "&TRAINERCODE=trainer1&TRAININGDATE=" + new SimpleDateFormat("dd-MMM-yyyy").format(new Date())).getBytes("UTF-8"));
        }
        // Any status other than 200 fails the seeding at once.
        assertEquals(200, post.getResponseCode());
    }

    /** A leave from another device, downloaded on two visits, is replaced by the phone's: one delete, one leave held. */
    @Test
    public void leaveOnceADay() throws Exception {
        // The tablet's leave is seeded before sign-in, so the hub's first download already sees
        // it.
        fromTablet("PostLeave", "TRNAPPID=tablet1&TRAININGTYPE=Leave");
        hub();
        MyActivity hub = reopenHub();
        // a leave the server could not take is taken when tried again, as the message asks
        server.after();
        hub.findViewById(R.id.LeaveIcon).performClick();
        popup().findViewById(R.id.okleavePopupBtn).performClick();
        waitFor(() -> "Network connection failed, please try again..".equals(toast()));
        server.before();
        // A fresh tablet leave is seeded before the retry, so the retry again has a server copy to
        // replace.
        fromTablet("PostLeave", "TRNAPPID=tablet1&TRAININGTYPE=Leave");
        hub.findViewById(R.id.LeaveIcon).performClick();
        // Counting toasts before the click and expecting one more afterwards proves that the retry
        // shows exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        popup().findViewById(R.id.okleavePopupBtn).performClick();
        waitPosted("PostLeave", 2);
        assertEquals("Data submitted successfully", toast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, hub.findViewById(R.id.progressbar).getVisibility());
        List<String> delete = posts("DELETETODAYACTIVITYEDU");
        // Exactly one delete, and it names the tablet's entry.
        assertTrue(delete.toString(), delete.size() == 1 && delete.get(0).contains("tablet1"));
        String held = today();
        // Two pieces from the split mean "Leave" appears once: one leave held, and it is not the
        // tablet's.
        assertTrue(held, held.split("\"Leave\"").length == 2 && !held.contains("tablet1"));

        hub = reopenHub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.leaveEditIcon).getVisibility());
        hub.findViewById(R.id.LeaveIcon).performClick();
        popup().findViewById(R.id.okleavePopupBtn).performClick();
        // With the leave held and its edit marker visible, confirming again is refused.
        assertEquals("Your leave has been already registered for today.", toast());
        // Half a second and an idle give any stray upload time to show; the count must stay at the
        // 2 reached after the retry.
        Thread.sleep(500);
        idle();
        assertEquals(2, posts("PostLeave").size());
    }

    @Test
    public void internalTrainingFromAnotherDeviceReopensAndIsReplaced() throws Exception {
        fromTablet("PostInternalTraining", "TRNAPPID=tablet1&TRAININGTYPE=Internal+Training&REMARK=from+tablet");
        MyActivity hub = hub();
        // The tablet's entry, downloaded by the hub, turns on the edit marker.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.internaltrainingEditIcon).getVisibility());
        hub.findViewById(R.id.InternalTrainingIcon).performClick();
        EditText remarks = popup().findViewById(R.id.remarks);
        // The reopened popup is filled with the tablet's remark.
        assertEquals("from tablet", remarks.getText().toString());
        remarks.setText("from phone");
        popup().findViewById(R.id.okInternalTrainingPopupBtn).performClick();
        waitPosted("PostInternalTraining", 2);
        List<String> all = server.posted();
        String delete = posts("DELETETODAYACTIVITYEDU").get(0);
        assertTrue(delete, delete.contains("tablet1"));
        // get(1) is the phone's post, the second after the seeded one, and the delete must come
        // before it.
        assertTrue(all.indexOf(delete) < all.indexOf(posts("PostInternalTraining").get(1)));
        String held = today();
        assertTrue(held, held.contains("from phone") && !held.contains("from tablet"));

        // the reopened popup shows the replacement, not the old remark
        hub = reopenHub();
        hub.findViewById(R.id.InternalTrainingIcon).performClick();
        assertEquals("from phone", ((EditText) popup().findViewById(R.id.remarks)).getText().toString());
    }
}
