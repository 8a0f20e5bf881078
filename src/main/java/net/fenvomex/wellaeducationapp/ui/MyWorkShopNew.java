/*
 * A screen where a trainer builds one workshop record, keyed by TRNAPPID, adds stylist
 * participants to it from local lookup tables, and then submits it. create inflates the layout and
 * calls initData. initData wires the views and listeners, fills the spinners in init, builds a
 * default TRNAPPID from the user id and a timestamp, and lets InsertHeader replace it with a
 * stored header whose edit flag is "0" or "2". After that, choosing a training, adding a
 * participant in onClick, and deleting a row all read and write rows under the shared TRNAPPID and
 * strtrainingCode, and each of them refreshes the list through GetCursourViewNew. Save and
 * back-press start background tasks, and their results return as EventBus events that the onEvent
 * overloads handle.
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

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
import net.fenvomex.wellaeducationapp.Event.BusEventPostWorkshop;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.Task.PostWorkShopHeaderLine;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapter;
import net.fenvomex.wellaeducationapp.model.TrainingDetailModel;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.model.WorkshopModelEdit;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.HomeActivityNew;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Both listener interfaces are implemented, but onItemSelected and onNothingSelected have empty
 * bodies because every spinner is later given its own anonymous listener. The shared onClick acts
 * only on the addParticipant button.
 */
