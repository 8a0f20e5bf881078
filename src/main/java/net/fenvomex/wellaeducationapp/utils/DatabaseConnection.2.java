package net.fenvomex.wellaeducationapp.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseConnection extends SQLiteOpenHelper {

    SQLiteDatabase sq;
    private static DatabaseConnection mInstance = null;
    private static final String create_table_traininglinechart="CREATE TABLE IF NOT EXISTS traininglinechart(trainercode text,trainingmonth text,trainingconducted text);";
    private static final String create_table_stylistlinechart="CREATE TABLE IF NOT EXISTS stylistlinechart(trainercode text,trainingmonth text,participantcount text);";
    private static final String create_table_piechartdata="CREATE TABLE IF NOT EXISTS piechartdata(trainercode text , trainingname text , counttrainingcode text);";
    private static final String create_table_salontrackinglist1 = "CREATE TABLE IF NOT EXISTS salontrackinglist1(brand text,l2msales text,mtdly text,mtdty text,ytdly text,ytdty text,type text);";
    private static final String create_table_salontrackinglist2 = "CREATE TABLE IF NOT EXISTS salontrackinglist2(catname text,l2msales text,mtdly text,mtdty text,ytdly text,ytdty text);";


    public DatabaseConnection(Context context) {
        // Version 19 only matters for installs that already have the file. A higher number sends
        // them through onUpgrade, and onCreate runs only when the file does not exist yet. So a
        // table added to onCreate reaches existing installs only if the upgrade path also creates
        // it.
        super(context, "WellaEducation.db", null, 19);
    }

    public static DatabaseConnection getInstance(Context ctx) {
        // Only the context from the first call is kept. Later calls return the same helper and
        // ignore ctx.
        if (mInstance == null) {
            mInstance = new DatabaseConnection(ctx);
        }
        return mInstance;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // This runs on every open, before the database is handed to callers, so no transaction is
        // active yet, which disableWriteAheadLogging requires. It keeps the file in
        // rollback-journal mode, where a write blocks readers until it commits.
        db.disableWriteAheadLogging();
    }

    String sqlbdb_message = "";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running these against a database that already has
        // some of the tables creates only the missing ones and does not throw. No table declares a
        // key or unique constraint, so inserting the same row twice keeps both copies, and
        // reloading a table's data needs a delete first.
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomerDetail(Contactname text,Mobileno text,tdmbdmcode text,unitcode text,customercode text,Area Text,City Text,CustomerName Text,MetalTagId Text,Address Text,Distributor Text,State Text,lat text,long text);");
        // complaintlodge has no declared type, so SQLite stores whatever value is bound without
        // converting it. TRAININGDATE in VirtualTrainingUpdate is the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS AssetDetail(equipmentType text,model text,metalType text,barCode Text,customerCode Text,assertcondition text,actionrequired text,workingcondition text,complaintlodge,complainno text,callcenter text,purity text,assetenvironment text,assetvisiblefront text,foundStatus text,metaltagphoto blob,assestfrontphoto blob,customerSign blob,meeSign blob);");
        db.execSQL("CREATE TABLE IF NOT EXISTS UserProfile(regionname text,zonecode text,sitecode text,sitename text,trainercode Text,trainername Text,expertise text,expertisename text,address text,contactno text,email text,isblocked text,levelcode text,levelname text,doj text,designation text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS StylistbyContactNo(stylistcode text,stylistname text,sitecode text,sitename text,saloncode Text,salonname Text,contact text,email text,address text,image text,gender text,city text,anniversary text,coloR_LEVEL text,dob text,stylistaddress text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Trainer_BranchMaster(sitecode text,sitename text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS CategoryMaster(catgcode text,catgname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS LevelyMaster(levelcode text,levelname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS DTRREPORT(date text,training text,trainingtype text,stylist text,salon text,stylistmobileno text ,stylistname text,trainingdoc text,saloncode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS SalonDetail(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TrainingMaster(trainingcode text,trainingname text);");
        // To SQLite the embedded newlines and extra spaces are only whitespace, so this is the
        // same statement as on one line. execSQL runs a single statement, so the missing trailing
        // semicolon makes no difference.
        db.execSQL(" CREATE TABLE IF NOT EXISTS InSalonDetail(TRNAPPID text,trainingtype text,  trainercodes text,  trainername text,  sitecodes text,\n" +
                "                               salonecodes text,  noofstyletrainer text,  noofmodeluser text,  remark text,traininglocations text,\n" +
                "                               lat text,  longi text,  date text,post text,InSalonDetailID text,SELLERCODE text,address text,datetime text,salonremark text , stylistmobileno text ,stylistname text,salonname text,STYLISTCODE text, isEdit Text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS InsertWorkshop(TRNAPPID text,date text,trainingcode text,traininglocations text,branchcode text,saloncodes text,salonname text,sellercodes text,addresses text,noofstylisttrainedstr text,post text,modelno text,remark text,id text,Lat text,longi text,datetime text,salonremark text , stylistmobileno text ,stylistname text,stylistcode text,trainingname text,isEdit text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS GSKO(gold text,silver text,key text,others text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS COMPETITORDETAIL(image BLOB);");
        // Counts are stored as text, so ORDER BY and comparisons on these columns work on strings:
        // "10" sorts before "9". Cast to INTEGER where numeric order is needed.
        db.execSQL("CREATE TABLE IF NOT EXISTS DSU(doorstrained text,stylisttrained text,uniquedoorstrained text,topdoorstrained text,doorstrainedach text,stylisttrainedach text,uniquedoorstrainedach text,topdoorstrainedach text,insalon text,virtualtraining text,workshop text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS SALONREPORT(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);");
        // This has the same columns as SALONREPORT and BRAND. Changing one table's columns leaves
        // the others as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS SALONREPORT1(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);");
        // This has the same column list as SalonDetail, so a query written for one runs against
        // the other unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS SalonSellerDetails(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS ChannelGroup(channeL_TYPE text,nO_BILLS text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS BRAND(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Mystylistreport(sno text,stylist text,contact text,salon text,seller text);");
        db.execSQL("create table if not exists fcmtable(fcmkey text,post text)");
        db.execSQL("create table if not exists NOTIFICATIONTABLE(datetime text,title text,message text,status text,recid text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS userlog (logid text, syncdate text,syncvrsn text, manufacturer text, model text, osversion text, logstat text,post text,tablename text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS initiallog (sno text, methodname text,syncdatetime text, logstat text,post text,decription text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILS (stylistmobileno text, stylistname text,datetime text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSMARKET (stylistmobileno text, stylistname text,datetime text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSLEAVE (stylistmobileno text, stylistname text,datetime text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS MyActivity (id text,description text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Stylist (stylistname text, stylistcode text,contact text, salonname text,saloncode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Training (trainingname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Salon (saloncode text, salonname text,addresS1 text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Hotday (saloncode text, salonname text,addresS1 text,sitecode text,psrcode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Marketvisit (saloncode text, salonname text,addresS1 text,sitecode text,psrcode text);");
        // Column names mix upper and lower case. SQLite matches identifiers regardless of case, so
        // queries need not copy the casing, but the letters must stay the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS Calender (date text,activitY_NAME text,trainercode text,activitY_SUBJECT text,insaloN_1_CODE text,insaloN_1_SUBJECT text,insaloN_2_CODE text,insaloN_2_SUBJECT text,salonnamE1 text,salonnamE2 text,shorT_DESC text,status text,isblock text,blocK_REASON text,approveD_ACTIVITY_NAME text,approveD_ACTIVITY_SUBJECT text,approveD_INSALON_1_CODE text,approveD_INSALON_1_SUBJECT text,approveD_INSALON_2_CODE text,approveD_INSALON_2_SUBJECT text,apP_SALONNAME1 text,apP_SALONNAME2 text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS HotDayMarketVisit (TRNAPPID text,trainercode text,trainingtype text,salonname text, saloncode text , location text , lat text , long text , trainingdate text , salonaddress text , post text,sitecode text,sellercode text,isEdit text,remark text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS InternalOtherPost (TRAININGDOC text, TRAINERCODE text,TRAININGTYPE text,Lat text,Lng text,TRAININGDATE text,REMARK text,post text,isEdit text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS SalonWorkshopHeadar (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,ENDDATE text,SALONCODE text,isEdit text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS  PostCalender (ENTRY_TYPE text,TRAINER_CODE text,IMPACT_DATE text,PLANNED_ACTIVITY text,CHANGE_REQUESTED text,DATE_APPLIED text,STATUS text ,CREATEDDATETIME text,CREATEDBY text,DATAAREAID text, TRNAPPID text, Post text,INSALON_1_CODE text,NEW_INSALON_1_CODE text,INSALON_1_SUBJECT text,NEW_INSALON_1_SUBJECT text,INSALON_2_CODE text,NEW_INSALON_2_CODE text,INSALON_2_SUBJECT text,NEW_INSALON_2_SUBJECT text,ACTIVITY_SUBJECT text,NEW_ACTIVITY_SUBJECT text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS AddEditStylistPost (TRNAPPID text,TRAINER_CODE text,ENTRY_TYPE text,IMPACT_DATE text,DATE_APPLIED text,STYLIST_CODE text,DOB text ,NEW_DOB text,SALONCODE text, NEW_SALONCODE text,ADDRESS text,NEW_ADDRESS text,CITY text,NEW_CITY text,ANNIVERSARY text,NEW_ANNIVERSARY text,STATUS text,CREATEDDATETIME text,CREATEDBY text,DATAAREAID text,post text, GENDER text );");
        db.execSQL(" CREATE TABLE IF NOT EXISTS AddStylistPost( TRNAPPID text, STYLISTNAME text,SITECODE text,SALONCODE text,CONTACT text,EMAIL text,ADDRESS text,LAT text,LNG text,USERCODE text,GENDER text,CITY text,DOB text ,ANNIVERSARY text,COLOR_LEVEL text,VERIFIED text,POST text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS AddLeave(TRNAPPID text,TRAININGTYPE text,TRAINERCODE text,Lat text,Lng text,TRAININGDATE text,post text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS TrainingDetails(trainingcode text,trainingname text,ismultidayworkshop text,trainingdate text,workshopdaY2DATE text,workshopdaY3DATE text,day text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS GetCityMaster(city_Id text,city_Name text,state_Name text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS AddSalon(TRNAPPID text,saloncode text,salonname text,activitysubject text,noofpart text,colorcode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS UserProfileNew(trainercode text,trainername text,contactno text,email text,reportinGMANAGER text,stylisTTRAINEDYTD text,uniquedoorSTRAINEDYTD  text,traininGCONDUCTEDYTD text,toPDOORSTRAINEDYTD text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS GetCalenderPending (date text, changE_REQUESTED text,traineR_CODE text, impacT_DATE text,datE_APPLIED text,neW_INSALON_1_SUBJECT text,neW_INSALON_2_SUBJECT text,shorT_DESC text,neW_SALONNAME1 text,neW_SALONCODE1 text,neW_SALONNAME2 text,neW_SALONCODE2 text,neW_ACTIVITY_SUBJECT text);");
        db.execSQL(create_table_piechartdata);
        db.execSQL("CREATE TABLE IF NOT EXISTS AddTraining(TRNAPPID text,subjectname text,noofpart text,colorcode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS VirtualTrainingUpdate(TRNAPPID text,TRAININGDATE,STYLISTCODE text,STYLISTNAME text,STYLISTMOBILENO text,SALONCODE text,SALONREMARK text,TRAININGSUBJECT text,post text,isEdit text);");
        db.execSQL(create_table_traininglinechart);
        db.execSQL(create_table_stylistlinechart);
        db.execSQL(" CREATE TABLE IF NOT EXISTS WorkshopHeaderUpdated (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,WORKSHOPDAY2DATE text,WORKSHOPDAY3DATE text,ISMULTIDAYWORKSHOP text,isEdit text,LOCATION text);");
        db.execSQL(create_table_salontrackinglist1);
        db.execSQL(create_table_salontrackinglist2);
        db.execSQL("CREATE TABLE IF NOT EXISTS GetTodayTrainingData(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS GetAllowTrainingTypeMaster(id text,primarY_TRAININGTYPE_CODE text,secondarY_TRAININGTYPE_CODE text,primarY_DESCRIPTION text,secondarY_DESCRIPTION text);");
        // This has the same columns as GetTodayTrainingData. A column added to one must be added
        // here separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS GetTodayTrainingDataWIV(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);");
        db.execSQL("CREATE  TABLE IF NOT EXISTS  PostDeleteData (TRNAPPID text,TRAINERCODE text,DATAAREAID text,Post text,ActivityType text);");


        db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd_UnProd(typecustomer text,customeR_CODE text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS ColorLevel(trainingname text,level text);");


    }

}
