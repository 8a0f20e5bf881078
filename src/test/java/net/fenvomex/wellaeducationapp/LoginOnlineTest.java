/*
 * Drives the login screen under Robolectric by typing a user and password and clicking sign in,
 * then checks the outcome. On success it expects a started home screen, the user id in
 * JSHARED_PREFS and rows in HomeProd_UnProd; on refusal it expects an alert dialog and no next
 * screen. serverRule wraps each test in the StubServer rule except serverDownShowsTheError, which
 * therefore runs with no server answering. signIn blocks until the screen finishes or a dialog
 * appears, and alert then reads that dialog's content text.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginOnlineTest extends AppTest {

    private final StubServer server = new StubServer();

    /**
     * The rule is chosen by method name, so renaming serverDownShowsTheError would start the
     * server for it and change what it tests.
     */
    @Rule
    public TestRule serverRule = (base, description) ->
            description.getMethodName().equals("serverDownShowsTheError") ? base : server.apply(base, description);

    private LoginActivity signIn(String user, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.Password)).setText(password);
        login.findViewById(R.id.btn_signIn).performClick();
        // Either outcome ends the wait: finishing means a next screen was started, and a dialog
        // means the login was refused or failed.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != null);
        return login;
    }

    private static String alert() {
        // The cast holds only when the latest dialog is a MaterialDialog; this reads the text of
        // its content view.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void serverUserOpensHomeWithProductivityStored() throws Exception {
        LoginActivity login = signIn("trainer1", "pass123");
        assertEquals(HomeActivityNew.class.getName(), nextStarted(login));
        assertEquals("trainer1", context.getSharedPreferences("JSHARED_PREFS", 0).getString("login_userid", ""));
        // The productivity rows may land after the home screen starts, so the test waits for them
        // before asserting.
        waitFor(() -> rows("select * from HomeProd_UnProd") > 0);
        assertTrue(rows("select * from HomeProd_UnProd") > 0);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = signIn("trainer1", "nope");
        assertEquals("Invalid Username or Password", alert());
        assertNull(nextStarted(login));
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        LoginActivity login = signIn("trainer1", "pass123");
        assertTrue(alert().startsWith("Server Error"));
        assertNull(nextStarted(login));
    }
}
