/*
 * Looks up a stylist by mobile number through the remote service, keeps the results in a local
 * table, and shows the first match's name, salon, address and photo. The search button checks the
 * number and sends the request; onNext replaces the local rows and sets the photo, and onComplete
 * fills the text fields and records in isAddButtonEnable whether a stylist was found. The Add
 * button reads count and that flag: it opens MyStylist with the number only after a search has
 * been sent and no stylist was found for it.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import java.util.Hashtable;
import java.util.List;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

public class StylistAssesment extends BaseActivity  {

    private Button add, startAssisment;
    byte[] bitmap;
    DatabaseConnection databaseConnection;
    ImageView image;
    String strgetnumber;
    TextView name,address,salon;
    /**
     * True while no stylist is known for the searched number; starts true and is set by each
     * onComplete.
     */
    private boolean isAddButtonEnable=true;
    public static Hashtable<String,Boolean> searchcheckstatus = new Hashtable<>();
    private String SearchValueString;
    /**
     * Number of searches sent; zero makes the Add button ask for a search first.
     */
    public int count=0;
    @Override
    protected void create(Bundle savedInstanceState) {
        View v= inflateView(R.layout.activity_stylist_assesment);
        add = (Button) v.findViewById(R.id.add);
        image = (ImageView) v.findViewById(R.id.image);
        startAssisment = (Button)v.findViewById(R.id.StartAssisment);
        Button search=(Button)v.findViewById(R.id.button);
        databaseConnection = new DatabaseConnection(this);

        startAssisment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(StylistAssesment.this,"Coming soon",Toast.LENGTH_LONG).show();
            }
        });

        final EditText getnumber= (EditText) v.findViewById(R.id.editText);
        name=(TextView)findViewById(R.id.name);
        address=(TextView)findViewById(R.id.address);
        salon=(TextView)findViewById(R.id.salon);
        new DatabaseConnection(this);

        // to perform the function of buttons
        search.setOnClickListener(new View.OnClickListener() {

            @Override
            //onClick called on corresponding button
            public void onClick(View v) {
                Util.hideKeyBoard(StylistAssesment.this);
                // A number passes with 10 or more characters; the length check counts characters,
                // not digits.
                if(getnumber.getText().toString().equals(""))
                    Toast.makeText(StylistAssesment.this,"Number cannot be empty", Toast.LENGTH_LONG).show();
                else if(getnumber.length()<10)
                    Toast.makeText(StylistAssesment.this,"Number cannot be less than 10", Toast.LENGTH_LONG).show();
                else {
                    if(isNetworkAvailable()) {
                        executeGetNumber(getnumber.getText().toString());
                        // Counted when the request is sent; a failed lookup sets it back to 0.
                        count++;
                    }
                    else {
                        Toast.makeText(StylistAssesment.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        // Add is disabled here and enabled again below because isAddButtonEnable starts true; its
        // click handler, not its enabled state, decides what a click does.
        add.setEnabled(false);
        add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                name.getText().toString();
                // Order of checks: a search sent and no stylist found opens MyStylist; no search
                // yet shows "Click on Search button"; a search that found a stylist shows "Stylist
                // already exist". count rises when the request is sent, so a click before the
                // answer arrives still uses the flag from the previous search.
                if(isAddButtonEnable && count != 0) {
                    if (getnumber.getText().toString().equals("") || getnumber.length() <= 9) {
                        Toast.makeText(StylistAssesment.this, "Enter a valid ten digit number", Toast.LENGTH_LONG).show();

                    } else {

                        Intent myIntent = new Intent(getApplicationContext(), MyStylist.class);
                        // After the length check the number is non-empty, so this branch passes it
                        // with isfromAssesment=true to MyStylist.
                        if (!TextUtils.isEmpty(getnumber.getText().toString())) {
                            myIntent.putExtra("mobile", getnumber.getText().toString());
                            myIntent.putExtra("isfromAssesment",true);
                        } else {
                            myIntent.putExtra("mobile", "");
                        }
                        startActivity(myIntent);
                    }
                }else if (count==0){
                    Toast.makeText(StylistAssesment.this, "Click on Search button", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(StylistAssesment.this, "Stylist already exist", Toast.LENGTH_SHORT).show();
                }
            }
    });
        initToolBar("Stylist Assesment", true);
        if(isAddButtonEnable) {
            add.setEnabled(true);
        }else {
            add.setEnabled(false);
        }


    }

    public void executeGetNumber(String strgetnumber){


        // strgetnumber here is the parameter, not the field of the same name; the observer is kept
        // in mCompositeDisposable.
        mCompositeDisposable.add(userService.getMobile(strgetnumber)

                .subscribeWith(new DisposableObserver<List<MobileSearch>>() {
                    @Override
                    public void onNext( final List<MobileSearch> getstylistDetails) {
                         databaseConnection = new DatabaseConnection(StylistAssesment.this);
                        // Old rows are removed before each item of the answer is stored, so the
                        // table holds only this search's results; an empty list leaves it empty.
                        databaseConnection.deletestylistbycontactno();
                        for (int i=0;i<getstylistDetails.size();i++){
                            databaseConnection.stylistbycontactno(getstylistDetails.get(i));
                        }
                        // The photo is set here from the stored rows, while the text fields wait
                        // for onComplete.
                        setstylistImage();


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No answer: the last stylist is no longer shown, and Add waits for a new search.
                        count = 0;
                        name.setText("");
                        address.setText("");
                        salon.setText("");
                        image.setImageResource(R.drawable.man);
                        Toast.makeText(getApplicationContext(), "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        // Reads the first stored row: column 0 is the name, 1 the salon, 2 the
                        // address.
                        Cursor getstylistDetails = databaseConnection.getStylebyContact();
                        if (getstylistDetails != null && getstylistDetails.getCount() > 0) {
                            getstylistDetails.moveToFirst();
                            // Add ends up enabled in both branches; isAddButtonEnable=false is
                            // what makes a later click report that the stylist exists.
                            add.setEnabled(false);

                            name.setText(getstylistDetails.getString(0));
                            address.setText(getstylistDetails.getString(2));
                            salon.setText(getstylistDetails.getString(1));
                            isAddButtonEnable=false;
                            add.setEnabled(true);

                        }else {
                            add.setEnabled(true);
                            name.setText("No Record found ");
                            address.setText("");
                            salon.setText("");
                            image.setImageResource(R.drawable.man);
                            Toast.makeText(getApplicationContext(), "Stylist with number " + strgetnumber + " not found ", Toast.LENGTH_LONG).show();
                            // With no match, a later Add click opens MyStylist for this number.
                            isAddButtonEnable=true;
                        }
                        if (getstylistDetails != null) {
                            getstylistDetails.close();
                        }




                    }

                }));

    }
    /**
     * Reads column 3 of the first stored row as Base64 text, decodes it and shows it, or shows the
     * R.drawable.man placeholder when the value is null. BitmapFactory returns null for bytes that
     * are not an image, which leaves the view empty. With no rows the current image is kept.
     */
    public void setstylistImage()
    {
        databaseConnection = new DatabaseConnection(this);
        Cursor getstylistDetails = databaseConnection.getStylebyContact();
        if (getstylistDetails != null && getstylistDetails.getCount() > 0) {
            getstylistDetails.moveToFirst();

            String image1= getstylistDetails.getString(3);
            if(image1 != null) {
                byte[] decodedString = Base64.decode(image1, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                image.setImageBitmap(decodedByte);
            }else {
                image.setImageResource(R.drawable.man);
            }
        }
        if (getstylistDetails != null) {
            getstylistDetails.close();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed finishes this screen; the home screen is then started explicitly.
        Util.pushNext(StylistAssesment.this, HomeActivityNew.class);

    }

}
