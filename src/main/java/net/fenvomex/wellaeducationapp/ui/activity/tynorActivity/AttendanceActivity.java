/*
 * Attendance screen built on BaseActivity: create only inflates the attendance layout, and the
 * status array lists the spinner choices with the "Select" placeholder first.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;

public class AttendanceActivity extends BaseActivity {

    Button submit;

    String userId, dataareaid;
    Integer userType;


    /**
     * Index 0 is the placeholder entry; the five entries after it are the attendance states a user
     * can pick.
     */
    static String[] status = {"Select", "Day Start", "Day End", "Holiday", "Weekly Off", "Leave"};


    private TextView userDetail, dateDetail, latDetail, longDetail;
    private ArrayAdapter<String> statusAdapter;
    private Spinner statusSpinner;
    private Toolbar toolbar;
    private Cursor cursor;

    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.attendance);

    }

    private void init() {

    }

    public void fillSpinner(String[] planState) {

    }


}
