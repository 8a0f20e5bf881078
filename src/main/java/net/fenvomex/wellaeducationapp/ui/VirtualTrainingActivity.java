/*
 * Records a virtual training session in the local database and uploads it when the user saves.
 * Creation wipes leftover workshop and temp rows, generates TRNAPPID, inserts a header row under
 * it, and fills the branch and training spinners. Picking a branch loads its sellers, and picking
 * a seller loads its salons, so the code arrays always follow the current selection chain.
 * Participants are added through either the add button or the addParticipant button. Both paths
 * first call Validation, which rejects a repeated stylist and reserves the new one in the temp
 * table, then rebuild the list from getWorkshoplist. Save stamps the header with the device
 * location and starts PostWorkShopHeaderLine only when a network is available.
 */
package net.fenvomex.wellaeducationapp.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventPostVirtualTraining;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostWorkShopHeaderLine;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapter;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * The class-level OnItemSelectedListener methods are empty; every spinner it is registered on is
 * given an anonymous listener later in create or init, and a Spinner keeps only the last listener
 * set, so the real selection logic lives in those anonymous classes.
 */
public class VirtualTrainingActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Incremented once for each participant stored through the add button.
     */
    public int count = 0;
    /**
     * Indexed by the zero-based monthOfYear that DatePickerDialog reports, so month index 0 maps
     * to "Jan" and index 11 to "Dec".
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * sitecode/sitename, tcode/tname, sellercode/sellername and saloncode/salonname are parallel
     * pairs filled from the same cursor rows; the spinner shows the name array, so its selected
     * position indexes straight into the matching code array.
     */
    String[] sitecode;
    String[] sitename;
    String[] tcode;
    String[] tname;
    String[] sellercode;
    String[] sellername;
    String[] saloncode;
    String[] salonname;
    Button Salon;
    EditText salonremark, stylistname, stylistmobileno;
    AutoCompleteTextView salonnames;
    EditText noofstylisttrained;
    /**
     * Seller code found for the participant's salon during addParticipant; it is reset to an empty
     * string before each lookup so a miss never reuses the previous value.
     */
    String sellercode1;
    ListView showWorkshoplist;
    Spinner branchSpinner, salonSpinner, sellerSpinner, trainingSpinner;
    /**
     * Today's date in dd-MMM-yyyy, taken once when the activity is built; addParticipant rows use
     * it as their training date.
     */
    String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    /**
     * sname holds the salon text picked from the salonnames dropdown and sid the code at the
     * matching index of saloncode; the add button stores both with its row.
     */
    public String sname;
    public String sid;
    String id;
    Button download;
    /**
     * Besides being stored on each participant row, this stamp is passed to Validation, which
     * writes it into the temp record.
     */
    String datetime;
    EditText address;
    Button save;
    /**
     * Cleared by clearWorkshopList and at the start of every list reload.
     */
    ArrayList<WorkshopModel> al = new ArrayList<>();
    /**
     * Reloaded from the current calendar each time a date picker opens, so the picker always
     * starts on today.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Read from the "WORKSHOP" intent extra when extras are present; stays null otherwise.
     */
    private String mYActivity;
    private ImageView enDatecalender;
    private EditText enDatetxt;
    /**
     * Lat and Long are read just before approveWorkshop on save, so the header carries the
     * location at the moment of saving.
     */
    private String Lat;
    private String Long;
    /**
     * Row count of the workshop list as of its last reload.
     */
    private int countStylist;
    private String userId;
    /**
     * Key that ties the header row to every participant row and to the seller and training code
     * updates; built once in create as the user id followed by a timestamp.
     */
    private String TRNAPPID;
    private String selectDateFormatted;
    EditText traininglocation;
    private AutoCompleteTextView WSstylistnameActv, WSstylistCodeActv, WSstylistNumberActv, WSsalonnameActv;
    private Button addParticipant;
    /**
     * Suggestion lists for the four participant autocomplete fields, each filled from column 0 of
     * its own query.
     */
    private String[] WSstylistNameArray;
    private String[] WSstylistCodeArray;
    private String[] WSstylistNumberArray;
    private String[] WSsalonNameArray;

    private String saloncodestr;
    EditText fromDate;
    /**
     * Passed to PostWorkShopHeaderLine when saving.
     */
    private View progressbar;
    /**
     * Checks the participant form in a fixed order and stops at the first failure, so the user
     * sees one toast at a time. A training whose code equals the literal "SELECT TRAINING" counts
     * as no selection. The remaining checks only test for empty text, so whitespace passes.
     */
    private boolean validationAddParticipant() {
        if (tcode[trainingSpinner.getSelectedItemPosition()].equals("SELECT TRAINING")) {
            Toast.makeText(this, "Please fill training name", Toast.LENGTH_LONG).show();
            return false;
        } else if (traininglocation.getText().toString().length() == 0) {
            Toast.makeText(this, "Please fill training location", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistnameActv.getText().toString().length() == 0) {
            Toast.makeText(this, "Please fill stylist name", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistCodeActv.getText().toString().length() == 0) {
            Toast.makeText(this, "Please fill stylist code", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistNumberActv.getText().toString().length() == 0) {
            Toast.makeText(this, "Please fill stylist No.", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSsalonnameActv.getText().toString().length() == 0) {
            Toast.makeText(this, "Please fill salon name", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Order matters here: the workshop table is cleared first, then views are bound and listeners
     * attached, then init fills the spinners. Only after that are the autocomplete fields bound
     * and filled, and finally TRNAPPID is generated and the header row inserted.
     */
    @Override
    protected void create(Bundle savedInstanceState) {

        // Some views are looked up on this inflated root and others through the activity's
        // findViewById; both reach the same hierarchy once the layout is attached.
        View view = inflateView(R.layout.my_workshop_new);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mYActivity = extras.getString("WORKSHOP");
        }
        initToolBar("Virtual Training", true);

        progressbar = findViewById(R.id.progressbar);
        // Base-class flag; the download button sets it to false just before showing progress.
        downloadProgress = true;
        // A separate connection clears the workshop table and then reads the list back; if rows
        // remain, clearWorkshopList runs without confirmation and calls deleteaddworkshop, so no
        // rows from an earlier session survive.
        DatabaseConnection db = new DatabaseConnection(this);
        db.deleteworkshop();
        Cursor cp = db.getWorkshoplist();
        if (cp != null) {
            clearWorkshopList(cp, false);
        }
        // Wiping the temp table means Validation only detects duplicates entered during this
        // session.
        databaseConnection.deletetempdetails();

        progressLayout = findViewById(R.id.progressLayout);

        save = (Button) findViewById(R.id.save);
        salonnames = (AutoCompleteTextView) findViewById(R.id.salonname);
        showWorkshoplist = (ListView) findViewById(R.id.psr_summar_list);
        addParticipant = (Button) findViewById(R.id.addParticipant);
        addParticipant.setOnClickListener(this::onClick);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);
        branchSpinner = (Spinner) view.findViewById(R.id.spinner1);
        traininglocation = (EditText) findViewById(R.id.traininglocation);
        ImageButton add = (ImageButton) view.findViewById(R.id.add);
        Salon = (Button) view.findViewById(R.id.salondrop);
        salonremark = (EditText) findViewById(R.id.salonremark);
        stylistname = (EditText) findViewById(R.id.stylistname);
        stylistmobileno = (EditText) findViewById(R.id.stylistmobileno);
        enDatetxt = findViewById(R.id.enddate);
        enDatecalender = findViewById(R.id.enddatecalender);
        // The end-date text and icon are hidden, though their date-picker listeners are still
        // attached below.
        enDatetxt.setVisibility(View.GONE);
        enDatecalender.setVisibility(View.GONE);
        // HH prints hours 0 to 23, so a time in the first hour after midnight carries 00, and the
        // stamp stays 14 characters. The add button refreshes this value, but participants added
        // through the addParticipant button all use the value set here.
        datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Tapping the end-date text or its icon opens the same picker, preset to today.
        enDatetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(VirtualTrainingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The day is not zero-padded: day 7 with monthOfYear 2 gives "7-Mar-"
                        // followed by the year, unlike the dd in the fromDate format.
                        enDatetxt.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        enDatecalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(VirtualTrainingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        enDatetxt.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);
                    }
                }, mYear, mMonth, mDay);

                datePickerDialog.show();
            }
        });

        // Builds one participant row from the branch, seller, salon and stylist fields. Each
        // selected spinner position indexes its code array, so those arrays must already be
        // filled.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.hideKeyBoard(VirtualTrainingActivity.this);
                Log.v("myTag", "FAB Clicked");
                String fd = fromDate.getText().toString();
                String tcodes = tcode[trainingSpinner.getSelectedItemPosition()];

                String trainingName = databaseConnection.gettrainingName(tcodes);

                String tlocation = traininglocation.getText().toString();
                String sitecodes = sitecode[branchSpinner.getSelectedItemPosition()];
                String sids = sid;
                // Refreshed on every click, so each row added here carries the time of its own
                // click.
                datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String snames = sname;

                String sellercodes = sellercode[sellerSpinner.getSelectedItemPosition()];
                String adds = address.getText().toString();
                String sremark = salonremark.getText().toString();
                String stname = stylistname.getText().toString();
                String stno = stylistmobileno.getText().toString();
                sharedPref.getString("login_userid");

                // Fixed status value stored with every row added through this button; the
                // addParticipant path stores "0" instead.
                String STCODE = "1";


                // An empty location falls back to the branch code, so the location check below
                // fails only when the branch code is empty as well.
                if (TextUtils.isEmpty(tlocation))
                    tlocation = sitecodes;
                // An empty remark becomes "-", so the remark is never stored blank.
                if (TextUtils.isEmpty(sremark)) sremark = "-";

                // Requires a training choice, a location, an address, a branch and seller code, a
                // salon other than the "SELECT SALON" text, a stylist name and a number; any miss
                // shows a single generic toast.
                if (tcodes.equals("SELECT TRAINING") ||
                        tlocation.equals("") || adds.equals("") || sitecodes.equals("") || salonnames.getText().toString().equals("SELECT SALON") || sellercodes.equals("")
                        || stname.equals("") || stno.equals("")) {
                    Toast.makeText(VirtualTrainingActivity.this, "Please Select all fields", Toast.LENGTH_LONG).show();

                } else {
                    // Only the length is checked: a 5-character entry is rejected, while 10 or
                    // more characters pass.
                    if (stno.length() >= 10) {

                        // Validation both checks for a duplicate and records this name and number
                        // in the temp table, so the row is inserted only after that reservation
                        // succeeds.
                        if (Validation(stname, stno, datetime)) {

                            databaseConnection.insertMyWorkshop(TRNAPPID, fd, tcodes, tlocation, sitecodes, sids, snames, sellercodes, adds,
                                    STCODE, datetime, sremark, stname, stno, trainingName);
                            // Rebuilds the list with the psr_invoice_summary_single layout.
                            GetCursourView();
                            // Only the stylist fields are cleared; branch, seller, salon and
                            // address stay set for the next participant.
                            noofstylisttrained.setText("");
                            stylistmobileno.setText("");
                            stylistname.setText("");
                            count++;
                        }
                    } else {
                        Toast.makeText(VirtualTrainingActivity.this, "Please Enter Valid Mobile No", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        // Runs only when the list shows at least one row. The header is approved locally with
        // location before the network check, so the approval is recorded even when offline and
        // only the upload waits.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showWorkshoplist.getCount() > 0) {
                    new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                    String userid = sharedPref.getString("login_userid");
                    String trnappid = TRNAPPID;

                    Lat = getLatitude();
                    Long = getLongitude();
                    databaseConnection.approveWorkshop("", "", "0", trnappid, Lat, Long);

                    if (isNetworkAvailable())
                        new PostWorkShopHeaderLine(getApplicationContext(), userid, progressbar, false).execute();
                    else
                        Util.showOkAlert(VirtualTrainingActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                } else {
                    // Shown when the list is empty, so nothing is approved or sent.
                    Toast.makeText(VirtualTrainingActivity.this, "Show Virtual Training List List", Toast.LENGTH_LONG).show();
                }
            }
        });

        salonSpinner = (Spinner) view.findViewById(R.id.spinner2);
        sellerSpinner = (Spinner) view.findViewById(R.id.spinner3);
        trainingSpinner = (Spinner) view.findViewById(R.id.spinner);

        address = (EditText) view.findViewById(R.id.address);
        noofstylisttrained = (EditText) view.findViewById(R.id.noofstylisttrained);
        // fromDate starts on today in dd-MMM-yyyy; the add button reads it as the row date.
        fromDate = (EditText) view.findViewById(R.id.date);
        download = (Button) view.findViewById(R.id.download);
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        fromDate.setText(date);

        // Long-pressing a row asks for confirmation, then deletes the workshop row by the stylist
        // code and the temp row by the stylist name shown in that item. Deleting the temp row lets
        // the same stylist pass Validation again. Returning true consumes the long press.
        showWorkshoplist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                final TextView stylistcode = (TextView) view.findViewById(R.id.WSstylistcodeItem);
                final TextView stylistname = (TextView) view.findViewById(R.id.WSstylistnameitem);
                new AlertDialog.Builder(VirtualTrainingActivity.this)
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                databaseConnection.deleteaddworkshoplist(stylistcode.getText().toString());
                                databaseConnection.deleteTempData(stylistname.getText().toString());
                                // The list is always rebuilt with the workshop_item layout after a
                                // delete, whichever layout it was showing before.
                                GetCursourViewNew();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                return true;
            }
        });

        // A fresh connection replaces the one used so far; every later query, including those in
        // init and the listeners, goes through this instance.
        databaseConnection = new DatabaseConnection(this);
        // These registrations are overwritten below, since each Spinner keeps only its last
        // listener; salonSpinner's final listener is set in init.
        branchSpinner.setOnItemSelectedListener(this);
        salonSpinner.setOnItemSelectedListener(this);
        sellerSpinner.setOnItemSelectedListener(this);
        salonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A new branch clears the address and stylist fields and reloads that branch's sellers
        // into sellerSpinner. If the branch has no sellers, the previous seller arrays and adapter
        // stay in place.
        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                address.setText("");
                stylistname.setText("");
                stylistmobileno.setText("");
                String selectedCode = sitecode[branchSpinner.getSelectedItemPosition()];
                Cursor sellerCursor = databaseConnection.getSellerSpinner(selectedCode);
                if (sellerCursor != null && sellerCursor.getCount() > 0) {
                    sellerCursor.moveToFirst();
                    sellercode = new String[sellerCursor.getCount()];
                    sellername = new String[sellerCursor.getCount()];
                    for (int i = 0; i < sellerCursor.getCount(); i++) {
                        sellercode[i] = sellerCursor.getString(0);
                        sellername[i] = sellerCursor.getString(1);
                        sellerCursor.moveToNext();
                    }
                    sellerCursor.close();
                    fillSpinner(sellername, sellerSpinner);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Loads the salons for the selected branch and seller pair, resets the salon-dependent
        // fields, and rebuilds the salonnames suggestions. With no salons for the pair, nothing
        // here changes.
        sellerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                String selectedBranchCode = sitecode[branchSpinner.getSelectedItemPosition()];
                String selectedSellerCode = sellercode[sellerSpinner.getSelectedItemPosition()];
                Cursor salonCursor = databaseConnection.getSalonSpinner(selectedBranchCode, selectedSellerCode);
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
                    final ArrayAdapter adapter = new ArrayAdapter(VirtualTrainingActivity.this, R.layout.simple_spinner_item, salonname);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    salonnames.setThreshold(0);//will start working from first character
                    salonnames.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
                    // The Salon button opens the full suggestion list without typing.
                    Salon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            salonnames.showDropDown();
                        }
                    });
                    // The picked text is looked up in salonname by linearSearch, and the code at
                    // that index becomes sid. The address is then read from the "addres" column
                    // for that code.
                    salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            sname = salonnames.getText().toString();
                            sid = saloncode[linearSearch(salonname, sname)];
                            Cursor addressCursor = databaseConnection.getAddress(sid);
                            if (addressCursor != null && addressCursor.getCount() > 0) {
                                addressCursor.moveToFirst();
                                String adds = addressCursor.getString(addressCursor.getColumnIndexOrThrow("addres"));
                                address.setText(adds);
                            }
                            Util.showKeyboard(VirtualTrainingActivity.this);
                        }
                    });
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Must follow the spinner listener setup and the databaseConnection reassignment, because
        // init queries through databaseConnection and fills branchSpinner and trainingSpinner.
        init();

        WSstylistnameActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistnameActv);
        WSstylistCodeActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistCodeActv);
        WSstylistNumberActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistNumberActv);
        WSsalonnameActv = (AutoCompleteTextView) view.findViewById(R.id.WSsalonnameActv);
        // Runs after the four autocomplete fields are bound, because it sets adapters and
        // listeners on them; before these lookups the fields are null.
        initAutocompleteTextView();

        // Training app id is the user id followed by the current timestamp
        String currenttime = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
        userId = sharedPref.getString("login_userid");
        TRNAPPID = userId + currenttime;
        // The profile row supplies the site and trainer codes for the header, which is inserted
        // with type "Virtual Training", the current location, today's date and "0" as its final
        // value.
        Cursor c = databaseConnection.getMyprofile();
        c.moveToFirst();
        if (c != null && c.getCount() > 0) {
            String sitecode = c.getString(c.getColumnIndexOrThrow("sitecode"));
            String trainercode = c.getString(c.getColumnIndexOrThrow("trainercode"));

            String lat = getLatitude();
            String longs = getLongitude();


            databaseConnection.insertHeaderInsalonWorkShop(TRNAPPID, "Virtual Training", "", trainercode, sitecode, "", lat, longs,
                    date, "", "", "", "0");
        }
    }

    /**
     * On success this confirms, moves to HomeActivityNew and calls GetDtrshow; on failure it only
     * shows a toast, leaving the local rows in place so the user can save again.
     */
    @Subscribe
    public void onEvent(BusEventPostVirtualTraining postVirtualTraining) {
        if (postVirtualTraining.isPost()) {
            Toast.makeText(VirtualTrainingActivity.this, "Data Successfully send", Toast.LENGTH_LONG).show();
            Util.pushNext(VirtualTrainingActivity.this, HomeActivityNew.class);
            GetDtrshow();
        } else
            Toast.makeText(VirtualTrainingActivity.this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
    }

    /**
     * After the base handling, the event "hidepro" hides the progress view, matched without regard
     * to case.
     */
    @Override
    public void onEvent(String eventType) {
        super.onEvent(eventType);
        if (eventType.equalsIgnoreCase("hidepro")) {
            hideProgress();
        }
    }

    /**
     * The download listener is attached on every resume. It fetches salon details for the selected
     * branch only when a network is available and clears downloadProgress before showing progress.
     */
    @Override
    public void onResume() {
        super.onResume();
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    downloadProgress = false;
                    showProgress();
                    executeSalonDetails(sitecode[branchSpinner.getSelectedItemPosition()]);
                } else {
                    Toast.makeText(VirtualTrainingActivity.this, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The base implementation runs first, then HomeActivityNew is opened explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Util.pushNext(this, HomeActivityNew.class);
    }

    /**
     * Acts only when the cursor has rows. With isConfirm, a dialog warns that data will be lost,
     * and OK navigates home and clears both the add-workshop and temp tables. Without it, only the
     * add-workshop table is cleared and the temp table is left untouched.
     */
    private void clearWorkshopList(Cursor c, Boolean isConfirm) {
        if (c.getCount() > 0) {
            if (isConfirm) {
                new android.app.AlertDialog.Builder(VirtualTrainingActivity.this)
                        .setMessage("Your Data will not be saved")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Util.pushNext(VirtualTrainingActivity.this, HomeActivityNew.class);
                                databaseConnection.deleteaddworkshop();
                                databaseConnection.deletetempdetails();
                                al.clear();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            } else {
                databaseConnection.deleteaddworkshop();
                al.clear();
            }
        }
    }

    /**
     * Sets salonSpinner's final selection listener, then loads the branch and training spinners
     * from parallel code and name arrays.
     */
    private void init() {
        salonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // A salon list with a single entry does no address lookup; otherwise the address
                // comes from column 0 of getAddress for the selected code.
                if (saloncode.length > 1) {
                    String selectedCode = saloncode[salonSpinner.getSelectedItemPosition()];

                    Cursor addressCursor = databaseConnection.getAddress(selectedCode);
                    if (addressCursor != null && addressCursor.getCount() > 0) {
                        addressCursor.moveToFirst();
                        String adds = addressCursor.getString(0);
                        address.setText(adds);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Branch rows give the code in column 0 and the name in column 1; the names fill
        // branchSpinner, and its positions index sitecode.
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
            fillSpinner(sitename, branchSpinner);
        }

        // Training rows fill tcode and tname the same way; the validation checks rely on a
        // selected tcode equal to "SELECT TRAINING" meaning no choice.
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
            fillSpinner(tname, trainingSpinner);
        }
    }

    /**
     * Reads every workshop row into six-argument WorkshopModel items (salon, trained count,
     * datetime, stylist name and number) and shows them with the psr_invoice_summary_single
     * layout. The adapter is set only after all rows are read, so an exception keeps the previous
     * list on screen.
     */
    public void GetCursourView() {
        DatabaseConnection databaseConnection = this.databaseConnection;
        try {
            al.clear();
            Cursor cursor = databaseConnection.getWorkshoplist();
            if (cursor != null) {
                ArrayList<WorkshopModel> employee_list = new ArrayList<>();
                cursor.moveToFirst();
                countStylist = cursor.getCount();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String salonname = cursor.getString(cursor.getColumnIndexOrThrow("salonname"));
                    String noofstylisttrained = cursor.getString(cursor.getColumnIndexOrThrow("noofstylisttrainedstr"));
                    String date = cursor.getString(cursor.getColumnIndexOrThrow("datetime"));
                    String employee_name = cursor.getString(cursor.getColumnIndexOrThrow("stylistname"));
                    String employee_number = cursor.getString(cursor.getColumnIndexOrThrow("stylistmobileno"));

                    WorkshopModel employeeModle = new WorkshopModel(salonname, noofstylisttrained, date, employee_name, employee_number, "");
                    employee_list.add(employeeModle);
                    cursor.moveToNext();
                }
                cursor.close();
                MyCursorAdapter adapter = new MyCursorAdapter(this, R.layout.psr_invoice_summary_single, employee_list);
                showWorkshoplist.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same reload as GetCursourView, but it reads the salonname, stylistname, stylistcode and
     * saloncodes columns into the five-argument WorkshopModel constructor and uses the
     * workshop_item layout. This layout matches the row views the long-press delete reads.
     */
    public void GetCursourViewNew() {

        DatabaseConnection databaseConnection = this.databaseConnection;
        try {
            al.clear();
            Cursor cursor = databaseConnection.getWorkshoplist();
            if (cursor != null) {
                ArrayList<WorkshopModel> employee_list = new ArrayList<>();
                cursor.moveToFirst();
                countStylist = cursor.getCount();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String salonname = cursor.getString(cursor.getColumnIndexOrThrow("salonname"));
                    String employee_name = cursor.getString(cursor.getColumnIndexOrThrow("stylistname"));
                    String employee_number = cursor.getString(cursor.getColumnIndexOrThrow("stylistcode"));
                    String date = cursor.getString(cursor.getColumnIndexOrThrow("saloncodes"));
                    WorkshopModel employeeModle = new WorkshopModel(salonname, employee_name, employee_number, date, "");
                    employee_list.add(employeeModle);
                    cursor.moveToNext();
                }
                cursor.close();
                MyCursorAdapter adapter = new MyCursorAdapter(this, R.layout.workshop_item, employee_list);
                showWorkshoplist.setAdapter(adapter);
            }
        } catch (Exception e) {
            // A failed reload is logged and the previous adapter stays in place.
            Log.e("VirtualTrainingActivity", "Unable to reload workshop list", e);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The adapter keeps the array's order, so spinner position i shows array[i]; the same layout
     * serves the closed item and the dropdown rows.
     */
    public void fillSpinner(String[] array, Spinner spinner) {
        ArrayAdapter<String> ArrayAdapterObj = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.simple_spinner_item,
                array);
        ArrayAdapterObj
                .setDropDownViewResource(R.layout.simple_spinner_item);
        spinner.setAdapter(ArrayAdapterObj);
    }

    /**
     * Reloads the sellers for the selected branch the same way the branch listener does, then
     * hides progress whether or not any seller rows were found.
     */
    @Override
    public void completesalontask() {
        String selectedCode = sitecode[branchSpinner.getSelectedItemPosition()];
        Cursor sellerCursor = databaseConnection.getSellerSpinner(selectedCode);
        if (sellerCursor != null && sellerCursor.getCount() > 0) {
            sellerCursor.moveToFirst();
            sellercode = new String[sellerCursor.getCount()];
            sellername = new String[sellerCursor.getCount()];
            for (int i = 0; i < sellerCursor.getCount(); i++) {
                sellercode[i] = sellerCursor.getString(0);
                sellername[i] = sellerCursor.getString(1);
                sellerCursor.moveToNext();
            }
            fillSpinner(sellername, sellerSpinner);
        }
        hideProgress();
    }


    /**
     * Works as check and reserve in one step: when the same name and number pair already exists in
     * the temp table, the user is warned and false is returned. Otherwise the pair is recorded
     * with the datetime, so a second call with the same pair fails.
     */
    public boolean Validation(String sname, String sno, String datetime) {
        Cursor cursortemp = databaseConnection.getTEMPDATA(sname, sno);
        boolean exists = cursortemp != null && cursortemp.getCount() > 0;
        if (cursortemp != null) cursortemp.close();
        if (exists) {


            Toast.makeText(
                    this,
                    "Data already Exists Please Enter Different Stylist Details",
                    Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetails(sname, sno, datetime);
            return true;
        }

    }

    /**
     * Fills four suggestion lists from the database; a field is cleared and given an adapter only
     * when its query returns rows. Picking a name fills the code and number, picking a code fills
     * the name and number, and picking a number fills the name and code. Tapping any of the four
     * fields opens its full list.
     */
    private void initAutocompleteTextView() {
        Cursor stylistnameCursor = databaseConnection.getStylistName();
        if (stylistnameCursor != null && stylistnameCursor.getCount() > 0) {
            stylistnameCursor.moveToFirst();
            WSstylistNameArray = new String[stylistnameCursor.getCount()];
            for (int i = 0; i < stylistnameCursor.getCount(); i++) {
                WSstylistNameArray[i] = stylistnameCursor.getString(0);
                stylistnameCursor.moveToNext();
            }
            WSstylistnameActv.setText("");
            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, WSstylistNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistnameActv.setThreshold(0);
            WSstylistnameActv.setAdapter(adapter);
        }

        Cursor stylistcodeCursor = databaseConnection.getStylistCode();
        if (stylistcodeCursor != null && stylistcodeCursor.getCount() > 0) {
            stylistcodeCursor.moveToFirst();
            WSstylistCodeArray = new String[stylistcodeCursor.getCount()];
            for (int i = 0; i < stylistcodeCursor.getCount(); i++) {
                WSstylistCodeArray[i] = stylistcodeCursor.getString(0);
                stylistcodeCursor.moveToNext();
            }
            WSstylistCodeActv.setText("");
            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, WSstylistCodeArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistCodeActv.setThreshold(0);
            WSstylistCodeActv.setAdapter(adapter);
        }

        Cursor stylistnumberCursor = databaseConnection.getStylistNumber();
        if (stylistnumberCursor != null && stylistnumberCursor.getCount() > 0) {
            stylistnumberCursor.moveToFirst();
            WSstylistNumberArray = new String[stylistnumberCursor.getCount()];
            for (int i = 0; i < stylistnumberCursor.getCount(); i++) {
                WSstylistNumberArray[i] = stylistnumberCursor.getString(0);
                stylistnumberCursor.moveToNext();
            }
            WSstylistNumberActv.setText("");
            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, WSstylistNumberArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistNumberActv.setThreshold(0);
            WSstylistNumberActv.setAdapter(adapter);
        }

        Cursor saloncodeCursor = databaseConnection.getSalonName();
        if (saloncodeCursor != null && saloncodeCursor.getCount() > 0) {
            saloncodeCursor.moveToFirst();
            WSsalonNameArray = new String[saloncodeCursor.getCount()];
            for (int i = 0; i < saloncodeCursor.getCount(); i++) {
                WSsalonNameArray[i] = saloncodeCursor.getString(0);
                saloncodeCursor.moveToNext();
            }
            WSsalonnameActv.setText("");
            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, WSsalonNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSsalonnameActv.setThreshold(0);
            WSsalonnameActv.setAdapter(adapter);
        }

        WSstylistnameActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = (String) adapterView.getItemAtPosition(i);
                setStylistCodeContact(name);
            }
        });

        WSstylistCodeActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = (String) adapterView.getItemAtPosition(i);
                setStylistNameContact(name);
            }
        });

        WSstylistNumberActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = (String) adapterView.getItemAtPosition(i);
                setStylistNameCode(name);
            }
        });

        WSstylistnameActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WSstylistnameActv.showDropDown();
            }
        });

        WSstylistCodeActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WSstylistCodeActv.showDropDown();
            }
        });
        WSstylistNumberActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WSstylistNumberActv.showDropDown();
            }
        });
        WSsalonnameActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WSsalonnameActv.showDropDown();
            }
        });

    }


    /**
     * When the query returns several rows, the loop keeps the values from the last one; with no
     * rows, both fields are set to empty strings.
     */
    private void setStylistCodeContact(String name) {
        Cursor stylistncNumber = databaseConnection.getStylistCodeNumber(name);
        String scode = "";
        String sno = "";
        if (stylistncNumber != null && stylistncNumber.getCount() > 0) {
            stylistncNumber.moveToFirst();
            for (int i = 0; i < stylistncNumber.getCount(); i++) {
                scode = stylistncNumber.getString(0);
                sno = stylistncNumber.getString(1);
                stylistncNumber.moveToNext();
            }
        }
        WSstylistCodeActv.setText(scode);
        WSstylistNumberActv.setText(sno);
    }

    /**
     * Same pattern as setStylistCodeContact: the last matching row wins, and no match clears the
     * name and number fields.
     */
    private void setStylistNameContact(String name) {
        Cursor stylistNameNumberCursor = databaseConnection.getStylistNameNumber(name);
        String sname = "";
        String sno = "";
        if (stylistNameNumberCursor != null && stylistNameNumberCursor.getCount() > 0) {
            stylistNameNumberCursor.moveToFirst();
            for (int i = 0; i < stylistNameNumberCursor.getCount(); i++) {
                sname = stylistNameNumberCursor.getString(0);
                sno = stylistNameNumberCursor.getString(1);
                stylistNameNumberCursor.moveToNext();
            }
        }
        WSstylistnameActv.setText(sname);
        WSstylistNumberActv.setText(sno);
    }

    /**
     * Same pattern again: the last matching row fills the name and code, and no match clears both.
     */
    private void setStylistNameCode(String name) {
        Cursor stylistNameCodeCursor = databaseConnection.getStylistNameCode(name);
        String sname = "";
        String scode = "";
        if (stylistNameCodeCursor != null && stylistNameCodeCursor.getCount() > 0) {
            stylistNameCodeCursor.moveToFirst();
            for (int i = 0; i < stylistNameCodeCursor.getCount(); i++) {
                sname = stylistNameCodeCursor.getString(0);
                scode = stylistNameCodeCursor.getString(1);
                stylistNameCodeCursor.moveToNext();
            }
        }
        WSstylistnameActv.setText(sname);
        WSstylistCodeActv.setText(scode);
    }


    /**
     * Handles only the addParticipant button and requires a network even though every write here
     * is local. After both validations pass, it finds the salon from the stylist code and the
     * seller from the salon. It then updates the header's seller and training codes under TRNAPPID
     * and inserts the participant with the creation-time date, the datetime stamp and "0" as its
     * status.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addParticipant) {
            if (isNetworkAvailable()) {

                if (validationAddParticipant()) {
                    if (Validation(WSstylistnameActv.getText().toString(), WSstylistNumberActv.getText().toString(), datetime)) {

                        String location = traininglocation.getText().toString();
                        String tcodes = tcode[trainingSpinner.getSelectedItemPosition()];
                        String trainingName = databaseConnection.gettrainingName(tcodes);
                        // The salon code comes from the chosen stylist code, not from
                        // WSsalonnameActv, which is stored only as text.
                        String siwlo = databaseConnection.getSalonCodeNew(WSstylistCodeActv.getText().toString());
                        Cursor sellercodeCursor = databaseConnection.getSitecodePsrCodeHotDay(siwlo);
                        sellercodeCursor.moveToFirst();
                        sellercode1 = "";
                        if (sellercodeCursor != null && sellercodeCursor.getCount() > 0) {
                            sellercode1 = sellercodeCursor.getString(sellercodeCursor.getColumnIndexOrThrow("psrcode"));
                            if (sellercode1.length() == 0) {
                                sellercode1 = "";
                            }
                        }
                        // Runs on every addition with the same TRNAPPID, using the seller found
                        // for this participant's salon, or an empty string when none was found.
                        databaseConnection.updateSellerCode(sellercode1, TRNAPPID);
                        databaseConnection.updateTrainingcodevirtual(TRNAPPID, tcodes);
                        databaseConnection.insertMyWorkshopNew(TRNAPPID, dates, tcodes, location, WSstylistCodeActv.getText().toString(),
                                siwlo, WSsalonnameActv.getText().toString(), datetime, WSstylistnameActv.getText().toString(), WSstylistNumberActv.getText().toString(), "0", trainingName);


                        GetCursourViewNew();
                    }
                }
            } else {
                Util.showOkAlert(VirtualTrainingActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
