/*
 * Lets the user edit one stored stylist, found by the contact number passed in the launching
 * intent, and queue the change for upload. create() reads the stored row through
 * DatabaseConnection and fills the form. It also loads salon names, salon codes and cities as
 * drop-down suggestions, so picking a salon name fills its code and address, and picking a code
 * fills its name and address. On submit, validation() copies the form text into string fields, and
 * the three test methods check that the salon name, salon code and city exist in the database. The
 * stored and new values are then written as one row with insertEditStylistNew, and
 * PostEditStylistNew is started when a network is available. Its outcome arrives in onEvent, which
 * hides the progress bar.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import net.fenvomex.wellaeducationapp.Event.BusEventEditStylist;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostEditStylistNew;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

public class EditStylistNewActivity extends BaseActivity {

    EditText stylistCode, stylistName, gender, email,
            colorlevel, stylistnumber,salonaddress,dob,annerversary,stylistAdd,city,stylistadress;
    AutoCompleteTextView selectSalonCode, selectcity,selectsalon;
    Button submit;
    /**
     * strName and strAddress hold the last salon name and address found by setSalonNameAdress. The
     * other strings are snapshots of the form, filled by validation() and read by the submit
     * handler.
     */
    String strCode = "", strAddress = "", strName = "",genderstring,emailstring,colorstring,salonnamestring,salonaddstring,
            citystring,dobstring,stylistAddstring,annerversarystring,stylistCodestring,stylistnamestring,stylistaddresssting;
    /**
     * Back the drop-down adapters. salonCodeArray is rebuilt by setSalonCodeAdress when a salon
     * name matches several codes.
     */
    private String[] salonCodeArray;
    private String[] salonNameArray;
    private String[] cityNameArray;
    private DatabaseConnection databaseConnection;
    private ImageView dobCalender, anneversaryCalender;
    /**
     * Set to today's date each time a date picker opens, so every dialog starts on the current day
     * rather than on the field's text.
     */
    private int mYear, mMonth, mDay;
    String MobilePattern = "[0-9]{10}";
    private View progressbar;
    /**
     * Indexed by the 0-based month that DatePickerDialog reports, so index 0 gives "Jan" and index
     * 11 gives "Dec".
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};


    /**
     * Values as read from the database, kept so the submitted row can carry each stored value next
     * to its edited one.
     */
    String getstycode,getstyname,getaddress,getcontact,getemail,getsalonname,
            getsaloncode,getdob,getanniversary,getcity,getcolorlevel,getgender,getstylistaddress;

    @Override
    protected void create(Bundle savedInstanceState) {
        View contentView = inflateView(R.layout.edit_stylist_new);
        initToolBar("Edit Stylist", true);
        stylistCode = (EditText) contentView.findViewById(R.id.stylistcodedit);
        stylistName = (EditText) contentView.findViewById(R.id.stylistnameedit);
        gender = (EditText) contentView.findViewById(R.id.genderedit);
        email = (EditText) contentView.findViewById(R.id.emailedit);
        selectsalon = (AutoCompleteTextView) contentView.findViewById(R.id.salonnameedit);
        selectSalonCode = (AutoCompleteTextView) contentView.findViewById(R.id.selectsaloncodeedit);
        salonaddress = (EditText) contentView.findViewById(R.id.salonaddressedit);
        selectcity = (AutoCompleteTextView) contentView.findViewById(R.id.cityedit);
        dob = (EditText) contentView.findViewById(R.id.dobedit);
        stylistAdd = (EditText) contentView.findViewById(R.id.stylistaddressedit);
        annerversary = (EditText) contentView.findViewById(R.id.anneversaryedit);
        dobCalender = (ImageView) contentView.findViewById(R.id.dobCalenderedit);
        anneversaryCalender = (ImageView) contentView.findViewById(R.id.anneversaryCalenderedit);
        colorlevel = (EditText) contentView.findViewById(R.id.colorleveledit);
        stylistnumber = (EditText) contentView.findViewById(R.id.stylistnumberedit);
        stylistadress = (EditText) contentView.findViewById(R.id.stylistaddressedit);
        submit = (Button) contentView.findViewById(R.id.submit);

        // Looked up on the activity rather than on contentView. It is shown while the upload runs
        // and hidden in onEvent.
        progressbar = findViewById(R.id.progressbar);
        Intent intent = getIntent();
        // The contact number is both the lookup key for the stored row and the text of the number
        // field.
        String number = intent.getStringExtra("number");
        stylistnumber.setText(number);
        databaseConnection = new DatabaseConnection(EditStylistNewActivity.this);

        // Only the first row of this cursor is read, even if several stylists share the number.
        Cursor cursor1 = databaseConnection.getStylebyContactEdit(number);
        cursor1.moveToFirst();

        // Empty defaults keep the form blank when no stored row matches the number.
        getstycode ="" ;
        getstyname ="" ;
        getsalonname="";
        getaddress ="" ;
        getcontact="" ;
        getemail = "";
        getsaloncode="" ;
        getdob="" ;
       getgender="" ;
       getanniversary="" ;
        getcity="" ;
         getcolorlevel="" ;
         getstylistaddress="";
         // Columns are looked up by name, and getColumnIndexOrThrow throws
         // IllegalArgumentException if the query lacks any of them.
         if(cursor1 !=null && cursor1.getCount() > 0)
         {
             getstycode = cursor1.getString(cursor1.getColumnIndexOrThrow("stylistcode"));
             getstyname = cursor1.getString(cursor1.getColumnIndexOrThrow("stylistname"));
             getcontact = cursor1.getString(cursor1.getColumnIndexOrThrow("contact"));
             getaddress = cursor1.getString(cursor1.getColumnIndexOrThrow("address"));
             getemail = cursor1.getString(cursor1.getColumnIndexOrThrow("email"));
             getsalonname = cursor1.getString(cursor1.getColumnIndexOrThrow("salonname"));
             getsaloncode = cursor1.getString(cursor1.getColumnIndexOrThrow("saloncode"));
             getanniversary = cursor1.getString(cursor1.getColumnIndexOrThrow("anniversary"));
             getdob = cursor1.getString(cursor1.getColumnIndexOrThrow("dob"));
             getcity= cursor1.getString(cursor1.getColumnIndexOrThrow("city"));
             getcolorlevel = cursor1.getString(cursor1.getColumnIndexOrThrow("coloR_LEVEL"));
             getgender = cursor1.getString(cursor1.getColumnIndexOrThrow("gender"));
             getstylistaddress = cursor1.getString(cursor1.getColumnIndexOrThrow("stylistaddress"));
         }
         cursor1.close();
         stylistCode.setText(getstycode);
         stylistName.setText(getstyname);
         selectsalon.setText(getsalonname);
         selectSalonCode.setText(getsaloncode);
         salonaddress.setText(getaddress);
         email.setText(getemail);
         dob.setText(getdob);
        selectcity.setText(getcity);
        stylistadress.setText(getstylistaddress);
        // Gender is stored as a code: 0 = male, 1 = female, 2 = not specified
        if(getgender.equals("0"))
        {
            gender.setText("Male");
        }
        else  if(getgender.equals("1"))
        {
            gender.setText("Female");
        }
        else  if(getgender.equals("2"))
        {
            gender.setText("Prefer Not to Say");
        }

        colorlevel.setText(getcolorlevel);
        annerversary.setText(getanniversary);

        // Column 0 of each row becomes one entry of salonNameArray, in cursor order.
        Cursor cursorsalon = databaseConnection.getHotdaysalonnameSpinner();

        if (cursorsalon != null && cursorsalon.getCount() > 0)
        {
            cursorsalon.moveToFirst();
            salonNameArray =new String[cursorsalon .getCount()];
            salonNameArray =new String[cursorsalon .getCount()];
            for(int i=0;i<cursorsalon.getCount();i++)
            {
                String salonName = cursorsalon.getString(0);
                salonNameArray[i] = salonName;
                cursorsalon.moveToNext();

            }

            // The field is cleared before the adapter is attached, and the stored salon name is
            // put back once the cursor is closed.
            selectsalon.setText("");
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonNameArray);
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
            // The click listener below calls showDropDown, so a tap opens the full list without
            // typing.
            selectsalon.setThreshold(0);
            selectsalon.setAdapter(arrayAdapter);

        }
        if (cursorsalon != null) cursorsalon.close();
        selectsalon.setText(getsalonname);
        selectsalon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectsalon.showDropDown();
            }
        });



        // Choosing a salon name looks up its code or codes and the salon address.
        selectsalon.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String salonName = (String) parent.getItemAtPosition(position);
                setSalonCodeAdress(salonName);

            }
        });


        // Same loading steps as for salon names, applied to salon codes.
        Cursor cursorsalonCode = databaseConnection.getSalonCodeSpinner();

        if (cursorsalonCode != null && cursorsalonCode .getCount() > 0)
        {
            cursorsalonCode .moveToFirst();
            salonCodeArray =new String[cursorsalonCode .getCount()];
            salonCodeArray =new String[cursorsalonCode .getCount()];
            for(int i=0;i<cursorsalonCode.getCount();i++)
            {
                String salonCode = cursorsalonCode.getString(0);
                salonCodeArray[i] = salonCode;
                cursorsalonCode.moveToNext();

            }

            selectSalonCode.setText("");
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonCodeArray);
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectSalonCode.setThreshold(0);
            selectSalonCode.setAdapter(arrayAdapter);

        }

        if (cursorsalonCode != null) cursorsalonCode.close();
        selectSalonCode.setText(getsaloncode);
        selectSalonCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSalonCode.showDropDown();
            }
        });



        // Choosing a code replaces the salon name and address with those stored for that code.
        selectSalonCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String salonCode = (String) parent.getItemAtPosition(position);
                setSalonNameAdress(salonCode);
            }
        });

        // City suggestions are attached only when the query returns at least one row. Otherwise
        // cityNameArray stays null and the city field works as plain text with no list.
        Cursor cursor = databaseConnection.getCityName();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            cityNameArray = new String[cursor.getCount()];
            for (int i = 0; i < cursor.getCount(); i++) {
                String salonCode = cursor.getString(0);
                cityNameArray[i] = salonCode;

                cursor.moveToNext();

            }
        }

        if (cursor != null) cursor.close();
        if (cityNameArray != null) {

            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, cityNameArray);
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
            selectcity.setAdapter(arrayAdapter);
            selectcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The picked city is stored here, but validation() overwrites citystring with
                    // the field's text on submit, so typed text counts the same as a pick.
                    String citystr = (String) parent.getItemAtPosition(position);
                    citystring = citystr;

                }
            });


            selectcity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectcity.showDropDown();
                }
            });


        }
        // Tapping the anniversary text or its calendar icon opens the same picker. The result is
        // written as day-month-year with the day not zero-padded, for example day 7 and month
        // index 0 give "7-Jan-" followed by the year.
        annerversary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(EditStylistNewActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        annerversary.setText(day + "-" + months[month] + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });
        // Same picker as the one on the anniversary text, opened from the calendar icon.
        anneversaryCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(EditStylistNewActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        annerversary.setText(day + "-" + months[month] + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });
        // Date-of-birth picker. It uses the same format as the anniversary pickers and writes to
        // the dob field.
        dobCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(EditStylistNewActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        dob.setText(day + "-" + months[month] + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });

        // Tapping the dob text opens the same picker as its calendar icon.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(EditStylistNewActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        dob.setText(day + "-" + months[month] + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });


        // Checks run in order: required fields, then salon name, salon code and city against the
        // database. The first failure shows a toast and stops the submit, and both salon checks
        // show the same message.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validation()) {
                    boolean salon = testsalonName();
                    if (salon) {
                        boolean saloncode = testsalonCode();
                        if (saloncode) {
                            boolean cityname = testcityName();
                            if (cityname) {
                                // autoId is the user id followed by a 17-digit millisecond
                                // timestamp. For example, user "12" gives a 19-character id, which
                                // is unique for that user only down to the millisecond.
                                String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                                String userCreatedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                                String userId = sharedPref.getString("login_userid");
                                String autoId = userId + timestamp;

                                // Read here because validation() does not copy the stylist address
                                // field.
                                stylistaddresssting =stylistadress.getText().toString();

                                if (stylistAddstring.length() < 0) {
                                    stylistAddstring = "";
                                }
                                if (annerversarystring.length() < 0) {
                                    annerversarystring = "";
                                }
                                if (stylistaddresssting.length() < 0) {
                                    stylistaddresssting = "";
                                }

                                // If the code field is empty, the stored code is put back so the
                                // row still carries one.
                                if(selectSalonCode.getText().toString().isEmpty())
                                {
                                    selectSalonCode.setText(getsaloncode);
                                }

                                // Old and new values are passed as pairs (dob, salon code,
                                // address, city, anniversary), with the stored value first.
                                databaseConnection.insertEditStylistNew(autoId, userId,"", userCreatedDate, stylistCodestring, getdob, dobstring,  getsaloncode,  selectSalonCode.getText().toString(),
                                        getstylistaddress,stylistaddresssting,getcity,citystring,getanniversary, annerversarystring, "0", userCreatedDate, userId, "7200",genderstring);

                                // The row is inserted before the network check, so it is saved
                                // locally even offline. The progress bar stays visible until
                                // onEvent hides it.
                                if (isNetworkAvailable()) {
                                    progressbar.setVisibility(View.VISIBLE);
                                    new PostEditStylistNew(EditStylistNewActivity.this).execute();

                                } else {
                                    Util.showOkAlert(EditStylistNewActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }

                            } else {
                                Toast.makeText(EditStylistNewActivity.this, "Please select valid city", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(EditStylistNewActivity.this, "Please select valid salon", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EditStylistNewActivity.this, "Please select valid salon", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Finds the codes for a chosen salon name. One match fills the code field directly. Several
     * matches clear the field and swap in an adapter holding only those codes, so the user must
     * pick one.
     */
    private void setSalonCodeAdress(String salonName) {
        Cursor salonNameCursor = databaseConnection.getSalonCodeHotDayNew(salonName);

        if (salonNameCursor != null && salonNameCursor.getCount() > 0) {
            salonNameCursor.moveToFirst();
            salonCodeArray = new String[salonNameCursor.getCount()];
            salonCodeArray = new String[salonNameCursor.getCount()];
            if (salonNameCursor.getCount() == 1) {
                selectSalonCode.setText(salonNameCursor.getString(0));
            } else {
                for (int i = 0; i < salonNameCursor.getCount(); i++) {
                    String salonCode = salonNameCursor.getString(0);
                    salonCodeArray[i] = salonCode;

                    salonNameCursor.moveToNext();

                }
                selectSalonCode.setText("");
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, salonCodeArray);
                arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                selectSalonCode.setThreshold(0);
                selectSalonCode.setAdapter(arrayAdapter);
            }

        }
        if (salonNameCursor != null) salonNameCursor.close();
        // The address is looked up by whatever the code field now holds. After several matches
        // that field is empty until the user picks a code.
        salonaddress.setText(databaseConnection.getSalonCodefromHotDay(selectSalonCode.getText().toString()));
    }
    /**
     * After the default back handling, Util.pushNext is called with RegisterStylistNew.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Util.pushNext(EditStylistNewActivity.this, RegisterStylistNew.class);
    }



    /**
     * Copies the form text into the string fields that the submit handler uses, then requires
     * salon name, city and date of birth, in that order. Only the first missing field is reported.
     * Gender, email, code and colour level are copied but not checked.
     */
    private boolean validation()
    {

        stylistCodestring =stylistCode.getText().toString();
        stylistnamestring =stylistName.getText().toString();
        genderstring= gender.getText().toString();
        emailstring  = email.getText().toString();
        salonnamestring = selectsalon.getText().toString();
        salonaddstring = salonaddress.getText().toString();
        citystring = selectcity.getText().toString();
        dobstring = dob.getText().toString();
         stylistAddstring = stylistAdd.getText().toString();
        annerversarystring = annerversary.getText().toString();
        colorstring = colorlevel.getText().toString();

        if (salonnamestring.length() == 0 && salonnamestring != null) {
            Toast.makeText(this, "Please select salon name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (citystring.length() == 0 && citystring != null) {
            Toast.makeText(this, "Please fill  city", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (dobstring.length() == 0 && dobstring != null) {
            Toast.makeText(this, "Please select your DOB", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    /**
     * Receives the upload result posted as a BusEventEditStylist. On success it shows a toast and
     * calls Util.pushNext with HomeActivityNew. On failure the form stays open so the user can
     * submit again. The progress bar is hidden in both cases.
     */
    @Subscribe
    public void onEvent(BusEventEditStylist bus) {

        if(bus.isPost()){

            Toast.makeText(this, "Change request submitted to manager for approval", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);

        }else{
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();

        }

        progressbar.setVisibility(View.GONE);
    }
    /**
     * Apostrophes are removed from the salon name before the query. The name counts as valid when
     * the query returns at least one row.
     */
    public boolean testsalonName() {

        Cursor cursor = databaseConnection.salonnameValid(selectsalon.getText().toString().replace("'", ""));
        cursor.moveToNext();

        boolean valid = cursor.getCount() > 0;
        cursor.close();
        return valid;
    }

    /**
     * Unlike the salon-name check, the code text is passed unchanged. It is valid when at least
     * one row matches.
     */
    public boolean testsalonCode() {

        Cursor cursor = databaseConnection.saloncodevalid(selectSalonCode.getText().toString());
        cursor.moveToNext();

        boolean valid = cursor.getCount() > 0;
        cursor.close();
        return valid;
    }
    /**
     * The city text is passed unchanged and is valid when at least one row matches.
     */
    public boolean testcityName() {

        Cursor cursor = databaseConnection.citynameValid(selectcity.getText().toString());
        cursor.moveToNext();

        boolean valid = cursor.getCount() > 0;
        cursor.close();
        return valid;
    }
    /**
     * Rows are read in a loop that overwrites strName and strAddress, so the last row wins when a
     * code matches several salons. When no row matches, the fields keep the values from the
     * previous call, which start as empty strings, and those are shown.
     */
    private void setSalonNameAdress(String salonCode) {
        Cursor salonNsmeCursor = databaseConnection.getSalNameAddress(salonCode);

        if (salonNsmeCursor != null && salonNsmeCursor.getCount() > 0) {

            salonNsmeCursor.moveToFirst();

            for (int i = 0; i < salonNsmeCursor.getCount(); i++) {
                strName = salonNsmeCursor.getString(0);
                strAddress = salonNsmeCursor.getString(1);
                salonNsmeCursor.moveToNext();

            }
        }


        if (salonNsmeCursor != null) salonNsmeCursor.close();
                    selectsalon.setText(strName);
                    salonaddress.setText(strAddress);


    }
}
