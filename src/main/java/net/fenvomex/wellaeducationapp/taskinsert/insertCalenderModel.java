/*
 * Background task that replaces the stored calendar with the given list. On the AsyncTask worker
 * thread it clears the Calender table, then inserts each CalenderModel in list order through the
 * connection from DatabaseConnection.getInstance.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.CalenderModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertCalenderModel extends AsyncTask<Void, Void, Void> {
    DatabaseConnection databaseConnection;
    private List<CalenderModel> value;

    public insertCalenderModel(Context context, List<CalenderModel> value) {
        this.databaseConnection = DatabaseConnection.getInstance(context);
        this.value = value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Clearing first means an empty list leaves the table empty rather than keeping older
        // rows.
        databaseConnection.deleteTable("Calender");

        for(int i=0;i<value.size();i++) {
            CalenderModel getphoneno=value.get(i);
            databaseConnection.insertCalender(getphoneno);
        }



        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

    }

}
