/*
 * Deletes the level master data through the database singleton on a background thread, then on the
 * main thread has the activity run its filter-level-detail step, so the activity call follows a
 * finished delete.
 */
package net.fenvomex.wellaeducationapp.deletetask;

import android.os.AsyncTask;

import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class DeleteExecuteFilterLevelDetails extends AsyncTask<Void, Void, Void> {

    DatabaseConnection databaseConnection;
    BaseActivity baseActivity;


    public DeleteExecuteFilterLevelDetails(BaseActivity baseActivity,DatabaseConnection databaseConnection) {
        this.databaseConnection = databaseConnection;
        this.baseActivity=baseActivity;
    }

    @Override
    protected Void doInBackground(Void... voids) {

           // The connection is fetched again from the singleton for the activity here, replacing
           // whatever the constructor stored.
           databaseConnection=DatabaseConnection.getInstance(baseActivity);
            databaseConnection.deleteLevelMaster();

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        baseActivity.executeFilterLevelDetails();

    }
}
