/*
 * Lists AddSalonModel entries with salon code and name, activity subject, participant count and
 * TRNAPPID. Each row is tinted by its colour code, using colours from the MyInSaloon activity's
 * resources. Each row is then passed to Util.tapRowFirst with the ids of its deleteSalon and
 * addsalonicon controls.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.AddSalonModel;
import net.fenvomex.wellaeducationapp.ui.MyInSaloon;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapterAddSalon extends ArrayAdapter<AddSalonModel> {

    private ArrayList<AddSalonModel> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;
    private MyInSaloon myInSaloon;

    public MyCursorAdapterAddSalon(Context ctx, int viewResourceId, ArrayList<AddSalonModel> users, MyInSaloon myInSaloon) {
        super(ctx, viewResourceId, users);
        this.users = users;
        this.mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mViewResourceId = viewResourceId;
        this.myInSaloon=myInSaloon;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and the recycled convertView is ignored.
        convertView = mInflater.inflate(mViewResourceId, null);

        AddSalonModel user = users.get(position);

        if (user != null) {

            TextView tvuserCode = (TextView) convertView.findViewById(R.id.salonCodeItem);
            TextView tvPassword = (TextView) convertView.findViewById(R.id.salonNameItem);
            TextView tvusersid = (TextView) convertView.findViewById(R.id.subjectNameItem);
            TextView tvdataarea = (TextView) convertView.findViewById(R.id.numOfPartiItem);
            TextView colorcodeitem = (TextView) convertView.findViewById(R.id.colorcodeitem);
            ImageView deleteSalon = (ImageView) convertView.findViewById(R.id.deleteSalon);
            TextView tRNAPPID = (TextView) convertView.findViewById(R.id.TRNAPPIDinsalon);




            tvuserCode.setText(user.getSaloncode());
            tvPassword.setText(user.getSalonname());
            tvusersid.setText(user.getActivitysubject());
            tvdataarea.setText(user.getNoofpart());
            tRNAPPID.setText(user.getTRNAPPID());


            // Only "fstsalon", in any letter case, gets salon_item; every other code, including an
            // empty one, gets stylish_item. So every non-null item gets a background: for example,
            // "FSTSALON" gives salon_item and "scndsalon" gives stylish_item.
            if(user.getColorcode().equalsIgnoreCase("fstsalon")) {
                convertView.setBackgroundColor(myInSaloon.getResources().getColor(R.color.salon_item));

            }
            else{convertView.setBackgroundColor(myInSaloon.getResources().getColor(R.color.stylish_item));

            }

        }
        // This runs for null items as well, with the row left as inflated.
        Util.tapRowFirst(parent, convertView, position, R.id.deleteSalon, R.id.addsalonicon);
        return convertView;
    }
}
