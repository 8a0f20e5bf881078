/*
 * Shows one calendar day's planned, approved and pending-change activities from the local
 * database, and lets the user ask to change that day's activity. create reads the DATE and
 * EventName extras and binds the views in init. getData then fills the date label and the approved
 * and pending sections, initPlannedData fills the planned section, and setUpView resolves subject
 * names and decides which panels are visible. onResume builds the activity spinner only when the
 * date label parses to today or a later day. Picking an activity either opens another planning
 * screen, or validates the choice, confirms it in a dialog, stores a row and starts a PostCalender
 * task, whose progress bar is cleared by the BusEventCalender handler.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.fenvomex.wellaeducationapp.Event.BusEventCalender;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostCalender;
import net.fenvomex.wellaeducationapp.di.IAlertDlgListener;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;
import net.fenvomex.wellaeducationapp.utils.dlg.JAlertDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * The whole screen is one inflated tree held in v, and every view lookup goes through it. The
 * event bus reaches this class through its two Subscribe-annotated onEvent methods.
 */
public class CalenderPlannedActivity extends BaseActivity {

    /**
     * Root of the calender_first_screen layout, inflated once in create. It must be set before
     * init, because every findViewById call uses it.
     */
    private View v;

    private TextView dateTV,activityNameTV;
    private TextView actitle;
    private TextView firstSalonCodeTV,secondSalonCodeTV;
    private  TextView firstSalonNameTV,secondSalonNameTV,noAppFoundTV,noReqFoundTV,noPlannedFound;
    private TextView pendfirstSalonCodeTV,pendsecondSalonCodeTV,pendfirstSalonNameTV,pendsecondSalonNameTV;
    private TextView firstSalonSubject,secondSalonSubject,pendfirstSalonSubject,pendsecondSalonSubject;
    private String[] myActivityArray;
    private String[] activitySUbjectArray;
    private String salonCodeString,salonNameString;
    /**
     * The DATE extra. It is the key for geCalenderDate, and its first 13 characters are the key
     * for GetCalenderPending, so it must be at least 13 characters long.
     */
    private String eventDate;
    /**
     * Holds the label of the spinner entry last picked. The confirm-dialog callbacks read this
     * field when they run, not a copy taken when the dialog opened.
     */
    private String activityID;
    private String[] salonCodeArray;
    private String[] salonNameArray;
    /**
     * Login user id from sharedPref. It is written into both trainer fields of the stored change
     * row.
     */
    private String trainercode;
    // one request per screen: another choice replaces its unsent row
    private String trnAppId;
    /**
     * Today's date as dd-MMM-yyyy in the device's default locale, fixed at init time. It fills two
     * date fields of the stored row.
     */
    private String trainingdate;
    private DatabaseConnection databaseConnection;
    private View ApprovedView,reqView,inSalonView,workShopView;
    TextView ApprovedActivityNameTV;
    TextView PlannedActivityNameTV;
    TextView PlannedfirstSalonCode,PlannedsecondSalonCode;
    TextView PlannedfirstSalonName,PlannedsecondSalonName;
    TextView PlannedfirstSalonSubject,PlannedsecondSalonSubject;
    private View plannedView;
    TextView workShopactivitySubject;
    private TextView ReqActivityNameTV;
    private Spinner acspinner;
    private RelativeLayout mainrl;
    RelativeLayout mainLayout;
    private PopupWindow popupWindow;
    private View progressbar;
    /**
     * The EventName extra. It is the "from" activity in the confirm text and the stored row, and
     * activityValidation rejects a pick equal to it.
     */
    private String plannedActivity;
    private String dateStr;
    private View ApprovedWorkshopVT,PendingWorkshopVT,PlannedWorkshopVT;
    private TextView PlannedsubjectWSVT1,PlannedsubjectWSVT2,PlannedsubjectWSVT3;
    private TextView Approvedsubjectworkshop1,Approvedsubjectworkshop2,Approvedsubjectworkshop3;
    private TextView Pendingsubjectworkshop1,Pendingsubjectworkshop2,Pendingsubjectworkshop3;
    Date d;
    /**
     * Spinner labels, where the index is the position handled in the switch of initspinner. Index
     * 0 has no case, and the order here must stay in step with the case numbers 1 to 8.
     */
    private String[] s1s={"--Select--","Market Visit","Hot Day","InSalon","Workshop","Internal Training","Other","Virtual Training","Leave"};
    @Override
    protected void create(final Bundle savedInstanceState) {
        v = inflateView(R.layout.calender_first_screen);
        databaseConnection = new DatabaseConnection(this);
        eventDate= getIntent().getExtras().getString("DATE");
        plannedActivity =getIntent().getExtras().getString("EventName");
        init();
            getData();
            initPlannedData();
            setUpView();
        hideNotification();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a planning screen rebuilds the spinner at
        // position 0 whenever the day is still today or later.
        setspinner();

    }

