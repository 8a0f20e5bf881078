/*
 * Records the salons a user visits on a "Hot Day" and uploads them. Salon names and codes come
 * from the local database into two auto-complete fields, and picking one fills in the other and
 * the read-only address. The add button checks the entry against the database, stores it as a row
 * tagged with this session's TRNAPPID and refreshes the list. The save button asks for a remark,
 * stores it and starts a background post. Two EventBus handlers then chain the next post and
 * finish the screen.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
import net.fenvomex.wellaeducationapp.Event.BusEventHotDay;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.Task.PostHotDayHeaderLine;
import net.fenvomex.wellaeducationapp.adapter.MyCursorAdapterHotDay;
import net.fenvomex.wellaeducationapp.model.HotDayModelGet;
import net.fenvomex.wellaeducationapp.model.HotdayModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the hot-day form; the layout is inflated through BaseActivity.inflateView in create, and
 * sharedPref plus the location and network helpers come from BaseActivity.
 */
public class HotDayActivity extends BaseActivity {

    private EditText selectAddress;
    private Button savebtn, addSalonHotDaybtn;
    /**
     * TRNAPPID is built once in create and reused for every salon added while this screen lives.
     * userId is kept for the header post in onEvent(BusEventDeleteData). code holds the last code
     * picked from the dropdown.
     */
    private String tempsalonName, tempsalonCode, tempsalonAdd,TRNAPPID,userId,name,code;
    private DatabaseConnection databaseConnection;
    private AutoCompleteTextView salonCodeAutoComplete, salonNameAutoComplete;
    private String[] salonCodeArray;
    private String[] salonNameArray;
    private boolean isAddSalon = false;
    private View progressbar;
    private AppBarLayout AppBar;
    String salonNameString;
    String salonCodeString;
    String salonAddressString;
    ListView salonNameListView;
    ArrayList<HotdayModel> hotDayList = new ArrayList<>();
    /**
     * setdates is today's date in dd-MMM-yyyy form, shown in the date field. datetime is
     * overwritten with a fresh 17-digit stamp on each add.
     */
    String sitecode, sellercode, setdates,datetime,SELLERCODE;
    ArrayList<HotDayModelGet> hotDayGetList = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        View view = inflateView(R.layout.hotday_activity);
        initToolBar("Hot Day", true);
        // The date is taken once, when the screen is created, so it stays the same even if the
        // screen stays open past midnight.
        setdates = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

        progressbar = findViewById(R.id.progressbar);
        AppBar = (AppBarLayout) findViewById(R.id.AppBar);
        salonNameAutoComplete = (AutoCompleteTextView) view.findViewById(R.id.selectSalon);
        salonCodeAutoComplete = (AutoCompleteTextView) view.findViewById(R.id.selectCode);
        selectAddress = (EditText) view.findViewById(R.id.selectAddress);
        addSalonHotDaybtn = (Button) view.findViewById(R.id.addSalonHotDay);
        savebtn = (Button) view.findViewById(R.id.save);
        savebtn.setOnClickListener(this::onClick);
        addSalonHotDaybtn.setOnClickListener(this::onClick);
        salonNameListView = (ListView) view.findViewById(R.id.hotday_Salon_List);
        selectAddress.setEnabled(false);

