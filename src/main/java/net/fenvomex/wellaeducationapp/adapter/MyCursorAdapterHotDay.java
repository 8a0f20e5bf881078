/*
 * Lists HotdayModel entries with salon name, salon code and TRNAPPID, all taken directly from the
 * model. Each row is handed to Util.tapRowFirst with the id of its deleteHotDay control.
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
import net.fenvomex.wellaeducationapp.model.HotdayModel;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapterHotDay extends ArrayAdapter<HotdayModel> {

    private ArrayList<HotdayModel> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;

    public MyCursorAdapterHotDay(Context ctx, int viewResourceId, ArrayList<HotdayModel> users) {
        super(ctx, viewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = viewResourceId;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and the recycled convertView is ignored.
        convertView = mInflater.inflate(mViewResourceId, null);

        HotdayModel user = users.get(position);

        // For a null item, the row keeps the layout's texts and is still passed to
        // Util.tapRowFirst.
        if (user != null) {

            TextView salonname=convertView.findViewById(R.id.salonNameItemHotDay);
              TextView trnappid=convertView.findViewById(R.id.trpid);
            TextView salonCode=convertView.findViewById(R.id.salonCodeItemHotDay);
            salonname.setText(user.getSalonname());
            trnappid.setText(user.getTRNAPPID());
            salonCode.setText(user.getSaloncode());

        }

        Util.tapRowFirst(parent, convertView, position, R.id.deleteHotDay);
        return convertView;
    }
}
