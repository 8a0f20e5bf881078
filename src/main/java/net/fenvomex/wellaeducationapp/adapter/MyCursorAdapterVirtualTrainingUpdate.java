/*
 * Binds virtual-training update entries into list rows and tints each row's background from a
 * color code stored in the local database for that row's training subject and TRNAPPID. Colors
 * come from the resources of the activity passed to the constructor. After binding, every row is
 * handed to Util.tapRowFirst along with the parent, its position and the deleteParticipantvi id.
 * Each getView call inflates a new row and opens a new DatabaseConnection.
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
import net.fenvomex.wellaeducationapp.model.VirtualUpdateModel;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.VirtualTrainingUpdateActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

public class MyCursorAdapterVirtualTrainingUpdate extends ArrayAdapter<VirtualUpdateModel> {

    private ArrayList<VirtualUpdateModel> users;
    private int mViewResourceId;
    private LayoutInflater mInflater;
    /**
     * Held only so getView can read color resources when it picks the row background.
     */
    private VirtualTrainingUpdateActivity virtualTrainingUpdateActivity;

    public MyCursorAdapterVirtualTrainingUpdate(Context context, int textViewResourceId, ArrayList<VirtualUpdateModel> users, VirtualTrainingUpdateActivity virtualTrainingUpdateActivity) {
        super(context, textViewResourceId, users);
        this.users = users;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = textViewResourceId;
        this.virtualTrainingUpdateActivity = virtualTrainingUpdateActivity;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; a new row is inflated on every call without a parent.
        convertView = mInflater.inflate(mViewResourceId, null);
        VirtualUpdateModel p = users.get(position);
        // A null entry leaves the layout text and background and skips the color query, but the
        // row still reaches tapRowFirst below.
        if (p != null) {
            TextView activitysubject = convertView.findViewById(R.id.activitySubitem);
            TextView stylishName = convertView.findViewById(R.id.stylistnameitem);
            TextView salonCodeitem = convertView.findViewById(R.id.salonCodeitem);
            TextView stylistcodeItem = convertView.findViewById(R.id.stylistcodeItem);
            TextView trnappiditem = convertView.findViewById(R.id.TRNAPPID);
            activitysubject.setText(p.getTRAININGSUBJECT());
            stylishName.setText(p.getSTYLISTNAME());
            salonCodeitem.setText(p.getSALONCODE());
            stylistcodeItem.setText(p.getSTYLISTCODE());
            trnappiditem.setText(p.getTRNAPPID());
            DatabaseConnection databaseConnection = new DatabaseConnection(getContext());
            // Both keys are read back from the TextViews just filled, so they are the subject and
            // TRNAPPID as text; only the first result row is used.
            Cursor colorCodevirtual = databaseConnection.getColorCodevirtual(activitysubject.getText().toString(), trnappiditem.getText().toString());
            if (colorCodevirtual != null && colorCodevirtual.getCount() > 0) {

                colorCodevirtual.moveToFirst();
                String colorCodefrmDB = colorCodevirtual.getString(colorCodevirtual.getColumnIndexOrThrow("colorcode"));
                // Matching ignores case, and three codes map to salon_item, stylish_item and
                // winter. For example, "SCNDSALON" picks stylish_item, while any other code leaves
                // the layout's background.
                if(colorCodefrmDB.equalsIgnoreCase("fstsalon")){
                    convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.salon_item));
                }else if (colorCodefrmDB.equalsIgnoreCase("scndsalon")){
                    convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.stylish_item));
                }else if (colorCodefrmDB.equalsIgnoreCase("thrdsalon")){
                    convertView.setBackgroundColor(virtualTrainingUpdateActivity.getResources().getColor(R.color.winter));
                }
            }
            // The cursor is closed after reading, including when it returned no rows.
            if (colorCodevirtual != null) {
                colorCodevirtual.close();
            }
        }
        // Called for every row, whether or not the entry was null or a color matched.
        Util.tapRowFirst(parent, convertView, position, R.id.deleteParticipantvi);
        return convertView;
    }
}
