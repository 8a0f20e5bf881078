/*
 * Renders daily training report rows from a DTRData list (date, training color, type, stylist
 * count, training doc and salon name), then loads the staff for that training doc and salon code
 * into a nested ListView through a SimpleCursorAdapter. setListViewHeightBasedOnItems sizes the
 * nested list to the summed height of its items so every staff row shows inside the outer row. The
 * caller supplies the DatabaseConnection, and all rows share it. The stylist count comes from the
 * database when a stylist name is found, and from the model otherwise.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.DTRData;
import net.fenvomex.wellaeducationapp.ui.DTRActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class MyDtrAdapter extends ArrayAdapter<DTRData> {

    private LayoutInflater mInflater;
    private DatabaseConnection databaseConnection;
    private ArrayList<DTRData> mDtrModels;
    private DTRActivity mContext;
    private String StylistNameVal;
    /**
     * Reassigned in each getView call to the current row's nested list, so between calls it points
     * at the most recently bound row.
     */
    ListView dtrlistview;


    public MyDtrAdapter(DTRActivity context, ArrayList<DTRData> dtrModels, DatabaseConnection databaseConnection){

        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, dtrModels);

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.databaseConnection=databaseConnection;
        this.mDtrModels=dtrModels;
        this.mContext=context;


    }
    public View getView(int position, View convertView, ViewGroup parent){

        final View v;
        // Unlike the other list adapters here, this one reuses convertView, so a recycled row's
        // nested list may still hold the previous row's adapter.
        if (convertView == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.dtr_report_list, parent, false);
        } else {
            v = convertView;
        }

        dtrlistview =  v.findViewById(R.id.parentview);
        TextView datetext = v.findViewById(R.id.sku);
        TextView trainingtype = v.findViewById(R.id.target);
        TextView trainingcategory= v.findViewById(R.id.value);
        TextView stylistcount= v.findViewById(R.id.a);
        TextView salonname= v.findViewById(R.id.ab);
        TextView trainingdoc= v.findViewById(R.id.trainingdocdtr);
        TextView stylisttxt = v.findViewById(R.id.trainingdocdtr);

        datetext.setText(mDtrModels.get(position).gettDate());
        trainingtype.setText(mDtrModels.get(position).getTrainingColor());
        trainingcategory.setText(mDtrModels.get(position).getType());
        stylistcount.setText(mDtrModels.get(position).getStylistCount());
        String Training_Doc=mDtrModels.get(position).getTrainingDoc();
        String SalonName=mDtrModels.get(position).getSalonName();
        String saloncode = mDtrModels.get(position).getsaloncode();
        // The trimmed salon code is the key for both database lookups below.
        saloncode= saloncode.trim();
        SalonName=SalonName.trim();

        // The field is shared by all rows, so it is reset here to keep a previous row's name from
        // carrying over.
        StylistNameVal = null;
        Cursor salonStylistName = databaseConnection.getStylistName(Training_Doc, saloncode);

        if (salonStylistName != null && salonStylistName.getCount() > 0) {
            salonStylistName.moveToFirst();
            String SlonName = salonStylistName.getString(salonStylistName.getColumnIndexOrThrow("stylistname"));
            // Concatenating with "" turns a null column value into the text "null", so after a
            // match StylistNameVal is never null.
            stylisttxt.setText(""+SlonName);
            StylistNameVal=stylisttxt.getText().toString();
        }
        if (salonStylistName != null) {
            salonStylistName.close();
        }

        // StylistNameVal is an adapter field and is only assigned when the lookup finds a row.
        // Otherwise it is null for this row. A "-" name falls
        // back to the model's count.
        if(StylistNameVal != null && !StylistNameVal.equals("-")){

            // For example, any found name other than "-" shows the count from getStylistCount,
            // while "-" or no match shows the model's getStylistCount value.
            String StylistCount= databaseConnection.getStylistCount(Training_Doc,saloncode);
            stylistcount.setText(StylistCount);

        }else {
            stylistcount.setText(mDtrModels.get(position).getStylistCount());
        }

        trainingdoc.setText(mDtrModels.get(position).getTrainingDoc());
        salonname.setText(mDtrModels.get(position).getSalonName());

        // The staff query uses the same training doc and trimmed salon code as the name lookup.
        Cursor SalonStaff = databaseConnection.getMarketReportDTR(Training_Doc, saloncode);

        if (SalonStaff != null) {
            if (SalonStaff.getCount() > 0) {
                // The cursor adapter moves the cursor to each item's position when it binds that
                // item, so these moves do not change which staff rows appear.
                SalonStaff.moveToFirst();
                dtrlistview.setVisibility(View.VISIBLE);
                String[] from = {"stylistname", "stylistmobileno"};
                SalonStaff.moveToNext();

                // Maps the stylistname and stylistmobileno columns, in order, to the two sub-item
                // TextViews. SimpleCursorAdapter requires the cursor to carry an _id column.
                SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                        v.getContext(),
                        R.layout.dtr_sub_item,
                        SalonStaff,
                        from,
                        new int[]{R.id.stylistnamedtrsubview, R.id.stylistmobilenodtrsubview});

                // The old adapter is captured before it is replaced, so changeCursor(null) can
                // close its cursor; the new cursor stays open and is owned by dataAdapter.
                ListAdapter oldAdapter = dtrlistview.getAdapter();
                dtrlistview.setAdapter(dataAdapter);
                if (oldAdapter instanceof SimpleCursorAdapter) {
                    ((SimpleCursorAdapter) oldAdapter).changeCursor(null);
                }
                dtrlistview.removeFooterView(v);
                // Re-measures after the adapter swap so the nested list's height matches the new
                // staff rows.
                setListViewHeightBasedOnItems(dtrlistview, parent);


            } else {
                // With no staff the nested list is hidden and the cursor is closed here, since no
                // adapter takes it.
                dtrlistview.setVisibility(View.GONE);
                setListViewHeightBasedOnItems(dtrlistview, parent);
                SalonStaff.close();


            }
        }

        return v;

    }
    /**
     * Builds each item through the adapter, measures it unconstrained, sums the heights plus the
     * dividers between items and fixes that as the list's layout height. It returns false and
     * changes nothing when the list has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView, ViewGroup parent) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing null as convertView makes the adapter create and bind a new view for
                // each item on every call.
                View item = listAdapter.getView(itemPos, null, listView);
                // Zero is MeasureSpec.UNSPECIFIED for both width and height, so each item reports
                // its natural height.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: 4 items of 90px with a 2px divider gives 360 + 6 = 366px.
            params.height = (totalItemsHeight + totalDividersHeight);
            listView.setLayoutParams(params);
            listView.requestLayout();
            // The parent is asked to lay out again so the outer row grows or shrinks to the new
            // list height.
            parent.requestLayout();

            return true;

        } else {
            return false;
        }

    }

}
