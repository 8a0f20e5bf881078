/*
 * A RecyclerView adapter whose cursor comes from the CursorRecyclerAdapter base, while each row's
 * text is taken from a parallel DTRModel list indexed by the cursor's position. The list and the
 * cursor must be in the same order for rows to match. Each holder looks up its five TextViews once
 * in the dashboard item layout.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.caltatro.cursorrecycleradapter.CursorRecyclerAdapter;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.DTRModel;

public class MyListCursorAdapter extends CursorRecyclerAdapter<MyListCursorAdapter.ViewHolder> {
    private ArrayList<DTRModel> mArrayList;

    /**
     * The cursor goes to the base class; the list is kept only to supply text when binding.
     */
    public MyListCursorAdapter(Context context, Cursor cursor, ArrayList<DTRModel> arrayList) {
        super(cursor);

        this.mArrayList = arrayList;
    }

    /**
     * Caches the five TextViews so that binding does not repeat findViewById for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView1;
        public TextView mTextView2;

        public TextView mTextView3;

        public TextView mTextView4;
            public TextView mTextView5;

        public ViewHolder(View v) {

            super(v);
            mTextView1 = v.findViewById(R.id.sku);
            mTextView2 = v.findViewById(R.id.target);

            mTextView3 = v.findViewById(R.id.value);


            mTextView4 = v.findViewById(R.id.a);

            mTextView5 = v.findViewById(R.id.ab);

        }
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtr_itemview_dashboard, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor c) {
        // Only the cursor's position is read; the text comes only from mArrayList. With an empty
        // list, the holder's views keep the layout's text.
        int i = c.getPosition();
        // Guards against a negative position or a cursor with more rows than the list.
        if (i >= 0 && i < mArrayList.size()) {

            // The order is product group, AMT_MTD, AMT_YTD, customers YTD and customers MTD, going
            // to sku, target, value, a and ab.
            holder.mTextView1.setText(mArrayList.get(i).getProductgroup());
            holder.mTextView2.setText(mArrayList.get(i).getAmT_MTD());
            holder.mTextView3.setText(mArrayList.get(i).getAmT_YTD());
            holder.mTextView4.setText(mArrayList.get(i).getNoofcustomeR_YTD());
            holder.mTextView5.setText(mArrayList.get(i).getNoofcustomeR_MTD());

        }
    }


}
