/*
 * Lists WorkshopModel participants with salon and stylist names and codes plus TRNAPPID. Each row
 * is coloured from a colour code stored in the local database, looked up by the salon code and
 * TRNAPPID shown in that row. The colours come from the MyInSaloon activity's resources. Each row
 * then goes to Util.tapRowFirst with the id of its deleteParticipant control.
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
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.ui.MyInSaloon;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapterInsalon extends ArrayAdapter<WorkshopModel> {

    private ArrayList<WorkshopModel> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;
    private MyInSaloon myInSaloon;

    public MyCursorAdapterInsalon(Context ctx, int viewResourceId, ArrayList<WorkshopModel> users,MyInSaloon myInSaloon) {
        super(ctx, viewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = viewResourceId;
        this.myInSaloon=myInSaloon;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and the recycled convertView is ignored.
        convertView = mInflater.inflate(mViewResourceId, null);

        WorkshopModel user = users.get(position);

        if (user != null) {

            TextView salonName=convertView.findViewById(R.id.salonNameitem);
            TextView stylistname=convertView.findViewById(R.id.stylistnameitem);
            TextView salonCodeitem=convertView.findViewById(R.id.salonCodeitem);
            TextView stylistcodeItem=convertView.findViewById(R.id.stylistcodeItem);
            TextView TRNAPPID=convertView.findViewById(R.id.TRNAPPID);
            salonName.setText(user.getSalonname());
            stylistname.setText(user.getstylistname());
            salonCodeitem.setText(user.getSalonCode());
            stylistcodeItem.setText(user.getStylistCode());
            TRNAPPID.setText(user.getTRNAPPID());





            // A new DatabaseConnection is opened for every row drawn. The lookup keys are read
            // back from the TextViews just filled, so they match the salon code and TRNAPPID on
            // screen.
            DatabaseConnection myDbHelper=new DatabaseConnection(getContext());
            Cursor cursor=myDbHelper.getColorCode(salonCodeitem.getText().toString(),TRNAPPID.getText().toString());



            // colour the row by the stored colour code
            if (cursor != null && cursor.getCount() > 0) {
                // Only the first matching row counts. "fstsalon" in any case gives salon_item, and
                // every other stored code gives stylish_item; with no match, the row keeps the
                // layout's background.
                cursor.moveToFirst();


                String colorcode=cursor.getString(cursor.getColumnIndexOrThrow("colorcode"));

                if(colorcode.equalsIgnoreCase("fstsalon")) {
                    convertView.setBackgroundColor(myInSaloon.getResources().getColor(R.color.salon_item));

                }
                else{convertView.setBackgroundColor(myInSaloon.getResources().getColor(R.color.stylish_item));

                }

            }
            // The cursor is closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }



        }
            // This runs for null items too, with the row as inflated.
            Util.tapRowFirst(parent, convertView, position, R.id.deleteParticipant);
            return convertView;
    }
}
