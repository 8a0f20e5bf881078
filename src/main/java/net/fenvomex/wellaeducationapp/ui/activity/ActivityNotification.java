/*
 * Lists stored notifications and opens ActivityExpandedNotification for a tapped row. setList
 * binds the cursor from getnotificationtable to the list and keeps it in currentCursor so it stays
 * open while the adapter shows it. setList runs on create, on every resume and when an
 * "updatenotification" string event arrives. A tapped row passes its displayed datetime as the key
 * the detail screen looks up.
 */
package net.fenvomex.wellaeducationapp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.adapter.NotificationAdapter;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.Subscribe;

public class ActivityNotification extends BaseActivity {
    DatabaseConnection databaseConnection;
    ListView listView;
    String title="Wella Education", msg= null;
    private Cursor currentCursor;

    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.activity_notification);
        databaseConnection  = new DatabaseConnection(this);
        listView = (ListView) findViewById(R.id.notlist);
        initToolBar("Notifications",true);
        setList();
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The date text becomes the datetime extra, which the detail screen uses as its
                 // database key, so it must match the stored value exactly.
                 String getdatetime = ((TextView) view.findViewById(R.id.date)).getText().toString();
                 String gettitle = ((TextView) view.findViewById(R.id.title)).getText().toString();
                 String getmessage = ((TextView) view.findViewById(R.id.message)).getText().toString();
                 Intent i = new Intent(ActivityNotification.this,ActivityExpandedNotification.class);
                 i.putExtra("datetime",getdatetime);
                 i.putExtra("title",gettitle);
                 i.putExtra("msg",getmessage);
                 startActivity(i);

             }
         });


    }


    @Override
    @Subscribe
    public void onEvent(String __event) {

        // Only these two event strings do anything; any other string falls through the switch and
        // is ignored.
        switch (__event) {
            case "updatenotification":
                setList();
                break;
            case "executenotification":
                executeNotifications();
                break;
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        setList();
        executeNotifications();
    }

    public  void setList(){
        try {
            Cursor c = databaseConnection.getnotificationtable();
            // With no rows the method returns before touching the list, so the adapter and cursor
            // from the last successful load stay in place.
            if (c == null || c.getCount() < 1) {
                if (c != null)
                    c.close();
                return;
            }
            // Ensure we are at the first row.
            c.moveToFirst();


            // Set the data binding fields
            String[] from = new String[]{"datetime","title"};


            // These fields should correspond to the TextViews in activity_notification_single.xml
            int[] to = new int[]{R.id.date, R.id.title};


            // Create the adapter for the notification list
            final NotificationAdapter simpleAdapter = new NotificationAdapter(this, R.layout.activity_notification_single, c, from, to);
            listView.setAdapter(simpleAdapter);
            // The old cursor is closed only after the new adapter is set, and not when the query
            // handed back the same cursor object, so the list never holds a closed cursor.
            if (currentCursor != null && currentCursor != c)
                currentCursor.close();
            currentCursor = c;
        }catch (Exception e){
            // Any failure is logged and swallowed, leaving the list as it was.
            Log.e("ActivityNotification", "Failed to load notifications", e);
        }
    }

}
