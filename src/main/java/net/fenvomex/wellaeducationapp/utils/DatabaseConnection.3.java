package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import net.fenvomex.wellaeducationapp.model.CityMasterModel;
import net.fenvomex.wellaeducationapp.model.GetFilter;
import net.fenvomex.wellaeducationapp.model.GetLevel;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.model.UserProfile;
import net.fenvomex.wellaeducationapp.model.UserProfileNew;

/**
 * Helper for the app's local SQLite tables. Every method points the shared field sq at the
 * helper's database before using it. Methods that return a Cursor leave the database open, and the
 * caller owns the cursor and must close it.
 */
public class DatabaseConnection extends SQLiteOpenHelper{

    /**
     * Reassigned by every method. deleteTable and deletefilter close the database through it, and
     * the next getWritableDatabase call opens it again.
     */
    SQLiteDatabase sq;
    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each version check below runs on its own, so one upgrade can run several of them in a
        // row. For example, going from version 16 to 18 runs both the "< 17" and the "< 18"
        // blocks. ALTER TABLE ADD COLUMN throws if the table is missing or already has that
        // column. SQLiteOpenHelper runs onUpgrade inside a transaction, so a throw rolls the whole
        // step back and leaves the stored version where it was. CREATE TABLE IF NOT EXISTS can be
        // run again without error.
        if (newVersion > oldVersion) {
            if (oldVersion < 17) {
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN traininglocations text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN  datetime text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN salonremark text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN stylistmobileno text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN stylistname text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN salonname text");
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN isEdit text");

                db.execSQL("ALTER TABLE DTRREPORT ADD COLUMN stylistmobileno text");
                db.execSQL("ALTER TABLE DTRREPORT ADD COLUMN  stylistname text");
                db.execSQL("ALTER TABLE DTRREPORT ADD COLUMN trainingdoc text");

                db.execSQL("ALTER TABLE InsertWorkshop ADD COLUMN salonremark text");
                db.execSQL("ALTER TABLE InsertWorkshop ADD COLUMN stylistmobileno text ");
                db.execSQL("ALTER TABLE InsertWorkshop ADD COLUMN stylistname text");


            }
            if (oldVersion < 18) {

                db.execSQL("ALTER TABLE DTRREPORT ADD COLUMN saloncode text");
                // These three tables share one column layout. IF NOT EXISTS lets this block run on
                // a database that already has them.
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILS (stylistmobileno text, stylistname text,datetime text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSLEAVE (stylistmobileno text, stylistname text,datetime text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSMARKET (stylistmobileno text, stylistname text,datetime text);");

            }

            if (newVersion < 19)

            {
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN TRNAPPID text");
                db.execSQL("ALTER TABLE InsertWorkshop ADD COLUMN TRNAPPID text");

                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN gender text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN dob text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN anniversary text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN city text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN coloR_LEVEL text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN stylistaddress text");
                // Mixed-case column names are kept exactly as written. Code that reads them by
                // name must use the same spelling, though SQLite compares names without regard to
                // case.
                db.execSQL("CREATE TABLE IF NOT EXISTS GetCalenderPending (date text, changE_REQUESTED text," +
                        "traineR_CODE text, impacT_DATE text," +
                        "datE_APPLIED text," +
                        "neW_INSALON_1_SUBJECT text," +
                        "neW_INSALON_2_SUBJECT text," +
                        "shorT_DESC text," +
                        "neW_SALONNAME1 text," +
                        "neW_SALONCODE1 text," +
                        "neW_SALONNAME2 text," +
                        "neW_SALONCODE2 text," +
                        "neW_ACTIVITY_SUBJECT text);");

                db.execSQL("CREATE TABLE IF NOT EXISTS Calender (date text,activitY_NAME text,trainercode text,activitY_SUBJECT text,insaloN_1_CODE text," +
                        "insaloN_1_SUBJECT text,insaloN_2_CODE text,insaloN_2_SUBJECT text,salonnamE1 text,salonnamE2 text,shorT_DESC text," +
                        "status text,isblock text,blocK_REASON text,approveD_ACTIVITY_NAME text,approveD_ACTIVITY_SUBJECT text,approveD_INSALON_1_CODE text," +
                        "approveD_INSALON_1_SUBJECT text,approveD_INSALON_2_CODE text,approveD_INSALON_2_SUBJECT text,apP_SALONNAME1 text,apP_SALONNAME2 text);");

                db.execSQL("ALTER TABLE DSU ADD COLUMN topdoorstrained text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN doorstrainedach text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN stylisttrainedach text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN uniquedoorstrainedach text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN topdoorstrainedach text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN insalon text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN virtualtraining text");
                db.execSQL("ALTER TABLE DSU ADD COLUMN workshop text");


                db.execSQL("CREATE TABLE IF NOT EXISTS piechartdata(trainercode text , trainingname text , counttrainingcode text);" );
                db.execSQL("CREATE TABLE IF NOT EXISTS traininglinechart(trainercode text,trainingmonth text,trainingconducted text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS stylistlinechart(trainercode text,trainingmonth text,participantcount text);");
                // Lat and Long are plain column names in this table; SQLite accepts Long as an
                // identifier.
                db.execSQL(" CREATE TABLE IF NOT EXISTS WorkshopHeaderUpdated (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text ," +
                        " SELLERCODE text , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,WORKSHOPDAY2DATE text,WORKSHOPDAY3DATE text,ISMULTIDAYWORKSHOP text,isEdit text," +
                        "LOCATION text);");
                db.execSQL("ALTER TABLE Calender ADD COLUMN status text");

                // Sales figures are stored as text like every other column here, so any sorting or
                // arithmetic has to convert them.
                db.execSQL( "CREATE TABLE IF NOT EXISTS salontrackinglist1(brand text,l2msales text,mtdly text,mtdty text,ytdly text," +
                        "ytdty text,type text);" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS salontrackinglist2(catname text,l2msales text,mtdly text,mtdty text,ytdly text," +
                        "ytdty text);" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS GetTodayTrainingData(trnappid text,trainingdoc text,trainingdate text,location text," +
                        "trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text," +
                        "noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text," +
                        "stylistname text,saloncodE1 text,stylistcode text);" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS GetAllowTrainingTypeMaster(id text,primarY_TRAININGTYPE_CODE text," +
                        "secondarY_TRAININGTYPE_CODE text,primarY_DESCRIPTION text,secondarY_DESCRIPTION text);" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS GetTodayTrainingDataWIV(trnappid text,trainingdoc text,trainingdate text,location text," +
                        "trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text," +
                        "noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text," +
                        "stylistname text,saloncodE1 text,stylistcode text);" );
                db.execSQL("ALTER TABLE InSalonDetail ADD COLUMN isEdit text");
                // Holds records to be posted as deletions. Its Post column follows the same
                // text-flag convention as the other tables.
                db.execSQL("CREATE  TABLE IF NOT EXISTS  PostDeleteData (TRNAPPID text,TRAINERCODE text,DATAAREAID text,Post text,ActivityType text);");



                db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd_UnProd(typecustomer text,customeR_CODE text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS ColorLevel(trainingname text,level text);");
            }

            if (oldVersion < newVersion) {
                db.execSQL("ALTER TABLE InsertWorkshop ADD COLUMN trainingname text");

            }
        }
    }



    public void insertAddSalon(String saloncode , String salonname , String activitysubject,String colorcode , String trnappid)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("saloncode", saloncode);
        contentValues.put("salonname", salonname);
        contentValues.put("activitysubject", activitysubject);
        contentValues.put("colorcode", colorcode);
        // A new salon entry starts with a participant count of "0", stored as text.
        contentValues.put("noofpart", "0");
        contentValues.put("TRNAPPID", trnappid);


        // SQLiteDatabase.insert returns -1 on failure instead of throwing. The result is not
        // returned, so callers cannot tell whether the row was written.
        sq.insert("AddSalon", null, contentValues);
    }



    public void insertHeaderInsalonWorkShop(String trnappid ,String trainingtype,String trainingcode,String trainercode ,
                                            String sitecode,String sellercode,String lat,String longt,String trainingdate,
                                            String remark,String enddate,String saloncode,String isedit)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("TRNAPPID", trnappid);
        contentValues.put("TRAININGTYPE", trainingtype);
        contentValues.put("TRAININGCODE", trainingcode);
        contentValues.put("TRAINERCODE", trainercode);
        contentValues.put("SITECODE", sitecode);
        contentValues.put("SELLERCODE", sellercode);
        contentValues.put("Lat", lat);
        contentValues.put("Long", longt);
        contentValues.put("TRAININGDATE", trainingdate);
        contentValues.put("REMARK", remark);
        // Headers are stored with Post "1", the value the header getters select on.
        contentValues.put("Post", "1");
        contentValues.put("ENDDATE", enddate);
        contentValues.put("SALONCODE", saloncode);
        contentValues.put("isEdit",isedit);


        sq.insert("SalonWorkshopHeadar", null, contentValues);
    }



    public void insertInternalTraining(String trainingdoc,String trainercode ,String trainingtype ,
                                       String lat,String longt,String trainingdate,String remark,
                                       String isedit)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("TRAININGDOC", trainingdoc);
        contentValues.put("TRAINERCODE", trainercode);
        contentValues.put("TRAININGTYPE", trainingtype);
        contentValues.put("Lat", lat);
        contentValues.put("Lng", longt);
        contentValues.put("TRAININGDATE", trainingdate);
        contentValues.put("REMARK", remark);
        // Internal training rows start with post "0", so the post '1' queries in this class do not
        // return them.
        contentValues.put("post", "0");
        contentValues.put("isEdit",isedit);

        sq.insert("InternalOtherPost", null, contentValues);
    }



    public void insertAddLeave(String trnappid,String trainingtype,String trainercode,String lat,
                               String long1,String trainingdate)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("TRNAPPID", trnappid);
        contentValues.put("TRAININGTYPE", trainingtype);
        contentValues.put("TRAINERCODE", trainercode);
        contentValues.put("Lat", lat);
        contentValues.put("Lng", long1);
        contentValues.put("TRAININGDATE", trainingdate);
        // Leave rows also start with post "0".
        contentValues.put("post", "0");

        sq.insert("AddLeave", null, contentValues);
    }

    public void insertCalenderPost(String trnappid,String entrytype,String trainercode,String impactdate,String plannedactivity,
                                   String changerequested,String dateapplied,String status,String createddatetime,String createdby,String dataareaid)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("TRNAPPID", trnappid);
        contentValues.put("ENTRY_TYPE", entrytype);
        contentValues.put("TRAINER_CODE", trainercode);
        contentValues.put("IMPACT_DATE", impactdate);
        contentValues.put("PLANNED_ACTIVITY", plannedactivity);
        contentValues.put("CHANGE_REQUESTED", changerequested);
        contentValues.put("DATE_APPLIED", dateapplied);
        contentValues.put("STATUS", status);
        contentValues.put("CREATEDDATETIME", createddatetime);
        contentValues.put("CREATEDBY", createdby);
        contentValues.put("DATAAREAID", dataareaid);
        // Calendar rows are stored with Post "1".
        contentValues.put("Post", "1");

        sq.insert("PostCalender", null, contentValues);
    }



    public void deleteUserProfile()
    {
        sq = getWritableDatabase();
        // A DELETE with no WHERE empties the table but keeps its schema, so the matching insert
        // methods can refill it.
        sq.execSQL("Delete from UserProfile");
    }

    public void deleteUserProfileNew()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from UserProfileNew");
    }
    public void deleteCityMaster()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from GetCityMaster");
    }
    public void deleteCategory()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from CategoryMaster");
    }
    public void deleteLevelMaster()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from LevelyMaster");
    }

    public void deleteSalonMaster(String sitecode)
    {
        sq = getWritableDatabase();
        // As in the lookup by contact, a null sitecode becomes the text "null" here, so NULL sit
        // codes are never deleted by this call.
        sq.execSQL("Delete from SalonDetail where sitE_CODE=?", new Object[]{String.valueOf(sitecode)});
    }

    public void deleteSalonReportMaster(String sitecode)
    {
        sq = getWritableDatabase();
        // A null sitecode becomes "null" here too, so this call never deletes rows whose sitE_CODE
        // is NULL.
        sq.execSQL("Delete from SalonSellerDetails where sitE_CODE=?", new Object[]{String.valueOf(sitecode)});
    }
