/*
 * Runs the in-salon training entry screen and moves data between its views and the local database
 * through databaseConnection. create deletes rows left from an earlier visit, fills the spinners
 * and autocomplete lists, wires the listeners and rebuilds both lists. The AddSalon popup writes a
 * header and a salon row under a fresh TRNAPPID. Tapping a salon row stores its name, code,
 * subject and TRNAPPID in shared fields, and the participant popup reads them to insert
 * participants and update that row's count. Save approves the rows and, when online, starts
 * background tasks whose BusEventPostInMySaloon event reports the result.
 */
package net.fenvomex.wellaeducationapp.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import net.fenvomex.wellaeducationapp.Task.AsyncTaskRunner;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterAddSalon;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterInsalon;
import net.fenvomex.wellaeducationapp.model.AddSalonModel;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as spinner, click and dialog listener, but the onItemSelected,
 * onNothingSelected and dialog onClick bodies at the end are empty. create later replaces the
 * listeners on s1, s2 and s3, so only s4 and s5 keep this empty handler. The View onClick is the
 * handler that acts, for the AddSalon and addParticipant buttons.
 */
public class MyInSaloon extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Main-form stylist fields, filled by initAutocompleteTextView from every stored stylist.
     * Picking an entry in one looks up and fills the other two, and the addParticipant branch of
     * onClick reads all three.
     */
    private AutoCompleteTextView stylistNameAutoComplete, stylistCodeAutoComplete, stylistNumberAutoComplete;
    /**
     * Dropdown source arrays. The setStylist* helpers and the participant popup handlers replace
     * stylistCodeArray and stylistNameArray with new arrays sized to the lookup cursor. Each
     * ArrayAdapter keeps the array it was built with, so lists already shown do not change.
     */
    private String[] stylistNumberArray, stylistCodeArray, stylistNameArray;
    private AppBarLayout AppBar;
    /**
     * Salon code for the name picked in the salonnames dropdown, taken from saloncode at the index
     * linearSearch returns for that name. The add button passes it twice to insertInsalon, and it
     * stays null until a salon is picked.
     */
    public String sid;
    /**
     * Raised by one after each salon the popup adds and lowered by one after each salon row is
     * deleted.
     */
    private int saloncounter = 0;
    /**
     * Reset to zero whenever a salon is added, raised by one for each participant added on either
     * path, and lowered by one when a participant row is deleted. The count shown in the salon
     * list is kept separately, in the noofpart column.
     */
    private int particounter = 0;
    /**
     * Save-time timestamp in yyyyMMddHHmmss form, 14 digits, appended to userId to make the
     * approval id. A user id "U7" gives "U7" followed by those 14 digits.
     */
    private String dates;
    /**
     * Filled from getLatitude and getLongitude on save and passed to approveInsalon. Because a
     * field is named Long, a bare Long in an expression inside this class, such as Long.parseLong,
     * resolves to this String field and will not compile; write java.lang.Long there.
     */
    String Lat, Long;
    /**
     * Shown while the save tasks run. onBackPressed only leaves the screen while it is GONE, so
     * back is ignored during a save.
     */
    private View progressbar;
    private View progressbar2;
    /**
     * Adapter of the salon list, set by GetCursourViewAddSalon over the shared alsalon list.
     * GetCursourView and GetCursourViewNew build their own local adapters instead.
     */
    MyCursorAdapterAddSalon sqldb_adapter;
    /**
     * Today's date, formatted once in create. It is shown in the date field and written as the
     * date of every salon header.
     */
    String setdates;
    /**
     * Salon name text taken from salonnames when a salon is picked. The main-form add button
     * stores it as the salon name of each row it inserts.
     */
    private String sname;
    private Handler mHandler;
    /**
     * Login user id from shared preferences, read in create and again on each main-form add. It is
     * the prefix of both TRNAPPID and the approval id.
     */
    private String userId;
    /**
     * Spinners fed from the local database: s1 with sitename, s3 with sellername and s4 with
     * tname. Each selected position indexes the matching code array.
     */
    Spinner s1, s2, s5, s4, s3;
    EditText address, noofstyle, noofmodelchanged, stylistname, stylistmobileno, remarkedit, salonremark;
    /**
     * Parallel arrays: sitecode[i] is the code for sitename[i], so s1's selected position picks a
     * code directly. They stay null when the branch cursor is empty, and every handler that
     * indexes them needs them filled first.
     */
    String[] sitecode, sitename;
    /**
     * The same pairing for sellers (s3), trainers (s4) and the salons of the chosen branch and
     * seller. sellercode and the salon arrays are rebuilt on each branch or seller selection.
     */
    String[] sellercode, sellername, tcode, tname, salonname, saloncode;
    /**
     * Date field, found by R.id.username and set to setdates. Its text is read at insert time, so
     * an edited value is what gets stored.
     */
    EditText datepicker;
    Button save;
    private AutoCompleteTextView salonCode, salonName;
    private String[] salonCodeArray, salonNameArray;
    /**
     * Number of rows the main-form add button has inserted while this screen is open.
     */
    public int count = 0;
    /**
     * Key timestamp. It starts as the creation time in yyyyMMddHHmmss (14 digits), the key the
     * main-form add button passes to Validation. Each participant insert replaces it with
     * yyyyMMddHHmmssSSS (17 digits), which later duplicate checks then use.
     */
    String datetime;
    private Button addParticipant;
    AutoCompleteTextView salonnames;
    Button AddSalon;
    Button Salon;
    private int mYear;
    private int mMonth;
    private int mDay;
    private String selectDateFormatted;
    private int getaddsaloncount;
    private String saloncodestr;
    String[] sellercodedemo = {"Select Salon"};
    String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private String[] activitySUbjectArray;
    private RelativeLayout mainLayout;
    private PopupWindow popupWindow;
    /**
     * Cleared by each participant list rebuild; the rows shown are built in fresh local lists, not
     * kept here.
     */
    ArrayList<WorkshopModel> al = new ArrayList<>();
    /**
     * Backing list of the salon adapter. GetCursourViewAddSalon clears and refills this same
     * object, so it mirrors the last salon query.
     */
    ArrayList<AddSalonModel> alsalon = new ArrayList<>();
    private AutoCompleteTextView activitySubjectActv;
    private AutoCompleteTextView stylistnametv, stylistcodetv, stylistmobilenumtv;
    /**
     * Activity subject of the salon being worked on, set by the salon popup or by tapping a salon
     * row. It must be non-empty for participantValidation to pass.
     */
    String activitySubjecttring = "";
    /**
     * Id of the last salon added through the popup: userId followed by a 20-digit timestamp. The
     * header and salon row written by the popup use it, and so do participants added with the
     * addParticipant button.
     */
    String TRNAPPID;
    /**
     * TRNAPPID of the salon row tapped last. The participant popup inserts under it, and the salon
     * delete removes the header and participants with it.
     */
    String trnpidaddsalon;
    /**
     * Training code looked up from the subject text and written into the salon header.
     */
    private String trainingCode = "";
    /**
     * Name and code of the salon being worked on. They are set by the salon popup fields, by its
     * dropdown picks and by salon row taps, and read by the participant popup and its inserts.
     */
    String salonNameString, salonCodeString;
    Button download;
    /**
     * showWorkshoplist lists participants; addSalonPopuplist lists salons, each row with a delete
     * icon and an add-participant icon.
     */
    ListView showWorkshoplist, addSalonPopuplist;

    /**
     * Order matters here. databaseConnection is created before any query, leftover rows are
     * deleted before the lists are rebuilt at the end, and the spinner listeners set later replace
     * the ones set to this. Handlers that read datepicker are wired before it is looked up; this
     * works only because they run after create returns.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        View view = inflateView(R.layout.activity_my_in_salon);

        databaseConnection = new DatabaseConnection(this);
        if (isNetworkAvailable()) {
            // Profile details are fetched only when a network is available; offline, the screen
            // still opens from the local tables.
            executeProfileDetails();
        }
        userId = sharedPref.getString("login_userid");
        // The pattern gives a two-digit day, a short month name in the device's default locale and
        // a four-digit year, so the stored text depends on locale.
        setdates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        // "HH" is hour-of-day 0 to 23, so a time just after midnight shows hour "00", as do the
        // other "HH" patterns used in this class.
        datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        mainLayout = view.findViewById(R.id.mainLayout);
        // Stays false until the salon popup adds a salon. Until then participantValidation refuses
        // every participant from the addParticipant button.
        isAddSalon = false;
        progressbar = findViewById(R.id.progressbar);
        progressbar2 = findViewById(R.id.progressbar2);
        AppBar = findViewById(R.id.AppBar);
        initToolBar("My InSalon", true);
        s1 = view.findViewById(R.id.spinner1);
        progressLayout = findViewById(R.id.progressLayout);
        progresswheel = findViewById(R.id.progresswheel);
        s2 = view.findViewById(R.id.spinner2);
        download = view.findViewById(R.id.download);
        AddSalon = view.findViewById(R.id.AddSalon);
        addParticipant = view.findViewById(R.id.addParticipant);
        // The method reference resolves to onClick(View), so both buttons share the switch in
        // onClick.
        addParticipant.setOnClickListener(this::onClick);
        salonnames = findViewById(R.id.salonname);
        Salon = view.findViewById(R.id.salondrop);
        showWorkshoplist = findViewById(R.id.psr_summar_list);
        addSalonPopuplist = findViewById(R.id.addsalonPopup);
        s3 = view.findViewById(R.id.spinner3);
        s4 = view.findViewById(R.id.spinner4);
        s5 = view.findViewById(R.id.spinner5);
        stylistNameAutoComplete = view.findViewById(R.id.stylistName);
        stylistCodeAutoComplete = view.findViewById(R.id.stylistCode);
        stylistNumberAutoComplete = view.findViewById(R.id.stylistNumber);
        save = view.findViewById(R.id.save);
        address = view.findViewById(R.id.address);
        remarkedit = view.findViewById(R.id.remark);
        noofstyle = view.findViewById(R.id.noofstyle);
        noofmodelchanged = view.findViewById(R.id.noofmodelchanged);
        salonremark = findViewById(R.id.salonremark);
        stylistname = findViewById(R.id.stylistnamestr);
        stylistmobileno = findViewById(R.id.stylistmobileno);
        ImageButton addbtn = view.findViewById(R.id.add);
        AddSalon.setOnClickListener(this::onClick);
        downloadProgress = true;
        // Each visit starts empty. clearWorkshopList with show false deletes the stored in-salon
        // rows through deleteaddInsalon without asking, and closes the cursor itself.
        Cursor c3 = databaseConnection.getInsalonlist();
        if (c3 != null) {
            clearWorkshopList(c3, false);
            c3.close();
        }
        // Main-form add button. It needs every field filled, a mobile number of at least ten
        // characters, and no earlier entry with the same name, number and key. It then inserts one
        // row and rebuilds the participant list.
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyBoard(MyInSaloon.this);
                String datepickerstr = datepicker.getText().toString();
                // Each code comes from its parallel array at the spinner's selected position, so
                // the branch, seller and trainer arrays must all be filled before this button is
                // pressed.
                String sitecodestr = sitecode[s1.getSelectedItemPosition()];
                String sellercodestr = sellercode[s3.getSelectedItemPosition()];
                String tcodestr = tcode[s4.getSelectedItemPosition()];
                String trainername = s4.getSelectedItem().toString();
                getLatitude();
                getLongitude();
                userId = sharedPref.getString("login_userid");
                String addresstxt = address.getText().toString();
                String salonname = sname;
                String noofmodelchangestr = noofmodelchanged.getText().toString();
                String stylistremarkstr = salonremark.getText().toString();
                String stylistnamestr = stylistname.getText().toString();
                String stylistmobilenostr = stylistmobileno.getText().toString();

                // A blank remark is stored as "-", and the same text fills both remark arguments
                // of insertInsalon.
                if (TextUtils.isEmpty(stylistremarkstr)) {
                    stylistremarkstr = "-";
                }

                // All fields must be non-empty. The training and salon choices must also differ
                // from the "SELECT TRAINING" and "SELECT SALON" placeholder texts; any miss gives
                // one general toast.
                if (!sitecodestr.equals("") && !sellercodestr.equals("") && !tcodestr.equals("SELECT TRAINING") &&
                        !salonnames.getText().toString().equals("SELECT SALON") && !trainername.equals("SELECT TRAINING")
                        && !addresstxt.equals("") && !noofmodelchangestr.equals("") && !stylistnamestr.equals("")
                        && !stylistmobilenostr.equals("")) {
                    // Only the length is checked, and every character counts: "123456789" (9) is
                    // refused and "1234567890" (10) passes, and letters or spaces would count too.
                    if (stylistmobilenostr.length() >= 10) {
                        // Validation both checks and records. On a first call it writes the temp
                        // row and returns true, so the same name and number with the same datetime
                        // key return false on any later press.
                        if (Validation(stylistnamestr, stylistmobilenostr, datetime)) {
                            // The trainer name and the salon code are each passed twice, and the
                            // style count is fixed at "1". The argument order must match
                            // insertInsalon's parameters.
                            databaseConnection.insertInsalon(s4.getSelectedItem().toString(), tcodestr, trainername,
                                    sitecodestr, sid, "1", noofmodelchangestr, stylistremarkstr, datepickerstr,
                                    sellercode[s3.getSelectedItemPosition()], address.getText().toString(), datetime,
                                    stylistremarkstr, stylistnamestr, stylistmobilenostr,
                                    salonname, sid);
                            // Rebuilds the participant list from getInsalonlist with the
                            // psr_invoice_summary_single row layout, replacing whatever adapter
                            // the list had.
                            GetCursourView();
                            // Only the stylist fields are cleared; branch, seller, salon and
                            // address stay, so several stylists of one salon can be entered in a
                            // row.
                            stylistmobileno.setText("");
                            stylistname.setText("");
                            count++;
                        }
                    } else {
                        Toast.makeText(MyInSaloon.this, "Please Enter Valid Mobile No", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(MyInSaloon.this, "Please select all fields", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each row view carries the stylist code, stylist name, salon name, salon code and
        // TRNAPPID in its own TextViews. The confirm handler reads them when Yes is pressed, not
        // when the row is tapped.
        showWorkshoplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The delete icon gets its click handler when its row is tapped. A first tap on the
                // icon taps the row first (Util.tapRowFirst), and each further row tap attaches a
                // new handler in place of the old one.
                TextView flag = view.findViewById(R.id.d);

                TextView stylistcodeItem = view.findViewById(R.id.stylistcodeItem);
                TextView stylistnameItem = view.findViewById(R.id.stylistnameitem);
                TextView salonnameitem = view.findViewById(R.id.salonNameitem);
                TextView stylistcoed = view.findViewById(R.id.stylistcodeItem);
                TextView saloncode = view.findViewById(R.id.salonCodeitem);
                TextView trnpid = view.findViewById(R.id.TRNAPPID);
                ImageView deleteParticipant = view.findViewById(R.id.deleteParticipant);
                deleteParticipant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(MyInSaloon.this)
                                .setMessage("Are you sure you want to delete?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The participant is identified by the stylist code, salon
                                        // code and TRNAPPID shown in the row's own fields; its
                                        // reservation by the name, TRNAPPID and salon code it was made with.
                                        databaseConnection.deleteaddInsalonlist(stylistcoed.getText().toString(), saloncode.getText().toString(), trnpid.getText().toString());
                                        databaseConnection.deleteTempDataaddpartsalon(stylistnameItem.getText().toString(), trnpid.getText().toString(), saloncode.getText().toString());
                                        // After the two deletes, the salon's stored noofpart is
                                        // lowered by one rather than recounted: a stored "3"
                                        // becomes "2". The stored text must parse as an int;
                                        // otherwise parseInt throws NumberFormatException before
                                        // the lists are rebuilt.
                                        Cursor c = databaseConnection.getparticipant(salonnameitem.getText().toString(), trnpid.getText().toString());
                                        c.moveToFirst();
                                        if (c != null && c.getCount() > 0) {
                                            String particount = c.getString(c.getColumnIndexOrThrow("noofpart"));
                                            int count1 = Integer.parseInt(particount);
                                            String decreasedfigure = String.valueOf(count1 - 1);
                                            databaseConnection.updatenoofpart(decreasedfigure, salonnameitem.getText().toString(), trnpid.getText().toString());
                                            // Both lists are rebuilt so the salon row's count and
                                            // the participant list agree. dialog.dismiss is
                                            // reached only when the salon row was found, though
                                            // the Yes button closes the dialog in either case.
                                            GetCursourViewAddSalon();
                                            GetCursourViewNew();
                                            particounter--;
                                            dialog.dismiss();
                                        }
                                        c.close();

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();


                    }
                });
            }
        });
        // A tap stores the row's values in the shared fields and attaches the delete and
        // add-participant handlers. Those handlers use the stored fields, so they act on the row
        // tapped most recently.
        addSalonPopuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView salonNameactv = view.findViewById(R.id.salonNameItem);
                TextView saloncodeactv = view.findViewById(R.id.salonCodeItem);
                TextView subjectNameactv = view.findViewById(R.id.subjectNameItem);
                TextView trnappidactv = view.findViewById(R.id.TRNAPPIDinsalon);
                // Tapping a salon row records its name, code, subject and TRNAPPID. The
                // participant popup and its reservation key read these values. A first tap on an
                // icon taps its row first (Util.tapRowFirst).
                salonNameString = salonNameactv.getText().toString();
                salonCodeString = saloncodeactv.getText().toString();
                activitySubjecttring = subjectNameactv.getText().toString();
                trnpidaddsalon = trnappidactv.getText().toString();
                ImageView deleteSalon = view.findViewById(R.id.deleteSalon);
                ImageView addsalonicon = view.findViewById(R.id.addsalonicon);

                deleteSalon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(MyInSaloon.this)
                                .setMessage("Are you sure you want to delete?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A salon is deleted only when a network is available;
                                        // offline nothing is removed and a toast is shown.
                                        if (isNetworkAvailable()) {
                                            sharedPref.getString("login_userid");
                                            // Removal order: the salon row by code and subject,
                                            // its participants by code and TRNAPPID, the temp
                                            // duplicate-check rows by code and subject, then the
                                            // header by TRNAPPID. The code comes from the tapped
                                            // row's TextView, and the TRNAPPID from
                                            // trnpidaddsalon.
                                            databaseConnection.deleteaddsalon(saloncodeactv.getText().toString(), subjectNameactv.getText().toString());
                                            databaseConnection.deleteInsalon(saloncodeactv.getText().toString(),trnpidaddsalon);
                                            databaseConnection.deleteTempDatainSalon(saloncodeactv.getText().toString(), subjectNameactv.getText().toString());
                                            databaseConnection.deleteInsalonHeader(trnpidaddsalon);
                                            // Both lists are rebuilt so the salon's removed
                                            // participants also leave the participant list.
                                            GetCursourViewNew();
                                            GetCursourViewAddSalon();
                                            saloncounter--;
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(MyInSaloon.this, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();

                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();
                    }
                });
                addsalonicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup reads salonNameString, salonCodeString and trnpidaddsalon,
                        // which the row tap above has just set.
                        showParticipantPopUp();
                    }
                });
            }
        });
        // Save needs at least one row in the participant list. approveInsalon runs with a new
        // approval id, latitude, longitude and "0" before the participant check, so the approval
        // is written even when that check then stops the save.
        save.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (showWorkshoplist.getCount() > 0) {
                dates = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String approvalId = userId + dates;
                Lat = getLatitude();
                Long = getLongitude();
                databaseConnection.approveInsalon(approvalId, Lat, Long, "0");
                // Any row from numberofpartvalid stops the save with a toast. moveToNext does not
                // change getCount, so only the row count decides.
                Cursor c2 = databaseConnection.numberofpartvalid();
                c2.moveToNext();
                if (c2.getCount() > 0) {
                    Toast.makeText(MyInSaloon.this, " Please enter participant first", Toast.LENGTH_SHORT).show();
                } else {
                    // Online, the app bar is hidden and the progress bar shown, then both tasks
                    // start with the user id and the type "InSalon". The app bar returns in the
                    // BusEventPostInMySaloon handler. Offline, the rows stay stored and an alert
                    // asks the user to save later.
                    if (isNetworkAvailable()) {
                        String utype = sharedPref.getString("login_userid");
                        String type = "InSalon";
                        AppBar.setVisibility(View.GONE);
                        progressbar.setVisibility(View.VISIBLE);
                        new PostDeleteData(MyInSaloon.this, utype, type).execute();
                        new AsyncTaskRunner(MyInSaloon.this, utype, progressbar).execute();
                    } else {
                        Util.showOkAlert(MyInSaloon.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    c2.close();
                }
                c2.close();
            } else {
                Toast.makeText(MyInSaloon.this, "Please enter participant first", Toast.LENGTH_LONG).show();
            }
        }
    });

        // datepicker is assigned only here, after the add button and list handlers were set. Those
        // handlers read it only when clicked, after create has returned.
        datepicker = view.findViewById(R.id.username);
        datepicker.setText(setdates);

        // These registrations are later replaced for s1 (in init), s3 and s2, because a spinner
        // keeps a single listener; only s4 and s5 keep this empty handler.
        s1.setOnItemSelectedListener(this);
        s2.setOnItemSelectedListener(this);
        s3.setOnItemSelectedListener(this);
        s4.setOnItemSelectedListener(this);
        s5.setOnItemSelectedListener(this);

        // Column 0 is the code and column 1 the name. With no branch rows, sitecode and sitename
        // stay null and s1 gets no adapter, so no seller list is loaded either.
        Cursor branchCursor = databaseConnection.getBranchSpinner();
        if (branchCursor != null && branchCursor.getCount() > 0) {
            branchCursor.moveToFirst();
            sitecode = new String[branchCursor.getCount()];
            sitename = new String[branchCursor.getCount()];
            for (int i = 0; i < branchCursor.getCount(); i++) {
                sitecode[i] = branchCursor.getString(0);
                sitename[i] = branchCursor.getString(1);
                branchCursor.moveToNext();
            }
            branchCursor.close();
            // The spinner reports its first selection after layout, later than the listener that
            // init installs below, so the first branch's sellers are loaded when the screen opens.
            fillSpinner(sitename, s1);
        }

        Cursor trainerCursor = databaseConnection.getTrainerSpinner();
        if (trainerCursor != null && trainerCursor.getCount() > 0) {
            trainerCursor.moveToFirst();
            tcode = new String[trainerCursor.getCount()];
            tname = new String[trainerCursor.getCount()];
            for (int i = 0; i < trainerCursor.getCount(); i++) {
                tcode[i] = trainerCursor.getString(0);
                tname[i] = trainerCursor.getString(1);
                trainerCursor.moveToNext();
            }
            trainerCursor.close();
            fillSpinner(tname, s4);
        }

        // init replaces s1's listener with one that loads sellers for the chosen branch and clears
        // the form.
        init();
        // Loads the salons of the selected branch and seller
        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Cursor salonCursor = databaseConnection.getSalonSpinner(sitecode[s1.getSelectedItemPosition()], sellercode[s3.getSelectedItemPosition()]);
                if (salonCursor != null && salonCursor.getCount() > 0) {
                    salonCursor.moveToFirst();
                    saloncode = new String[salonCursor.getCount()];
                    salonname = new String[salonCursor.getCount()];
                    for (int i = 0; i < salonCursor.getCount(); i++) {
                        saloncode[i] = salonCursor.getString(0);
                        salonname[i] = salonCursor.getString(1);
                        salonCursor.moveToNext();
                    }
                    salonCursor.close();
                    salonnames.setText("");
                    address.setText("");
                    salonremark.setText("");
                    stylistmobileno.setText("");
                    stylistname.setText("");
                    ArrayAdapter<String> salonadapter = new ArrayAdapter<String>(MyInSaloon.this, R.layout.simple_spinner_item, salonname);
                    salonadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    salonnames.setThreshold(0);
                    salonnames.setAdapter(salonadapter);
                    Salon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            salonnames.showDropDown();
                        }
                    });
                    salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> salonParent, View salonView, int salonPosition, long salonId) {
                            sname = salonnames.getText().toString();
                            // The chosen name is matched against salonname, and the code at the
                            // index linearSearch returns becomes sid. The "addres" column of that
                            // salon then fills the address field.
                            sid = saloncode[linearSearch(salonname, sname)];
                            Cursor addressCursor = databaseConnection.getAddress(sid);
                            if (addressCursor != null && addressCursor.getCount() > 0) {
                                addressCursor.moveToFirst();
                                address.setText(addressCursor.getString(addressCursor.getColumnIndexOrThrow("addres")));
                                Util.hideKeyBoard(MyInSaloon.this);
                            }
                            addressCursor.close();
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The salon code at s2's position is used only when more than one code is loaded.
        // saloncode must first be filled by a seller selection, and the address is read from
        // column 0.
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (saloncode.length > 1) {
                    String selectedSalonCode = saloncode[s2.getSelectedItemPosition()];
                    Cursor addressCursor = databaseConnection.getAddress(selectedSalonCode);
                    if (addressCursor != null && addressCursor.getCount() > 0) {
                        addressCursor.moveToFirst();
                        address.setText(addressCursor.getString(0));
                    }
                    addressCursor.close();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The stylist dropdowns, then the salon list, then the participant list are built last,
        // after the leftover rows were deleted above.
        initAutocompleteTextView();
        GetCursourViewAddSalon();
        GetCursourViewNew();
    }

    /**
     * Fills the three main-form stylist dropdowns from every stored stylist and links them.
     * Picking a name fills code and number, picking a code fills name and number, and picking a
     * number fills name and code. Tapping a field opens its full list.
     */
    private void initAutocompleteTextView() {
        Cursor stylistNameCursor = databaseConnection.getStylistName();
        if (stylistNameCursor != null && stylistNameCursor.getCount() > 0) {
            stylistNameCursor.moveToFirst();
            stylistNameArray = new String[stylistNameCursor.getCount()];
            for (int i = 0; i < stylistNameCursor.getCount(); i++) {
                stylistNameArray[i] = stylistNameCursor.getString(0);
                stylistNameCursor.moveToNext();
            }
            stylistNameAutoComplete.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistNameArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // A threshold of 0 is taken as 1, so suggestions start after one typed character; the
            // click listeners below open the full list without typing.
            stylistNameAutoComplete.setThreshold(0);
            stylistNameAutoComplete.setAdapter(stylistnameadapter);
            stylistNameCursor.close();
        }

        Cursor stylistCodeCursor = databaseConnection.getStylistCode();
        if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
            stylistCodeCursor.moveToFirst();
            stylistCodeArray = new String[stylistCodeCursor.getCount()];
            for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                stylistCodeArray[i] = stylistCodeCursor.getString(0);
                stylistCodeCursor.moveToNext();
            }
            stylistCodeAutoComplete.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistCodeArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            stylistCodeAutoComplete.setThreshold(0);
            stylistCodeAutoComplete.setAdapter(stylistnameadapter);
            stylistCodeCursor.close();
        }

        Cursor stylistNumberCursor = databaseConnection.getStylistNumber();
        if (stylistNumberCursor != null && stylistNumberCursor.getCount() > 0) {
            stylistNumberCursor.moveToFirst();
            stylistNumberArray = new String[stylistNumberCursor.getCount()];
            for (int i = 0; i < stylistNumberCursor.getCount(); i++) {
                stylistNumberArray[i] = stylistNumberCursor.getString(0);
                stylistNumberCursor.moveToNext();
            }
            stylistNumberAutoComplete.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistNumberArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            stylistNumberAutoComplete.setThreshold(0);
            stylistNumberAutoComplete.setAdapter(stylistnameadapter);
            stylistNumberCursor.close();
        }

        stylistNameAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistName = ((String) parent.getItemAtPosition(position));
                setStylistCodeContact(stylistName);

            }
        });

        stylistCodeAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistCode = ((String) parent.getItemAtPosition(position));
                setStylistNameContact(stylistCode);

            }
        });
        stylistNumberAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistNumber = ((String) parent.getItemAtPosition(position));
                setStylistNameCode(stylistNumber);

            }
        });

        stylistNameAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistNameAutoComplete.showDropDown();
            }
        });

        stylistCodeAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistCodeAutoComplete.showDropDown();
            }
        });

        stylistNumberAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistNumberAutoComplete.showDropDown();
            }
        });
    }

    /**
     * Looks up the code and number for a stylist name. If several rows match, the loop keeps the
     * last row's values; if none match, both fields are set to empty text.
     */
    private void setStylistCodeContact(String stylistName) {
        Cursor stylistCodeCursor = databaseConnection.getStylistCodeNumber(stylistName);
        String stylistCode = "";
        String stylistNumber = "";
        if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
            stylistCodeCursor.moveToFirst();
            stylistCodeArray = new String[stylistCodeCursor.getCount()];
            stylistNameArray = new String[stylistCodeCursor.getCount()];
            for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                stylistCode = stylistCodeCursor.getString(0);
                stylistNumber = stylistCodeCursor.getString(1);
                stylistCodeCursor.moveToNext();
            }
            stylistCodeCursor.close();
        }

        stylistCodeAutoComplete.setText(stylistCode);
        stylistNumberAutoComplete.setText(stylistNumber);
    }

    /**
     * The same lookup keyed by stylist code: column 0 gives the name and column 1 the number. The
     * last matching row wins, and no match clears both fields.
     */
    private void setStylistNameContact(String stylistCode) {
        Cursor stylistCodeCursor = databaseConnection.getStylistNameNumber(stylistCode);
        String stylistName = "";
        String stylistNumber = "";
        if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
            stylistCodeCursor.moveToFirst();
            stylistCodeArray = new String[stylistCodeCursor.getCount()];
            stylistNameArray = new String[stylistCodeCursor.getCount()];
            for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                stylistName = stylistCodeCursor.getString(0);
                stylistNumber = stylistCodeCursor.getString(1);
                stylistCodeCursor.moveToNext();
            }
            stylistCodeCursor.close();
        }

        stylistNameAutoComplete.setText(stylistName);
        stylistNumberAutoComplete.setText(stylistNumber);
    }

    /**
     * Keyed by mobile number: column 0 is the name and column 1 the code, with the same last-row
     * and empty-result rules.
     */
    private void setStylistNameCode(String stylistNumber) {
        Cursor stylistNumberCursor = databaseConnection.getStylistNameCode(stylistNumber);
        String stylistName = "";
        String stylistCode = "";
        if (stylistNumberCursor != null && stylistNumberCursor.getCount() > 0) {
            stylistNumberCursor.moveToFirst();
            stylistCodeArray = new String[stylistNumberCursor.getCount()];
            stylistNameArray = new String[stylistNumberCursor.getCount()];
            for (int i = 0; i < stylistNumberCursor.getCount(); i++) {
                stylistName = stylistNumberCursor.getString(0);
                stylistCode = stylistNumberCursor.getString(1);
                stylistNumberCursor.moveToNext();
            }
            stylistNumberCursor.close();
        }

        stylistNameAutoComplete.setText(stylistName);
        stylistCodeAutoComplete.setText(stylistCode);
    }

    /**
     * Replaces s1's listener. Each branch selection, including the first one when the screen
     * opens, reloads sellers into s3 and clears the address, remark, style count, model count and
     * stylist fields.
     */
    private void init() {
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Cursor sellerCursor = databaseConnection.getSellerSpinner(sitecode[s1.getSelectedItemPosition()]);
                if (sellerCursor != null && sellerCursor.getCount() > 0) {
                    sellerCursor.moveToFirst();
                    sellercode = new String[sellerCursor.getCount()];
                    sellername = new String[sellerCursor.getCount()];
                    for (int i = 0; i < sellerCursor.getCount(); i++) {
                        sellercode[i] = sellerCursor.getString(0);
                        sellername[i] = sellerCursor.getString(1);
                        sellerCursor.moveToNext();
                    }
                    fillSpinner(sellername, s3);
                    sellerCursor.close();

                }
                address.setText("");
                remarkedit.setText("");
                noofstyle.setText("");
                noofmodelchanged.setText("");
                stylistname.setText("");
                stylistmobileno.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Builds a plain adapter over the given array, using the same item layout for the view and the
     * dropdown. It takes the application context, not the activity.
     */
    public void fillSpinner(String[] names, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinner.setAdapter(adapter);
    }

    /**
     * After hideProgress, reloads sellers for the branch at s1's position into sellercode and
     * sellername and refills s3. s1 must already have a branch selected, since sitecode is indexed
     * with it. The query runs twice, and the second result is the one kept.
     */
    @Override
    public void completesalontask() {
        Cursor sellercursor = databaseConnection.getSellerSpinner(sitecode[s1.getSelectedItemPosition()]);
        if (sellercursor != null && sellercursor.getCount() > 0) {
            sellercursor.moveToFirst();
            sellercode = new String[sellercursor.getCount()];
            sellername = new String[sellercursor.getCount()];
            for (int i = 0; i < sellercursor.getCount(); i++) {
                sellercode[i] = sellercursor.getString(0);
                sellername[i] = sellercursor.getString(1);
                sellercursor.moveToNext();
            }
            sellercursor.close();

        }
        hideProgress();
        Cursor sellerCursor = databaseConnection.getSellerSpinner(sitecode[s1.getSelectedItemPosition()]);
        if (sellerCursor != null && sellerCursor.getCount() > 0) {
            sellerCursor.moveToFirst();
            sellercode = new String[sellerCursor.getCount()];
            sellername = new String[sellerCursor.getCount()];
            for (int i = 0; i < sellerCursor.getCount(); i++) {
                sellercode[i] = sellerCursor.getString(0);
                sellername[i] = sellerCursor.getString(1);
                sellerCursor.moveToNext();
            }
            fillSpinner(sellername, s3);
            sellerCursor.close();

        }
    }

    /**
     * Rebuilds the participant list from getInsalonlist, using a separate DatabaseConnection and
     * the six-field WorkshopModel constructor. Any exception, such as a missing column, is caught
     * and dropped, and the previous adapter stays in place.
     */
    public void GetCursourView() {
        DatabaseConnection insertewSQLLite = new DatabaseConnection(MyInSaloon.this);
        try {
            al.clear();
            Cursor cursor = insertewSQLLite.getInsalonlist();
            if (cursor != null) {
                ArrayList<WorkshopModel> list = new ArrayList<>();
                cursor.moveToFirst();
                for (int j = 0; j < cursor.getCount(); j++) {
                    list.add(new WorkshopModel(cursor.getString(cursor.getColumnIndexOrThrow("salonname")),
                            cursor.getString(cursor.getColumnIndexOrThrow("noofstyletrainer")),
                            cursor.getString(cursor.getColumnIndexOrThrow("datetime")),
                            cursor.getString(cursor.getColumnIndexOrThrow("stylistname")),
                            cursor.getString(cursor.getColumnIndexOrThrow("stylistmobileno")),
                            cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"))));
                    cursor.moveToNext();
                }
                cursor.close();
                MyCursorAdapterInsalon sqldb_adapter = new MyCursorAdapterInsalon(MyInSaloon.this, R.layout.psr_invoice_summary_single, list, this);
                showWorkshoplist.setAdapter(sqldb_adapter);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Rebuilds the participant list from getInsalonlistNew with the five-field constructor and the
     * my_insalon_item layout. Whichever of this method and GetCursourView ran last decides the
     * list's adapter and row layout. On an exception, the cursor is closed, the error is logged
     * and the old adapter stays.
     */
    public void GetCursourViewNew() {

        Cursor cursor = null;
        try {
            al.clear();
            cursor = databaseConnection.getInsalonlistNew();
            if (cursor != null) {
                ArrayList<WorkshopModel> list = new ArrayList<>();
                cursor.moveToFirst();
                for (int j = 0; j < cursor.getCount(); j++) {

                    list.add(new WorkshopModel(cursor.getString(cursor.getColumnIndexOrThrow("salonname")),
                            cursor.getString(cursor.getColumnIndexOrThrow("stylistname")),
                            cursor.getString(cursor.getColumnIndexOrThrow("STYLISTCODE")),
                            cursor.getString(cursor.getColumnIndexOrThrow("salonecodes")),
                            cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID"))));
                    cursor.moveToNext();
                }


                MyCursorAdapterInsalon sqldb_adapter = new MyCursorAdapterInsalon(MyInSaloon.this, R.layout.my_insalon_item, list, this);
                showWorkshoplist.setAdapter(sqldb_adapter);
                cursor.close();
            }
        } catch (Exception ex) {
            ex.getMessage();
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            Log.e("MyInSaloon", "Participant list not rebuilt", ex);
        }
    }

    /**
     * Refills alsalon from getAddSalon, one AddSalonModel per row with code, name, subject,
     * participant count, colour code and TRNAPPID, then sets a new adapter over it. Exceptions are
     * caught and dropped.
     */
    public void GetCursourViewAddSalon() {

        try {
            alsalon.clear();
            Cursor cursor = databaseConnection.getAddSalon();
            if (cursor != null) {
                cursor.moveToFirst();
                for (int j = 0; j < cursor.getCount(); j++) {

                    AddSalonModel addSalonModel = new AddSalonModel(cursor.getString(cursor.getColumnIndexOrThrow("saloncode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("salonname")),
                            cursor.getString(cursor.getColumnIndexOrThrow("activitysubject")),
                            cursor.getString(cursor.getColumnIndexOrThrow("noofpart")),
                            cursor.getString(cursor.getColumnIndexOrThrow("colorcode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("TRNAPPID")));

                    alsalon.add(addSalonModel);
                    cursor.moveToNext();
                }

                cursor.close();
                sqldb_adapter = new MyCursorAdapterAddSalon(MyInSaloon.this, R.layout.add_salon_item, alsalon, this);
                addSalonPopuplist.setAdapter(sqldb_adapter);

            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Acts only when the cursor has rows. With show true it asks first, and on Ok opens the home
     * screen, then deletes the stored in-salon rows and temp rows. With show false it deletes only
     * the in-salon rows, without asking. The cursor is closed in both cases.
     */
    private void clearWorkshopList(Cursor c, Boolean show) {
        if (c.getCount() > 0) {
            if (show) {
                new android.app.AlertDialog.Builder(this)
                        .setMessage("Your Data will not be saved")
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Util.pushNext(MyInSaloon.this, HomeActivityNew.class);
                                        databaseConnection.deleteaddInsalon();
                                        databaseConnection.deletetempdetails();

                                        al.clear();
                                    }
                                }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();
            } else {
                databaseConnection.deleteaddInsalon();

                al.clear();
            }
        }
        c.close();
    }

    /**
     * Back is ignored while the progress bar shows; otherwise the screen closes and MyActivity is
     * opened.
     */
    @Override
    public void onBackPressed() {
        if (progressbar.getVisibility() == View.GONE) {
            super.onBackPressed();
            Util.pushNext(this, MyActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posted when the save tasks finish. On success it shows a toast and opens the home screen. In
     * either case the app bar hidden at save becomes visible again, while the progress bar is left
     * as it is.
     */
    @Subscribe
    public void onEvent(BusEventPostInMySaloon ob) {
        if (ob.isPost()) {
            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(MyInSaloon.this, HomeActivityNew.class);
        }
        AppBar.setVisibility(View.VISIBLE);

    }

    @Subscribe
    public void onEvent(BusEventDeleteData event) {
        event.isPost();
    }

    /**
     * A duplicate check that also records. It looks up a temp row for the three values and, if
     * none exists, inserts one and returns true. Callers pass different triples: the main add
     * button gives name, mobile and datetime, the addParticipant button name, mobile and the
     * pre-refresh datetime, and the participant popup name, TRNAPPID and salon code.
     */
    public boolean Validation(String s, String q, String keyid) {
        Cursor c = databaseConnection.getTEMPDATAPARTISALON(s, q, keyid);
        boolean exists = c != null && c.getCount() > 0;
        if (c != null) {
            c.close();
        }
        if (exists) {
            Toast.makeText(this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetails(s, q, keyid);
            return true;
        }
    }

    /**
     * Variant keyed only by keyid; on a miss it inserts the same three values into the temp table
     * and returns true.
     */
    public boolean Validation1(String s, String q, String keyid) {
        Cursor c = databaseConnection.getTEMPDATAinsalon(keyid);
        if (c != null && c.getCount() > 0) {
            Toast.makeText(this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetails(s, q, keyid);
            return true;
        }
    }

    /**
     * Looks up the temp table with (q, s), subject first and name second, but records (s, q,
     * trnappid). The salon popup passes name, subject and salon code, so the stored row holds
     * name, subject and code.
     */
    public boolean ValidationAddSalon(String s, String q, String trnappid) {
        Cursor c = databaseConnection.getTEMPDATAAddSlon(q, s);
        boolean exists = c != null && c.getCount() > 0;
        if (c != null) {
            c.close();
        }
        if (exists) {
            Toast.makeText(this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetails(s, q, trnappid);
            return true;
        }
    }

    private boolean isAddSalon = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.AddSalon:
                // Another salon is allowed only while 0 or 1 salons are stored, so at 2 the popup
                // is refused. numberofpartvalid must also return no rows; otherwise the user is
                // told to add participants first.
                if (databaseConnection.getAddSalonCount() < 2) {
                    Cursor c3 = databaseConnection.numberofpartvalid();
                    c3.moveToNext();
                    if (c3.getCount() > 0) {
                        Toast.makeText(this, "Please add participant first", Toast.LENGTH_SHORT).show();
                        c3.close();
                    } else {
                        showPopupWindow();
                        c3.close();
                    }
                } else {
                    Toast.makeText(this, "You can not add more than 2 salons", Toast.LENGTH_SHORT).show();

                }
                break;
            // Needs a network, participantValidation and an unseen name and number. It inserts
            // under TRNAPPID, the salon last added through the popup, not the row tapped last.
            case R.id.addParticipant:
                if (isNetworkAvailable()) {
                    if (participantValidation()) {
                        // The duplicate key is the datetime from before this press. datetime is
                        // then refreshed to 17 digits and used as the row's keyid, so the key
                        // checked and the key stored differ.
                        if (Validation(stylistNameAutoComplete.getText().toString(), stylistNumberAutoComplete.getText().toString(), datetime)) {
                            datetime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                            sharedPref.getString("login_userid");
                            String keyid = datetime;
                            Util.hideKeyBoard(MyInSaloon.this);
                            String datepickerstr = datepicker.getText().toString();
                            String stylistnameactv = stylistNameAutoComplete.getText().toString();
                            // Only the text before the first "-" is kept: "Name-Code" gives
                            // "Name", and a name without "-" stays whole.
                            String[] splitStr = stylistnameactv.split("-");
                            String stylistnamestr = splitStr[0];
                            String ownerCode = "0";
                            String trnappid = TRNAPPID;
                            String saloncode = salonCodeString;
                            String saloname = salonNameString;
                            databaseConnection.insertInsalonNew(trnappid, saloncode, datepickerstr, keyid, stylistnamestr, stylistNumberAutoComplete.getText().toString(), saloname, stylistCodeAutoComplete.getText().toString(), ownerCode);
                            GetCursourViewNew();
                            stylistCodeAutoComplete.setText("");
                            stylistNameAutoComplete.setText("");
                            stylistNumberAutoComplete.setText("");
                            // The salon's participant count is recounted from the stored rows, not
                            // raised by one, then stored as text.
                            int c2 = databaseConnection.getTaskCount(salonNameString, TRNAPPID);
                            String updatepart = Integer.toString(c2);
                            databaseConnection.updatenumberofparti(updatepart, salonNameString, TRNAPPID);
                            particounter++;
                            GetCursourViewAddSalon();
                        }
                    }
                } else {
                    Util.showOkAlert(MyInSaloon.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false with the toast for the first empty field, checked in this order: salon name,
     * salon code, subject, stylist name, stylist code, stylist number. While isAddSalon is false
     * it refuses with a general toast. The shared salon fields are set by the popup before
     * isAddSalon becomes true.
     */
    private boolean participantValidation() {
        if (isAddSalon) {
            if (salonNameString.length() == 0 && salonNameString != null) {
                Toast.makeText(this, "Please select Salon Name field", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (salonCodeString.length() == 0 && salonCodeString != null) {
                Toast.makeText(this, "Please select Salon Code field", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (activitySubjecttring.length() == 0 && activitySubjecttring != null) {
                Toast.makeText(this, "Please select Activity Subject field", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (stylistNameAutoComplete.getText().toString().length() == 0) {
                Toast.makeText(this, "Please select Stylist Name field", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (stylistCodeAutoComplete.getText().toString().length() == 0) {
                Toast.makeText(this, "Please select Stylist Code field", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (stylistNumberAutoComplete.getText().toString().length() == 0) {
                Toast.makeText(this, "Please select Stylist Number field", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        } else {
            Toast.makeText(this, "Please fill salon field's", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Builds the salon popup from add_salon_popup and fills its three dropdowns. It shows the
     * popup centred over mainLayout 200 ms later, through a Handler on the current thread's
     * looper. Being focusable lets its text fields take keyboard input, and its Add button
     * validates and writes the salon.
     */
    private void showPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.add_salon_popup, null);
        Button addSalonPopupBtn = popupView.findViewById(R.id.addSalonPopupBtn);
        salonName = popupView.findViewById(R.id.salonNameActv);
        salonCode = popupView.findViewById(R.id.salonCodeActv);
        activitySubjectActv = popupView.findViewById(R.id.activitySubjectActv);
        Button addSalonPopupBtn1 = popupView.findViewById(R.id.addSalonPopupBtn);
        initSalonAutocompleteTextView(salonName, salonCode, activitySubjectActv);

        // Initialize a new instance of popup window
        popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setFocusable(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
            }
        }, 200L);
        popupWindow.setOutsideTouchable(true);

        //setting listener for add Button Click
        addSalonPopupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must hold text. Their values are copied into the shared fields
                // before validation, so a rejected entry still changes them.
                if (salonName.getText().toString().length() > 0 && salonCode.getText().length() > 0
                        && activitySubjectActv.getText().length() > 0) {
                    //Add salon validation
                    salonNameString = salonName.getText().toString();
                    salonCodeString = salonCode.getText().toString();
                    // SSSSSS pads the millisecond field to six digits, so 45 ms gives "000045" and
                    // the stamp has 20 digits; TRNAPPID is userId followed by it.
                    String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
                    TRNAPPID = userId + timestamp;
                    activitySubjecttring = activitySubjectActv.getText().toString();
                    // The code follows the subject text now in the field, whether it was picked or
                    // typed.
                    trainingCode = databaseConnection.gettrainingCode(activitySubjecttring);

                    // Four checks in order: the code exists, the name exists, the subject exists,
                    // and code and name belong together. Each failure clears the three fields and
                    // shows the same toast.
                    if (testsalonCode()) {
                        if (testsalonName()) {
                            if (testactivitySub()) {
                                if (testsalonCodesalonName()) {

                                    // A name and subject pair already recorded stops the add here
                                    // and clears the fields.
                                    if (ValidationAddSalon(salonNameString, activitySubjecttring,salonCodeString)) {
                                        // The colour tag alternates. If the first stored salon is
                                        // tagged "fstsalon", the new one gets "scndsalon";
                                        // otherwise, or with no salon stored, it gets "fstsalon".
                                        // So a first salon gets "fstsalon" and a second
                                        // "scndsalon".
                                        Cursor colrcode = databaseConnection.getColorCode();
                                        if (colrcode.getCount() > 0) {
                                            colrcode.moveToFirst();
                                            String colorcode = colrcode.getString(colrcode.getColumnIndexOrThrow("colorcode"));
                                            if (colorcode.equalsIgnoreCase("fstsalon")) {
                                                // The header needs the profile's sitecode and
                                                // trainercode. With an empty profile only a toast is
                                                // shown, and the salon row is still inserted below
                                                // without a header.
                                                Cursor c21 = databaseConnection.getMyprofile();
                                                c21.moveToFirst();
                                                if (c21 != null && c21.getCount() > 0) {
                                                    String sitecodeinsal = c21.getString(c21.getColumnIndexOrThrow("sitecode"));
                                                    String psrcodeinsal = c21.getString(c21.getColumnIndexOrThrow("trainercode"));
                                                    String customremarktxt = "";
                                                    // trainingCode is the code of the subject shown,
                                                    // picked or typed. The same header insert
                                                    // appears in all three colour branches, so a change
                                                    // here must be repeated in each.
                                                    databaseConnection.insertHeaderInsalonWorkShop(TRNAPPID, "InSalon", trainingCode, psrcodeinsal, sitecodeinsal, customremarktxt, getLatitude(), getLongitude(), setdates, "", "", salonCodeString, "0");

                                                    c21.close();
                                                } else {
                                                    Toast.makeText(MyInSaloon.this, "profile blank", Toast.LENGTH_SHORT).show();
                                                }
                                                //Sitecode PsrCode HotDay condition
                                                Cursor c5 = databaseConnection.getSitecodePsrCodeHotDay(salonCodeString);
                                                c5.moveToFirst();
                                                if (c5 != null && c5.getCount() > 0) {
                                                    String psrCode = c5.getString(c5.getColumnIndexOrThrow("psrcode"));
                                                    if (psrCode.length() > 0) {
                                                        databaseConnection.updateSalonCodeHeader( TRNAPPID, psrCode);
                                                    }
                                                }
                                                c5.close();
                                                //Sitecode PsrCode HotDay condition Complete
                                                databaseConnection.insertAddSalon(salonCodeString, salonNameString, activitySubjecttring, "scndsalon", TRNAPPID);


                                            } else {
                                                Cursor c21 = databaseConnection.getMyprofile();
                                                c21.moveToFirst();
                                                if (c21 != null && c21.getCount() > 0) {
                                                    String sitecodeinsal = c21.getString(c21.getColumnIndexOrThrow("sitecode"));
                                                    String psrcodeinsal = c21.getString(c21.getColumnIndexOrThrow("trainercode"));
                                                    String customremarktxt = "";
                                                    databaseConnection.insertHeaderInsalonWorkShop(TRNAPPID, "InSalon", trainingCode, psrcodeinsal, sitecodeinsal, customremarktxt, getLatitude(), getLongitude(), setdates, "", "", salonCodeString, "0");

                                                    c21.close();
                                                } else {
                                                    Toast.makeText(MyInSaloon.this, "profile blank", Toast.LENGTH_SHORT).show();
                                                }
                                                //Sitecode PsrCode HotDay condition
                                                Cursor c5 = databaseConnection.getSitecodePsrCodeHotDay(salonCodeString);
                                                c5.moveToFirst();
                                                if (c5 != null && c5.getCount() > 0) {
                                                    String psrCode = c5.getString(c5.getColumnIndexOrThrow("psrcode"));
                                                    if (psrCode.length() > 0) {
                                                        databaseConnection.updateSalonCodeHeader( TRNAPPID, psrCode);
                                                    }
                                                }
                                                c5.close();
                                                //Sitecode PsrCode HotDay condition Complete
                                                databaseConnection.insertAddSalon(salonCodeString, salonNameString, activitySubjecttring, "fstsalon", TRNAPPID);
                                            }
                                            colrcode.close();
                                        } else {
                                            Cursor c21 = databaseConnection.getMyprofile();
                                            c21.moveToFirst();
                                            if (c21 != null && c21.getCount() > 0) {
                                                String sitecodeinsal = c21.getString(c21.getColumnIndexOrThrow("sitecode"));
                                                String psrcodeinsal = c21.getString(c21.getColumnIndexOrThrow("trainercode"));
                                                String customremarktxt = "";
                                                databaseConnection.insertHeaderInsalonWorkShop(TRNAPPID, "InSalon", trainingCode, psrcodeinsal, sitecodeinsal, customremarktxt, getLatitude(), getLongitude(), setdates, "", "", salonCodeString, "0");

                                                c21.close();
                                            } else {
                                                Toast.makeText(MyInSaloon.this, "profile blank", Toast.LENGTH_SHORT).show();
                                            }
                                            //Sitecode PsrCode HotDay condition
                                            Cursor c5 = databaseConnection.getSitecodePsrCodeHotDay(salonCodeString);
                                            c5.moveToFirst();
                                            if (c5 != null && c5.getCount() > 0) {
                                                String psrCode = c5.getString(c5.getColumnIndexOrThrow("psrcode"));
                                                if (psrCode.length() > 0) {
                                                    databaseConnection.updateSalonCodeHeader( TRNAPPID, psrCode);
                                                }
                                            }
                                            c5.close();
                                            //Sitecode PsrCode HotDay condition Complete
                                            databaseConnection.insertAddSalon(salonCodeString, salonNameString, activitySubjecttring, "fstsalon", TRNAPPID);
                                        }
                                        // The salon list is rebuilt, participants may now be added
                                        // (isAddSalon), particounter restarts for the new salon
                                        // and the popup closes.
                                        GetCursourViewAddSalon();
                                        saloncounter++;
                                        isAddSalon = true;
                                        particounter = 0;
                                        popupWindow.dismiss();
                                    } else {
                                        salonName.setText("");
                                        salonCode.setText("");
                                        activitySubjectActv.setText("");

                                        Toast.makeText(MyInSaloon.this, "Salon already added", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    salonName.setText("");
                                    salonCode.setText("");
                                    activitySubjectActv.setText("");
                                    Toast.makeText(MyInSaloon.this, "Please enter valid salon details", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                salonName.setText("");
                                salonCode.setText("");
                                activitySubjectActv.setText("");
                                Toast.makeText(MyInSaloon.this, "Please enter valid salon details", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            salonName.setText("");
                            salonCode.setText("");
                            activitySubjectActv.setText("");
                            Toast.makeText(MyInSaloon.this, "Please enter valid salon details", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        salonName.setText("");
                        salonCode.setText("");
                        activitySubjectActv.setText("");
                        Toast.makeText(MyInSaloon.this, "Please enter valid salon details", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(MyInSaloon.this, "Please select mandatory details", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Each test* check runs one lookup with the popup text and returns true exactly when the
     * lookup yields a row; moveToNext does not change the answer. This check needs the code and
     * the name together in one row.
     */
    public boolean testsalonCodesalonName() {
        Cursor c = databaseConnection.saloncodenameValid(salonCode.getText().toString(), salonName.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * True only when the typed salon name is found.
     */
    public boolean testsalonName() {
        Cursor c = databaseConnection.salonnameValid(salonName.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * True only when the typed salon code is found.
     */
    public boolean testsalonCode() {
        Cursor c = databaseConnection.saloncodevalid(salonCode.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * True only when the typed activity subject is found.
     */
    public boolean testactivitySub() {
        Cursor c = databaseConnection.activitysubValid(activitySubjectActv.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * Builds the participant popup for the salon row tapped last, shows that salon's name, and
     * offers only that salon's stylists. Unlike the salon popup it appears at once. It replaces
     * popupWindow, so later dismiss calls reach this popup.
     */
    private void showParticipantPopUp() {
        LayoutInflater popupInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = popupInflater.inflate(R.layout.add_participant_popup, null);

        stylistcodetv = popupView.findViewById(R.id.stylistCode);
        stylistnametv = popupView.findViewById(R.id.stylistName);
        stylistmobilenumtv = popupView.findViewById(R.id.stylistNumber);
        Button addparticipantpopup = popupView.findViewById(R.id.addParticipant);
        TextView salonname = popupView.findViewById(R.id.salonname);
        salonname.setText(salonNameString);

        initParticipantAutocompleteTextView(stylistcodetv, stylistnametv, stylistmobilenumtv);


        // Initialize a new instance of popup window
        popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOutsideTouchable(true);

        //setting listener for add Button Click
        addparticipantpopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is split before the network check. Text starting with "-", such as
                // "-X", yields an empty name.
                String stylistnameactv = stylistnametv.getText().toString();
                String[] splitStr = stylistnameactv.split("-");
                String stylistnamestr = splitStr[0];
                if (isNetworkAvailable()) {
                    // Once online with all three fields filled, four checks run against stored
                    // stylists: name, code, number, then all three together in one row. Any
                    // failure clears the fields and keeps the popup open.
                    if (stylistnametv.getText().toString().length() > 0
                            && stylistcodetv.getText().toString().length() > 0
                            && stylistmobilenumtv.getText().toString().length() > 0
                    ) {
                        //Add participant validation
                        if (teststylistName()) {
                            if (teststylistCode()) {
                                if (teststylistContact()) {
                                    if (teststylistCodestylistName()) {

                                        // The duplicate key is name, TRNAPPID and salon code, so
                                        // the same stylist can be added once per salon row.
                                        if (Validation(stylistnamestr, trnpidaddsalon, salonCodeString)) {
                                            datetime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                                            sharedPref.getString("login_userid");
                                            String keyid = datetime;
                                            Util.hideKeyBoard(MyInSaloon.this);
                                            String datepickerstr = datepicker.getText().toString();
                                            String ownerCode = "0";
                                            // The row goes under the tapped row's TRNAPPID and
                                            // salon code, with the fresh 17-digit datetime as its
                                            // keyid.
                                            databaseConnection.insertInsalonNew(trnpidaddsalon, salonCodeString, datepickerstr, keyid, stylistnamestr, stylistmobilenumtv.getText().toString(), salonNameString, stylistcodetv.getText().toString(), ownerCode);
                                            GetCursourViewNew();
                                            stylistcodetv.setText("");
                                            stylistnametv.setText("");
                                            stylistmobilenumtv.setText("");
                                            // The participant count is recounted from the stored
                                            // rows, and the popup closes only after a successful
                                            // insert.
                                            int c2 = databaseConnection.getTaskCount(salonNameString, trnpidaddsalon);
                                            String updatepart = Integer.toString(c2);
                                            databaseConnection.updatenumberofparti(updatepart, salonNameString, trnpidaddsalon);
                                            particounter++;
                                            GetCursourViewAddSalon();
                                            popupWindow.dismiss();
                                        } else {
                                            stylistcodetv.setText("");
                                            stylistnametv.setText("");
                                            stylistmobilenumtv.setText("");
                                            Toast.makeText(MyInSaloon.this, "Participant already added", Toast.LENGTH_SHORT).show();

                                        }


                                    } else {
                                        stylistcodetv.setText("");
                                        stylistnametv.setText("");
                                        stylistmobilenumtv.setText("");
                                        Toast.makeText(MyInSaloon.this, "Please enter valid participant details", Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    stylistcodetv.setText("");
                                    stylistnametv.setText("");
                                    stylistmobilenumtv.setText("");
                                    Toast.makeText(MyInSaloon.this, "Please enter valid participant details", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                stylistcodetv.setText("");
                                stylistnametv.setText("");
                                stylistmobilenumtv.setText("");
                                Toast.makeText(MyInSaloon.this, "Please enter valid participant details", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            stylistcodetv.setText("");
                            stylistnametv.setText("");
                            stylistmobilenumtv.setText("");
                            Toast.makeText(MyInSaloon.this, "Please enter valid participant details", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(MyInSaloon.this, "Please select mandatory details", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.showOkAlert(MyInSaloon.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * True only when the typed stylist name is found.
     */
    public boolean teststylistName() {
        Cursor c = databaseConnection.stylistnameValid(stylistnametv.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    public boolean teststylistCode() {
        Cursor c = databaseConnection.stylistcodeValid(stylistcodetv.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    public boolean teststylistContact() {
        Cursor c = databaseConnection.stylistcontactValid(stylistmobilenumtv.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * Needs code, name and number to match together in one row.
     */
    public boolean teststylistCodestylistName() {
        Cursor c = databaseConnection.stylistcodenameValid(stylistcodetv.getText().toString(), stylistnametv.getText().toString(), stylistmobilenumtv.getText().toString());
        c.moveToNext();
        if (c.getCount() > 0) {
            c.close();
            return true;
        } else {
            c.close();
            return false;
        }
    }

    /**
     * The lists are limited to stylists stored for salonCodeString. The pick lookups below use the
     * unfiltered getStylistCodeNumber, getStylistNameNumber and getStylistNameCode, so the filled
     * values come from any matching stylist, last matching row winning.
     */
    private void initParticipantAutocompleteTextView(AutoCompleteTextView stylistCodetv, AutoCompleteTextView stylistNametv, AutoCompleteTextView stylistMobilenumtv) {
        Cursor stylistNameCursor = databaseConnection.getStylistNameInsalon(salonCodeString);
        if (stylistNameCursor != null && stylistNameCursor.getCount() > 0) {
            stylistNameCursor.moveToFirst();
            stylistNameArray = new String[stylistNameCursor.getCount()];
            for (int i = 0; i < stylistNameCursor.getCount(); i++) {
                stylistNameArray[i] = stylistNameCursor.getString(0);
                stylistNameCursor.moveToNext();
            }
            stylistNametv.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistNameArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            stylistNametv.setThreshold(0);
            stylistNametv.setAdapter(stylistnameadapter);
            stylistNameCursor.close();
        }

        Cursor stylistCodeCursor = databaseConnection.getStylistCodeInsalon(salonCodeString);
        if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
            stylistCodeCursor.moveToFirst();
            stylistCodeArray = new String[stylistCodeCursor.getCount()];
            for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                stylistCodeArray[i] = stylistCodeCursor.getString(0);
                stylistCodeCursor.moveToNext();
            }
            stylistCodetv.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistCodeArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            stylistCodetv.setThreshold(0);
            stylistCodetv.setAdapter(stylistnameadapter);
            stylistCodeCursor.close();
        }

        Cursor stylistNumberCursor = databaseConnection.getStylistNumberinsalon(salonCodeString);
        if (stylistNumberCursor != null && stylistNumberCursor.getCount() > 0) {
            stylistNumberCursor.moveToFirst();
            stylistNumberArray = new String[stylistNumberCursor.getCount()];
            for (int i = 0; i < stylistNumberCursor.getCount(); i++) {
                stylistNumberArray[i] = stylistNumberCursor.getString(0);
                stylistNumberCursor.moveToNext();
            }
            stylistMobilenumtv.setText("");
            ArrayAdapter<String> stylistnameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistNumberArray);
            stylistnameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            stylistMobilenumtv.setThreshold(0);
            stylistMobilenumtv.setAdapter(stylistnameadapter);
            stylistNumberCursor.close();
        }

        stylistNametv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistName = ((String) parent.getItemAtPosition(position));
                Cursor stylistCodeCursor = databaseConnection.getStylistCodeNumber(stylistName);
                String stylistCode = "";
                String stylistNumber = "";
                if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
                    stylistCodeCursor.moveToFirst();
                    stylistCodeArray = new String[stylistCodeCursor.getCount()];
                    stylistNameArray = new String[stylistCodeCursor.getCount()];
                    for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                        stylistCode = stylistCodeCursor.getString(0);
                        stylistNumber = stylistCodeCursor.getString(1);
                        stylistCodeCursor.moveToNext();
                    }
                    stylistCodeCursor.close();
                }

                stylistCodetv.setText(stylistCode);
                stylistMobilenumtv.setText(stylistNumber);
            }
        });

        stylistCodetv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistCode = ((String) parent.getItemAtPosition(position));
                Cursor stylistCodeCursor = databaseConnection.getStylistNameNumber(stylistCode);
                String stylistName = "";
                String stylistNumber = "";
                if (stylistCodeCursor != null && stylistCodeCursor.getCount() > 0) {
                    stylistCodeCursor.moveToFirst();
                    stylistCodeArray = new String[stylistCodeCursor.getCount()];
                    stylistNameArray = new String[stylistCodeCursor.getCount()];
                    for (int i = 0; i < stylistCodeCursor.getCount(); i++) {
                        stylistName = stylistCodeCursor.getString(0);
                        stylistNumber = stylistCodeCursor.getString(1);
                        stylistCodeCursor.moveToNext();
                    }
                    stylistCodeCursor.close();
                }

                stylistNametv.setText(stylistName);
                stylistMobilenumtv.setText(stylistNumber);
            }
        });

        stylistMobilenumtv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String stylistNumber = ((String) parent.getItemAtPosition(position));
                Cursor stylistNumberCursor = databaseConnection.getStylistNameCode(stylistNumber);
                String stylistName = "";
                String stylistCode = "";
                if (stylistNumberCursor != null && stylistNumberCursor.getCount() > 0) {
                    stylistNumberCursor.moveToFirst();
                    stylistCodeArray = new String[stylistNumberCursor.getCount()];
                    stylistNameArray = new String[stylistNumberCursor.getCount()];
                    for (int i = 0; i < stylistNumberCursor.getCount(); i++) {
                        stylistName = stylistNumberCursor.getString(0);
                        stylistCode = stylistNumberCursor.getString(1);
                        stylistNumberCursor.moveToNext();
                    }
                    stylistNumberCursor.close();
                }

                stylistNametv.setText(stylistName);
                stylistCodetv.setText(stylistCode);
            }
        });

        stylistNametv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistNametv.showDropDown();
            }
        });

        stylistCodetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistCodetv.showDropDown();
            }
        });

        stylistMobilenumtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stylistMobilenumtv.showDropDown();
            }
        });

    }

    /**
     * Fills the salon name, code and subject dropdowns from all stored values, and keeps the
     * shared salon fields in step with each pick.
     */
    private void initSalonAutocompleteTextView(AutoCompleteTextView salonNameactv, AutoCompleteTextView salonCodeactv, AutoCompleteTextView activitySubjectActv) {
        Cursor salonNameCursor = databaseConnection.getSalonName();
        if (salonNameCursor != null && salonNameCursor.getCount() > 0) {
            salonNameCursor.moveToFirst();
            salonNameArray = new String[salonNameCursor.getCount()];
            for (int i = 0; i < salonNameCursor.getCount(); i++) {
                salonNameArray[i] = salonNameCursor.getString(0);
                salonNameCursor.moveToNext();
            }
            salonNameactv.setText("");
            ArrayAdapter<String> salonNameadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonNameArray);
            salonNameadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            salonNameactv.setThreshold(0);
            salonNameactv.setAdapter(salonNameadapter);
            salonNameCursor.close();
        }

        Cursor salonCodeCursor = databaseConnection.getSalonCode();
        if (salonCodeCursor != null && salonCodeCursor.getCount() > 0) {
            salonCodeCursor.moveToFirst();
            salonCodeArray = new String[salonCodeCursor.getCount()];
            for (int i = 0; i < salonCodeCursor.getCount(); i++) {
                salonCodeArray[i] = salonCodeCursor.getString(0);
                salonCodeCursor.moveToNext();
            }
            salonCodeactv.setText("");
            ArrayAdapter<String> salonCodeadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonCodeArray);
            salonCodeadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            salonCodeactv.setThreshold(0);
            salonCodeactv.setAdapter(salonCodeadapter);
            salonCodeCursor.close();
        }

        Cursor activitySubjectCursor = databaseConnection.getActivitySubject();
        if (activitySubjectCursor != null && activitySubjectCursor.getCount() > 0) {
            activitySubjectCursor.moveToFirst();
            activitySUbjectArray = new String[activitySubjectCursor.getCount()];
            for (int i = 0; i < activitySubjectCursor.getCount(); i++) {
                activitySUbjectArray[i] = activitySubjectCursor.getString(0);
                activitySubjectCursor.moveToNext();
            }
            activitySubjectActv.setText("");
            ArrayAdapter<String> activitySubjectadapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, activitySUbjectArray);
            activitySubjectadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // No threshold is set here, so typed suggestions start at the default of two
            // characters; a tap still opens the full list.
            activitySubjectActv.setAdapter(activitySubjectadapter);
            activitySubjectCursor.close();
        }

        salonNameactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String salonName = ((String) parent.getItemAtPosition(position));
                salonNameString = salonName;
                Cursor salonCodeNewInslon = databaseConnection.getSalonCodeNewInSlon(salonNameString);
                if (salonCodeNewInslon != null && salonCodeNewInslon.getCount() > 0) {
                    salonCodeNewInslon.moveToFirst();
                    salonCodeArray = new String[salonCodeNewInslon.getCount()];
                    // With exactly one code for the name, that code is filled in. With several,
                    // the code field is cleared and its dropdown limited to those codes, so
                    // salonCodeString becomes empty until a code is picked.
                    if (salonCodeNewInslon.getCount() == 1) {
                        salonCodeactv.setText(salonCodeNewInslon.getString(0));
                    } else {
                        for (int i = 0; i < salonCodeNewInslon.getCount(); i++) {
                            salonCodeArray[i] = salonCodeNewInslon.getString(0);
                            salonCodeNewInslon.moveToNext();
                        }
                        salonCodeactv.setText("");
                        ArrayAdapter<String> salonCodeadapter = new ArrayAdapter<String>(MyInSaloon.this, R.layout.simple_spinner_item, salonCodeArray);
                        salonCodeadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                        salonCodeactv.setThreshold(0);
                        salonCodeactv.setAdapter(salonCodeadapter);
                    }
                    salonCodeNewInslon.close();
                }
                salonCodeString = salonCodeactv.getText().toString();
            }
        });
        salonCodeactv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a code fills the name from the last matching row, or with empty text
                // when no row matches.
                String salonCode = ((String) parent.getItemAtPosition(position));
                salonCodeString = salonCode;

                Cursor salonNameAddress = databaseConnection.getSalonNameAddress(salonCodeString);
                String salonName = "";
                if (salonNameAddress != null && salonNameAddress.getCount() > 0) {
                    salonNameAddress.moveToFirst();
                    for (int i = 0; i < salonNameAddress.getCount(); i++) {
                        salonName = salonNameAddress.getString(0);
                        salonNameAddress.moveToNext();
                    }
                    salonNameAddress.close();
                }

                salonNameactv.setText(salonName);
                salonNameString = salonName;
            }
        });

        activitySubjectActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String activitySubString = ((String) parent.getItemAtPosition(position));
                activitySubjecttring = activitySubString;

                // The add button sets the training code again from the subject shown when the
                // salon header is written.
                trainingCode = databaseConnection.gettrainingCode(activitySubjecttring);
            }
        });

        salonNameactv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salonNameactv.showDropDown();
            }
        });

        salonCodeactv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salonCodeactv.showDropDown();
            }
        });

        activitySubjectActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitySubjectActv.showDropDown();
            }
        });


    }

    /**
     * The interface handlers here are empty; only s4 and s5 still report to them.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
