/*
 * Builds and shows a light-themed MaterialDialog alert with an OK button and an optional second
 * button, and tells an IAlertDlgListener which button was pressed. showOkDialog is the one-button
 * shortcut into show. Whenever the dialog is dismissed, the string "popupdismiss" is posted on the
 * default EventBus so subscribers elsewhere can react.
 */
package net.fenvomex.wellaeducationapp.utils.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.di.IAlertDlgListener;

import org.greenrobot.eventbus.EventBus;

public class JAlertDialog {
    /**
     * Values for show's show argument: only POSITIVE_NEG adds the negative button, and any other
     * value gives a single button.
     */
    public static int POSITIVE = 0;
    public static int POSITIVE_NEG = 1;

    public static MaterialDialog showOkDialog(Context context, String title, String msg, final IAlertDlgListener listener){
        // With an empty positive text, show falls back to the localized ok string, and POSITIVE
        // means no negative button is added.
        return show(context, title, msg, "", "", POSITIVE, listener);
    }

    public static MaterialDialog show(Context context, String title, String msg, String positiveText, String negativeText,
                                 final int show, final IAlertDlgListener listener) {

        // Covers both null and empty text; showOkDialog always lands here because it passes "".
        if(TextUtils.isEmpty(positiveText)) {
            positiveText = context.getResources().getString(R.string.ok);
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .titleColorRes(R.color.black)
                .content(msg)
                .contentColorRes(R.color.black)
                .positiveText(positiveText)
                .positiveColorRes(R.color.colorVBL)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if(listener != null) {
                            // false tells the listener the positive button was pressed; the
                            // negative callback passes true instead.
                            listener.onAlertFinished(false);
                        }
                    }
                });

        if(!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        if(show == POSITIVE_NEG){
            builder.negativeText(negativeText)
                    .negativeColorRes(R.color.black)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if(listener != null){
                                listener.onAlertFinished(true);
                            }

                        }
                    });
        }

        builder.dismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Posted on every dismissal, separately from any listener call; subscribers match
                // on this exact string.
                EventBus.getDefault().post("popupdismiss");
            }
        });

        return builder.show();
    }
}