    private void init() {
        trainercode= sharedPref.getString("login_userid");
        trnAppId = getID();
        // The pattern has no explicit Locale, so the month abbreviation follows the device's
        // default locale.
        trainingdate= new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        dateTV= (TextView) v.findViewById(R.id.date);

       activityNameTV= (TextView) v.findViewById(R.id.activityName);
       firstSalonCodeTV= (TextView) v.findViewById(R.id.firstSalonCode);
       secondSalonCodeTV= (TextView) v.findViewById(R.id.secondSalonCode);
       firstSalonNameTV= (TextView) v.findViewById(R.id.firstSalonName);
       secondSalonNameTV= (TextView) v.findViewById(R.id.secondSalonName);
       noAppFoundTV= (TextView) v.findViewById(R.id.noAppFound);
       noPlannedFound= (TextView) v.findViewById(R.id.noPlannedFound);
       plannedView= v.findViewById(R.id.PlannedView);
        noReqFoundTV= (TextView) v.findViewById(R.id.noReqFound);
        pendfirstSalonCodeTV= (TextView) v.findViewById(R.id.pendfirstSalonCode);
        pendsecondSalonCodeTV= (TextView) v.findViewById(R.id.pendsecondSalonCode);
        pendfirstSalonNameTV= (TextView) v.findViewById(R.id.pendfirstSalonName);
        pendsecondSalonNameTV= (TextView) v.findViewById(R.id.pendsecondSalonName);
        firstSalonSubject= (TextView) v.findViewById(R.id.firstSalonSubject);
        secondSalonSubject= (TextView) v.findViewById(R.id.secondSalonSubject);
        pendfirstSalonSubject= (TextView) v.findViewById(R.id.pendfirstSalonSubject);
        pendsecondSalonSubject= (TextView) v.findViewById(R.id.pendsecondSalonSubject);
        //Planned
        PlannedActivityNameTV= (TextView) v.findViewById(R.id.PlannedActivityNameTV);
        PlannedfirstSalonCode= (TextView) v.findViewById(R.id.PlannedfirstSalonCode);
        PlannedfirstSalonName= (TextView) v.findViewById(R.id.PlannedfirstSalonName);
        PlannedfirstSalonSubject= (TextView) v.findViewById(R.id.PlannedfirstSalonSubject);
        PlannedsecondSalonCode= (TextView) v.findViewById(R.id.PlannedsecondSalonCode);
        PlannedsecondSalonName= (TextView) v.findViewById(R.id.PlannedsecondSalonName);
        PlannedsecondSalonSubject= (TextView) v.findViewById(R.id.PlannedsecondSalonSubject);
        workShopactivitySubject= (TextView) v.findViewById(R.id.workShopactivitySubject);
        //Approved
        ApprovedActivityNameTV= (TextView) v.findViewById(R.id.ApprovedActivityNameTV);
        reqView= v.findViewById(R.id.reqView);
        ApprovedView= v.findViewById(R.id.ApprovedView);
        //Req Change
        ReqActivityNameTV= (TextView) v.findViewById(R.id.ReqActivityNameTV);
        acspinner = (Spinner) v.findViewById(R.id.caspinner);
        actitle= (TextView) v.findViewById(R.id.catitle);
        mainrl= (RelativeLayout) v.findViewById(R.id.mainlayout);
        mainLayout= (RelativeLayout) v.findViewById(R.id.mainVIew);
        progressbar= v.findViewById(R.id.progressbar);
        inSalonView=v.findViewById(R.id.inSalonView);
        workShopView=v.findViewById(R.id.workShopView);
        ApprovedWorkshopVT= v.findViewById(R.id.ApprovedWorkshopVT);
        PendingWorkshopVT= v.findViewById(R.id.PendingWorkshopVT);
        PlannedWorkshopVT= v.findViewById(R.id.PlannedWorkshopVT);

        PlannedsubjectWSVT1= (TextView) v.findViewById(R.id.PlannedsubjectWSVT1);
        PlannedsubjectWSVT2= (TextView) v.findViewById(R.id.PlannedsubjectWSVT2);
        PlannedsubjectWSVT3= (TextView) v.findViewById(R.id.PlannedsubjectWSVT3);
        Approvedsubjectworkshop1= (TextView) v.findViewById(R.id.Approvedsubjectworkshop1);
        Approvedsubjectworkshop2= (TextView) v.findViewById(R.id.Approvedsubjectworkshop2);
        Approvedsubjectworkshop3= (TextView) v.findViewById(R.id.Approvedsubjectworkshop3);
        Pendingsubjectworkshop1= (TextView) v.findViewById(R.id.Pendingsubjectworkshop1);
        Pendingsubjectworkshop2= (TextView) v.findViewById(R.id.Pendingsubjectworkshop2);
        Pendingsubjectworkshop3= (TextView) v.findViewById(R.id.Pendingsubjectworkshop3);
    }


