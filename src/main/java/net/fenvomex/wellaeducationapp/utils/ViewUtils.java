/*
 * Shows a blocking, indeterminate progress dialog that uses the app's progress_bar layout, and
 * closes it again; pass the dialog returned by getTaskProgressDialog to dismissProgressDialog.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import net.fenvomex.wellaeducationapp.R;

public class ViewUtils {

    public static ProgressDialog getTaskProgressDialog(Context context) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Called after show(), because showing runs ProgressDialog's own setup, which installs its
        // default layout; a layout set earlier would be replaced.
        progressDialog.setContentView(R.layout.progress_bar);
        return progressDialog;
    }

    public static void dismissProgressDialog(ProgressDialog progressDialog){

        try {
            progressDialog.findViewById(R.id.progressBarTwo);

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }


        }catch(Exception e){

        }

    }
}
