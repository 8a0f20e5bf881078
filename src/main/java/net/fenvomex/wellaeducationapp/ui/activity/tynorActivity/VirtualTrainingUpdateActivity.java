/*
 * Lets a trainer record a virtual training session in a local database and then upload it. The
 * user adds up to three training subjects through one popup, each stored as a subject row plus,
 * when a profile row exists, a header row under a fresh TRNAPPID. A second popup adds validated
 * stylists as participants to a tapped subject and keeps that subject's participant count in step.
 * The subject list and the participant list are rebuilt from the database after every insert or
 * delete. Save starts a delete task whose BusEventDeleteData result starts the header-and-line
 * upload, and that upload's BusEventPostInMySaloon result sends the user home or reports failure;
 * a subject row must be tapped first, because the tap sets the subject and TRNAPPID the
 * participant popup writes under.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
import net.fenvomex.wellaeducationapp.Event.BusEventPostInMySaloon;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.Task.PostVirtualTrainingUpdateHeaderLine;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterAddTrainingSub;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterVirtualTrainingUpdate;
import net.fenvomex.wellaeducationapp.model.AddTrainingModel;
import net.fenvomex.wellaeducationapp.model.VirtualUpdateModel;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * Popups, list taps and event handlers share state through the fields below, so a value set by one
 * listener (for example the tapped row's TRNAPPID) is what a later listener reads.
 */
public class VirtualTrainingUpdateActivity extends BaseActivity {
    private String userId;
    private String setdates;
    private String trainingCode;
    private String salonCode;
    EditText datepicker;
    private AppBarLayout AppBar;
    private Button addtrainingsub;
    private RelativeLayout mainLayout;
    private AutoCompleteTextView activitySubject;
    private String TrainingSubject;
    private Button save;
    ListView addSalonPopuplist;


    ListView participantList;
    private String[] salonNameArray;
    private String[] salonCodeArray;

    private AutoCompleteTextView stylistcodetv;
    private AutoCompleteTextView stylistnametv;
    private AutoCompleteTextView stylistmobilenumtv;
    private AutoCompleteTextView saloncodetv;


    private String[] stylistNameArray;
    private String[] stylistCodeArray;
    private String[] stylistNumberArray;

    private String[] WSstylistNameArray;
    private String[] WSstylistCodeArray;
    private String[] WSstylistNumberArray;
    private String[] WSsalonCodeArray;

    /**
     * Id of the subject being created in the subject popup; insertHeader reads it, so it must be
     * set before insertHeader runs.
     */
    private String TRNAPPID;
    private String datetime;

    private PopupWindow popupWindow;
    private String[] activitySUbjectArray;
    DatabaseConnection databaseConnection;

    private View progressbar;
    private String namesalon;
    private String code;
    private String number;
    ListView showWorkshoplist;

    /**
     * Only alsalon is filled; GetCursourViewAddSalon clears it and adds one model per subject row
     * before handing it to the subject list's adapter.
     */
    ArrayList<WorkshopModel> al = new ArrayList<WorkshopModel>();
    ArrayList<VirtualUpdateModel> alvirtual = new ArrayList<VirtualUpdateModel>();
    ArrayList<AddTrainingModel> alsalon = new ArrayList<AddTrainingModel>();
    MyCursorAdapterAddTrainingSub sqldb_adapter;
    MyCursorAdapterVirtualTrainingUpdate sqldb_adapternew;
    /**
     * Trnappidstring and activitySubjecttring hold the last tapped subject row; every participant
     * insert, count update and header update is keyed on this pair.
     */
    String Trnappidstring;
    String activitySubjecttring;
    /**
     * particounter and saloncounter are raised on each add and lowered on each delete.
     */
    int particounter=0;
    int saloncounter=0;


    /**
     * A back press during upload does nothing; otherwise the default back handling runs and
     * Util.pushNext then opens MyActivity.
     */
    @Override
    public void onBackPressed() {
        // Leaving is blocked while an upload is in progress
        if (progressbar.getVisibility() == View.GONE) {
            super.onBackPressed();
            Util.pushNext(this, MyActivity.class);
        }

    }

