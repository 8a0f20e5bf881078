/*
 * Fills each market-visit list row with the entry's TRNAPPID and salon code, then looks up the
 * salon's name in the local database by that code. A new row view is inflated on every getView
 * call, and each row opens its own DatabaseConnection, so every visible row runs one query.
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

public class MyCursorAdapterMarketVisitGet extends ArrayAdapter<HotDayModelGet> {

    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it by the row position.
     */
    private ArrayList<HotDayModelGet> users;
    private int mViewResourceId;
    private LayoutInflater mInflater;

    public MyCursorAdapterMarketVisitGet(Context context, int textViewResourceId, ArrayList<HotDayModelGet> users) {
        super(context, textViewResourceId, users);

        this.users = users;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is replaced by a fresh inflation with no parent, so recycled rows are never
        // reused.
        convertView = mInflater.inflate(mViewResourceId, null);

        HotDayModelGet p = users.get(position);

        // A null entry keeps the layout's default text and skips the database lookup.
        if (p != null) {
            TextView salonNameitemmarketVisit = convertView.findViewById(R.id.salonNameItemMarketVisit);
            TextView trpid = convertView.findViewById(R.id.trpid);
            TextView salonCodeItemMarketVisit = convertView.findViewById(R.id.salonCodeItemMarketVisit);
            trpid.setText(p.getTRNAPPID());
            salonCodeItemMarketVisit.setText(p.getSaloncode());

            DatabaseConnection databaseConnection = new DatabaseConnection(getContext());
            // The key is read back from the TextView just filled, so it is p.getSaloncode() as
            // displayed text.
            Cursor salonNAME = databaseConnection.getSalonNameGet(salonCodeItemMarketVisit.getText().toString());
            // Only the first result row is read; with no match the salon-name view keeps its
            // layout text. The finally block closes the cursor even when getColumnIndexOrThrow
            // throws because the "salonname" column is absent.
            try {
                if (salonNAME != null && salonNAME.getCount() > 0) {
                    salonNAME.moveToFirst();
                    String salonName = salonNAME.getString(salonNAME.getColumnIndexOrThrow("salonname"));
                    salonNameitemmarketVisit.setText(salonName);
                }
            } finally {
                if (salonNAME != null) {
                    salonNAME.close();
                }
            }
        }
        return convertView;
    }
}