        // The cursors below are copied into plain String arrays and closed straight away, so the
        // adapters never hold a live cursor.
        databaseConnection = new DatabaseConnection(this);
        Cursor hotdaysalonnameSpinner = databaseConnection.getHotdaysalonnameSpinner();
        // With a null or empty cursor no adapter is set, and the name field offers no suggestions.
        if (hotdaysalonnameSpinner != null && hotdaysalonnameSpinner.getCount() > 0) {
            hotdaysalonnameSpinner.moveToFirst();
            salonNameArray = new String[hotdaysalonnameSpinner.getCount()];
            salonNameArray = new String[hotdaysalonnameSpinner.getCount()];
            for (int i = 0; i < hotdaysalonnameSpinner.getCount(); i++) {
                String name = hotdaysalonnameSpinner.getString(0);
                salonNameArray[i] = name;
                hotdaysalonnameSpinner.moveToNext();
            }
            salonNameAutoComplete.setText("");
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // Android applies a threshold of 1 for any value of 0 or less, so suggestions appear
            // only after typing; the click listener below is what opens the full list on tap.
            salonNameAutoComplete.setThreshold(0);
            salonNameAutoComplete.setAdapter(adapter);
        }
        if (hotdaysalonnameSpinner != null) hotdaysalonnameSpinner.close();
        salonNameAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salonNameAutoComplete.showDropDown();
            }
        });
        // The code dropdown is filled the same way as the name dropdown, from column 0 of its own
        // query.
        Cursor salonCodeHotDay = databaseConnection.getSalonCodeHotDay();
        if (salonCodeHotDay != null && salonCodeHotDay.getCount() > 0) {
            salonCodeHotDay.moveToFirst();
            salonCodeArray = new String[salonCodeHotDay.getCount()];
            for (int i = 0; i < salonCodeHotDay.getCount(); i++) {
                String name = salonCodeHotDay.getString(0);
                salonCodeArray[i] = name;
                salonCodeHotDay.moveToNext();
            }
            salonCodeAutoComplete.setText("");
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonCodeArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            salonCodeAutoComplete.setThreshold(0);
            salonCodeAutoComplete.setAdapter(adapter);
        }
        if (salonCodeHotDay != null) salonCodeHotDay.close();
        salonCodeAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salonCodeAutoComplete.showDropDown();
            }
        });
        ((EditText) view.findViewById(R.id.selectDate)).setText(setdates);
        // Picking a name looks up its code(s) and the address.
        salonNameAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                setSalonCodeAdress(name);
            }
        });

        // Picking a code stores it in the code field, then fills in the matching name and address.
        salonCodeAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                code = (String) parent.getItemAtPosition(position);
                setSalonNameAdress(code);
            }
        });

        // SSSSSS pads milliseconds to six digits, so 45 ms becomes 000045 and the stamp is 20
        // digits long.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
        String datetime = simpleDateFormat.format(new Date());
        userId = sharedPref.getString("login_userid");
        // This local shadows the code field and isn't used after this line.
        String code = salonCodeAutoComplete.getText().toString();
        // Transaction id: login user id followed by the current timestamp
        TRNAPPID = userId+datetime;
        // The delete icon gets its listener when its row is tapped. A first tap on the icon taps
        // the row first (Util.tapRowFirst).
        salonNameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView salone = (TextView) view.findViewById(R.id.salonNameItemHotDay);
                TextView saloncode = (TextView) view.findViewById(R.id.salonCodeItemHotDay);
                ImageView deleteHotDay = (ImageView) view.findViewById(R.id.deleteHotDay);
                TextView trpid = (TextView) view.findViewById(R.id.trpid);
                String trpids = salone.getText().toString();
                // The hidden trpid view carries the row's transaction id; it and the salon code
                // are what identify the row to delete.
                String idsss = trpid.getText().toString();

                deleteHotDay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(HotDayActivity.this);
                        dialog.setMessage("Are you sure you want to delete?");
                        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed by id, salon code and the "Hot Day" tag.
                                databaseConnection.deleteaddhotdaylist(idsss, saloncode.getText().toString(), "Hot Day");

                                // The temporary record for this code is also removed, so that the
                                // same salon can pass Validation again if it is added back.
                                databaseConnection.deleteTempdatahotday(saloncode.getText().toString());
                                // The list is rebuilt from the database rather than edited in
                                // place, so the view always matches the stored rows.
                                GetCursourViewNew();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
                return;
            }
        });
        GetCursourViewNew();

    }

    /**
     * Looks up the code(s) for a chosen salon name. With exactly one match the code field is
     * filled directly. With several, the code dropdown is replaced by only those codes and the
     * field is cleared. For example, a name with codes A and B leaves the field empty, offers A
     * and B, and the address lookup below runs with an empty code.
     */
    private void setSalonCodeAdress(String name) {
        Cursor salonCodeHotDay = databaseConnection.getSalonCodeHotDayNew(name);

        if (salonCodeHotDay != null && salonCodeHotDay.getCount() > 0) {
            salonCodeHotDay.moveToFirst();
            salonCodeArray = new String[salonCodeHotDay.getCount()];
            // The array is allocated before this branch even though only the many-match branch
            // fills it.
            if (salonCodeHotDay.getCount() == 1) {
                String name1 = salonCodeHotDay.getString(0);
                salonCodeAutoComplete.setText(name1);
            } else {
                for (int i = 0; i < salonCodeHotDay.getCount(); i++) {
                    String name1 = salonCodeHotDay.getString(0);
                    salonCodeArray[i] = name1;
                    salonCodeHotDay.moveToNext();
                }
                salonCodeAutoComplete.setText("");
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonCodeArray);
                adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                salonCodeAutoComplete.setThreshold(0);
                salonCodeAutoComplete.setAdapter(adapter);
            }
        }

        if (salonCodeHotDay != null) salonCodeHotDay.close();
        // The address always follows whatever the code field holds once this method has run, not
        // the name that was picked.
        String address = databaseConnection.getSalonCodefromHotday(salonCodeAutoComplete.getText().toString());
        selectAddress.setText(address);
    }

    /**
     * Fills the name and address for a picked code. The loop overwrites on every row, so with two
     * rows the second row's values win. With a null or empty cursor both fields are set to "".
     */
    private void setSalonNameAdress(String code) {
        Cursor salonNamAddress = databaseConnection.getSalonNamAddress(code);
        String name = "";
        String adress = "";
        if (salonNamAddress != null && salonNamAddress.getCount() > 0) {
            salonNamAddress.moveToFirst();
            for (int i = 0; i < salonNamAddress.getCount(); i++) {
                name = salonNamAddress.getString(0);
                adress=salonNamAddress.getString(1);
                salonNamAddress.moveToNext();
            }
        }
        if (salonNamAddress != null) salonNamAddress.close();
        salonNameAutoComplete.setText(name);
        selectAddress.setText(adress);
    }

    /**
     * Binds a String array to a Spinner using the same item layout as the auto-complete fields.
     */
    public void fillSpinner (String[] items, Spinner adapter) {
        ArrayAdapter adapters = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, items);
        adapters.setDropDownViewResource(R.layout.simple_spinner_item);
        adapter.setAdapter(adapters);

    }
    /**
     * Rejects a code and name pair that already has a temporary record. Otherwise it inserts one
     * with the third argument and returns true. The insert is a side effect of a passing check, so
     * a second add of the same pair fails. On failure it clears the form and shows its own toast,
     * and onClick adds a second toast after it.
     */
    public boolean Validation(String tempsalonCode,String tempsalonName,String code){

        Cursor checkEntrySalon = databaseConnection.getTEMPDATAMarketVisit(tempsalonCode,tempsalonName );
        boolean exists = checkEntrySalon != null && checkEntrySalon.getCount() > 0;
        if (checkEntrySalon != null) checkEntrySalon.close();
        if (exists) {
            salonCodeAutoComplete.setText("");
            salonNameAutoComplete.setText("");
            selectAddress.setText("");
            salonNameAutoComplete.requestFocus();
            Toast.makeText(this, "Data already exist. Please  enter different salon detail", Toast.LENGTH_LONG).show();
            return false;
        }  else {
            databaseConnection.insertTempDetails(tempsalonCode,tempsalonName,code);
            return true;
        }
    }
    /**
     * Handles only the two buttons registered in create; any other view id reaches the default
     * branch and throws.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addSalonHotDay:
                // Checks run in order: network, non-empty fields, the code and name pair, then the
                // name and the code on their own. Any failure clears all three fields and returns
                // focus to the name.
                if (isNetworkAvailable()) {
                    if (participantValidation()) {
                        if (testsalonCodesalonName()) {
                            if(testsalonName() && testsalonCode()) {
                                Util.hideKeyBoard(this);
                                // This stamp has three millisecond digits, unlike TRNAPPID's six,
                                // and is what Validation stores with the temporary record.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                                datetime = simpleDateFormat.format(new Date());
                                String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                                String userId = sharedPref.getString("login_userid");
                                String latitude = getLatitude();
                                String longitude = getLongitude();
                                String code = salonCodeAutoComplete.getText().toString();
                                // Site code and psr code are looked up by salon code and go into
                                // the inserted row. The psr code also becomes the seller code.
                                Cursor sitecodePsrCodeHotDay = databaseConnection.getSitecodePsrCodeHotDay(code);
                                sitecodePsrCodeHotDay.moveToFirst();

                                // Both are reset before the lookup so values from an earlier add
                                // never carry over when this code has no row.
                                sitecode="";
                                sellercode="";
                                if (sitecodePsrCodeHotDay != null && sitecodePsrCodeHotDay.getCount() > 0) {

                                    sitecode = sitecodePsrCodeHotDay.getString(sitecodePsrCodeHotDay.getColumnIndexOrThrow("sitecode"));
                                    sellercode = sitecodePsrCodeHotDay.getString(sitecodePsrCodeHotDay.getColumnIndexOrThrow("psrcode"));

                                    if (sitecode.length() == 0 && sellercode.length() == 0) {
                                        sitecode="";
                                        sellercode="";

                                    }

                                }
                                if (sitecodePsrCodeHotDay != null) sitecodePsrCodeHotDay.close();
                                // The pair is read again from the fields, which still hold the
                                // checked values at this point.
                                if (Validation(salonCodeAutoComplete.getText().toString(),salonNameAutoComplete.getText().toString(),datetime)){
                                    // The seller code is written against TRNAPPID before the new
                                    // row is inserted.
                                    databaseConnection.updateSellerCode(sellercode,TRNAPPID);
                                    // The new row carries the shared TRNAPPID, today's date,
                                    // location, site and seller codes, the "Hot Day" tag and a
                                    // trailing "0".
                                    databaseConnection.insertHotDayNew(userId, salonCodeAutoComplete.getText().toString(),
                                            selectAddress.getText().toString(), TRNAPPID, salonNameAutoComplete.getText().toString(), latitude,
                                            longitude, currentDateTimeString, sitecode, sellercode, "Hot Day","0");
                                    // The list is refreshed before the form is cleared, so the new
                                    // salon appears at once.
                                    GetCursourViewNew();
                                    salonCodeAutoComplete.setText("");
                                    salonNameAutoComplete.setText("");
                                    selectAddress.setText("");
                                    salonNameAutoComplete.requestFocus();
                                }else{
                                    salonCodeAutoComplete.setText("");
                                    salonNameAutoComplete.setText("");
                                    selectAddress.setText("");
                                    salonNameAutoComplete.requestFocus();
                                    Toast.makeText(this, "Salon already added", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                salonCodeAutoComplete.setText("");
                                salonNameAutoComplete.setText("");
                                selectAddress.setText("");
                                salonNameAutoComplete.requestFocus();
                                Toast.makeText(this, "Please add only valid details", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            salonCodeAutoComplete.setText("");
                            salonNameAutoComplete.setText("");
                            selectAddress.setText("");
                            salonNameAutoComplete.requestFocus();
                            Toast.makeText(this, "Please add only valid details", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        salonCodeAutoComplete.setText("");
                        salonNameAutoComplete.setText("");
                        selectAddress.setText("");
                        salonNameAutoComplete.requestFocus();
                        Toast.makeText(this, "Please add only valid details", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Util.showOkAlert(this, "Internet Connection Not Available, Please Save Once Internet Is Available", (dialog, which) -> {
                        dialog.dismiss();
                    });
                }
                break;
            // Saving needs at least one salon in the list; the count comes from the adapter built
            // by GetCursourViewNew.
            case R.id.save:

                if(salonNameListView.getCount()>0){

                    if (isNetworkAvailable()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view1334 = getLayoutInflater().inflate(R.layout.myworshop_dialog, null);
                        builder.setView(view1334);
                        AlertDialog dialog = builder.create();
                        Button cancel = view1334.findViewById(R.id.cancelBtn);
                        Button ok = view1334.findViewById(R.id.okBtn);
                        EditText remarkDetails = view1334.findViewById(R.id.remarkDetails);
                        remarkDetails.setFocusable(true);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty remark keeps the dialog open with a toast. A non-empty
                                // one is stored, and the app bar is swapped for the progress bar
                                // before the post starts.
                                if(!remarkDetails.getText().toString().equals("")){
                                    databaseConnection.UpdateRemarkHotDay(remarkDetails.getText().toString());
                                    String userId = sharedPref.getString("login_userid");
                                    AppBar.setVisibility(View.GONE);
                                    progressbar.setVisibility(View.VISIBLE);
                                    // PostDeleteData runs in the background with the user id and
                                    // the "Hot Day" tag. The dialog is dismissed without waiting
                                    // for it.
                                    new PostDeleteData(HotDayActivity.this, userId, "Hot Day").execute();
                                    dialog.dismiss();
                                }else{
                                    Toast.makeText(getApplicationContext(), "Please Choose all fields", Toast.LENGTH_LONG).show();
                                }


                            }
                        });
                        dialog.show();
                    } else {
                        Util.showOkAlert(this, "Internet Connection Not Available, Please Save Once Internet Is Available", (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                }else{
                    Toast.makeText(this, "Please Select Salon Name First",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Checks name, code and address in that order and stops at the first empty one with its own
     * toast. The text is also kept in the three String fields.
     */
    private boolean participantValidation() {
        salonNameString = salonNameAutoComplete.getText().toString();
        salonCodeString = salonCodeAutoComplete.getText().toString();
        salonAddressString = selectAddress.getText().toString();
        if (salonNameString.length() == 0 && salonNameString != null) {
            Toast.makeText(this, "Please Select Salon Name First",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (salonCodeString.length() == 0 && salonCodeString != null) {
            Toast.makeText(this, "Please Select Code First", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (salonAddressString.length() == 0 && salonAddressString != null){
            Toast.makeText(this, "Please select salon Address field",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }



    /**
     * Back is ignored while the progress bar is visible, that is while a post is running.
     * Otherwise the screen closes and MyActivity opens.
     */
    @Override
    public void onBackPressed() {
        if(progressbar.getVisibility()==View.GONE) {

            super.onBackPressed();
            Util.pushNext(this, MyActivity.class);
        }
    }

    /**
     * Final result handler. On success it shows a toast and moves to HomeActivityNew; on failure
     * it only toasts. Either way the progress bar is hidden and the app bar comes back, so back
     * and the buttons work again.
     */
    @Subscribe
    public void onEvent(BusEventHotDay busEventHotDay) {
        if (busEventHotDay.isPost()) {
            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);

        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        AppBar.setVisibility(View.VISIBLE); }

    /**
     * Rebuilds the list adapter from getHotdaylistNew. Each row becomes a model of salonname,
     * TRNAPPID and saloncode. An empty cursor gives an empty adapter, which then blocks Save. A
     * null cursor leaves the current adapter in place. A missing column makes
     * getColumnIndexOrThrow throw, and the catch then leaves the old adapter showing.
     */
    public void GetCursourViewNew() {


        DatabaseConnection databaseConnection1 = databaseConnection;
        Cursor hotdaylistNew = null;

        try {
            hotDayList.clear();
            hotdaylistNew = databaseConnection1.getHotdaylistNew();
            if (hotdaylistNew != null) {
                HotdayModel hotdayModel;
                ArrayList<HotdayModel> list = new ArrayList<>();
                hotdaylistNew.moveToFirst();
                for (int i = 0; i < hotdaylistNew.getCount(); i++) {
                    hotdayModel = new HotdayModel(hotdaylistNew.getString(hotdaylistNew.getColumnIndexOrThrow("salonname")), hotdaylistNew.getString(hotdaylistNew.getColumnIndexOrThrow("TRNAPPID")), hotdaylistNew.getString(hotdaylistNew.getColumnIndexOrThrow("saloncode")));
                    list.add(hotdayModel);
                    hotdaylistNew.moveToNext();
                }
                MyCursorAdapterHotDay adapter = new MyCursorAdapterHotDay(this, R.layout.my_hotday_items, list);
                salonNameListView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The cursor is closed in finally so it is released even when building a model throws.
            if (hotdaylistNew != null) hotdaylistNew.close();
        }
    }

    /**
     * True when the name lookup returns at least one row; moving the cursor doesn't change its
     * count.
     */
    public boolean testsalonName() {
        Cursor cursor = databaseConnection.salonnameValid(salonNameAutoComplete.getText().toString());
        cursor.moveToNext();
        boolean found = cursor.getCount() > 0;
        cursor.close();
        if (found) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as testsalonName, applied to the text of the code field.
     */
    public boolean testsalonCode(){
        Cursor cursor = databaseConnection.saloncodevalid(salonCodeAutoComplete.getText().toString());
        cursor.moveToNext();
        boolean found = cursor.getCount() > 0;
        cursor.close();
        if (found) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Checks the code and name together, so a valid name paired with another salon's valid code
     * fails here.
     */
    public boolean testsalonCodesalonName(){
        Cursor cursor = databaseConnection.saloncodenameValid(salonCodeAutoComplete.getText().toString(),salonNameAutoComplete.getText().toString());
        cursor.moveToNext();
        boolean found = cursor.getCount() > 0;
        cursor.close();
        if (found) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * On success the header and line post starts with the userId field set in create. The progress
     * bar stays visible until onEvent(BusEventHotDay) hides it. On failure it is hidden here and
     * the app bar is shown again.
     */
    @Subscribe
    public void onEvent(BusEventDeleteData busEventDeleteData) {
        if (busEventDeleteData.isPost()) {
            new PostHotDayHeaderLine(this, userId, progressbar).execute();


        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
            progressbar.setVisibility(View.GONE);
            AppBar.setVisibility(View.VISIBLE);
        }
    }
}
