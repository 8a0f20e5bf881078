/*
 * Shows each WorkshopModel in a list row with its stylist code and name, salon code and name, and
 * TRNAPPID. It then passes the row to Util.tapRowFirst with the id of its deleteWorkshop control.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.WorkshopModel;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapter extends ArrayAdapter<WorkshopModel> {

    private ArrayList<WorkshopModel> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;

    public MyCursorAdapter(Context ctx, int viewResourceId, ArrayList<WorkshopModel> users) {
        super(ctx, viewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = viewResourceId;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the recycled convertView is never reused.
        // Inflating with a null parent also means the layout root's layout_ attributes are not
        // applied.
        convertView = mInflater.inflate(mViewResourceId, null);

        WorkshopModel user = users.get(position);

        // For a null item, the inflated row keeps the layout's own texts and is still passed to
        // Util.tapRowFirst.
        if (user != null) {

            TextView stylistcodeItem=convertView.findViewById(R.id.WSstylistcodeItem);
            TextView stylistname=convertView.findViewById(R.id.WSstylistnameitem);
            TextView salonCodeitem=convertView.findViewById(R.id.WSsalonCodeitem);
            TextView salonNameItem=convertView.findViewById(R.id.WSsalonNameitem);
            TextView tPID=convertView.findViewById(R.id.a);


            stylistcodeItem.setText(user.getStylistCode());
            stylistname.setText(user.getstylistname());
            salonCodeitem.setText(user.getSalonCode());
            salonNameItem.setText(user.getSalonname());
            tPID.setText(user.getTRNAPPID());



        }
            Util.tapRowFirst(parent, convertView, position, R.id.deleteWorkshop);
            return convertView;
    }
}
