/*
 * Shows workshop participants' stylist code, stylist name and salon code in list rows, then fills
 * in the salon name from a local database lookup by salon code. Each getView call inflates a new
 * row, opens a new DatabaseConnection and reads only the first matching row.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.WorkshopModelEdit;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class MyCursorAdapterWorkshopEdit extends ArrayAdapter<WorkshopModelEdit> {

    private ArrayList<WorkshopModelEdit> users;
    private int mViewResourceId;
    private LayoutInflater mInflater;

    public MyCursorAdapterWorkshopEdit(Context context, int textViewResourceId, ArrayList<WorkshopModelEdit> users) {
        super(context, textViewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is discarded, so every call inflates a fresh row without a parent.
        convertView = mInflater.inflate(mViewResourceId, null);
        WorkshopModelEdit p = users.get(position);
        // A null entry keeps the layout's text and runs no query.
        if (p != null) {
            TextView stylistcodeitemws = convertView.findViewById(R.id.WSstylistcodeItem);
            TextView stylishNameitemws = convertView.findViewById(R.id.WSstylistnameitem);
            TextView salonCodeitemws = convertView.findViewById(R.id.WSsalonCodeitem);
            TextView salonNameitemws = convertView.findViewById(R.id.WSsalonNameitem);
            stylistcodeitemws.setText(p.getStylistcode());
            stylishNameitemws.setText(p.getStylistname());
            salonCodeitemws.setText(p.getSaloncodE1());
            DatabaseConnection databaseConnection = new DatabaseConnection(getContext());
           // The key is read back from the view just set, so it equals p.getSaloncodE1() as
           // displayed.
           Cursor salonNAME1 = databaseConnection.getSalonNameGet(salonCodeitemws.getText().toString());
            // A null or empty result leaves the salon-name view with its layout text.
            if (salonNAME1 != null && salonNAME1.getCount() > 0) {
                salonNAME1.moveToFirst();
                String salonName = salonNAME1.getString(salonNAME1.getColumnIndexOrThrow("salonname"));
                salonNameitemws.setText(salonName);
            }
            // Closed whether or not a row matched.
            if (salonNAME1 != null) salonNAME1.close();
        }
        return convertView;
    }
}
