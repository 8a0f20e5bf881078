/*
 * Lets a trainer request a change to the in-salon activity stored for one calendar day, which has
 * two slots that each hold a salon and a training. create reads the day and activity from the
 * intent, and showPopUpInSal_VT fills read-only fields from the stored calendar row and wires the
 * salon and training pickers. Tapping a slot's edit icon switches that slot between the stored
 * salon and a typed one. On OK, validate and valiadteCodeSubject check the entries against the
 * local database, then the old and new codes and trainings are written as one request row, and
 * PostCalender uploads it when the network is up. onEvent handles a BusEventCalender by returning
 * to CalenderMain when isPost is true and otherwise asking the user to retry.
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventCalender;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostCalender;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * The fields below are shared between create, the listeners and the two validation methods, and
 * most are set in showPopUpInSal_VT.
 */
public class PlannedForInSal_VTActivity extends BaseActivity {
    /**
     * Root of the inflated popup layout; every widget is looked up from it.
     */
    private View v;
    private DatabaseConnection databaseConnection;
    /**
     * Reused for both the salon code list and the salon name list in
     * initSalonAutocompleteTextView. Each ArrayAdapter keeps the array it was given, so
     * reassigning this field does not change a list already built.
     */
    private String[] salonNameArray;
    private String[] activitySUbjectArray;
    private String salonNameString;
    private String salonCodeString;
    /**
     * Typed or picked salon for each slot while its editable view is shown. When a slot is not
     * being edited, validate copies the stored salon into these fields, so the OK handler can read
     * the new code from here in both modes.
     */
    AutoCompleteTextView firstSalonCodeEditText;
    AutoCompleteTextView firstSalonNameEditText;
    AutoCompleteTextView secondSalonCodeEditText;
    AutoCompleteTextView secondSalonNameEditText;
    /**
     * Training name per slot. On OK, the text shown here decides newSubject, not the last item
     * picked.
     */
    AutoCompleteTextView traingACTVSal1;
    AutoCompleteTextView traingACTVSal2;
    /**
     * Read-only copies of the stored salon codes and names; the OK handler reads the old codes
     * from these.
     */
    private TextView firstSalonCodeTV;
    private TextView secondSalonCodeTV;
    private TextView firstSalonNameTV;
    private TextView secondSalonNameTV;
    /**
     * The edit icons switch each slot between these two views, and validate branches on whether
     * the editable one is visible.
     */
    private View editableVIew1;
    private View editableVIew2;
    private View nonEditableVIew1;
    private View nonEditableVIew2;
    private String[] salonCodeArray;
    private String trainercode;
    // one request per screen: another press of OK replaces its unsent row
    private String trnAppId;
    /**
     * Today's date as dd-MMM-yyyy, passed twice to the request row.
     */
    private String trainingdate;
    private String activityName;
    private String activityID;
    /**
     * Old values come from the stored calendar row, and new values from the form at the moment OK
     * passes validate.
     */
    private String oldSalonCode1;
    private String newSalonCode1;
    private String oldSalonCode2;
    private String newSalonCode2;
    private String appDate;
    private String eventDate;
    /**
     * Training codes stored for the day; gettrainingName turns them into the names kept in
     * activitySub1 and activitySub2.
     */
    private String oldSubject1;
    private String oldSubject2;
    private String newSubject1;
    private String newSubject2;
    private String day;
    private String trainingCode;
    /**
     * Stored training names, kept so that leaving edit mode can restore them; they stay empty when
     * no calendar row is found.
     */
    private String activitySub1 = "";
    private String activitySub2 = "";
    private View progressbar;
    private TextView headerText;
    private TextView DateheaderText;

