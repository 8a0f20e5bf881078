/*
 * Drives a home-screen RecyclerView whose rows come in five kinds, chosen by each Model's type:
 * two count panels, a calendar, a pie chart and a nested list. getItemViewType passes the type
 * through, onCreateViewHolder inflates one layout per type, and onBindViewHolder fills each holder
 * from the DatabaseConnection queries getdsu, getgsko, getChannel and getBrandReport. The count
 * panels read only the first cursor row, by column position, while the pie chart and the nested
 * list read every row through addDataSet and GetDtrshow. Each cursor is closed by the method that
 * opened it, after its rows are read.
 */
package net.fenvomex.wellaeducationapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.adapter.MyRecycleViewAdapter;
import net.fenvomex.wellaeducationapp.model.DTRModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SalonTracking;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Model;
import net.fenvomex.wellaeducationapp.utils.Util;

/**
 * Each bind runs its database query again, so a row that scrolls back into view shows current data
 * rather than values cached in the holder.
 */
public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the caller; getItemCount and each bind read it directly.
     */
    private ArrayList<Model> dataSet;
    Context mContext;
    int total_types;
    MediaPlayer mPlayer;
    private boolean fabStateVolume = false;
    private float[] yData;
    /**
     * Slice names in the same order as the custom legend entries and the four slice colors in
     * addDataSet.
     */
    private String[] xData = {"GOLD", "KA - EL", "KA - PT", "SILVER"};
    private DatabaseConnection mDatabaseConnection;
    /**
     * Reused on every bind of the DTR row; GetDtrshow clears it before refilling, and the nested
     * adapter it builds receives this same list.
     */
    ArrayList<DTRModel> dtrModels = new ArrayList<>();
    private RecyclerView recyclerViewlist;
    private RecyclerView recyclerView;
    /**
     * Nothing is queried here; all database work happens at bind time.
     */
    public MultiViewTypeAdapter(RecyclerView recyclerView, DatabaseConnection mDatabaseConnection, ArrayList<Model> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
        this.mDatabaseConnection = mDatabaseConnection;
        this.recyclerView=recyclerView;
    }

    /**
     * Holder for type 0: three counts taken from columns 0 to 2 of the first getdsu row, in that
     * order.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {

        TextView doortrained, styletrained, udt;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            this.doortrained = itemView.findViewById(R.id.doortrained);
            this.styletrained = itemView.findViewById(R.id.styletrained);
            this.udt = itemView.findViewById(R.id.udt);
        }
    }

    /**
     * Holder for type 2: the calendar, plus the text that shows the tapped or scrolled-to date.
     */
    public static class CalenderViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        CompactCalendarView compactCalendarView;

        public CalenderViewHolder(View itemView) {
            super(itemView);
            this.compactCalendarView = itemView.findViewById(R.id.compactcalendar_view);
            this.date = itemView.findViewById(R.id.dateset);
        }
    }

    /**
     * Holder for type 3: the pie chart, plus the text that opens the salon-tracking screen.
     */
    public static class PiChartView extends RecyclerView.ViewHolder {
        PieChart piChartView;
        TextView salonTracking;

        public PiChartView(View itemView) {
            super(itemView);
            this.piChartView = itemView.findViewById(R.id.pieChart);
            this.salonTracking = itemView.findViewById(R.id.salonTracking);
        }
    }

    /**
     * Holder for type 1: four counts taken from columns 0 to 3 of the first getgsko row, in the
     * order gold, silver, key, others.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        TextView gold, silver, key, others;

        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            this.gold = itemView.findViewById(R.id.gold);
            this.silver = itemView.findViewById(R.id.silver);
            this.key = itemView.findViewById(R.id.key);
            this.others = itemView.findViewById(R.id.others);
        }
    }

    /**
     * Holder for type 4: the nested list that GetDtrshow fills.
     */
    public static class DTRViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public DTRViewHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.recyleView);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // 0 = text, 1 = image, 2 = calendar, 3 = pie chart, 4 = DTR list
        switch (dataSet.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            // Any other type maps to -1, which matches no case in onCreateViewHolder, so that
            // method returns null for it.
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view_1, parent, false);
                viewHolder = new TextTypeViewHolder(v1);
                break;
            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view_2, parent, false);
                viewHolder = new ImageTypeViewHolder(v2);
                break;
            case 2:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view_3, parent, false);
                viewHolder = new CalenderViewHolder(v3);
                break;
            case 3:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view_4, parent, false);
                viewHolder = new PiChartView(v4);
                break;
            case 4:
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view_5, parent, false);
                viewHolder = new DTRViewHolder(v5);
                break;
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int listPosition) {
        // Only cases 0 and 1 assign c; cases 3 and 4 open and close their own cursors inside
        // addDataSet and GetDtrshow.
        Cursor c = null;
        Model object = dataSet.get(listPosition);
        // A null Model skips the switch, leaving the holder showing whatever it was last bound to.
        if (object != null) {
            switch (object.type) {
                case 0:
                    c = mDatabaseConnection.getdsu();
                    if (c != null && c.getCount() > 0) {
                        // Only the first row is used, and getString(0) to getString(2) map to the
                        // fields by position, so the query's column order must not change.
                        c.moveToFirst();
                        ((TextTypeViewHolder) holder).doortrained.setText(c.getString(0));
                        ((TextTypeViewHolder) holder).styletrained.setText(c.getString(1));
                        ((TextTypeViewHolder) holder).udt.setText(c.getString(2));
                    }
                    break;
                case 1:
                    c = mDatabaseConnection.getgsko();
                    if (c != null && c.getCount() > 0) {
                        c.moveToFirst();
                        ((ImageTypeViewHolder) holder).gold.setText(c.getString(0));
                        ((ImageTypeViewHolder) holder).silver.setText(c.getString(1));
                        ((ImageTypeViewHolder) holder).key.setText(c.getString(2));
                        ((ImageTypeViewHolder) holder).others.setText(c.getString(3));
                    }
                    break;
                case 2:

                    // Both formats share one pattern; with an English locale a day shows as a
                    // two-digit day, a three-letter month and a four-digit year, joined by
                    // hyphens.
                    @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormatMonth = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

                   // Today's date is written on every bind, so a rebind replaces any date the user
                   // had picked, and setListener replaces the listener from the previous bind.
                   @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    ((CalenderViewHolder) holder).date.setText(dateFormatForDisplaying.format(new Date()));
                    ((CalenderViewHolder) holder).compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
                        @Override
                        public void onDayClick(Date dateClicked) {
                            ((CalenderViewHolder) holder).date.setText(dateFormatMonth.format(dateClicked));
                        }

                        // When the month changes, the text moves to the first day of the new
                        // month, so the shown date follows the visible month.
                        @Override
                        public void onMonthScroll(Date firstDayOfNewMonth) {
                            Log.d("mo", "Month was scrolled to: " + firstDayOfNewMonth);
                            ((CalenderViewHolder) holder).date.setText(dateFormatMonth.format(firstDayOfNewMonth));
                        }
                    });

                    break;
                case 3:
                    ((PiChartView) holder).salonTracking.findViewById(R.id.salonTracking).setOnClickListener(new View.OnClickListener() {
                        // Opens SalonTracking through Util.pushNext with the adapter's context;
                        // the findViewById call above finds the salonTracking view itself, because
                        // a view returns itself when its own id matches.
                        @Override
                        public void onClick(View view) {
                            Util.pushNext(mContext,SalonTracking.class);
                        }
                    });
                    ((PiChartView) holder).piChartView.setRotationEnabled(false);
                    ((PiChartView) holder).piChartView.setDragDecelerationFrictionCoef(0.95f);
                    ((PiChartView) holder).piChartView.setHoleRadius(50f);
                   ((PiChartView) holder).piChartView.setTransparentCircleAlpha(150);
                    ((PiChartView) holder).piChartView.setCenterText("           ");
                    ((PiChartView) holder).piChartView.setCenterTextSize(2131165192);
                    ((PiChartView) holder).piChartView.setDrawEntryLabels(true);
                    ((PiChartView) holder).piChartView.animateX(2000);
                    ((PiChartView) holder).piChartView.animateY(2000);
                    ((PiChartView) holder).piChartView.getDescription().setEnabled(false);

                    // Labels and colors are tied to slices only by position, so they line up only
                    // if getChannel returns rows in the order gold, KA-EL, KA-PT, silver, which is
                    // also the order of the colors in addDataSet.
                    LegendEntry[] legendEntries = new LegendEntry[]{
                            new LegendEntry("GOLD", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("DAA520")),
                            new LegendEntry("KA-EL", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("#00ff00")),
                           new LegendEntry("KA-PT", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("ff0000")),
                            new LegendEntry("SILVER", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("#C0C0C0"))
                    };
                    // addDataSet runs after this and sets circle form, below-left position and
                    // black text on this same legend, so those settings replace the white text
                    // color set here.
                    Legend legend = ((PiChartView) holder).piChartView.getLegend();
                    legend.setCustom(legendEntries);
                    legend.setTextColor(Color.parseColor("#ffffff"));
                    legend.setTextSize(18f);
                    addDataSet(((PiChartView) holder).piChartView);
                    break;
                case 4:
                    GetDtrshow(((DTRViewHolder) holder).recyclerView);

                    break;
            }
        }
        // Closes the getdsu or getgsko cursor once its values have been copied into the TextViews.
        if (c != null) c.close();
    }
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Reads column 1 of every getChannel row as a slice value, builds one PieDataSet with fixed
     * colors and sets it on the chart. With three rows holding 40, 35 and 25, yData becomes {40,
     * 35, 25} and the chart shows three slices colored gold, green and red.
     */
    public void addDataSet(PieChart mChart) {

        Cursor c = mDatabaseConnection.getChannel();
        // The array is sized from the row count before any row is read, so an empty cursor gives a
        // zero-length array and a chart with no slices.
        yData = new float[c.getCount()];

        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                yData[i] = Float.parseFloat(c.getString(1));

                c.moveToNext();
            }
        }
        if (c != null) c.close();

        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        ArrayList<String> xEntrys = new ArrayList<>();
        try {
            for (int i = 0; i < yData.length; i++) {
                // The second PieEntry argument is the entry's data object, here the row index.
                yEntrys.add(new PieEntry((yData[i]), i));
            }

            for (int i = 0; i < xData.length; i++) {
                xEntrys.add(xData[i]);
            }

            //create the data set
            PieDataSet pieDataSet = new PieDataSet(yEntrys, "");
            // No gap is drawn between slices; a highlighted slice moves outward by 16.
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(16f);

            //add colors to dataset
            ArrayList<Integer> colors = new ArrayList<>();

            colors.add(Color.parseColor("#DAA520"));
            colors.add(Color.parseColor("#00ff00"));
            colors.add(Color.parseColor("#ff0000"));
            colors.add(Color.parseColor("#C0C0C0"));

            // Colors are given to slices in entry order, so any rows after the fourth reuse the
            // colors from the start.
            pieDataSet.setColors(colors);

            String[] desc = {"CYTD", "LYTD"};
            int colorGreen = Color.parseColor("#00e676");
            int colorOrange = Color.parseColor("#ffc107");
            Legend legend = mChart.getLegend();
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
            legend.setTextColor(Color.BLACK);
            //create pie data object
            PieData pieData = new PieData(pieDataSet);
            mChart.setData(pieData);
            // The value size below is the dimension in pixels divided by scaledDensity, so a
            // dimension of 30 px on a screen with scaledDensity 3 gives 10, which the chart takes
            // as a dp text size.
            mChart.invalidate();
            //set value text size
            pieData.setValueTextSize(mContext.getResources().getDimension(R.dimen.TenSp) / mContext.getResources().getDisplayMetrics().scaledDensity);
        } catch (Exception e) {

        }

    }

    /**
     * Copies every getBrandReport row into dtrModels using named columns, then gives the passed-in
     * nested RecyclerView a new vertical adapter over that list, and keeps the view in
     * recyclerViewlist. If the cursor is null or empty, nothing is cleared or attached, so the
     * nested list keeps whatever adapter it had before.
     */
    public void GetDtrshow(RecyclerView holder) {
        this.recyclerViewlist=holder;
        Cursor c = null;
        c = mDatabaseConnection.getBrandReport();
        if (c != null && c.getCount() > 0) {
            // rebuild the list so rebinding does not duplicate rows
            dtrModels.clear();
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {


                // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so
                // these names must match the query's result columns.
                String model = c.getString(c.getColumnIndexOrThrow("productgroup"));
                String amountYtd = c.getString(c.getColumnIndexOrThrow("amT_YTD"));
                String amountMtd = c.getString(c.getColumnIndexOrThrow("amT_MTD"));
                String customersYtd = c.getString(c.getColumnIndexOrThrow("noofcustomeR_YTD"));
                String customersMtd = c.getString(c.getColumnIndexOrThrow("noofcustomeR_MTD"));

                dtrModels.add(new DTRModel(model, amountYtd, amountMtd, customersYtd, customersMtd));

                c.moveToNext();

            }
            // A new adapter and layout manager are built on each bind; the existing ones are
            // replaced rather than updated.
            MyRecycleViewAdapter recyclerViewAdapter = new MyRecycleViewAdapter(dtrModels);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            recyclerViewlist.setLayoutManager(mLayoutManager);
            recyclerViewlist.setItemAnimator(new DefaultItemAnimator());
            recyclerViewlist.setAdapter(recyclerViewAdapter);
        }
        // Closed only after every row has been copied into DTRModel objects, since the nested
        // adapter reads from the list and not from the cursor.
        if (c != null) c.close();

    }


}
