/*
 * Fills a dashboard list whose position 0 is a single header of tiles and charts and whose other
 * positions each show one DTRModel row. Binding the header runs five steps in a fixed order. Each
 * step opens a cursor from DatabaseConnection, copies its first row or its rows into text views or
 * chart data, and closes the cursor. Tapping header tiles builds full-screen PopupWindows that run
 * their own queries, and taps on popup list rows open SalonTrackingNew with the tapped code. The
 * chart steps share the array fields yData, trainingName and the xDataConducted/yDataConducted
 * pair and reallocate them, so the last writer wins; the donut chart's selection listener reads
 * trainingName when the user taps.
 */
package net.fenvomex.wellaeducationapp.ui.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.adapter.ProductivityHomeAdapter;
import net.fenvomex.wellaeducationapp.adapter.UnProductivityHomeAdapter;
import net.fenvomex.wellaeducationapp.model.DTRModel;
import net.fenvomex.wellaeducationapp.model.ProdModel;
import net.fenvomex.wellaeducationapp.model.UnProdModel;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SalonTrackingNew;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

/**
 * Uses two view types, chosen by position alone, so the header is bound once per bind of position
 * 0 and every later position maps to dtrModels at position minus one.
 */
public class DashBoardAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data for positions 1 and up; its size plus one is the item count, so an empty list still
     * shows the header.
     */
    private ArrayList<DTRModel> dtrModels;
    /**
     * Supplies every cursor read while binding the header and the details popup; the productivity
     * popup opens and closes a separate connection instead of this one.
     */
    private DatabaseConnection mDatabaseConnection;
    /**
     * View type for position 0, the only header; VIEW_ITEM is used for every other position.
     */
    private static final int HEADER_ITEM = 0;
    private static final int VIEW_ITEM = 1;
    private static final String TAG = "DashBoardAdapterMain";
    private int ind;
    /**
     * Activity used to inflate popups, show toasts, start SalonTrackingNew and read resources for
     * chart text sizes.
     */
    private BaseActivity mContext;
    private String currentdate;
    BarData data;
    LineData data1;

    /**
     * Only stores references; no query runs until a view holder is bound.
     */
    public DashBoardAdapterMain(BaseActivity mContext, ArrayList<DTRModel> dtrModels, DatabaseConnection mDatabaseConnection) {
        this.dtrModels = dtrModels;
        this.mDatabaseConnection = mDatabaseConnection;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only HEADER_ITEM or VIEW_ITEM, so one
        // of the first two branches is taken.
        if (viewType == HEADER_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_header_view, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dtr_itemview_dashboard, parent, false);
            return new ItemViewHolder(itemView);
        } else {
            return null;
        }
    }

    //HOMEVIEW1
    private void homeViewOne(final RecyclerView.ViewHolder holder) {
        //DSU DATA

        Cursor res_dsu = mDatabaseConnection.getdsu();
        // Reads only the first row of getdsu. Columns 1, 3 and 6 are the same achievement columns
        // the details popup shows for Conducted, Strained and TopDoor; column 4 goes to udt. Each
        // value is prefixed with "FTM - ", so a column 1 of 12 shows as "FTM - 12". With no rows,
        // the four fields are blanked so a rebound header shows no earlier values.
        if (res_dsu != null && res_dsu.getCount() > 0) {
            Log.d("", "homeViewOne: gotdsudata");
            res_dsu.moveToFirst();
            String ftrn = "FTM" + " - " + res_dsu.getString(1);
            String stn = "FTM" + " - " + res_dsu.getString(3);
            String udt = "FTM" + " - " + res_dsu.getInt(4);
            String tdt = "FTM" + " - " + res_dsu.getString(6);
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.doortrained.setText(ftrn);
            viewHolder.styletrained.setText(stn);
            viewHolder.udt.setText(udt);
            viewHolder.tdt.setText(tdt);

        } else {
            Log.d("", "homeViewOne: gotdsudata");
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.doortrained.setText("");
            viewHolder.styletrained.setText("");
            viewHolder.udt.setText("");
            viewHolder.tdt.setText("");
        }
        res_dsu.close();

        // The first row's prodper column gets a percent sign, so "45" shows as "45%"; with no rows
        // the text keeps whatever it held before.
        Cursor res_prod = mDatabaseConnection.getHomeProd();
        if (res_prod != null && res_prod.getCount() > 0) {
            res_prod.moveToFirst();
            String prodper = res_prod.getString(res_prod.getColumnIndexOrThrow("prodper"));
            ((HeaderViewHolder) holder).hoemprodText.setText(prodper + "%");

        }
        res_prod.close();
        ((HeaderViewHolder) holder).conductedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashboardDetailsPopup((HeaderViewHolder) holder, "Conducted");
            }
        });

        ((HeaderViewHolder) holder).strainedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashboardDetailsPopup((HeaderViewHolder) holder, "Strained");
            }
        });

        ((HeaderViewHolder) holder).tdtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashboardDetailsPopup((HeaderViewHolder) holder, "TopDoor");
            }
        });

        ((HeaderViewHolder) holder).homeProductivityTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashboardProdUnProdPopup((HeaderViewHolder) holder);
            }
        });
    }

    /**
     * Builds a full-screen popup for one tile: target and achievement from getdsu, a heading
     * chosen by type, and channel counts from getdsupoup. It shows the popup centred over the
     * header. A type other than the three handled sets both values to an empty string and leaves
     * the heading as inflated.
     */
    public void showDashboardDetailsPopup(HeaderViewHolder holder, String type) {
        final LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow, not a parent layout, sizes this view
        // below.
        final View mView = mLayoutInflater.inflate(R.layout.dashboard_details_popup, null);

        TextView targetValue = mView.findViewById(R.id.targetValue);
        TextView achmtValue = mView.findViewById(R.id.achmtValue);
        TextView popuplabeldashboard = mView.findViewById(R.id.popuplabeldashboard);
        LinearLayout subjectHeader = mView.findViewById(R.id.subjectHeader);

        LinearLayout InSalonLL = mView.findViewById(R.id.InSalonLL);
        LinearLayout virtualLL = mView.findViewById(R.id.virtualLL);
        LinearLayout workshopLL = mView.findViewById(R.id.workshopLL);


        Cursor res_dsu = mDatabaseConnection.getdsu();
        Log.d(TAG, "showDashboardDetailsPopup: " + res_dsu.getCount());
        if (res_dsu != null && res_dsu.getCount() > 0) {
            Log.d("", "homeViewOne: gotdsudata");
            res_dsu.moveToFirst();
            String targetValueStr = "", achmtValueStr = "";

            // Picks a target/achievement column pair by type: Conducted uses 0 and 1 and shows the
            // breakdown rows, Strained uses 2 and 3, TopDoor uses 5 and 6, and the last two hide
            // the breakdown. For a row starting 20, 12, the Conducted popup shows target "20" and
            // achievement "12".
            switch (type) {
                case "Conducted":
                    subjectHeader.setVisibility(View.VISIBLE);
                    InSalonLL.setVisibility(View.VISIBLE);
                    virtualLL.setVisibility(View.VISIBLE);
                    workshopLL.setVisibility(View.VISIBLE);

                    targetValueStr = String.valueOf(res_dsu.getInt(0));
                    achmtValueStr = String.valueOf(res_dsu.getInt(1));
                    break;
                case "Strained":
                    subjectHeader.setVisibility(View.GONE);
                    InSalonLL.setVisibility(View.GONE);
                    virtualLL.setVisibility(View.GONE);
                    workshopLL.setVisibility(View.GONE);

                    targetValueStr = String.valueOf(res_dsu.getInt(2));
                    achmtValueStr = String.valueOf(res_dsu.getInt(3));
                    break;
                case "TopDoor":
                    subjectHeader.setVisibility(View.GONE);
                    InSalonLL.setVisibility(View.GONE);
                    virtualLL.setVisibility(View.GONE);
                    workshopLL.setVisibility(View.GONE);

                    targetValueStr = String.valueOf(res_dsu.getInt(5));
                    achmtValueStr = String.valueOf(res_dsu.getInt(6));
                    break;
            }
            // Runs after the switch, so an unmatched type still writes the empty strings the two
            // values started as.
            targetValue.setText(targetValueStr);
            achmtValue.setText(achmtValueStr);


        }
        res_dsu.close();

        // The heading depends only on type and is set even when getdsu returned no rows.
        switch (type) {
            case "Conducted":
                popuplabeldashboard.setText("Trainings Conducted FTM");
                break;
            case "Strained":
                popuplabeldashboard.setText("Stylists Trained FTM");
                break;
            case "TopDoor":
                popuplabeldashboard.setText("Top Doors Trained FTM");
                break;
        }

        TextView insalonCountTV = mView.findViewById(R.id.insaloncount);
        TextView virtualCountTV = mView.findViewById(R.id.virtualcout);
        TextView workshopCountTV = mView.findViewById(R.id.workshopcount);


        // The first row's columns 0, 1 and 2 fill the in-salon, virtual and workshop counts. They
        // are filled for every type but are only visible when Conducted made their rows visible
        // above.
        Cursor res_dsu_popup = mDatabaseConnection.getdsupoup();
        Log.d(TAG, "showDashboardDetailsPopup: " + res_dsu_popup.getCount());
        if (res_dsu_popup != null && res_dsu_popup.getCount() > 0) {
            Log.d("", "homeViewOne: gotdsudata");
            res_dsu_popup.moveToFirst();
            String inSalon = String.valueOf(res_dsu_popup.getInt(0));
            String virtual = String.valueOf(res_dsu_popup.getInt(1));
            String workshop = String.valueOf(res_dsu_popup.getInt(2));

            insalonCountTV.setText(inSalon);
            virtualCountTV.setText(virtual);
            workshopCountTV.setText(workshop);

        }
        res_dsu_popup.close();

        // MATCH_PARENT in both dimensions makes the popup cover the window. Focusable lets it take
        // key input such as back, so it can be dismissed without the tap handler below.
        final PopupWindow mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The anchor only supplies a window token; Gravity.CENTER with zero offsets places the
        // popup in the middle.
        mPopupWindow.showAtLocation(holder.homeView1LinearLayout, Gravity.CENTER, 0, 0);

        // Tapping the popup's root layout dismisses it; mPopupWindow is final so the anonymous
        // listener can reach it.
        mView.findViewById(R.id.mainRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });

    }


    /**
     * Shows a popup with four productive-door counts and two lists of customer codes, productive
     * and unproductive. Tapping a row in either list opens SalonTrackingNew, passing the tapped
     * code as "salonCodeStr".
     */
    public void showDashboardProdUnProdPopup(HeaderViewHolder holder) {
        final LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        final View mView = mLayoutInflater.inflate(R.layout.prod_unprod_popup, null);

        //prod
        TextView prodDoorFTMCount = mView.findViewById(R.id.prodDoorFTMCount);
        TextView totaldoorTrainFTMCount = mView.findViewById(R.id.totaldoorTrainFTMCount);
        TextView prodDoorLastMonthCount = mView.findViewById(R.id.prodDoorLastMonthCount);
        TextView ProdDoorsYTDCount = mView.findViewById(R.id.ProdDoorsYTDCount);


        ListView prodList = mView.findViewById(R.id.prodList);
        ListView unProdList = mView.findViewById(R.id.unProdList);


        Cursor res_dprodunprod = mDatabaseConnection.getdprodunprod();

        // Reads four counts by column name from the first row. getColumnIndexOrThrow throws
        // IllegalArgumentException if a name is absent, and these reads are not inside a try. With
        // no rows the four text views keep their inflated text.
        if (res_dprodunprod.getCount() > 0) {

            res_dprodunprod.moveToFirst();

            prodDoorFTMCount.setText(res_dprodunprod.getString(res_dprodunprod.getColumnIndexOrThrow("productivecount")));
            totaldoorTrainFTMCount.setText(res_dprodunprod.getString(res_dprodunprod.getColumnIndexOrThrow("totalproductivecount")));
            prodDoorLastMonthCount.setText(res_dprodunprod.getString(res_dprodunprod.getColumnIndexOrThrow("productivecountlm")));
            ProdDoorsYTDCount.setText(res_dprodunprod.getString(res_dprodunprod.getColumnIndexOrThrow("totalfycount")));

        }
        res_dprodunprod.close();

        // This local connection hides the field for the rest of the method and is closed after
        // both lists are read, so the adapter's own connection stays open for later binds.
        DatabaseConnection mDatabaseConnection = new DatabaseConnection(mContext);
        // Fresh lists for every popup, so the clear calls below act on lists that are already
        // empty.
        ArrayList<ProdModel> prodlist = new ArrayList<>();
        ArrayList<UnProdModel> unProdModels = new ArrayList<>();


        //Prod List CODE STARTING
        try {
            prodlist.clear();
            // The query argument selects the PRODUCTIVE set; the unproductive list below passes
            // UNPRODUCTIVE to the same method and reads the same customeR_CODE column.
            Cursor cursor = mDatabaseConnection.getProdList("PRODUCTIVE");

            if (cursor != null) {
                // Each row gives one customer code. If anything throws, the exception is logged
                // and the list keeps no adapter, but the popup still opens.
                cursor.moveToFirst();
                // The loop is bounded by getCount and steps with moveToNext. With no rows,
                // moveToFirst finds nothing and the loop body never runs, so the list gets an
                // adapter over an empty list.
                for (int i = 0; i < cursor.getCount(); i++) {
                    ProdModel mProdModel = new ProdModel(
                            cursor.getString(cursor.getColumnIndexOrThrow("customeR_CODE"))
                    );
                    prodlist.add(mProdModel);
                    cursor.moveToNext();
                }
                // The adapter gets the model list, not the cursor, so closing the cursor and the
                // connection afterwards does not empty the list.
                ProductivityHomeAdapter mProductivityHomeAdapter = new ProductivityHomeAdapter(mContext, R.layout.prod_listitem, prodlist);
                prodList.setAdapter(mProductivityHomeAdapter);
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "showDashboardProdUnProdPopup: productive list", e);
        }


        //Prod List Click opens salon tracking for the salon
        prodList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The salon code is taken from the row's prodTV text, not from prodlist by
                // position, so the row layout must show the full code in that view.
                TextView prodTV = (TextView) view.findViewById(R.id.prodTV);
                Intent intent = new Intent(mContext, SalonTrackingNew.class);
                intent.putExtra("salonCodeStr", prodTV.getText().toString());
                mContext.startActivity(intent);

            }
        });
        //Prod List CODE ENDING


        //UnProd List CODE STARTING

        try {
            unProdModels.clear();
            // The same reads as the productive list: one UnProdModel per row, holding the row's
            // customeR_CODE.
            Cursor cursor = mDatabaseConnection.getProdList("UNPRODUCTIVE");

            if (cursor != null) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    UnProdModel mUnProdModel = new UnProdModel(
                            cursor.getString(cursor.getColumnIndexOrThrow("customeR_CODE"))
                    );
                    unProdModels.add(mUnProdModel);
                    cursor.moveToNext();
                }
                UnProductivityHomeAdapter UnmProductivityHomeAdapter = new UnProductivityHomeAdapter(mContext, R.layout.unprod_listitem, unProdModels);
                unProdList.setAdapter(UnmProductivityHomeAdapter);
                cursor.close();

            }
        } catch (Exception e) {
            Log.e(TAG, "showDashboardProdUnProdPopup: unproductive list", e);
        }
        // Closed after both list cursors have been read and handed to adapters, which hold only
        // models.
        mDatabaseConnection.close();

        //UnProd List Click opens salon tracking for the salon
        unProdList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with the productive list, the code comes from the UnprodTV text of the tapped
                // row.
                TextView UnprodTV = (TextView) view.findViewById(R.id.UnprodTV);
                Intent intent = new Intent(mContext, SalonTrackingNew.class);
                intent.putExtra("salonCodeStr", UnprodTV.getText().toString());
                mContext.startActivity(intent);

            }
        });
        //UnProd List CODE ENDING

        final PopupWindow mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(holder.homeView1LinearLayout, Gravity.CENTER, 0, 0);

        mView.findViewById(R.id.mainRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });

    }

    //HOMEVIEW2

    private void homeViewTwo(RecyclerView.ViewHolder holder) {
        // The first getgsko row fills four tiles in column order 0 to 3: gold, silver, key and
        // others. With no rows the tiles keep their earlier text.
        Cursor res_gsko = mDatabaseConnection.getgsko();
        if (res_gsko != null && res_gsko.getCount() > 0) {
            res_gsko.moveToFirst();
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.gold.setText(res_gsko.getString(0));
            viewHolder.silver.setText(res_gsko.getString(1));
            viewHolder.key.setText(res_gsko.getString(2));
            viewHolder.others.setText(res_gsko.getString(3));
        }
        res_gsko.close();
        // Formats the current month with the device's default locale as a short month name, a
        // hyphen and a two-digit year.
        String currentmonth = new SimpleDateFormat("MMM-yy", Locale.getDefault()).format(new Date());
        ((HeaderViewHolder) holder).currentMonth.setText(currentmonth);
    }

    //HOME CALENDER VIEW 3

    private void homeViewCalender(final RecyclerView.ViewHolder holder) {

        // One formatter shared by both listener callbacks. The label starts at today's date; a day
        // tap shows the tapped date and a month scroll shows the first day of the new month. Each
        // bind replaces the listener.
        final SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

        final String curret_date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        ((HeaderViewHolder) holder).date.setText(curret_date);

        ((HeaderViewHolder) holder).compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                ((HeaderViewHolder) holder).date.setText(dateFormatForDisplaying.format(dateClicked));
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                Log.d("mo", "Month was scrolled to: " + firstDayOfNewMonth);
                ((HeaderViewHolder) holder).date.setText(dateFormatForDisplaying.format(firstDayOfNewMonth));
            }
        });

        ((HeaderViewHolder) holder).pieChartViewDonut.setRotationEnabled(false);
        ((HeaderViewHolder) holder).pieChartViewDonut.setDragDecelerationFrictionCoef(0.95f);
        ((HeaderViewHolder) holder).pieChartViewDonut.setHoleRadius(0f);
        ((HeaderViewHolder) holder).pieChartViewDonut.setDrawHoleEnabled(false);
        ((HeaderViewHolder) holder).pieChartViewDonut.animateX(2000);
        ((HeaderViewHolder) holder).pieChartViewDonut.animateY(2000);
        ((HeaderViewHolder) holder).pieChartViewDonut.getDescription().setEnabled(false);
        ((HeaderViewHolder) holder).pieChartViewDonut.getLegend().setEnabled(false);

        // The donut's appearance is set above with no hole and no legend; this call loads the
        // slices and also overwrites the yData and trainingName fields.
        addDataSetPieChartDonut(((HeaderViewHolder) holder).pieChartViewDonut);

    }

    /*Linechart*/

    private void homeViewLineChartData(final RecyclerView.ViewHolder holder) {
        // Both charts share one try, so an exception while filling the training chart, such as
        // NumberFormatException from non-numeric text, also skips the stylist chart; the exception
        // is only logged.
        try {

            setBarChartData(((HeaderViewHolder) holder).conductedChart);
            setBarChartDataStylist(((HeaderViewHolder) holder).stylistChart);

        } catch (Exception e) {
            Log.d(TAG, "homeViewLineChartData: " + e.toString());
        }

    }

    /**
     * Both line chart methods reallocate these two arrays, so the stylist chart replaces the
     * training chart's values. Each chart's label formatter reads its own xEntrys copy, so the
     * first chart's labels survive.
     */
    private String[] xDataConducted;
    private float[] yDataConducted;
    private String[] xData = new String[]{"GOLD", "KA - EL", "KA - PT", "SILVER"};


    /**
     * Draws a line chart, despite the method and parameter names. Each row must hold a label in
     * column 0 and numeric text in column 1, and at most six rows fit. Text that is not a number
     * throws NumberFormatException, which the caller catches and logs. Six points are always
     * plotted: with four rows, x 0 to 3 hold real values and x 4 and 5 keep 0 with empty labels. An
     * empty result leaves the chart as it was.
     */
    private void setBarChartData(LineChart BarChart) {

        Cursor cursor = mDatabaseConnection.gettraininglinechartData();
        // Fresh six-slot arrays start at 0 and null, so slots without a row plot y = 0 with no
        // label.
        yDataConducted = new float[6];
        xDataConducted = new String[6];

        // The finally closes the cursor even when parsing throws mid-loop; the exception then
        // propagates to homeViewLineChartData.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            try {
                for (int i = 0; i < cursor.getCount(); i++) {
                    yDataConducted[i] = Float.parseFloat(cursor.getString(1));
                    xDataConducted[i] = cursor.getString(0);

                    Log.d(TAG, "setBarChartData: " + "yDataConducted" + yDataConducted[i]);
                    Log.d(TAG, "setBarChartData: " + "xDataConducted" + xDataConducted[i]);
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
            ArrayList<Entry> barEntries = new ArrayList<>();
            ArrayList<String> xEntrys = new ArrayList<>();
            // All six slots become entries at x 0 to 5, whether or not a row filled them.
            for (int i = 0; i < yDataConducted.length; i++) {
                barEntries.add(new Entry(i, yDataConducted[i]));
            }

            for (int i = 0; i < xDataConducted.length; i++) {
                xEntrys.add(xDataConducted[i]);
            }


            LineDataSet dataEntries = new LineDataSet(barEntries, "ACHMT");
            dataEntries.setValueTextColor(R.color.black);
            dataEntries.setColor(Color.parseColor("#7500ca"));  //Line Color
            dataEntries.setCircleColor(Color.parseColor("#7500ca")); //circle color
            dataEntries.setLineWidth(1f);
            dataEntries.setCircleRadius(5f);
            dataEntries.setDrawCircleHole(false);


            dataEntries.setDrawValues(false);


            XAxis axisHour = BarChart.getXAxis();
            axisHour.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 keeps axis labels on whole x values, which matches one label slot per
            // index.
            axisHour.setGranularity(1f);
            axisHour.setGranularityEnabled(true);
            axisHour.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // The index wraps by the list size, six, so x 0 to 5 map to themselves and an
                    // x of 7 would map to slot 1. Slots not filled by a row hold null and show as
                    // an empty label.
                    String label = xEntrys.get((int) value % xEntrys.size());
                    return label != null ? label : "";

                }
            });

            YAxis yAxisRight = BarChart.getAxisRight();
            yAxisRight.setEnabled(false);

            LineData theData = new LineData(dataEntries);
            BarChart.getXAxis().setDrawGridLines(true);
            BarChart.getAxisLeft().setDrawGridLines(true);
            BarChart.getAxisRight().setDrawGridLines(true);
            BarChart.getAxisLeft().setDrawAxisLine(true);
            BarChart.getAxisRight().setDrawAxisLine(true);
            BarChart.getAxisLeft().setDrawLabels(true);   // left y-axis
            BarChart.getAxisRight().setDrawLabels(true);  // right y-axis
            BarChart.getLegend().setEnabled(true);        // Show the legend
            BarChart.setDescription(null);
            theData.setValueTextColor(R.color.black);
            // Replaces any earlier data on the chart, and invalidate forces a redraw with the new
            // data.
            BarChart.setData(theData);
            // Refresh
            BarChart.invalidate();

        } else if (cursor != null) {
            cursor.close();
        }


    }

    /**
     * Same steps as setBarChartData but reads getstylistlinechartData into the stylist chart. The
     * same limit of six rows holds, labels wrap by six, and the data set is also labelled "ACHMT".
     * It reallocates the shared arrays, discarding the training chart's values.
     */
    private void setBarChartDataStylist(LineChart stylistChart) {

        Cursor cursor = mDatabaseConnection.getstylistlinechartData();
        yDataConducted = new float[6];
        xDataConducted = new String[6];

        // The same row layout as the training query: a label in column 0 and numeric text in
        // column 1; more than six rows would overrun the six-slot arrays.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            try {
                for (int i = 0; i < cursor.getCount(); i++) {
                    yDataConducted[i] = Float.parseFloat(cursor.getString(1));
                    xDataConducted[i] = cursor.getString(0);

                    Log.d(TAG, "setBarChartData: " + "yDataConducted" + yDataConducted[i]);
                    Log.d(TAG, "setBarChartData: " + "xDataConducted" + xDataConducted[i]);
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
            ArrayList<Entry> barEntries = new ArrayList<>();
            ArrayList<String> xEntrys = new ArrayList<>();
            for (int i = 0; i < yDataConducted.length; i++) {
                barEntries.add(new Entry(i, yDataConducted[i]));
            }

            for (int i = 0; i < xDataConducted.length; i++) {
                xEntrys.add(xDataConducted[i]);
            }


            LineDataSet dataEntries = new LineDataSet(barEntries, "ACHMT");
            dataEntries.setValueTextColor(R.color.black);
            dataEntries.setColor(Color.parseColor("#7500ca"));  //Line Color
            dataEntries.setCircleColor(Color.parseColor("#7500ca")); //circle color
            dataEntries.setLineWidth(1f);
            dataEntries.setCircleRadius(5f);
            dataEntries.setDrawCircleHole(false);


            dataEntries.setDrawValues(false);


            XAxis axisHour = stylistChart.getXAxis();
            axisHour.setPosition(XAxis.XAxisPosition.BOTTOM);
            axisHour.setGranularity(1f);
            axisHour.setGranularityEnabled(true);
            axisHour.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // Same wrap as the training chart: the value modulo six picks the label, and
                    // an unfilled slot gives an empty string.
                    String label = xEntrys.get((int) value % xEntrys.size());
                    return label != null ? label : "";

                }
            });

            YAxis yAxisRight = stylistChart.getAxisRight();
            yAxisRight.setEnabled(false);

            LineData theData = new LineData(dataEntries);
            stylistChart.getXAxis().setDrawGridLines(true);
            stylistChart.getAxisLeft().setDrawGridLines(true);
            stylistChart.getAxisRight().setDrawGridLines(true);
            stylistChart.getAxisLeft().setDrawAxisLine(true);
            stylistChart.getAxisRight().setDrawAxisLine(true);
            stylistChart.getAxisLeft().setDrawLabels(true);   // left y-axis
            stylistChart.getAxisRight().setDrawLabels(true);  // right y-axis
            stylistChart.getLegend().setEnabled(true);        // Show the legend
            stylistChart.setDescription(null);
            theData.setValueTextColor(R.color.black);
            stylistChart.setData(theData);
            // Refresh
            stylistChart.invalidate();

        } else if (cursor != null) {
            cursor.close();
        }


    }

    /**
     * Builds a fixed TARGET line from six constant points at even x positions 0 to 10; no query is
     * involved, so the result is the same on every call.
     */
    private ArrayList<ILineDataSet> getDataSetTraining() {
        ArrayList<Entry> lineEntries1 = new ArrayList<>();
        lineEntries1.add(new Entry(0f, Float.parseFloat("10")));
        lineEntries1.add(new Entry(2f, Float.parseFloat("9")));
        lineEntries1.add(new Entry(4f, Float.parseFloat("11")));
        lineEntries1.add(new Entry(6f, Float.parseFloat("23")));
        lineEntries1.add(new Entry(8f, Float.parseFloat("13")));
        lineEntries1.add(new Entry(10f, Float.parseFloat("17")));

        LineDataSet lineDataSet1 = new LineDataSet(lineEntries1, "TARGET");
        lineDataSet1.setColor(R.color.textcolorbrown);
        lineDataSet1.setValueTextColor(R.color.black);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);


        Log.d(TAG, "getDataSet: " + dataSets);

        return dataSets;
    }

    /**
     * Builds two fixed bar sets: TARGET at x 0 and 3 and ACHMT at x 1 and 4, so the two sets sit
     * side by side at different x values rather than stacked.
     */
    private ArrayList<IBarDataSet> getDataSetStylist() {
        ArrayList<BarEntry> lineEntries1 = new ArrayList<>();
        lineEntries1.add(new BarEntry(0f, Float.parseFloat("48")));
        lineEntries1.add(new BarEntry(3f, Float.parseFloat("49")));

        ArrayList<BarEntry> lineEntries2 = new ArrayList<>();
        lineEntries2.add(new BarEntry(1f, Float.parseFloat("0")));
        lineEntries2.add(new BarEntry(4f, Float.parseFloat("0")));

        BarDataSet lineDataSet1 = new BarDataSet(lineEntries1, "TARGET");
        lineDataSet1.setColor(R.color.textcolorbrown);
        lineDataSet1.setValueTextColor(R.color.black);

        BarDataSet lineDataSet2 = new BarDataSet(lineEntries2, "ACHMT");
        lineDataSet2.setValueTextColor(R.color.black);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);


        Log.d(TAG, "getDataSet: " + dataSets);

        return dataSets;
    }

    /**
     * Filled by addDataSetPieChartDonut from column 0 and read by that chart's selection listener
     * when a slice is tapped, so a tap shows the names from the most recent fill.
     */
    private String[] trainingName;
    private Integer yNewData[];
    private int yDataPie[];


    //############ start PieChart View  4 , SALON TARGET##################

    private void homeViewPiChart(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).salonTracking.setOnClickListener(new View.OnClickListener() {
            // A tap passes SalonTrackingNew to Util.pushNext, with no salon code, unlike the popup
            // list taps.
            @Override
            public void onClick(View v) {
                Util.pushNext(mContext, SalonTrackingNew.class);
            }
        });

        ((HeaderViewHolder) holder).piChartView.setRotationEnabled(false);
        ((HeaderViewHolder) holder).piChartView.setDragDecelerationFrictionCoef(.95f);
        ((HeaderViewHolder) holder).piChartView.setCenterText("           ");
        ((HeaderViewHolder) holder).piChartView.setCenterTextSize(2131165298f);
        ((HeaderViewHolder) holder).piChartView.setDrawEntryLabels(true);
        ((HeaderViewHolder) holder).piChartView.animateX(2000);
        ((HeaderViewHolder) holder).piChartView.animateY(2000);
        ((HeaderViewHolder) holder).piChartView.getDescription().setEnabled(false);

        // Loads the channel slices; this also reallocates yData to four slots, after the donut
        // chart set it to six earlier in the same bind.
        addDataSet(((HeaderViewHolder) holder).piChartView);


    }

    /**
     * Shared by both pie methods and replaced by whichever ran last; within one header bind the
     * channel chart runs last.
     */
    private float[] yData;

    /**
     * Maps an axis value to mvalues by truncating it, so 2.7 reads index 2. There is no wrap, so a
     * value past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public class MyXValueFormatter implements IAxisValueFormatter {
        private String[] mvalues;

        public MyXValueFormatter(String[] values) {
            this.mvalues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mvalues[(int) value];
        }
    }

    //################### End PieChart view 4 ,SALON TARGET ########################

    //################### PIE Chart donut ##########################
    public void addDataSetPieChartDonut(PieChart MPPieChart) {


        Cursor cursor = mDatabaseConnection.getpiechartData();

        // New Java float arrays start at 0, so slots without a row stay 0 and still become slices
        // below.
        yData = new float[6];
        trainingName = new String[6];

        for (int i = 1; i < 6; i++) {
            yData[i] = 0;
        }

        // Row i fills slot i, with the value from column 1 and the name from column 0; a seventh
        // row would overrun the six-slot arrays.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                yData[i] = Float.parseFloat(cursor.getString(1));
                trainingName[i] = cursor.getString(0);

                cursor.moveToNext();
            }
        }
        cursor.close();


        try {


            ArrayList<PieEntry> yValues = new ArrayList<>();
            ArrayList<String> xValues = new ArrayList<>();

            for (int i = 0; i < yData.length; i++) {
                // The second argument is boxed as the entry's data object, so slices carry no
                // label text. Zero-valued slots still add entries.
                yValues.add(new PieEntry(yData[i], yData[i]));
            }

            LegendEntry legendEntry1 = new LegendEntry("EIMI Product", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#fed8b1"));

            LegendEntry legendEntry2 = new LegendEntry("SP Product", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#E6F69D"));

            LegendEntry legendEntry3 = new LegendEntry("Professional", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#AADEA7"));

            LegendEntry legendEntry4 = new LegendEntry("Care Product", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#64C2A6"));

            LegendEntry legendEntry5 = new LegendEntry("Col Correction", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#2D87BB"));

            LegendEntry legendEntry6 = new LegendEntry("Col Techniques", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#DAA520"));


            // All six values at 0, which includes an empty cursor, switches to a placeholder: one
            // extra zero entry, the data set "No Data", a single colour and hidden values. The
            // method returns before any selection listener is set.
            if (yData[0] == 0 && yData[1] == 0 && yData[2] == 0 && yData[3] == 0 && yData[4] == 0 && yData[5] == 0) {

                LegendEntry legendEntry11 = new LegendEntry("EIMI Product", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#fed8b1"));

                LegendEntry legendEntry22 = new LegendEntry("SP Product", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#E6F69D"));

                LegendEntry legendEntry33 = new LegendEntry("Professional", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#AADEA7"));

                LegendEntry legendEntry44 = new LegendEntry("Care Product", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#64C2A6"));

                LegendEntry legendEntry55 = new LegendEntry("Col Correction", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#2D87BB"));

                LegendEntry legendEntry66 = new LegendEntry("Col Techniques", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#DAA520"));

                yValues.add(new PieEntry(0));
                PieDataSet dataSet = new PieDataSet(yValues, "No Data");
                PieData data = new PieData(dataSet);
                MPPieChart.setData(data);
                MPPieChart.invalidate();

                data.setValueTextSize(mContext.getResources().getDimension(R.dimen._4sdp) / mContext.getResources().getDisplayMetrics().density);


                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(Color.parseColor("#af6e96"));
                dataSet.setColors(colors);
                data.setDrawValues(false);


                return;
            }


            // Slice colours below are used in order, so slot 0 gets the first colour and slot 5
            // the sixth.
            PieDataSet dataSet = new PieDataSet(yValues, "");

            dataSet.setValueTextSize(2.1311657E09F);
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);

            // Slice values are shown as whole numbers; IntValueFormatter truncates, so 12.9 shows
            // as "12".
            IValueFormatter formatter = new IntValueFormatter();

            dataSet.setValueFormatter(formatter);


            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#fed8b1"));
            colors.add(Color.parseColor("#FEAE65"));
            colors.add(Color.parseColor("#E6F69D"));
            colors.add(Color.parseColor("#AADEA7"));
            colors.add(Color.parseColor("#64C2A6"));
            colors.add(Color.parseColor("#2D87BB"));

            dataSet.setColors(colors);

            String[] name = {"CYTD", "LYTD"};
            int cytdcolor = Color.parseColor("#00e676");
            int lytdcolor = Color.parseColor("#ffc107");


            MPPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {


                    Log.d(TAG, "onValueSelected: " +
                            h.getY());
                    Log.d(TAG, "onValueSelected: " +
                            h.getX());
                    // For a pie highlight the x is the entry's index, so tapping the third slice
                    // reads trainingName[2], the name from the third row. A slot no row filled
                    // holds null.
                    int ind = (int) h.getX();
                    String name = trainingName[ind];

                    Log.d(TAG, "onValueSelected: " + name);
                    Toast.makeText(mContext, name, Toast.LENGTH_LONG).show();


                }

                @Override
                public void onNothingSelected() {

                }
            });

            // create pie data object with the dataset
            PieData data = new PieData(dataSet);

            MPPieChart.setData(data);
            MPPieChart.invalidate();

            // Converts the pixel dimension back to dp for MPAndroidChart. Being set on the PieData
            // after the data set's own size, it applies to every data set and replaces the size
            // set above.
            data.setValueTextSize(mContext.getResources().getDimension(R.dimen._4sdp) / mContext.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            Log.d("DashBoardAdapter", e.toString());
        }
    }


    //################### PIE Chart home view 4  ##########################

    public void addDataSet(PieChart pieChart) {


        // Reads up to four rows, value only from column 1. Row order decides the slot: first row
        // gold, then KA-EL, KA-PT and silver, matching the colours and legend entries below.
        Cursor cursor = mDatabaseConnection.getChannel();

        yData = new float[4];

        for (int i = 0; i < 4; i++) {
            yData[i] = 0;
        }

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                yData[i] = Float.parseFloat(cursor.getString(1));
                cursor.moveToNext();
            }
        }
        cursor.close();


        try {


            ArrayList<PieEntry> yValues = new ArrayList<>();
            ArrayList<String> xValues = new ArrayList<>();

            for (int i = 0; i < yData.length; i++) {
                yValues.add(new PieEntry(yData[i], yData[i]));
            }


            // Legend text appends the float value, so a slot holding 12 shows as "GOLD (12.0)".
            LegendEntry legendEntry1 = new LegendEntry("GOLD (" + yData[0] + ")", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("DAA520"));

            LegendEntry legendEntry2 = new LegendEntry("KA-EL (" + yData[1] + ")", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#00ff00"));

            LegendEntry legendEntry3 = new LegendEntry("KA-PT (" + yData[2] + ")", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("ff0000"));

            LegendEntry legendEntry4 = new LegendEntry("SILVER (" + yData[3] + ")", Legend.LegendForm.DEFAULT,
                    Float.NaN, Float.NaN, null, ColorTemplate.rgb("#C0C0C0"));


            // When all four values are 0, including an empty cursor, the chart shows a single
            // placeholder slice with values hidden. Its custom legend fixes every label at "(0.0)"
            // with white text, drawn as lines to the left of the chart, and the method returns
            // before the normal path.
            if (yData[0] == 0 && yData[1] == 0 && yData[2] == 0 && yData[3] == 0) {

                LegendEntry legendEntry11 = new LegendEntry("GOLD (0.0)", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("DAA520"));

                LegendEntry legendEntry22 = new LegendEntry("KA-EL (0.0)", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#00ff00"));

                LegendEntry legendEntry33 = new LegendEntry("KA-PT (0.0)", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("ff0000"));

                LegendEntry legendEntry44 = new LegendEntry("SILVER (0.0)", Legend.LegendForm.DEFAULT,
                        Float.NaN, Float.NaN, null, ColorTemplate.rgb("#C0C0C0"));


                LegendEntry[] list = {legendEntry11, legendEntry22, legendEntry33, legendEntry44};
                Legend l = pieChart.getLegend();
                l.setCustom(list);
                l.setTextColor(Color.parseColor("#ffffff"));
                l.setTextSize(12F);

                yValues.add(new PieEntry(0));
                PieDataSet dataSet = new PieDataSet(yValues, "No Data");
                PieData data = new PieData(dataSet);
                pieChart.setData(data);
                pieChart.invalidate();

                data.setValueTextSize(mContext.getResources().getDimension(R.dimen._4sdp) / mContext.getResources().getDisplayMetrics().density);


                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(Color.parseColor("#af6e96"));
                dataSet.setColors(colors);
                data.setDrawValues(false);

                Legend legend = pieChart.getLegend();
                legend.setForm(Legend.LegendForm.LINE);
                legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);


                return;
            }


            PieDataSet dataSet = new PieDataSet(yValues, "");

            dataSet.setValueTextSize(2.1311657E09F);
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);


            // slice colors: gold, KA-EL, KA-PT, silver
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#DAA520"));
            colors.add(Color.parseColor("#00ff00"));
            colors.add(Color.parseColor("#ff0000"));
            colors.add(Color.parseColor("#C0C0C0"));


            dataSet.setColors(colors);


            String[] name = {"CYTD", "LYTD"};
            int cytdcolor = Color.parseColor("#00e676");
            int lytdcolor = Color.parseColor("#ffc107");
            // Installs the four value-bearing legend entries. The later setTextColor(Color.BLACK)
            // replaces the white set just before, so legend text is black on this path and white
            // on the no-data path.
            LegendEntry[] list = {legendEntry1, legendEntry2, legendEntry3, legendEntry4};
            Legend legend = pieChart.getLegend();
            legend.setCustom(list);
            legend.setTextColor(Color.parseColor("#ffffff"));
            legend.setTextSize(12F);
            legend = pieChart.getLegend();
            legend.setForm(Legend.LegendForm.LINE);
            legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
            legend.setTextColor(Color.BLACK);
            legend.setDrawInside(false);

            // create pie data object with the dataset
            PieData data = new PieData(dataSet);

            // setData replaces any earlier slices, including a previous placeholder, and
            // invalidate redraws.
            pieChart.setData(data);
            pieChart.invalidate();

            // As in the donut chart, the pixel dimension is turned back into dp, and being set on
            // the PieData it applies to every data set, replacing the size set above.
            data.setValueTextSize(mContext.getResources().getDimension(R.dimen._4sdp) / mContext.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            Log.d("DashBoardAdapter", e.toString());
        }
    }

    /**
     * Fills the five text views of one row: sku from getProductgroup, target from getAmT_MTD,
     * value from getAmT_YTD, and a and ab from getNoofcustomeR_MTD and getNoofcustomeR_YTD.
     */
    private void setDTRData(RecyclerView.ViewHolder holder, int position) {
        // position 0 is the header, so items are offset by one
        DTRModel dtrModel = dtrModels.get(position - 1);
        ((ItemViewHolder) holder).sku.setText(dtrModel.getProductgroup());
        ((ItemViewHolder) holder).target.setText(dtrModel.getAmT_MTD());
        ((ItemViewHolder) holder).value.setText(dtrModel.getAmT_YTD());
        ((ItemViewHolder) holder).a.setText(dtrModel.getNoofcustomeR_MTD());
        ((ItemViewHolder) holder).ab.setText(dtrModel.getNoofcustomeR_YTD());


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The order matters for shared state: homeViewCalender fills the donut, which sets yData
        // to six slots, before homeViewPiChart sets it to four. Every header bind runs all the
        // header queries again on the thread that binds views.
        if (holder instanceof HeaderViewHolder) {
            homeViewCalender(holder);  //CALENDER
            homeViewOne(holder);   //DSU VALUES
            homeViewTwo(holder);   //GSKO VALUES
            homeViewLineChartData(holder);  //LINE CHART
            homeViewPiChart(holder);     //SALON TARGET


        } else if (holder instanceof ItemViewHolder) {
            setDTRData(holder, position);
        }
    }


    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list gives a count of 1 and only the header
        // is shown.
        return dtrModels.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, so setDTRData can subtract one from the position without a
        // check.
        if (isPositionHeader(position))
            return HEADER_ITEM;
        return VIEW_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    /**
     * Static, so it holds no adapter reference. Most views are found in two steps, first the
     * section container (homeView1 to homeView4 or homeViewBarChartView) and then the child, so
     * each id must sit inside its named section of dashboard_header_view.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        // View 1
        TextView doortrainedach, styletrainedach, tdtach, udtach;
        LinearLayout homeView1LinearLayout;
        TextView doortrained, styletrained, udt, tdt, hoemprodText;
        LinearLayout conductedLayout, strainedLayout, uqtLayout, tdtLayout, homeProductivityTab;

        //View 2
        TextView gold, silver, key, others, currentMonth;
        //view 3
        CompactCalendarView compactCalendarView;
        TextView date;
        PieChart pieChartViewDonut;
        //view 4
        PieChart piChartView;
        TextView salonTracking;
        //line charts
        LineChart conductedChart, stylistChart;


        public HeaderViewHolder(View view) {
            super(view);

            // The anchor both header popups pass to showAtLocation.
            homeView1LinearLayout = view.findViewById(R.id.homeView1LinearLayout);

            //homeView1
            doortrained = view.findViewById(R.id.homeView1).findViewById(R.id.conducted);
            styletrained = view.findViewById(R.id.homeView1).findViewById(R.id.strained);
            udt = view.findViewById(R.id.homeView1).findViewById(R.id.udtrained);
            tdt = view.findViewById(R.id.homeView1).findViewById(R.id.tdtrained);
            hoemprodText = view.findViewById(R.id.homeView1).findViewById(R.id.hoemprodText);

            conductedLayout = view.findViewById(R.id.homeView1).findViewById(R.id.conductedLayout);
            strainedLayout = view.findViewById(R.id.homeView1).findViewById(R.id.strainedLayout);
            uqtLayout = view.findViewById(R.id.homeView1).findViewById(R.id.uqtLayout);
            tdtLayout = view.findViewById(R.id.homeView1).findViewById(R.id.tdtLayout);
            homeProductivityTab = view.findViewById(R.id.homeView1).findViewById(R.id.homeProductivityTab);

            //homeView2
            gold = view.findViewById(R.id.homeView2).findViewById(R.id.gold);
            silver = view.findViewById(R.id.homeView2).findViewById(R.id.silver);
            key = view.findViewById(R.id.homeView2).findViewById(R.id.key);
            others = view.findViewById(R.id.homeView2).findViewById(R.id.others);
            currentMonth = view.findViewById(R.id.homeView2).findViewById(R.id.currentmonth);

            //homeView3
            compactCalendarView = view.findViewById(R.id.homeView3).findViewById(R.id.compactcalendar_view);
            date = view.findViewById(R.id.homeView3).findViewById(R.id.dateset);
            pieChartViewDonut = view.findViewById(R.id.homeView3).findViewById(R.id.pieChartView);

            //homeView4;
            piChartView = view.findViewById(R.id.homeView4).findViewById(R.id.pieChart);
            salonTracking = view.findViewById(R.id.homeView4).findViewById(R.id.salonTracking);


            /*Line Chart*/

            conductedChart = view.findViewById(R.id.homeViewBarChartView).findViewById(R.id.traininglinechart);
            stylistChart = view.findViewById(R.id.homeViewBarChartView).findViewById(R.id.stylistlinechart);

        }
    }


    //dtr item
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each field is found by id in dtr_itemview_dashboard and filled by setDTRData on every
         * bind.
         */
        public TextView sku, target, value, a, ab;

        public ItemViewHolder(View view) {
            super(view);
            sku = view.findViewById(R.id.sku);
            target = view.findViewById(R.id.target);
            value = view.findViewById(R.id.value);
            a = view.findViewById(R.id.a);
            ab = view.findViewById(R.id.ab);
        }
    }

    /**
     * Casts to int, which truncates toward zero: 7.8 shows as "7" and -2.5 as "-2". An inner
     * class, so each instance is tied to an adapter instance.
     */
    public class IntValueFormatter implements IValueFormatter {


        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            return String.valueOf((int) value);
        }
    }
}