    @Override
    protected void create(Bundle savedInstanceState) {
        View v = inflateView(R.layout.virtual_training_final);
        initToolBar("Virtual Training", true);

        // The connection must exist before executeProfileDetails and the two list loads below,
        // which all read through it.
        databaseConnection = new DatabaseConnection(this);

        executeProfileDetails();

        AppBar = (AppBarLayout) findViewById(R.id.AppBar);

        // The login user id prefixes every TRNAPPID built in the subject popup.
        userId = sharedPref.getString("login_userid");

        // setdates is today as day, three-letter month and four-digit year; it prefills the date
        // field and becomes the header date in insertHeader.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
        setdates = dateformat.format(new Date());

        // The kk pattern counts hours 1 to 24, so midnight prints as 24 here, unlike the HH
        // patterns used elsewhere in this class.
        SimpleDateFormat dateformatnew = new SimpleDateFormat("yyyyMMddkkmmss");
        datetime = dateformatnew.format(new Date());

        // This field shows today's date; its current text is read as the participant date when a
        // participant is inserted.
        datepicker = (EditText) v.findViewById(R.id.username);
        datepicker.setText(setdates);
        addtrainingsub = (Button) v.findViewById(R.id.AddTraining);
        save = (Button) v.findViewById(R.id.save);

        progressbar = findViewById(R.id.progressbar);

        // The Add Training button is routed to the public onClick method, which applies the
        // subject limit and the pending-participant check.
        addtrainingsub.setOnClickListener(this::onClick);

        mainLayout = (RelativeLayout) v.findViewById(R.id.mainLayout);

        // addSalonPopuplist lists the training subjects and participantList lists the participants
        // of all subjects.
        addSalonPopuplist = (ListView) findViewById(R.id.addsalonPopup);
        participantList = (ListView) findViewById(R.id.psr_summar_listvirtual);

        // A row tap stores the row's subject and TRNAPPID in activitySubjecttring and
        // Trnappidstring, which the participant popup and its inserts read. The tap also wires the
        // row's delete and add icons; a first tap on an icon taps its row first
        // (Util.tapRowFirst).
        addSalonPopuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView activitysub = (TextView) view.findViewById(R.id.activitysubjectItem);
                activitySubjecttring = activitysub.getText().toString();

                final TextView TRNAPPID = (TextView) view.findViewById(R.id.TRNAPPID);
                Trnappidstring = TRNAPPID.getText().toString();

                ImageView deleteSubject = (ImageView) view.findViewById(R.id.deleteSubject);
                ImageView addsaloniconItem = (ImageView) view.findViewById(R.id.AddTrainingicon);
                deleteSubject.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        new AlertDialog.Builder(VirtualTrainingUpdateActivity.this)
                                .setMessage("Are you sure you want to delete?")

                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The subject row, its participant rows, its header row
                                        // and its temp duplicate-check rows are all removed. Both
                                        // lists are then reloaded, so the removed participants
                                        // also leave the participant list.
                                        databaseConnection.deleteaddTraining(activitysub.getText().toString(), TRNAPPID.getText().toString());
                                        databaseConnection.deleteVirtual(activitysub.getText().toString(), TRNAPPID.getText().toString());
                                        databaseConnection.deletevirtualHeader(TRNAPPID.getText().toString());
                                        databaseConnection.deleteTempDataVirtualheader(activitysub.getText().toString(), TRNAPPID.getText().toString());

                                        GetCursourViewAddSalon();
                                        GetCursourViewNew();
                                        saloncounter--;
                                        dialog.dismiss();
                                    }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                })

                                .show();

                    }

                });
                addsaloniconItem.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        showParticipantPopUp();
                    }
                });

            }
        });

        // A participant row tap only wires that row's delete icon; the delete removes the
        // participant and lowers the owning subject's stored count.
        participantList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final TextView dText = (TextView) view.findViewById(R.id.d);
                final TextView stylistCodeText = (TextView) view.findViewById(R.id.stylistcodeItem);
                final TextView stylistNameText = (TextView) view.findViewById(R.id.stylistnameitem);
                final TextView subject = (TextView) view.findViewById(R.id.activitySubitem);
                final TextView trnappid = (TextView) view.findViewById(R.id.TRNAPPID);

                ImageView deleteSubject = (ImageView) view.findViewById(R.id.deleteParticipantvi);


                deleteSubject.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        new AlertDialog.Builder(VirtualTrainingUpdateActivity.this)
                                .setMessage("Are you sure you want to delete?")

                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {


                                        // The participant row and its temp row are removed before
                                        // the count is lowered; removing the temp row lets the
                                        // same stylist be added to this subject again.
                                        databaseConnection.deleteaddvirtualnlist(stylistCodeText.getText().toString(), subject.getText().toString(), trnappid.getText().toString());
                                        databaseConnection.deleteTempDataVirtual(subject.getText().toString(), stylistCodeText.getText().toString(), trnappid.getText().toString());
                                        Cursor participant = databaseConnection.getparticipantvirtual(subject.getText().toString(), trnappid.getText().toString());
                                        participant.moveToFirst();
                                        if (participant != null && participant.getCount() > 0) {
                                            // The stored count is text: "5" parses to 5 and is
                                            // written back as "4". Text that is not a number
                                            // throws NumberFormatException here.
                                            String participantCount = participant.getString(participant.getColumnIndexOrThrow("noofpart"));
                                            participantCount = String.valueOf(Integer.parseInt(participantCount) - 1);
                                            databaseConnection.updatenoofpartvir(participantCount, subject.getText().toString(), trnappid.getText().toString());
                                            // The lists are reloaded and the dialog dismissed only
                                            // when the subject row was found; with no row the
                                            // dialog stays open.
                                            GetCursourViewAddSalon();
                                            GetCursourViewNew();
                                            particounter--;
                                            dialog.dismiss();
                                        }
                                    }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                })

                                .show();

                    }

                });
            }


        });

        // Save goes through two gates before any network work: the participant list must have
        // rows, and numberofpartvalidvirtual must return no rows.
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if(participantList.getCount()>0)
                {
                    String datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

                    String userID = userId;
                    getLatitude();
                    getLongitude();
                    Cursor addsalon = databaseConnection.numberofpartvalidvirtual();
                    addsalon.moveToNext();
                    int addsalonCount = addsalon.getCount();
                    addsalon.close();
                    // A single row from numberofpartvalidvirtual is enough to block saving with
                    // the toast below; the same check gates adding a new subject.
                    if (addsalonCount <= 0) {
                        if (isNetworkAvailable()) {
                            String loginUserId = sharedPref.getString("login_userid");
                            // The toolbar is hidden and the progress bar shown, which also blocks
                            // back presses until an event handler changes them.
                            AppBar.setVisibility(View.GONE);
                            progressbar.setVisibility(View.VISIBLE);
                            // PostDeleteData runs first; its outcome arrives as a
                            // BusEventDeleteData event, handled in onEvent at the end of this
                            // class.
                            new PostDeleteData(VirtualTrainingUpdateActivity.this, loginUserId, "Virtual Training").execute();

                        } else {
                            Util.showOkAlert(VirtualTrainingUpdateActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    } else {
                        Toast.makeText(VirtualTrainingUpdateActivity.this, " Please enter participant first", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(VirtualTrainingUpdateActivity.this, "Please enter participant first", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Both lists are loaded once at start from whatever the database already holds, so
        // subjects and participants saved earlier reappear.
        GetCursourViewAddSalon();

        GetCursourViewNew();


    }


    /**
     * Handles the Add Training button. getAddTrainingCount must be below 3, so with two subjects a
     * third may be added and with three the toast refuses. The popup opens only when
     * numberofpartvalidvirtual also returns no rows.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.AddTraining) {
            if (databaseConnection.getAddTrainingCount() < 3) {
                Cursor addtrain = databaseConnection.numberofpartvalidvirtual();
                addtrain.moveToNext();
                int addtrainCount = addtrain.getCount();
                addtrain.close();
                if (addtrainCount <= 0) {
                    showPopupWindow();

                } else {
                    Toast.makeText(this, "Please add participant first", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "You can not add more than 3 Training Subject", Toast.LENGTH_SHORT).show();

            }

        }

    }

    /**
     * Shows the subject popup. Its add button builds a new TRNAPPID, checks the subject text
     * against the subject table, writes the header and subject rows, reloads the subject list and
     * closes the popup.
     */
    private void showPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // inflate the custom popup layout
        View inflatedView = inflater.inflate(R.layout.add_training_popup, null, false);
        Button addsaloniconItem = (Button) inflatedView.findViewById(R.id.addVirtualTraining);

        activitySubject = (AutoCompleteTextView) inflatedView.findViewById(R.id.activitySubjectActv);
        initSalonAutocompleteTextView(activitySubject);

        // The popup is focusable so its autocomplete field can take typing; it is shown centred
        // over mainLayout.
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOutsideTouchable(true);
        addsaloniconItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; whether the text is a known subject is checked
                // by testactivitySub below.
                if (activitySubject.length() > 0) {
                    // SSSSSS pads the milliseconds to six digits, so 45 ms gives 000045. TRNAPPID
                    // is the user id followed by this timestamp, and it changes on every press
                    // even when validation then fails.
                    String TRNAPPIDValue = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
                    TRNAPPID = userId + TRNAPPIDValue;
                    TrainingSubject = activitySubject.getText().toString();
                    trainingCode = databaseConnection.gettrainingCode(TrainingSubject);
                    // A subject that is not found clears the field and shows a toast; nothing is
                    // written.
                    if (testactivitySub()) {
                        // Each new subject gets the colour code after that of the last subject
                        // row: fstsalon, then scndsalon, then thrdsalon, then fstsalon again. With
                        // no rows the first subject gets fstsalon.
                        Cursor colorcode = databaseConnection.getColorCodevirtual();
                        if (colorcode.getCount() == 0) {

                            // The header row is written under the new TRNAPPID before the subject
                            // row. It takes trainingCode from the subject shown.
                            insertHeader();
                            databaseConnection.insertAddTraining(TrainingSubject, "fstsalon", TRNAPPID);
                        } else {
                            colorcode.moveToLast();
                            String codecolorval = colorcode.getString(colorcode.getColumnIndexOrThrow("colorcode"));
                            Log.d("colorcode:JsonResponse", codecolorval);
                            // Both branches choose the next code in the same way; a last code that
                            // is none of the three writes no rows, yet the list is still reloaded
                            // and the popup closed.
                            if (colorcode.getCount() < 2) {
                                if (codecolorval.equalsIgnoreCase("fstsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "scndsalon", TRNAPPID);

                                } else if (codecolorval.equalsIgnoreCase("scndsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "thrdsalon", TRNAPPID);


                                } else if (codecolorval.equalsIgnoreCase("thrdsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "fstsalon", TRNAPPID);
                                }
                            } else {
                                if (codecolorval.equalsIgnoreCase("fstsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "scndsalon", TRNAPPID);
                                } else if (codecolorval.equalsIgnoreCase("scndsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "thrdsalon", TRNAPPID);


                                } else if (codecolorval.equalsIgnoreCase("thrdsalon")) {
                                    insertHeader();
                                    databaseConnection.insertAddTraining(TrainingSubject, "fstsalon", TRNAPPID);
                                }
                            }
                        }
                        // Only the subject list is reloaded here, since no participant changed.
                        GetCursourViewAddSalon();
                        saloncounter++;
                        particounter=0;
                        popupWindow.dismiss();
                    } else {
                        activitySubject.setText("");
                        Toast.makeText(VirtualTrainingUpdateActivity.this, "Please add valid training subject", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(VirtualTrainingUpdateActivity.this, "Please select mandatory detail", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Shows the participant popup for the last tapped subject. Its add button needs the network,
     * checks that all four fields are filled and are known to the database, and refuses a stylist
     * already added to this subject. It then inserts the participant and updates the subject's
     * count and header.
     */
    private void showParticipantPopUp() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // inflate the custom popup layout
        View inflatedView = inflater.inflate(R.layout.add_participantvirtual_popup, null, false);
        stylistcodetv = (AutoCompleteTextView) inflatedView.findViewById(R.id.stylistCode);
        stylistnametv = (AutoCompleteTextView) inflatedView.findViewById(R.id.stylistName);
        stylistmobilenumtv = (AutoCompleteTextView) inflatedView.findViewById(R.id.stylistNumber);
        saloncodetv = (AutoCompleteTextView) inflatedView.findViewById(R.id.saloncode);
        Button addsaloniconItem = (Button) inflatedView.findViewById(R.id.addParticipant);
        TextView training = (TextView) inflatedView.findViewById(R.id.trainingName);
        // The popup shows the subject of the last tapped row, the one the participant will be
        // stored under.
        training.setText(activitySubjecttring);
        initParticipantAutocompleteTextView(stylistcodetv, stylistnametv, stylistmobilenumtv, saloncodetv);

        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOutsideTouchable(true);
        addsaloniconItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The network is checked before any field check, so offline the fields are kept
                // and only the alert appears.
                if (isNetworkAvailable()) {
                    if (stylistnametv.getText().toString().length() > 0 && stylistcodetv.getText().toString().length() > 0
                            && stylistmobilenumtv.getText().toString().length() > 0 && saloncodetv.getText().toString().length() > 0) {
                        // Code, name and number must match one stylist together; the checks after
                        // it test each field and the salon field on its own.
                        if (teststylistCodestylistName()) {

                            if (teststylistName() && teststylistCode() && teststylistContact() && testsalonName()) {


                                // Validationsecond also records the subject and stylist pair when
                                // it passes, so passing reserves the pair against a second add.
                                if (Validationsecond(activitySubjecttring, stylistcodetv.getText().toString(), Trnappidstring)) {


                                    datetime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                                    String UserId = sharedPref.getString("login_userid");
                                    String mDateTime = datetime;
                                    Util.hideKeyBoard(VirtualTrainingUpdateActivity.this);
                                    String date = datepicker.getText().toString();

                                    Cursor salonaddress = databaseConnection.getSalonCodAddress(saloncodetv.getText().toString());
                                    if (salonaddress != null) {
                                        salonaddress.close();
                                    }
                                    salonCode = "";
                                    // The salon code stored is looked up from the stylist code,
                                    // not taken from the salon field text, which is only
                                    // validated.
                                    salonCode = databaseConnection.getSalonCodeNew(stylistcodetv.getText().toString());
                                    // If the salon has a non-empty psrcode, it is written onto the
                                    // header row of the tapped subject.
                                    Cursor hotDay = databaseConnection.getSitecodePsrCodeHotDay(salonCode);
                                    hotDay.moveToFirst();
                                    if (hotDay != null && hotDay.getCount() > 0) {
                                        String psrCode = hotDay.getString(hotDay.getColumnIndexOrThrow("psrcode"));
                                        if (psrCode.length() > 0) {

                                            databaseConnection.updateSalonCodeHeader(Trnappidstring, psrCode);
                                        }
                                    }
                                    String stylistName = stylistnametv.getText().toString();
                                    // Only the text before the first dash is kept: "NAME-EXTRA"
                                    // becomes "NAME", and a name with no dash is kept whole.
                                    String[] stylistnamearray = stylistName.split("-");
                                    String stylistnamenew = stylistnamearray[0];
                                    String location = "";
                                    // The participant row gets the tapped subject's TRNAPPID, the
                                    // date field's text, an empty location and "0" as its last
                                    // value.
                                    databaseConnection.insertVirtualUpdate(Trnappidstring, date, stylistcodetv.getText().toString(),
                                            stylistnamenew, stylistmobilenumtv.getText().toString(), salonCode, location, activitySubjecttring, "0");

                                    GetCursourViewNew();
                                    // The count is taken from the rows after the insert, so adding
                                    // a third participant stores "3" for that subject.
                                    int partiCount = databaseConnection.getTaskCountvirtual(activitySubjecttring, Trnappidstring);
                                    String taskno = Integer.toString(partiCount);
                                    databaseConnection.updatenumberofpartiVirtual(taskno, activitySubjecttring, Trnappidstring);
                                    GetCursourViewAddSalon();
                                    particounter++;
                                    popupWindow.dismiss();


                                } else {
                                    // On any failed check the four fields are cleared and the
                                    // popup stays open for a new choice.
                                    saloncodetv.setText("");
                                    stylistnametv.setText("");
                                    stylistcodetv.setText("");
                                    stylistmobilenumtv.setText("");
                                    Toast.makeText(VirtualTrainingUpdateActivity.this, "Please  select valid details", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                saloncodetv.setText("");
                                stylistnametv.setText("");
                                stylistcodetv.setText("");
                                stylistmobilenumtv.setText("");
                                Toast.makeText(VirtualTrainingUpdateActivity.this, "Please  select valid details", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            saloncodetv.setText("");
                            stylistnametv.setText("");
                            stylistcodetv.setText("");
                            stylistmobilenumtv.setText("");
                            Toast.makeText(VirtualTrainingUpdateActivity.this, "Please  select valid details", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(VirtualTrainingUpdateActivity.this, "Please select mandatory detail", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.showOkAlert(VirtualTrainingUpdateActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    private void setSalonCodeAdress(String salonCodeAdress) {

    }

    /**
     * Writes the header row for TRNAPPID using the site and trainer codes from the first profile
     * row, with trainingCode, the current location and setdates. With no profile row nothing is
     * written, but the caller still inserts the subject row.
     */
    private void insertHeader() {

        Cursor profile = databaseConnection.getMyprofile();
        profile.moveToFirst();

        if (profile != null && profile.getCount() > 0) {
            String siteCode = profile.getString(profile.getColumnIndexOrThrow("sitecode"));
            String trainercode = profile.getString(profile.getColumnIndexOrThrow("trainercode"));
            databaseConnection.insertHeaderInsalonWorkShop(TRNAPPID, "Virtual Training", trainingCode, trainercode, siteCode,
                    "", getLatitude(), getLongitude(), setdates, "", "", "", "0");
        }
        profile.close();
    }


    /**
     * Fills the subject suggestions from the first column of every row of getActivitySubject. With
     * no rows the field gets no adapter but still gets its tap listener.
     */
    private void initSalonAutocompleteTextView(AutoCompleteTextView activitySubject) {
        Cursor trainingsubject = databaseConnection.getActivitySubject();
        if (trainingsubject != null && trainingsubject.getCount() > 0) {
            trainingsubject.moveToFirst();

            activitySUbjectArray = new String[trainingsubject.getCount()];
            for (int i = 0; i < trainingsubject.getCount(); i++) {
                activitySUbjectArray[i] = trainingsubject.getString(0);

                trainingsubject.moveToNext();
            }
            activitySubject.setText("");
            ArrayAdapter<String> CourseFeeAdapter = new ArrayAdapter<String>(
                    this,
                    R.layout.simple_spinner_item, activitySUbjectArray);
            CourseFeeAdapter
                    .setDropDownViewResource(R.layout.simple_spinner_item);
            // A tap on the field opens the full list through the click listener below, without
            // typing.
            activitySubject.setThreshold(0);

            activitySubject.setAdapter(CourseFeeAdapter);
        }

        activitySubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activitySubject.showDropDown();
            }
        });


        activitySubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String subject = (String) parent.getItemAtPosition(position);
                TrainingSubject = subject;
                // The add button sets trainingCode again from the subject shown, picked or typed.
                trainingCode = databaseConnection.gettrainingCode(TrainingSubject);


            }
        });
    }

    /**
     * Looks up temp rows for the subject alone. A match shows the toast and returns false; no
     * match inserts a temp row with empty stylist code and id and returns true.
     */
    public boolean Validation(String TrainingSubject) {
        Cursor tempdata = databaseConnection.getTEMPDATAtest(TrainingSubject);
        if (tempdata != null && tempdata.getCount() > 0) {

            Toast.makeText(this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;

        } else {
            databaseConnection.insertTempDetails(TrainingSubject, "", "");
            return true;
        }
    }


    /**
     * Same as Validation but keyed on subject and stylist code; the temp row it inserts also
     * carries TRNAPPID, which the participant delete later uses to remove it.
     */
    public boolean Validationsecond(String TrainingSubject, String stylistCode, String TRNAPPID) {
        Cursor tempdata = databaseConnection.getTEMPDATAVirtual(TrainingSubject, stylistCode);
        // The result is read before the cursor is closed, so the branch below no longer depends on
        // the cursor.
        boolean exists = tempdata != null && tempdata.getCount() > 0;
        if (tempdata != null) {
            tempdata.close();
        }
        if (exists) {

            Toast.makeText(this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;

        } else {
            databaseConnection.insertTempDetails(TrainingSubject, stylistCode, TRNAPPID);
            return true;

        }
    }


    /**
     * Rebuilds the subject list: every row of getAddTraining becomes a model with subject,
     * participant count, colour code and TRNAPPID, and a new adapter is set each time. A null
     * cursor leaves the old adapter in place; any exception stops the reload without a message.
     */
    public void GetCursourViewAddSalon() {
        try {
            alsalon.clear();


            Cursor workshoplist = databaseConnection.getAddTraining();

            if (workshoplist != null) {
                ArrayList<AddTrainingModel> items = new ArrayList<>();
                workshoplist.moveToFirst();
                for (int i = 0; i < workshoplist.getCount(); i++) {

                    AddTrainingModel ae = new AddTrainingModel(workshoplist.getString(workshoplist.getColumnIndexOrThrow("subjectname")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("noofpart")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("colorcode")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("TRNAPPID")));

                    alsalon.add(ae);
                    workshoplist.moveToNext();
                }
                workshoplist.close();

                // The activity is passed to the adapter as well as the context.
                sqldb_adapter = new MyCursorAdapterAddTrainingSub(this, R.layout.add_trainingsubject_item, alsalon, this);

                addSalonPopuplist.setAdapter(sqldb_adapter);

            }


        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Fills the stylist name, code, number and salon fields with suggestions from the first column
     * of their own queries. Picking from the name, code or number list then fills the other three
     * fields for that stylist.
     */
    private void initParticipantAutocompleteTextView(AutoCompleteTextView stylistcodetv, AutoCompleteTextView stylistnametv, AutoCompleteTextView stylistmobilenumtv, AutoCompleteTextView saloncode) {
        Cursor stylistnamecursor = databaseConnection.getStylistName();
        if (stylistnamecursor != null && stylistnamecursor.getCount() > 0) {
            stylistnamecursor.moveToFirst();

            WSstylistNameArray = new String[stylistnamecursor.getCount()];
            for (int i = 0; i < stylistnamecursor.getCount(); i++) {
                WSstylistNameArray[i] = stylistnamecursor.getString(0);
                stylistnamecursor.moveToNext();
            }
            stylistnametv.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(
                    this,
                    R.layout.simple_spinner_item, WSstylistNameArray);
            stylistnameadapter
                    .setDropDownViewResource(R.layout.simple_spinner_item);
            stylistnametv.setThreshold(0);

            stylistnametv.setAdapter(stylistnameadapter);
        }
        Cursor stylistCodeCursor = databaseConnection.getStylistCode();
        if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
            stylistCodeCursor.moveToFirst();

            WSstylistCodeArray = new String[stylistCodeCursor.getCount()];
            for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                WSstylistCodeArray[i] = stylistCodeCursor.getString(0);
                stylistCodeCursor.moveToNext();
            }
            stylistcodetv.setText("");
            ArrayAdapter<String> stylistCodeAdapter = new ArrayAdapter<String>(
                    this,
                    R.layout.simple_spinner_item, WSstylistCodeArray);
            stylistCodeAdapter
                    .setDropDownViewResource(R.layout.simple_spinner_item);
            stylistcodetv.setThreshold(0);

            stylistcodetv.setAdapter(stylistCodeAdapter);
        }
        Cursor stylistNumberCursor = databaseConnection.getStylistNumber();
        if (stylistNumberCursor != null && stylistNumberCursor.getCount() > 0) {
            stylistNumberCursor.moveToFirst();

            WSstylistNumberArray = new String[stylistNumberCursor.getCount()];
            for (int i = 0; i < stylistNumberCursor.getCount(); i++) {
                WSstylistNumberArray[i] = stylistNumberCursor.getString(0);
                stylistNumberCursor.moveToNext();
            }
            stylistmobilenumtv.setText("");
            ArrayAdapter<String> stylistNumberAdapter = new ArrayAdapter<String>(
                    this,
                    R.layout.simple_spinner_item, WSstylistNumberArray);
            stylistNumberAdapter
                    .setDropDownViewResource(R.layout.simple_spinner_item);
            stylistmobilenumtv.setThreshold(0);

            stylistmobilenumtv.setAdapter(stylistNumberAdapter);
        }
        Cursor salonCodeCursor = databaseConnection.getSalonName();
        if (salonCodeCursor != null && salonCodeCursor.getCount() > 0) {
            salonCodeCursor.moveToFirst();

            WSsalonCodeArray = new String[salonCodeCursor.getCount()];
            for (int i = 0; i < salonCodeCursor.getCount(); i++) {
                WSsalonCodeArray[i] = salonCodeCursor.getString(0);
                salonCodeCursor.moveToNext();
            }
            saloncode.setText("");
            ArrayAdapter<String> salonCodeAdapter = new ArrayAdapter<String>(
                    this,
                    R.layout.simple_spinner_item, WSsalonCodeArray);
            salonCodeAdapter
                    .setDropDownViewResource(R.layout.simple_spinner_item);
            saloncode.setThreshold(0);

            saloncode.setAdapter(salonCodeAdapter);
        }




        // Picking a name fills code, number and salon from getStylistCodeNumber. If several rows
        // match, the loop leaves the last row's values; if none match, the three fields are set
        // empty.
        stylistnametv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                namesalon = (String) parent.getItemAtPosition(position);
                String stylistCodeValue="";
                String stylistNumberValue="";
                String salonCodeValue="";
                Cursor stylistCodend=databaseConnection.getStylistCodeNumber(namesalon);
                if(stylistCodend!=null && stylistCodend.getCount()>0){
                    stylistCodend.moveToFirst();
                    for(int i=0;i<stylistCodend.getCount();i++){
                       stylistCodeValue=stylistCodend.getString(0);
                       stylistNumberValue=stylistCodend.getString(1);
                        salonCodeValue=stylistCodend.getString(2);

                        stylistCodend.moveToNext();
                    }
                }
                stylistcodetv.setText(stylistCodeValue);
                stylistmobilenumtv.setText(stylistNumberValue);
                saloncode.setText(salonCodeValue);


            }
        });
        // Picking a code fills name, number and salon from getStylistNameNumber, with the same
        // last-row-wins and empty-if-none rules.
        stylistcodetv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                code = (String) parent.getItemAtPosition(position);
                String stylistNameValue="";
                String stylistNumberValue="";
                String salonCodeValue="";
                Cursor stylistCodend=databaseConnection.getStylistNameNumber(code);
                if(stylistCodend!=null && stylistCodend.getCount()>0){
                    stylistCodend.moveToFirst();
                    for(int i=0;i<stylistCodend.getCount();i++){
                        stylistNameValue=stylistCodend.getString(0);
                        stylistNumberValue=stylistCodend.getString(1);
                        salonCodeValue=stylistCodend.getString(2);

                        stylistCodend.moveToNext();
                    }
                }
                stylistnametv.setText(stylistNameValue);
                stylistmobilenumtv.setText(stylistNumberValue);
                saloncode.setText(salonCodeValue);


            }
        });
        // Picking a number fills name, code and salon from getStylistNameCode, with the same
        // rules.
        stylistmobilenumtv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                number = (String) parent.getItemAtPosition(position);
                String stylistNameValue="";
                String stylistCodeValue="";
                String salonCodeValue="";
                Cursor stylistNumberend=databaseConnection.getStylistNameCode(number);
                if(stylistNumberend!=null && stylistNumberend.getCount()>0){
                    stylistNumberend.moveToFirst();
                    for(int i=0;i<stylistNumberend.getCount();i++){
                        stylistNameValue=stylistNumberend.getString(0);
                        stylistCodeValue=stylistNumberend.getString(1);
                        salonCodeValue=stylistNumberend.getString(2);

                        stylistNumberend.moveToNext();
                    }
                }
                stylistnametv.setText(stylistNameValue);
                stylistcodetv.setText(stylistCodeValue);
                saloncode.setText(salonCodeValue);


            }
        });
        // Each of the four fields opens its full suggestion list on tap.
        stylistnametv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stylistnametv.showDropDown();
            }
        });
        stylistcodetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stylistcodetv.showDropDown();
            }
        });
        stylistmobilenumtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stylistmobilenumtv.showDropDown();
            }
        });
        saloncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saloncode.showDropDown();
            }
        });


    }


    /**
     * Rebuilds the participant list from getVirtuallistNew into a fresh local list, one model per
     * row, holding the TRNAPPID, stylist name and code, salon code and subject. A null cursor
     * keeps the old adapter; any exception stops the reload silently.
     */
    public void GetCursourViewNew() {
        try {
            alvirtual.clear();
            Cursor workshoplist = databaseConnection.getVirtuallistNew();

            if (workshoplist != null) {
                ArrayList<VirtualUpdateModel> items = new ArrayList<>();
                workshoplist.moveToFirst();
                for (int i = 0; i < workshoplist.getCount(); i++) {

                    VirtualUpdateModel ae = new VirtualUpdateModel(workshoplist.getString(workshoplist.getColumnIndexOrThrow("TRNAPPID")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("STYLISTNAME")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("STYLISTCODE")),
                            workshoplist.getString(workshoplist.getColumnIndexOrThrow("SALONCODE")), workshoplist.getString(workshoplist.getColumnIndexOrThrow("TRAININGSUBJECT")));

                    items.add(ae);
                    workshoplist.moveToNext();
                }
                workshoplist.close();

                MyCursorAdapterVirtualTrainingUpdate participantAdapter = new MyCursorAdapterVirtualTrainingUpdate(this, R.layout.add_virtualtraining_item, items, this);

                participantList.setAdapter(participantAdapter);

            }


        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Second upload stage result: success shows a toast and opens HomeActivityNew, failure shows a
     * retry toast. Either way the toolbar is shown again.
     */
    @Subscribe
    public void onEvent(BusEventPostInMySaloon busEventPostInMySaloon) {
        if (busEventPostInMySaloon.isPost()) {

            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();

            Util.pushNext(this, HomeActivityNew.class);
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        AppBar.setVisibility(View.VISIBLE);

    }
    /**
     * True when activitysubValid returns at least one row for the typed subject text.
     */
    public boolean testactivitySub(){
        Cursor addsalon = databaseConnection.activitysubValid(activitySubject.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * True when salonnameValid returns a row for the salon field text.
     */
    public boolean testsalonName(){
        Cursor addsalon = databaseConnection.salonnameValid(saloncodetv.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * True when stylistnameValid returns a row for the name text, dash part included.
     */
    public boolean teststylistName(){
        Cursor addsalon = databaseConnection.stylistnameValid(stylistnametv.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * True when stylistcodeValid returns a row for the stylist code text.
     */
    public boolean teststylistCode(){
        Cursor addsalon = databaseConnection.stylistcodeValid(stylistcodetv.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * True when stylistcontactValid returns a row for the number text.
     */
    public boolean teststylistContact(){
        Cursor addsalon = databaseConnection.stylistcontactValid(stylistmobilenumtv.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * True when one query on code, name and number together returns a row, so mixed values from
     * two stylists fail.
     */
    public boolean teststylistCodestylistName(){
        Cursor addsalon = databaseConnection.stylistcodenameValid(stylistcodetv.getText().toString(),stylistnametv.getText().toString(),stylistmobilenumtv.getText().toString());
        addsalon.moveToNext();
        int count = addsalon.getCount();
        addsalon.close();
        if (count>0) {
            return true;

        } else {
            return false;

        }

    }
    /**
     * First upload stage result. On success the header-and-line task starts and is given the
     * progress bar; on failure the progress bar is hidden and the toolbar shown, which lets back
     * presses work again.
     */
    @Subscribe
    public void onEvent(BusEventDeleteData busEventPostInMySaloon) {
        if (busEventPostInMySaloon.isPost()) {

            new PostVirtualTrainingUpdateHeaderLine(this, userId, progressbar).execute();
        } else {


            progressbar.setVisibility(View.GONE);
            AppBar.setVisibility(View.VISIBLE);
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();


        }


    }


}
