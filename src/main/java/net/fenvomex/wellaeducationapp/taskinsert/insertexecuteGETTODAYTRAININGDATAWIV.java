/*
 * Clears the local training tables, then rebuilds them from the downloaded headers in list order.
 * Each header gets a header row and a post-delete row chosen by its training type. In-salon and
 * virtual entries also get a display row whose colour label depends on the label the database
 * returns at that moment. Every header's lines are then written into type-specific detail tables,
 * and running participant counts are updated. The coordinates given to the constructor go into
 * every header row, and nothing happens on the UI thread beyond the default onPostExecute.
 */
package net.fenvomex.wellaeducationapp.taskinsert;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.TrainingDataModelHeader;
import net.fenvomex.wellaeducationapp.model.TrainingDataModelLine;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * Background task that clears the local training tables and rebuilds them from the given headers
 * and their lines. If the list is empty, it posts "NoDataproMA" on the EventBus instead.
 */
public class insertexecuteGETTODAYTRAININGDATAWIV extends AsyncTask<Void, Void, Void> {
    /**
     * Headers to write, used exactly as passed in; a null list makes doInBackground throw at the
     * size check.
     */
    private List<TrainingDataModelHeader> value;
    /**
     * Latitude text from the constructor, written unchanged into every header row whatever the
     * header's own data holds.
     */
    String lat;
    /**
     * Longitude text; the empty default is always replaced by the constructor argument before use.
     */
    String lng = "";
    /**
     * Shared database helper from DatabaseConnection.getInstance, used for every delete, lookup
     * and insert in this task.
     */
    DatabaseConnection databaseConnection ;

