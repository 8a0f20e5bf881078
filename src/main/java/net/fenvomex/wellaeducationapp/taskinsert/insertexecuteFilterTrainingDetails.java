/*
 * Background task that writes a list of GetTraining rows to the local database. It calls
 * insertTrainingMaster once per element, in list order, on the AsyncTask worker thread;
 * onPostExecute adds nothing after the writes.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.GetTraining;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteFilterTrainingDetails extends AsyncTask<Void, Void, Void> {
    DatabaseConnection databaseConnection;
    private List<GetTraining> value;

    public insertexecuteFilterTrainingDetails(Context context, List<GetTraining> value) {
        this.databaseConnection = DatabaseConnection.getInstance(context);
        this.value = value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Nothing is cleared before the loop, unlike the calendar task, and an empty list makes no
        // writes.
        for(int i=0;i<value.size();i++) {
            databaseConnection.insertTrainingMaster(value.get(i));
        }



        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

    }

}
