/*
 * Inserts each given stylist model into the local database on a background thread, without
 * clearing anything first.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.StylsitModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteStylistData extends AsyncTask<Void, Void, Void>  {

    private List<StylsitModel> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteStylistData(Context context, List<StylsitModel> stylsitModels) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value=stylsitModels;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Rows go in list order, one insertStylist call per model; an empty list writes nothing.
        for (int i = 0; i < value.size(); i++) {
            databaseConnection.insertStylist(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