    /**
     * Only stores its arguments; no database work happens until the task runs.
     */
    public insertexecuteGETTODAYTRAININGDATAWIV(Context context, List<TrainingDataModelHeader> trainingDataModelHeaders,
                                                String lati, String lantiu) {
        databaseConnection = DatabaseConnection.getInstance(context);
        value=trainingDataModelHeaders;
        lat=lati;
        lng=lantiu;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The tables are cleared before the size check, so an empty download still leaves them
        // empty when the no-data event is posted.
        databaseConnection.deleteTable("SalonWorkshopHeadar");
        databaseConnection.deleteTable("WorkshopHeaderUpdated");
        databaseConnection.deleteAddSalon();
        databaseConnection.deleteTable("AddTraining");
        databaseConnection.deleteTable("InSalonDetail");
        databaseConnection.deleteTable("InsertWorkshop");
        databaseConnection.deleteTable("VirtualTrainingUpdate");

        // With at least one header, each one is handled in list order, because the colour lookups
        // below read whatever the database holds at that moment.
        if (value.size() > 0) {
            Log.d("Base", "Got Response");
            for (int i = 0; i < value.size(); i++) {
                // an earlier download's pending delete of this entry is set to done, so that each entry has one
                databaseConnection.updateDeleteDatatPost(value.get(i).getTrnappid());
                // Type matching ignores case, so "insalon" also takes this branch. A header whose
                // type is none of the three strings gets no header row, but its lines are still
                // written below.
                if (value.get(i).getTrainingtype().equalsIgnoreCase("InSalon")) {
                    // In-salon headers pass an empty remarks value here, while virtual headers
                    // pass getRemarks.
                    databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                            value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                            lat, lng, value.get(i).getTrainingdate(), "","",value.get(i).getSaloncode(),"1");

                    // The same two constant values go into the post-delete row for all three
                    // training types; only the type text differs.
                    databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "InSalon");
                    //saloon name add option
                    String trainingName=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                    String salonName=databaseConnection.getSalonNameFromCode(value.get(i).getSaloncode());

                    // The label is read from the first row of this cursor. If the first label is
                    // "fstsalon", the new salon row gets "scndsalon". If it is any other label, or
                    // there are no rows, the row gets "fstsalon", so in-salon entries alternate
                    // between two labels.
                    Cursor curs = databaseConnection.getColorCode();
                    if (curs.getCount() > 0) {
                        curs.moveToFirst();
                        String colorCode = curs.getString(curs.getColumnIndexOrThrow("colorcode"));
                        if (colorCode.equalsIgnoreCase("fstsalon")) {
                            databaseConnection.insertAddSalon(value.get(i).getSaloncode(), salonName, trainingName, "scndsalon", value.get(i).getTrnappid());
                            databaseConnection.insertTempDetails(salonName, trainingName, value.get(i).getSaloncode());

                        } else {
                            databaseConnection.insertAddSalon(value.get(i).getSaloncode(), salonName, trainingName, "fstsalon", value.get(i).getTrnappid());
                            databaseConnection.insertTempDetails(salonName, trainingName, value.get(i).getSaloncode());

                        }

                    } else {
                        databaseConnection.insertAddSalon(value.get(i).getSaloncode(), salonName, trainingName, "fstsalon", value.get(i).getTrnappid());
                        databaseConnection.insertTempDetails(salonName, trainingName, value.get(i).getSaloncode());

                    }


                    // The cursor is closed on every in-salon path, because one cursor is opened
                    // for each header.
                    curs.close();
                    //end saloon name add option
                } else if (value.get(i).getTrainingtype().equalsIgnoreCase("WorkShop")) {
                    // The multi-day flag is turned into text, because the workshop header takes it
                    // as a string.
                    String isMultyDay = String.valueOf(value.get(i).getIsmultidayworkshop());
                    String salonName=databaseConnection.getSalonNameFromCode(value.get(i).getSaloncode());

                    // Workshop headers also carry remarks and the day-2 and day-3 dates. They get
                    // no colour row, and a fixed "0" and empty string fill the last two fields.
                    databaseConnection.insertHeaderWorkShopUpdated(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                            value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                            lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(), value.get(i).getWorkshopdaY2DATE(), value.get(i).getWorkshopdaY3DATE(), isMultyDay, "0", "");

                    databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "WorkShop");

                } else if (value.get(i).getTrainingtype().equalsIgnoreCase("Virtual Training")) {
                    String salonname;
                    // Virtual entries rotate through three labels and read the last row of this
                    // cursor, not the first.
                    Cursor curs = databaseConnection.getColorCodevirtual();
                    // When no rows come back, the first virtual entry starts the rotation at
                    // "fstsalon".
                    if (curs.getCount() == 0) {
                        databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                        databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");

                         salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                        databaseConnection.insertAddTraining(salonname,"fstsalon",value.get(i).getTrnappid());


                    } else {
                        // The last row holds the label that decides this entry's label.
                        curs.moveToLast();
                        String colorCode = curs.getString(curs.getColumnIndexOrThrow("colorcode"));

                        // Both count branches apply the same rotation. With a last label of
                        // "scndsalon", the entry is labelled "thrdsalon", and "thrdsalon" wraps
                        // back to "fstsalon". If the stored label is none of the three, no header,
                        // post-delete or training row is written for this entry.
                        if (curs.getCount() < 2) {
                            if (colorCode.equalsIgnoreCase("fstsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");
                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"scndsalon",value.get(i).getTrnappid());


                            } else if (colorCode.equalsIgnoreCase("scndsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");

                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"thrdsalon",value.get(i).getTrnappid());


                            } else if (colorCode.equalsIgnoreCase("thrdsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");
                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"fstsalon",value.get(i).getTrnappid());


                            }
                        } else {

                            if (colorCode.equalsIgnoreCase("fstsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");
                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"scndsalon",value.get(i).getTrnappid());


                            } else if (colorCode.equalsIgnoreCase("scndsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");

                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"thrdsalon",value.get(i).getTrnappid());


                            } else if (colorCode.equalsIgnoreCase("thrdsalon")) {
                                databaseConnection.insertHeaderInsalonWorkShop(value.get(i).getTrnappid(), value.get(i).getTrainingtype(),
                                        value.get(i).getTrainingcode(), value.get(i).getTrainercode(), value.get(i).getSitecode(), value.get(i).getSellercode(),
                                        lat, lng, value.get(i).getTrainingdate(), value.get(i).getRemarks(),"","","1");
                                databaseConnection.insertPostDeleteData(value.get(i).getTrnappid(), value.get(i).getTrainercode(), "7200", "0", "Virtual Training");
                                 salonname=databaseConnection.gettrainingName(value.get(i).getTrainingcode());
                                databaseConnection.insertAddTraining(salonname,"fstsalon",value.get(i).getTrnappid());


                            }


                        }

                    }
                    // The virtual cursor is closed after whichever branch ran.
                    curs.close();
                }
                // Lines are handled for every header, whatever its type and whether or not a
                // header row was written; a null line list would throw here.
                List<TrainingDataModelLine> line = value.get(i).getLines();

                for (int j = 0; j < line.size(); j++) {
                    // Each line's own training type picks its detail table, not the type of the
                    // header it came from.
                    if (line.get(j).getTrainingtype().equalsIgnoreCase("InSalon")) {

                        //saloon name
                        String salonName=databaseConnection.getSalonNameFromCode(line.get(j).getSaloncode());
                        // Uses the salon name looked up from the line's salon code, and the same
                        // fixed "1" value as the header rows.
                        databaseConnection.insertInsalonNew(line.get(j).getTrnappid(), line.get(j).getSaloncode(), line.get(j).getTrainingdate(),
                                "", line.get(j).getStylistname(), line.get(j).getStylistmobileno(),salonName,line.get(j).getStylistcode(),"1");
                        String trainingName=databaseConnection.gettrainingName(line.get(j).getTrainingcode());
                        // Temp details take stylist name, entry id and salon code here, while the
                        // header branches pass salon or training name first.
                        databaseConnection.insertTempDetails(line.get(j).getStylistname(), line.get(j).getTrnappid(), line.get(j).getSaloncode());

                        // The count is taken after this line's insert and written back as text.
                        // Because this repeats for every line, the stored count follows the rows
                        // added so far for this salon and entry.
                        int a = databaseConnection.getTaskCount(salonName,line.get(j).getTrnappid());
                        String string = Integer.toString(a);
                        databaseConnection.updatenumberofparti(string,salonName,line.get(j).getTrnappid());

                    } else if (line.get(j).getTrainingtype().equalsIgnoreCase("WorkShop")) {
                        //saloon name
                        String trainingName=databaseConnection.gettrainingName(line.get(j).getTrainingcode());
                        String salonName=databaseConnection.getSalonNameFromCode(line.get(j).getSaloncode());
                        // The training date fills two parameters, and the training name looked up
                        // just above goes in last.
                        databaseConnection.insertMyWorkshopNew(line.get(j).getTrnappid(),line.get(j).getTrainingdate(),line.get(j).getTrainingcode(),line.get(j).getLocation(),line.get(j).getStylistcode(),line.get(j).getSaloncode(),salonName,line.get(j).getTrainingdate(),line.get(j).getStylistname(),line.get(j).getStylistmobileno(),"1",trainingName);
                        // This runs once per workshop line, so when an entry has several lines,
                        // the last line's location is the last one applied.
                        databaseConnection.updateLocationworshop(line.get(j).getTrnappid(),line.get(j).getLocation());
                        databaseConnection.insertTempDetails(line.get(j).getStylistname(), line.get(j).getStylistmobileno(), line.get(j).getStylistcode());
                    } else if (line.get(j).getTrainingtype().equalsIgnoreCase("Virtual Training")) {
                        String TrainingNamevirtual=databaseConnection.gettrainingName(line.get(j).getTrainingcode());
                        // The virtual detail row is keyed by the training name looked up from the
                        // line's code, with an empty string in place of a salon name.
                        databaseConnection.insertVirtualUpdate(line.get(j).getTrnappid(),line.get(j).getTrainingdate(),line.get(j).getStylistcode(),line.get(j).getStylistname(),line.get(j).getStylistmobileno(),line.get(j).getSaloncode(),"",TrainingNamevirtual,"1");

                        // This uses the same insert-then-recount pattern as in-salon lines,
                        // counted per training name and entry.
                        int a = databaseConnection.getTaskCountvirtual(TrainingNamevirtual, line.get(j).getTrnappid());
                        String string = Integer.toString(a);
                        databaseConnection.updatenumberofpartiVirtual(string, TrainingNamevirtual, line.get(j).getTrnappid());

                        databaseConnection.insertTempDetails(TrainingNamevirtual, line.get(j).getStylistcode(), line.get(j).getTrnappid());

                    }

                }

            }
        }else {
            // The String event goes to subscribers of String on the default bus. It is posted from
            // the background thread, so each subscriber's thread mode decides where it runs.
            EventBus.getDefault().post("NoDataproMA");
        }

        // The task returns no result; callers learn about completion only through the event above
        // or their own polling.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Adds nothing beyond the superclass, so no UI update follows a successful rebuild.
        super.onPostExecute(aVoid);
    }
}
