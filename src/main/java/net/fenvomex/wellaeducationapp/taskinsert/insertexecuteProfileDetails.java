/*
 * Inserts each given user profile into the local database on a background thread, without clearing
 * anything first.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.UserProfile;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteProfileDetails extends AsyncTask<Void, Void, Void>  {

    private List<UserProfile> value;
    DatabaseConnection databaseConnection ;

    public insertexecuteProfileDetails(Context context, List<UserProfile> val) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value=val;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Profiles go in list order, one insert per entry; an empty list writes nothing.
        for (int i = 0; i < value.size(); i++) {
            databaseConnection.insertuserProfile(value.get(i));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
