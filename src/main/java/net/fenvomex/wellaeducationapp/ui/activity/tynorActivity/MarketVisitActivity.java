/*
 * Records a market visit: the user picks salons by name or code from lists loaded from the local
 * database, each valid pick is staged in local tables and shown in a list, and saving stores a
 * remark and starts an upload chain. create() fills both dropdowns, wires the pickers, the list
 * and the two buttons, fixes TRNAPPID, and draws the staged list through GetCursourViewNew. The
 * add button passes a chain of checks and Validation before inserting rows under TRNAPPID. Save
 * runs PostDeleteData first; its BusEventDeleteData result starts PostMarketVisitHeaderLine, whose
 * BusEventMarketVisit result ends the chain. Progress bar visibility is the shared busy flag that
 * also blocks back navigation.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
import net.fenvomex.wellaeducationapp.Event.BusEventMarketVisit;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.Task.PostMarketVisitHeaderLine;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterMarketVisit;
import net.fenvomex.wellaeducationapp.model.HotDayModelGet;
import net.fenvomex.wellaeducationapp.model.MarketVisitModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * The screen keeps its working state in its widgets and the local database; the fields hold the
 * views, the dropdown arrays and the codes looked up for the current pick.
 */
public class MarketVisitActivity extends BaseActivity {

    /**
     * Created once in create() and reused by every lookup, insert and delete on this screen,
     * including those made from listeners and dialogs.
     */
    private DatabaseConnection databaseConnection;
    private AutoCompleteTextView salonNameAutoComplete, salonCodeAutoComplete;
    private EditText selectAddress;
    private Button addSalonMarketVisitbtn, savebtn;
    ListView salonNameListView;

    /**
     * Copies of the three input texts, refreshed each time participantValidation runs.
     */
    String salonCodeString, salonNameString, salonAddressString;
    /**
     * Backing arrays for the two dropdowns; setSalonCodeAdress rebuilds salonCodeArray when one
     * picked name maps to several codes.
     */
    private String[] salonCodeArray, salonNameArray;
    private boolean isAddSalon = false;

    ArrayList<MarketVisitModel> marketVisitList = new ArrayList<>();
    ArrayList<HotDayModelGet> hotDayList = new ArrayList<>();
    /**
     * datetime holds the timestamp of the latest add and is written to the temp table; sitecode
     * and sellercode are reset and looked up on each add; SELLERCODE is read once in create().
     */
    String datetime, sitecode = null,
            sellercode = null, SELLERCODE;
    /**
     * Its visibility is the busy flag: while it is not GONE, onBackPressed does nothing.
     */
    private View progressbar;
    private AppBarLayout AppBar;

    private String userId;
    /**
     * The login user id followed by a timestamp taken in create(); every salon added while this
     * screen is open is inserted and seller-code-updated under this one id.
     */
    private String TRNAPPID;

