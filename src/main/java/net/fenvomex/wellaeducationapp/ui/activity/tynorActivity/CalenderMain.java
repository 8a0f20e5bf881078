/*
 * Month calendar screen that marks today, fetches calendar data through executegetCalender with
 * the progress bar shown, and redraws when EventBus string messages arrive. create and onResume
 * both reset the marked set to today, set firstClick and start the fetch. A long press on a day is
 * accepted only while firstClick is true: blocked days (B_LK) show their stored reason in a dialog
 * that resets the state, and other days open CalenderPlannedActivity for that date.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.di.IAlertDlgListener;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.CalendarView;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.dlg.JAlertDialog;

import org.greenrobot.eventbus.Subscribe;

public class CalenderMain extends BaseActivity {

    private CalendarView calendarView;
    private HashSet<Date> events;
    private View progressbar;
    /**
     * Guards against handling a second long press before the first one's dialog or screen is
     * finished; it is set back to true in onResume, in onEvent on "popupdismiss" and in the block
     * dialog's callback.
     */
    private boolean firstClick;
    private DatabaseConnection databaseConnection;

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each return to this screen, so after CalenderPlannedActivity closes the
        // calendar is redrawn and long presses work again.
        events = new HashSet<>();
        events.add(new Date());
        calendarView = findViewById(R.id.calendar_view);
        calendarView.updateCalendar(events,this);
        firstClick = true;
        excecuteCall();
    }

    @Override
    @Subscribe
    public void onEvent(String s) {
        // "Done" hides the progress bar and redraws; "error" only hides it; "popupdismiss" resets
        // the marked set and firstClick without touching the progress bar.
        if (s.equals("Done")) {
            progressbar.setVisibility(View.GONE);
            calendarView.updateCalendar(events,this);
        }
        if (s.equals("error")) {
            progressbar.setVisibility(View.GONE);
        }
        if(s.equals("popupdismiss")){
            events = new HashSet<>();
            events.add(new Date());
            calendarView = findViewById(R.id.calendar_view);
            calendarView.updateCalendar(events, this);
            firstClick = true;
        }

    }
    /**
     * Shows the progress bar before the fetch; it is hidden again when onEvent receives "Done" or
     * "error".
     */
    private void excecuteCall() {
        progressbar.setVisibility(View.VISIBLE);
        executegetCalender(true);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        View view = inflateView(R.layout.calender_main);
        initToolBar("Calendar",true);
        databaseConnection = new DatabaseConnection(this);
        progressbar = view.findViewById(R.id.progressbar);
        firstClick = true;
        events = new HashSet<>();
        events.add(new Date());

        calendarView = findViewById(R.id.calendar_view);
        calendarView.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayLongPress(Date date, String eventName, final String eventDate) {

                if(firstClick) {
                    firstClick = false;
                    if (eventName.equalsIgnoreCase("B_LK")) {
                        // Looks up the reason stored for the pressed day by its event date string.
                        final String blockreason = databaseConnection.getBlockReasonCal(eventDate);
                        JAlertDialog.showOkDialog(CalenderMain.this, "Block Day Reason", blockreason, new IAlertDlgListener() {
                            @Override
                            public void onAlertFinished(boolean cancelled) {
                                events = new HashSet<>();
                                events.add(new Date());
                                calendarView = findViewById(R.id.calendar_view);
                                calendarView.updateCalendar(events, CalenderMain.this);
                                firstClick = true;
                            }
                        });
                    } else {
                        // get date in string
                        DateFormat formatter = SimpleDateFormat.getDateInstance(); // set date format
                        //Display a message on screen
                        String mydate = formatter.format(date);
                        Toast.makeText(CalenderMain.this, mydate + " EventName: " + eventName + " EventDate: " + eventDate, Toast.LENGTH_SHORT).show();
                        // The planned screen gets the raw event date and the event name read back
                        // from the database for it; firstClick stays false until this screen
                        // resumes.
                        Intent i = new Intent(CalenderMain.this, CalenderPlannedActivity.class);
                        String myEvent = databaseConnection.getEventNameCal(eventDate);
                        i.putExtra("DATE", eventDate);
                        i.putExtra("EventName", myEvent);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }
            }
        });
        excecuteCall();
    }
}