    /**
     * Builds the whole form before the header texts are set, so showPopUpInSal_VT must not rely on
     * them. Expects the intent to carry DATE, activityID and day extras.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        v = inflateView(R.layout.change_req_insal_vt_popup);
        databaseConnection = new DatabaseConnection(this);
        // eventDate is both the key for the stored calendar row and the header date text whose
        // characters build appDate.
        eventDate = getIntent().getExtras().getString("DATE");
        activityID = getIntent().getExtras().getString("activityID");
        day = getIntent().getExtras().getString("day");
        hideNotification();
        showPopUpInSal_VT(v);

        headerText = (TextView) v.findViewById(R.id.headerText);
        headerText.setText("Change activity name : " + activityID);
        DateheaderText = (TextView) v.findViewById(R.id.DateheaderText);
        DateheaderText.setText(eventDate);

        trainercode = sharedPref.getString("login_userid");
        // getID reads the same login_userid, so the request id starts with the trainer code.
        trnAppId = getID();
        trainingdate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        // day and month are cut out of the header date text, the year out of the chosen day's
        // stored date ("EEE - dd MMM yyyy")
        Cursor chosen = databaseConnection.geCalenderDate(eventDate);
        // Assumes a stored row exists for eventDate; with none, getString on the unpositioned
        // cursor throws.
        chosen.moveToFirst();
        // In "EEE - dd MMM yyyy" the year occupies characters 13 to 16, so substring(15, 17) keeps
        // only its last two digits.
        String curryear = chosen.getString(chosen.getColumnIndexOrThrow("date")).substring(15, 17);
        chosen.close();
        String strd = DateheaderText.getText().toString();
        // The header text must follow the same layout: characters 6 and 7 are the day and 9 to 11
        // the three-letter month. This local day hides the field of the same name.
        String day = strd.substring(6, 8);
        String month = strd.substring(9, 12);
        // The result has the form dd-MMM-yy, a two-digit year, unlike trainingdate, which keeps
        // four digits.
        appDate = day + "-" + month + "-" + curryear;
        Log.d("PlannedForInSal_VTActivity", "Appdate::" + appDate);
    }



    /**
     * On success it opens CalenderMain and closes this screen. Otherwise the form stays open, so
     * OK can be pressed again with the same trnAppId. In both cases it hides the spinner that was
     * shown before PostCalender started.
     */
    @Subscribe
    public void onEvent(BusEventCalender busEvent) {
        if (busEvent.isPost()) {
            Toast.makeText(this, "Change Request submitted to manager for approval", Toast.LENGTH_LONG).show();
            Util.pushNext(this, CalenderMain.class);
            finish();
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Runs every check without stopping at the first problem, so several toasts can show, and
     * valid ends false if any check fails. It first makes each slot's code and name edit fields
     * hold what will be sent. It catches only empty or misplaced trainings; whether a training
     * name exists is left to valiadteCodeSubject.
     */
    private Boolean validate() {
        Boolean valid = false;

        // Editable slot: what was typed is kept, and setting empty text on an already empty field
        // changes nothing.
        if (editableVIew1.getVisibility() == View.VISIBLE) {
            if (firstSalonCodeEditText.getText().toString().length() == 0) {
                firstSalonCodeEditText.setText("");
            }
        } else {
            // Non-editable slot with a stored salon: its code, and its name from the first
            // matching row, are copied into the edit fields, so later checks treat the stored
            // salon as the entry. The loop reads that same first row on each pass.
            if (firstSalonCodeTV.getText().toString().length() > 0) {
                firstSalonCodeEditText.setText(firstSalonCodeTV.getText().toString());
                Cursor cursor = databaseConnection.getSalonNameAddress(firstSalonCodeTV.getText().toString());
                String name = "";
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        name = cursor.getString(0);
                    }
                    firstSalonNameEditText.setText(name);
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                // No stored salon in a non-editable slot: the slot counts as empty.
                firstSalonCodeEditText.setText("");
            }

        }
        // The same copying, for the second slot.
        if (editableVIew2.getVisibility() == View.VISIBLE) {
            if (secondSalonCodeEditText.getText().toString().length() == 0) {
                secondSalonCodeEditText.setText("");
            }
        } else {
            if (secondSalonCodeTV.getText().toString().length() > 0) {
                secondSalonCodeEditText.setText(secondSalonCodeTV.getText().toString());
                Cursor cursor = databaseConnection.getSalonNameAddress(secondSalonCodeTV.getText().toString());
                String name = "";
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        name = cursor.getString(0);
                    }
                    secondSalonNameEditText.setText(name);
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                secondSalonCodeEditText.setText("");
            }

        }
        valid = true;
        String salonCode1 = firstSalonCodeEditText.getText().toString();
        String salonCode2 = secondSalonCodeEditText.getText().toString();
        String salonTraining1 = traingACTVSal1.getText().toString();
        String salonTraining2 = traingACTVSal2.getText().toString();

        if (salonCode1.length() == 0 && salonCode2.length() == 0) {
            Toast.makeText(this, "Please enter atleast one Salon", Toast.LENGTH_LONG).show();
            valid = false;
        }

        // Each slot ends as "done" when it has no salon, "nil" when it has a salon but no
        // training, or otherwise the looked-up training code.
        String trainingcode1 = "";
        String trainingcode2 = "";
        if (firstSalonCodeEditText.getText().toString().length() > 0) {
            if (traingACTVSal1.getText().toString().length() == 0) {
                trainingcode1 = "nil";
            } else {
                trainingcode1 = databaseConnection.gettrainingCode(traingACTVSal1.getText().toString());
            }
        } else {
            trainingcode1 = "done";
        }
        if (secondSalonCodeEditText.getText().toString().length() > 0) {
            if (traingACTVSal2.getText().toString().length() == 0) {
                trainingcode2 = "nil";
            } else {
                trainingcode2 = databaseConnection.gettrainingCode(traingACTVSal2.getText().toString());
            }
        } else {
            trainingcode2 = "done";
        }

        // Only one of the two "nil" messages shows; slot 2's message is reached only when slot 1
        // passes.
        if (trainingcode1.equals("nil")) {
            Toast.makeText(this, "Please select valid training 1", Toast.LENGTH_LONG).show();
            valid = false;
        } else if (trainingcode2.equals("nil")) {
            Toast.makeText(this, "Please select valid training 2", Toast.LENGTH_LONG).show();
            valid = false;
        }

        // A training with no salon to hold it is rejected.
        if (salonTraining1.length() > 0) {
            if (salonCode1.length() == 0) {
                Toast.makeText(this, "Please select saloncode 1", Toast.LENGTH_LONG).show();
                valid = false;
            }

        }
        if (salonTraining2.length() > 0) {
            if (salonCode2.length() == 0) {
                Toast.makeText(this, "Please select saloncode 2", Toast.LENGTH_LONG).show();
                valid = false;
            }

        }


        // The comparison ignores case. Example: when both slots are empty, the codes and trainings
        // are equal, so this toast shows together with the one asking for a salon. Both training
        // fields are cleared.
        if (salonCode1.equalsIgnoreCase(salonCode2) && salonTraining1.equalsIgnoreCase(salonTraining2)) {
            Toast.makeText(this, "Please select different training.", Toast.LENGTH_LONG).show();
            traingACTVSal1.setText("");
            traingACTVSal2.setText("");
            valid = false;
        }

        return valid;
    }


