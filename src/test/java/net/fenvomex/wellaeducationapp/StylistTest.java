/*
 * Exercises the stylist screens against the local test server and the app's database. signedIn()
 * copies master tables from the server's data file into the database, so screens read the same
 * salons, cities and levels the server holds. Screens are reached as a user would: home menu, then
 * next() builds each started intent and records it in built so stopScreens() can tear it down.
 * Helpers drive the widgets directly: pick() replays an auto-complete choice, and register(),
 * otp() and verify() read the OTP from the server's output; checks wait on toasts, database rows
 * and the server's post log.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.AddStylistNewActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.EditStylistNewActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyStylist;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.StylistAssesment;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Stylists: search, the legacy add form, OTP registration, the new add form, edit. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylistTest extends AppTest {

    /**
     * A fresh server per test; one test stops and restarts it midway through after() and before().
     */
    @Rule
    public StubServer server = new StubServer();

    /**
     * Every screen opened through build() is kept here, since screens left running would stay on
     * the event bus into later tests.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> built = new java.util.ArrayList<>();

    /** Stops the screens a test opened, so that they leave the event bus. */
    @org.junit.After
    public void stopScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : built) {
            // Runs the lifecycle down in Android's order so each screen's stop and destroy
            // callbacks fire.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        built.add(screen);
        return screen.get();
    }

    /** Signed in, today's download done: the master tables that the stylist screens read, as the server holds them. */
    private void signedIn() throws Exception {
        savePrefs("login_userid", "trainer1", "login_password", "pass123", "date1", DateFormat.format("yyyy-MM-dd", new Date()).toString());
        // The file path is relative to the working directory; it is the same data file the server
        // reads.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json"))));
        SQLiteDatabase db = DatabaseConnection.getInstance(context).getWritableDatabase();
        fill(db, data.getJSONArray("branches"), "Trainer_BranchMaster", "sitecode", "sitename");
        fill(db, data.getJSONArray("categories"), "CategoryMaster", "catgcode", "catgname");
        fill(db, data.getJSONArray("levels"), "LevelyMaster", "levelcode", "levelname");
        fill(db, data.getJSONArray("salons"), "Salon", "saloncode", "salonname", "addresS1");
        // Salons fill two tables; the second also takes the site and psr codes.
        fill(db, data.getJSONArray("salons"), "Hotday", "saloncode", "salonname", "addresS1", "sitecode", "psrcode");
        fill(db, data.getJSONArray("cities"), "GetCityMaster", "city_Id", "city_Name", "state_Name");
        fill(db, data.getJSONObject("dashboard").getJSONObject("trainer1").getJSONArray("color_level"), "ColorLevel", "trainingname", "level");
    }

    /**
     * Copies the named keys of each JSON object as strings into one row each; getString throws if
     * a key is missing, while db.insert reports a failed insert only by returning -1.
     */
    private static void fill(SQLiteDatabase db, JSONArray rows, String table, String... keys) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            ContentValues values = new ContentValues();
            for (String key : keys) {
                values.put(key, rows.getJSONObject(i).getString(key));
            }
            db.insert(table, null, values);
        }
    }

    /** The screen that the menu item opens from the home screen. */
    private Activity menu(int item) throws Exception {
        HomeActivityNew home = build(HomeActivityNew.class, null);
        shadowOf(home).clickMenuItem(item);
        return next(home);
    }

    private Activity next(Activity from) throws Exception {
        // Throws NullPointerException if the screen started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return build(type, intent);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the item as the drop-down does: its text into the field, the list filtered by it, then the field's item listener. */
    private static void pick(Activity a, int id, String item) throws InterruptedException {
        AutoCompleteTextView field = a.findViewById(id);
        field.setText(item);
        waitFor(() -> field.getAdapter().getCount() > 0 && item.equals(field.getAdapter().getItem(0)));
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            items.add(field.getAdapter().getItem(i));
        }
        ListView list = new ListView(a);
        list.setAdapter(new android.widget.ArrayAdapter<>(a, 0, items));
        int position = items.indexOf(item);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    private Activity search(Activity screen, String number) throws Exception {
        type(screen, R.id.editText, number);
        // Cleared so toasts checked after this search come only from it.
        ShadowToast.reset();
        screen.findViewById(R.id.button).performClick();
        // Done once the name field holds something other than empty or the typed number.
        waitFor(() -> text(screen, R.id.name).length() > 0 && !text(screen, R.id.name).equals(number));
        return screen;
    }

    @Test
    public void searchShowsKnownStylistAndOffersAddForUnknown() throws Exception {
        signedIn();
        Activity screen = menu(R.id.menu_stylist_assessment);
        assertTrue(screen instanceof StylistAssesment);
        search(screen, "9876500001");
        Start.show(screen, "stylist-search");
        assertEquals("Priya Nair", text(screen, R.id.name));
        assertEquals("Glow Studio", text(screen, R.id.salon));
        assertEquals("5 Model Town, Delhi", text(screen, R.id.address));
        screen.findViewById(R.id.add).performClick();
        assertEquals("Stylist already exist", toast());
        // no answer: the last stylist goes, and Add waits for a search
        server.after();
        type(screen, R.id.editText, "9000000003");
        screen.findViewById(R.id.button).performClick();
        waitFor(() -> "Network connection failed, please try again..".equals(toast()));
        // After the failure the name is empty and Add asks for a search again.
        assertEquals("", text(screen, R.id.name));
        screen.findViewById(R.id.add).performClick();
        assertEquals("Click on Search button", toast());
        // Restarted with fresh state for the rest of the test.
        server.before();

        // Cleared so the next search's wait cannot pass on an old value.
        type(screen, R.id.name, "");
        search(screen, "9000000001");
        assertEquals("No Record found ", text(screen, R.id.name));
        assertEquals("Stylist with number 9000000001 not found ", toast());
        screen.findViewById(R.id.add).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyStylist.class.getName(), add.getComponent().getClassName());
        assertEquals("9000000001", add.getStringExtra("mobile"));
    }

    @Test
    public void searchChecksTheNumberAndTheNetwork() throws Exception {
        signedIn();
        Activity screen = menu(R.id.menu_stylist_assessment);
        // Add before any search is refused.
        screen.findViewById(R.id.add).performClick();
        assertEquals("Click on Search button", toast());
        screen.findViewById(R.id.button).performClick();
        assertEquals("Number cannot be empty", toast());
        type(screen, R.id.editText, "98765");
        screen.findViewById(R.id.button).performClick();
        assertEquals("Number cannot be less than 10", toast());
        // With no connection the search stops at the connectivity check.
        offline();
        type(screen, R.id.editText, "9876500001");
        screen.findViewById(R.id.button).performClick();
        assertEquals("Please Check Your Internet Connection", toast());
    }

    @Test
    public void legacyFormPostsTheStylistThatSearchThenFinds() throws Exception {
        signedIn();
        Activity search = search(menu(R.id.menu_stylist_assessment), "9000000002");
        search.findViewById(R.id.add).performClick();
        Activity form = next(search);
        assertEquals("9000000002", text(form, R.id.mobileNo));
        form.findViewById(R.id.submit).performClick();
        assertEquals("Fields cannot be Empty", toast());

        ((Spinner) form.findViewById(R.id.spinner1)).setSelection(1);
        // Runs the looper so the spinner's selection listener runs before the next step.
        idle();
        form.findViewById(R.id.download).performClick();
        // The download is done when its progress layout hides.
        waitFor(() -> form.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        ((Spinner) form.findViewById(R.id.spinner5)).setSelection(1);
        idle();
        pick(form, R.id.salonname, "Model Town - Glow Studio");
        // Picking the salon fills its address from the Salon table.
        assertEquals("5 Model Town, Delhi", text(form, R.id.username));
        ((Spinner) form.findViewById(R.id.spinner3)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinner4)).setSelection(2);
        type(form, R.id.stylistname, "Kavya Iyer");
        type(form, R.id.email, "kavya@salon.example");
        type(form, R.id.stylistaddress, "Rohini, Delhi");
        Start.show(form, "stylist-legacy-form");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Data succesfully Added", toast());
        // Peeked, not taken, so next(form) can still build that screen below.
        assertEquals(StylistAssesment.class.getName(), shadowOf(form).peekNextStartedActivity().getComponent().getClassName());
        // The post must reach the server before a new search can find the stylist.
        waitFor(() -> posted("PostStylistMaster_V1"));
        assertEquals("Kavya Iyer", text(search(next(form), "9000000002"), R.id.name));
    }

    /**
     * Turns the checked exception into an unchecked one so the method can run inside waitFor's
     * lambda.
     */
    private boolean posted(String path) {
        try {
            return server.posted().stream().anyMatch(line -> line.contains(path));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Register Stylist from the menu with the OTP sent to the number; returns the screen and the OTP the server issued. */
    private Activity register(String number) throws Exception {
        Activity screen = menu(R.id.menu_register_stylist);
        type(screen, R.id.registermobileno, number);
        screen.findViewById(R.id.getotp).performClick();
        // The verify button turns visible only after the OTP request succeeded.
        waitFor(() -> screen.findViewById(R.id.verifyotp).getVisibility() == View.VISIBLE);
        return screen;
    }

    private String otp(String number) throws Exception {
        // The server prints lines like "OTP <code> for <number>"; reduce keeps the last one so a
        // re-sent OTP wins, and word 1 is the code. get() throws if no OTP was issued.
        return server.output().stream().filter(line -> line.startsWith("OTP ") && line.contains(" for " + number))
                .reduce((first, last) -> last).get().split(" ")[1];
    }

    private Activity verify(Activity screen, String otp) throws Exception {
        type(screen, R.id.otpvalue, otp);
        ShadowToast.reset();
        screen.findViewById(R.id.verifyotp).performClick();
        waitFor(() -> toast() != null || shadowOf(screen).peekNextStartedActivity() != null);
        // Returns null when no screen started, which means the OTP was refused.
        return shadowOf(screen).peekNextStartedActivity() == null ? null : next(screen);
    }

    /** The OTP as an SMS in PARTS from the sender that SimpleSmsReciever listens to (GSM 7-bit deliver PDUs). */
    private void sms(String... parts) {
        // One PDU per part; each part's length is written as its septet count, ahead of the packed
        // text.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            pdu.write(0);
            pdu.write(4);
            pdu.write(9);
            pdu.write(0xD0);
            pdu.writeBytes(septets("TYNOR"));
            pdu.writeBytes(new byte[]{0, 0, 0x52, 0x21, 0x71, 0x11, 0, 0, 0});
            pdu.write(parts[i].length());
            pdu.writeBytes(septets(parts[i]));
            pdus[i] = pdu.toByteArray();
        }
        context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus));
        // Runs the looper so the receiver and what it posts complete before the test reads the
        // field.
        idle();
    }

    /**
     * Packs 7-bit characters little-end first. "AB": value 0x41, bits 7, nothing written; then
     * 0x42<<7 gives 0x2141, bits 14, byte 0x41 out, leaving 0x21 with 6 bits; the leftover byte
     * 0x21 is written last. Eight characters fill exactly 7 bytes, ending with bits 0 and no
     * leftover byte.
     */
    private static byte[] septets(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int bits = 0, value = 0;
        for (char c : text.toCharArray()) {
            value |= c << bits;
            for (bits += 7; bits >= 8; bits -= 8, value >>>= 8) {
                out.write(value & 0xFF);
            }
        }
        if (bits > 0) {
            out.write(value);
        }
        return out.toByteArray();
    }

    @Test
    public void registerRefusesWrongOtpAndTakesTheSmsOne() throws Exception {
        signedIn();
        Activity screen = register("9000000003");
        String otp = otp("9000000003");
        // The wrong code is chosen to differ from the issued one.
        assertEquals(null, verify(screen, otp.equals("111111") ? "222222" : "111111"));
        assertEquals("Invalid OTP", toast());
        // Split over two parts, the message must be joined before the code reaches the OTP field.
        sms("Your OTP is", " " + otp);
        assertEquals(otp, text(screen, R.id.otpvalue));
        Activity add = verify(screen, otp);
        assertTrue(add instanceof AddStylistNewActivity);
        assertEquals("9000000003", text(add, R.id.stylistnumber));
    }

    @Test
    public void newFormAddsTheStylistAndDownloadsTheStylistsAgain() throws Exception {
        signedIn();
        Activity register = register("9000000004");
        // An unknown number leads to the add form.
        Activity form = verify(register, otp("9000000004"));
        type(form, R.id.stylistname, "Neha Gupta");
        type(form, R.id.email, "neha@salon.example");
        pick(form, R.id.selectgender, "Female");
        pick(form, R.id.salonname, "Glow Studio");
        assertEquals("SAL001", text(form, R.id.salonsaloncode));
        assertEquals("5 Model Town, Delhi", text(form, R.id.salonaddress));
        pick(form, R.id.city, "Delhi");
        type(form, R.id.dob, "5-Jan-1995");
        pick(form, R.id.selectTraining, "Toning and Gloss");
        assertEquals("L2", text(form, R.id.colorlevel));
        Start.show(form, "stylist-add-new");
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> "Data saved successfully".equals(toast()));
        assertEquals("Data saved successfully", toast());
        assertEquals(HomeActivityNew.class.getName(), nextStarted(form));
        // The row is stored as verified, and its POST flag reaches '2' once the server accepted
        // it.
        assertEquals(1, rows("select * from AddStylistPost where CONTACT='9000000004' and VERIFIED='1' and POST='2'"));
        // Waits for the stylists to be downloaded again, which fills the Stylist table.
        waitFor(() -> rows("select * from Stylist where contact='9000000004'") > 0);
        assertEquals(1, rows("select * from Stylist where contact='9000000004'"));
        assertEquals("Neha Gupta", text(search(menu(R.id.menu_stylist_assessment), "9000000004"), R.id.name));
        // The one start was taken above, so no other screen was started.
        assertEquals(null, nextStarted(form));
    }

    @Test
    public void editSendsTheChangeRequestForTheKnownStylist() throws Exception {
        signedIn();
        Activity register = register("9876500002");
        // A known number leads to the edit form, filled with the stylist's current details.
        Activity form = verify(register, otp("9876500002"));
        assertTrue(form instanceof EditStylistNewActivity);
        assertEquals("Arjun Das", text(form, R.id.stylistnameedit));
        assertEquals("Hair Affair", text(form, R.id.salonnameedit));
        assertEquals("Male", text(form, R.id.genderedit));
        pick(form, R.id.salonnameedit, "Style Hub");
        pick(form, R.id.cityedit, "Gurugram");
        type(form, R.id.stylistaddressedit, "DLF Phase 2, Gurugram");
        Start.show(form, "stylist-edit");
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> toast() != null);
        assertEquals("Change request submitted to manager for approval", toast());
        assertEquals(HomeActivityNew.class.getName(), nextStarted(form));
        // The change request carries the stylist code and both the old and new salon codes and the
        // new city.
        String post = server.posted().stream().filter(line -> line.contains("POSTREQTOAPPROVETYPE2")).findFirst().get();
        assertTrue(post, post.contains("\"STYLIST_CODE\": \"STY002\"") && post.contains("\"NEW_CITY\": \"Gurugram\"")
                && post.contains("\"SALONCODE\": \"SAL002\"") && post.contains("\"NEW_SALONCODE\": \"SAL003\""));
    }

    private static String submit(Activity form) {
        // Cleared first, so null means the submit showed no toast.
        ShadowToast.reset();
        form.findViewById(R.id.submit).performClick();
        return toast();
    }

    @Test
    public void newFormChecksEachFieldAndTheNetwork() throws Exception {
        signedIn();
        // Built directly with the number, skipping the OTP steps.
        Intent intent = new Intent(context, AddStylistNewActivity.class).putExtra("number", "9000000005");
        Activity form = build(AddStylistNewActivity.class, intent);
        assertEquals("Please fill  stylist name", submit(form));
        type(form, R.id.stylistname, "Ravi Kumar");
        type(form, R.id.email, "ravi.salon");
        assertEquals("Please fill valid Email ", submit(form));
        type(form, R.id.email, "ravi@salon.example");
        assertEquals("Please select salon name", submit(form));
        pick(form, R.id.salonname, "Style Hub");
        // A code typed by hand that is not in the salon table fails the salon check even though a
        // salon was picked.
        type(form, R.id.salonsaloncode, "SAL999");
        type(form, R.id.city, "Delhi");
        type(form, R.id.dob, "1-Feb-1990");
        type(form, R.id.colorlevel, "L1");
        assertEquals("Please select valid salon", submit(form));
        type(form, R.id.salonsaloncode, "SAL003");
        type(form, R.id.city, "Atlantis");
        assertEquals("Please select valid city", submit(form));
        type(form, R.id.city, "Mumbai");
        type(form, R.id.selectgender, "Other");
        assertEquals("Please check the gender", submit(form));
        type(form, R.id.selectgender, "Male");
        // Offline, submit shows a dialog instead of a toast and keeps the stylist with POST '1' to
        // send later.
        offline();
        assertEquals(null, submit(form));
        assertEquals("Internet Connection Not Available, Please Save Once Internet Is Available",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, rows("select * from AddStylistPost where CONTACT='9000000005' and POST='1'"));
    }

    @Test
    public void editChecksSalonAndCity() throws Exception {
        signedIn();
        // An existing number opens the edit form.
        Activity form = verify(register("9876500001"), otp("9876500001"));
        type(form, R.id.salonnameedit, "");
        assertEquals("Please select salon name", submit(form));
        type(form, R.id.salonnameedit, "Nowhere Salon");
        assertEquals("Please select valid salon", submit(form));
        type(form, R.id.salonnameedit, "Glow Studio");
        type(form, R.id.cityedit, "Atlantis");
        assertEquals("Please select valid city", submit(form));
        // No failed check stores an edit row.
        assertEquals(0, rows("select * from AddEditStylistPost"));
    }
}
