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

/** Stylists: search (J20), the legacy add form (J21), OTP registration, the new add form (J22a), edit (J22b). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylistTest extends AppTest {

    @Rule
    public StubServer server = new StubServer();

    /** Signed in, today's download done: the master tables that the stylist screens read, as the server holds them. */
    private void signedIn() throws Exception {
        savePrefs("login_userid", "trainer1", "login_password", "pass123", "date1", DateFormat.format("yyyy-MM-dd", new Date()).toString());
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json"))));
        SQLiteDatabase db = DatabaseConnection.getInstance(context).getWritableDatabase();
        fill(db, data.getJSONArray("branches"), "Trainer_BranchMaster", "sitecode", "sitename");
        fill(db, data.getJSONArray("categories"), "CategoryMaster", "catgcode", "catgname");
        fill(db, data.getJSONArray("levels"), "LevelyMaster", "levelcode", "levelname");
        fill(db, data.getJSONArray("salons"), "Salon", "saloncode", "salonname", "addresS1");
        fill(db, data.getJSONArray("salons"), "Hotday", "saloncode", "salonname", "addresS1", "sitecode", "psrcode");
        fill(db, data.getJSONArray("cities"), "GetCityMaster", "city_Id", "city_Name", "state_Name");
        fill(db, data.getJSONObject("dashboard").getJSONObject("trainer1").getJSONArray("color_level"), "ColorLevel", "trainingname", "level");
    }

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
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        shadowOf(home).clickMenuItem(item);
        return next(home);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Picks the item as the drop-down does: its text into the field, then the field's item listener. */
    private static void pick(Activity a, int id, String item) {
        AutoCompleteTextView field = a.findViewById(id);
        ListView list = new ListView(a);
        list.setAdapter(field.getAdapter());
        int position = 0;
        while (!field.getAdapter().getItem(position).toString().equals(item)) {
            position++;
        }
        field.setText(item);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    private Activity search(Activity screen, String number) throws Exception {
        type(screen, R.id.editText, number);
        ShadowToast.reset();
        screen.findViewById(R.id.button).performClick();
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
        screen.findViewById(R.id.add).performClick();
        assertEquals("Click on Search button", toast());
        screen.findViewById(R.id.button).performClick();
        assertEquals("Number cannot be empty", toast());
        type(screen, R.id.editText, "98765");
        screen.findViewById(R.id.button).performClick();
        assertEquals("Number cannot be less than 10", toast());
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
        idle();
        form.findViewById(R.id.download).performClick();
        waitFor(() -> form.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        ((Spinner) form.findViewById(R.id.spinner5)).setSelection(1);
        idle();
        pick(form, R.id.salonname, "Model Town - Glow Studio");
        assertEquals("5 Model Town, Delhi", text(form, R.id.username));
        ((Spinner) form.findViewById(R.id.spinner3)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinner4)).setSelection(2);
        type(form, R.id.stylistname, "Kavya Iyer");
        type(form, R.id.email, "kavya@salon.example");
        type(form, R.id.stylistaddress, "Rohini, Delhi");
        Start.show(form, "stylist-legacy-form");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Data succesfully Added", toast());
        assertEquals(StylistAssesment.class.getName(), shadowOf(form).peekNextStartedActivity().getComponent().getClassName());
        waitFor(() -> posted("PostStylistMaster_V1"));
        assertEquals("Kavya Iyer", text(search(next(form), "9000000002"), R.id.name));
    }

    private boolean posted(String path) {
        try {
            return server.posted().stream().anyMatch(line -> line.contains(path));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
