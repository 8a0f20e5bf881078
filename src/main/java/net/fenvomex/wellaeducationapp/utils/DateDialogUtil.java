package net.fenvomex.wellaeducationapp.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Date picker dialog that writes the chosen date into the given text view.
 */
public class DateDialogUtil extends DialogFragment implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * The view given to the constructor; it stays null when the fragment is built with the
	 * no-argument constructor.
	 */
	TextView txtData;
	/**
	 * Short month names indexed by the 0-based month that DatePickerDialog reports.
	 */
	String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
			"Aug", "Sep", "Oct", "Nov", "Dec" };

	public DateDialogUtil() {
		super();
	}

	/**
	 * Keeps the view so onDateSet can write into it. When the system recreates the fragment it
	 * uses the no-argument constructor, and no date is written.
	 */
	@SuppressLint("ValidFragment")
	public DateDialogUtil(View view) {
		super();
		txtData = (TextView) view;
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// The picker opens on today's date and reports the choice to this fragment's onDateSet.
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Builds day-MonthName-year with no zero padding; for example day 7 and month 2 give
		// "7-Mar-" followed by the year.
		String dat = day + "-" + months[month] + "-" + year;
		if (txtData != null) {
			txtData.setText(dat);
		}
	}

}
