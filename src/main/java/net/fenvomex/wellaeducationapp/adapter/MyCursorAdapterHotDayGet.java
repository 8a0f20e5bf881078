/*
 * Lists HotDayModelGet entries showing the TRNAPPID and salon code from the model. The salon name
 * is looked up in the local database by that code. After binding, each row is returned with no
 * further handling.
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
import net.fenvomex.wellaeducationapp.model.HotDayModelGet;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class MyCursorAdapterHotDayGet extends ArrayAdapter<HotDayModelGet> {

    private ArrayList<HotDayModelGet> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;

    public MyCursorAdapterHotDayGet(Context ctx, int viewResourceId, ArrayList<HotDayModelGet> users) {
        super(ctx, viewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = viewResourceId;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and the recycled convertView is ignored.
        convertView = mInflater.inflate(mViewResourceId, null);

        HotDayModelGet user = users.get(position);

        if (user != null) {

            TextView salonname=convertView.findViewById(R.id.salonNameItemHotDay);
            TextView trnappid=convertView.findViewById(R.id.trpid);
            TextView salonCode=convertView.findViewById(R.id.salonCodeItemHotDay);




            trnappid.setText(user.getTRNAPPID());
            salonCode.setText(user.getSaloncode());

            // look up the salon name for the code
            DatabaseConnection myDbHelper=new DatabaseConnection(getContext());
            // The code is read back from the TextView that was just set, so the lookup uses the
            // same text the row shows. A new DatabaseConnection is made for every row drawn.
            Cursor cursor=myDbHelper.getSalonNameGet(salonCode.getText().toString());

            // Only the first matching row is used. With no match or a null cursor, the name view
            // keeps the text from the layout.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                 salonname.setText(cursor.getString(cursor.getColumnIndexOrThrow("salonname")));

            }
            // The cursor is closed on both paths, so no cursor is left open for each row drawn.
            if (cursor != null) cursor.close();


            }




        return convertView;
    }
}