    @Override
    protected void create(Bundle savedInstanceState) {

        View view = inflateView(R.layout.marketvisit_activity);
        initToolBar("Market Visit", true);

        // Today's date as day, short month name and four-digit year, shown for display only; the
        // add step formats its own date again.
        String Date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        EditText selectDate = (EditText) view.findViewById(R.id.selectDate);
        selectDate.setText(Date);

        progressbar = findViewById(R.id.progressbar);
        AppBar = (AppBarLayout) findViewById(R.id.AppBar);

        salonNameAutoComplete = (AutoCompleteTextView) view.findViewById(R.id.selectSalonMarketVisit);
        salonCodeAutoComplete = (AutoCompleteTextView) view.findViewById(R.id.salonCodeMarketVisit);
        selectAddress =  (EditText) view.findViewById(R.id.selectAddressMarketVisit);
        addSalonMarketVisitbtn = (Button) view.findViewById(R.id.addSalonMarketVisit);
        salonNameListView = (ListView) view.findViewById(R.id.marketvisit_Salon_List);
        savebtn = (Button) view.findViewById(R.id.saveMV);
        // The address is only ever filled by lookups after a name or code pick, so the user cannot
        // type one.
        selectAddress.setEnabled(false);
        // Both buttons go to onClick, which switches on the view id.
        savebtn.setOnClickListener(this::onClick);
        addSalonMarketVisitbtn.setOnClickListener(this::onClick);

        databaseConnection = new DatabaseConnection(MarketVisitActivity.this);

        // Column 0 of each row is one salon name; the array is sized to the row count, so row i
        // lands at index i.
        Cursor cursor = databaseConnection.getMarketvisitsalonnameSpinner();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            salonNameArray = new String[cursor.getCount()];

            salonNameArray = new String[cursor.getCount()];
            for (int i = 0; i < cursor.getCount(); i++) {
                salonNameArray[i] = cursor.getString(0);

                cursor.moveToNext();
            }

            salonNameAutoComplete.setText("");

            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(MarketVisitActivity.this, R.layout.simple_spinner_item, salonNameArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // Threshold 0 together with the click listener below lets the full list drop down
            // before anything is typed.
            salonNameAutoComplete.setThreshold(0);
            salonNameAutoComplete.setAdapter(spinnerArrayAdapter);
        }
        // Closed on both the filled and the empty path; an empty result leaves the name field
        // without an adapter.
        if (cursor != null) {
            cursor.close();
        }
        salonNameAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salonNameAutoComplete.showDropDown();
            }
        });


        // Same load for salon codes; this adapter is replaced later if a picked name maps to
        // several codes.
        Cursor cursor2 = databaseConnection.getSalonCodeMarketVisit();
        if (cursor2 != null && cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            salonCodeArray = new String[cursor2.getCount()];
            for (int i = 0; i < cursor2.getCount(); i++) {
                salonCodeArray[i] = cursor2.getString(0);

                cursor2.moveToNext();
            }

            salonCodeAutoComplete.setText("");
            ArrayAdapter myAdapter2 = new ArrayAdapter(MarketVisitActivity.this, R.layout.simple_spinner_item, salonCodeArray);
            myAdapter2.setDropDownViewResource(R.layout.simple_spinner_item);

            salonCodeAutoComplete.setThreshold(0);
            salonCodeAutoComplete.setAdapter(myAdapter2);
        }
        if (cursor2 != null) {
            cursor2.close();
        }

        salonCodeAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salonCodeAutoComplete.showDropDown();
            }
        });

        // Picking a name looks up its code or codes and the address, then moves focus to the code
        // field so the user can confirm or choose among several codes.
        salonNameAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                setSalonCodeAdress(item);
                salonCodeAutoComplete.requestFocus();
            }
        });

        // Picking a code fills the matching name and address back in.
        salonCodeAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                setSalonNameAdress(item);
            }
        });

        // Six S letters pad the millisecond count to six digits, so 45 ms gives "000045" after the
        // 14 date-time digits.
        String TRNAPPIDD = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(new Date());
        userId = sharedPref.getString("login_userid");
        String salonCode = salonCodeAutoComplete.getText().toString();
        TRNAPPID = userId + TRNAPPIDD;

        Cursor cursorNew = databaseConnection.getSitecodePsrCodeMarketVisist(salonCode);
        cursorNew.moveToFirst();
        if (cursorNew != null && cursorNew.getCount() > 0) {
            SELLERCODE = cursorNew.getString(cursorNew.getColumnIndexOrThrow("psrcode"));
        }
        if (cursorNew != null) {
            cursorNew.close();
        }
        databaseConnection.getMyprofile().close();


        // Tapping a list row arms its delete icon
        salonNameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                final TextView listsalonName = (TextView) view.findViewById(R.id.salonNameItemMarketVisit);
                final TextView listsalonCode = (TextView) view.findViewById(R.id.salonCodeItemMarketVisit);
                ImageView deleteMV = (ImageView) view.findViewById(R.id.deleteMarketvisit);
                final TextView TRPID = (TextView) view.findViewById(R.id.trpid);

                listsalonName.getText().toString();
                final String backendid = TRPID.getText().toString();


                // The delete listener is attached when the row is tapped, which a first tap on the
                // icon does too (Util.tapRowFirst). backendid is the TRPID text captured at that
                // tap.
                deleteMV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MarketVisitActivity.this);
                        builder.setMessage("Are you sure you want to delete?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Removes the staged salon from both tables: the hot-day
                                        // row matched by id, code and the "Market Visit" type, and
                                        // the temp-table entry by code, which Validation checks,
                                        // so the same salon can be added again; the list is then
                                        // redrawn.
                                        databaseConnection.deleteaddhotdaylist(backendid, listsalonCode.getText().toString(), "Market Visit");
                                        databaseConnection.deleteTempdatamarket(listsalonCode.getText().toString());
                                        GetCursourViewNew();
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            }
        });
        // First draw of whatever rows getMarketVisitlistNew returns when the screen opens.
        GetCursourViewNew();
    }

    /**
     * For a picked name: with exactly one code it is written straight into the code field; with
     * several, the field is cleared and its dropdown is narrowed to those codes, e.g. a name with
     * codes A1 and A2 leaves the field empty and offers only A1 and A2. With no rows the code
     * field is left as it was.
     */
    private void setSalonCodeAdress(String item) {
        Cursor salonCodeMarketVisitNew = databaseConnection.getSalonCodeMarketVisitNew(item);
        if (salonCodeMarketVisitNew != null && salonCodeMarketVisitNew.getCount() > 0) {
            salonCodeMarketVisitNew.moveToFirst();
            // Sized to the row count, but only filled in the several-codes branch below.
            salonCodeArray = new String[salonCodeMarketVisitNew.getCount()];
            if (salonCodeMarketVisitNew.getCount() == 1) {
                salonCodeAutoComplete.setText(salonCodeMarketVisitNew.getString(0));
            } else {
                for (int i = 0; i < salonCodeMarketVisitNew.getCount(); i++) {
                    salonCodeArray[i] = salonCodeMarketVisitNew.getString(0);
                    salonCodeMarketVisitNew.moveToNext();
                }

                salonCodeAutoComplete.setText("");
                ArrayAdapter myAdapter2 = new ArrayAdapter(MarketVisitActivity.this, R.layout.simple_spinner_item, salonCodeArray);
                myAdapter2.setDropDownViewResource(R.layout.simple_spinner_item);

                salonCodeAutoComplete.setThreshold(0);
                salonCodeAutoComplete.setAdapter(myAdapter2);
            }
        }
        if (salonCodeMarketVisitNew != null) {
            salonCodeMarketVisitNew.close();
        }
        // Despite the variable name, this is the code text; the lookup's result is shown as the
        // address. When several codes were found the text is empty here, and picking a code
        // afterwards runs setSalonNameAdress, which refills the address.
        String salonName = salonCodeAutoComplete.getText().toString();
        String salonNameArray = databaseConnection.getSalonCodefromMarketVisit(salonName);
        selectAddress.setText(salonNameArray);
    }

    /**
     * For a picked code, reads column 0 into the name field and column 1 into the address field.
     * With several rows the loop keeps the last row's values; with none, both fields are set to
     * empty strings.
     */
    private void setSalonNameAdress(String item) {
        String salonName = "", salonCode = "";
        Cursor cursor = databaseConnection.getSalonNamAddressMarketVisit(item);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                salonName = cursor.getString(0);
                salonCode = cursor.getString(1);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        salonNameAutoComplete.setText(salonName);
        selectAddress.setText(salonCode);
    }

    /**
     * Duplicate check on the temp table for this code and name pair. If a row exists, the inputs
     * are cleared, a toast is shown and false is returned; otherwise the pair is inserted with trn
     * and true is returned. A true result therefore also records the pair, so two calls for the
     * same pair return true, then false.
     */
    public boolean Validation(String s1, String s2, String trn) {
        Cursor cursor = databaseConnection.getTEMPDATAMarketVisitnew(s1, s2);
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        if (exists) {
            salonCodeAutoComplete.setText("");
            salonNameAutoComplete.setText("");
            selectAddress.setText("");
            salonNameAutoComplete.requestFocus();
            Toast.makeText(MarketVisitActivity.this, "Data already exist. Please  enter different salon detail", Toast.LENGTH_LONG).show();
            return false;
        } else {
            databaseConnection.insertTempDetailsMarket(s1, s2, trn);
        }
        return true;
    }

    /**
     * Handles both buttons by view id. Add runs its gates in order, and every failing gate except
     * the network one clears the three inputs and refocuses the name field.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addSalonMarketVisit:

                // Offline, add is refused with an alert and the inputs are left as typed.
                if (isNetworkAvailable()){
                    // participantValidation shows its own toast on failure, and the matching else
                    // branch below then shows a second one.
                    if (participantValidation()) {
                    // The code and name must match each other, then each must exist on its own.
                    if (testsalonCodesalonName()) {
                        if (testsalonCode() && testsalonName()) {
                            Util.hideKeyBoard(MarketVisitActivity.this);
                            // datetime goes to the temp table as Validation's trn, while the
                            // hot-day row uses the screen-wide TRNAPPID.
                            datetime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                            String Date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                            String userId = sharedPref.getString("login_userid");
                            String latitude = getLatitude();
                            String longitude = getLongitude();

                            String salonCode = salonCodeAutoComplete.getText().toString();
                            Cursor cursor = databaseConnection.getSitecodePsrCodeMarketVisist(salonCode);
                            cursor.moveToFirst();
                            // Both start as "" so an empty lookup stores empty strings rather than
                            // values left over from a previous add.
                            sitecode = "";
                            sellercode = "";
                            if (cursor != null && cursor.getCount() > 0) {
                                sitecode = cursor.getString(cursor.getColumnIndexOrThrow("sitecode"));
                                sellercode = cursor.getString(cursor.getColumnIndexOrThrow("psrcode"));

                                // Both are reset only when both columns are null; if just one is
                                // null, it stays null.
                                if (sitecode == null && sellercode == null) {
                                    sitecode = "";
                                    sellercode = "";
                                }
                            }
                            if (cursor != null) {
                                cursor.close();
                            }

                            // For a new pair, the seller code is written under TRNAPPID and a
                            // hot-day row of type "Market Visit" with flag "0" is inserted. The
                            // list is then redrawn and the inputs are reset for the next salon.
                            if (Validation(salonCodeAutoComplete.getText().toString(), salonNameAutoComplete.getText().toString(), datetime)) {
                                databaseConnection.updateSellerCode(sellercode,TRNAPPID);

                                databaseConnection.insertHotDayNew(userId, salonCodeAutoComplete.getText().toString(),
                                        selectAddress.getText().toString(), TRNAPPID,
                                        salonNameAutoComplete.getText().toString(), latitude, longitude, Date, sitecode, sellercode, "Market Visit","0");

                                GetCursourViewNew();
                                salonCodeAutoComplete.setText("");
                                salonNameAutoComplete.setText("");
                                selectAddress.setText("");
                                salonNameAutoComplete.requestFocus();
                            } else {
                                salonCodeAutoComplete.setText("");
                                salonNameAutoComplete.setText("");
                                selectAddress.setText("");
                                salonNameAutoComplete.requestFocus();
                                Toast.makeText(MarketVisitActivity.this, "Salon already added", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            salonCodeAutoComplete.setText("");
                            salonNameAutoComplete.setText("");
                            selectAddress.setText("");
                            salonNameAutoComplete.requestFocus();
                            Toast.makeText(MarketVisitActivity.this, "Please enter valid details", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        salonCodeAutoComplete.setText("");
                        salonNameAutoComplete.setText("");
                        selectAddress.setText("");
                        salonNameAutoComplete.requestFocus();
                        Toast.makeText(MarketVisitActivity.this, "Please enter valid details", Toast.LENGTH_SHORT).show();
                    }
                    } else {
                        salonCodeAutoComplete.setText("");
                        salonNameAutoComplete.setText("");
                        selectAddress.setText("");
                        salonNameAutoComplete.requestFocus();
                        Toast.makeText(MarketVisitActivity.this, "Please enter mandatory details", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.showOkAlert(MarketVisitActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }

                break;


            case R.id.saveMV:


                // Save needs at least one staged row, counted from the list adapter, and a network
                // connection.
                if (salonNameListView.getCount() > 0) {
                    if (isNetworkAvailable()){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarketVisitActivity.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.myworshop_dialog, null);
                        alertDialog.setView(dialogView);

                        final AlertDialog dialog = alertDialog.create();
                        Button cancelBtn = (Button) dialogView.findViewById(R.id.cancelBtn);
                        Button okBtn = (Button) dialogView.findViewById(R.id.okBtn);
                        final EditText remarkDetails = (EditText) dialogView.findViewById(R.id.remarkDetails);

                        remarkDetails.setFocusable(true);


                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty remark keeps the dialog open with a toast. A non-empty
                                // one is stored through UpdateRemarkMarketVisit, then the app bar
                                // is hidden and the progress bar shown, which also blocks back,
                                // and PostDeleteData starts the chain that continues in
                                // onEvent(BusEventDeleteData).
                                if (!remarkDetails.getText().toString().equals("")) {

                                    databaseConnection.UpdateRemarkMarketVisit(remarkDetails.getText().
                                            toString());
                                    String userId = sharedPref.getString("login_userid");
                                    AppBar.setVisibility(View.GONE);
                                    progressbar.setVisibility(View.VISIBLE);
                                    new PostDeleteData(MarketVisitActivity.this, userId, "Market Visit").execute();
                                    dialog.dismiss();


                                } else {
                                    Toast.makeText(getApplicationContext(), "Please Choose all fields", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        dialog.show();

                    } else {
                        Util.showOkAlert(MarketVisitActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(MarketVisitActivity.this, "Please Select Salon Name First", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    /**
     * Checks name, code and address in that order and stops at the first empty one with its own
     * toast; the three texts are also copied into the string fields.
     */
    private boolean participantValidation() {

        salonNameString = salonNameAutoComplete.getText().toString();
        salonCodeString = salonCodeAutoComplete.getText().toString();
        salonAddressString = selectAddress.getText().toString();

        if (salonNameString.length() == 0 && salonNameString != null) {
            Toast.makeText(MarketVisitActivity.this, "Please Select Salon Name First", Toast.LENGTH_SHORT).show();
            return false;

        } else if (salonCodeString.length() == 0 && salonCodeString != null) {
            Toast.makeText(MarketVisitActivity.this, "Please Select Salon Code First", Toast.LENGTH_SHORT).show();

            return false;
        } else if (salonAddressString.length() == 0 && salonAddressString != null) {
            Toast.makeText(MarketVisitActivity.this, "Please select salon Address field", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }


    @Override
    public void onBackPressed() {
        if (progressbar.getVisibility() == View.GONE) {

            super.onBackPressed();
            Util.pushNext(MarketVisitActivity.this, MyActivity.class);
        }
    }

    /**
     * Rebuilds the list from getMarketVisitlistNew: each row becomes a MarketVisitModel of
     * salonname, TRNAPPID and saloncode, read by column name, and a new adapter replaces the old
     * one. A null cursor, or an exception such as a missing column from getColumnIndexOrThrow,
     * leaves the previous adapter in place because the catch only reads the message.
     */
    public void GetCursourViewNew() {
        MyCursorAdapterMarketVisit mca;
        DatabaseConnection db = databaseConnection;
        Cursor c;
        try {
            // marketVisitList is emptied here, but the adapter is built from the local list below.
            marketVisitList.clear();
            c = db.getMarketVisitlistNew();

            if (c != null) {

                ArrayList<MarketVisitModel> marketNewVisitList = new ArrayList<>();
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {

                    MarketVisitModel weEmpData = new MarketVisitModel(
                            c.getString(c.getColumnIndexOrThrow("salonname")),
                            c.getString(c.getColumnIndexOrThrow("TRNAPPID")),
                            c.getString(c.getColumnIndexOrThrow("saloncode")));

                    marketNewVisitList.add(weEmpData);
                    c.moveToNext();
                }
                c.close();
                mca = new MyCursorAdapterMarketVisit(MarketVisitActivity.this, R.layout.my_marketvisit_items, marketNewVisitList);
                salonNameListView.setAdapter(mca);


            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Adds a watcher that moves focus to the code field as soon as the name field holds any text.
     */
    private void salonNameFocusChange() {
        salonNameAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    salonCodeAutoComplete.requestFocus(View.FOCUS_DOWN);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sets a focus listener so that whenever the name field gains focus, the focus is passed on to
     * the code field.
     */
    public void clearFocus() {
        salonNameAutoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    salonCodeAutoComplete.requestFocus();
                }
            }
        });
    }

    /**
     * True when salonnameValid returns at least one row for the typed name; only the row count
     * decides, and the row itself is not read.
     */
    public boolean testsalonName() {
        Cursor cursor = databaseConnection.salonnameValid(salonNameAutoComplete.getText().toString());
        cursor.moveToNext();
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        } else return false;

    }

    /**
     * True when saloncodevalid returns at least one row for the typed code; only the count
     * matters.
     */
    public boolean testsalonCode() {
        Cursor cursor = databaseConnection.saloncodevalid(salonCodeAutoComplete.getText().toString());
        cursor.moveToNext();
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        } else return false;

    }

    /**
     * True when saloncodenameValid finds at least one row holding both the typed code and the
     * typed name, so a valid code paired with another salon's name fails.
     */
    public boolean testsalonCodesalonName() {
        Cursor cursor = databaseConnection.saloncodenameValid(salonCodeAutoComplete.getText().toString(), salonNameAutoComplete.getText().toString());
        cursor.moveToNext();
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        } else return false;

    }

    /**
     * Last step of the save chain: a success toast, Util.pushNext with HomeActivityNew and
     * GetDtrshow, or a failure toast; in both cases the app bar is shown again.
     */
    @Subscribe
    public void onEvent(BusEventMarketVisit event) {
        if (event.isPost()) {
            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);
            GetDtrshow();
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        AppBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(BusEventDeleteData eventData) {
        if (eventData.isPost()) {
            new PostMarketVisitHeaderLine(MarketVisitActivity.this, userId, progressbar).execute();
        } else {
            progressbar.setVisibility(View.GONE);
            AppBar.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
    }

}
