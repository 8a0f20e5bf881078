/*
 * Runs a form that registers a new stylist, first saves the record in the local database, and then
 * uploads it when the device is online. create inflates the layout, prefills the phone number from
 * the launching intent, sets up four date-picker triggers, and fills five drop-down fields, four
 * of them from database cursors. Picking a salon name, salon code or training looks up linked
 * fields, so name, code, address and color level stay consistent. Submit runs validation(), checks
 * in the database that the salon and city exist, maps gender to a code, inserts a row, and starts
 * PostAddStylistNew. The outcome arrives through the two EventBus subscribers, which show toasts,
 * hide the progress bar, or move on.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventAddStylist;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostAddStylistNew;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * State is shared across the handlers set up in create: validation() copies the field texts into
 * the string fields, and the submit handler reads them afterwards. Any new submit path must call
 * validation() first.
 */
public class AddStylistNewActivity extends BaseActivity {
    private DatabaseConnection databaseConnection;
    EditText stylistCode,stylistName, stylistnumber, gender, email, salonaddress, city, dob, stylistAdd, annerversary,colorlevel;
    AutoCompleteTextView selectsalon, selectcity, selectTraining,slectgender, selectSalonCode;
    Button submit;
    private String[] salonNameArray, trainingNameArray, salonCodeArray, cityNameArray;
    /**
     * strAddress, strName and strcolorLevel keep the last value a lookup read. If a later lookup
     * returns no rows, the old value is written back to the field.
     */
    String strCode = "";
    String  strAddress = "";
    String  strcolorLevel = "";
    String  strName = "";
    /**
     * Except for citystring, these are written only by validation() and the submit handler.
     * sitecode and sellercode are reset to empty on each submit before the lookup.
     */
    String stylistCodestring, stylistnamestring, stylsitnumberstring, emailstring, salonnamestring, salonaddstring, dobstring, citystring, stylistAddstring, annerversarystring, genderstring,colorstring,sitecode,sellercode;
    /**
     * The first pattern accepts two or more domain labels of letters, digits and hyphens, the last
     * of letters only, and the second needs two lowercase labels. validation() accepts either one.
     */
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
    String emailPattern2 = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Each picker handler overwrites these with today's date, and they are used only as the
     * picker's starting date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Indexed by the zero-based month that DatePicker reports. dayOfMonth 5 with monthOfYear 2
     * becomes "5-Mar-" followed by the year, and the day is not zero-padded.
     */
    String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
            "Aug", "Sep", "Oct", "Nov", "Dec"};
    private ImageView dobCalender, anneversaryCalender;
    String spin_val;
    /**
     * Made visible when the upload starts and hidden by onEvent(String) when either result event
     * arrives.
     */
    private View progressbar;
    /**
     * The order and text must stay as they are: the gender item listener indexes this array by
     * position, and submit compares the field text case-insensitively against these three strings
     * to get codes 0, 1 and 2.
     */
    String[] gendersp = {
            "Male",
            "Female",
            "Prefer Not to Say",
    };


    @Override
    protected void create(Bundle savedInstanceState) {
        // inflateView and initToolBar come from BaseActivity, and every form view is looked up in
        // the returned view.
        View myview = inflateView(R.layout.add_stylist_new);
        initToolBar("Add Stylist", true);
        stylistCode = myview.findViewById(R.id.stylistcode);
        stylistName = myview.findViewById(R.id.stylistname);
        stylistnumber = myview.findViewById(R.id.stylistnumber);
        gender = myview.findViewById(R.id.gender);
        email = myview.findViewById(R.id.email);
        selectsalon = myview.findViewById(R.id.salonname);
        slectgender = myview.findViewById(R.id.selectgender);
        salonaddress = myview.findViewById(R.id.salonaddress);
        selectcity = myview.findViewById(R.id.city);
        selectTraining = myview.findViewById(R.id.selectTraining);
        dob = myview.findViewById(R.id.dob);
        stylistAdd = myview.findViewById(R.id.stylistaddress);
        annerversary = myview.findViewById(R.id.anneversary);
        colorlevel = myview.findViewById(R.id.colorlevel);
        submit = myview.findViewById(R.id.submit);
        dobCalender = myview.findViewById(R.id.dobCalender);
        anneversaryCalender = myview.findViewById(R.id.anneversaryCalender);
        // Looked up on the activity itself rather than on myview.
        progressbar = findViewById(R.id.progressbar);


        // The phone number comes from the launching screen under the "number" extra.
        final String number = getIntent().getStringExtra("number");
        stylistnumber.setText(number);
        selectSalonCode = myview.findViewById(R.id.salonsaloncode);


        // The calendar icon and the field itself open the same picker and write the same field, so
        // the user can tap either one. The anniversary pair below follows the same pattern.
        dobCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                // The dialog opens on today's date each time, not on the date already in the
                // field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddStylistNewActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                dob.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AddStylistNewActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                dob.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // The anniversary is optional: validation() does not check it, and an empty value is
        // stored as an empty string.
        annerversary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AddStylistNewActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                annerversary.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        anneversaryCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AddStylistNewActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                annerversary.setText(dayOfMonth + "-" + months[monthOfYear] + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // *******************Salon Name Spinner***********************//

        databaseConnection = new DatabaseConnection(this);
        // Each spinner block reads column 0 of every row, in cursor order, into an array that
        // backs the adapter. When the cursor is null or empty, the field gets no adapter and has
        // no suggestions.
        Cursor name = databaseConnection.getHotdaysalonnameSpinner();

        if (name != null && name.getCount() > 0) {
            name.moveToFirst();
            salonNameArray = new String[name.getCount()];

            salonNameArray = new String[name.getCount()];

            for (int i = 0; i < name.getCount(); i++) {
                salonNameArray[i] = name.getString(0);
                name.moveToNext();

            }
            // The field is cleared so that the user picks a value from the list.
            selectsalon.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectsalon.setThreshold(0);
            selectsalon.setAdapter(adapter);

        }
        // The cursor can be closed at this point because the adapter holds the copied array, not
        // the cursor.
        if (name != null) name.close();
        // showDropDown on click shows the full list without the user having to type.
        selectsalon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectsalon.showDropDown();
            }
        });

        // Picking a name fills the salon code and the address through setSalonCodeAdress.
        selectsalon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) parent.getItemAtPosition(position);


                setSalonCodeAdress(str);


            }
        });
        //*******************Salon Code Spinner***********************//
        Cursor code = databaseConnection.getSalonCodeSpinner();
        if (code != null && code.getCount() > 0) {
            code.moveToFirst();

            salonCodeArray = new String[code.getCount()];

            salonCodeArray = new String[code.getCount()];

            for (int i = 0; i < code.getCount(); i++) {
                salonCodeArray[i] = code.getString(0);
                code.moveToNext();

            }
            selectSalonCode.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, salonCodeArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectSalonCode.setThreshold(0);
            selectSalonCode.setAdapter(adapter);
        }
        if (code != null) code.close();

        selectSalonCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectSalonCode.showDropDown();
            }
        });
        // Picking a code fills the salon name and the address through setSalonNameAdress, so
        // choosing either field completes the other.
        selectSalonCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) parent.getItemAtPosition(position);


                setSalonNameAdress(str);


            }
        });
        //*******************Gender Spinner*******************//
        slectgender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectgender.showDropDown();
            }
        });


        slectgender.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes gendersp because adapter1 is built from that array.
                spin_val = gendersp[position];
            }
        });

        // This adapter uses the platform's built-in item layout and no drop-down resource, unlike
        // the cursor-backed fields.
        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, gendersp);

        slectgender.setAdapter(adapter1);

        // *******************City Name Spinner**************************//
        Cursor city = databaseConnection.getCityName();
        if (city != null && city.getCount() > 0) {
            city.moveToFirst();
            cityNameArray = new String[city.getCount()];


            for (int i = 0; i < city.getCount(); i++) {
                cityNameArray[i] = city.getString(0);
                city.moveToNext();

            }

            selectcity.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, cityNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectcity.setThreshold(0);
            selectcity.setAdapter(adapter);
        }
        if (city != null) city.close();

        // citystring is updated here, but validation() reads it again from the field text before
        // it is used.
        selectcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) parent.getItemAtPosition(position);
                citystring = str;
            }
        });
        selectcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectcity.showDropDown();
            }
        });
        //***********************Training Spinner**********************//

        Cursor training = databaseConnection.gettrainingnameSpinner();
        if (training != null && training.getCount() > 0) {
            training.moveToFirst();
            trainingNameArray = new String[training.getCount()];


            for (int i = 0; i < training.getCount(); i++) {
                trainingNameArray[i] = training.getString(0);
                training.moveToNext();

            }

            selectTraining.setText("");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, trainingNameArray);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectTraining.setThreshold(0);
            selectTraining.setAdapter(adapter);
        }
        if (training != null) training.close();

        selectTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTraining.showDropDown();
            }
        });

        // Picking a training fills the color level field through setcolorlevel.
        selectTraining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) parent.getItemAtPosition(position);

                setcolorlevel(str);

            }
        });
        //****************Submit Button**************//
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters: validation() must fill the string fields before anything
                // below reads them. The database checks then reject typed text that matches no
                // stored salon, code or city.
                if(!validation()){
                    return;
                }
                if(!testsalonName()||!testsalonCode()){
                    Toast.makeText(AddStylistNewActivity.this,"Please select valid salon",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!testcityName()){
                    Toast.makeText(AddStylistNewActivity.this,"Please select valid city",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The stamp is 17 digits down to milliseconds, and serialNo is the user id
                // followed by those digits, for example "U7" plus 17 digits. Two submits by the
                // same user within one millisecond would get the same serial number.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                // sharedPref is inherited from BaseActivity.
                String Userid = sharedPref.getString("login_userid");
                String serialNo=Userid+timeStamp;

                Cursor psrcursor=null;
                // Looks up the site and seller codes for the chosen salon code. If no row comes
                // back, both stay empty strings in the insert.
                psrcursor=databaseConnection.getSitecodePsrCodeHotDay(selectSalonCode.getText().toString());
                psrcursor.moveToFirst();
                sitecode="";
                sellercode="";
                if (psrcursor != null && psrcursor.getCount() > 0) {


                     sitecode = psrcursor.getString(psrcursor.getColumnIndexOrThrow("sitecode"));
                     sellercode = psrcursor.getString(psrcursor.getColumnIndexOrThrow("psrcode"));

                    if (sitecode.length() == 0 && sellercode.length() == 0) {
                        sitecode = "";
                        sellercode = "";
                    }
                }
                psrcursor.close();

                        if (stylistAddstring.length() == 0 && stylistAddstring!=null) {
                            stylistAddstring = "";

                        } else if (annerversarystring.length() == 0 && annerversarystring!=null) {
                                annerversarystring = "";

                        }
                         // getLatitude and getLongitude come from BaseActivity, and their values
                         // are stored with the record.
                         String latitude =getLatitude();
                            String longitude = getLongitude();


                            // Gender is stored as a code: 0 male, 1 female, 2 not specified
                            if(slectgender.getText().toString().equalsIgnoreCase("male")){
                                genderstring="0";
                            }
                            else if(slectgender.getText().toString().equalsIgnoreCase("female")){
                                genderstring="1";
                            }
                            else if(slectgender.getText().toString().equalsIgnoreCase("Prefer Not to Say")){
                                genderstring="2";
                            }
                            else{
                                // Any other text, such as a typed "M", leads to "wrong". That
                                // value blocks the save and shows a toast, so an empty gender
                                // field is caught here rather than in validation().
                                genderstring="wrong";
                            }
                            if(genderstring.equalsIgnoreCase("wrong")){
                                Toast.makeText(AddStylistNewActivity.this, "Please check the gender", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                // The row is written locally before any network check, so the
                                // record exists even when the device is offline.
                                databaseConnection.insertAddStylistNew(serialNo, stylistnamestring, sitecode, selectSalonCode.getText().toString(), stylsitnumberstring, emailstring, stylistAddstring, latitude, longitude, Userid, genderstring, citystring, dobstring, annerversarystring, colorstring);


                                if (isNetworkAvailable()) {
                                    progressbar.setVisibility(View.VISIBLE);
                                    // The progress bar stays visible until onEvent(String)
                                    // receives "DoneStylistData" or "hidepro".
                                    new PostAddStylistNew(AddStylistNewActivity.this).execute();
                                } else {
                                    Util.showOkAlert(AddStylistNewActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }



            }
        });


    }

    /**
     * Finishes through the default handling and then opens RegisterStylistNew through
     * Util.pushNext.
     */
    @Override
    public void onBackPressed() {
            super.onBackPressed();
            Util.pushNext(this, RegisterStylistNew.class);

    }

    /**
     * Looks up the codes for the chosen salon name. With one row, that code goes straight into the
     * code field. With several rows, the code field is cleared and its list is narrowed to those
     * codes. With no rows, the field is left as it was.
     */
    private void setSalonCodeAdress(String str) {


        Cursor salonDetailBySaon = databaseConnection.getSalonCodAddress(str);

//*******************Salon Code Spinner***********************//
        if (salonDetailBySaon != null && salonDetailBySaon.getCount() > 0) {
            salonDetailBySaon.moveToFirst();
            salonCodeArray = new String[salonDetailBySaon.getCount()];

            salonCodeArray = new String[salonDetailBySaon.getCount()];

            if (salonDetailBySaon.getCount() == 1) {
                selectSalonCode.setText(salonDetailBySaon.getString(0));

            } else {
                // Copies column 0 of each matching row. For a salon with codes A and B, the list
                // becomes [A, B] and the field stays empty until one is picked.
                for (int i = 0; i < salonDetailBySaon.getCount(); i++) {
                    salonCodeArray[i] = salonDetailBySaon.getString(0);
                    salonDetailBySaon.moveToNext();

                }
                selectSalonCode.setText("");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddStylistNewActivity.this, R.layout.simple_spinner_item, salonCodeArray);
                adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                selectSalonCode.setThreshold(0);
                selectSalonCode.setAdapter(adapter);


            }
        }
        if (salonDetailBySaon != null) salonDetailBySaon.close();
        // The address is fetched for whatever the code field now holds, which is empty after the
        // several-rows case, so the address is set again when a code is picked.
        String address = databaseConnection.getSalonCodefromHotDay(selectSalonCode.getText().toString());
        salonaddress.setText(address);

    }

    /**
     * Reads the name from column 0 and the address from column 1. With several rows, the last row
     * wins. With no rows, strName and strAddress keep their earlier values and are written back to
     * the fields.
     */
    private void setSalonNameAdress(String str) {
        Cursor salonDetailByCode = databaseConnection.getSalNameAddress(str);
        if (salonDetailByCode != null && salonDetailByCode.getCount() > 0) {
            salonDetailByCode.moveToFirst();
            for (int i = 0; i < salonDetailByCode.getCount(); i++) {
                strName = salonDetailByCode.getString(0);
                strAddress = salonDetailByCode.getString(1);
                salonDetailByCode.moveToNext();
            }
        }

        if (salonDetailByCode != null) salonDetailByCode.close();
        selectsalon.setText(strName);
        salonaddress.setText(strAddress);

    }

    /**
     * Writes column 0 of the last matching row into the color level field. If the training has no
     * rows, the previous color level stays.
     */
    private void setcolorlevel(String str) {
        Cursor qualification = databaseConnection.getcolorlevel(str);

        if (qualification != null && qualification.getCount() > 0) {
            qualification.moveToFirst();


            for (int i = 0; i < qualification.getCount(); i++) {
                strcolorLevel = qualification.getString(0);
                qualification.moveToNext();
            }
        }
        if (qualification != null) qualification.close();
        colorlevel.setText(strcolorLevel);
    }

    /**
     * Copies every field into the string fields first, then checks them in a fixed order. The
     * first failure shows its toast and returns false. The stylist code, own address, anniversary
     * and gender are not checked here, and gender is checked later in submit.
     */
    private boolean validation() {
        stylistCodestring = stylistCode.getText().toString();
       stylistnamestring = stylistName.getText().toString();
        stylsitnumberstring = stylistnumber.getText().toString();
        emailstring = email.getText().toString();
        salonnamestring = selectsalon.getText().toString();
        salonaddstring = salonaddress.getText().toString();
        citystring = selectcity.getText().toString();
        dobstring = dob.getText().toString();
        stylistAddstring = stylistAdd.getText().toString();
        annerversarystring = annerversary.getText().toString();
        colorstring = colorlevel.getText().toString();

        if (stylistnamestring.length() == 0 && stylistnamestring!=null) {
            Toast.makeText(this, "Please fill  stylist name", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (emailstring.isEmpty()
                || (!emailstring.matches(emailPattern) && !emailstring.matches(emailPattern2))) {
            Toast.makeText(this, "Please fill valid Email ", Toast.LENGTH_SHORT).show();
            return false;

        } else if (salonnamestring.length() == 0 && salonnamestring!=null) {
            Toast.makeText(this, "Please select salon name", Toast.LENGTH_SHORT).show();
            return false;
        }else if (salonaddstring.length() == 0 && salonaddstring!=null) {
            Toast.makeText(this, "Please fill   salon address", Toast.LENGTH_SHORT).show();
            return false;
        } else if (citystring.length() == 0 && citystring!=null) {
            Toast.makeText(this, "Please fill city", Toast.LENGTH_SHORT).show();
            return false;
        }  else if (dobstring.length() == 0 && dobstring!=null) {
            Toast.makeText(this, "Please select the DOB", Toast.LENGTH_SHORT).show();
            return false;
        } else if (colorstring.length() == 0 && colorstring!=null) {
            Toast.makeText(this, "Please select the  color level ", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Checks only emailPattern, not emailPattern2, and also refreshes emailstring.
     */
    public boolean emailvalidation() {
        emailstring = email.getText().toString();

        if (emailstring.matches(emailPattern)) {

            return true;
        } else {

            Toast.makeText(this,"Invalid Email address",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * A success event calls the inherited executeStylistData. A failure event only shows a toast
     * and leaves the progress bar as it is.
     */
    @Subscribe
    public void onEvent(BusEventAddStylist busEventAddStylist) {
        if (busEventAddStylist.isPost()) {
            executeStylistData();

        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Any string other than these two is ignored. "DoneStylistData" moves to HomeActivityNew, and
     * both events hide the progress bar.
     */
    @Override
    @Subscribe
    public void onEvent(String event) {
        if(event.equalsIgnoreCase("DoneStylistData")){
            Toast.makeText(AddStylistNewActivity.this,"Data saved successfully",Toast.LENGTH_LONG).show();
            Util.pushNext(AddStylistNewActivity.this,HomeActivityNew.class);
            progressbar.setVisibility(View.GONE);
        }
        if(event.equalsIgnoreCase("hidepro")){
            Toast.makeText(AddStylistNewActivity.this,"Network connection failed, please try again..",Toast.LENGTH_LONG).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the database returns at least one row for the salon name in the field. The
     * submit handler uses it so that free-typed names are rejected.
     */
    public boolean testsalonName(){
        boolean validnediid;

        Cursor salon = databaseConnection.salonnameValid(selectsalon.getText().toString());
        salon.moveToNext();
        if (salon.getCount() > 0) {
            validnediid = true;
        } else {
            validnediid = false;
        }
        salon.close();

        return validnediid;
    }
    /**
     * Returns true when the salon code in the field yields at least one database row, in the same
     * way as testsalonName.
     */
    public boolean testsalonCode(){
        boolean validnediid;

        Cursor code = databaseConnection.saloncodevalid(selectSalonCode.getText().toString());
        code.moveToNext();
        if (code.getCount() > 0) {
            validnediid = true;
        } else {
            validnediid = false;
        }
        code.close();

        return validnediid;
    }
    /**
     * Returns true when the city in the field yields at least one database row. Submit rejects the
     * form otherwise.
     */
    public boolean testcityName(){
        boolean validnediid;

        Cursor city = databaseConnection.citynameValid(selectcity.getText().toString());
        city.moveToNext();
        if (city.getCount() > 0) {
            validnediid = true;
        } else {
            validnediid = false;
        }
        city.close();

        return validnediid;
    }



}
