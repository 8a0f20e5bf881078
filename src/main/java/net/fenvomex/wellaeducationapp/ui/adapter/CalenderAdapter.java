package net.fenvomex.wellaeducationapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.model.CalenderViewModel;

/**
 * Shows each CalenderViewModel's date and event name in the row layout given to the constructor.
 * The list passed in is the same one handed to ArrayAdapter, so positions match in both.
 */
public class CalenderAdapter extends ArrayAdapter<CalenderViewModel> {
	private final ArrayList<CalenderViewModel> users;
	private final LayoutInflater mInflater;
	private final int mViewResourceId;

	public CalenderAdapter(Context context, int textViewResourceId,ArrayList<CalenderViewModel> CalenderViewModelItems) {
		super(context, textViewResourceId, CalenderViewModelItems);
		this.users = CalenderViewModelItems;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mViewResourceId = textViewResourceId;
	}
	@Override

	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the layout must contain R.id.dateText.
		convertView = mInflater.inflate(mViewResourceId, null);

		CalenderViewModel user = users.get(position);
		// A null element leaves the row showing the layout's default text.
		if (user != null) {
			TextView eventName = convertView.findViewById(R.id.dateText);
			eventName.setText(user.getDate() + "\n\n" + user.getEventName());
		}
		return convertView;
	}
}
