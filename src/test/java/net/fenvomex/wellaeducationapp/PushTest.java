/*
 * Covers push messaging: data messages turned into notifications, a notification push that
 * refreshes the stored notification list, and new tokens sent with their sync log. Each test
 * starts the local test server through serverRule, except those whose names begin with
 * "serverDown", which run with no server so every network call fails. Tokens go through a two-step
 * path: onNewToken stores the key, and a later home screen start posts it and logs the sync,
 * marking rows with post flags.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;

import net.fenvomex.wellaeducationapp.service.MyFirebaseMessagingService;
import net.fenvomex.wellaeducationapp.ui.activity.ActivityNotification;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SplashActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

public class PushTest extends AppTest {

    /**
     * Kept in a field rather than as a rule itself, so serverRule can decide per test whether to
     * start it.
     */
    private final StubServer server = new StubServer();

    /**
     * Chooses by method name: a test named serverDown... gets the bare statement, with no server
     * on the port.
     */
    @Rule
    public TestRule serverRule = (base, description) ->
            description.getMethodName().startsWith("serverDown") ? base : server.apply(base, description);

    /**
     * Builds a data-only message whose "data" value is the JSON the service parses; title and text
     * are concatenated raw, so they must hold no quotes.
     */
    private static RemoteMessage message(String title, String text) {
        return new RemoteMessage.Builder("app@fcm.example").addData("data", "{\"title\":\"" + title + "\",\"message\":\""
                + text + "\",\"is_background\":false,\"image\":\"\",\"timestamp\":\"2025-02-01 10:00:00\",\"payload\":{}}").build();
    }

    @Test
    public void messageInTheBackgroundShowsANotificationWhoseTapOpensTheApp() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no process list set, this message is expected to raise no notification.
        service.onMessageReceived(message("Plan due", "In the foreground only a sound"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // A process entry for this package at IMPORTANCE_CACHED makes the app look backgrounded to
        // ActivityManager, so the next message must produce a notification.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pkgList = new String[]{context.getPackageName()};
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        service.onMessageReceived(message("Plan due", "Send your plan, today."));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Plan due", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Send your plan, today.", shown.extras.getString(Notification.EXTRA_TEXT));

        // Firing the notification's PendingIntent starts an activity on the application; the
        // intent must name the splash screen and carry the text as "message".
        shown.contentIntent.send();
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Send your plan, today.", opened.getStringExtra("message"));
    }

    @Test
    public void notificationMessageMakesTheOpenListDownloadAgain() throws Exception {
        savePrefs("login_userid", "trainer1");
        // The user type goes into a separate preferences file, "JSHARED_PREFS", as an int.
        context.getSharedPreferences("JSHARED_PREFS", 0).edit().putInt("login_usertype", 12).commit();
        Robolectric.buildActivity(ActivityNotification.class).setup();
        // Opening the notification screen downloads the list; the test server holds two entries.
        waitFor(() -> rows("select * from NOTIFICATIONTABLE") == 2);
        // Emptying the table makes the second download observable: the count can only return to 2
        // if the list is fetched again.
        DatabaseConnection.getInstance(context).getWritableDatabase().execSQL("delete from NOTIFICATIONTABLE");
        Bundle push = new Bundle();
        // "gcm.n.e" set to "1" makes the RemoteMessage carry a notification part, built from the
        // title and body keys.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Team review");
        push.putString("gcm.notification.body", "Reviews are due");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        waitFor(() -> rows("select * from NOTIFICATIONTABLE") == 2);
        // Both re-downloaded rows come back marked Unread.
        assertEquals(2, rows("select * from NOTIFICATIONTABLE where status = 'Unread'"));
    }

    @Test
    public void newTokenAndTheSyncLogReachTheServerFromHome() throws Exception {
        // date1 set to today marks today's download as done, so the home screen only sends what is
        // pending.
        savePrefs("login_userid", "trainer1", "date1", String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd", new java.util.Date())));
        context.getSharedPreferences("JSHARED_PREFS", 0).edit().putInt("login_usertype", 12).commit();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        // The userlog row with post '1' appears only after the token and the log have both been
        // posted.
        waitFor(() -> rows("select * from userlog where tablename = 'FCM KEY' and post = '1'") == 1);
        // The token row's post flag reaches '2' once the server accepted it.
        assertEquals(1, rows("select * from fcmtable where fcmkey = 'token-1' and post = '2'"));
        List<String> posted = server.posted();
        // Post order matters: the token insert comes first, then the sync log entry carrying table
        // name and user type 12; the post itself is the failure message.
        assertTrue(posted.get(0), posted.get(0).contains("INS_UP_NOTIFICATIONTOKEN") && posted.get(0).contains("\"NOTIFICATIONKEY\": \"token-1\""));
        assertTrue(posted.get(1), posted.get(1).contains("SyncLogTable") && posted.get(1).contains("\"TABLENAME\": \"FCM KEY\"")
                && posted.get(1).contains("\"USERTYPE\": \"12\""));

        // A second home start finds no pending rows, so after a fixed wait the server must still
        // have seen just two posts.
        Robolectric.buildActivity(HomeActivityNew.class).setup();   // nothing left to send
        Thread.sleep(500);
        assertEquals(2, server.posted().size());
    }

    @Test
    public void serverDownKeepsTheTokenAndLogsTheFailure() throws Exception {
        savePrefs("login_userid", "trainer1", "date1", String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd", new java.util.Date())));
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        waitFor(() -> rows("select * from userlog where tablename = 'FCM KEY'") == 1);
        // A short extra wait lets any retry or update finish before the flags are checked.
        Thread.sleep(300);
        // With the port closed, the token stays at post '0' and the failure is logged with post
        // '0' too.
        assertEquals(1, rows("select * from fcmtable where post = '0'"));
        assertEquals(1, rows("select * from userlog where tablename = 'FCM KEY' and post = '0'"));
    }
}