    /**
     * Must run after create has set databaseConnection and eventDate. The stored calendar row
     * fills the read-only salon fields and the trainings, and then the pickers and buttons are
     * wired.
     */
    public void showPopUpInSal_VT(View view) {
        Spinner activitySpinner;
        Button okButton, cancelCalenderPopUpBtn;
        ImageView editsalon1, editsalon2;

        activitySpinner = (Spinner) view.findViewById(R.id.activitySpinner);
        okButton = (Button) view.findViewById(R.id.okcalenderPopupBtn);
        cancelCalenderPopUpBtn = (Button) view.findViewById(R.id.cancelcalenderPopupBtn);
        editsalon1 = (ImageView) view.findViewById(R.id.editsalon1);
        editsalon2 = (ImageView) view.findViewById(R.id.editsalon2);
        progressbar = view.findViewById(R.id.progressbar);

        firstSalonCodeTV = (TextView) view.findViewById(R.id.firstSalonCode);
        secondSalonCodeTV = (TextView) view.findViewById(R.id.secondSalonCode);
        firstSalonNameTV = (TextView) view.findViewById(R.id.firstSalonName);
        secondSalonNameTV = (TextView) view.findViewById(R.id.secondSalonName);
        editableVIew1 = view.findViewById(R.id.editableVIew1);
        nonEditableVIew1 = view.findViewById(R.id.nonEditableVIew1);
        editableVIew2 = view.findViewById(R.id.editableVIew2);
        nonEditableVIew2 = view.findViewById(R.id.nonEditableVIew2);

        firstSalonCodeEditText = (AutoCompleteTextView) view.findViewById(R.id.firstSalonCodeEditText);
        firstSalonNameEditText = (AutoCompleteTextView) view.findViewById(R.id.firstSalonNameEditText);
        secondSalonCodeEditText = (AutoCompleteTextView) view.findViewById(R.id.secondSalonCodeEditText);
        secondSalonNameEditText = (AutoCompleteTextView) view.findViewById(R.id.secondSalonNameEditText);

        traingACTVSal1 = (AutoCompleteTextView) view.findViewById(R.id.traingACTVSal1);
        traingACTVSal2 = (AutoCompleteTextView) view.findViewById(R.id.traingACTVSal2);


        // Without a stored row nothing is prefilled, and the name lookups below run with empty
        // codes.
        Cursor cursor = databaseConnection.geCalenderDate(eventDate);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String salonCode1 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_CODE"));
            oldSubject1 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_1_SUBJECT"));
            oldSubject2 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_SUBJECT"));
            // oldSubject1 and oldSubject2 keep the stored codes for the request row; activitySub1
            // and activitySub2 keep their names for display and for restoring.
            activitySub1 = databaseConnection.gettrainingName(oldSubject1);
            activitySub2 = databaseConnection.gettrainingName(oldSubject2);
            // Posted instead of set now because initSalonAutocompleteTextViewTraining1 and
            // Training2, called later in this method, clear the training text. The runnable runs
            // after this method returns, so the stored name survives, and newSubject starts as the
            // stored training code.
            traingACTVSal1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    traingACTVSal1.setText(activitySub1);
                    newSubject1 = databaseConnection.gettrainingCode(activitySub1);
                }
            }, 10);

            traingACTVSal2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    traingACTVSal2.setText(activitySub2);
                    newSubject2 = databaseConnection.gettrainingCode(activitySub2);
                }
            }, 10);

            // Each stored salon code is shown in its own TextView. An empty code leaves its
            // TextView empty and the name lookup below runs with an empty code.
            if (salonCode1.length() > 0) {
                firstSalonCodeTV.setText(salonCode1);
            }
            // Unlike slot 1, the code for slot 2 is set even when it is empty.
            String salonCode2 = cursor.getString(cursor.getColumnIndexOrThrow("insaloN_2_CODE"));
            secondSalonCodeTV.setText(salonCode2);
            // activityName is sent unchanged in the request row.
            activityName = cursor.getString(cursor.getColumnIndexOrThrow("activitY_NAME"));
        }
        cursor.close();

        // Each read-only name comes from the salonname column of the first matching row; no match
        // leaves the name blank.
        Cursor cursor1 = databaseConnection.getSalonNameFromSalon(firstSalonCodeTV.getText().toString());
        if (cursor1.getCount() > 0) {
            cursor1.moveToFirst();
            String salonName = cursor1.getString(cursor1.getColumnIndexOrThrow("salonname"));
            firstSalonNameTV.setText(salonName);

        }

        cursor1.close();
        Cursor cursor2 = databaseConnection.getSalonNameFromSalon(secondSalonCodeTV.getText().toString());
        if (cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            String salonName = cursor2.getString(cursor2.getColumnIndexOrThrow("salonname"));
            secondSalonNameTV.setText(salonName);

        }
        cursor2.close();
        // The same wiring for both slots: picking a code fills in the name, and picking a name
        // fills in the code.
        initSalonAutocompleteTextView(firstSalonCodeEditText, firstSalonNameEditText);
        initSalonAutocompleteTextView(secondSalonCodeEditText, secondSalonNameEditText);

        initSalonAutocompleteTextViewTraining1(traingACTVSal1);
        initSalonAutocompleteTextViewTraining2(traingACTVSal2);
        editsalon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaving edit mode drops the typed salon and restores the stored training and its
                // code. Entering edit mode clears the training and newSubject1, so a new training
                // must be entered. A visibility of INVISIBLE matches neither branch and the tap
                // does nothing.
                if (editableVIew1.getVisibility() == View.VISIBLE) {
                    editableVIew1.setVisibility(View.GONE);
                    nonEditableVIew1.setVisibility(View.VISIBLE);
                    firstSalonCodeEditText.setText("");
                    firstSalonNameEditText.setText("");
                    traingACTVSal1.setText(activitySub1);
                    newSubject1 = databaseConnection.gettrainingCode(activitySub1);
                } else if (editableVIew1.getVisibility() == View.GONE) {
                    editableVIew1.setVisibility(View.VISIBLE);
                    nonEditableVIew1.setVisibility(View.GONE);

                    traingACTVSal1.setText("");
                    newSubject1 = "";
                }
            }
        });

        // The same toggle as slot one, for the second salon, its training and newSubject2.
        editsalon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editableVIew2.getVisibility() == View.VISIBLE) {
                    editableVIew2.setVisibility(View.GONE);
                    nonEditableVIew2.setVisibility(View.VISIBLE);
                    secondSalonCodeEditText.setText("");
                    secondSalonNameEditText.setText("");
                    traingACTVSal2.setText(activitySub2);
                    newSubject2 = databaseConnection.gettrainingCode(activitySub2);
                } else if (editableVIew2.getVisibility() == View.GONE) {
                    editableVIew2.setVisibility(View.VISIBLE);
                    nonEditableVIew2.setVisibility(View.GONE);

                    traingACTVSal2.setText("");
                    newSubject2= "";
                }
            }
        });

        // Nothing is written unless both validate and valiadteCodeSubject pass.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Boolean valid = validate();
                if (valid) {
                    // For a slot not being edited, validate has just copied the stored salon into
                    // the edit fields, so its new code equals its old code.
                    newSalonCode1 = firstSalonCodeEditText.getText().toString();
                    newSalonCode2 = secondSalonCodeEditText.getText().toString();
                    oldSalonCode1 = firstSalonCodeTV.getText().toString();
                    oldSalonCode2 = secondSalonCodeTV.getText().toString();
                    // The codes are looked up again from the text shown, which replaces anything a
                    // dropdown pick or an edit toggle set.
                    newSubject1 = databaseConnection.gettrainingCode(traingACTVSal1.getText().toString());
                    newSubject2 = databaseConnection.gettrainingCode(traingACTVSal2.getText().toString());

                    if (valiadteCodeSubject()) {
                        // The request row is written to the local database before the network
                        // check, so it is kept even when offline. Only the upload is skipped then.
                        // A press again replaces the screen's unsent row.
                        databaseConnection.insertCalenderPostForInSal_Wrksp_VT(trnAppId,
                                "1", trainercode, trainingdate, activityName, activityID,
                                appDate, "0", trainingdate,
                                trainercode, "7200",
                                oldSalonCode1, newSalonCode1, oldSubject1,
                                newSubject1, oldSalonCode2,
                                newSalonCode2, oldSubject2,
                                newSubject2,"","");

                        // The spinner stays visible until onEvent hides it.
                        if (isNetworkAvailable()) {
                            progressbar.setVisibility(View.VISIBLE);
                            new PostCalender(PlannedForInSal_VTActivity.this).execute();
                        } else {
                            // Dismissing the alert leaves the screen open, and the request row
                            // stays stored.
                            Util.showOkAlert(PlannedForInSal_VTActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                        }
                    }

                }
            }


        });
        // Cancel closes the screen without writing anything.
        cancelCalenderPopUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Checks that the entered salons and trainings exist, stopping at the first failure with a
     * single toast. A failing helper clears the fields it checked, so the user sees them empty.
     * Empty fields are skipped, because validate has already ruled on empty slots.
     */
    private boolean valiadteCodeSubject() {


        // Code and name are checked as a pair, so a code combined with another salon's name fails.
        if (firstSalonCodeEditText.getText().length() > 0) {
            if (!testsalonCodesalonName(firstSalonCodeEditText, firstSalonNameEditText)) {
                Toast.makeText(PlannedForInSal_VTActivity.this, "Please select valid details", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (secondSalonCodeEditText.getText().length() > 0) {
            if (!testsalonCodesalonName(secondSalonCodeEditText, secondSalonNameEditText)) {
                Toast.makeText(PlannedForInSal_VTActivity.this, "Please select valid details", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (firstSalonCodeEditText.getText().length() > 0 && secondSalonCodeEditText.getText().length() > 0) {
            if (!testsalonCodesalonName(firstSalonCodeEditText, firstSalonNameEditText) && !testsalonCodesalonName(secondSalonCodeEditText, secondSalonNameEditText)) {
                Toast.makeText(PlannedForInSal_VTActivity.this, "Please select valid details", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // validate only looked up training codes without checking them; this step rejects a
        // training name that gettrainingCode does not know.
        if (traingACTVSal1.getText().toString().length() > 0) {
            if (!testSubject(traingACTVSal1)) {
                Toast.makeText(PlannedForInSal_VTActivity.this, "Please select valid training", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (traingACTVSal2.getText().toString().length() > 0) {
            if (!testSubject(traingACTVSal2)) {
                Toast.makeText(PlannedForInSal_VTActivity.this, "Please select valid training", Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        return true;
    }


    /**
     * Builds the request id as the login user id followed by a 17-digit timestamp down to
     * milliseconds: 4 + 2 + 2 + 2 + 2 + 2 + 3 digits.
     */
    private String getID() {
        String pattern = "yyyyMMddHHmmssSSS";
        SimpleDateFormat format1 = new SimpleDateFormat(pattern);
        String date1 = format1.format(new Date());
        String pattern1 = "dd-MMM-yyyy";
        SimpleDateFormat format2 = new SimpleDateFormat(pattern1);
        String date2 = format2.format(new Date());
        String userID = sharedPref.getString("login_userid");
        String reportID = userID + date1;
        return reportID;
    }

    /**
     * Fills the slot-one training dropdown with every activity subject, taken from column 0 of
     * each row. The text is cleared only when the list has entries; with none, no adapter is set
     * and the text stays.
     */
    private void initSalonAutocompleteTextViewTraining1(final AutoCompleteTextView traingACTVSal1) {

        Cursor c1 = databaseConnection.getActivitySubject();
        if (c1 != null && c1.getCount() > 0) {
            c1.moveToFirst();
            activitySUbjectArray = new String[c1.getCount()];
            for (int i = 0; i < c1.getCount(); i++) {
                String salonid = c1.getString(0);
                activitySUbjectArray[i] = salonid;
                c1.moveToNext();
            }
            traingACTVSal1.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, activitySUbjectArray);

            adapter.setDropDownViewResource(R.layout.simple_spinner_item);

            // AutoCompleteTextView treats a threshold below 1 as 1, so the click listener below is
            // what shows the whole list on a tap without typing.
            traingACTVSal1.setThreshold(0);
            traingACTVSal1.setAdapter(adapter);
        }
        if (c1 != null) {
            c1.close();
        }

        // Picking an item from the list updates newSubject1; OK sets it again from the text shown,
        // so a typed name counts too.
        traingACTVSal1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View alertDialog, int position, long id) {
                String s = (String) parent.getItemAtPosition(position);
                newSubject1 = databaseConnection.gettrainingCode(s);
                Log.d("PlannedForInSal_VTActivity", "TrainingCode::"+newSubject1+":"+newSubject2);

            }
        });
        traingACTVSal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                traingACTVSal1.showDropDown();
            }
        });

    }
    /**
     * The same as the slot-one version, except that a pick sets newSubject2. It replaces
     * activitySUbjectArray, but the slot-one adapter keeps its own array.
     */
    private void initSalonAutocompleteTextViewTraining2(final AutoCompleteTextView traingACTVSal2) {

        Cursor c1 = databaseConnection.getActivitySubject();
        if (c1 != null && c1.getCount() > 0) {
            c1.moveToFirst();
            activitySUbjectArray = new String[c1.getCount()];
            for (int i = 0; i < c1.getCount(); i++) {
                String salonid = c1.getString(0);
                activitySUbjectArray[i] = salonid;
                c1.moveToNext();
            }
            traingACTVSal2.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, activitySUbjectArray);

            adapter.setDropDownViewResource(R.layout.simple_spinner_item);

            traingACTVSal2.setThreshold(0);
            traingACTVSal2.setAdapter(adapter);
        }
        if (c1 != null) {
            c1.close();
        }

        traingACTVSal2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View alertDialog, int position, long id) {
                String s = (String) parent.getItemAtPosition(position);
                newSubject2 = databaseConnection.gettrainingCode(s);
                Log.d("PlannedForInSal_VTActivity", "TrainingCode::"+newSubject1+":"+newSubject2);

            }
        });
        traingACTVSal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                traingACTVSal2.showDropDown();
            }
        });

    }

    /**
     * Returns true when the database knows the code and the name as a pair; otherwise it clears
     * both fields and returns false. The moveToNext call does not affect the count.
     */
    public boolean testsalonCodesalonName(AutoCompleteTextView salonCodeEditText, AutoCompleteTextView salonNameEditText) {
        Cursor c1 = databaseConnection.saloncodenameValid(salonCodeEditText.getText().toString(), salonNameEditText.getText().toString());
        c1.moveToNext();
        boolean found = c1.getCount() > 0;
        c1.close();
        if (found) {
            return true;
        } else {
            salonCodeEditText.setText("");
            salonNameEditText.setText("");
            return false;
        }
    }

    /**
     * A training is valid when gettrainingCode gives a non-empty code for its name; otherwise the
     * field is cleared.
     */
    public boolean testSubject(AutoCompleteTextView trainingACTV) {
        String training = trainingACTV.getText().toString();
        String s = databaseConnection.gettrainingCode(training);
        if (s.length() > 0) {
            return true;
        } else {
            trainingACTV.setText("");
            return false;
        }
    }

    /**
     * Sets up one slot's code and name pickers, with codes from getSalonCodeCal and names from
     * getSalonName, column 0 each. Each field is cleared only when its list has entries. Picking
     * from either list fills the other field, and testsalonCodesalonName later checks the two as a
     * pair.
     */
    private void initSalonAutocompleteTextView(final AutoCompleteTextView salonCodeAutoCom, final AutoCompleteTextView salonNameAutoCom) {


        Cursor c1 = databaseConnection.getSalonCodeCal();
        if (c1 != null && c1.getCount() > 0) {
            c1.moveToFirst();
            salonNameArray = new String[c1.getCount()];
            for (int i = 0; i < c1.getCount(); i++) {
                String salonid = c1.getString(0);
                salonNameArray[i] = salonid;
                c1.moveToNext();
            }
            salonCodeAutoCom.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonNameArray);

            adapter.setDropDownViewResource(R.layout.simple_spinner_item);

            salonCodeAutoCom.setThreshold(0);
            salonCodeAutoCom.setAdapter(adapter);
        }
        if (c1 != null) {
            c1.close();
        }
        Cursor c2 = databaseConnection.getSalonName();
        if (c2 != null && c2.getCount() > 0) {
            c2.moveToFirst();
            salonNameArray = new String[c2.getCount()];
            for (int i = 0; i < c2.getCount(); i++) {
                String salonname = c2.getString(0);
                salonNameArray[i] = salonname;
                c2.moveToNext();
            }
            salonNameAutoCom.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonNameArray);

            adapter.setDropDownViewResource(R.layout.simple_spinner_item);

            salonNameAutoCom.setThreshold(0);
            salonNameAutoCom.setAdapter(adapter);
        }

        if (c2 != null) {
            c2.close();
        }

        // When several rows match, the loop ends on the last row, so that row's name is shown.
        // With no match, the name field is set empty.
        salonCodeAutoCom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View alertDialog,
                                    int position, long id) {
                String selected = (String) parent.getItemAtPosition(position);
                salonNameString = selected;
                Cursor cursor = databaseConnection.getSalonNameAddress(selected);
                String name = "";
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        name = cursor.getString(0);
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                salonNameAutoCom.setText(name);
                salonCodeString = name;

            }
        });

        // The reverse lookup: the picked name gives the code, again from the last matching row.
        salonNameAutoCom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View alertDialog, int position, long id) {
                String selected = (String) parent.getItemAtPosition(position);
                salonNameString = selected;
                Cursor cursor = databaseConnection.getSalonCodeAddress(selected);
                String name = "";
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        name = cursor.getString(0);
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                salonCodeAutoCom.setText(name);
                salonNameString = name;
            }
        });

        // A tap opens the full list without any typing.
        salonCodeAutoCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salonCodeAutoCom.showDropDown();
            }
        });

        salonNameAutoCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salonNameAutoCom.showDropDown();

            }
        });
    }

}
