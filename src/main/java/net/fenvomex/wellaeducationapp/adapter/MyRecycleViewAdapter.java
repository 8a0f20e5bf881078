/*
 * A RecyclerView adapter over the DTRModel list it is given, showing five text fields per row in
 * the dashboard item layout. The list reference is stored as passed, and getItemCount reads its
 * current size. Each view holder finds its TextViews once.
 */
package net.fenvomex.wellaeducationapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.DTRModel;

public class MyRecycleViewAdapter extends RecyclerView.Adapter<MyRecycleViewAdapter.ViewHolder> {
    /**
     * The list passed to the constructor; onBindViewHolder indexes it directly.
     */
    private ArrayList<DTRModel> itemsData;

    public MyRecycleViewAdapter(ArrayList<DTRModel> itemsData) {
        this.itemsData = itemsData;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



                // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtr_itemview_dashboard, null, false);

        // create ViewHolder
        itemLayoutView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // Because the layout was inflated without a parent, its root layout attributes are not
        // applied; the RecyclerView.LayoutParams set above give the row full width and content
        // height.
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }



    // inner class to hold a reference to each item of RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each field holds the TextView with the layout id of the same name.
         */
        public TextView sku;
        public TextView target;
        public TextView value;
        public TextView a;
        public TextView ab;

        public ViewHolder( final View itemLayoutView) {
            super(itemLayoutView);
            sku = (TextView) itemLayoutView.findViewById(R.id.sku);
            target = (TextView) itemLayoutView.findViewById(R.id.target);
            value = (TextView) itemLayoutView.findViewById(R.id.value);
            a = (TextView) itemLayoutView.findViewById(R.id.a);
            ab = (TextView) itemLayoutView.findViewById(R.id.ab);


        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // There is no bounds check, because RecyclerView only binds positions below getItemCount.
        // Note that target gets AMT_YTD and value gets AMT_MTD here, the reverse of
        // MyListCursorAdapter.
        holder.sku.setText(itemsData.get(position).getProductgroup());
        holder.target.setText(itemsData.get(position).getAmT_YTD());
        holder.value.setText(itemsData.get(position).getAmT_MTD());
        holder.a.setText(itemsData.get(position).getNoofcustomeR_YTD());
        holder.ab.setText(itemsData.get(position).getNoofcustomeR_MTD());


    }


    // total number of rows
    @Override
    public int getItemCount() {
        return itemsData.size();
    }
}