public class MyWorkShopNew extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * trainingName shows tname and trainingLocation shows sitename. In each spinner, the selected
     * position is used directly as an index into the matching code array (tcode, sitecode), so a
     * spinner and its array must be filled from the same cursor.
     */
    Spinner trainingName, trainingLocation, s2, s3;
    EditText traininglocation, address, stylistmobileno, stylistname, salonremark, noofstylisttrained, fromDate;
    DatabaseConnection databaseConnection;
    Button save, download, Salon;
    private Button addParticipant;
    /**
     * The name/code arrays come in pairs (sitename/sitecode, sellername/sellercode,
     * salonname/saloncode, tname/tcode), and each pair is filled from one cursor row per index, so
     * index i of a pair describes the same record. While the matching query has returned no rows,
     * an array stays null.
     */
    String sitename[], sitecode[], sellercode[], sellername[], salonname[],
            saloncode[], strCode, name, namesalon, tname[], tcode[], trainingcode, id, sellercode1, sitecode1,
            isWorkshop, datetime, salonCode;
    private String userId;
    public String sname, sid;
    public int count = 0;
    Integer day;
    /**
     * Holds today's date in dd-MMM-yyyy form, fixed when the activity object is created. onClick
     * passes it as the participant date, so a screen left open past midnight still sends the
     * earlier day.
     */
    String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    AutoCompleteTextView salonnames;
    private AutoCompleteTextView selectWorkshop;
    ArrayList<WorkshopModel> al = new ArrayList<>();
    ArrayList<WorkshopModelEdit> al1 = new ArrayList<>();
    ListView showWorkshoplist;
    String getworshopday3date, gettrainingcode, gettrainingname, getenddate, getday;
    private AutoCompleteTextView WSstylistnameActv, WSstylistCodeActv, WSstylistNumberActv, WSsalonnameActv;
    /**
     * strtrainingCode is passed, together with TRNAPPID, to both list queries. The training
     * spinner sets it from a header row, or clears it to "" when it reuses strTRNID.
     */
    private String siteCode = "", trainercode = "", WS2Date = "", Ws3date = "", CurrentDateTime, strItem, strtrainingCode = "", setdates = "", TrainingName, traininglocations = "";
    private AppBarLayout AppBar;
    private EditText wsday3date, enDatetxt;
    private String[] WSstylistCodeArray, WSstylistNumberArray, WSstylistNameArray, WSsalonNameArray;
    private View wsday2lay, wsday3lay, progressbar, trainingNameMain;
    /**
     * Decides whether onClick updates the header columns for TRNAPPID (true) or inserts a new
     * header and then sets the flag to true (false). Only the training spinner sets it to false,
     * when it starts a new TRNAPPID.
     */
    private boolean isFoundWorkShop = true;
    private ImageView wsday3datecalender, enDatecalender;
    /**
     * TRNAPPID is the key under which every header, participant and list query in this screen is
     * read or written. strTRNID remembers the TRNAPPID of the last header found for a chosen
     * training, so that the two-row branch can go back to it.
     */
    private String workshopvalue = "", TRNAPPID, strTRNID = "";
    /**
     * The two choices for selectWorkshop. onClick maps the text "Yes" (case ignored) to
     * workshopvalue "1" and any other text to "0".
     */
    String[] workshopotion = {"Yes", "No"};
    private int mYear, mMonth, mDay;
    /**
     * The date pickers index this array with the 0-based month. The today check compares the text
     * built from it with SimpleDateFormat "dd-MMM-yyyy" output, so it only detects today when the
     * default locale's short month names match these entries.
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private String Lat;
    private String Long;
    private int countStylist;
    TextView day2datetext, day3datetext;
    private String saloncodestr, selectDateFormatted;

    private TextView tCodeName1, tCodeName2;
    private String mYActivity;

    @Override
    protected void create(Bundle savedInstanceState) {
        // initData must run before setTrainingName, because setTrainingName uses
        // databaseConnection and the trainingNameMain and tCodeName views that initData assigns.
        View view = inflateView(R.layout.my_workshop_new);
        initToolBar("My WorkShop", true);

        initData(view);
        setTrainingName();
    }

    private void initData(View view) {

        // Created before the first database call. The same field is assigned again further down
        // this method, and again in trDet's onNext.
        databaseConnection = new DatabaseConnection(this);
        if(isNetworkAvailable())
        {
            executeProfileDetails();
        }
        progressLayout = this.findViewById(R.id.progressLayout);

        save = (Button) findViewById(R.id.save);
        AppBar = (AppBarLayout) this.findViewById(R.id.AppBar);
        salonnames = (AutoCompleteTextView) findViewById(R.id.salonname);
        showWorkshoplist = (ListView) findViewById(R.id.psr_summar_list);


        addParticipant = (Button) findViewById(R.id.addParticipant);

        // Routes the button to the activity's onClick, which acts only when the view id is
        // addParticipant.
        addParticipant.setOnClickListener(this::onClick);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);
        trainingLocation = (Spinner) view.findViewById(R.id.spinner1);
        traininglocation = (EditText) findViewById(R.id.traininglocation);
        ImageButton add = (ImageButton) view.findViewById(R.id.add);
        Salon = (Button) view.findViewById(R.id.salondrop);
        salonremark = (EditText) findViewById(R.id.salonremark);
        stylistname = (EditText) findViewById(R.id.stylistname);
        stylistmobileno = (EditText) findViewById(R.id.stylistmobileno);


        enDatetxt = (EditText) findViewById(R.id.enddate);
        enDatecalender = (ImageView) findViewById(R.id.enddatecalender);


        wsday3date = (EditText) view.findViewById(R.id.wsday3date);
        wsday3datecalender = (ImageView) view.findViewById(R.id.wsday3dateCalender);

        selectWorkshop = (AutoCompleteTextView) view.findViewById(R.id.selectWorshop);
        trainingName = (Spinner) view.findViewById(R.id.spinner);

        wsday2lay = view.findViewById(R.id.wsday2lay);
        wsday3lay = view.findViewById(R.id.wsday3lay);
        trainingNameMain = view.findViewById(R.id.trainingNameMain);

        day2datetext = (TextView) view.findViewById(R.id.day2datetext);
        day3datetext = (TextView) view.findViewById(R.id.day3datetext);

        tCodeName1 = (TextView) view.findViewById(R.id.tCodeName1);
        tCodeName2 = (TextView) view.findViewById(R.id.tCodeName2);

        // Copies the "WORKSHOP" extra into mYActivity. When the intent has no extras, mYActivity
        // stays null.
        Bundle bundleMY = getIntent().getExtras();
        if (bundleMY != null) {
            String MY = bundleMY.getString("WORKSHOP");
            mYActivity = MY;
        }

        progressbar = this.findViewById(R.id.progressbar);
        // A static flag shared through BaseActivity. trDet sets it to true while storing training
        // rows, and the download button sets it to false before a salon download.
        BaseActivity.downloadProgress = true;

        // The day-2 and day-3 rows start hidden. They appear only after "Yes" is chosen and its
        // alert is confirmed, or when InsertHeader restores a stored multi-day header.
        wsday2lay.setVisibility(View.GONE);
        wsday3lay.setVisibility(View.GONE);

        day2datetext.setVisibility(View.GONE);
        day3datetext.setVisibility(View.GONE);
        add.setOnClickListener(this::onClick);

        ArrayAdapter adapterword = new ArrayAdapter(this, android.R.layout.simple_spinner_item, workshopotion);
        selectWorkshop.setAdapter(adapterword);

        // A tap opens the full option list, so the user can pick without typing.
        selectWorkshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                selectWorkshop.showDropDown();
            }
        });

        selectWorkshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String selection = (String) adapterView.getItemAtPosition(position);
                // "No" hides the date rows again and re-enables the participant fields, the
                // training spinner and the location field. A today-date pick on the day-2 picker
                // may have disabled them.
                if (selection.equals("No")) {
                    wsday2lay.setVisibility(View.GONE);
                    wsday3lay.setVisibility(View.GONE);
                    day2datetext.setVisibility(View.GONE);
                    day3datetext.setVisibility(View.GONE);

                    WSstylistCodeActv.setEnabled(true);
                    WSstylistnameActv.setEnabled(true);
                    WSstylistNumberActv.setEnabled(true);
                    trainingName.setEnabled(true);
                    traininglocation.setEnabled(true);


                } else if (selection.equals("Yes")) {

                    // The date rows become visible only inside the OK callback. Until the alert is
                    // confirmed, the day-2 and day-3 inputs stay hidden.
                    Util.showOkAlert(MyWorkShopNew.this,
                            "Please Select Workshop Day 2 Date First",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    wsday2lay.setVisibility(View.VISIBLE);
                                    wsday3lay.setVisibility(View.VISIBLE);
                                    day2datetext.setVisibility(View.VISIBLE);
                                    day3datetext.setVisibility(View.VISIBLE);
                                }
                            });


                } else {
                    Toast.makeText(MyWorkShopNew.this, "Please select valid option", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Picker opened by tapping the day-2 text. It opens on today, and its minimum is also
        // today (the calendar is not moved), so today can be picked but is then rejected below.
        enDatetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // These shared fields hold the picker's opening date. Every date handler
                // overwrites them before building its own dialog.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(MyWorkShopNew.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                // monthOfYear is 0-based, so 2 selects "Mar". The day is
                                // zero-padded: day 5 gives "05-Mar-" and then the year.
                                enDatetxt.setText(String.format("%02d", dayOfMonth) + "-" + months[monthOfYear] + "-" + year);
                                // A fresh today string, distinct from the field of the same name,
                                // so the comparison uses the date at the moment of picking rather
                                // than the date when the screen was created.
                                String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());


                                // Picking today clears the field and disables the stylist inputs,
                                // the training spinner and both day-3 inputs. Any later pick of
                                // another date turns all of them back on.
                                if (dates.equals(enDatetxt.getText().toString())) {
                                    enDatetxt.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Sorry! You Can't Select Current Date", Toast.LENGTH_SHORT).show();

                                    WSstylistCodeActv.setEnabled(false);
                                    WSstylistnameActv.setEnabled(false);
                                    WSstylistNumberActv.setEnabled(false);
                                    trainingName.setEnabled(false);
                                    wsday3date.setEnabled(false);
                                    wsday3datecalender.setEnabled(false);

                                } else {
                                    WSstylistCodeActv.setEnabled(true);
                                    WSstylistnameActv.setEnabled(true);
                                    WSstylistNumberActv.setEnabled(true);
                                    trainingName.setEnabled(true);
                                    wsday3date.setEnabled(true);
                                    wsday3datecalender.setEnabled(true);
                                }
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());//get the current day
                datePickerDialog.show();


            }


        });

        // The calendar-icon path for day 2. It reads the opening date first and then moves the
        // calendar one day ahead, so the dialog's minimum is tomorrow while the fields still hold
        // today.
        enDatecalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                // Calendar carries the month and year over, so on the last day of a month the
                // minimum becomes the first day of the next month.
                c.add(Calendar.DAY_OF_MONTH, 1);


                DatePickerDialog datePickerDialog = new DatePickerDialog(MyWorkShopNew.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                enDatetxt.setText(String.format("%02d", dayOfMonth) + "-" + months[monthOfYear] + "-" + year);
                                String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());


                                // Kept for parity with the text-field handler. With the minimum at
                                // tomorrow, the picker itself should not offer today.
                                if (dates.equals(enDatetxt.getText().toString())) {
                                    enDatetxt.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Sorry! You Can't Select Current Date", Toast.LENGTH_SHORT).show();


                                    WSstylistCodeActv.setEnabled(false);
                                    WSstylistnameActv.setEnabled(false);
                                    WSstylistNumberActv.setEnabled(false);
                                    trainingName.setEnabled(false);
                                    wsday3date.setEnabled(false);
                                    wsday3datecalender.setEnabled(false);

                                } else {

                                    WSstylistCodeActv.setEnabled(true);
                                    WSstylistnameActv.setEnabled(true);
                                    WSstylistNumberActv.setEnabled(true);
                                    trainingName.setEnabled(true);
                                    wsday3date.setEnabled(true);
                                    wsday3datecalender.setEnabled(true);
                                }
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());// earliest selectable: tomorrow
                datePickerDialog.show();


            }


        });

        // Picker for day 3 opened from the text field. Its minimum is today, so day 3 is kept away
        // from today and from the day-2 date only by the two checks in the callback.
        wsday3date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(MyWorkShopNew.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                wsday3date.setText(String.format("%02d", dayOfMonth) + "-" + months[monthOfYear] + "-" + year);
                                String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

                                // Two independent checks run in order. If the first clears the
                                // field and the day-2 text is also empty, the second check matches
                                // "" and shows its toast as well.
                                if (dates.equals(wsday3date.getText().toString())) {
                                    wsday3date.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Sorry! You Can't Select Current Date", Toast.LENGTH_SHORT).show();
                                }

                                // Compares the exact day-2 text with the day-3 text. Only an
                                // identical date is rejected, and a day 3 earlier than day 2 is
                                // not.
                                if (enDatetxt.getText().toString().equals(wsday3date.getText().toString())) {
                                    wsday3date.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Please select a different date from Day2 Date", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());//get the current day
                datePickerDialog.show();
            }

        });

        // The day-3 calendar icon sets its minimum two days ahead, one day later than the day-2
        // icon, while the opening fields still hold today.
        wsday3datecalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                c.add(Calendar.DAY_OF_MONTH, 2);


                DatePickerDialog datePickerDialog = new DatePickerDialog(MyWorkShopNew.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                wsday3date.setText(String.format("%02d", dayOfMonth) + "-" + months[monthOfYear] + "-" + year);
                                String dates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());


                                if (dates.equals(wsday3date.getText().toString())) {
                                    wsday3date.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Sorry! You Can't Select Current Date", Toast.LENGTH_SHORT).show();

                                }

                                if (enDatetxt.getText().toString().equals(wsday3date.getText().toString())) {
                                    wsday3date.setText("");
                                    Toast.makeText(MyWorkShopNew.this, "Please select a different date from Day2 Date", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());// earliest selectable: two days ahead
                datePickerDialog.show();


            }


        });


        // Replaces the activity click listener set on add earlier in this method. A view keeps
        // only one click listener, so this handler is the one that runs.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Util.hideKeyBoard(MyWorkShopNew.this);

                Log.v("myTag", "FAB Clicked");
                // Reads several fields that are assigned later in this method. That works because
                // they are read at click time, by which point initData has finished.
                String fromdate = fromDate.getText().toString();
                // Each selected position indexes a code array (tcode, sitecode, sellercode). A
                // spinner with no items returns position -1, which would make the index step
                // throw.
                int trcode = trainingName.getSelectedItemPosition();
                String tcodes = tcode[trcode];
                TrainingName = databaseConnection.gettrainingName(tcodes);


                String trainingloc = traininglocation.getText().toString();
                int location = trainingLocation.getSelectedItemPosition();
                String sc = sitecode[location];
                String sid1 = sid;
                datetime = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                String selm = sname;
                int postionSeller = s3.getSelectedItemPosition();
                String strsa = sellercode[postionSeller];
                String address1 = address.getText().toString();
                String address0 = "1";
                String salonremark1 = salonremark.getText().toString();
                String cssm = salonremark1;
                String stylistname1 = stylistname.getText().toString();
                String stylistmobileno1 = stylistmobileno.getText().toString();
                sharedPref.getString("login_userid");
                // An empty location falls back to the site code and an empty remark becomes "-",
                // so neither can fail the empty check below unless the site code itself is empty.
                if(TextUtils.isEmpty(trainingloc))
                    trainingloc = sc;

                if(TextUtils.isEmpty(cssm))
                    cssm = "-";

                // Any listed value empty, or the "SELECT TRAINING" or "SELECT SALON" placeholder
                // still showing, fails the whole form with one toast. The training check compares
                // the code from tcode, not the shown name.
                if (tcodes.equals("SELECT TRAINING") || trainingloc.equals("") || address1.equals("") || sc.equals("") || salonnames.getText().toString().equals("SELECT SALON") || strsa.equals("") || stylistname1.equals("") || stylistmobileno1.equals("")) {

                    Toast.makeText(MyWorkShopNew.this, "Please Select all fields", Toast.LENGTH_LONG).show();
                } else if (stylistmobileno1.length() < 10) {

                    Toast.makeText(MyWorkShopNew.this, "Please Enter Valid Mobile No", Toast.LENGTH_LONG).show();

                } else {

                    // On a pass, Validation itself stores the name, number and day, so adding the
                    // same stylist again on the same day is rejected by the next call.
                    if (Validation(stylistname1, stylistmobileno1, datetime)) {
                        databaseConnection.insertMyWorkshop(TRNAPPID, fromdate, tcodes, trainingloc,
                                sc, sid1, selm, strsa, address1, address0, datetime, cssm, stylistname1, stylistmobileno1, TrainingName);

                        // This path refreshes through GetCursourView, which uses the
                        // psr_invoice_summary_single row layout. The participant path uses
                        // GetCursourViewNew with workshop_item instead.
                        GetCursourView();
                        noofstylisttrained.setText("");
                        stylistmobileno.setText("");
                        stylistname.setText("");
                        count++;
                    }
                }

            }
        });
        // The delete icon gets its handler from this row tap, which a first tap on the icon runs.
        showWorkshoplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // The text of the row's WSstylistcodeItem view is the key passed to both delete
                // calls, so rows that share that text are removed together.
                final TextView itemname = (TextView) view.findViewById(R.id.WSstylistcodeItem);
                final TextView itemnumbers = (TextView) view.findViewById(R.id.WSstylistnameitem);
                TextView trainingCode = (TextView) view.findViewById(R.id.a);


                ImageView delete = (ImageView) view.findViewById(R.id.deleteWorkshop);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        new AlertDialog.Builder(MyWorkShopNew.this)
                                .setMessage("Are you sure you want to delete?")
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // Both deletes run before the inputs are re-enabled.
                                                // enDatetxt and its calendar are turned back on here
                                                // because onClick disables the day-2 field after
                                                // each add.
                                                databaseConnection.deleteaddworkshoplist(itemname.getText().toString());
                                                databaseConnection.deleteTempData(itemname.getText().toString());

                                                WSstylistCodeActv.setEnabled(true);
                                                WSstylistnameActv.setEnabled(true);
                                                WSstylistNumberActv.setEnabled(true);
                                                trainingName.setEnabled(true);
                                                traininglocation.setEnabled(true);
                                                enDatetxt.setEnabled(true);
                                                enDatecalender.setEnabled(true);
                                                GetCursourViewNew();

                                                dialog.dismiss();
                                            }
                                        })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.dismiss();
                                            }
                                        })
                                .show();

                    }
                });
            }

        });

        // Save needs at least one row in the list adapter. It writes the location, training code
        // and location data for TRNAPPID locally, and then uploads if the network is available.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                               if(showWorkshoplist.getCount()>0) {
                   String datetime = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                   String strUserId = sharedPref.getString("login_userid");
                   String strTrnAppId =  TRNAPPID;
                   Lat = getLatitude();
                   Long = getLongitude();

                   databaseConnection.updateLocationworshop(TRNAPPID, traininglocation.getText().toString());
                   int trcode = trainingName.getSelectedItemPosition();
                   String tcodes = tcode[trcode];
                   databaseConnection.updateTrainingcodeWorkshop(TRNAPPID, tcodes);
                   // Runs before the network check, so this local write happens whether or not the
                   // upload starts.
                   databaseConnection.approveWorkshop("", "", "0", strTrnAppId, Lat, Long);

                   if (isNetworkAvailable()) {
                       // Hiding the app bar and showing progressbar also blocks back-press,
                       // because onBackPressed acts only while progressbar is gone.
                       // onEvent(BusEventPostWorkshop) shows the app bar again when the upload
                       // reports back.
                       AppBar.setVisibility(View.GONE);
                       progressbar.setVisibility(View.VISIBLE);
                       new PostWorkShopHeaderLine(getApplicationContext(), strUserId, progressbar, true).execute();
                   } else {
                       Util.showOkAlert(MyWorkShopNew.this,
                               "Internet Connection Not Available, Please Save Once Internet Is Available",
                               new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                       dialog.dismiss();
                                   }
                               });
                       GetDtrshow();
                   }
               }else
               {
                   Toast.makeText(MyWorkShopNew.this, "Please enter valid details", Toast.LENGTH_LONG).show();
               }
            }

        });

        // These views are looked up only here, after the listeners above that use them were
        // created. The listeners read the fields when they fire, so this order works.
        s2 = (Spinner) view.findViewById(R.id.spinner2);
        s3 = (Spinner) view.findViewById(R.id.spinner3);
        address = (EditText) view.findViewById(R.id.address);
        noofstylisttrained = (EditText) view.findViewById(R.id.noofstylisttrained);
        fromDate = (EditText) view.findViewById(R.id.date);
        download = (Button) view.findViewById(R.id.download);

        // Today's date is the default training date. InsertHeader overwrites setdates with a
        // stored TRAININGDATE, and onClick passes setdates when it inserts a header.
        setdates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        fromDate.setText(setdates);

        databaseConnection = new DatabaseConnection(this);


        // Each of these registrations is replaced: two below and s2's in init. A spinner keeps one
        // item-selected listener, so only the later anonymous ones run.
        trainingLocation.setOnItemSelectedListener(this);

        s2.setOnItemSelectedListener(this);

        s3.setOnItemSelectedListener(this);


        // Choosing a site clears the address and stylist inputs, then reloads sellercode and
        // sellername for that site and refills s3. If the query returns no rows, the previous
        // seller arrays and spinner stay as they were.
        trainingLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                name = (String) arg0.getItemAtPosition(arg2);
                address.setText("");
                stylistname.setText("");
                stylistmobileno.setText("");

                String sitecode12 = sitecode[trainingLocation.getSelectedItemPosition()];
                final Cursor res = databaseConnection.getSellerSpinner(sitecode12);

                if (res != null && res.getCount() > 0) {
                    res.moveToFirst();
                    sellercode = new String[res.getCount()];
                    sellername = new String[res.getCount()];


                    for (int i = 0; i < res.getCount(); i++) {

                        sellercode[i] = res.getString(0);
                        sellername[i] = res.getString(1);

                        res.moveToNext();
                    }

                    res.close();

                    fillSpinner(sellername, s3);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        // Choosing a seller reloads the salon list for the current site and seller, clears the
        // dependent inputs, and rebinds salonnames, the Salon button and the salon pick handler.
        // If the query returns no rows, everything stays as it was.
        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                final Cursor res = databaseConnection
                        .getSalonSpinner(sitecode[trainingLocation
                                .getSelectedItemPosition()], sellercode[s3
                                .getSelectedItemPosition()]);

                if (res != null && res.getCount() > 0) {
                    res.moveToFirst();
                    saloncode = new String[res.getCount()];
                    salonname = new String[res.getCount()];


                    for (int i = 0; i < res.getCount(); i++) {

                        saloncode[i] = res.getString(0);
                        salonname[i] = res.getString(1);

                        res.moveToNext();
                    }

                    res.close();

                    salonnames.setText("");
                    address.setText("");
                    salonremark.setText("");
                    stylistmobileno.setText("");
                    stylistname.setText("");

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(MyWorkShopNew.this, R.layout.simple_spinner_item, salonname);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    // AutoCompleteTextView applies 1 for any threshold of 0 or less, so the full
                    // list appears only through showDropDown on the Salon button.
                    salonnames.setThreshold(0);
                    salonnames.setAdapter(adapter);


                    Salon.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            salonnames.showDropDown();
                        }
                    });

                    salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                            // Finds the salon code by searching salonname for the chosen text with
                            // linearSearch, instead of using the click position, which counts only
                            // the filtered items on show.
                            sname = salonnames.getText().toString();
                            int pos = linearSearch(salonname, sname);
                            sid = saloncode[pos];
                            final Cursor res = databaseConnection.getAddress(sid);

                            if (res != null && res.getCount() > 0) {
                                res.moveToFirst();


                                // Fills the address from the first row's "addres" column. If the
                                // salon has no row, the address field keeps the empty value set
                                // when the seller was chosen.
                                address.setText(res.getString(res.getColumnIndexOrThrow("addres")));
                                res.close();
                            }
                            Util.showKeyboard(MyWorkShopNew.this);

                        }

                    });
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        // Choosing a training maps the shown name to a code, then looks for a header for that code
        // and for rows with edit flag "0", and from these picks which TRNAPPID the screen works
        // on.
        trainingName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                // The number of edit-"0" rows sets the branch: up to two rows allow TRNAPPID to
                // change, while more than two leave TRNAPPID and strtrainingCode from the name
                // lookup unchanged, and only the list is refreshed.
                final Cursor resWorkshop = databaseConnection.getWorkshopisEdit("0");

                strItem = arg0.getItemAtPosition(arg2).toString();
                strtrainingCode = databaseConnection.gettrainingCode(strItem);
                final Cursor myWorkshop = databaseConnection.getTrainingCodeWorkSHopHeader(strtrainingCode);
                // Reuse an existing header for this training, otherwise start a new TRNAPPID
                if (resWorkshop.getCount() <= 2) {

                    if (myWorkshop.getCount() > 0) {
                        myWorkshop.moveToFirst();
                        isFoundWorkShop = true;
                        // Reuses the stored header. The id is also kept in strTRNID so that a
                        // later two-row case can go back to it, and both action buttons are
                        // enabled.
                        TRNAPPID = myWorkshop.getString(myWorkshop.getColumnIndexOrThrow("TRNAPPID"));
                        strTRNID = TRNAPPID;
                        strtrainingCode = myWorkshop.getString(myWorkshop.getColumnIndexOrThrow("TRAININGCODE"));

                        String trcode = strtrainingCode;
                        Log.d("MyWorkShopNew", "Positive---" + TRNAPPID);

                        addParticipant.setEnabled(true);
                        save.setEnabled(true);
                        myWorkshop.close();
                    } else {
                        if (resWorkshop.getCount() < 2) {
                            // With no header for this code and fewer than two edit rows, a new id
                            // is built. The pattern gives 20 digits, with SSSSSS printing the
                            // milliseconds padded to six, for example 45 ms becomes 000045, and
                            // this is appended to userId.
                            CurrentDateTime = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
                            // A false flag makes the next participant add insert a header row
                            // instead of updating one.
                            isFoundWorkShop = false;
                            TRNAPPID = userId + CurrentDateTime;
                            Log.d("MyWorkShopNew", "Negative---" + TRNAPPID);
                        } else if (resWorkshop.getCount() <= 2) {
                            resWorkshop.moveToFirst();
                            isFoundWorkShop = true;
                            // With exactly two edit rows, the id remembered from an earlier match
                            // wins and strtrainingCode is cleared to "". Otherwise the first edit
                            // row supplies both the id and the training code.
                            if (strTRNID.length() > 0) {
                                TRNAPPID = strTRNID;
                                strtrainingCode = "";
                            } else {
                                TRNAPPID = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRNAPPID"));
                                strtrainingCode = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRAININGCODE"));
                            }

                            Log.d("MyWorkShopNew", "Positive---" + TRNAPPID);

                            addParticipant.setEnabled(true);
                            save.setEnabled(true);
                        }
                    }

                }
                resWorkshop.close();
                myWorkshop.close();
                // Refreshes the list for whichever TRNAPPID and strtrainingCode the branches above
                // left in place.
                GetCursourViewNew();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        // Fills the site and training spinners after all their listeners are set. The database
        // lookups that fill them run even when the network is not available.
        init(true);

        // Assigned after the listeners that reference these views, which is fine because those
        // listeners read the fields only when they fire.
        WSstylistnameActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistnameActv);
        WSstylistCodeActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistCodeActv);
        WSstylistNumberActv = (AutoCompleteTextView) view.findViewById(R.id.WSstylistNumberActv);
        WSsalonnameActv = (AutoCompleteTextView) view.findViewById(R.id.WSsalonnameActv);

        initAutocompleteTextView();

        CurrentDateTime = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
        userId = sharedPref.getString("login_userid");
        if(isNetworkAvailable())
        {
            executeProfileDetails();
        }
        // The default id for a new workshop is userId followed by the 20-digit timestamp.
        // InsertHeader may replace it with a stored id.
        TRNAPPID = userId + CurrentDateTime;

        // Runs last because it selects a trainingName position with getIndex and enables the
        // stylist inputs, both of which must already be set up.
        InsertHeader();
    }

    /**
     * Restores unfinished work from the profile and header tables. A row with edit flag "0" is
     * loaded silently and locks the workshop choice. A row with flag "2" brings up a Yes/No
     * prompt. With neither, the new TRNAPPID is kept and isFoundWorkShop is set to true. If the
     * profile cursor is empty, nothing else happens.
     */
    public void InsertHeader() {

        Cursor myprofiledatas = databaseConnection.getMyprofile();
        Cursor myprofiledata = myprofiledatas;
        myprofiledata.moveToFirst();
        if (myprofiledata != null && myprofiledata.getCount() > 0) {
            {
                // Profile values are the defaults. A stored header row overrides them below.
                siteCode = myprofiledata.getString(myprofiledata.getColumnIndexOrThrow("sitecode"));
                trainercode = myprofiledata.getString(myprofiledata.getColumnIndexOrThrow("trainercode"));

                Cursor resWorkshop = databaseConnection.getWorkshopisEdit("0");
                if (resWorkshop != null && resWorkshop.getCount() > 0) {
                    resWorkshop.moveToFirst();

                    // Only the first edit-"0" row is read, and its values become the current
                    // workshop.
                    TRNAPPID=resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRNAPPID"));
                    siteCode = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("SITECODE"));
                    trainercode = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRAINERCODE"));
                    workshopvalue = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("ISMULTIDAYWORKSHOP"));
                    trainingcode = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRAININGCODE"));
                    sellercode1 = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("SELLERCODE"));
                    setdates = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("TRAININGDATE"));
                    WS2Date = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("WORKSHOPDAY2DATE"));
                    Ws3date = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("WORKSHOPDAY3DATE"));
                    traininglocations = resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("LOCATION"));

                    enDatetxt.setText(WS2Date);
                    wsday3date.setText(Ws3date);
                    traininglocation.setText(resWorkshop.getString(resWorkshop.getColumnIndexOrThrow("LOCATION")));

                    TrainingName = databaseConnection.gettrainingName(trainingcode);

                    // getIndex returns 0 when no name matches, so an unknown stored training
                    // selects the first spinner item.
                    trainingName.setSelection(getIndex(trainingName, TrainingName));

                    // "1" means multi-day: the day-2 and day-3 rows are shown with their stored
                    // dates and locked. Either way the Yes/No choice itself is disabled.
                    if (workshopvalue.equals("1")) {
                        selectWorkshop.setText("Yes");
                        selectWorkshop.setEnabled(false);

                        wsday2lay.setVisibility(View.VISIBLE);
                        wsday3lay.setVisibility(View.VISIBLE);


                        day2datetext.setVisibility(View.VISIBLE);
                        day3datetext.setVisibility(View.VISIBLE);

                        enDatetxt.setEnabled(false);
                        enDatecalender.setEnabled(false);
                        wsday3date.setEnabled(false);
                        wsday3datecalender.setEnabled(false);

                    } else {

                        selectWorkshop.setText("No");
                        selectWorkshop.setEnabled(false);

                        wsday2lay.setVisibility(View.GONE);
                        wsday3lay.setVisibility(View.GONE);

                        day2datetext.setVisibility(View.GONE);
                        day3datetext.setVisibility(View.GONE);
                    }

                    WSstylistCodeActv.setEnabled(true);
                    WSstylistnameActv.setEnabled(true);
                    WSstylistNumberActv.setEnabled(true);

                    GetCursourViewNew();
                    resWorkshop.close();
                } else {
                    if (resWorkshop != null) {
                        resWorkshop.close();
                    }
                    // Rows with edit flag "2" lead to a prompt that cannot be cancelled, so one of
                    // the two buttons must run. The cursor stays open until then, because the Yes
                    // handler reads from it.
                    Cursor resWorkshops = databaseConnection.getWorkshopisEdit("2");

                    if (resWorkshops != null && resWorkshops.getCount() > 0) {
                        resWorkshops.moveToFirst();

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage("Your workshop is already registered. Click on YES to continue with this workshop or NO to schedule a new workshop")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {


                                        // Yes copies the first flag-"2" row into the screen state
                                        // and then passes "0" as the edit flag to
                                        // insertHeaderWorkShopUpdated, the flag value that the
                                        // first branch of this method queries.
                                        TRNAPPID = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("TRNAPPID"));
                                        strtrainingCode = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("TRAININGCODE"));
                                        siteCode = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("SITECODE"));
                                        trainercode = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("TRAINERCODE"));
                                        workshopvalue = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("ISMULTIDAYWORKSHOP"));
                                        trainingcode = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("TRAININGCODE"));
                                        sellercode1 = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("SELLERCODE"));
                                        setdates = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("TRAININGDATE"));
                                        WS2Date = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("WORKSHOPDAY2DATE"));
                                        Ws3date = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("WORKSHOPDAY3DATE"));
                                        traininglocations = resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("LOCATION"));

                                        enDatetxt.setText(WS2Date);
                                        wsday3date.setText(Ws3date);
                                        traininglocation.setText(resWorkshops.getString(resWorkshops.getColumnIndexOrThrow("LOCATION")));
                                        resWorkshops.close();

                                        String trainingNameText = databaseConnection.gettrainingName(trainingcode);

                                        trainingName.setSelection(getIndex(trainingName, trainingNameText));

                                        if (workshopvalue.equals("1")) {
                                            selectWorkshop.setText("Yes");
                                            selectWorkshop.setEnabled(false);

                                            wsday2lay.setVisibility(View.VISIBLE);
                                            wsday3lay.setVisibility(View.VISIBLE);


                                            day2datetext.setVisibility(View.VISIBLE);
                                            day3datetext.setVisibility(View.VISIBLE);

                                            enDatetxt.setEnabled(false);
                                            enDatecalender.setEnabled(false);
                                            wsday3date.setEnabled(false);
                                            wsday3datecalender.setEnabled(false);

                                        } else {

                                            selectWorkshop.setText("No");
                                            selectWorkshop.setEnabled(false);

                                            wsday2lay.setVisibility(View.GONE);
                                            wsday3lay.setVisibility(View.GONE);

                                            day2datetext.setVisibility(View.GONE);
                                            day3datetext.setVisibility(View.GONE);
                                        }


                                        WSstylistCodeActv.setEnabled(true);
                                        WSstylistnameActv.setEnabled(true);
                                        WSstylistNumberActv.setEnabled(true);

                                        trainingNameMain.setVisibility(View.VISIBLE);
                                        databaseConnection.insertHeaderWorkShopUpdated(TRNAPPID, "WorkShop", trainingcode, trainercode, siteCode, sellercode1, getLatitude(), getLongitude(),
                                                setdates, "", WS2Date, Ws3date, workshopvalue, "0", traininglocations);
                                        GetCursourViewNew();
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                resWorkshops.close();
                                // No empties three tables, hides the training names, and passes a
                                // header for the current TRNAPPID with an empty training code and
                                // flag "0".
                                databaseConnection.deleteTable("WorkshopHeaderUpdated");
                                databaseConnection.deleteTable("InsertWorkshop");
                                databaseConnection.deleteTable("TEMPDETAILS");
                                trainingNameMain.setVisibility(View.GONE);
                                GetCursourViewNew();
                                databaseConnection.insertHeaderWorkShopUpdated(TRNAPPID, "WorkShop", "", trainercode, siteCode, "", getLatitude(), getLongitude(),
                                        setdates, "", "", "", "",
                                        "0", "");
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        if (resWorkshops != null) {
                            resWorkshops.close();
                        }
                        // With no stored rows of either flag, onClick will take the update path
                        // for the new TRNAPPID instead of inserting a header.
                        isFoundWorkShop = true;
                    }
                }
            }


        }
        myprofiledatas.close();

    }

    /**
     * Loops over every row and keeps column 0 of the last one in strCode. With no rows, strCode is
     * "". It is called with the chosen stylist name.
     */
    private void setSalonCodeAdress(String salonCode) {
        final Cursor res = databaseConnection.getSalonCodAddress(salonCode);
        strCode = "";
        if (res != null && res.getCount() > 0) {
            res.moveToFirst();
            for (int i = 0; i < res.getCount(); i++) {

                strCode = res.getString(0);
                res.moveToNext();
            }
            res.close();
        }
    }

    /**
     * Handles the upload result. Success shows a toast, moves to HomeActivityNew and calls
     * GetDtrshow; failure only shows a toast. The app bar that Save hid is shown again in both
     * cases.
     */
    @Subscribe
    public void onEvent(BusEventPostWorkshop postings) {
        if (postings.isPost()) {
            Toast.makeText(MyWorkShopNew.this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);
            GetDtrshow();
        } else {
            Toast.makeText(MyWorkShopNew.this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        AppBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onEvent(String value) {
        super.onEvent(value);
        // trDet posts "hidepro" when its request fails, and this handler turns it into hiding the
        // progress view.
        if (value.equalsIgnoreCase("hidepro")) {
            hideProgressHome();
        }
    }

    /**
     * Each resume reloads training details while online, and completesalontask hides the progress
     * when the request completes. The download listener is set again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isNetworkAvailable())
        {
            showProgressHome();
            trDet();
        }
        else
            {
            Toast.makeText(this, "Please Check your Internet Connection",Toast.LENGTH_LONG).show();
        }

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    BaseActivity.downloadProgress = false;
                    showProgressHome();

                    // The site code comes from the current trainingLocation position, so the site
                    // spinner must have items before a download.
                    String sitecode1 = sitecode[trainingLocation.getSelectedItemPosition()];
                    executeSalonDetails(sitecode1);

                }
                else
                    {
                    Toast.makeText(MyWorkShopNew.this, "Please Check your Internet Connection",Toast.LENGTH_LONG).show();
                }

            }
        });

    }


/**
 * Back-press is ignored while progressbar is showing. When no participant rows exist for TRNAPPID,
 * the header is deleted remotely, and the activity closes only through
 * onEvent(BusEventDeleteData). Otherwise it moves to MyActivity.
 */
@Override
    public void onBackPressed() {
        if (progressbar.getVisibility() == View.GONE) {
            final Cursor res = databaseConnection.getRowCountInsertWrokShop(TRNAPPID);

            if (res != null) {
                res.moveToFirst();

                if (res.getCount() == 0) {
                    AppBar.setVisibility(View.GONE);
                    progressbar.setVisibility(View.VISIBLE);

                    new PostDeleteData(this, userId, "WorkShop", TRNAPPID, true).execute();
                } else {
                    Util.pushNext(this, MyActivity.class);
                }

                res.close();
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * When the cursor has rows, isCursor true asks for confirmation before leaving and deleting,
     * and false deletes at once. The cursor is closed only when it had rows.
     */
    private void clearWorkshopList(Cursor cursorView, Boolean isCursor) {
        if (cursorView.getCount() > 0) {
            if (isCursor) {
                new android.app.AlertDialog.Builder(this)
                        .setMessage("Your Data will not be saved")
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Util.pushNext(MyWorkShopNew.this, HomeActivityNew.class);
                                        databaseConnection.deleteaddworkshop();
                                        databaseConnection.deletetempdetails();

                                        al.clear();
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                        .show();
            } else {
                databaseConnection.deleteaddworkshop();
                al.clear();

            }

            cursorView.close();

        }
    }

    private void init(boolean execute) {

        if (execute) {
            if(isNetworkAvailable())

            {
                executeProfileDetails();
            }
        }

        // Loads the address for the salon at s2's position. It needs more than one salon code
        // already loaded, so a single-salon list never fills the address here.
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                if (saloncode.length > 1) {

                    String strCode = saloncode[s2.getSelectedItemPosition()];
                    Cursor res = databaseConnection.getAddress(strCode);

                    if (res != null && res.getCount() > 0) {
                        res.moveToFirst();

                        address.setText(res.getString(0));
                        res.close();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // Fills sitecode and sitename together from the branch cursor, then binds the names to
        // trainingLocation, keeping the positions in step with the arrays.
        final Cursor res = databaseConnection.getBranchSpinner();

        if (res != null && res.getCount() > 0) {
            res.moveToFirst();
            sitecode = new String[res.getCount()];
            sitename = new String[res.getCount()];

            for (int i = 0; i < res.getCount(); i++) {

                sitecode[i] = res.getString(0);
                sitename[i] = res.getString(1);

                res.moveToNext();
            }
            fillSpinner(sitename, trainingLocation);

            res.close();
        }
        // Fills tcode and tname from the trainer cursor. The add checks compare tcode, not tname,
        // with "SELECT TRAINING", so that placeholder is recognised only through its code.
        final Cursor res1 = databaseConnection.getTrainerSpinner();

        if (res1 != null && res1.getCount() > 0) {
            res1.moveToFirst();
            tcode = new String[res1.getCount()];
            tname = new String[res1.getCount()];

            for (int i = 0; i < res1.getCount(); i++) {

                tcode[i] = res1.getString(0);
                tname[i] = res1.getString(1);

                res1.moveToNext();
            }
            fillSpinner(tname, trainingName);

            res1.close();
        }
    }

    /**
     * Rebuilds the list from the rows for TRNAPPID and strtrainingCode using the six-argument
     * WorkshopModel. Any exception is caught and ignored, which leaves the previous adapter on
     * screen with al already cleared.
     */
    public void GetCursourView() {

        DatabaseConnection databaseConnection = new DatabaseConnection(MyWorkShopNew.this);
        try {
            al.clear();


            Cursor cursorView = databaseConnection.getWorkshoplistNew(TRNAPPID, strtrainingCode);

            if (cursorView != null) {


                ArrayList<WorkshopModel> model = new ArrayList<>();
                cursorView.moveToFirst();
                countStylist=cursorView.getCount();
                for (int i = 0; i < cursorView.getCount(); i++) {

                    String trainingat, noss, datestr, Salonnames, stylist_number;
                    trainingat = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("trainingname"));
                    noss = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("noofstylisttrainedstr"));
                    datestr = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("datetime"));
                    stylist_number = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("stylistname"));
                    // The "stylistname" column goes into stylist_number and "stylistmobileno" into
                    // Salonnames. The constructor receives them in that order.
                    Salonnames = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("stylistmobileno"));


                    model.add(new WorkshopModel(trainingat, noss, datestr, stylist_number, Salonnames, ""));

                    cursorView.moveToNext();
                }

                MyCursorAdapter adapter = new MyCursorAdapter(this, R.layout.psr_invoice_summary_single, model);
                showWorkshoplist.setAdapter(adapter);



                cursorView.close();

            }
        } catch (Exception e) {
            e.getMessage();
        }


    }


    /**
     * Same query as GetCursourView, but it builds the five-argument WorkshopModel with stylist
     * code, salon code and TRNAPPID, and uses the workshop_item row layout that the delete handler
     * reads. A failure is caught and leaves the old list on screen.
     */
    public void GetCursourViewNew() {

        DatabaseConnection databaseConnection = new DatabaseConnection(MyWorkShopNew.this);
        try {
            al.clear();


            Cursor cursorView = databaseConnection.getWorkshoplistNew(TRNAPPID, strtrainingCode);

            if (cursorView != null) {


                ArrayList<WorkshopModel> model = new ArrayList<>();
                cursorView.moveToFirst();
                countStylist=cursorView.getCount();
                for (int i = 0; i < cursorView.getCount(); i++) {

                    String trainingat, Stylistname, stylistcode, saloncodes, TRNAPPIDs;
                    trainingat = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("trainingname"));
                    Stylistname = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("stylistname"));
                    stylistcode = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("stylistcode"));
                    saloncodes = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("saloncodes"));
                    TRNAPPIDs = cursorView.getString(cursorView
                            .getColumnIndexOrThrow("TRNAPPID"));



                    model.add(new WorkshopModel(trainingat, Stylistname, stylistcode, saloncodes, TRNAPPIDs));

                    cursorView.moveToNext();
                }


                MyCursorAdapter adapter = new MyCursorAdapter(this, R.layout.workshop_item, model);
                showWorkshoplist.setAdapter(adapter);

                cursorView.close();

            }
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Binds any name array to a spinner using the application context. The spinner positions match
     * the array indexes that the callers use to find codes.
     */
    public void fillSpinner(String[] arrayname, Spinner spinername) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, arrayname);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinername.setAdapter(adapter);
    }

    /**
     * Called when trDet completes. It rebuilds the seller list for the current site, starts the
     * profile request when online, and then hides the progress shown by onResume or the download
     * button.
     */
    @Override
    public void completesalontask() {

        String sitecode12 = sitecode[trainingLocation.getSelectedItemPosition()];
        final Cursor res = databaseConnection.getSellerSpinner(sitecode12);

        if (res != null && res.getCount() > 0) {
            res.moveToFirst();
            sellercode = new String[res.getCount()];
            sellername = new String[res.getCount()];


            for (int i = 0; i < res.getCount(); i++) {

                sellercode[i] = res.getString(0);
                sellername[i] = res.getString(1);

                res.moveToNext();
            }

            fillSpinner(sellername, s3);

            res.close();
        }
        if(isNetworkAvailable())
        {
            executeProfileDetails();
        }
        hideProgressHome();
    }




    /**
     * Checks for a duplicate by stylist code and TRNAPPID. On a pass it stores the name, the
     * number and the datetime field, which onClick sets before calling here. A duplicate shows a
     * toast and returns false.
     */
    public boolean ValidationNew(String stylistname1, String stylistmobileno1, String stylistCode, String strTrnAppId) {

        final Cursor res = databaseConnection.getTEMPDATAWorkshopNew(stylistCode, strTrnAppId);
        boolean exists = res != null && res.getCount() > 0;
        if (res != null) {
            res.close();
        }
        if (exists) {
            Toast.makeText(MyWorkShopNew.this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {

            databaseConnection.insertTempDetails(stylistname1, stylistmobileno1, datetime);
            return true;
        }
    }


    /**
     * The duplicate check is by stylist name, number and datetime; all three are stored on a pass.
     */
    public boolean Validation(String stylistname1, String stylistmobileno1, String datetime) {

        // The cursor is closed before branching, so both the duplicate toast and the insert run on
        // a released cursor.
        final Cursor res = databaseConnection.getTEMPDATAPARTISALON(stylistname1, stylistmobileno1, datetime);
        boolean exists = res != null && res.getCount() > 0;
        if (res != null) {
            res.close();
        }
        if (exists) {
            Toast.makeText(MyWorkShopNew.this, "Data already Exists Please Enter Different Stylist Details", Toast.LENGTH_LONG).show();
            return false;
        } else {

            databaseConnection.insertTempDetails(stylistname1, stylistmobileno1, datetime);
            return true;
        }
    }



    /**
     * Loads four suggestion lists from column 0 of their queries, and then wires cross-filling:
     * picking a name, a code or a number fills the other fields. A query with no rows leaves its
     * array null and its view without an adapter.
     */
    private void initAutocompleteTextView() {
        final Cursor res1 = databaseConnection.getStylistName();

        if (res1 != null && res1.getCount() > 0)
        {

            res1.moveToFirst();
            WSstylistNameArray = new String[res1.getCount()];

            for (int i = 0; i < res1.getCount(); i++) {
                WSstylistNameArray[i] = res1.getString(0);
                res1.moveToNext();
            }
            WSstylistnameActv.setText("");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, WSstylistNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistnameActv.setThreshold(0);
            WSstylistnameActv.setAdapter(adapter);

            res1.close();
        }

        final Cursor res2 = databaseConnection.getStylistCode();

        if (res2 != null && res2.getCount() > 0) {

            res2.moveToFirst();
            WSstylistCodeArray = new String[res2.getCount()];

            for (int i = 0; i < res2.getCount(); i++) {
                WSstylistCodeArray[i] = res2.getString(0);
                res2.moveToNext();
            }
            WSstylistCodeActv.setText("");


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, WSstylistCodeArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistCodeActv.setThreshold(0);
            WSstylistCodeActv.setAdapter(adapter);

            res2.close();
        }

        final Cursor res3 = databaseConnection.getStylistNumber();

        if (res3 != null && res3.getCount() > 0) {

            res3.moveToFirst();
            WSstylistNumberArray = new String[res3.getCount()];

            for (int i = 0; i < res3.getCount(); i++) {
                WSstylistNumberArray[i] = res3.getString(0);
                res3.moveToNext();
            }
            WSstylistNumberActv.setText("");


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, WSstylistNumberArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSstylistNumberActv.setThreshold(0);
            WSstylistNumberActv.setAdapter(adapter);

            res3.close();
        }

        final Cursor res4 = databaseConnection.getSalonName();

        if (res4 != null && res4.getCount() > 0) {

            res4.moveToFirst();
            WSsalonNameArray = new String[res4.getCount()];

            for (int i = 0; i < res4.getCount(); i++) {
                WSsalonNameArray[i] = res4.getString(0);
                res4.moveToNext();
            }

            WSsalonnameActv.setText("");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, WSsalonNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            WSsalonnameActv.setThreshold(0);
            WSsalonnameActv.setAdapter(adapter);

            res4.close();
        }


        WSstylistnameActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A picked name fills the code, number and salon fields, and also sets strCode
                // from the salon lookup.
                namesalon = (String) adapterView.getItemAtPosition(i);
                setStylistCodeContact(namesalon);
                setSalonCodeAdress(namesalon);
            }

        });


        WSstylistCodeActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The picked code is passed as the strNumber argument. The result fills the name
                // field from column 0 and the number field from column 1.
                String selection = (String) adapterView.getItemAtPosition(i);
                setStylistNameContact(selection);

            }

        });

        WSstylistNumberActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String selection = (String) adapterView.getItemAtPosition(i);
                setStylistNameCode(selection);

            }

        });


        WSstylistnameActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WSstylistnameActv.showDropDown();
            }
        });

        WSstylistCodeActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WSstylistCodeActv.showDropDown();
            }
        });


        WSstylistNumberActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WSstylistNumberActv.showDropDown();
            }
        });

        WSsalonnameActv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WSsalonnameActv.showDropDown();
            }
        });
    }

    /**
     * Keeps the values from the last row. With no rows, all three target fields are set to "",
     * which clears what the user had.
     */
    private void setStylistCodeContact(String strNAME) {
        final Cursor res5 = databaseConnection.getStylistCodeNumber(strNAME);

        String strCode = "";
        String strNumber = "";
        String strSalonCODE = "";
        if (res5 != null && res5.getCount() > 0) {
            res5.moveToFirst();
            for (int i = 0; i < res5.getCount(); i++) {

                strCode = res5.getString(0);
                strNumber = res5.getString(1);
                strSalonCODE = res5.getString(2);

                res5.moveToNext();
            }

            res5.close();
        }
        WSstylistCodeActv.setText(strCode);
        WSstylistNumberActv.setText(strNumber);
        WSsalonnameActv.setText(strSalonCODE);
    }


    /**
     * The lookup's column 0 goes to the name field, column 1 to the number field and column 2 to
     * the salon field. The last row wins, and an empty result clears all three.
     */
    private void setStylistNameContact(String strNumber) {


        final Cursor res = databaseConnection.getStylistNameNumber(strNumber);

        String strCode = "";
        String strNAME = "";
        String strSalonCODE = "";

        if (res != null && res.getCount() > 0) {
            res.moveToFirst();
            for (int i = 0; i < res.getCount(); i++) {

                strCode = res.getString(0);
                strNAME = res.getString(1);
                strSalonCODE = res.getString(2);

                res.moveToNext();
            }
            res.close();
        }

        WSstylistnameActv.setText(strCode);
        WSstylistNumberActv.setText(strNAME);
        WSsalonnameActv.setText(strSalonCODE);
    }

    /**
     * Same shape as the other fill methods, but column 1 goes to the code field. The last row
     * wins, and an empty result blanks the three fields.
     */
    private void setStylistNameCode(String strNumber) {


        final Cursor res = databaseConnection.getStylistNameCode(strNumber);

        String strCode = "";
        String strNAME = "";
        String strSalonCODE = "";

        if (res != null && res.getCount() > 0) {
            res.moveToFirst();
            for (int i = 0; i < res.getCount(); i++) {

                strCode = res.getString(0);
                strNAME = res.getString(1);
                strSalonCODE = res.getString(2);

                res.moveToNext();
            }
            res.close();
        }

        WSstylistnameActv.setText(strCode);
        WSstylistCodeActv.setText(strNAME);
        WSsalonnameActv.setText(strSalonCODE);
    }


    @Override
    public void onClick(final View view) {
        // Adds a participant only when online. The gates run in this order: form fields, four
        // existence lookups, a combined code-name-number match, then the duplicate check. Each
        // failure clears the four inputs and shows its own toast, and a failure in the first gate
        // shows two toasts.
        if (view.getId() == R.id.addParticipant) {
            if(isNetworkAvailable())
            {
                int trcode = trainingName.getSelectedItemPosition();
                trainingcode = tcode[trcode];
                // Must be set before ValidationNew, which stores this field for the participant.
                datetime = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());


                if (validationAddParticipant()) {
                    if (teststylistName() && teststylistCode() && teststylistContact() && testsalonName() ) {


                        if (teststylistCodestylistName()) {
                            if (ValidationNew(WSstylistnameActv.getText().toString(), WSstylistNumberActv.getText().toString(), WSstylistCodeActv.getText().toString(),TRNAPPID)) {
                                if(isNetworkAvailable())

                                {
                                    executeProfileDetails();

                                }
                        // Training location, code and name are read again after the checks, so the
                        // values stored are the ones on screen at the moment of the add.
                        traininglocations=traininglocation.getText().toString();
                        int trcodes = trainingName.getSelectedItemPosition();
                        trainingcode = tcode[trcodes];
                        TrainingName = databaseConnection.gettrainingName(trainingcode);

                        salonCode = databaseConnection.getSalonCodeNew(WSstylistCodeActv.getText().toString());

                        WS2Date = enDatetxt.getText().toString();
                        Ws3date = wsday3date.getText().toString();

                        // The seller code comes from the psrcode column of the salon's row. With
                        // no row it stays "".
                        Cursor rese = databaseConnection.getSitecodePsrCodeHotDay(salonCode);
                        rese.moveToFirst();
                        sellercode1 = "";
                        if (rese != null && rese.getCount() > 0) {
                            sellercode1 = rese.getString(rese.getColumnIndexOrThrow("psrcode"));

                            if (sellercode1.length() == 0) {
                                sellercode1 = "";
                            }

                        }
                        if (rese != null) {
                            rese.close();
                        }
                        if (selectWorkshop.getText().toString().equalsIgnoreCase("Yes")) {
                            workshopvalue = "1";
                        } else {
                            workshopvalue = "0";
                        }


                        // An existing header gets each column updated for TRNAPPID with edit flag
                        // "0". Otherwise one header row is inserted and the flag is set, so the
                        // next add updates that header.
                        if (isFoundWorkShop) {
                            databaseConnection.updateSellerCodeWorkshop(sellercode1, TRNAPPID);
                            databaseConnection.updateTrainingcodeWorkshop(TRNAPPID, trainingcode);
                            databaseConnection.updatews2dateworshop(TRNAPPID, WS2Date);
                            databaseConnection.updatews3dateworshop(TRNAPPID, Ws3date);
                            databaseConnection.updateIsMultiworshop(TRNAPPID, workshopvalue);
                            databaseConnection.updateisEditworshop(TRNAPPID, "0");
                            databaseConnection.updateLocationworshop(TRNAPPID, traininglocations);

                        } else {
                            databaseConnection.insertHeaderWorkShopUpdated(TRNAPPID, "WorkShop", trainingcode, trainercode, siteCode, sellercode1,
                                    getLatitude(), getLongitude(), setdates, "", WS2Date, Ws3date,
                                    workshopvalue, "0", traininglocations);
                            isFoundWorkShop = true;
                        }

                                // Keeps the text before the first hyphen of the name field. A name
                                // without a hyphen passes unchanged, and one starting with a
                                // hyphen gives "".
                                String stylistname=WSstylistnameActv.getText().toString().split("-")[0];
                        // dates is the day the activity was created and datetime is today at the
                        // time of the add, so the two can differ after midnight. The edit flag is
                        // passed as "0".
                        databaseConnection.insertMyWorkshopNew(TRNAPPID, dates, trainingcode, traininglocations,
                                WSstylistCodeActv.getText().toString(), salonCode, WSsalonnameActv.getText().toString(), datetime, stylistname,
                                WSstylistNumberActv.getText().toString(), "0", TrainingName);


                        WSstylistNumberActv.setText("");
                        WSstylistCodeActv.setText("");
                        WSsalonnameActv.setText("");
                        WSstylistnameActv.setText("");
                        enDatetxt.requestFocus();
                        // After an add, both date fields are disabled. Deleting a row re-enables
                        // the day-2 field.
                        wsday3date.setEnabled(false);
                        enDatetxt.setEnabled(false);
                        GetCursourViewNew();

                    }else
                    {
                        WSstylistNumberActv.setText("");
                        WSstylistCodeActv.setText("");
                        WSsalonnameActv.setText("");
                        WSstylistnameActv.setText("");
                        // Reached when ValidationNew reports a duplicate. Its own toast has
                        // already been shown, so two messages appear.
                        Toast.makeText(MyWorkShopNew.this, "Participant already added", Toast.LENGTH_SHORT).show();
                    }


                }else
                    {
                        WSstylistNumberActv.setText("");
                        WSstylistCodeActv.setText("");
                        WSsalonnameActv.setText("");
                        WSstylistnameActv.setText("");
                        Toast.makeText(MyWorkShopNew.this, "Please enter valid participant details ", Toast.LENGTH_SHORT).show();
                    }



            }else
                {
                    WSstylistNumberActv.setText("");
                    WSstylistCodeActv.setText("");
                    WSsalonnameActv.setText("");
                    WSstylistnameActv.setText("");
                    Toast.makeText(MyWorkShopNew.this, "Please enter valid participant details  ", Toast.LENGTH_SHORT).show();
                }


        }
        else
            {
                WSstylistNumberActv.setText("");
                WSstylistCodeActv.setText("");
                WSsalonnameActv.setText("");
                WSstylistnameActv.setText("");
            Toast.makeText(MyWorkShopNew.this, "Please select valid details ", Toast.LENGTH_SHORT).show();
        }
            }

    else
    {
            // Offline, the add is refused with an alert and nothing is stored or cleared.
            Util.showOkAlert(MyWorkShopNew.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

        }
    }

    /**
     * Returns the first item whose text matches ignoring case, or 0 when none matches, including
     * when myString is null.
     */
    public int getIndex(Spinner spinner, String myString) {

        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Downloads the user's training details. onNext replaces the TrainingDetails table with the
     * new rows, onError posts "hidepro" so that onEvent hides the progress, and onComplete runs
     * completesalontask. The subscription joins mCompositeDisposable.
     */
    public void trDet() {
        final String strusername1 = sharedPref.getString("login_userid");
        mCompositeDisposable.add(userService.GetTrainingDetails(strusername1)
                .subscribeWith(new DisposableObserver<List<TrainingDetailModel>>() {
                    @Override
                    public void onNext(List<TrainingDetailModel> trainingDetailModelList) {
                        databaseConnection = new DatabaseConnection(MyWorkShopNew.this);
                        databaseConnection.deleteTable("TrainingDetails");

                        Log.d("Base", "Got Response");
                        for (int i = 0; i < trainingDetailModelList.size(); i++) {
                            databaseConnection.insertTrainingDetails(trainingDetailModelList.get(i));


                            BaseActivity.downloadProgress = true;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        EventBus.getDefault().post("hidepro");

                    }

                    @Override
                    public void onComplete() {



                        completesalontask();


                    }

                })

        );

    }

    /**
     * True when the name lookup returns at least one row. The cursor is closed on both paths.
     */
    public boolean teststylistName() {
        String stylistname1 = WSstylistnameActv.getText().toString();
        Cursor cu = databaseConnection.stylistnameValid(stylistname1);

        cu.moveToNext();
        if (cu.getCount() > 0) {
            cu.close();
            return true;
        } else {
            cu.close();
            return false;
        }
    }

    /**
     * True when the code lookup returns at least one row. The cursor is closed on both paths.
     */
    public boolean teststylistCode() {
        String stylistcode = WSstylistCodeActv.getText().toString();
        Cursor cu = databaseConnection.stylistcodeValid(stylistcode);

        cu.moveToNext();
        if (cu.getCount() > 0) {
            cu.close();
            return true;
        } else {
            cu.close();
            return false;
        }
    }

    /**
     * True when the number lookup returns at least one row. The cursor is closed on both paths.
     */
    public boolean teststylistContact() {
        String stylistcontact = WSstylistNumberActv.getText().toString();
        Cursor cu = databaseConnection.stylistcontactValid(stylistcontact);

        cu.moveToNext();
        if (cu.getCount() > 0) {
            cu.close();
            return true;
        } else {
            cu.close();
            return false;
        }
    }

    /**
     * True when the salon-name lookup returns at least one row. The cursor is closed on both
     * paths.
     */
    public boolean testsalonName() {
        String salonName = WSsalonnameActv.getText().toString();
        Cursor cu = databaseConnection.salonnameValid(salonName);

        cu.moveToNext();
        if (cu.getCount() > 0) {
            cu.close();
            return true;
        } else {
            cu.close();
            return false;
        }
    }


    /**
     * Passes code, name and number together in one lookup, so the three fields pass only when the
     * lookup finds a row for all of them, not just each one on its own.
     */
    public boolean teststylistCodestylistName() {
        String stylistcode = WSstylistCodeActv.getText().toString();
        String stylistName = WSstylistnameActv.getText().toString();
        String stylistnumber = WSstylistNumberActv.getText().toString();

        Cursor cu = databaseConnection.stylistcodenameValid(stylistcode, stylistName, stylistnumber);

        cu.moveToNext();
        if (cu.getCount() > 0) {
            cu.close();
            return true;
        } else {
            cu.close();
            return false;
        }
    }

    /**
     * Returns at the first empty field with a field-specific toast. The order is training,
     * location, name, code, number, salon. Unlike the add-button path, an empty location is
     * rejected here instead of being replaced.
     */
    private boolean validationAddParticipant() {
        int trcode = trainingName.getSelectedItemPosition();
        String trainingcode = tcode[trcode];


        if (trainingcode.equals("SELECT TRAINING")) {
            Toast.makeText(MyWorkShopNew.this, "Please fill training name", Toast.LENGTH_LONG).show();
            return false;
        } else if (traininglocation.getText().toString().length() == 0) {
            Toast.makeText(MyWorkShopNew.this, "Please fill training location", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistnameActv.getText().toString().length() == 0) {
            Toast.makeText(MyWorkShopNew.this, "Please fill stylist name", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistCodeActv.getText().toString().length() == 0) {
            Toast.makeText(MyWorkShopNew.this, "Please fill stylist code", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSstylistNumberActv.getText().toString().length() == 0) {
            Toast.makeText(MyWorkShopNew.this, "Please fill stylist No.", Toast.LENGTH_LONG).show();
            return false;
        } else if (WSsalonnameActv.getText().toString().length() == 0) {
            Toast.makeText(MyWorkShopNew.this, "Please fill salon name", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * A successful delete calls the base back-press directly, which skips this class's row-count
     * check. A failure shows the app bar again and hides progressbar so that back works again.
     */
    @Subscribe
    public void onEvent(BusEventDeleteData data) {
        if (data.isPost())
            super.onBackPressed();
        else {
            Toast.makeText(MyWorkShopNew.this, "delete check", Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
            AppBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the training names of the first two header rows. With only one row, reading past the
     * last row throws, the catch ignores it, and the second label keeps its previous text.
     */
    private void setTrainingName() {


        Cursor res = databaseConnection.getWorkshopHeaderUpdatedTCode();

        if (res != null) {

            if(res.getCount()>0) {
                trainingNameMain.setVisibility(View.VISIBLE);
                res.moveToFirst();

                try {

                    String strTcode = "", strTName = "";
                    strTcode = res.getString(res.getColumnIndexOrThrow("TRAININGCODE"));
                    strTName = databaseConnection.gettrainingName(strTcode);
                    tCodeName1.setText(strTName);
                    res.moveToNext();

                    strTcode = res.getString(res.getColumnIndexOrThrow("TRAININGCODE"));
                    strTName = databaseConnection.gettrainingName(strTcode);
                    tCodeName2.setText(strTName);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            else
                {
                trainingNameMain.setVisibility(View.GONE);
            }

            res.close();
        }
    }


}
