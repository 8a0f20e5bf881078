/*
 * Lets a trainer ask for a change to the training subject of the calendar activity on a chosen
 * day, as a request that goes to a manager for approval. create reads the day and the activity id
 * from the intent and builds the activity date from the stored day and the header text. It shows
 * one training field, or three when the intent marks the activity as virtual. Pressing OK checks
 * the fields, turns each training name into its code through the database, writes a calendar post
 * row and, when online, starts PostCalender. onEvent later shows the outcome and, on success,
 * opens CalenderMain and closes this screen.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventCalender;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostCalender;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

public class PlannedForWorkShopActivity extends BaseActivity {

    private DatabaseConnection databaseConnection;
    private TextView headerText, DateheaderText;
    private View v;
    /**
     * eventDate comes from the DATE extra and serves two roles: it is the key for the calendar
     * lookups and the header text that appDate is cut from.
     */
    private String eventDate,activityID;
    private String appDate;
    /**
     * Rebuilt from the subject table on each initSalonAutocompleteTextView call, so it ends up
     * holding the list loaded by the last of the three calls.
     */
    private String[] activitySUbjectArray;
    AutoCompleteTextView traingACTV,traingACTV2,traingACTV3;
    private Boolean isvirtual;
    private RelativeLayout tr2l,tr3l;
    /**
     * oldSubject is the activity's current subject from its calendar row. newSubject is a training
     * code; it is set when a list item is picked and set again on OK in the single-field case.
     */
    private String trainercode,trainingdate, activityName,oldSubject,newSubject;
    // one request per screen: another press of OK replaces its unsent row
    private String trnAppId;
    private View progressbar;
    private String salonNameString;
    /**
     * Codes of trainings 1 to 3, filled only by validate. Each stays "" until validate runs, then
     * holds the looked-up code, or "nil" when its field is empty.
     */
    String trc1 ="";
    String trc2 ="";
    String trc3 ="";

    @Subscribe
    public void onEvent(BusEventCalender event){
        if(event.isPost())
        {
            Toast.makeText(this,"Change Request submitted to manager for approval",Toast.LENGTH_LONG).show();
            Util.pushNext(this,CalenderMain.class);
            finish();

        }else
        Toast.makeText(this,"Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        // Runs in both branches. In the shown code this is the only place that hides the progress
        // bar shown when OK starts a post.
        progressbar.setVisibility(View.GONE);
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        v = inflateView(R.layout.change_req_workshop_popup);
        databaseConnection = new DatabaseConnection(this);
        // getExtras() is null when the intent carries no extras, so this screen must be started
        // with at least the DATE and activityID strings.
        eventDate = getIntent().getExtras().getString("DATE");
        activityID = getIntent().getExtras().getString("activityID");
        hideNotification();
        headerText = (TextView) v.findViewById(R.id.headerText);
        headerText.setText("Change activity name :" + activityID);
        DateheaderText = (TextView) v.findViewById(R.id.DateheaderText);
        DateheaderText.setText(eventDate);
        progressbar = v.findViewById(R.id.progressbar);
        // The login user id is used twice in the insert and also prefixes the request id.
        trainercode = sharedPref.getString("login_userid");
        // Made once in create, so every OK press on this screen reuses the same request id.
        trnAppId = getID();
        // Today's date as "dd-MMM-yyyy". The insert uses it as both of its date arguments.
        trainingdate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        tr2l = (RelativeLayout)v.findViewById(R.id.tr2l);
        tr3l = (RelativeLayout)v.findViewById(R.id.tr3l);
        traingACTV = (AutoCompleteTextView)v.findViewById(R.id.traingACTV);
        traingACTV2 = (AutoCompleteTextView)v.findViewById(R.id.traingACTV2);
        traingACTV3 = (AutoCompleteTextView)v.findViewById(R.id.traingACTV3);


        // The year is the chosen day's, from its stored date ("EEE - dd MMM yyyy").
        Cursor chosen = databaseConnection.geCalenderDate(eventDate);
        chosen.moveToFirst();
        // In "EEE - dd MMM yyyy" the four-digit year starts at index 13, so characters 15 and 16
        // are its last two digits. The stored string must be at least 17 characters long.
        String yearToenter = chosen.getString(chosen.getColumnIndexOrThrow("date")).substring(15, 17);
        chosen.close();
        // The header holds eventDate, which must be at least 12 characters long or substring
        // throws. Characters 6–7 become the day and 9–11 the month.
        String selectedDate = DateheaderText.getText().toString();
        // builds the date as day-month-year from the header text and the chosen day's two-digit year
        appDate = ""+selectedDate.substring(6,8)+"-"+selectedDate.substring(9,12)+"-"+yearToenter;
        Log.d("PlannedForWorkShopActivity","Appdate::"+appDate);
        isvirtual = getIntent().getBooleanExtra("isvirtual",false);
        // A virtual activity can carry up to three trainings and shows all three rows. Any other
        // activity shows only the first field, hinted as a single training.
        if(isvirtual)
        {
            tr2l.setVisibility(View.VISIBLE);
            tr3l.setVisibility(View.VISIBLE);
            traingACTV.setHint("Select Training 1");
        }else{
            tr2l.setVisibility(View.GONE);
            tr3l.setVisibility(View.GONE);
            traingACTV.setHint("Select Training");
        }
        showPopUpInSal_VT(v);
    }

    /**
     * Gives all three fields the same subject list, so hidden fields also get an adapter. It then
     * reads the activity's name and current subject from the calendar row for eventDate and
     * attaches the OK and Cancel handlers.
     */
    public void showPopUpInSal_VT(View v) {
        Button okButton = (Button) v.findViewById(R.id.okcalenderPopupBtn);
        Button cancelsalBtn = (Button) v.findViewById(R.id.cancelcalenderPopupBtn);
        initSalonAutocompleteTextView(traingACTV);
        initSalonAutocompleteTextView(traingACTV2);
        initSalonAutocompleteTextView(traingACTV3);
        Cursor c = databaseConnection.geCalenderDate(eventDate);
        // With no calendar row for the date, activityName and oldSubject keep their previous
        // values, which are null on first use, and go into the insert as they are.
        if (c.getCount() > 0) {
            c.moveToFirst();
            activityName = c.getString(c
                    .getColumnIndexOrThrow("activitY_NAME"));
            oldSubject = c.getString(c.getColumnIndexOrThrow("activitY_SUBJECT"));
        }
        c.close();



        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The virtual path relies on validate to fill trc1 to trc3. The single-field path
                // resolves its one code here into newSubject.
                if(isvirtual)
                {
                    if(validate()) {
                        // The row is written before the network check, and a press again replaces
                        // the screen's unsent row. The codes sit in positions fixed by the
                        // insert's parameter list: trc1, trc2, then oldSubject, then trc3.
                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1",
                                trainercode, trainingdate, activityName, activityID, appDate,
                                "0", trainingdate, trainercode, "7200", "", "", "",
                                trc1, "", "", "", trc2, oldSubject, trc3);

                        // The row is already stored at this point, so when offline the request
                        // remains saved and the alert tells the user to save again once online.
                        if (isNetworkAvailable()) {
                            progressbar.setVisibility(View.VISIBLE);
                            new PostCalender(PlannedForWorkShopActivity.this).execute();
                        } else {
                            Util.showOkAlert(PlannedForWorkShopActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                        }
                    }
                }else{

                    if(traingACTV.getText().length()> 0){
                        // Recomputed from the typed text, so a value left by an earlier list pick
                        // in any field is replaced by the code for what field 1 shows now.
                        newSubject = databaseConnection.gettrainingCode(traingACTV.getText().toString());
                        // An empty code means the typed text matched no training name in the
                        // database.
                        if(newSubject.length() > 0){
                            // In the single-field request the three training-code slots are "",
                            // and the new code goes into the last parameter, right after
                            // oldSubject.
                            databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, activityName, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "", "", "", "", oldSubject, newSubject);
                            if (isNetworkAvailable()) {
                                progressbar.setVisibility(View.VISIBLE);
                                new PostCalender(PlannedForWorkShopActivity.this).execute();
                            } else {
                                Util.showOkAlert(PlannedForWorkShopActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                            }
                        }else{
                            Toast.makeText(PlannedForWorkShopActivity.this, "Please select valid training", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(PlannedForWorkShopActivity.this, "Please enter training", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        cancelsalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns false with a toast at the first rule that fails. Fields must be filled in order, so
     * field 1 is required, and field 3 needs field 2. For example, with only fields 1 and 3
     * filled, the checks reach the field-3 rule and report "training 2 first".
     */
    private Boolean validate(){
        if(traingACTV.getText().length()==0 && traingACTV2.getText().length()==0 && traingACTV3.getText().length()==0){
            Toast.makeText(PlannedForWorkShopActivity.this, "Please enter atleast one training", Toast.LENGTH_LONG).show();
            return false;
        }

        // Field 1 empty while another field is filled: the other two fields are also cleared, so
        // the user starts again from training 1.
        if(traingACTV.getText().toString().length()==0){
            Toast.makeText(this,"Please select training 1 first", Toast.LENGTH_LONG).show();
            traingACTV2.setText("");
            traingACTV3.setText("");
            return false;
        }

        if(traingACTV2.getText().toString().length()>0 && traingACTV.getText().toString().length()==0){
            Toast.makeText(this,"Please select training 1 first",Toast.LENGTH_LONG).show();
            return false;
        }

        if(traingACTV3.getText().toString().length()>0){
            if(traingACTV.getText().toString().length()==0){
                Toast.makeText(this,"Please select training 1 first",Toast.LENGTH_LONG).show();
                return false;
            }else if(traingACTV2.getText().toString().length() == 0){
                Toast.makeText(this,"Please select training 2 first",Toast.LENGTH_LONG).show();
                return false;
            }
        }

        // The codes are stored before the validity checks below, so trc1 to trc3 are already
        // updated even when validate then returns false.
        if(traingACTV.getText().toString().length()>0){
            trc1 = databaseConnection.gettrainingCode(traingACTV.getText().toString());
        }else{
            trc1 = "nil";
        }

        if(traingACTV2.getText().toString().length()>0){
            trc2 = databaseConnection.gettrainingCode(traingACTV2.getText().toString());
        }else{
            trc2 = "nil";
        }

        if(traingACTV3.getText().toString().length()>0){
            trc3 = databaseConnection.gettrainingCode(traingACTV3.getText().toString());
        }else{
            trc3 = "nil";
        }

        // An empty code means the text is not a known training name. Each filled field is looked
        // up a second time here.
        if(traingACTV.getText().toString().length()>0 && databaseConnection.gettrainingCode(traingACTV.getText().toString()).length()==0){
            Toast.makeText(this,"Please enter valid training 1",Toast.LENGTH_LONG).show();
            return false;
        }

        if(traingACTV2.getText().toString().length()>0 && databaseConnection.gettrainingCode(traingACTV2.getText().toString()).length() == 0){
            Toast.makeText(this,"Please enter valid training 2",Toast.LENGTH_LONG).show();
            return false;
        }

        if(traingACTV3.getText().toString().length()>0 && databaseConnection.gettrainingCode(traingACTV3.getText().toString()).length() == 0){
            Toast.makeText(this,"Please enter valid training 3",Toast.LENGTH_LONG).show();
            return false;
        }


        return true;
    }

    /**
     * Builds the request id as the login user id followed by a 17-digit timestamp (year through
     * milliseconds, "yyyyMMddHHmmssSSS"). Two ids from the same user can only be equal if made in
     * the same millisecond.
     */
    private String getID() {
        DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date1 = new Date();
        String date = dateFormat1.format(date1);
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date inTime = new Date();
        return sharedPref.getString("login_userid") + date;
    }


    /**
     * Loads the first column of every subject row into a new array and binds it to the given
     * field. If the table is empty, no adapter is set, but both listeners below are still
     * attached.
     */
    private void initSalonAutocompleteTextView(final AutoCompleteTextView v) {
        Cursor cursor = databaseConnection.getActivitySubject();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            activitySUbjectArray = new String[cursor.getCount()];
            for (int i = 0; i < cursor.getCount(); i++) {
                activitySUbjectArray[i] = cursor.getString(0);
                cursor.moveToNext();
            }
            // Clears any earlier text so the field starts empty when its list is bound.
            v.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, R.layout.simple_spinner_item, activitySUbjectArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // A threshold of 0, together with the click handler below, lets the whole list drop
            // down before anything is typed.
            v.setThreshold(0);
            v.setAdapter(adapter);
        }
        if (cursor != null) {
            cursor.close();
        }
        v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String subject = (String) adapterView.getItemAtPosition(i);
                // newSubject is shared by all three fields, so it holds the code of whichever
                // field was picked from last. The virtual path ignores it and uses trc1 to trc3.
                newSubject = databaseConnection.gettrainingCode(subject);
                Log.d("PlannedForInSal_VTActivity", "newSubject::" + newSubject + ":");
            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.showDropDown();
            }
        });
    }
}
