/*
 * Shows the brand report as a RecyclerView of `DTRModel` rows read from the local database. On
 * create it may start the daily API download, builds the rows from the current database contents
 * and attaches the adapter. As API calls finish, `apicall` counts them against
 * `Constant.totalapicount`, and `dataDownloadComplete` rebuilds the rows and adapter from the
 * refreshed database.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.DTRModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.ui.adapter.DashBoardAdapterMain;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class HomeActivityNew extends BaseActivity {


    private RecyclerView mRecyclerView;
    private DatabaseConnection databaseConnection;
    private String currentdate;
    private DashBoardAdapterMain dashBoardAdapterMain;
    private ArrayList<DTRModel> dtrModels;

    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.home_new);
        databaseConnection = new DatabaseConnection(this);
        displayFirebaseRegId();
        initToolBar("Home", true);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The download runs asynchronously, so `brandDataSet` right after it reads whatever the
        // database already holds; the list is rebuilt later when `dataDownloadComplete` is called.
        downloadData();
        brandDataSet();
        refreshRecycleView();

    }

    /**
     * Replaces `dtrModels` with a new list on each call and copies five named columns per row.
     * `getColumnIndexOrThrow` throws IllegalArgumentException if a column is missing; no rows
     * gives an empty list.
     */
    private void brandDataSet() {
        Cursor cursor1 = databaseConnection.getBrandReport();
        dtrModels=new ArrayList<>();
        if (cursor1.getCount() > 0) {
            cursor1.moveToFirst();
            for (int i = 0; i < cursor1.getCount(); i++) {
                dtrModels.add(new DTRModel(cursor1.getString(cursor1.getColumnIndexOrThrow("productgroup")), cursor1.getString(cursor1.getColumnIndexOrThrow("amT_YTD")), cursor1.getString(cursor1.getColumnIndexOrThrow("amT_MTD")), cursor1.getString(cursor1.getColumnIndexOrThrow("noofcustomeR_YTD")), cursor1.getString(cursor1.getColumnIndexOrThrow("noofcustomeR_MTD"))));
                cursor1.moveToNext();
            }


        }
        cursor1.close();
    }

    @Override
  public void  dataDownloadComplete() {
        brandDataSet();
        refreshRecycleView();
    }

    /**
     * Downloads at most once per calendar day: `date1` is compared with today's yyyy-MM-dd string,
     * so a matching stored date skips the download. A missing stored date never equals today's
     * string, so it always triggers the download when online.
     */
    private void downloadData() {
        String storedDate = sharedPref.getString("date1");
        currentdate = String.valueOf(DateFormat.format("yyyy-MM-dd", new Date()));
        if (!currentdate.equals(storedDate)) {
            if (isNetworkAvailable()) {
                // With `isFromBase` false, `apicall` only hides the progress on the last call,
                // without rebuilding the list itself.
                usingDownload=false;
                isFromBase=false;
                downloadProgress = true;
                showProgressHome();
                executApi();
             } else {
                Toast.makeText(this, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Each finished API call increments the shared `Constant.apicount`. The progress closes only
     * when it exactly equals `Constant.totalapicount`, and the list is refreshed there only when
     * `isFromBase` is set.
     */
    @Override
    public void apicall() {
        Constant.apicount++;
        if (Constant.totalapicount == Constant.apicount) {
            if (isFromBase){
                hideProgressHome();
                refreshRecycleView();

            }else {
                hideProgressHome();
            }

        }

    }

    /**
     * A new adapter is made only when `dtrModels` exists; otherwise the previous adapter, possibly
     * null, is attached again. The layout manager is recreated on every call.
     */
    private void refreshRecycleView() {
        if (dtrModels!=null){
            dashBoardAdapterMain = new DashBoardAdapterMain(this,dtrModels,databaseConnection);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(dashBoardAdapterMain);

    }
    /**
     * Same badge logic as the other home screen: "0" hides the counter, any other first-column
     * value is shown as its text, and the cursor is closed whenever it is non-null.
     */
    public void updatenotification() {
        Cursor my_noti = databaseConnection.getunreadnotification();
        if (my_noti != null && my_noti.getCount() > 0) {
            my_noti.moveToFirst();
            String app_open = my_noti.getString(0);
            if (app_open.equals("0")) {
                ((TextView) findViewById(R.id.counter)).setVisibility(View.GONE);
            } else {
                ((TextView) findViewById(R.id.counter)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.counter)).setText(app_open);
            }
        }
        if (my_noti != null) {
            my_noti.close();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
