/*
 * Collects a new stylist's details and posts them with an optional camera photo. create wires the
 * views, then fills the level (s4), category (s3) and branch (s1) spinners from local tables into
 * parallel code/name arrays, where each spinner position indexes both arrays. Choosing a branch
 * loads its sellers into s5, choosing a seller loads the matching salons into the salonnames
 * autocomplete, and picking a salon sets sid and fills the address. Submit reads the codes at the
 * selected positions, validates them, starts PostAddstylist and moves to StylistAssesment. The
 * download button fetches salon details for the branch and blocks Back through downloadProgress
 * until completesalontask reloads the sellers.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostAddstylist;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyStylist extends BaseActivity implements AdapterView.OnItemSelectedListener {
    private String saloncodestr;
    TextView address;

    Bitmap bitmap;
    EditText stylistaddressEdittext,stylishName,email;
    private EditText mobileNo;
    ImageView cameraBtn,galleryBtn,image;
    DatabaseConnection databaseConnection;
    /**
     * Request code sent with the storage permission request, so its result can be told apart from
     * other permission results.
     */
    private final int STORAGE_PERMISSION_CODE = 1;

    private  String mobile;
    /**
     * Code of the salon picked from the autocomplete. It is null until a salon is picked and is
     * reset to null when the chosen seller has no salons, which makes submit refuse the form.
     */
    public String sid;

    // SPINNER DECLARATION

    AutoCompleteTextView salonnames;
    EditText searchable;

    Spinner s1;
    Spinner s2;
    Spinner s3;
    Spinner s4;
    Spinner s5;


    // ARRAY DECLARTION
    String[] sitecode;
    String[] sitename;
    String[] catgcode;
    String[] catname;
    String[] sellercode;
    String[] sellername;
    String[] saloncode;
    String[] salonname;
    public static String TestString="";
    String[] levelcode,levelname;
    /**
     * JPEG bytes of the photo sent with the stylist. It stays null when no camera photo was taken,
     * and null is then passed to PostAddstylist.
     */
    byte[] imageInByte;
    // BUTTON DECLARATION
    Button submit,download,Salon;


    @Override
    protected void create(Bundle savedInstanceState) {



        final View inflatedView = inflateView(R.layout.activity_my_stylist);
        initToolBar("Add Stylist", true);
        cameraBtn = (ImageView) findViewById(R.id.camera_btn);
        image = (ImageView) findViewById(R.id.image);

        progressLayout = findViewById(R.id.progressLayout);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);
        address = (EditText) inflatedView.findViewById(R.id.username);
        salonnames = (AutoCompleteTextView) findViewById(R.id.salonname);
        submit = (Button) inflatedView.findViewById(R.id.submit);
        stylistaddressEdittext = (EditText) inflatedView.findViewById(R.id.stylistaddress);
        searchable=(EditText)findViewById(R.id.searchable);
        stylishName = (EditText) inflatedView.findViewById(R.id.stylistname);
        mobileNo = (EditText) inflatedView.findViewById(R.id.mobileNo);
        email = (EditText) inflatedView.findViewById(R.id.email);

        // The launching Intent must carry a "mobile" extra. A non-empty value is shown and locked,
        // while an empty one leaves the field for the user to type.
        mobile = getIntent().getExtras().getString("mobile");
        if (!mobile.equals("")) {
            mobileNo = (EditText) inflatedView.findViewById(R.id.mobileNo);
            mobileNo.setText(mobile);

            mobileNo.setEnabled(false);
        }

        download=(Button)inflatedView.findViewById(R.id.download);
        // INITIALIZATION SPINNER
        Salon=(Button)inflatedView.findViewById(R.id.salondrop);
        // true means no download is running, so Back is allowed. The download button sets it to
        // false.
        downloadProgress = true;
        s1 = (Spinner) inflatedView.findViewById(R.id.spinner1);
        s2 = (Spinner) inflatedView.findViewById(R.id.spinner2);
        s3 = (Spinner) inflatedView.findViewById(R.id.spinner3);
        s4 = (Spinner) inflatedView.findViewById(R.id.spinner4);
        s5 = (Spinner) inflatedView.findViewById(R.id.spinner5);



        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an output URI, the camera app returns only a small thumbnail in the
                // "data" extra, which onActivityResult reads under request code 0.
                Intent pickPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(pickPhoto , 0);
            }});
        //submit onclick
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stylenamestr=stylishName.getText().toString();
                // Each code is read at its spinner's current position, so the arrays must already
                // be filled. sellercode is indexed with s5's position because s5 holds the list
                // built for the current branch.
                String sitee=sitecode[s1.getSelectedItemPosition()];
                String salid=sid;
                String mobilestr=mobileNo.getText().toString();
                String sellertr=sellercode[s5.getSelectedItemPosition()];
                String emailstr=email.getText().toString();
                String stylistaddressEdittextstr=stylistaddressEdittext.getText().toString();

                checkLocation();
                String latitude=getLatitude();
                String longitude=getLongitude();
                String userid=sharedPref.getString("login_userid");
                String categoryselect=catgcode[s3.getSelectedItemPosition()];
                String category1select=levelcode[s4.getSelectedItemPosition()];


                // aid becomes "" when no salon has been picked, so the check below treats a
                // missing salon as an empty field.
                String aid="";
                if (salid != null) aid=salid ;
                // The first row of each table is expected to be a placeholder whose code matches
                // the string compared here, such as a branch code of "SELECT BRANCH". Leaving any
                // of these spinners on its first entry therefore fails validation. The mobile
                // number and email are not checked.
                if(stylenamestr.equals("")||category1select.equals("SELECT")||salonnames.getText().toString().equals("SELECT SALON")||aid.equals("")||categoryselect.equals("SELECT CATEGORY")||sitee.equals("SELECT BRANCH")||
                        stylistaddressEdittextstr.equals("Salon Address")||sellertr.equals("SELECT Seller"))
                {
                    Toast.makeText(MyStylist.this, "Fields cannot be Empty", Toast.LENGTH_SHORT).show();
                }
                else {
                    if(isNetworkAvailable()) {

                        // bitmap is non-null only after a camera result. The image view's current
                        // drawable is encoded as JPEG at quality 100, the least lossy setting. A
                        // picture set through setImageURI leaves bitmap null, so no bytes are sent
                        // for it.
                        if(bitmap!=null) {
                            BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
                            bitmap = drawable.getBitmap();
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            imageInByte = stream.toByteArray();
                        }
                        PostAddstylist postAddstylist = new PostAddstylist(stylenamestr,sitee,aid,mobilestr,emailstr,stylistaddressEdittextstr, latitude, longitude, userid,categoryselect, category1select, imageInByte, MyStylist.this);
                        postAddstylist.execute();
                        // The success toast and the move to StylistAssesment happen as soon as
                        // execute returns, with no check of the post's outcome.
                        Toast.makeText(MyStylist.this, "Data succesfully Added", Toast.LENGTH_SHORT).show();
                        Util.pushNext(MyStylist.this, StylistAssesment.class);
                        finish();

                    }
                    else
                    {
                        Toast.makeText(MyStylist.this, "Kindly check your internet" , Toast.LENGTH_SHORT).show();


                    }
                }
            }
        });


        // SPINNER FILLING

        databaseConnection = new DatabaseConnection(MyStylist.this);
        // Level rows fill s4. The loop advances the cursor once per row, so index i matches row i.
        Cursor levelcursor=databaseConnection.getLevelSpinner();
        if (levelcursor != null && levelcursor.getCount() > 0) {
            levelcursor.moveToFirst();
            levelcode=new String[levelcursor.getCount()];
            levelname=new String[levelcursor.getCount()];
            for (int i=0;i<levelcursor.getCount();i++)
            {
                levelcode[i]=levelcursor.getString(0);
                levelname[i]=levelcursor.getString(1);
                levelcursor.moveToNext();
            }
            fillSpinner(levelname, s4);
        }
        if (levelcursor != null) levelcursor.close();
        Cursor categorycursor=databaseConnection.getCategorySpinner();
        if (categorycursor != null && categorycursor.getCount() > 0) {
            categorycursor.moveToFirst();
            catgcode=new String[categorycursor.getCount()];
            catname=new String[categorycursor.getCount()];
            for (int i=0;i<categorycursor.getCount();i++)
            {
                catgcode[i]=categorycursor.getString(0);
                catname[i]=categorycursor.getString(1);
                categorycursor.moveToNext();
            }
            fillSpinner(catname, s3);
        }
        if (categorycursor != null) categorycursor.close();

        // Branch rows fill s1. sitecode has to be filled here because the seller query just below
        // indexes it.
        Cursor sitecursor=databaseConnection.getBranchSpinner();
        if (sitecursor != null && sitecursor.getCount() > 0) {
            sitecursor.moveToFirst();
            sitecode=new String[sitecursor.getCount()];
            sitename=new String[sitecursor.getCount()];
            for (int i=0;i<sitecursor.getCount();i++)
            {
                sitecode[i]=sitecursor.getString(0);
                sitename[i]=sitecursor.getString(1);
                sitecursor.moveToNext();
            }
            fillSpinner(sitename, s1);
        }
        if (sitecursor != null) sitecursor.close();

        // This first seller list goes into s2, while later branch changes refill s5. sitecode is
        // indexed with s1's current position, which is 0 right after its adapter is set. If the
        // branch table is empty, sitecode stays null and this line throws.
        Cursor seller2cursor=databaseConnection.getSellerSpinner3(sitecode[s1.getSelectedItemPosition()]);
        if (seller2cursor != null && seller2cursor.getCount() > 0) {
            seller2cursor.moveToFirst();
            sellercode=new String[seller2cursor.getCount()];
            sellername=new String[seller2cursor.getCount()];
            for (int i=0;i<seller2cursor.getCount();i++)
            {
                sellercode[i]=seller2cursor.getString(0);
                sellername[i]=seller2cursor.getString(1);
                seller2cursor.moveToNext();
            }
            fillSpinner(sellername, s2);
        }
        if (seller2cursor != null) seller2cursor.close();

        // s3 and s4 keep this no-op listener. s1 and s2 get their own listeners below, which
        // replace these, and s5 gets its listener in init.
        s1.setOnItemSelectedListener(this);
        s2.setOnItemSelectedListener(this);
        s3.setOnItemSelectedListener(this);
        s4.setOnItemSelectedListener(this);

        init();
        // A Spinner reports its initial selection once it is laid out, so this listener also fills
        // s5 for the first branch. When a branch has no sellers, sellercode, sellername and s5
        // keep the previous branch's list.
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Cursor seller2cursor=databaseConnection.getSellerSpinner3(sitecode[s1.getSelectedItemPosition()]);
                if (seller2cursor != null && seller2cursor.getCount() > 0)
                {
                    seller2cursor.moveToFirst();
                    sellercode=new String[seller2cursor.getCount()];
                    sellername=new String[seller2cursor.getCount()];
                    for (int i1=0;i1<seller2cursor.getCount();i1++)
                    {
                        sellercode[i1]=seller2cursor.getString(0);
                        sellername[i1]=seller2cursor.getString(1);
                        seller2cursor.moveToNext();
                    }
                    fillSpinner(sellername, s5);
                }
                if (seller2cursor != null) seller2cursor.close();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Runs only when more than one salon is loaded. The address query replaces
                    // saloncode and salonname with its own rows and puts column 0 of the first row
                    // into the address field.
                    if (saloncode != null && saloncode.length>1) {

                        Cursor cursor1=databaseConnection.getAddress(saloncodestr);
                        if (cursor1 != null && cursor1.getCount() > 0) {
                            cursor1.moveToFirst();
                            saloncode=new String[cursor1.getCount()];
                            salonname=new String[cursor1.getCount()];
                            for (int i1=0;i1<cursor1.getCount();i1++)
                            {
                                saloncode[i1]=cursor1.getString(0);
                                salonname[i1]=cursor1.getString(1);
                                cursor1.moveToNext();
                            }
                            cursor1.moveToFirst();
                            address.setText(cursor1.getString(0));
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
    }

    private void init() {

        s5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Salons are filtered by both the branch at s1 and the seller at s5, so both
                // arrays must line up with the positions their spinners show.
                Cursor cursor2 = databaseConnection.getSalonSpinner(sitecode[s1.getSelectedItemPosition()],sellercode[s5.getSelectedItemPosition()]);
                if (cursor2 != null && cursor2.getCount() > 0) {
                    cursor2.moveToFirst();
                    saloncode = new String[cursor2.getCount()];
                    salonname = new String[cursor2.getCount()];
                    for (int i1 = 0; i1 < cursor2.getCount(); i1++) {
                        saloncode[i1] = cursor2.getString(0);
                        salonname[i1] = cursor2.getString(1);
                        cursor2.moveToNext();

                    }
                    // Clearing the text and the address drops a salon picked under the previous
                    // seller. sid keeps its value until a new pick or an empty result.
                    salonnames.setText("");
                    address.setText("");

                    ArrayAdapter<String> adapters = new ArrayAdapter<String>(MyStylist.this, R.layout.simple_spinner_item, salonname);
                    adapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // With the Salon button calling showDropDown, the full list can be opened
                    // without typing.
                    salonnames.setThreshold(0);
                    salonnames.setAdapter(adapters);

                    Salon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            salonnames.showDropDown();
                        }
                    });

                    salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The index is found by matching the text rather than by using
                            // position. After typing, the adapter shows a filtered list whose
                            // positions differ from salonname's; for example, narrowing to one
                            // match gives position 0 even when that salon is salonname[5].
                            String salnam = salonnames.getText().toString();
                            int index = linearSearch(salonname, salnam);
                            sid = saloncode[index];
                            Cursor cursor3 = databaseConnection.getAddress(sid);

                            if (cursor3 != null && cursor3.getCount() > 0) {
                                cursor3.moveToFirst();
                                // The address query must return a column named "addres", or
                                // getColumnIndexOrThrow throws.
                                address.setText(cursor3.getString(cursor3.getColumnIndexOrThrow("addres")));
                                Util.hideKeyBoard(MyStylist.this);

                            }
                            if (cursor3 != null) cursor3.close();
                        }
                    });
                } else {
                    // With no salons for this branch and seller, the autocomplete is emptied and
                    // sid is cleared, so submit reports empty fields.
                    salonnames.setText("");
                    address.setText("");
                    sid = null;
                    salonnames.setAdapter(new ArrayAdapter<String>(
                            MyStylist.this, R.layout.simple_spinner_item, new String[0]));
                }
                if (cursor2 != null) cursor2.close();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }



    /**
     * Both the item and the dropdown rows use simple_spinner_item. The adapter is built on the
     * application context, not on the activity.
     */
    public void fillSpinner(String[] str_spinner, Spinner spine) {

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.simple_spinner_item, str_spinner);

        spinnerArrayAdapter
                .setDropDownViewResource(R.layout.simple_spinner_item);
        spine.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void completesalontask() {
        // Re-queries the sellers for the branch now selected in s1 into s5, then hides the
        // progress view. As in the s1 listener, an empty result keeps the previous lists.
        Cursor seller2cursor=databaseConnection.getSellerSpinner3(sitecode[s1.getSelectedItemPosition()]);
        if (seller2cursor != null && seller2cursor.getCount() > 0)
        {
            seller2cursor.moveToFirst();
            sellercode=new String[seller2cursor.getCount()];
            sellername=new String[seller2cursor.getCount()];
            for (int i=0;i<seller2cursor.getCount();i++)
            {
                sellercode[i]=seller2cursor.getString(0);
                sellername[i]=seller2cursor.getString(1);
                seller2cursor.moveToNext();
            }
            fillSpinner(sellername, s5);
        }
        if (seller2cursor != null) seller2cursor.close();
        hideProgress();
    }
    //BACK BUTTON
    @Override
    public void onBackPressed() {

        // While a download is running (downloadProgress is false), Back is refused with a message.
        // Otherwise the activity finishes and StylistAssesment is opened.
        if(downloadProgress) {
            super.onBackPressed();
            Util.pushNext(MyStylist.this, StylistAssesment.class);
        } else {
            Toast.makeText(this,"Please Wait For Sync to Complete",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Request code 0 is the camera capture above, and its thumbnail is kept in bitmap
                // so that submit will encode it. Request code 1 only shows the picked image's URI
                // and leaves bitmap unchanged.
                bitmap = (Bitmap) data.getExtras().get("data");
                image.setImageBitmap(bitmap);
            } else if (requestCode == 1) {
                Uri selectedMediaUri = data.getData();
                image.setImageURI(selectedMediaUri);
            }
        }
    }

    /**
     * decodeStream returns null when the bytes are not a decodable image.
     */
    public Bitmap ByteArrayToBitmap(byte[] byteArray) {
        return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
    }

    //CODE TO REQUEST PERMISSION FOR STORAGE
    private void requestStoragePermission() {
        // If the user has denied the permission before, a dialog explains why and requests it only
        // on "ok". Otherwise the system prompt is shown directly. In both cases the result arrives
        // with STORAGE_PERMISSION_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MyStylist.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is attached again on every resume. It needs a network connection; it then
        // marks the download as running, shows progress and fetches salon details for the branch
        // code at s1's position.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isNetworkAvailable()) {
                    Toast.makeText(MyStylist.this,"Please Check your Internet Connection", Toast.LENGTH_LONG).show();
                }
                else {
                    downloadProgress = false;
                    showProgress();
                    executeSalonDetails(sitecode[s1.getSelectedItemPosition()]);
                }
            }
        });
    }

}
