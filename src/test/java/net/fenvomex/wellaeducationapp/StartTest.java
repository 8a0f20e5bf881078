/*
 * Checks the first two screens: the splash intro hands over to login and finishes, and login works
 * offline against stored credentials.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.VideoView;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void introEndsOnLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.video_app_intro);
        // Firing the completion listener ends the intro; the splash must start login and finish
        // itself.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineLoginChecksStoredCredentials() {
        savePrefs("login_userid", "trainer1", "login_password", "pass123");
        // Offline, the only check is against the stored user id and password, so no server is
        // needed.
        offline();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.Password);

        password.setText("wrong");
        login.findViewById(R.id.btn_signIn).performClick();
        assertEquals("Invalid Username or Password", ShadowToast.getTextOfLatestToast());
        // A refused login starts no screen.
        assertEquals(null, nextStarted(login));

        password.setText("pass123");
        login.findViewById(R.id.btn_signIn).performClick();
        assertEquals(HomeActivityNew.class.getName(), nextStarted(login));
    }
}
