/*
 * Lets the user pick a salon name from a list that narrows as they type. GetCursourView fills the
 * list once from fetchSalonList through its own DatabaseConnection, which is why it can run before
 * the myDbHelper field is assigned. Each text change queries getSalonSearch and either swaps the
 * cursor into the existing adapter or, if the first load showed nothing, creates one. Tapping a
 * row stores its salon name in MyStylist.TestString and closes the activity.
 */
package net.fenvomex.wellaeducationapp.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.MyStylist;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class SearchableClass  extends AppCompatActivity {

    DatabaseConnection myDbHelper;
    ListView listView;
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.searchable_activity);
        listView = (ListView) findViewById(R.id.list);    //data list

         // Keeps the soft keyboard hidden when the screen opens, until the user taps the search
         // field.
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        GetCursourView();
        myDbHelper = new DatabaseConnection(this);
        search = (EditText) findViewById(R.id.search);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int arg2, long arg3) {

                TextView t1 = (TextView) view
                        .findViewById(R.id.brand);
                // The chosen name is read from the row's brand TextView, the same view the
                // salonname column is bound to.
                MyStylist.TestString = t1.getText().toString();
                finish();

            }

        });

        search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Cursor c = null;
                c = myDbHelper.getSalonSearch(s.toString());
                // A null or empty result returns early, so the list keeps showing the previous
                // matches instead of clearing.
                if (c == null || c.getCount() < 1) {
                    if (c != null) c.close();
                    return;
                }
                // Ensure we are at the first row.
                c.moveToFirst();
                String[] from = new String[] { "salonname" };

                // These fields should correspond to the TextViews in single_search_list.xml
                int[] to = new int[] { R.id.brand };

                // When an adapter already exists, changeCursor replaces its cursor and closes the
                // old one. A new adapter is built only when the initial load left the list without
                // one.
                if (listView.getAdapter() instanceof SimpleCursorAdapter) {
                    ((SimpleCursorAdapter) listView.getAdapter()).changeCursor(c);
                    return;
                }

                // Create an SimpleCursorAdapter for the salon names to display
                final SimpleCursorAdapter simpleAdapter = new SimpleCursorAdapter(
                        getApplicationContext(), R.layout.single_search_list, c, from, to);
                listView.setAdapter(simpleAdapter);

            }
        });
    }
    public void GetCursourView() {
        DatabaseConnection myDbHelper;
        myDbHelper = new DatabaseConnection(this.getApplicationContext());
        Cursor c = null;
        try {
            c = myDbHelper.fetchSalonList(this.getApplicationContext());
            // With no rows no adapter is set, so the first search builds one in onTextChanged.
            if (c == null || c.getCount() < 1)
                return;
            // Ensure we are at the first row.
            c.moveToFirst();
            String[] from = new String[] { "salonname" };

            // These fields should correspond to the TextViews in single_search_list.xml
            int[] to = new int[] { R.id.brand };

            // Create an SimpleCursorAdapter for the salon names to display
            final SimpleCursorAdapter simpleAdapter = new SimpleCursorAdapter(
                    this, R.layout.single_search_list, c, from, to);
            listView.setAdapter(simpleAdapter);
        }catch (Exception e) {
            // Failures are logged and the list is left empty.
            Log.e("SearchableClass", "Failed to load salons", e);
        }

    }
}