    private void setspinner(){
        // The label text was set by getData from the stored date column. If no row existed, the
        // label keeps whatever the layout gave it.
        String a=dateTV.getText().toString();
        // The date label ("dd MMM yyyy") is read as a date; text that does not parse hides the
        // change controls.
        Date parsed=new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(a, new ParsePosition(0));
        // The ParsePosition overload of parse returns null on failure instead of throwing
        // ParseException, so this null check is the only failure path. Text after a valid date is
        // ignored, because parsing stops where the date ends.
        if(parsed==null){
            mainrl.setVisibility(View.GONE);
            actitle.setVisibility(View.GONE);
            return;
        }
        // Fixed-width yyyyMMdd strings compare correctly as integers. The year digits lead, so the
        // end of one year, with 1231 as its last four digits, is still smaller than the next
        // year's 0101.
        String b=new SimpleDateFormat("yyyyMMdd").format(parsed);
        String c=new SimpleDateFormat("yyyyMMdd").format(new Date());
        // A date before today counts as past and hides the change controls.
        if(Integer.parseInt(c)>Integer.parseInt(b)){
            mainrl.setVisibility(View.GONE);
            actitle.setVisibility(View.GONE);
        }else {
            // Equal values mean today, which falls through to here, so today still allows a
            // change.
            initspinner();
        }

    }

