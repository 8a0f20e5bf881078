/*
 * Writes each allowed-training-type master record into the local database on a background thread,
 * passing along its position in the list.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.GetAllowTrainingTypeMaster;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteGetAllowTrainingTypeMaster extends AsyncTask<Void, Void, Void> {
    DatabaseConnection databaseConnection;
    private List<GetAllowTrainingTypeMaster> value;
    public insertexecuteGetAllowTrainingTypeMaster(Context context, List<GetAllowTrainingTypeMaster> value) {
        databaseConnection = DatabaseConnection.getInstance(context);
        this.value = value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        for (int i = 0; i < value.size(); i++) {
            // The second argument is the record's zero-based list position, so the first record
            // goes in with 0; nothing is cleared first.
            databaseConnection.insertGetAllowTrainingTypeMaster(value.get(i), i);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
