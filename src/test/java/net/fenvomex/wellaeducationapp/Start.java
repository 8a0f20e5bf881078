/*
 * Walks the real launch path and records what each screen shows. The splash video's end is
 * simulated, the intent it starts is resolved to a class and built, and show() renders the decor
 * view at a fixed size, prints its visible text and writes a PNG. The login step polls the main
 * looper, since sign-in finishes on a background call whose result is posted back. show() is
 * static and package-visible so other tests can save their own screens.
 */
package net.fenvomex.wellaeducationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host (run only by name, see README): SplashActivity is launched, the intro
 * video ends, and the Login screen shows; its visible text is printed and a PNG saved under
 * target/screens. With -Dlogin=USER:PASSWORD it signs in through the server and shows the next screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.video_app_intro);
        // Calling the completion listener with a null player stands in for the video reaching its
        // end; only the callback's effect matters.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        show(screen, "login");

        // An empty default skips the sign-in. The value needs a colon, or index 1 throws; a
        // password with a further colon keeps only the part up to it.
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            ((EditText) screen.findViewById(R.id.username)).setText(login.split(":")[0]);
            ((EditText) screen.findViewById(R.id.Password)).setText(login.split(":")[1]);
            screen.findViewById(R.id.btn_signIn).performClick();
            Intent next = null;
            // Polls up to 100 times at 100 ms, about 10 seconds, running the looper each time so
            // the login result can start the next screen.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(100);
                idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // No screen started: the login screen is saved again to show the error state it ended
            // in.
            if (next == null) {
                show(screen, "login-after");
            } else {
                Activity home = launch(next);
                // Gives the home screen about 5 seconds (50 x 100 ms) of looper time to load
                // before it is captured.
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(100);
                    idle();
                }
                show(home, "home");
            }
        }
    }

    /**
     * Builds whatever activity the intent names, passing the intent itself so its extras reach the
     * new screen.
     */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the screen's visible text and saves it as target/screens/NAME.png. */
    static void show(Activity activity, String name) throws Exception {
        // Runs pending looper work first, so text set by posted callbacks is in the capture.
        idle();
        View root = activity.getWindow().getDecorView();
        // An explicit measure and layout at 1080x1920 gives every view a size, so the draw fills
        // the bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + ")\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The directory is relative to the working directory, and mkdirs() does nothing if it
        // already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk in child order; a view that is INVISIBLE or GONE is skipped along with its
     * whole subtree.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            // Buttons and edit fields are TextViews too; an empty field is shown by its hint in
            // brackets, and one with neither text nor hint adds no line.
            String value = field.getText().length() > 0 ? field.getText().toString() : "";
            if (value.isEmpty() && field.getHint() != null) {
                value = "[" + field.getHint() + "]";
            }
            if (!value.isEmpty()) {
                text.append(value).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
