/*
 * Shows one stored notification in full. The datetime extra is the lookup key: it is passed to
 * updatenotification before getmessage runs, and the body is read from the first column of that
 * cursor's first row. The title comes straight from the intent extra, while the "msg" extra that
 * ActivityNotification sends is not read.
 */
package net.fenvomex.wellaeducationapp.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class ActivityExpandedNotification extends BaseActivity {
    TextView datetxt,title,msg;
    DatabaseConnection databaseConnection = new DatabaseConnection(this);

    @Override
    protected void create(Bundle savedInstanceState) {
        inflateView(R.layout.activity_expanded_notification);
        initToolBar("Notifications",true);
        datetxt = (TextView) findViewById(R.id.xdate);
        title = (TextView) findViewById(R.id.xtitle);
        msg = (TextView) findViewById(R.id.xmessage);
        String getdatetime = getIntent().getStringExtra("datetime");
        databaseConnection.updatenotification(getdatetime);
        Cursor c =databaseConnection.getmessage(getdatetime);
        c.moveToFirst();
        String getmessage = c.getString(0);
        c.close();
        datetxt.setText(getdatetime);
        title.setText(getIntent().getStringExtra("title"));
        msg.setText(getmessage.toString());
    }
}
