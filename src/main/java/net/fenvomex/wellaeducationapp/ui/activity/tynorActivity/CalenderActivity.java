/*
 * Shows the user's calendar as a grid loaded from the local database and lets them swap the
 * activity planned for a later day of the current month. A cell click reads the day and the
 * assigned activity out of the cell's text; if the day is after today, it opens a full-screen
 * popup whose spinner lists the activities from the database. Confirming stores a change row
 * through insertCalenderPost and, when a network is available, starts PostCalender with the
 * progress bar visible. The post result comes back as a BusEventCalender on onEvent, which reports
 * it, moves to HomeActivityNew on success and hides the progress bar.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventCalender;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostCalender;
import net.fenvomex.wellaeducationapp.model.CalenderViewModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.ui.adapter.CalenderAdapter;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

public class CalenderActivity extends BaseActivity {
    private GridView calendarGrid;
    private ArrayList<CalenderViewModel> calenderModels = new ArrayList<>();
    private DatabaseConnection databaseConnection;
    RelativeLayout mainLayout;
    /**
     * Keeps the last activity list read in showPopUp; when the database returns no rows, the
     * previous contents (empty at first) are reused for the spinner.
     */
    private String[] myActivityArray = new String[0];
    /**
     * Date of the clicked cell in dd-MMM-yyyy form once a later day is chosen; showPopUp stores
     * and parses it.
     */
    private String appDate;
    private String appliedat;
    /**
     * Activity already planned for the clicked day, taken from the cell text; choosing the same
     * one again is refused.
     */
    private String assignedActivity;
    Date selectedDate;
    private View progressbar;

    /**
     * Uses the same item layout for the closed spinner and its dropdown. An empty array leaves the
     * spinner with no selection, which the popup's OK button reports as a missing plan.
     */
    public void fillSpinner(String[] planState, Spinner spinner) {
        // Creating adapter for spinner
        ArrayAdapter<String> myDataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, planState);

        myDataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);

        // attaching data adapter to spinner
        spinner.setAdapter(myDataAdapter);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        View view = inflateView(R.layout.calender_activity);
        initToolBar("Calender",true);
        databaseConnection = new DatabaseConnection(this);
        calendarGrid = view.findViewById(R.id.calenderGridView);
        // Must run after calendarGrid is found, since it sets the grid's adapter.
        GetCursourView();
        mainLayout = findViewById(R.id.mainLayout);
        progressbar = findViewById(R.id.progressbar);
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView dateText = view.findViewById(R.id.dateText);
                // Cell text is expected to carry the day at positions 6-7 and the activity from
                // position 15 on; shorter text makes substring throw.
                appDate = dateText.getText().toString().substring(6, 12);
                String day = dateText.getText().toString().substring(6, 8);
                int intDay = Integer.parseInt(day);
                String currentdat = new SimpleDateFormat("dd").format(new Date());
                int current_date = Integer.parseInt(currentdat);

                long dayInMilis = 24 * 60 * 60 * 1000;
                Date tomorrowDate = new Date(System.currentTimeMillis() + dayInMilis);
                SimpleDateFormat monthFormat = new SimpleDateFormat("dd MMM");
                String tomorrowStr = monthFormat.format(tomorrowDate);


                // Only the day of the month is compared with today's, so with today the 10th a
                // cell for day 12 opens the popup, while one for day 05 or 10 shows the refusal
                // toast.
                if (current_date < intDay) {
                    assignedActivity = dateText.getText().toString().substring(15);
                    SimpleDateFormat datformat = new SimpleDateFormat("-MMM-yyyy");
                    String mydate = datformat.format(new Date());
                    // Rebuilds the date with the current month and year, so day 12 becomes
                    // 12-MMM-yyyy with this month's name and year filled in.
                    appDate = day + mydate;
                    showPopUp();
                } else
                    Toast.makeText(getBaseContext(), "Not permitted to change activity", Toast.LENGTH_SHORT).show();


            }

        });

    }

    public void showPopUp() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.calender_activity_dropdown, null);
        final Spinner changedActivity = layout.findViewById(R.id.activitySpinner);
        Button okButton = layout.findViewById(R.id.okcalenderPopupBtn);
        Button cancelBtn = layout.findViewById(R.id.cancelcalenderPopupBtn);

        // Each row's first column becomes one spinner entry, in cursor order; the cursor is closed
        // whether or not it had rows.
        Cursor act_cursor = databaseConnection.getMyActivityCalender();
        if (act_cursor != null && act_cursor.getCount() > 0) {
            act_cursor.moveToFirst();
            myActivityArray = new String[act_cursor.getCount()];

            myActivityArray = new String[act_cursor.getCount()];
            for (int i = 0; i < act_cursor.getCount(); i++) {
                myActivityArray[i] = act_cursor.getString(0);
                act_cursor.moveToNext();
            }
        }
        if (act_cursor != null) {
            act_cursor.close();
        }
        fillSpinner(myActivityArray, changedActivity);
        final PopupWindow popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // Shown over mainLayout, so create must have found it before any cell click.
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOutsideTouchable(true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null when the activity list was empty, so nothing can be submitted.
                if (changedActivity.getSelectedItem() == null) {
                    Toast.makeText(CalenderActivity.this, "please enter your plan first", Toast.LENGTH_SHORT).show();
                } else {
                    Util.hideKeyBoard(CalenderActivity.this);
                    String timeStampId = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    // Holds today's date in dd-MMM-yyyy form and is passed to the insert in two
                    // argument positions.
                    String dataAreaId = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                    String userId = sharedPref.getString("login_userid");
                    // User id plus a millisecond timestamp gives each submitted row its own record
                    // id.
                    String recId = userId + timeStampId;
                    getLatitude();
                    getLongitude();
                    long dayInMilis = 24 * 60 * 60 * 1000;
                    Date tomorrowDate = new Date(System.currentTimeMillis() + dayInMilis);
                    SimpleDateFormat todayFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    String todayStr = todayFormat.format(tomorrowDate);
                    try {
                        SimpleDateFormat monthFormat = new SimpleDateFormat("dd-MMM");
                        // A parse failure is ignored, leaving selectedDate at its previous value.
                        selectedDate = todayFormat.parse(appDate);
                    } catch (ParseException e) {
                    }

                    // Picking the activity already assigned keeps the popup open and writes
                    // nothing.
                    if (changedActivity.getSelectedItem().toString().equalsIgnoreCase(assignedActivity)) {
                        Toast.makeText(CalenderActivity.this, "your " + changedActivity.getSelectedItem().toString() + " activity is already registered Please select different activity", Toast.LENGTH_SHORT).show();
                    } else {
                        // The row is written locally before any network check, so it is stored
                        // even when the post cannot start now.
                        databaseConnection.insertCalenderPost(recId, "1", userId, dataAreaId, assignedActivity, changedActivity.getSelectedItem().toString(), appDate, "0", dataAreaId, userId, "7200");
                        if (isNetworkAvailable()) {
                            progressbar.setVisibility(View.VISIBLE);
                            new PostCalender(CalenderActivity.this).execute();
                        } else {
                            Util.showOkAlert(CalenderActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                        }

                        // The popup closes after an insert whether or not the post was started.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


    }

    /**
     * Rebuilds the grid adapter from getCalender, one cell per row, using the shorT_DESC, date and
     * status columns. Any exception, including a missing column, is swallowed and leaves the
     * previous adapter in place; a non-null cursor is closed in finally.
     */
    public void GetCursourView() {
        DatabaseConnection db = databaseConnection;
        Cursor cur = null;
        try {
            calenderModels.clear();
            cur = db.getCalender();
            if (cur != null) {
                ArrayList<CalenderViewModel> mylist = new ArrayList<>();
                cur.moveToFirst();
                for (int i = 0; i < cur.getCount(); i++) {
                    mylist.add(new CalenderViewModel(cur.getString(cur.getColumnIndexOrThrow("shorT_DESC")),cur.getString(cur.getColumnIndexOrThrow("date")),cur.getInt(cur.getColumnIndexOrThrow("status"))));
                    cur.moveToNext();
                }
                CalenderAdapter adapter = new CalenderAdapter(this, R.layout.calender_item, mylist);
                calendarGrid.setAdapter(adapter);
            }
        }catch (Exception e){
            e.getMessage();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    /**
     * Called through EventBus when PostCalender reports back; the progress bar shown before the
     * post is hidden on both outcomes.
     */
    @Subscribe
    public void onEvent(BusEventCalender busEventCalender) {
        if (busEventCalender.isPost()) {
            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
    }
}
