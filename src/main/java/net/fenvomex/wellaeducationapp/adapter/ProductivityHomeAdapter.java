package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.ProdModel;

/**
 * Lists ProdModel names, one prodTV text per row, using the layout id passed in.
 */
public class ProductivityHomeAdapter extends ArrayAdapter<ProdModel> {
    // allows us to use the passed in ID for our View
    private int mViewResourceId;

    // allows us to inflate our View
    private LayoutInflater mInflater;

    // a collection of our model objects
    private ArrayList<ProdModel> users;

    public ProductivityHomeAdapter(Context context,
                                int textViewResourceId,
                                ArrayList<ProdModel> users) {
        // The same id goes to ArrayAdapter and is kept for inflating, so that layout must contain
        // prodTV.
        super(context, textViewResourceId, users);

        this.users = users;
        this.mViewResourceId = textViewResourceId;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {
        // inflates the View with the ID 'mViewResourceId', and stores the reference to it in 'convertView'
        convertView = mInflater.inflate(mViewResourceId, null);

        // A null entry returns the freshly inflated layout with no name set.
        ProdModel p = users.get(position);

        if (p != null) {
            // get a TextView to display the name

            TextView nameTV = (TextView) convertView.findViewById(R.id.prodTV);


            nameTV.setText(p.getName());
        }

        return convertView;
    }
}
