/*
 * Inserts each given new-style user profile into the local database on a background thread,
 * without clearing anything first.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.UserProfileNew;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteProfileDetailsNew extends AsyncTask<Void, Void, Void>  {

    private List<UserProfileNew> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteProfileDetailsNew(Context context, List<UserProfileNew> value) {
        databaseConnection = DatabaseConnection.getInstance(context);
        this.value=value;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Profiles go in list order, one insertuserProfileNew call per entry; an empty list writes
        // nothing.
        for (int i = 0; i < value.size(); i++) {
            databaseConnection.insertuserProfileNew(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
