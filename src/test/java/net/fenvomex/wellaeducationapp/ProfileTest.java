/*
 * Drives the profile flow from the home screen against the local test server. It waits for the
 * home download to fill both profile tables, then opens the profile screen from the menu and
 * checks the server's details. It then saves a new photo through the edit dialog and the system
 * picker, and reopens the screen to see the stored photo. Each step depends on the data and rows
 * the previous one left.
 */
package net.fenvomex.wellaeducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    @Rule
    public StubServer server = new StubServer();

    /**
     * Reads a view's current text as a String; throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFromTheMenuShowsTheServersDataAndKeepsANewPhoto() throws Exception {
        // Stored credentials let the home screen start its download without a login step.
        savePrefs("login_userid", "trainer1", "login_password", "pass123");
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        // The home download has finished only when the progress view is gone and both profile
        // tables hold rows; checking only the spinner could pass before the inserts.
        waitFor(() -> home.findViewById(R.id.base_progress).getVisibility() == View.GONE
                && rows("select * from UserProfileNew") > 0 && rows("select * from UserProfile") > 0);
        shadowOf(home).clickMenuItem(R.id.menu_profile);
        assertEquals(MyProfileActivity.class.getName(), nextStarted(home));

        // Built fresh rather than from the started intent, so the screen reads only what the
        // download stored.
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        assertEquals("Asha Verma", text(profile, R.id.name));
        assertEquals("9810000001", text(profile, R.id.phone));
        assertEquals("asha.verma@training.example", text(profile, R.id.email));
        assertEquals("Rohan Mehta", text(profile, R.id.textView5));
        // The label sits beside the value in the same parent, so the label is read as the parent's
        // first child.
        View stylistsRow = (View) profile.findViewById(R.id.textView7).getParent();
        assertEquals("Stylists trained YTD", ((TextView) ((android.view.ViewGroup) stylistsRow).getChildAt(0)).getText().toString());
        // Exactly one row shows that the home download and the profile screen did not store the
        // profile twice.
        assertEquals(1, rows("select * from UserProfileNew"));

        // A real 400x320 PNG in the cache directory gives the picker result a file that can be
        // decoded.
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting storage access up front keeps the edit path from stopping at a permission
        // request.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.edit).performClick();
        // Item 0 of the dialog is the choice that leads to the gallery pick asserted next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The result is delivered as the picker would return it, with the file's URI as data.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("Image saved Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivityNew.class.getName(), nextStarted(profile));
        // The save is expected to leave exactly one row in this table.
        assertEquals(1, rows("select * from COMPETITORDETAIL"));

        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) again.findViewById(R.id.profile)).getDrawable()).getBitmap();
        assertNotNull(shown);
        // 50 pixels wide rather than the 400 written shows that the screen displays a reduced
        // copy, not the picked file as it is.
        assertEquals(50, shown.getWidth());
    }
}
