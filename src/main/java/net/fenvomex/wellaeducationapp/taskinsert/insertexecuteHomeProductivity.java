/*
 * Stores each home productivity record in the local database and saves its productivity value as
 * the "HomeProductivity" preference.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.HomeProductivityModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

public class insertexecuteHomeProductivity extends AsyncTask<Void, Void, Void>  {

    private List<HomeProductivityModel> value;
    DatabaseConnection databaseConnection ;
    SharedPref sharedPref;

    public insertexecuteHomeProductivity(Context context, List<HomeProductivityModel> prod, SharedPref sharedPref) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value=prod;
        this.sharedPref=sharedPref;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        for (int i = 0; i < value.size(); i++) {
            // The preference is overwritten on each pass, so the last record's value remains.
            // intValue drops any fraction, so 87.9 is saved as 87.
            sharedPref.save("HomeProductivity",value.get(i).getProdper().intValue());
            databaseConnection.insertHomeProd(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
