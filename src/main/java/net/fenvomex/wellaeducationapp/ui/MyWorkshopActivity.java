/*
 * Records workshop attendance. Branch, trainer, seller and salon are chosen through chained
 * spinners filled from the local database. Each stylist entry is stored as a row keyed by a
 * yyyyMMddHHmmss timestamp, and a temp copy of each name and mobile pair blocks duplicates.
 * Picking a branch reloads its sellers, picking a seller reloads its salons, and picking a salon
 * fills the address. The list is rebuilt from the stored rows after each add or delete, and a
 * running count gates the save dialog. Saving approves the rows with a remark, model number and
 * location, then posts them with PostWorkshop when a network is available.
 */
package net.fenvomex.wellaeducationapp.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventPostWorkshop;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostWorkshop;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapter;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the spinner callbacks, but each spinner is later given its own anonymous listener in
 * create, which replaces the registration to this activity.
 */
public class MyWorkshopActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    EditText address, traininglocation, noofstylisttrained, stylistname, stylistmobileno;
    EditText salonremark;
    EditText fromDate;
    /**
     * Parallel code and name arrays. Index i of a code array matches the name at i shown in the
     * linked spinner or dropdown, so a selected position is read straight from the code array.
     */
    String[] sitecode, sitename, sellercode, sellername, saloncode, salonname, tcode, tname;
    Spinner s1, s, s2, s3;
    Button Salon, save, download;
    ListView showWorkshoplist;
    private View progressbar;
    /**
     * Number of entries added since the last delete. A delete resets it to countStylist, and the
     * save button does nothing but show a toast while it is 0.
     */
    public int count = 0;
    private String Lat, Long;
    private String saloncodestr;
    public String sid;
    /**
     * countStylist is the row count found by the last GetCursourView. mYear, mMonth and mDay hold
     * the date the picker opens on.
     */
    private int countStylist, mYear, mMonth, mDay;
    String id;
    /**
     * Indexed by the picker's 0-based month, so index 0 is "Jan" and 11 is "Dec".
     */
    String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };


    /**
     * Timestamp of the latest added entry, used as its row key in both the workshop and temp
     * tables.
     */
    String datetime;
    String dates = (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
    /**
     * Autocomplete list of salon names for the selected seller. Its text, not a code, is what the
     * add handler checks and stores.
     */
    AutoCompleteTextView salonnames;
    /**
     * Set to the salon text when an item is picked from the salon dropdown. sid is set at the same
     * time to the matching saloncode entry.
     */
    public String sname;
    private String selectDateFormatted;

    ArrayList<WorkshopModel> al = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        View v = inflateView(R.layout.activity_my_workshop);
        initToolBar("My WorkShop", true);

        progressbar = findViewById(R.id.progressbar);

        // downloadProgress stays true until the download button sets it false. While it is false,
        // onBackPressed refuses to leave and shows a wait message.
        downloadProgress = true;
        DatabaseConnection db = new DatabaseConnection(this);

        // Each visit starts from an empty list. deleteworkshop runs first, then, if
        // getWorkshoplist still returns rows, clearWorkshopList with backPressed false calls
        // deleteaddworkshop without a prompt. The temp stylist rows used for duplicate checks are
        // cleared next.
        db.deleteworkshop();
        Cursor cur = db.getWorkshoplist();
        if (cur != null) {
            clearWorkshopList(cur, false);
        }
        databaseConnection.deletetempdetails();
        progressLayout = findViewById(R.id.progressLayout);

        save = (Button) findViewById(R.id.save);
        salonnames = (AutoCompleteTextView) findViewById(R.id.salonname);
        showWorkshoplist = (ListView) findViewById(R.id.psr_summar_list);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);

        s1 = (Spinner) v.findViewById(R.id.spinner1);
        traininglocation = (EditText) findViewById(R.id.traininglocation);

        ImageButton addNewWorkshop;
        addNewWorkshop = (ImageButton) v.findViewById(R.id.add);

        Salon = (Button) v.findViewById(R.id.salondrop);
        salonremark = (EditText) findViewById(R.id.salonremark);
        stylistname = (EditText) findViewById(R.id.stylistname);
        stylistmobileno = (EditText) findViewById(R.id.stylistmobileno);


        addNewWorkshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyBoard(MyWorkshopActivity.this);
                Log.v("myTag", "FAB Clicked");
                // Every form value is read at click time. tcode, sitecode and sellercode are
                // indexed by spinner positions, so init and the s1 listener must have filled them
                // first.
                String fromDate1 = fromDate.getText().toString();
                String trainer_name = tcode[s.getSelectedItemPosition()];
                String trainer_location = traininglocation.getText().toString();
                String branch_name = sitecode[s1.getSelectedItemPosition()];
                String branch_code = sid;
                // This timestamp is the row key used later to delete the row. The pattern uses HH
                // (hours 0-23), so 00:05:09 is written as "000509" at the end.
                datetime = (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                String salon_code = sname;
                // A Spinner with no items reports position -1, for example after a branch with no
                // sellers. The seller then becomes "" and the field check below rejects the entry.
                String seller_name = s3.getSelectedItemPosition() < 0 ? "" : sellercode[s3.getSelectedItemPosition()];
                String address1 = address.getText().toString();
                String salonremark1 = salonremark.getText().toString();
                String stylistname1 = stylistname.getText().toString();
                String stylistmobileno1 = stylistmobileno.getText().toString();
                sharedPref.getString("login_userid");
                // A blank training location falls back to the selected branch code from sitecode.
                if (TextUtils.isEmpty(trainer_location)) {
                    trainer_location = branch_name;
                }
                if (TextUtils.isEmpty(salonremark1)) {

                    // A blank remark is stored as "-", so the remark never takes part in the
                    // required-field check.
                    salonremark1 = "-";
                }

                // The trainer check compares the selected trainer code, not the name, with "SELECT
                // TRAINING". The salon check compares the autocomplete text with "SELECT SALON" and
                // with an empty string.
                if (!(trainer_name.equals("SELECT TRAINING")) && !(trainer_location.equals("")) && !(address1.equals("")) && !(branch_name.equals("")) && !(salonnames.getText().toString().equals("SELECT SALON")) && !(salonnames.getText().toString().equals("")) && !(seller_name.equals("")) && !(stylistname1.equals("")) && !(stylistmobileno1.equals(""))) {
                    // Only the length is tested: "98765" fails, and any text of ten or more
                    // characters passes.
                    if(stylistmobileno1.length()>=10) {
                        // Validation both checks and records. On success it has already inserted
                        // the temp row under datetime, which the long-click delete later removes
                        // by the same key.
                        if (Validation(stylistname1, stylistmobileno1, datetime)) {
                            // The row is stored with status "1" and the datetime key.
                            // GetCursourView then rebuilds the list from the table, and the
                            // stylist fields are cleared for the next entry.
                            databaseConnection.insertMyWorkshop("", fromDate1, trainer_name, trainer_location, branch_name, branch_code, salon_code, seller_name, address1, "1", datetime, salonremark1, stylistname1, stylistmobileno1, "");
                            GetCursourView();
                            noofstylisttrained.setText("");
                            stylistmobileno.setText("");
                            stylistname.setText("");
                            // Incremented only after a successful insert, so rejected or duplicate
                            // entries never enable save.
                            count++;
                        }
                    }else{
                        Toast.makeText(MyWorkshopActivity.this, "Please Enter Valid Mobile No", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MyWorkshopActivity.this, "Please Select all fields", Toast.LENGTH_LONG).show();
                }
            }
        });

        showWorkshoplist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                // The R.id.d view in the pressed row holds that row's datetime key, which
                // identifies both the workshop row and its temp duplicate-check row.
                TextView datetimetext = (TextView) arg1.findViewById(R.id.d);
                new AlertDialog.Builder(MyWorkshopActivity.this)
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                databaseConnection.deleteaddworkshoplist(datetimetext.getText().toString());
                                databaseConnection.deleteTempData(datetimetext.getText().toString());
                                GetCursourView();
                                // count takes the row count GetCursourView just found. Deleting
                                // the last row therefore makes count 0 and blocks save.
                                count = countStylist;
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                return true;
            }
        });


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While count is 0 only a toast appears; otherwise a dialog asks for a remark and
                // a model number.
                if (count != 0) {
                    AlertDialog.Builder alert = null;
                    alert = new AlertDialog.Builder(MyWorkshopActivity.this);
                    LayoutInflater adbInflater = MyWorkshopActivity.this.getLayoutInflater();
                    final View eulaLayout = adbInflater.inflate(R.layout.myworshop_dialog, null);
                    alert.setView(eulaLayout);
                    final AlertDialog dialog = alert.create();
                    Button cancelBtn = (Button) eulaLayout.findViewById(R.id.cancelBtn);
                    Button acc = (Button) eulaLayout.findViewById(R.id.okBtn);
                    final EditText remarkDetails = (EditText) eulaLayout.findViewById(R.id.remarkDetails);
                    final EditText modelno = (EditText) eulaLayout.findViewById(R.id.modelno);


                    remarkDetails.setFocusable(true);
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            dialog.dismiss();
                        }
                    });

                    acc.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // userid is the login id followed by the 14-digit timestamp. A login
                            // id "abc" gives a 17-character id that changes every second.
                            String datetime = (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                            String auditorid = sharedPref.getString("login_userid");
                            String userid = auditorid;
                            userid = userid + datetime;
                            // Latitude and longitude are read before checkLocation runs, so the
                            // values passed on are whatever getLatitude and getLongitude return at
                            // this moment.
                            Lat = getLatitude();
                            Long = getLongitude();

                            checkLocation();
                            if (!(remarkDetails.getText().toString().equals("")) && !(modelno.getText().toString().equals(""))) {
                                // Both dialog fields are required. The stored rows are passed to
                                // approveWorkshop with "0", where entries were added with "1".
                                databaseConnection.approveWorkshop(remarkDetails.getText().toString(), modelno.getText().toString(), "0", userid, Lat,Long);
                                if (isNetworkAvailable()) {
                                    // execute returns at once. The post result is handled in
                                    // onEvent for BusEventPostWorkshop, not here.
                                    new PostWorkshop(getApplicationContext(), auditorid, progressbar).execute();
                                } else {
                                    // Without a network the approved rows stay in the database,
                                    // and the activity moves to the home screen.
                                    Toast.makeText(MyWorkshopActivity.this, "Internet not available Use Upload Button to send data", Toast.LENGTH_LONG).show();
                                    Util.pushNext(MyWorkshopActivity.this, HomeActivityNew.class);
                                    GetDtrshow();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Choose all fields", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    dialog.show();

                } else {
                    Toast.makeText(MyWorkshopActivity.this, "Show Workshop List", Toast.LENGTH_LONG).show();
                }
            }
        });


        s2 = (Spinner) v.findViewById(R.id.spinner2);
        s3 = (Spinner) v.findViewById(R.id.spinner3);
        s = (Spinner) v.findViewById(R.id.spinner);
        address = (EditText) v.findViewById(R.id.address);
        noofstylisttrained = (EditText) v.findViewById(R.id.noofstylisttrained);
        fromDate = (EditText) v.findViewById(R.id.date);
        download = (Button) v.findViewById(R.id.download);


        // The date field defaults to today as dd-MMM-yyyy. The picker writes the same shape, but
        // without a leading zero on days below 10.
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        fromDate.setText(date);

        fromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The picker always opens on today's date, not on the date already in the field.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(MyWorkshopActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                                // monthOfYear is 0-based. A value of 2 shows as "Mar" here and
                                // becomes 3 in selectDateFormatted, with no zero padding on month
                                // or day.
                                fromDate.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);

                                selectDateFormatted = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                            }
                        }, mYear, mMonth, mDay);
                dpd.show();

            }
        });
        databaseConnection = new DatabaseConnection(this);
        // A Spinner keeps one listener, so these three registrations are replaced by the anonymous
        // listeners below. s2's is replaced again in init.
        s1.setOnItemSelectedListener(this);
        s2.setOnItemSelectedListener(this);
        s3.setOnItemSelectedListener(this);

        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing branch clears the salon-dependent fields before the sellers are
                // reloaded.
                address.setText("");
                stylistname.setText("");
                stylistmobileno.setText("");
                String branch = sitecode[s1.getSelectedItemPosition()];
                Cursor sellerCurser = databaseConnection.getSellerSpinner(branch);
                // With no sellers for the branch, the seller arrays, the s3 list and the salon
                // list are emptied.
                if (sellerCurser == null || sellerCurser.getCount() <= 0) {
                    sellercode = new String[0];
                    sellername = new String[0];
                    fillSpinner(sellername, s3);
                    salonnames.setText("");
                    salonnames.setAdapter(new ArrayAdapter<String>(MyWorkshopActivity.this, R.layout.simple_spinner_item, new String[0]));
                    return;
                }
                // Sellers are read from columns 0 and 1 in cursor order, so index i matches
                // position i in s3.
                sellerCurser.moveToFirst();
                sellercode = new String[sellerCurser.getCount()];
                sellername = new String[sellerCurser.getCount()];

                for (int i = 0; i < sellerCurser.getCount(); i++) {
                    sellercode[i] = sellerCurser.getString(0);
                    sellername[i] = sellerCurser.getString(1);
                    sellerCurser.moveToNext();
                }
                fillSpinner(sellername, s3);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                // s3 only has items after the s1 listener or completesalontask has filled
                // sellercode, so its selected position indexes that array.
                String branch = sitecode[s1.getSelectedItemPosition()];
                String salesman = sellercode[s3.getSelectedItemPosition()];

                Cursor salonCursor = databaseConnection.getSalonSpinner(branch, salesman);
                // With no salons for the seller, the earlier salon arrays, dropdown and field
                // contents are left as they were.
                if (salonCursor == null || salonCursor.getCount() <= 0) {
                    if (salonCursor != null) salonCursor.close();
                    return;
                }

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


                // A threshold of 0 lets the dropdown open with no typed text, and the Salon button
                // opens it directly.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MyWorkshopActivity.this, R.layout.simple_spinner_item, salonname);
                dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                salonnames.setThreshold(0);
                salonnames.setAdapter(dataAdapter);
                // Both the Salon click listener and the item-click listener are registered again
                // on every seller selection, each replacing the previous one.
                Salon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        salonnames.showDropDown();
                    }
                });

                salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // The picked text is mapped back to its index with linearSearch over
                        // salonname. The code at that index becomes sid.
                        sname = salonnames.getText().toString();
                        int position = linearSearch(salonname, sname);
                        sid = saloncode[position];
                        Cursor cursor=databaseConnection.getAddress(sid);
                        if(cursor!=null && cursor.getCount()>0){
                            cursor.moveToFirst();
                            // The address comes from the "addres" column of the first row
                            // getAddress returns for sid.
                            address.setText(cursor.getString(cursor.getColumnIndexOrThrow("addres")));
                        }
                        if (cursor != null) cursor.close();
                        Util.showKeyboard(MyWorkshopActivity.this);

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // init runs after all listeners are set, so s1's listener is in place when s1 receives its
        // branch list.
        init();

    }


    @Subscribe
    public void onEvent(BusEventPostWorkshop event) {
        // On success a message is shown and the activity moves to the home screen. On failure the
        // stored data is kept and only a retry message appears.
        if (event.isPost()) {
            Toast.makeText(this, "Data Successfully send", Toast.LENGTH_LONG).show();
            Util.pushNext(MyWorkshopActivity.this, HomeActivityNew.class);
            GetDtrshow();
        } else {
            Toast.makeText(MyWorkshopActivity.this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Only the string "hidepro" hides the progress view here; the base class handles every
        // event first.
        if (event.equalsIgnoreCase("hidepro")) {
            hideProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set on each resume, replacing the previous one, so one click triggers
        // one download.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    // Setting downloadProgress false blocks back navigation. The salon download
                    // uses the branch code at s1's current position.
                    downloadProgress = false;

                    showProgress();

                    executeSalonDetails(sitecode[s1.getSelectedItemPosition()]);
                } else {
                    Toast.makeText(MyWorkshopActivity.this, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // If workshop rows exist, clearWorkshopList asks before discarding them. With no rows the
        // activity closes and the home screen is opened.
        if (downloadProgress) {
            DatabaseConnection db = new DatabaseConnection(this);
            Cursor cur = db.getWorkshoplist();
            if (cur != null && cur.getCount() > 0) {
                clearWorkshopList(cur, true);
            } else {
                super.onBackPressed();
                Util.pushNext(MyWorkshopActivity.this, HomeActivityNew.class);
            }
        } else {
            Toast.makeText(this, "Please Wait For Sync to Complete", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes the added workshop rows, either at once (backPressed false) or only after the user
     * confirms the dialog (true). An empty cursor does nothing, and the cursor is used only for
     * its count.
     */
    private void clearWorkshopList(Cursor cur, Boolean backPressed) {
        if (cur.getCount() > 0) {
            if (backPressed) {
                new android.app.AlertDialog.Builder(MyWorkshopActivity.this)
                        .setMessage("Your Data will not be saved")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Choosing Ok requests home navigation and clears the added rows,
                                // temp details and in-memory list in the same click. Cancel leaves
                                // everything in place.
                                Util.pushNext(MyWorkshopActivity.this, HomeActivityNew.class);
                                databaseConnection.deleteaddworkshop();
                                databaseConnection.deletetempdetails();
                                al.clear();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel
                            }
                        })
                        .show();
            } else {
                databaseConnection.deleteaddworkshop();
                al.clear();
            }
        }
    }

    private void init() {
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The length > 1 guard means a list holding a single salon never fills the address
                // from this spinner. The address is read from column 0 of getAddress.
                if (saloncode.length > 1) {
                    String saloncode1 = saloncode[s2.getSelectedItemPosition()];
                    Cursor cur = databaseConnection.getAddress(saloncode1);
                    if (cur != null && cur.getCount() > 0) {
                        cur.moveToFirst();
                        address.setText(cur.getString(0));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Branch codes and names come from columns 0 and 1, so s1 position i maps to sitecode[i].
        // With no rows, sitecode stays unset and s1 has no items.
        Cursor branchCurser = databaseConnection.getBranchSpinner();
        if (branchCurser != null && branchCurser.getCount() > 0) {
            branchCurser.moveToFirst();
            sitecode = new String[branchCurser.getCount()];
            sitename = new String[branchCurser.getCount()];

            for (int i = 0; i < branchCurser.getCount(); i++) {
                sitecode[i] = branchCurser.getString(0);
                sitename[i] = branchCurser.getString(1);
                branchCurser.moveToNext();
            }
            fillSpinner(sitename, s1);
        }

        // Trainers are loaded the same way, so s position i maps to tcode[i], which the add
        // handler reads.
        Cursor tainerCursor = databaseConnection.getTrainerSpinner();
        if (tainerCursor != null && tainerCursor.getCount() > 0) {
            tainerCursor.moveToFirst();
            tcode = new String[tainerCursor.getCount()];
            tname = new String[tainerCursor.getCount()];

            for (int i = 0; i < tainerCursor.getCount(); i++) {
                tcode[i] = tainerCursor.getString(0);
                tname[i] = tainerCursor.getString(1);
                tainerCursor.moveToNext();
            }
            fillSpinner(tname, s);
        }
    }

    /**
     * Rebuilds the list from getWorkshoplist on every call and sets countStylist to its row count,
     * which the delete handler copies into count.
     */
    public void GetCursourView() {
        DatabaseConnection db = databaseConnection;
        try {
            al.clear();
            countStylist = 0;
            final Cursor Workshop;
            Workshop = db.getWorkshoplist();
            if(Workshop!=null){
                ArrayList<WorkshopModel> worklist = new ArrayList<WorkshopModel>();
                Workshop.moveToFirst();
                countStylist = Workshop.getCount();
                // Each row becomes a WorkshopModel built from the salonname,
                // noofstylisttrainedstr, datetime, stylistname and stylistmobileno columns, with
                // "" as the last value.
                for (int i = 0; i < Workshop.getCount(); i++) {
                    worklist.add(new WorkshopModel(Workshop.getString(Workshop
                            .getColumnIndexOrThrow("salonname")), Workshop.getString(Workshop
                            .getColumnIndexOrThrow("noofstylisttrainedstr")), Workshop.getString(Workshop
                            .getColumnIndexOrThrow("datetime")), Workshop.getString(Workshop
                            .getColumnIndexOrThrow("stylistname")),Workshop.getString(Workshop
                            .getColumnIndexOrThrow("stylistmobileno")),""));
                    Workshop.moveToNext();
                }
                MyCursorAdapter myadapter;
                // A new adapter is built on every refresh, so the list always shows exactly the
                // rows just read.
                myadapter = new MyCursorAdapter(this, R.layout.psr_invoice_summary_single, worklist);
                showWorkshoplist.setAdapter(myadapter);
                Workshop.close();
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The same layout is used for the closed view and the dropdown. The array order sets the
     * positions that the parallel code arrays are indexed by.
     */
    public void fillSpinner(String[] content, Spinner s) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, content);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        s.setAdapter(dataAdapter);
    }


    @Override
    public void completesalontask() {
        // After a salon download, the sellers for the current branch are reloaded into s3. If none
        // are found s3 keeps its old list, and the progress view is hidden either way.
        Cursor sellerCurser = databaseConnection.getSellerSpinner(sitecode[s1.getSelectedItemPosition()]);
        if (sellerCurser != null && sellerCurser.getCount() > 0) {
            sellerCurser.moveToFirst();
            sellercode = new String[sellerCurser.getCount()];
            sellername = new String[sellerCurser.getCount()];

            for (int i = 0; i < sellerCurser.getCount(); i++) {
                sellercode[i] = sellerCurser.getString(0);
                sellername[i] = sellerCurser.getString(1);
                sellerCurser.moveToNext();
            }
            fillSpinner(sellername, s3);
        }
        hideProgress();
    }

    /**
     * Rejects a stylist name and mobile pair already in the temp table. Otherwise it records the
     * pair under datetime, so a second entry with the same name and "9876543210" in this visit is
     * refused until the first is deleted.
     */
    public boolean Validation(String stylistname, String mobileno, String datetime) {

        Cursor validationCursor = databaseConnection.getTEMPDATA(stylistname, mobileno);
        boolean exists = validationCursor != null && validationCursor.getCount() > 0;
        if (validationCursor != null) validationCursor.close();
        if (exists) {
            Toast.makeText(MyWorkshopActivity.this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetails(stylistname, mobileno, datetime);
            return true;
        }
    }
}
