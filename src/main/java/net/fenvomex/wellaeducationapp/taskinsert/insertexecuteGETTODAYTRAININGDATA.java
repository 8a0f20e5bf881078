/*
 * Background task that loads a downloaded list of planned activities into local tables. It first
 * removes the rows left by the previous download. For each entry it then settles the pending
 * delete, looks up the salon name and writes rows according to the training type. Hot Day and
 * Market Visit go through insertHotDayNew plus a temp salon row, Internal Training and Other go
 * through insertInternalTraining, and Leave goes through insertAddLeave and is marked as sent.
 * Every matched entry also gets a post-delete record.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.GetTodayTrainingDataModel;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

public class insertexecuteGETTODAYTRAININGDATA extends AsyncTask<Void, Void, Void> {
    DatabaseConnection databaseConnection;
    private List<GetTodayTrainingDataModel> value;

    public insertexecuteGETTODAYTRAININGDATA(Context context, List<GetTodayTrainingDataModel> value) {
        this.databaseConnection = DatabaseConnection.getInstance(context);
        this.value = value;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // the rows of an earlier download (isEdit '1'; leaves at post '2', which the server holds) go first, so that each download leaves one copy
        databaseConnection.deleteHotDayMarketVistEdit("1");
        databaseConnection.deleteInternalOtherEdit("1");
        databaseConnection.deleteAddLeavePost("2");

        for(int i=0;i<value.size();i++) {
            // an earlier download's pending delete of this entry is set to done, so that each entry has one
            databaseConnection.updateDeleteDatatPost(value.get(i).getTrnappid());

            // Looked up for every entry before the type check, although only Hot Day and Market
            // Visit use it.
            String salonname=databaseConnection.getSalonNameFromCode(value.get(i).getSaloncode());

            // Types are matched ignoring case. An entry whose type matches none of the five
            // branches gets only the updateDeleteDatatPost call, and a null type throws and stops
            // the task with the earlier entries already written.
            if(value.get(i).getTrainingtype().equalsIgnoreCase("Hot Day")) {

                // The last argument "1" is the isEdit mark that deleteHotDayMarketVistEdit("1")
                // removes on the next run.
                databaseConnection.insertHotDayNew(value.get(i).getTrainercode(), value.get(i).getSaloncode(),
                        "", value.get(i).getTrnappid(), salonname, "0", "0",
                        value.get(i).getTrainingdate(), value.get(i).getSitecode(),
                        value.get(i).getSellercode(), value.get(i).getTrainingtype(), "1");


                databaseConnection.insertTempDetails(value.get(i).getSaloncode(), salonname, "");

                // Each branch records the entry's id and trainer, the fixed values "7200" and "0",
                // and its own type name.
                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Hot Day");
            } else if(value.get(i).getTrainingtype().equalsIgnoreCase("Market Visit")){



                databaseConnection.insertHotDayNew(value.get(i).getTrainercode(),value.get(i).getSaloncode(),
                        "", value.get(i).getTrnappid(),salonname,"0","0",
                        value.get(i).getTrainingdate(), value.get(i).getSitecode(),value.get(i).getSellercode(),
                        value.get(i).getTrainingtype(),"1");

                // Market visits get their temp salon row through insertTempDetailsMarket rather
                // than insertTempDetails.
                databaseConnection.insertTempDetailsMarket(value.get(i).getSaloncode(),salonname,"");


                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(),value.get(i).getTrainercode(),"7200","0","Market Visit");


            } else if(value.get(i).getTrainingtype().equalsIgnoreCase("Internal Training")){

                // The final "1" lets deleteInternalOtherEdit("1") remove this row on the next run;
                // remarks are stored only for these two types.
                databaseConnection.insertInternalTraining(value.get(i).getTrnappid(),value.get(i).getTrainercode(),

                        value.get(i).getTrainingtype(),"0","0",
                        value.get(i).getTrainingdate(),value.get(i).getRemarks(),"1");


                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(),value.get(i).getTrainercode(),"7200","0","Internal Training");

            } else if(value.get(i).getTrainingtype().equalsIgnoreCase("Other")){


                databaseConnection.insertInternalTraining(value.get(i).getTrnappid(),value.get(i).getTrainercode(),

                        value.get(i).getTrainingtype(),"0","0",
                        value.get(i).getTrainingdate(),value.get(i).getRemarks(),"1");


                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(),value.get(i).getTrainercode(),"7200","0","Other");

            } else if(value.get(i).getTrainingtype().equalsIgnoreCase("Leave")){


                // Leave rows carry no "1" mark. They are removed on the next run through
                // deleteAddLeavePost("2") once updateaddleave has set them.
                databaseConnection.insertAddLeave(value.get(i).getTrnappid(),value.get(i).getTrainingtype(),

                        value.get(i).getTrainercode(),"0","0",
                        value.get(i).getTrainingdate());
                // held as sent (post '2'), so that PostAddLeave does not post it again as new
                databaseConnection.updateaddleave(value.get(i).getTrnappid());
                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(),value.get(i).getTrainercode(),"7200","0","Leave");

            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

    }

}
