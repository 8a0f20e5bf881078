/*
 * Checks the daily training report screen against a stub server and against the local store. One
 * test uploads an InSalon training straight to the stub server, opens the report from the home
 * menu and checks the row it lists, the row's nested stylist list and that list's height after
 * layout. The other test runs without the server and checks the empty view, then checks that rows
 * stored in DTRREPORT are listed. The rule below decides for each test whether the stub server
 * runs.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.ui.DTRActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

public class TrainingReportTest extends AppTest {

    private final StubServer server = new StubServer();

    /**
     * Wraps each test in the stub server's rule unless the method name starts with serverDown.
     * Those tests run with the server never started, so a new test's name prefix alone decides
     * whether its requests can be answered.
     */
    @Rule
    public TestRule serverRule = (base, description) ->
            description.getMethodName().startsWith("serverDown") ? base : server.apply(base, description);

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Set once when the class loads, in the default locale. It must match both the TRAININGDATE
     * uploaded below and the date the report row shows.
     */
    private static final String TODAY = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

    @Test
    public void reportFromTheMenuListsTheServersTrainingWithItsStylists() throws Exception {
        // date1 holds today as yyyy-MM-dd, a different pattern from the dd-MMM-yyyy used by TODAY.
        savePrefs("login_userid", "trainer1", "date1", String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd", new Date())));
        // an InSalon training the trainer uploaded earlier today
        HttpURLConnection post = (HttpURLConnection) new URL("http://training-api.example:1443/api/PostTrainingInsalon").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        // The body is an array of two objects: a Header with the app id, trainer, type, date and
        // training code, then a Line array with one entry per stylist. There are two stylists
        // here, which the row later shows as the count 2.
        post.getOutputStream().write(("[{\"Header\":[{\"TRNAPPID\":\"trainer1T1\",\"TRAINERCODE\":\"trainer1\",\"TRAININGTYPE\":\"InSalon\","
                + "\"TRAININGDATE\":\"" + TODAY + "\",\"TRAININGCODE\":\"TR01\"}]},{\"Line\":["
                + "{\"SALONCODE\":\"SAL001\",\"STYLISTNAME\":\"Meera\",\"STYLISTMOBILENO\":\"9999900001\"},"
                + "{\"SALONCODE\":\"SAL001\",\"STYLISTNAME\":\"Kiran\",\"STYLISTMOBILENO\":\"9999900002\"}]}]").getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request, and a 200 means the training is on the
        // server before the report screen opens.
        assertEquals(200, post.getResponseCode());

        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_report);
        // The menu tap only queues the report screen's intent, so the screen is built separately
        // below.
        assertEquals(DTRActivity.class.getName(), nextStarted(home));
        DTRActivity report = Robolectric.buildActivity(DTRActivity.class).setup().get();
        ListView list = report.findViewById(R.id.dtrlist);
        // The adapter is set only once the screen's load finishes, so the counts are read after
        // that.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(TODAY, text(row, R.id.sku));
        // Neither name is in the upload, which carries only the codes SAL001 and TR01, yet the row
        // shows the salon and training names.
        assertEquals("Glow Studio", text(row, R.id.ab));
        assertEquals("Colour Basics", text(row, R.id.target));
        assertEquals("InSalon", text(row, R.id.value));
        assertEquals("2", text(row, R.id.a));
        ListView stylists = row.findViewById(R.id.parentview);
        assertEquals(2, stylists.getAdapter().getCount());
        assertEquals("Kiran", text(stylists.getAdapter().getView(1, null, stylists), R.id.stylistnamedtrsubview));
        // Measures the row at an exact width of 1080 px with unbounded height, then lays it out,
        // so the nested stylist list gets a real height. The check below fails if that list is too
        // short to show its second stylist.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        assertTrue(stylists.getChildAt(1).getBottom() <= stylists.getHeight());
    }

    @Test
    public void serverDownListsTheStoredReportOrSaysThereIsNone() throws Exception {
        DTRActivity empty = Robolectric.buildActivity(DTRActivity.class).setup().get();
        waitFor(() -> ((ListView) empty.findViewById(R.id.dtrlist)).getAdapter() != null);
        // With no server and nothing stored, the screen still sets an adapter and shows its empty
        // view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.dtrempty).getVisibility());

        // Stores one report row directly, with a stylist count of 1; a fresh screen, still without
        // a server, must list it.
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("insert into DTRREPORT(date,training,trainingtype,stylist,"
                + "salon,stylistmobileno,stylistname,trainingdoc,saloncode) values (?,?,?,?,?,?,?,?,?)",
                new Object[]{"02-Jan-2025", "Colour Basics", "Workshop", "1", "Style Hub", "9999900003", "Asha", "trainer1W1", "SAL003"});
        DTRActivity stored = Robolectric.buildActivity(DTRActivity.class).setup().get();
        ListView list = stored.findViewById(R.id.dtrlist);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Style Hub", text(list.getAdapter().getView(0, null, list), R.id.ab));
    }
}
