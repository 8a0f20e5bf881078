/*
 * Replaces the stored calendar-pending rows with the given list on a background thread.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.GetCalenderPendingModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteGetCalenderPending extends AsyncTask<Void, Void, Void>  {

    private List<GetCalenderPendingModel> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteGetCalenderPending(Context context, List<GetCalenderPendingModel> value) {
        databaseConnection = DatabaseConnection.getInstance(context);
        this.value=value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // The table is cleared first, so afterwards it holds only this download, and an empty list
        // leaves it empty.
        databaseConnection.deleteTable("GetCalenderPending");

        for (int i = 0; i < value.size(); i++) {
            GetCalenderPendingModel calenderPendingModel=value.get(i);
            // Records are inserted one at a time in list order; a null list throws before any
            // insert but after the delete.
            databaseConnection.insertGetCalenderPending(calenderPendingModel);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
