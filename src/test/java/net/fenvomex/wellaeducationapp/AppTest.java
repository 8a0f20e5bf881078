/*
 * Gives each Robolectric test a fresh start and a set of shared helpers. Before every test it
 * clears two static fields by reflection, then takes the application context that every helper
 * uses. Subclasses use these helpers to cut the network, write login preferences, pump the main
 * looper, poll until background work lands, count database rows and read which activity a screen
 * started.
 */
package net.fenvomex.wellaeducationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: a fresh component and database each test, and helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Context context;

    @Before
    public void freshApp() throws Exception {
        // Both statics are nulled before the context is taken, so nothing an earlier test left in
        // them is seen by this one.
        reset(TynorApplication.class, "component");
        reset(DatabaseConnection.class, "mInstance");
        context = RuntimeEnvironment.getApplication();
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The target is null because the fields are static; a renamed field fails here with
        // NoSuchFieldException.
        field.set(null, null);
    }

    protected void offline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null until a test sets the saved
        // NetworkInfo back.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected void savePrefs(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("JSHARED_PREFS", Context.MODE_PRIVATE).edit();
        // Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit writes synchronously, so a screen built right after this reads the values.
        editor.commit();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main looper run until the condition holds (at most 15 s). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 50 ms make the 15 s cap; on timeout it just returns and leaves the failure
        // to the caller's assertion.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Number of rows a query on the app's database gives. */
    protected int rows(String sql, String... args) {
        // Uses its own connection and closes it after counting, instead of the instance from
        // getInstance.
        DatabaseConnection db = new DatabaseConnection(context);
        try (android.database.Cursor cursor = db.getReadableDatabase().rawQuery(sql, args)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing; each call consumes one recorded start request.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
