/*
 * Builds the home dashboard from local database queries. `create` fills the brand report list, the
 * trained and category counters, and the `yData` slice values from cursors, then sets up the
 * calendar and pie chart. `initPieChart` has to run after `yData` is filled, because `addDataSet`
 * turns each value into a slice. Month scrolls on the calendar rewrite the date label. EventBus
 * strings sent to `onEvent` refresh the unread-notification badge or run the notification routine.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.ProgressWheel;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    private BarChart chart, chart2;
    private PieChart pieChart;
    /**
     * X-axis labels are placed at indices 0, 3 and 6, so each month name sits under the first bar
     * of a pair at x and x+1, with an empty slot as a gap before the next month.
     */
    private String[] dates = new String[]{"Apr", "", "", "May", "", "", "June", ""};
    /**
     * Same layout as `dates`: names at indices 0, 3, 6 and 8, blanks elsewhere, read through
     * `MyXValueFormatter` by truncated x value.
     */
    private String[] barchart2yaxis = new String[]{"PSR", "", "", "PRSL", "", "", "SSR", "", "SRSL"};
    LinearLayout mycustomers, teamManagment;
    DatabaseConnection databaseConnection;
    TextView doortrained, styletrained, udt, gold, silver, key, others;
    ListView dtrList;
    String storedDate;
    String currentdate;
    /**
     * Used only for the label written when the calendar scrolls to another month, so that label
     * has the same pattern as the initial date text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    CompactCalendarView compactCalendarView;
    TextView setDdate;
    /**
     * Category names in the order used by both the custom legend entries and `Piecolours` in
     * `addDataSet`, so the nth legend entry and the nth slice colour describe the same category.
     */
    private String[] xData = {"GOLD", "KA - EL", "KA - PT", "SILVER"};
    private int userType;
    private String dataareaid;
    private String userId;
    /**
     * One value per row of the channel cursor, filled in `create` before `initPieChart` reads it;
     * its length decides how many slices the pie gets.
     */
    private float[] yData;


    /**
     * The order here matters: views are looked up before the cursor data is written into them, and
     * `yData` is built before `initPieChart` so `addDataSet` sees the channel values.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        View view = inflateView(R.layout.activity_dashboard);
        initToolBar("Home", true);
        databaseConnection = new DatabaseConnection(this);
        displayFirebaseRegId();
        compactCalendarView = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        setDdate = (TextView) findViewById(R.id.dateset);
        // Shows today's date in dd-MMM-yyyy until the first month scroll replaces it.
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        setDdate.setText(currentDate);
        dtrList = (ListView) findViewById(R.id.listdtr);
        doortrained = (TextView) findViewById(R.id.doortrained);
        styletrained = (TextView) findViewById(R.id.styletrained);
        udt = (TextView) findViewById(R.id.udt);
        gold = (TextView) findViewById(R.id.gold);
        silver = (TextView) findViewById(R.id.silver);
        key = (TextView) findViewById(R.id.key);
        others = (TextView) findViewById(R.id.others);
        // Binds the brand report cursor to `dtrList` before the counters are filled; an empty
        // report leaves the list without an adapter.
        GetDtrshow();
        // Only the first row is read; columns 0, 2 and 4 go to the three trained counters. With no
        // rows, the TextViews keep their layout text.
        Cursor overall = databaseConnection.getdsu();
        if (overall != null && overall.getCount() > 0) {
            overall.moveToFirst();
            doortrained.setText(overall.getString(0));
            styletrained.setText(overall.getString(2));
            udt.setText(overall.getString(4));
        }
        if (overall != null) overall.close();
        // First row only: columns 0 to 3 go to gold, silver, key and others in that order; no rows
        // leaves the layout text in place.
        Cursor c5 = databaseConnection.getgsko();
        if (c5 != null && c5.getCount() > 0) {
            c5.moveToFirst();
            gold.setText(c5.getString(0));
            silver.setText(c5.getString(1));
            key.setText(c5.getString(2));
            others.setText(c5.getString(3));
        }
        if (c5 != null) c5.close();
        // Column 1 of every row is parsed as a float into `yData`, one slot per row, so three
        // channel rows give a three-slice pie; a non-numeric string throws NumberFormatException
        // out of `create`.
        Cursor channel = databaseConnection.getChannel();
        yData = new float[channel.getCount()];
        if (channel != null && channel.getCount() > 0) {
            channel.moveToFirst();
            for (int i = 0; i < channel.getCount(); i++) {
                yData[i] = Float.parseFloat(channel.getString(1));
                channel.moveToNext();
            }
        }
        if (channel != null) channel.close();
        // Opens the SalonTracking screen through `Util.pushNext` when the salonTracking view is
        // tapped.
        view.findViewById(R.id.salonTracking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.pushNext(HomeActivity.this, SalonTracking.class);
            }
        });

        // Runs after the counters are set; `initPieChart` depends on `yData` already being
        // populated above.
        initCalender();
        initPieChart();
    }

    /**
     * Day taps do nothing; a month scroll writes the first day of the new month into `setDdate`,
     * replacing today's date shown by `create`. `currentdate` is kept in yyyy-MM-dd form.
     */
    private void initCalender() {
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                Log.d("mo", "Month was scrolled to: " + firstDayOfNewMonth);
                setDdate.setText(simpleDateFormat.format(firstDayOfNewMonth));
            }
        });
        sharedPref.getString("date1");
        currentdate = String.valueOf(DateFormat.format("yyyy-MM-dd", new Date()));
    }

    private void initListener() {
        progressLayout = findViewById(R.id.progressLayout);
        progresswheel = (ProgressWheel) findViewById(R.id.progresswheel);
        int type = sharedPref.getInt("login_usertype");
        if (type == 13 || type == 14 || type == 15) {
            teamManagment.setVisibility(View.VISIBLE);
        }
    }

    private boolean validate() {
        userId = sharedPref.getString("login_usercode");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        Toast.makeText(getApplicationContext(), "Please Mark Attendance", Toast.LENGTH_SHORT).show();
        return true;
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    private void initBarChart() {
        BarData data = new BarData(getDataSet());
        chart.setData(data);
        chart.animateXY(2000, 2000);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.animateX(1500);
        chart.animateY(1500);
        chart.setDrawGridBackground(false);
        chart.setFitBars(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXValueFormatter(dates));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(13f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);

        YAxis lefty = chart.getAxisLeft();
        lefty.setAxisLineWidth(1f);
        lefty.setTextSize(13f);
        lefty.setAxisLineColor(Color.WHITE);
        lefty.setTextColor(Color.WHITE);

        YAxis y = chart.getAxisRight();
        y.setDrawLabels(false);
        chart.getXAxis().setTextColor(Color.WHITE);
        chart.getLegend().setTextColor(Color.WHITE);
        chart.getLegend().setTextSize(14);
        chart.invalidate();


    }

    private void initBarChart2() {
        chart2.setVisibility(View.GONE);
        BarData data = new BarData(getDataSet2());
        data.setBarWidth(0.5f);
        chart2.setData(data);
        chart2.animateXY(2000, 2000);
        chart2.getDescription().setEnabled(false);
        chart2.setTouchEnabled(true);
        chart2.animateX(1500);
        chart2.animateY(1500);
        chart2.setDrawGridBackground(false);
        chart2.setFitBars(true);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setValueFormatter(new MyXValueFormatter(barchart2yaxis));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(13f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);

        YAxis lefty = chart2.getAxisLeft();
        lefty.setAxisLineWidth(1f);
        lefty.setTextSize(16f);
        lefty.setAxisLineColor(Color.WHITE);
        lefty.setTextColor(Color.WHITE);
        lefty.setDrawLabels(false);

        YAxis y = chart2.getAxisRight();
        y.setDrawLabels(false);
        chart2.getXAxis().setTextColor(Color.WHITE);
        chart2.getLegend().setTextColor(Color.WHITE);
        chart2.getLegend().setTextSize(14);
        chart2.invalidate();
        chart2.getXAxis().setSpaceMax(1f);

    }

    /**
     * Turns a numeric axis position into a text label by indexing the array given at construction,
     * so one formatter class serves both label arrays.
     */
    public class MyXValueFormatter implements IAxisValueFormatter {
        private String[] mvalues;

        public MyXValueFormatter(String[] values) {
            this.mvalues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The cast truncates toward zero, so 3.0 and 3.9 both give index 3 ("May" in `dates`);
            // a position at or past the array length throws ArrayIndexOutOfBoundsException.
            return mvalues[(int) value];
        }

    }

    /**
     * Target bars sit at x 0, 3 and 6 and Achievement bars at 1, 4 and 7, pairing each month label
     * in `dates` with two adjacent bars.
     */
    private ArrayList<IBarDataSet> getDataSet() {
        ArrayList<BarEntry> g = new ArrayList<>();
        g.add(new BarEntry(0f, Float.parseFloat("20000")));
        g.add(new BarEntry(3f, Float.parseFloat("15000")));
        g.add(new BarEntry(6f, Float.parseFloat("10000")));

        ArrayList<BarEntry> g2 = new ArrayList<>();
        g2.add(new BarEntry(1f, Float.parseFloat("15000")));
        g2.add(new BarEntry(4f, Float.parseFloat("12000")));
        g2.add(new BarEntry(7f, Float.parseFloat("30000")));

        BarDataSet b1 = new BarDataSet(g, "Target");
        b1.setColor(getResources().getColor(R.color.barRed));

        BarDataSet b2 = new BarDataSet(g2, "Achievement");
        b2.setColor(getResources().getColor(R.color.barGreen));
        b2.setValueTextColor(Color.WHITE);

        ArrayList<IBarDataSet> dataset = new ArrayList<>();
        dataset.add(b1);
        dataset.add(b2);
        return dataset;
    }

    /**
     * Sale Rate at x 0 and 2, Required Rate at x 1 and 3, alternating so that each pair shares a
     * slot.
     */
    private ArrayList<IBarDataSet> getDataSet2() {
        ArrayList<BarEntry> g = new ArrayList<>();
        g.add(new BarEntry(0f, Float.parseFloat("20000")));
        g.add(new BarEntry(2f, Float.parseFloat("14000")));


        ArrayList<BarEntry> g2 = new ArrayList<>();
        g2.add(new BarEntry(1f, Float.parseFloat("35000")));
        g2.add(new BarEntry(3f, Float.parseFloat("8000")));

        BarDataSet b1 = new BarDataSet(g, "Sale Rate");
        b1.setColor(getResources().getColor(R.color.barRed));

        BarDataSet b2 = new BarDataSet(g2, "Required Rate");
        b2.setColor(getResources().getColor(R.color.barGreen));
        b2.setValueTextColor(Color.WHITE);

        ArrayList<IBarDataSet> dataset = new ArrayList<>();
        dataset.add(b1);
        dataset.add(b2);
        return dataset;
    }

    /**
     * Configures the pie's look and a fixed four-entry legend, then hands off to `addDataSet` for
     * the slice values from `yData`.
     */
    private void initPieChart() {
        pieChart = (PieChart) findViewById(R.id.pieChart);
        pieChart.setRotationEnabled(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setHoleRadius(50f);
        pieChart.setTransparentCircleAlpha(150);
        pieChart.setCenterText("           ");
        pieChart.setCenterTextSize(2.13116518E9f);
        pieChart.setDrawEntryLabels(true);
        pieChart.animateX(2000);
        pieChart.animateY(2000);
        pieChart.getDescription().setEnabled(false);
        // The custom legend colours match `Piecolours` in `addDataSet` entry by entry, so each
        // legend label names the slice drawn in that colour.
        LegendEntry legendEntry1 = new LegendEntry("GOLD", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("DAA520"));
        LegendEntry legendEntry2 = new LegendEntry("KA-EL", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("#00ff00"));
        LegendEntry legendEntry3 = new LegendEntry("KA-PT", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("ff0000"));
        LegendEntry legendEntry4 = new LegendEntry("SILVER", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.rgb("#C0C0C0"));
        LegendEntry[] legendEntries = {legendEntry1, legendEntry2, legendEntry3, legendEntry4};
        Legend legend = pieChart.getLegend();
        legend.setCustom(legendEntries);
        legend.setTextColor(Color.parseColor("#ffffff"));
        legend.setTextSize(18);

        addDataSet();
    }

    /**
     * Builds one `PieEntry` per `yData` value, with its index as the entry data. PieDataSet cycles
     * its colour list by index modulo its size, so with six channels the fifth and sixth slices
     * reuse the GOLD and KA-EL colours. Any exception here is shown as a toast instead of ending
     * `create`.
     */
    public void addDataSet() {

        try {
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<String> xyc = new ArrayList();
            for (int i = 0; i < yData.length; i++) {
                values.add(new PieEntry(yData[i], i));
            }
            // `xyc` collects the category names; slices carry no labels from it, and naming comes
            // only from the legend.
            for (int i = 0; i < xData.length; i++) {
                xyc.add(xData[i]);
            }
            PieDataSet pieDataSet = new PieDataSet(values, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(16f);
            ArrayList<Integer> Piecolours = new ArrayList<>();
            Piecolours.add(Color.parseColor("#DAA520"));
            Piecolours.add(Color.parseColor("#00ff00"));
            Piecolours.add(Color.parseColor("#ff0000"));
            Piecolours.add(Color.parseColor("#C0C0C0"));

            pieDataSet.setColors(Piecolours);
            String[] pieChartLegendText = {"CYTD", "LYTD"};
            int colorStart = Color.parseColor("#00e676");
            int colorStop = Color.parseColor("#ffc107");
            // Changes form, position and text colour on the legend that `initPieChart` already
            // gave custom entries; those entries are kept, and the black text set here overrides
            // the white set there.
            Legend legend = pieChart.getLegend();
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
            legend.setTextColor(Color.BLACK);
            PieData data = new PieData(pieDataSet);
            pieChart.setData(data);
            pieChart.invalidate();
            // Converts the dimension from pixels back to scaled units, because `setValueTextSize`
            // expects that unit. For example, a 30px dimension at a scaledDensity of 3 gives 10.
            data.setValueTextSize(getResources().getDimension(R.dimen.TenSp) / getResources().getDisplayMetrics().scaledDensity);

        } catch (Exception e) {
            Toast.makeText(HomeActivity.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the brand report cursor to `dtrList` through a SimpleCursorAdapter, which needs an
     * `_id` column in the cursor. The adapter reads the cursor while the list is shown, so the
     * cursor is not closed here.
     */
    @Override
    public void GetDtrshow() {

        Cursor cursor1 = databaseConnection.getBrandReport();

        if (cursor1 != null && cursor1.getCount() > 0) {
            cursor1.moveToFirst();
            // Pairs by position: productgroup goes to `sku`, amT_YTD to `target`, amT_MTD to
            // `value`, and the two customer counts to `a` and `ab` in the row layout.
            String from[] = {"productgroup", "amT_YTD", "amT_MTD", "noofcustomeR_YTD", "noofcustomeR_MTD"};
            int to[] = {R.id.sku, R.id.target, R.id.value, R.id.a, R.id.ab};
            SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this, R.layout.secondary_target_achievment_report_listss, cursor1, from, to);
            dtrList.setAdapter(adapter1);

        }
    }


    /**
     * Reads the first column of the first unread-notification row as a count string. "0" hides the
     * counter badge; any other value shows the badge with that text. No rows leaves the badge
     * unchanged.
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
        if (my_noti != null) my_noti.close();
    }

    /**
     * EventBus delivers posted strings here; only "updatenotification" and "executenotification"
     * trigger work, and every other string is ignored.
     */
    @Override
    @Subscribe
    public void onEvent(String status) {
        if (status.equals("updatenotification")) {
            updatenotification();
        } else if (status.equals("executenotification")) {
            executeNotifications();
        }
    }


}
