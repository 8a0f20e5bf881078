/*
 * Checks the notification screens against the StubServer. With a stored user id and user type 12,
 * the list screen downloads its entries, shows the unread counter and lists them newest first.
 * Clicking an entry starts the expanded screen, built here from the captured intent, which shows
 * the full message and a lower counter. Pausing and resuming the list makes it load again, so the
 * counter, the read status in NOTIFICATIONTABLE and its row count can be checked.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.fenvomex.wellaeducationapp.ui.activity.ActivityExpandedNotification;
import net.fenvomex.wellaeducationapp.ui.activity.ActivityNotification;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NotificationTest extends AppTest {

    @Rule
    public StubServer server = new StubServer();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void serverNotificationsAreListedNewestFirstAndReadingOneDropsTheCount() throws Exception {
        savePrefs("login_userid", "trainer1");
        // The user type is written as an int with commit before the screen is built, so the first
        // load uses it.
        context.getSharedPreferences("JSHARED_PREFS", 0).edit().putInt("login_usertype", 12).commit();
        ActivityController<ActivityNotification> controller = Robolectric.buildActivity(ActivityNotification.class).setup();
        ActivityNotification screen = controller.get();
        TextView counter = screen.findViewById(R.id.counter);
        // The counter is filled only after the download, so the test waits for it to read 2 before
        // asserting.
        waitFor(() -> counter.getText().toString().equals("2"));
        assertEquals("2", counter.getText().toString());
        assertEquals(View.VISIBLE, counter.getVisibility());

        ListView list = screen.findViewById(R.id.notlist);
        assertEquals(2, list.getAdapter().getCount());   // the user type's two of the three
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("New workshop kit", text(newest, R.id.title));
        // The list row shows the message cut short with "...", while the expanded screen below
        // shows it in full.
        assertEquals("The Toning and Gloss workshop kit is ...", text(newest, R.id.message));
        assertEquals("Monthly plan", text(list.getAdapter().getView(1, null, list), R.id.title));

        list.performItemClick(newest, 0, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The screen is built from the intent the list click started, so it gets the same extras.
        ActivityExpandedNotification expanded = Robolectric.buildActivity(ActivityExpandedNotification.class, open).setup().get();
        assertEquals("2025-02-03 11:15:00", text(expanded.getWindow().getDecorView(), R.id.xdate));
        assertEquals("The Toning and Gloss workshop kit is available at your branch.", text(expanded.getWindow().getDecorView(), R.id.xmessage));
        // Opening one of the two unread entries leaves one, shown on the expanded screen's own
        // counter.
        assertEquals("1", text(expanded.getWindow().getDecorView(), R.id.counter));

        controller.pause().resume();   // back to the list, which lists and downloads again
        ListAdapter before = list.getAdapter();
        // A new adapter object marks the reload; comparing by identity avoids asserting on the old
        // list.
        waitFor(() -> list.getAdapter() != before);
        assertEquals("1", counter.getText().toString());
        assertEquals(1, rows("select * from NOTIFICATIONTABLE where status = 'Read' and recid = '102'"));
        // Still two rows: reading changes the status of row 102 and adds no row.
        assertEquals(2, rows("select * from NOTIFICATIONTABLE"));
    }
}
