/*
 * Lists AddTrainingModel entries showing subject name, participant count, colour code and
 * TRNAPPID. Each row is tinted by its colour code, using colours from the
 * VirtualTrainingUpdateActivity's resources. Rows then go to Util.tapRowFirst with the ids of
 * their deleteSubject and AddTrainingicon controls.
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
import net.fenvomex.wellaeducationapp.model.AddTrainingModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.VirtualTrainingUpdateActivity;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapterAddTrainingSub extends ArrayAdapter<AddTrainingModel> {

    private ArrayList<AddTrainingModel> users;
    private LayoutInflater mInflater;
    private int mViewResourceId;
    private VirtualTrainingUpdateActivity virtualTrainingUpdateActivity;

    public MyCursorAdapterAddTrainingSub(Context ctx, int viewResourceId, ArrayList<AddTrainingModel> users, VirtualTrainingUpdateActivity virtualTrainingUpdateActivity) {
        super(ctx, viewResourceId, users);
        this.users = users;
        this.mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mViewResourceId = viewResourceId;
        this.virtualTrainingUpdateActivity=virtualTrainingUpdateActivity;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and the recycled convertView is ignored.
        convertView = mInflater.inflate(mViewResourceId, null);

        AddTrainingModel user = users.get(position);

        if (user != null) {


            TextView tvusersid = (TextView) convertView.findViewById(R.id.activitysubjectItem);
            TextView tvdataarea = (TextView) convertView.findViewById(R.id.noofpartItem);
            TextView colorcode = (TextView) convertView.findViewById(R.id.colorcodeitem);
            TextView trnappid = (TextView) convertView.findViewById(R.id.TRNAPPID);


            trnappid.setText(user.getTRNAPPID());
            tvusersid.setText(user.getSubjectname());
            tvdataarea.setText(user.getNoofpart());
            // The raw colour code is also shown as text in the colorcodeitem view.
            colorcode.setText(user.getColorcode());

            // Three codes are matched, ignoring case: "fstsalon" gives salon_item, "scndsalon"
            // gives stylish_item and "thrdsalon" gives winter. Any other code leaves the
            // background the layout gives the row; for example, "frthsalon" gets no colour here.
            if(user.getColorcode().equalsIgnoreCase("fstsalon")) {
                convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.salon_item));
            }
            else if(user.getColorcode().equalsIgnoreCase("scndsalon")) {
                convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.stylish_item));

            }   else if(user.getColorcode().equalsIgnoreCase("thrdsalon")) {
                convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.winter));

            }

        }
        // This runs for null items too, with the row as inflated.
        Util.tapRowFirst(parent, convertView, position, R.id.deleteSubject, R.id.AddTrainingicon);
        return convertView;
    }
}
