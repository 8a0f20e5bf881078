/*
 * Inserts each given training-name model into the local database on a background thread, without
 * clearing anything first.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.TrainngNameModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteTrainingData extends AsyncTask<Void, Void, Void>  {

    private List<TrainngNameModel> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteTrainingData(Context context, List<TrainngNameModel> trainngNameModels) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value =trainngNameModels;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Rows go in list order, one insertTraing call per model; an empty list writes nothing.
        for (int i = 0; i < value.size(); i++) {
            databaseConnection.insertTraing(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
