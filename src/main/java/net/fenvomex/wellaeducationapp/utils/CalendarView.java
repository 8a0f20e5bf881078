/*
 * Shows a month as a six-week grid of days and colours each day from rows of the calendar table
 * read through DatabaseConnection. initControl inflates the layout, reads the date format, wires
 * the buttons and builds the first month. Each updateCalendar call rebuilds 42 Date cells starting
 * on the Sunday on or before the first of currentDate's month and reads all rows into models. It
 * then installs a new CalendarAdapter that matches each cell to a row by formatted date text.
 * Tapping a cell that has event text reports it to the EventHandler, which setEventHandler must
 * have set first.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.CalenderViewModel;

public class CalendarView extends LinearLayout {
    // for logging
    private static final String LOGTAG = "Calendar View";
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;
    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";
    /**
     * Header colours indexed by season. monthSeason maps a Calendar.MONTH value from 0 to 11 to an
     * index here; for example month 0 gives 2, the winter colour, and month 6 gives 0, the summer
     * colour.
     */
    int[] rainbow = new int[]{
            R.color.summer, R.color.fall, R.color.winter, R.color.spring
    };
    // month-season association (northern hemisphere)
    int[] monthSeason = new int[]{2, 2, 3, 3, 3, 0, 0, 0, 1, 1, 1, 2};
    // date format
    private String dateFormat;
    // current displayed month
    private Calendar currentDate = Calendar.getInstance();
    //event handling
    private EventHandler eventHandler = null;
    // internal components
    private LinearLayout header;
    private ImageView btnPrev;
    private ImageView btnNext;
    private TextView txtDate;
    private GridView grid;
    /**
     * Replaced by a new adapter on each updateCalendar; the scroll listener refreshes whichever
     * one is current.
     */
    private CalendarAdapter calendarAdapter;
    private TextView sunDay;
    /**
     * Set on each updateCalendar and used only to open the DatabaseConnection.
     */
    private Context mContext;
    private ArrayList<CalenderViewModel> eventModels = new ArrayList<>();


    /**
     * Does not call initControl, so this constructor inflates no layout and assigns no child
     * views.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context, attrs);
    }

    /**
     * Load control xml layout
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root adds the layout's children to this view, which is what
        // lets assignUiElements find them.
        inflater.inflate(R.layout.control_calendar, this);

        // Order matters: updateCalendar reads dateFormat, grid, header and txtDate, so the format
        // and views must be set first, and the scroll listener needs grid.
        loadDateFormat(attrs);
        assignUiElements();
        assignClickHandlers();

        updateCalendar(context);
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is AbsListView's idle state, so the visible cells are redrawn once
                // scrolling stops.
                if (scrollState == 0) {
                    calendarAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Reads the first attribute of the CalendarView styleable from the layout XML.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            // Without that attribute the title uses "MMM yyyy".
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            ta.recycle();
        }
    }

    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        header = (LinearLayout) findViewById(R.id.calendar_header);
        btnPrev = (ImageView) findViewById(R.id.calendar_prev_button);
        btnNext = (ImageView) findViewById(R.id.calendar_next_button);
        txtDate = (TextView) findViewById(R.id.calendar_date_display);
        grid = (GridView) findViewById(R.id.calendar_grid);
        sunDay = (TextView) findViewById(R.id.Sunday);
    }

    private void assignClickHandlers() {
        // add one month and refresh UI
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add carries into the year, so a month after December is January of the
                // next year; the grid and title are then rebuilt.
                currentDate.add(Calendar.MONTH, 1);
                updateCalendar(getContext());
            }
        });

        // subtract one month and refresh UI
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, -1);
                updateCalendar(getContext());
            }
        });

        // clicking a day that has an event
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are the cell Dates, so the item at this position is the
                // tapped day.
                Date date = (Date) parent.getItemAtPosition(position);
                TextView dayNumber = (TextView) view.findViewById(R.id.date);
                TextView eventName = (TextView) view.findViewById(R.id.eventName);
                TextView dateTV = (TextView) view.findViewById(R.id.dateTV);
                String goalName = eventName.getText().toString();
                String date_str = dateTV.getText().toString();
                // Cells with no event text ignore the tap, and the handler is not called.
                if (goalName.length() == 0) {
                    return;
                }

                int day = date.getDate();

                // Every day of the downloaded plan opens. setEventHandler must have been called
                // before such a tap.
                eventHandler.onDayLongPress((Date) parent.getItemAtPosition(position), goalName, date_str);
                // Flips the day number between green and black on each tap. getView resets the
                // colour whenever the cell is drawn again.
                if (dayNumber.getCurrentTextColor() == Color.GREEN) {
                    dayNumber.setTextColor(Color.BLACK);
                } else {
                    dayNumber.setTextColor(Color.GREEN);
                }
            }
        });
    }


    /**
     * Display dates correctly in grid
     */
    public void updateCalendar(Context context) {
        // A null event set means no extra day set is passed to the adapter.
        updateCalendar(null, context);
    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar(HashSet<Date> events, Context context) {
        ArrayList<Date> cells = new ArrayList<>();
        // Works on a copy so that moving to the grid's start does not change the displayed month.
        Calendar calendar = (Calendar) currentDate.clone();
        int firstDayText = 0;
        mContext = context;
        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this steps back to the Sunday on or
        // before the 1st. For example, a 1st on a Wednesday (4) steps back 3 days; a 1st on a
        // Sunday stays put.
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

        // fill cells
        while (cells.size() < DAYS_COUNT) {
            // 42 cells are six full weeks, which covers any month whatever weekday it starts on.
            Date date = calendar.getTime();
            cells.add(date);
            calendar.add(Calendar.DATE, 1);
        }

        DatabaseConnection connection = new DatabaseConnection(mContext);
        try {
            eventModels.clear();
            Cursor cursor = connection.getCalender();

            // A null cursor leaves the grid with its previous adapter, or with none on the first
            // call.
            if (cursor != null) {
                ArrayList<CalenderViewModel> calenderModels = new ArrayList<>();
                // Rows are kept in cursor order. The adapter finds each cell's row by its date.
                cursor.moveToFirst();
                // Reads every row from first to last. A missing "shorT_DESC", "date" or "status"
                // column makes getColumnIndexOrThrow throw, and the catch builds the grid without
                // events.
                for (int i = 0; i < cursor.getCount(); i++) {

                    calenderModels.add(new CalenderViewModel(
                            cursor.getString(cursor.getColumnIndexOrThrow("shorT_DESC")),
                            cursor.getString(cursor.getColumnIndexOrThrow("date")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                    ));
                    cursor.moveToNext();
                }
                cursor.close();
                // The first three letters of row 0's day name set firstDayText, with
                // Sunday at 0. An unmatched name also leaves 0. A name shorter than three
                // characters throws, and the catch below shows the month's days without events.
                String dayofWeek = connection.getDayCalender().substring(0, 3);
                switch (dayofWeek) {
                    case "Mon":
                        firstDayText = 1;
                        break;
                    case "Tue":
                        firstDayText = 2;
                        break;
                    case "Wed":
                        firstDayText = 3;
                        break;
                    case "Thu":
                        firstDayText = 4;
                        break;
                    case "Fri":
                        firstDayText = 5;
                        break;
                    case "Sat":
                        firstDayText = 6;
                        break;
                    case "Sun":
                        break;
                }
                // firstDayText is handed to the adapter as its index argument.
                calendarAdapter = new CalendarAdapter(getContext(), cells, events, calenderModels, firstDayText);
                grid.setAdapter(calendarAdapter);
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            // On any failure in the database step the grid still shows the 42 days, with an empty
            // row list, so every cell gets no event and a white background.
            calendarAdapter = new CalendarAdapter(getContext(), cells, events, new ArrayList<CalenderViewModel>(), firstDayText);
            grid.setAdapter(calendarAdapter);
        }

        // update title
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // The title shows currentDate's month in dateFormat.
        txtDate.setText(sdf.format((currentDate.getTime())));

        // set header color according to current season
        int month = currentDate.get(Calendar.MONTH);
        int season = monthSeason[month];
        int color = rainbow[season];

        // The header colour follows the displayed month through monthSeason and rainbow.
        header.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Assign event handler to be passed needed events
     */
    public void setEventHandler(EventHandler eventHandler) {
        // Must be set before the user taps a day with event text, since the click listener calls
        // it without checking for null.
        this.eventHandler = eventHandler;
    }

    /**
     * This interface defines what events to be reported to
     * the outside world
     */
    public interface EventHandler {
        /**
         * Called from a single tap on a cell with event text, with the cell's date, its event text
         * and the row's date text.
         */
        void onDayLongPress(Date date, String goalName, String date_str);
    }

    /**
     * Adapter for calendar days
     */
    private class CalendarAdapter extends ArrayAdapter<Date> {
        int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
        private LayoutInflater inflater;
        ArrayList<CalenderViewModel> calenderModelArrayList;
        /**
         * Holds the Date of the cell most recently drawn; getView overwrites it on each call.
         */
        private Date date;
        private int mIndex;
        private HashSet<Date> eventDays;

        /**
         * The index argument is stored as mIndex. The row list is searched again in each getView
         * call.
         */
        public CalendarAdapter(Context context, ArrayList<Date> days, HashSet<Date> eventDays, ArrayList<CalenderViewModel> calenderModelArrayList, int index) {
            super(context, R.layout.control_calendar_day, days);
            this.eventDays = eventDays;
            inflater = LayoutInflater.from(context);
            this.calenderModelArrayList = calenderModelArrayList;
            this.mIndex = index;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Row of calenderModelArrayList whose date ("EEE - dd MMM ") is this cell's date, or
            // -1 for a cell with no row.
            int index = -1;
            // The row's date text must equal this key exactly, including the trailing space, and
            // day names follow the default locale. For example, a Wednesday the 5th in March gives
            // "Wed - 05 Mar ".
            String key = new SimpleDateFormat("EEE - dd MMM ").format(getItem(position));
            for (int i = 0; i < calenderModelArrayList.size(); i++) {
                // The search does not stop at the first hit, so with duplicate dates the last
                // matching row wins.
                if (calenderModelArrayList.get(i).getDate().equals(key)) index = i;
            }
            // day in question
            date = getItem(position);

            int day = date.getDate();
            int month = date.getMonth();
            // Date.getYear counts from 1900, which is why the month check below adds 1900;
            // Date.getMonth is 0-based like Calendar.MONTH.
            int year = date.getYear();
            // today
            Date today = new Date();
            ViewHolder holder;
            // inflate item if it does not exist yet
            if (view == null) {
                // Inflating with the parent but without attaching gives the cell the grid's layout
                // params; the grid adds it itself.
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
                holder = new ViewHolder();

                holder.date = (TextView) view.findViewById(R.id.date);
                holder.eventText = (TextView) view.findViewById(R.id.eventName);
                holder.cardView = (LinearLayout) view.findViewById(R.id.card_view);
                holder.dateTV = (TextView) view.findViewById(R.id.dateTV);

                // The holder is stored on the view so a recycled cell skips the findViewById
                // lookups.
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (eventDays != null) {
                for (Date eventDate : eventDays) {
                    if (eventDate.getDate() == day &&
                            eventDate.getMonth() == month &&
                            eventDate.getYear() == year) {
                        break;
                    }
                }
            }

            // clear styling
            holder.date.setTypeface(null, Typeface.NORMAL);
            // Recycled cells keep their old styling, so the typeface and colour are reset before
            // each day is styled.
            holder.date.setTextColor(Color.BLACK);
            // This compares against the displayed month.
            if (month != currentDate.get(Calendar.MONTH) || year + 1900 != currentDate.get(Calendar.YEAR)) {
                // if this day is outside current month, whiten it out
                holder.date.setTextColor(getResources().getColor(R.color.white));
                holder.eventText.setTextColor(getResources().getColor(R.color.white));
                holder.date.setText("");
            } else if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                // if it is today, set it to bold
                holder.date.setTypeface(null, Typeface.BOLD);
                holder.date.setTextColor(getResources().getColor(R.color.today));
            }

            // Runs after the branches above, so every cell, including those outside the month,
            // shows its day number.
            holder.date.setText(String.valueOf(date.getDate()));
            try {
                if (holder.date.getText().length() > 0) {

                    // A cell with no row gets empty event text and date and a white background.
                    holder.eventText.setText(index >= 0 ? calenderModelArrayList.get(index).getEventName() : "");

                    // Status 0 is drawn orange, 1 green, 2 red and 4 TextViewBackgroundColor; any
                    // other status, or no row, is white. Each branch sets a colour so a recycled
                    // cell never keeps an old one.
                    if (calenderModelArrayList.size() > index && index >= 0) {

                        if (calenderModelArrayList.get(index).getStatus() == 0) {
                            holder.cardView.setBackgroundColor(getResources().getColor(R.color.corange));
                        } else if (calenderModelArrayList.get(index).getStatus() == 1) {
                            holder.cardView.setBackgroundColor(getResources().getColor(R.color.cgreen));
                        } else if (calenderModelArrayList.get(index).getStatus() == 2) {
                            holder.cardView.setBackgroundColor(getResources().getColor(R.color.cred));
                        } else if (calenderModelArrayList.get(index).getStatus() == 4) {
                            holder.cardView.setBackgroundColor(getResources().getColor(R.color.TextViewBackgroundColor));
                        }else {
                            holder.cardView.setBackgroundColor(getResources().getColor(R.color.white));
                        }

                    } else {
                        holder.cardView.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
                // dateTV holds the row's own date text, which the click listener reads as
                // date_str.
                holder.dateTV.setText(index >= 0 ? calenderModelArrayList.get(index).getDate() : "");
            } catch (Exception e) {
                String msg = e.getMessage();
            }
            // Cells without event text get the salon_item colour for their number, overriding the
            // white or today colour set above.
            if (holder.eventText.getText().length() == 0) {
                holder.date.setTextColor(getResources().getColor(R.color.salon_item));
            }
            // return completed view to render on screen
            return view;
        }
    }

    /**
     * Caches a cell's child views; getView stores it as the view's tag.
     */
    static class ViewHolder {
        TextView dateTV;
        TextView date;
        TextView eventText;
        LinearLayout cardView;

    }
}
