/*
 * Inserts each given salon model with insertMarketvisit on a background thread, without clearing
 * anything first.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.SalonModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteMarketvisitData extends AsyncTask<Void, Void, Void>  {

    private List<SalonModel> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteMarketvisitData(Context context, List<SalonModel> salonModels) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value=salonModels;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Rows go in list order, one database call per model; an empty list writes nothing.
        for (int i = 0; i < value.size(); i++) {
            databaseConnection.insertMarketvisit(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
