/*
 * A SimpleCursorAdapter for notification rows. The base class first copies the mapped columns into
 * their views, then bindView replaces the message text with a shortened version and sets the
 * title, message and date text colors from the cursor's status column. Every cursor row needs
 * "status" and "message" columns.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class NotificationAdapter extends SimpleCursorAdapter {

    /**
     * Kept because newView inflates this layout itself instead of relying on the base class.
     */
    private int layout;
    private Context mContext;
    private final LayoutInflater inflater;
    private Cursor cr;
    DatabaseConnection databaseConnection;

    public NotificationAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.cr = c;
        this.databaseConnection = new DatabaseConnection(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent, so the XML root's layout params are not applied.
        return (inflater.inflate(layout, null));
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The base binding runs first, so the setText calls below override whatever it put in the
        // mapped views.
        super.bindView(view, context, cursor);

        // Throws if the cursor has no status column, whereas the message lookup uses
        // getColumnIndex, which returns -1 for a missing column.
        String status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        TextView txtTitle = view.findViewById(R.id.title);
        TextView date = view.findViewById(R.id.date);
        String msg = cursor.getString(cursor.getColumnIndex("message"));
        // Returning on a null message skips the color changes, so the views keep whatever colors
        // they already had.
        if(msg==null){
            return;
        }
        // For example, a 50-character message becomes its first 37 characters plus "...", 40 in
        // total; a message of 37 or fewer characters is left as is.
        if (msg.length() > 37) {
            msg = msg.substring(0, 37) + "...";
        }
        TextView txtSubTitle = view.findViewById(R.id.message);
        txtSubTitle.setText(msg);

        // The status is compared ignoring case, so "READ" and "read" take the same branch.
        if (status.equalsIgnoreCase("read")) {
            txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            txtSubTitle.setTextColor(context.getResources().getColor(R.color.black));
            date.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            txtTitle.setTextColor(Color.parseColor("#000000"));
            txtSubTitle.setTextColor(Color.parseColor("#000000"));
            date.setTextColor(Color.parseColor("#000000"));
        }
    }
}
