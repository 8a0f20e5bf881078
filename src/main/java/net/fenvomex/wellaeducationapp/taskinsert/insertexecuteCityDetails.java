/*
 * Background task that writes a list of CityMasterModel rows to the local database. It calls
 * insertCityMaster once per element, in list order, on the AsyncTask worker thread; onPostExecute
 * adds nothing after the writes.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.CityMasterModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteCityDetails extends AsyncTask<Void, Void, Void> {
    DatabaseConnection databaseConnection;
    private List<CityMasterModel> value;

    public insertexecuteCityDetails(Context context, List<CityMasterModel> value) {
        this.databaseConnection = DatabaseConnection.getInstance(context);
        this.value = value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Nothing is cleared before the loop, unlike the calendar task, and an empty list makes no
        // writes.
        for(int i=0;i<value.size();i++) {
            databaseConnection.insertCityMaster(value.get(i));
        }



        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

    }

}
