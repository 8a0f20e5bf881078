package net.fenvomex.wellaeducationapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.view.inputmethod.InputMethodManager;

public class Util {

    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Starts the given activity with a plain Intent. The caller decides whether to finish itself.
     */
    public static void pushNext(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Message with a single OK button, which runs the listener.
     */
    public static void showOkAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /**
     * A list row's icons get their handlers from the list's row tap. Each of ICONS in ROW first
     * runs that row tap, then the handler that the tap gave it, so the first tap on an icon acts.
     */
    public static void tapRowFirst(final ViewGroup list, final View row, final int position, int... icons) {
        for (int icon : icons) {
            View view = row.findViewById(icon);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setOnClickListener(null);
                        ((AdapterView<?>) list).performItemClick(row, position, position);
                        if (v.hasOnClickListeners()) {
                            v.performClick();
                        }
                    }
                });
            }
        }
    }
}
