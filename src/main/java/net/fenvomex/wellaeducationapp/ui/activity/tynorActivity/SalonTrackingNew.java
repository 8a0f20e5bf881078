/*
 * Lets the user pick a salon by code or by name from lists held in the local database, then
 * fetches that salon's tracking report from the remote service and shows it in two lists. A report
 * load runs through executeReportSalontrackingDetails: onNext empties both local tracking tables
 * and writes every returned item, and onComplete drops the old adapters and rebuilds both lists
 * from the database before hiding the progress indicator. When the screen opens with a non-empty
 * "salonCodeStr" extra, that salon's report is requested at once. The dropdown sources and
 * selection listeners are wired one second after creation by initData.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.GetSalonTrackingList;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.Util;

public class SalonTrackingNew extends BaseActivity implements View.OnClickListener {

    private String TAG = "SalonTrackingNew";
    private LinearLayout linearLayout1,linearLayout2;
    private AutoCompleteTextView salonCode,salonName;
    private Button salonCodeDrop,salonNameDrop,search;
    private ListView list1,list2;
    private SimpleCursorAdapter sqldb_adapter1,sqldb_adapter2;
    /**
     * Dropdown entries for the code and name fields; stylistCodeArray is replaced when a chosen
     * name maps to several codes.
     */
    private String[] stylistCodeArray,stylistNameArray;
    /**
     * Salon code passed in by the caller; stays empty when no extras arrive.
     */
    private String salonCodeStr="";

    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.activity_salon_tracking_new);
        initToolBar("Salon Tracking", true);
        init();
        if (getIntent().getExtras() != null ) {
            salonCodeStr = getIntent().getExtras().getString("salonCodeStr");
            // Only a non-empty code triggers the name lookup and the report fetch; the progress
            // indicator shown here is hidden by onError or onComplete of that request.
            if(salonCodeStr.length()>0){
                salonCode.setText(salonCodeStr);
                if(isNetworkAvailable()) {
                    showProgress();
                    String salonNameStr = databaseConnection.getSalonNameFromCode(salonCodeStr);
                    salonName.setText(salonNameStr);
                    executeReportSalontrackingDetails(salonCodeStr);
                }else {
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // initData runs on the main thread after 1000 ms; when the code or name query has rows it
        // sets that field to an empty string, so text set above from the intent is cleared then,
        // while a report already requested still loads.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }

    private void init() {
        linearLayout1 = findViewById(R.id.list1Layout);
        linearLayout2 = findViewById(R.id.list2Layout);
        salonCode = findViewById(R.id.salonCode);
        salonName = findViewById(R.id.salonName);
        salonCodeDrop = findViewById(R.id.salonCodedrop);
        salonNameDrop = findViewById(R.id.salonNamedrop);
        search = findViewById(R.id.searchBtn);
        list1 = findViewById(R.id.list1);
        list2 = findViewById(R.id.list2);
        // Both result sections stay hidden until setList1 or setList2 finds rows.
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
    }

    /**
     * Copies column 0 of each row from the salon code and salon name queries into the two arrays,
     * binds them as autocomplete sources, and registers the selection listeners that keep the code
     * and name fields in step. A query with no rows leaves its field without an adapter.
     */
    private void initData() {
        Cursor salonCodeRes = databaseConnection.getSalonCode();
        if(salonCodeRes!=null && salonCodeRes.getCount()>0){
            salonCodeRes.moveToFirst();
            stylistCodeArray = new String[salonCodeRes.getCount()];
            for (int i = 0; i < salonCodeRes.getCount(); i++) {
                // moveToFirst before the loop and moveToNext after each read walk the rows in
                // order; for 3 rows the array gets indices 0, 1 and 2.
                stylistCodeArray[i] = salonCodeRes.getString(0);
                salonCodeRes.moveToNext();
            }
            salonCode.setText("");
            // Creating adapter for spinner
            ArrayAdapter<String> allStylist = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistCodeArray);
            // Drop down layout style
            allStylist.setDropDownViewResource(R.layout.simple_spinner_item);
            // AutoCompleteTextView treats a threshold below 1 as 1, so filtering starts after one
            // typed character; the click listener below opens the full list without typing.
            salonCode.setThreshold(0);
            salonCode.setAdapter(allStylist);
            salonCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    salonCode.showDropDown();
                }
            });
        }
        // The cursor can be closed here because its values are already copied into the array.
        if(salonCodeRes!=null) salonCodeRes.close();
        Cursor salonNameRes = databaseConnection.getSalonName();
        if(salonNameRes!=null && salonNameRes.getCount()>0){
            salonNameRes.moveToFirst();
            stylistNameArray = new String[salonNameRes.getCount()];
            for (int i = 0; i < salonNameRes.getCount(); i++) {
                stylistNameArray[i] = salonNameRes.getString(0);
                salonNameRes.moveToNext();
            }
            salonName.setText("");
            // Creating adapter for spinner
            ArrayAdapter<String> allStylist = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stylistNameArray);
            // Drop down layout style
            allStylist.setDropDownViewResource(R.layout.simple_spinner_item);
            salonName.setThreshold(0);
            salonName.setAdapter(allStylist);
            salonName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    salonName.showDropDown();
                }
            });
        }

        if(salonNameRes!=null) salonNameRes.close();
        salonCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a code fills the name field with the name the database returns for that
                // code.
                String salonSelectedStr = (String) parent.getItemAtPosition(position);
                String salonNameStr = databaseConnection.getSalonNameFromCode(salonSelectedStr);
                salonName.setText(salonNameStr);
                Util.hideKeyBoard(SalonTrackingNew.this);
            }
        });
        salonName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String salonSelectedStr = (String) parent.getItemAtPosition(position);
                // Picking a name looks up its codes: with exactly one match the code field is set
                // directly; with several, the code field is cleared and its dropdown is narrowed
                // to just those codes, so the user must pick one before searching.
                Cursor salonName = databaseConnection.getSalonCodeNewInSlon(salonSelectedStr);
                if(salonName!=null && salonName.getCount()>0){
                    salonName.moveToFirst();
                    stylistCodeArray = new String[salonName.getCount()];
                    if(salonName.getCount() == 1){
                        salonCode.setText(salonName.getString(0));
                    }else{
                        for (int i = 0; i < salonName.getCount(); i++) {
                            stylistCodeArray[i] = salonName.getString(0);
                            salonName.moveToNext();
                        }
                        salonCode.setText("");
                        // Creating adapter for spinner
                        ArrayAdapter<String> allStylist = new ArrayAdapter<String>(SalonTrackingNew.this, R.layout.simple_spinner_item, stylistCodeArray);
                        // Drop down layout style
                        allStylist.setDropDownViewResource(R.layout.simple_spinner_item);
                        salonCode.setThreshold(0);
                        salonCode.setAdapter(allStylist);
                    }
                }
                if(salonName!=null) salonName.close();
            }
        });

        // search button listener
        search.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                // validate only checks that both fields are non-empty; the code field's text, not
                // the name, is what goes to the service.
                if(validate()) {
                    if(isNetworkAvailable()) {
                        showProgress();
                        executeReportSalontrackingDetails(salonCode.getText().toString());
                    }
                    else {
                        Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds the first tracking table to list1 and shows its section only when the query has rows;
     * with no rows the section keeps its earlier visibility and list1 stays without an adapter.
     */
    private void setList1(){
        Cursor getSalonTrackingList = databaseConnection.getSalonTrackingList1();
        if(getSalonTrackingList!=null && getSalonTrackingList.getCount()>0) {
            linearLayout1.setVisibility(View.VISIBLE);
            getSalonTrackingList.moveToFirst();
            // Column names pair with rowView by position: brand goes to R.id.brand, l2msales to
            // R.id.l2msales and so on. SimpleCursorAdapter, like any CursorAdapter, needs an _id
            // column in the cursor.
            String[] columnsToMapList1 = {"brand", "l2msales", "mtdly", "mtdty", "ytdly", "ytdty"};

            // the XML defined views which the data will be bound to
            int[] rowView = {R.id.brand,R.id.l2msales,R.id.mtdly,R.id.mtdty,R.id.ytdly,R.id.ytdty};
            // The adapter takes over the cursor, which is why it is not closed here; onComplete
            // releases it through changeCursor(null).
            sqldb_adapter1 = new SimpleCursorAdapter(this,R.layout.salon_tracking_list1,getSalonTrackingList,columnsToMapList1,rowView);
            list1.setAdapter(sqldb_adapter1);
            sqldb_adapter1.notifyDataSetChanged();
        }
    }

    private void setList2(){
        // Same binding as setList1 for the second table, except that the brand column fills
        // R.id.catname; any exception is only logged and list2 stays as it was.
        try {
            Cursor getSalonTrackingList2 = databaseConnection.getSalonTrackingList2();
            if (getSalonTrackingList2 != null && getSalonTrackingList2.getCount() > 0) {
                linearLayout2.setVisibility(View.VISIBLE);
                getSalonTrackingList2.moveToFirst();
                String[] columnsToBeMapped1 = {"brand", "l2msales", "mtdly", "mtdty", "ytdly", "ytdty"};
                // the XML defined views which the data will be bound to
                int[] rowView = {R.id.catname,R.id.l2msales,R.id.mtdly,R.id.mtdty,R.id.ytdly,R.id.ytdty};
                sqldb_adapter2 = new SimpleCursorAdapter(this, R.layout.salon_tracking_list2, getSalonTrackingList2, columnsToBeMapped1, rowView);
                list2.setAdapter(sqldb_adapter2);
                sqldb_adapter2.notifyDataSetChanged();
            }
        }catch(Exception ex){
            Log.d(TAG, "setList2: "+ex.toString());
        }
    }


    /**
     * Sends the logged-in user's id and the salon code to the service and keeps the observer in
     * mCompositeDisposable. Callers show the progress indicator first, since both terminal
     * callbacks hide it.
     */
    public void executeReportSalontrackingDetails(String salonCode) {
        String userId = sharedPref.getString("login_userid");
        mCompositeDisposable.add(userService.getsalontrackingeport(userId,salonCode)
                .subscribeWith(new DisposableObserver<List<GetSalonTrackingList>>() {
                    @Override
                    public void onNext(final List<GetSalonTrackingList> getSalonTrackingLists) {
                        // Both tables are emptied before inserting so a new salon's report never
                        // mixes with the previous one; a null list leaves them empty.
                        databaseConnection.deletedsalontrackinglist1();
                        databaseConnection.deletedsalontrackinglist2();
                        if(getSalonTrackingLists != null) {
                            // the first five entries are flagged "true", the rest "false"
                            for (int i = 0; i < 5 && i < getSalonTrackingLists.size(); i++) {
                                databaseConnection.insertSalonTrackingList1(getSalonTrackingLists.get(i), "true");
                            }
                            if(getSalonTrackingLists.size()>5){
                                for (int j = 5; j < getSalonTrackingLists.size(); j++) {
                                    databaseConnection.insertSalonTrackingList1(getSalonTrackingLists.get(j), "false");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onComplete does not run after an error, so the lists keep whatever they
                        // showed before.
                        hideProgress();
                        Toast.makeText(SalonTrackingNew.this, "Problem In Fetching Data please try again. ", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Old adapters are detached before the lists are rebuilt;
                        // changeCursor(null) closes each adapter's previous cursor, the one
                        // setList1 or setList2 handed to it.
                        list1.setAdapter(null);
                        list2.setAdapter(null);
                        if(sqldb_adapter1!=null) sqldb_adapter1.changeCursor(null);
                        if(sqldb_adapter2!=null) sqldb_adapter2.changeCursor(null);
                        setList1();
                        setList2();
                        hideProgress();
                    }
                }));
    }

    //validating salon selection
    private boolean validate() {
        if(salonCode.getText().toString().equals("")){
            Toast.makeText(this,"Please Select Salon Code",Toast.LENGTH_SHORT).show();
            return false;
        }else if(salonName.getText().toString().equals("")){
            Toast.makeText(this,"Please Select Salon Name",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first; the home screen is then started
        // explicitly.
        Util.pushNext(SalonTrackingNew.this, HomeActivityNew.class);
    }
}