    /**
     * Returns false when status matches, ignoring case, any of three values: the planned activity,
     * approveD_ACTIVITY_NAME of the first calendar row for eventDate, or changE_REQUESTED of the
     * first pending row. It returns true otherwise. An empty cursor skips its check, and a null
     * column value compares unequal without throwing. Both cursors are closed in finally blocks,
     * even when the method returns early.
     */
    private boolean activityValidation(String status) {
        if (status.equalsIgnoreCase(plannedActivity))
            return false;
        Cursor cursor = databaseConnection.geCalenderDate(eventDate);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (status.equalsIgnoreCase((cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_NAME")))))
                    return false;
            }
        } finally {
            cursor.close();
        }
        // Pending requests are looked up by the first 13 characters of eventDate. A shorter
        // eventDate throws StringIndexOutOfBoundsException here.
        String dd2= eventDate.substring(0,13);
        Cursor cursor1 =databaseConnection.GetCalenderPending(dd2);
        try {
            if (cursor1.getCount() > 0) {
                cursor1.moveToFirst();
                if (status.equalsIgnoreCase(cursor1.getString(cursor1.getColumnIndexOrThrow("changE_REQUESTED"))))
                    return false;
            }
        } finally {
            cursor1.close();
        }
        return true;
    }


    /**
     * A new adapter over the fixed labels is set on each call, and the selection is reset to 0
     * before the listener is attached. If the spinner reports position 0 to the listener, no case
     * in the switch matches.
     */
    private void initspinner() {
        ArrayAdapter<String> sa;
        sa = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item1,s1s);
        acspinner.setAdapter(sa);
        acspinner.setSelection(0);

        acspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                acspinner = (Spinner) v.findViewById(R.id.caspinner);
                // Day, month and year come from the on-screen label "dd MMM yyyy". appDate is
                // the label's first three characters, a dash, then "MMM-yy" of the label.
                String b=dateTV.getText().toString();
                // initspinner is only reached after setspinner parsed this same label, so this
                // parse yields a date while the label is unchanged. The MMM-yy output uses the
                // default locale.
                String a=new SimpleDateFormat("MMM-yy").format(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(b, new ParsePosition(0)));
                // For a label such as 07 Jun followed by a year, c is the three characters "07 "
                // with the trailing space, and it is also sent as the "day" extra. appDate then
                // reads "07 -Jun-" plus the last two digits of the year.
                String c=b.substring(0,3);
                final String appDate=c+"-"+a;
                String d=new SimpleDateFormat("yyyyMMdd").format(new Date());
                // The past-day test is repeated here using the clock at the moment of selection. A
                // day that became past while the screen stayed open therefore shows this dialog
                // and changes nothing.
                if(Integer.parseInt(d)>Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(b, new ParsePosition(0))))) {
                    JAlertDialog.showOkDialog(CalenderPlannedActivity.this, plannedActivity,"Activity change request can be permissible for future date only.", new IAlertDlgListener() {
                        @Override
                        public void onAlertFinished(boolean yesOrOkPressed) {
                            acspinner = (Spinner) v.findViewById(R.id.caspinner);
                        }
                    });
                }else {
                    // Positions 1, 2, 5, 6 and 8 validate the pick, confirm it, store a row and
                    // post it. Positions 3, 4 and 7 skip validation here and open another planning
                    // screen with the date, the label and the day.
                    switch (position) {


                        case 1:
                            activityID = "Market Visit";
                            // False when Market Visit is already the planned, approved or pending
                            // activity for this day. In that case the "same activity" dialog is
                            // shown instead.
                            if (activityValidation(activityID)) {
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Are you sure want to change activity " + activityID + " from " + plannedActivity, new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        // The local row is inserted before postCalender checks the
                                        // network, so it is stored even when no request is sent.
                                        // A later choice on this screen replaces it while unsent.
                                        // This callback ignores yesOrOkPressed and runs however
                                        // the dialog closes.
                                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, plannedActivity, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "","","","","","");
                                        // Sends the stored row only when the network is available.
                                        // Otherwise postCalender shows an alert and the row stays
                                        // local.
                                        postCalender();

                                    }
                                });
                            } else
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Changes in Same Activity can't be permissible", new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        acspinner = (Spinner) v.findViewById(R.id.caspinner);
                                    }
                                });
                            break;

                        case 2:
                            // Same validate, confirm, store and post flow as Market Visit, with
                            // Hot Day as the new activity.
                            activityID = "Hot Day";
                            if (activityValidation(activityID)) {
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Are you sure want to change activity " + activityID + " from " + plannedActivity, new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, plannedActivity, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "","","","","","");
                                        postCalender();

                                    }
                                });
                            } else
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Changes in Same Activity can't be permissible", new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        acspinner = (Spinner) v.findViewById(R.id.caspinner);
                                    }
                                });
                            break;

                        case 3:
                            // InSalon goes to PlannedForInSal_VTActivity without calling
                            // activityValidation. FLAG_ACTIVITY_CLEAR_TOP removes any activities
                            // above an existing instance of that screen in the task.
                            activityID = "InSalon";
                            Intent in = new Intent(CalenderPlannedActivity.this, PlannedForInSal_VTActivity.class);
                            in.putExtra("DATE", eventDate);
                            in.putExtra("activityID", activityID);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("day", c);
                            startActivity(in);
                            break;

                        case 4:
                            // Workshop opens PlannedForWorkShopActivity without the isvirtual
                            // extra. Virtual Training, at position 7, opens the same screen with
                            // that extra set to true.
                            activityID = "Workshop";
                            Intent intent = new Intent(CalenderPlannedActivity.this, PlannedForWorkShopActivity.class);
                            intent.putExtra("DATE", eventDate);
                            intent.putExtra("activityID", activityID);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("day", c);
                            startActivity(intent);
                            break;

                        case 5:
                            // Internal Training follows the same validate, confirm, store and post
                            // flow as Market Visit.
                            activityID = "Internal Training";
                            if (activityValidation(activityID)) {
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Are you sure want to change activity " + activityID + " from " + plannedActivity, new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, plannedActivity, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "","","","","","");
                                        postCalender();

                                    }
                                });
                            } else
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Changes in Same Activity can't be permissible", new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        acspinner = (Spinner) v.findViewById(R.id.caspinner);
                                    }
                                });
                            break;

                        case 6:
                            // Other follows the same flow. The stored row carries the label
                            // "Other" with nothing else to describe it.
                            activityID = "Other";
                            if (activityValidation(activityID)) {
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Are you sure want to change activity " + activityID + " from " + plannedActivity, new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, plannedActivity, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "","","","","","");
                                        postCalender();

                                    }
                                });
                            } else
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Changes in Same Activity can't be permissible", new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        acspinner = (Spinner) v.findViewById(R.id.caspinner);
                                    }
                                });
                            break;

                        case 7:
                            // Same target and extras as Workshop, plus isvirtual=true. The
                            // activityID extra carries "Virtual Training", so the target receives
                            // both the label and the flag.
                            activityID = "Virtual Training";
                            Intent i = new Intent(CalenderPlannedActivity.this, PlannedForWorkShopActivity.class);
                            i.putExtra("DATE", eventDate);
                            i.putExtra("activityID", activityID);
                            i.putExtra("day", c);
                            i.putExtra("isvirtual", true);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            break;

                        case 8:
                            // Leave is validated and stored like the other direct changes, so
                            // asking for leave on a day already planned, approved or pending as
                            // Leave is refused.
                            activityID = "Leave";
                            if (activityValidation(activityID)) {
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Are you sure want to change activity " + activityID + " from " + plannedActivity, new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId, "1", trainercode, trainingdate, plannedActivity, activityID, appDate, "0", trainingdate, trainercode, "7200", "", "", "", "", "","","","","","");
                                        postCalender();

                                    }
                                });
                            } else
                                JAlertDialog.showOkDialog(CalenderPlannedActivity.this, activityID, "Changes in Same Activity can't be permissible", new IAlertDlgListener() {
                                    @Override
                                    public void onAlertFinished(boolean yesOrOkPressed) {
                                        acspinner = (Spinner) v.findViewById(R.id.caspinner);
                                    }
                                });
                            break;

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Reads the first calendar row for eventDate and sets three panel pairs (planned, approved,
     * pending) by their activity name. Workshop shows the workshop panel with slot 1 only. Virtual
     * Training shows up to three slots. InSalon shows the salon panel with subject names. Any
     * other name hides both panels of that pair. The closing block then re-derives the three salon
     * panels from the text already in their views. The name columns are dereferenced directly, so
     * a NULL activity name would throw.
     */
    private void setUpView() {
        String trainingname;
        Cursor cursor = null;
        cursor = databaseConnection.geCalenderDate(eventDate);
        // With no calendar row, every planned and approved panel is hidden. The pending lookup
        // below still runs, because it has its own key.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            if(cursor.getString(cursor.getColumnIndexOrThrow("activitY_NAME")).equalsIgnoreCase("Workshop")){
                PlannedWorkshopVT.setVisibility(View.VISIBLE);
                // A planned Workshop uses one subject slot, filled from activitY_SUBJECT through
                // the training master.
                PlannedWorkshopVT.findViewById(R.id.PlannedSub2).setVisibility(View.GONE);
                PlannedWorkshopVT.findViewById(R.id.PlannedSub3).setVisibility(View.GONE);
                plannedView.setVisibility(View.GONE);
                // getTrainingMaster maps a subject code to rows carrying trainingname, and only
                // the first row is used. With no match, the slot keeps its previous text.
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("activitY_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    PlannedsubjectWSVT1.setText(trainingname);
                }
                c.close();
            }else if(cursor.getString(cursor.getColumnIndexOrThrow("activitY_NAME")).equalsIgnoreCase("Virtual Training")){
                PlannedWorkshopVT.setVisibility(View.VISIBLE);
                plannedView.setVisibility(View.GONE);
                PlannedWorkshopVT.findViewById(R.id.PlannedSub2).setVisibility(View.GONE);
                PlannedWorkshopVT.findViewById(R.id.PlannedSub3).setVisibility(View.GONE);
                // All three slots are hidden first, and each is re-shown only when its lookup
                // matches. So slot 1 shows for insaloN_1_SUBJECT, slot 2 for insaloN_2_SUBJECT,
                // and slot 3 for activitY_SUBJECT.
                PlannedWorkshopVT.findViewById(R.id.PlannedSub1).setVisibility(View.GONE);
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    PlannedWorkshopVT.findViewById(R.id.PlannedSub1).setVisibility(View.VISIBLE);
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    PlannedsubjectWSVT1.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    PlannedWorkshopVT.findViewById(R.id.PlannedSub2).setVisibility(View.VISIBLE);
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    PlannedsubjectWSVT2.setText(trainingname);
                }
                c1.close();
                Cursor c2= databaseConnection.getTrainingMaster((cursor.getString(cursor.getColumnIndexOrThrow("activitY_SUBJECT"))));
                if(c2.getCount()>0){
                    c2.moveToFirst();
                    PlannedWorkshopVT.findViewById(R.id.PlannedSub3).setVisibility(View.VISIBLE);
                    trainingname=c2.getString(c2.getColumnIndexOrThrow("trainingname"));
                    PlannedsubjectWSVT3.setText(trainingname);
                }
                c2.close();
            }else if(cursor.getString(cursor.getColumnIndexOrThrow("activitY_NAME")).equalsIgnoreCase("InSalon")){
                PlannedWorkshopVT.setVisibility(View.GONE);
                PlannedWorkshopVT.findViewById(R.id.PlannedSub3).setVisibility(View.GONE);
                plannedView.setVisibility(View.VISIBLE);
                // These overwrite the subject text initPlannedData already set, using the same
                // columns and the same lookup.
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    PlannedfirstSalonSubject.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    PlannedsecondSalonSubject.setText(trainingname);
                }
                c1.close();
            }else{
                PlannedWorkshopVT.setVisibility(View.GONE);
                plannedView.setVisibility(View.GONE);
            }
            // The approved pair mirrors the planned logic, using the approveD_ columns of the same
            // row.
            if (cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_NAME")).equalsIgnoreCase("Workshop")){
                ApprovedWorkshopVT.setVisibility(View.VISIBLE);
                ApprovedView.setVisibility(View.GONE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub2).setVisibility(View.GONE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub3).setVisibility(View.GONE);
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    Approvedsubjectworkshop1.setText(trainingname);
                }
                c.close();
            } else if (cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_NAME")).equalsIgnoreCase("Virtual Training")){
                ApprovedWorkshopVT.setVisibility(View.VISIBLE);
                ApprovedView.setVisibility(View.GONE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub2).setVisibility(View.GONE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub3).setVisibility(View.GONE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub1).setVisibility(View.GONE);
                // Slots 1 and 2 come from the approved in-salon subjects and slot 3 from the
                // approved activity subject. Each slot is visible only if its code resolves.
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    ApprovedWorkshopVT.findViewById(R.id.ApprovedSub1).setVisibility(View.VISIBLE);
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    Approvedsubjectworkshop1.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    ApprovedWorkshopVT.findViewById(R.id.ApprovedSub2).setVisibility(View.VISIBLE);
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    Approvedsubjectworkshop2.setText(trainingname);
                }
                c1.close();
                Cursor c2= databaseConnection.getTrainingMaster((cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_SUBJECT"))));
                if(c2.getCount()>0){
                    c2.moveToFirst();
                    ApprovedWorkshopVT.findViewById(R.id.ApprovedSub3).setVisibility(View.VISIBLE);
                    trainingname=c2.getString(c2.getColumnIndexOrThrow("trainingname"));
                    Approvedsubjectworkshop3.setText(trainingname);
                }
                c2.close();
            }
            else if (cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_NAME")).equalsIgnoreCase("InSalon")){
                ApprovedWorkshopVT.setVisibility(View.GONE);
                ApprovedView.setVisibility(View.VISIBLE);
                ApprovedWorkshopVT.findViewById(R.id.ApprovedSub3).setVisibility(View.GONE);
                // A match replaces the subject text getData set from the same columns.
                Cursor c = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    firstSalonSubject.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    secondSalonSubject.setText(trainingname);
                }
                c1.close();
            }else{
                ApprovedView.setVisibility(View.GONE);
                ApprovedWorkshopVT.setVisibility(View.GONE);
            }
        }else {
            PlannedWorkshopVT.setVisibility(View.GONE);
            plannedView.setVisibility(View.GONE);
            ApprovedView.setVisibility(View.GONE);
            ApprovedWorkshopVT.setVisibility(View.GONE);
        }
        cursor.close();
        // The 13-character prefix is trimmed before the lookup, so trailing spaces inside it do
        // not reach GetCalenderPending.
        String dd2= eventDate.substring(0,13);
        Cursor cursor1 =databaseConnection.GetCalenderPending(dd2.trim());
        if (cursor1.getCount() > 0) {
            cursor1.moveToFirst();
            // The pending pair mirrors the others, using changE_REQUESTED and the neW_ columns of
            // the first pending row.
            if (cursor1.getString(cursor1.getColumnIndexOrThrow("changE_REQUESTED")).equalsIgnoreCase("Workshop")) {
                PendingWorkshopVT.setVisibility(View.VISIBLE);
                PendingWorkshopVT.findViewById(R.id.PendingSub2).setVisibility(View.GONE);
                PendingWorkshopVT.findViewById(R.id.PendingSub3).setVisibility(View.GONE);
                reqView.setVisibility(View.GONE);
                Cursor c = databaseConnection.getTrainingMaster(cursor1.getString(cursor1.getColumnIndexOrThrow("neW_ACTIVITY_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    Pendingsubjectworkshop1.setText(trainingname);
                }
                c.close();
            } else if (cursor1.getString(cursor1.getColumnIndexOrThrow("changE_REQUESTED")).equalsIgnoreCase("Virtual Training")){
                PendingWorkshopVT.setVisibility(View.VISIBLE);
                reqView.setVisibility(View.GONE);
                PendingWorkshopVT.findViewById(R.id.PendingSub2).setVisibility(View.GONE);
                PendingWorkshopVT.findViewById(R.id.PendingSub3).setVisibility(View.GONE);
                PendingWorkshopVT.findViewById(R.id.PendingSub1).setVisibility(View.GONE);
                Cursor c = databaseConnection.getTrainingMaster(cursor1.getString(cursor1.getColumnIndexOrThrow("neW_INSALON_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    PendingWorkshopVT.findViewById(R.id.PendingSub1).setVisibility(View.VISIBLE);
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    Pendingsubjectworkshop1.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor1.getString(cursor1.getColumnIndexOrThrow("neW_INSALON_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    PendingWorkshopVT.findViewById(R.id.PendingSub2).setVisibility(View.VISIBLE);
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    Pendingsubjectworkshop2.setText(trainingname);
                }
                c1.close();
                Cursor c2= databaseConnection.getTrainingMaster((cursor1.getString(cursor1.getColumnIndexOrThrow("neW_ACTIVITY_SUBJECT"))));
                if(c2.getCount()>0){
                    c2.moveToFirst();
                    PendingWorkshopVT.findViewById(R.id.PendingSub3).setVisibility(View.VISIBLE);
                    trainingname=c2.getString(c2.getColumnIndexOrThrow("trainingname"));
                    Pendingsubjectworkshop3.setText(trainingname);
                }
                c2.close();
            }else if (cursor1.getString(cursor1.getColumnIndexOrThrow("changE_REQUESTED")).equalsIgnoreCase("InSalon")){
                PendingWorkshopVT.setVisibility(View.GONE);
                PendingWorkshopVT.findViewById(R.id.PendingSub3).setVisibility(View.GONE);
                reqView.setVisibility(View.VISIBLE);
                // For InSalon, a match here replaces the raw subject code getData put into the
                // pending subject views with its training name. Without a match, the code stays on
                // screen.
                Cursor c = databaseConnection.getTrainingMaster(cursor1.getString(cursor1.getColumnIndexOrThrow("neW_INSALON_1_SUBJECT")));
                if(c.getCount()>0){
                    c.moveToFirst();
                    trainingname=c.getString(c.getColumnIndexOrThrow("trainingname"));
                    pendfirstSalonSubject.setText(trainingname);
                }
                c.close();
                Cursor c1 = databaseConnection.getTrainingMaster(cursor1.getString(cursor1.getColumnIndexOrThrow("neW_INSALON_2_SUBJECT")));
                if(c1.getCount()>0){
                    c1.moveToFirst();
                    trainingname=c1.getString(c1.getColumnIndexOrThrow("trainingname"));
                    pendsecondSalonSubject.setText(trainingname);
                }
                c1.close();
            }else{
                PendingWorkshopVT.setVisibility(View.GONE);
                reqView.setVisibility(View.GONE);
            }
        }else {
            PendingWorkshopVT.setVisibility(View.GONE);
            reqView.setVisibility(View.GONE);
        }
        cursor1.close();


        // Runs after the branches above and can override them. For example, an approved Workshop
        // whose row also has a salon code gets ApprovedView shown beside ApprovedWorkshopVT. The
        // "no approval" text is only ever hidden here, never re-shown.
        if(firstSalonCodeTV.getText().length()>0||secondSalonCodeTV.getText().length()>0||firstSalonSubject.getText().length()>0){
            ApprovedView.setVisibility(View.VISIBLE);
            noAppFoundTV.setVisibility(View.GONE);
        }
        else {
            ApprovedView.setVisibility(View.GONE);
        }
        // The pending salon panel is shown when the pending subject or either pending salon code
        // holds text, whatever the requested activity was.
        if(pendfirstSalonSubject.getText().length()>0||pendfirstSalonCodeTV.getText().length()>0||pendsecondSalonCodeTV.getText().length()>0){
            reqView.setVisibility(View.VISIBLE);
            noReqFoundTV.setVisibility(View.GONE);
        }
        else {
            reqView.setVisibility(View.GONE);
        }
        // The planned salon panel follows the same rule, using the planned salon codes and the
        // first planned subject.
        if(PlannedfirstSalonCode.getText().length()>0||PlannedsecondSalonCode.getText().length()>0||PlannedfirstSalonSubject.getText().length()>0){
            plannedView.setVisibility(View.VISIBLE);
            noPlannedFound.setVisibility(View.GONE);
        }
        else {
            plannedView.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the date label and the approved and pending sections from the first calendar row. The
     * pending lookup is nested inside, so with no calendar row for eventDate neither section is
     * filled here, and the label is not set.
     */
    private void getData() {

        Cursor cursor = databaseConnection.geCalenderDate(eventDate);
        String name;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // From character 6 on, the stored date ("EEE - dd MMM yyyy") becomes the label that
            // setspinner and the spinner listener later read the date from. The column must hold
            // at least 7 characters.
            dateTV.setText(cursor.getString(cursor.getColumnIndexOrThrow("date")).substring(6));
            ApprovedActivityNameTV.setText(cursor.getString(cursor.getColumnIndexOrThrow("approveD_ACTIVITY_NAME")));

            String code1 = cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_1_CODE"));
            String code2 = cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_2_CODE"));
            // The two code columns must be non-null, because length() is called on them. The
            // approved salon panel shows when either code is non-empty, for example an empty first
            // code with a filled second code.
            if((code1.length()>0)||(code2.length()>0)){
                ApprovedView.setVisibility(View.VISIBLE);
                noAppFoundTV.setVisibility(View.GONE);
                String c1 =cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_1_CODE"));
                firstSalonCodeTV.setText(c1);
                String c2 =cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_2_CODE"));
                secondSalonCodeTV.setText(c2);

                // Salon names come from getSalonNameFromSalon on the code text just set. An
                // unknown code leaves the name view unchanged.
                Cursor cc = databaseConnection.getSalonNameFromSalon(firstSalonCodeTV.getText().toString());
                if (cc.getCount() > 0) {
                    cc.moveToFirst();
                    name = cc.getString(cc.getColumnIndexOrThrow("salonname"));
                    firstSalonNameTV.setText(name);
                }
                cc.close();

                Cursor cc1 = databaseConnection.getSalonNameFromSalon(secondSalonCodeTV.getText().toString());
                if (cc1.getCount() > 0) {
                    cc1.moveToFirst();
                    name = cc1.getString(cc1.getColumnIndexOrThrow("salonname"));
                    secondSalonNameTV.setText(name);
                }
                cc1.close();

                // Subject codes are turned into training names here. For InSalon days, setUpView
                // later repeats the same lookups.
                Cursor c5 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_1_SUBJECT")));
                if(c5.getCount()>0){
                    c5.moveToFirst();
                    name =c5.getString(c5.getColumnIndexOrThrow("trainingname"));
                    firstSalonSubject.setText(name);
                }
                c5.close();
                Cursor c6 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("approveD_INSALON_2_SUBJECT")));
                if(c6.getCount()>0){
                    c6.moveToFirst();
                    name =c6.getString(c6.getColumnIndexOrThrow("trainingname"));
                    secondSalonSubject.setText(name);
                }
                c6.close();

            }
            else{
                ApprovedView.setVisibility(View.GONE);
            }

            String dd2= eventDate.substring(0,13);
            // The trimmed 13-character prefix of eventDate, the same key setUpView uses.
            Cursor cursor2 =databaseConnection.GetCalenderPending(dd2.trim());
            if (cursor2.getCount() > 0){
                cursor2.moveToFirst();
                ReqActivityNameTV.setText(cursor2.getString(cursor2.getColumnIndexOrThrow("changE_REQUESTED")));
                String Rcode1 = cursor2.getString(cursor2.getColumnIndexOrThrow("neW_SALONCODE1"));
                String Rcode2 = cursor2.getString(cursor2.getColumnIndexOrThrow("neW_SALONCODE2"));
                pendfirstSalonCodeTV.setText(Rcode1);
                pendsecondSalonCodeTV.setText(Rcode2);
                // The pending salon panel opens only when a pending salon code is present. A
                // pending request without salon codes shows only its activity name.
                if(pendfirstSalonCodeTV.getText().length()>0 || pendsecondSalonCodeTV.getText().length()>0){
                    reqView.setVisibility(View.VISIBLE);
                    noReqFoundTV.setVisibility(View.GONE);
                    Cursor cc = databaseConnection.getSalonNameFromSalon(pendfirstSalonCodeTV.getText().toString());
                    if (cc.getCount() > 0) {
                        cc.moveToFirst();
                        name = cc.getString(cc.getColumnIndexOrThrow("salonname"));
                        pendfirstSalonNameTV.setText(name);
                    }
                    cc.close();
                    Cursor cc1 = databaseConnection.getSalonNameFromSalon(pendsecondSalonCodeTV.getText().toString());
                    if (cc1.getCount() > 0) {
                        cc1.moveToFirst();
                        name = cc1.getString(cc1.getColumnIndexOrThrow("salonname"));
                        pendsecondSalonNameTV.setText(name);
                    }
                    cc1.close();
                    // These set the raw neW_ subject values, not names. setUpView swaps in
                    // training names only for InSalon requests whose code matches.
                    String Rcode3 = cursor2.getString(cursor2.getColumnIndexOrThrow("neW_INSALON_1_SUBJECT"));
                    pendfirstSalonSubject.setText(Rcode3);
                    String Rcode4 = cursor2.getString(cursor2.getColumnIndexOrThrow("neW_INSALON_2_SUBJECT"));
                    pendsecondSalonSubject.setText(Rcode4);

                }
                else{
                    reqView.setVisibility(View.GONE);
                }

            }
            cursor2.close();


        }
        cursor.close();
    }

    /**
     * Fills the planned section from the activitY_NAME and insaloN_ columns of the first calendar
     * row. The salon block runs only when one of the two planned salon codes is non-empty, and
     * those columns must be non-null for length() to work.
     */
    private void initPlannedData() {
        String name,Rcode3;
        Cursor cursor = databaseConnection.geCalenderDate(eventDate);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            PlannedActivityNameTV.setText(cursor.getString(cursor.getColumnIndexOrThrow("activitY_NAME")));
            String code1 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_CODE"));
            String code2 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_CODE"));
            if((code1.length()>0)||(code2.length()>0)) {
                plannedView.setVisibility(View.VISIBLE);
                noPlannedFound.setVisibility(View.GONE);
                PlannedfirstSalonCode.setText(code1);
                PlannedsecondSalonCode.setText(code2);
            // The name lookups read the code views just set, so an unknown code leaves the layout
            // text in place.
            Cursor cc = databaseConnection.getSalonNameFromSalon(PlannedfirstSalonCode.getText().toString());
            if (cc.getCount() > 0) {
                cc.moveToFirst();
                name = cc.getString(cc.getColumnIndexOrThrow("salonname"));
                PlannedfirstSalonName.setText(name);
            }
            cc.close();
            Cursor cc1 = databaseConnection.getSalonNameFromSalon(PlannedsecondSalonCode.getText().toString());
            if (cc1.getCount() > 0) {
                cc1.moveToFirst();
                name = cc1.getString(cc1.getColumnIndexOrThrow("salonname"));
                PlannedsecondSalonName.setText(name);
            }
            cc1.close();
                // Planned subject codes are resolved to training names. setUpView repeats this for
                // InSalon days, and the result is the same.
                Cursor c5 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_SUBJECT")));
                if(c5.getCount()>0){
                    c5.moveToFirst();
                    Rcode3 =c5.getString(c5.getColumnIndexOrThrow("trainingname"));
                    PlannedfirstSalonSubject.setText(Rcode3);
                }
                c5.close();
                Cursor c6 = databaseConnection.getTrainingMaster(cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_SUBJECT")));
                if(c6.getCount()>0){
                    c6.moveToFirst();
                    Rcode3 =c6.getString(c6.getColumnIndexOrThrow("trainingname"));
                    PlannedsecondSalonSubject.setText(Rcode3);
                }
                c6.close();

            }
            else {
                plannedView.setVisibility(View.GONE);
            }
        }
        cursor.close();

    }

    /**
     * Builds a request id from the login user id and the current time down to the millisecond. For
     * example, a user id of TR01 gives TR01 followed by 17 digits.
     */
    private String getID(){
        String dd= new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String dd1= new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        return sharedPref.getString("login_userid")+dd;
    }

    /**
     * Overrides a BaseActivity handler. Only the "popupdismiss" string is acted on, by looking up
     * the spinner view again, and other strings are ignored.
     */
    @Override
    @Subscribe
    public void onEvent(String s) {
        if (s.equals("popupdismiss")) {
            acspinner = (Spinner) v.findViewById(R.id.caspinner);
        }

    }

    /**
     * isPost true shows the submitted toast, opens CalenderMain through Util.pushNext and finishes
     * this screen. False shows a network-failure toast and keeps the screen open so the user can
     * pick again. The progress bar shown by postCalender is hidden in both cases.
     */
    @Subscribe
    public void onEvent(BusEventCalender busEventCalender) {

        if (busEventCalender.isPost()) {
            Toast.makeText(this, "Change Request submitted to manager for approval", Toast.LENGTH_LONG).show();
            Util.pushNext(this, CalenderMain.class);
            finish();
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Called only after the change row has been inserted. With the network available it shows the
     * progress bar and runs a new PostCalender task bound to this activity. Otherwise it only
     * shows an alert that is dismissed on click, and no task starts.
     */
    private void postCalender() {
        if (isNetworkAvailable()) {
        progressbar.setVisibility(View.VISIBLE);
        PostCalender postCalender= new PostCalender(this);
        postCalender.execute();
           }  else Util.showOkAlert(CalenderPlannedActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();


            }
        });
    }
}
