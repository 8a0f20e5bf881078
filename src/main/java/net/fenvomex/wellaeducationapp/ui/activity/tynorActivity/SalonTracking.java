/*
 * Drives a salon report screen through a chain of selections held in parallel code and name
 * arrays. The branch spinner is filled from the local database at start. Choosing a branch loads
 * its sellers into the second spinner, choosing a seller loads its salons into an autocomplete
 * field, and picking a salon stores its code in sid and shows its address. Download requests the
 * report for the current branch when online. completesalontask reloads the sellers and hides
 * progress, and GetDtrshow binds the stored report rows to the list.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

public class SalonTracking extends BaseActivity implements AdapterView.OnItemSelectedListener {
    //variables
    DatabaseConnection databaseConnection;
    ListView dtrlistview;
    Spinner s1,s2,s3,s4,s5,s6;
    /**
     * sitecode/sitename, sellercode/sellername and saloncode/salonname are each filled row by row
     * from one cursor, so an index into a name array is also the index of its code.
     */
    String[] sitecode;
    String[] sitename;
    String[] sellercode;
    String[] sellername;
    String[] saloncode;
    String [] salonname;
    /**
     * Code of the salon last picked in the autocomplete. It is null until a pick is made, and it
     * is reset to null when the chosen seller has no salons.
     */
    public String sid;
    TextView address;
    private String saloncodestr;
    Button download,view;
    Button Salon;
    AutoCompleteTextView salonnames;
    @Override
    protected void create(Bundle savedInstanceState) {
        View v = inflateView(R.layout.activity_salon_tracking);
        initToolBar("Salon Tracking",true);
        init();
        progressLayout = findViewById(R.id.progressLayout);
        dtrlistview = (ListView) v.findViewById(R.id.listdtr);
        progresswheel =(ProgressWheel) findViewById(R.id.progresswheel);
        this.s1 = (Spinner) v.findViewById(R.id.spinner1);
        this.s2 = (Spinner) v.findViewById(R.id.spinner2);
        this.s3 = (Spinner) v.findViewById(R.id.spinner3);
        address = (TextView) v.findViewById(R.id.address);
        download = (Button) v.findViewById(R.id.download);
        salonnames = (AutoCompleteTextView) findViewById(R.id.salonname);

        Salon = (Button) v.findViewById(R.id.salondrop);
        view = (Button) v.findViewById(R.id.view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spinner positions index the code arrays directly, which works only because each
                // spinner's adapter was built from the name array that matches them.
                String sc=sitecode[s1.getSelectedItemPosition()];
                String seID=sellercode[s2.getSelectedItemPosition()];
                String slID=address.getText().toString();
                String lsd=sid;
                // The first entries of the lists act as placeholders, so a code equal to "SELECT
                // BRANCH", "SELECT Seller" or "SELECT SALON" means nothing was chosen. A null sid
                // means no salon was picked for the current seller.
                if(sc.equals("SELECT BRANCH")||salonnames.getText().toString().equals("")||seID.equals("SELECT Seller")||lsd==null||lsd.equals("SELECT SALON"))
                {
                    Toast.makeText(SalonTracking.this,"Please select all fields",Toast.LENGTH_SHORT).show();
                }
                else {
                    // When online this branch only shows the progress indicator; no request is
                    // started here.
                    if (isNetworkAvailable()) {
                        showProgress();
                    } else {
                        hideProgress();
                        Toast.makeText(SalonTracking.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sitecode stays null when the branch table is empty, because the arrays are only
                // created for a non-empty cursor.
                if (sitecode == null) {
                    Toast.makeText(SalonTracking.this, "Please select all fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isNetworkAvailable()) {
                    showProgress();
                    executeSalonReportDetails(sitecode[s1.getSelectedItemPosition()]);

                } else {
                    Toast.makeText(SalonTracking.this, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        s1.setOnItemSelectedListener(this);
        s2.setOnItemSelectedListener(this);
        databaseConnection = new DatabaseConnection(this);
        s3.setOnItemSelectedListener(this);
        // Column 0 is the branch code and column 1 its name; only the names are shown in the
        // spinner.
        Cursor c = databaseConnection.getBranchSpinner();
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            sitecode = new String[c.getCount()];
            sitename = new String[c.getCount()];
            for (int i = 0; i < c.getCount(); i++) {
                sitecode[i] = c.getString(0);
                sitename[i] = c.getString(1);
                c.moveToNext();
            }
            fillSpinner(sitename, s1);
        }
        if (c != null) {
            c.close();
        }
        // Replaces the listener set on s1 above. Each branch choice reloads the seller arrays for
        // that branch and clears the shown address. If the branch has no sellers, the previous
        // seller arrays and the s2 adapter are left in place.
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                Cursor c = databaseConnection.getSellerSpinnerReport(sitecode[s1.getSelectedItemPosition()]);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    sellercode = new String[c.getCount()];
                    sellername = new String[c.getCount()];
                    for (int i = 0; i < c.getCount(); i++) {
                        sellercode[i] = c.getString(0);
                        sellername[i] = c.getString(1);
                        c.moveToNext();
                    }
                    fillSpinner(sellername, s2);
                }
                if (c != null) {
                    c.close();
                }
                address.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Looks up salons by the current branch code and seller code. It needs sellercode
                // to be filled, which happens once a branch has loaded its sellers.
                Cursor c = databaseConnection.getSalonReportSpinner(sitecode[s1.getSelectedItemPosition()], sellercode[s2.getSelectedItemPosition()]);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    saloncode = new String[c.getCount()];
                    salonname = new String[c.getCount()];
                    for (int i = 0; i < c.getCount(); i++) {
                        saloncode[i] = c.getString(0);
                        salonname[i] = c.getString(1);
                        c.moveToNext();
                    }
                   // The salon text and address are cleared so that a salon from the previous
                   // seller is no longer shown.
                   salonnames.setText("");
                    address.setText("");
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                            SalonTracking.this, R.layout.simple_spinner_item, salonname);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    salonnames.setThreshold(0);
                    salonnames.setAdapter(adapter);
                    // Rebound on each seller change, so the drop-down button always opens the list
                    // for the current seller.
                    Salon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            salonnames.showDropDown();
                        }
                    });
                    salonnames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            String name=salonnames.getText().toString();
                            // linearSearch receives the name array and the chosen text, and its
                            // result indexes saloncode, so the two arrays must stay aligned as
                            // filled above.
                            int pos=linearSearch(salonname,name);
                            String salid=saloncode[pos];
                            sid=salid;
                            Cursor c=databaseConnection.getAddress(salid);
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                // The address column is read by the name "addres";
                                // getColumnIndexOrThrow throws if the cursor lacks it.
                                String saladdress=c.getString(c.getColumnIndexOrThrow("addres"));
                                address.setText(saladdress);
                                Util.hideKeyBoard(SalonTracking.this);
                            }
                            if (c != null) {
                                c.close();
                            }
                        }
                    });

                } else {
                    // No salons for this seller: an empty adapter is bound and sid is reset to
                    // null, so the View check fails until another seller with salons is chosen.
                    salonnames.setText("");
                    address.setText("");
                    sid = null;
                    salonnames.setAdapter(new ArrayAdapter<String>(
                            SalonTracking.this, R.layout.simple_spinner_item, new String[0]));
                }
                if (c != null) {
                    c.close();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position1, long id) {
                // The address is only looked up when more than one salon code is loaded; the
                // selected position indexes saloncode directly.
                if (saloncode.length > 1) {
                    String selectedSalonCode = saloncode[s3.getSelectedItemPosition()];
                    Cursor c = databaseConnection.getAddressRepor(selectedSalonCode);
                    if (c != null && c.getCount() > 0) {
                        c.moveToFirst();
                        address.setText(c.getString(0));
                    }
                }
        }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Binds the names to a spinner with the application context, using the same item layout for
     * the closed view and the drop-down.
     */
    public void fillSpinner(String[] product_group, Spinner s) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.simple_spinner_item, product_group);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        s.setAdapter(adapter);
    }
    @Override
    public void completesalontask() {
        Cursor c = databaseConnection.getSellerSpinnerReport(sitecode[s1.getSelectedItemPosition()]);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            sellercode = new String[c.getCount()];
            sellername = new String[c.getCount()];
            for (int i = 0; i < c.getCount(); i++) {
                sellercode[i] = c.getString(0);
                sellername[i] = c.getString(1);
                c.moveToNext();
            }
            fillSpinner(sellername, s2);
        }
        if (c != null) {
            c.close();
        }
        address.setText("");
        hideProgress();
    }
    @Override
    public void GetDtrshow() {
        // When the report cursor is empty, the list keeps whatever adapter it had before.
        Cursor c = databaseConnection.getSLONReport();
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            // Maps report columns to row views by position: product group, then YTD and MTD
            // amounts, then YTD and MTD customer counts.
            String[] from = new String[]{"productgroup", "amT_YTD",
                    "amT_MTD", "noofcustomeR_YTD", "noofcustomeR_MTD"};
            int[] to = new int[]{R.id.sku, R.id.target, R.id.value, R.id.a, R.id.ab};
            SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                    this, R.layout.secondary_target_achievment_report_lists, c, from,
                    to);
            // changeCursor(null) closes the cursor held by the old adapter before the new adapter
            // takes its place.
            if (dtrlistview.getAdapter() instanceof SimpleCursorAdapter) {
                ((SimpleCursorAdapter) dtrlistview.getAdapter()).changeCursor(null);
            }
            dtrlistview.setAdapter(adapter);
        }
    }
    private void init(){

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
