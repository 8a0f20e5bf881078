/*
 * Shows a light-themed MaterialDialog with an indeterminate progress spinner that the user can
 * neither cancel nor close by tapping outside, so the caller must keep the returned dialog and
 * dismiss it.
 */
package net.fenvomex.wellaeducationapp.utils.dlg;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import net.fenvomex.wellaeducationapp.R;

public class JProgressDlg {

    public static MaterialDialog newInstance(Context context, String title, String content){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .widgetColorRes(R.color.colorVBL)
                .titleColorRes(R.color.black)
                .contentColorRes(R.color.black)
                .progress(true, 0);

        if(!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        if(!TextUtils.isEmpty(content)) {
            builder.content(content);
        }

        builder
                .canceledOnTouchOutside(false).cancelable(false);

        return builder.show();
    }
}
