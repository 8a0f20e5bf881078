/*
 * Clears filter data from the local database on a background thread, then, back on the main
 * thread, asks the activity to run its filter-detail step, so that reload begins only once the
 * delete has returned.
 */
package net.fenvomex.wellaeducationapp.deletetask;

import android.os.AsyncTask;

import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class DeleteExecuteDetailTask extends AsyncTask<Void, Void, Void> {

    BaseActivity baseActivity;
    DatabaseConnection databaseConnection;

    public DeleteExecuteDetailTask(BaseActivity baseActivity,DatabaseConnection databaseConnection) {
        this.databaseConnection = DatabaseConnection.getInstance(baseActivity);
        this.baseActivity = baseActivity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        databaseConnection.deletefilter();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        baseActivity.executeFilterDetails();

    }
}