public void deleteTable(String tableName)
{
    // Any error, including a missing table, is caught and dropped, and the caller gets no signal.
    try {
        sq = getWritableDatabase();
        // quotes in the name are doubled so it stays a single quoted identifier
        sq.execSQL("Delete from '" + tableName.replace("'", "''") + "'");


    }
    catch (Exception e){

    }finally{
        // If getWritableDatabase threw, sq still holds the handle from an earlier call, and that
        // handle is the one closed here.
        if (sq != null)
        {
            sq.close();
        }
    }
}
    public void deletefilter()
    {
        // Errors are dropped as in deleteTable, and the database is closed afterwards in every
        // case.
        try {
            sq = getWritableDatabase();
            // Clears only the rows written by insertfilter; the table itself stays.
            sq.execSQL("Delete from Trainer_BranchMaster");


        }
        catch (Exception e){

        }finally{
            if (sq != null)
            {
                sq.close();
            }
        }
    }



    public void  insertuserProfile(UserProfile cb)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("regionname",cb.getRegionname());
        contentValues.put("zonecode",cb.getZonecode());
        contentValues.put("sitecode",cb.getSitecode());
        contentValues.put("sitename",cb.getSitename());
        contentValues.put("trainercode",cb.getTrainercode());
        contentValues.put("trainername",cb.getTrainername());
        contentValues.put("expertise",cb.getExpertise());
        contentValues.put("expertisename",cb.getExpertisename());
        contentValues.put("address",cb.getAddress());
        contentValues.put("contactno",cb.getContactno());
        contentValues.put("email",cb.getEmail());
        contentValues.put("isblocked",cb.getIsblocked());
        contentValues.put("levelcode",cb.getLevelcode());
        contentValues.put("levelname",cb.getLevelname());
        contentValues.put("doj",cb.getDoj());
        contentValues.put("designation",cb.getDesignation());
        // The profile tables are cleared through deleteUserProfile and deleteUserProfileNew; each
        // insert only adds a row.
        sq.insert("UserProfile", null, contentValues);
    }

    public void  insertuserProfileNew(UserProfileNew cb)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("trainercode",cb.getTrainercode());
        contentValues.put("trainername",cb.getTrainername());
        contentValues.put("contactno",cb.getContactno());
        contentValues.put("email",cb.getEmail());
        contentValues.put("reportinGMANAGER",cb.getReportinGMANAGER());
        contentValues.put("stylisTTRAINEDYTD",cb.getStylisTTRAINEDYTD());
        contentValues.put("uniquedoorSTRAINEDYTD",cb.getUniquedoorSTRAINEDYTD());
        contentValues.put("traininGCONDUCTEDYTD",cb.getTraininGCONDUCTEDYTD());
        contentValues.put("toPDOORSTRAINEDYTD",cb.getToPDOORSTRAINEDYTD());

        sq.insert("UserProfileNew", null, contentValues);
    }

    public Cursor getMyprofiledataNew()
    {
        sq = this.getWritableDatabase();
        // Index-based reads depend on this column order: 0 trainercode through 8
        // toPDOORSTRAINEDYTD.
        Cursor cursor = sq.rawQuery("select trainercode,trainername,contactno," +
                "email,reportinGMANAGER,stylisTTRAINEDYTD,uniquedoorSTRAINEDYTD," +
                "traininGCONDUCTEDYTD,toPDOORSTRAINEDYTD  from " +
                "UserProfileNew", null);
        return cursor;
    }



    public void insertCityMaster(CityMasterModel md) {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("city_Id",md.getCityId());
        contentValues.put("city_Name",md.getCityName());
        contentValues.put("state_Name",md.getStateName());

        // Null getters store SQL NULL for that column; the row is still inserted.
        sq.insert("GetCityMaster", null, contentValues);

    }


    public Cursor getMyprofiledata()
    {
        sq = this.getWritableDatabase();
        // Columns come back in this order, so index-based reads depend on it: 0 trainername, 1
        // contactno, 2 designation, 3 email, 4 levelcode, 5 levelname, 6 doj, 7 designation again.
        Cursor cursor = sq.rawQuery("select trainername,contactno," +
                "designation,email,levelcode,levelname as levelname," +
                "doj,designation  from " +
                "UserProfile", null);
        return cursor;
    }



    public Cursor getMyprofile()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from UserProfile", null);
        return cursor;
    }


    public Cursor getSalonHeadar()
    {
        sq = this.getWritableDatabase();
        // SQLite column names ignore case, so "post" here and "Post" in
        // insertHeaderInsalonWorkShop refer to the same column. Rows written there with Post "1"
        // are picked up by this query and the other header getters.
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where post = '1' and TRAININGTYPE = 'InSalon'", null);
        return cursor;
    }



    public Cursor getSalonHeadarNew()
    {
        sq = this.getWritableDatabase();
        // Unlike the other header getters, this one selects by the Lat column, not by Post.
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Lat = '2' and TRAININGTYPE = 'InSalon'", null);
        return cursor;
    }



    public Cursor getHotDayHeadar()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Hot Day'", null);
        // The training type strings ('InSalon', 'Hot Day', 'Market Visit', 'WorkShop', 'Virtual
        // Training') must match what was stored exactly, since SQLite's = on text compares case
        // and spaces.
        return cursor;
    }



    public Cursor getHotDayLine()
    {
        sq = this.getWritableDatabase();
        // Reads rows flagged post '1' in HotDayMarketVisit. The TRAININGTYPE text must match
        // exactly, including case and spaces.
        Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where post = '1' and TRAININGTYPE = 'Hot Day'", null);
        return cursor;
    }



    public Cursor getMarketVisitHeadar()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Market Visit'", null);
        return cursor;
    }



    public Cursor getMarketVisitLine()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where post = '1' and TRAININGTYPE = 'Market Visit'", null);
        return cursor;
    }



    public Cursor getWorkshopHeadar()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'WorkShop'", null);
        return cursor;
    }


    public Cursor getVirtualTrainingHeader()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Virtual Training'", null);
        return cursor;
    }



    public Cursor getStylebyContact() {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select stylistname,salonname,address,image " +
                " from StylistbyContactNo",null);
        return cursor;
    }



    public Cursor getStylebyContactEdit(String cno) {
        sq = this.getWritableDatabase();
        // String.valueOf on a null String gives the text "null", so a null cno matches only rows
        // whose contact is the literal "null", not NULL rows.
        Cursor cursor = sq.rawQuery("select stylistcode,stylistname,address,salonname,saloncode," +
                "contact,email,gender,city,anniversary,coloR_LEVEL,dob,stylistaddress " +
                " from StylistbyContactNo  where contact =  ?",new String[]{String.valueOf(cno)});
        return cursor;
    }



    public void deletestylistbycontactno()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from StylistbyContactNo");
    }


    public void deletehotdaymarketvisit()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from HotDayMarketVisit");
    }
    public void deleteInsalon()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from InSalonDetail");
    }
    public void deleteAddSalon()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from AddSalon");
    }
    public void deleteworkshop()
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from InsertWorkshop");
    }



    public void  stylistbycontactno(MobileSearch md)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("stylistcode", md.getStylistcode());
        contentValues.put("stylistname",  md.getStylistname());
        contentValues.put("sitecode", md.getSitecode());
        contentValues.put("sitename", md.getSitename());
        contentValues.put("saloncode", md.getSaloncode());
        contentValues.put("salonname ",  md.getSalonname());
        contentValues.put("contact",  md.getContact());
        contentValues.put("email", md.getEmail());
        contentValues.put("address",  md.getAddress());
        contentValues.put("gender", md.getGender());
        contentValues.put("city", md.getCity());
        contentValues.put("anniversary", md.getAnniversary());
        contentValues.put("coloR_LEVEL", md.getColoRLEVEL());
        contentValues.put("dob", md.getDob());
        contentValues.put("stylistaddress", md.getStylistaddress());


        // Keys must match the StylistbyContactNo column names, including the gender, dob,
        // anniversary, city, coloR_LEVEL and stylistaddress columns added in onUpgrade.
        sq.insert("StylistbyContactNo", null, contentValues);
    }


    public void insertfilter(GetFilter md)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("sitecode",md.getSitecode());
        contentValues.put("sitename",md.getSitename());

        sq.insert("Trainer_BranchMaster", null, contentValues);
    }


    public void insertLevel(GetLevel gl)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("levelcode",gl.getLevelcode());
        contentValues.put("levelname",gl.getLevelname());

        sq.insert("LevelyMaster", null, contentValues);
    }



    public Cursor getImage() {
        // Uses the readable database, unlike the other getters.
        sq = this.getReadableDatabase();
        Cursor cursor = sq.rawQuery("select image " +
                " from COMPETITORDETAIL",null);
        return cursor;
    }


}
