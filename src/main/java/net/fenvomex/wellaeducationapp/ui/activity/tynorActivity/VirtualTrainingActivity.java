/*
 * Shows the virtual training screen with its date field pre-filled with today's date.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;

public class VirtualTrainingActivity extends BaseActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        View v=inflateView(R.layout.activity_virtualtraining);
        initToolBar("Virtual Training", true);

        // The pattern gives a two-digit day, a short month name in the default locale and a
        // four-digit year, joined by dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDate = sdf.format(new Date());
        EditText select_date=(EditText) v.findViewById(R.id.selectDate);
        select_date.setText(currentDate);
    }
}
