/*
 * Keeps the app's offline data in one SQLite database, WellaEducation.db at schema version 19,
 * through a single SQLiteOpenHelper subclass reached with getInstance. onCreate builds every
 * table, and onUpgrade adds the missing columns and tables step by step for installs below version
 * 19. The remaining methods are thin insert, update, delete and query wrappers, and most of the
 * queries return an open Cursor that the caller has to close. Master data is cleared with the
 * delete methods and refilled one row at a time. User entries are written with a post flag; the
 * header, line and get*Post queries read rows at one flag value, and the matching update methods
 * move them to '2'. Every method shares the field sq and reassigns it on each call, and a few
 * methods close it, after which the next call reopens the database.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import net.fenvomex.wellaeducationapp.model.CalenderModel;
import net.fenvomex.wellaeducationapp.model.CityMasterModel;
import net.fenvomex.wellaeducationapp.model.GetAllowTrainingTypeMaster;
import net.fenvomex.wellaeducationapp.model.GetBrand;
import net.fenvomex.wellaeducationapp.model.GetCalenderPendingModel;
import net.fenvomex.wellaeducationapp.model.GetCategory;
import net.fenvomex.wellaeducationapp.model.GetChannel;
import net.fenvomex.wellaeducationapp.model.GetColorLevelModel;
import net.fenvomex.wellaeducationapp.model.GetDashboardGSKO;
import net.fenvomex.wellaeducationapp.model.GetDashboardPieChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardStylistLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardTrainingLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboarddsu;
import net.fenvomex.wellaeducationapp.model.GetDtrReport;
import net.fenvomex.wellaeducationapp.model.GetFilter;
import net.fenvomex.wellaeducationapp.model.GetLevel;
import net.fenvomex.wellaeducationapp.model.GetMyStylistReport;
import net.fenvomex.wellaeducationapp.model.GetSalon;
import net.fenvomex.wellaeducationapp.model.GetSalonReport;
import net.fenvomex.wellaeducationapp.model.GetSalonSeller;
import net.fenvomex.wellaeducationapp.model.GetSalonTrackingList;
import net.fenvomex.wellaeducationapp.model.GetTraining;
import net.fenvomex.wellaeducationapp.model.HomeProductivityModel;
import net.fenvomex.wellaeducationapp.model.HomeProductivityPopUpModel;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.model.SalonModel;
import net.fenvomex.wellaeducationapp.model.StylsitModel;
import net.fenvomex.wellaeducationapp.model.TrainingDetailModel;
import net.fenvomex.wellaeducationapp.model.TrainngNameModel;
import net.fenvomex.wellaeducationapp.model.UserProfile;
import net.fenvomex.wellaeducationapp.model.UserProfileNew;

// SQL statements for creating and altering the local tables.
public class DatabaseConnection extends SQLiteOpenHelper {

    /**
     * These hold the same file name and version as the literals the constructor passes to
     * SQLiteOpenHelper. The value given there decides when onUpgrade runs on an existing install,
     * so the two have to change together.
     */
    private static final String DATABASE_NAME = "WellaEducation.db";
    private static final int DATABASE_VERSION = 19;

    /**
     * Each statement adds one text column to an existing table, and onUpgrade runs the same SQL as
     * inline literals. SQLite rejects ADD COLUMN when the table already has a column of that name,
     * so these statements only work on tables that are still in their older shape.
     */
    private static final String Add_Gender_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN gender text";
    private static final String Add_SALONCODE_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN saloncode text";
    private static final String Add_STYLISTCODE_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN STYLISTCODE text";
    private static final String Add_STYLIST_DETAILS_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN stylistmobileno text";
    private static final String Add_STYLIST_DETAILS_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN salonremark text";
    private static final String Add_TRAININGNAME_INSERTWORKSHOP = "ALTER TABLE InsertWorkshop ADD COLUMN trainingname text";
    private static final String Add_TRNAPPID_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN TRNAPPID text";
    private static final String Add_TRNAPPID_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN TRNAPPID text";
    private static final String Add_Trainingloc_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN traininglocations text";
    private static final String Add_anniversary_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN anniversary text";
    private static final String Add_city_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN city text";
    private static final String Add_coloR_LEVEL_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN coloR_LEVEL text";
    private static final String Add_datetime_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN  datetime text";
    private static final String Add_dob_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN dob text";
    private static final String Add_doorstrainedach_IN_DSU = "ALTER TABLE DSU ADD COLUMN doorstrainedach text";
    private static final String Add_insalon_IN_DSU = "ALTER TABLE DSU ADD COLUMN insalon text";
    private static final String Add_isEdit_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN isEdit text";
    private static final String Add_salonname_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN salonname text";
    private static final String Add_salonremark_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN salonremark text";
    private static final String Add_status_IN_Calendar = "ALTER TABLE Calender ADD COLUMN status text";
    private static final String Add_stylistaddress_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN stylistaddress text";
    private static final String Add_stylistcode_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN stylistcode text";
    private static final String Add_stylistmobileno_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN stylistmobileno text";
    private static final String Add_stylistmobileno_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN stylistmobileno text ";
    private static final String Add_stylistname_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN  stylistname text";
    private static final String Add_stylistname_IN_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN stylistname text";
    private static final String Add_stylistname_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN stylistname text";
    private static final String Add_stylisttrainedach_IN_DSU = "ALTER TABLE DSU ADD COLUMN stylisttrainedach text";
    private static final String Add_topdoorstrained_IN_DSU = "ALTER TABLE DSU ADD COLUMN topdoorstrained text";
    private static final String Add_topdoorstrainedach_IN_DSU = "ALTER TABLE DSU ADD COLUMN topdoorstrainedach text";
    private static final String Add_trainingdoc_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN trainingdoc text";
    private static final String Add_uniquedoorstrainedach_IN_DSU = "ALTER TABLE DSU ADD COLUMN uniquedoorstrainedach text";
    private static final String Add_virtualtraining_IN_DSU = "ALTER TABLE DSU ADD COLUMN virtualtraining text";
    private static final String Add_workshop_IN_DSU = "ALTER TABLE DSU ADD COLUMN workshop text";

    /**
     * onCreate runs copies of these definitions. Every column is declared text, apart from a few
     * image blobs, so numbers and flags written through ContentValues are stored as strings. A
     * post value of 1 is kept as '1', and post = 1 and post = '1' find the same rows.
     */
    private static final String CREATE_TABLE_User_Profile = "CREATE TABLE IF NOT EXISTS UserProfile(regionname text,zonecode text,sitecode text,sitename text,trainercode Text,trainername Text,expertise text,expertisename text,address text,contactno text,email text,isblocked text,levelcode text,levelname text,doj text,designation text);";
    private static final String create_table_UserProfileNew= "CREATE TABLE IF NOT EXISTS UserProfileNew(trainercode text,trainername text,contactno text,email text,reportinGMANAGER text," +
            "stylisTTRAINEDYTD text,uniquedoorSTRAINEDYTD  text,traininGCONDUCTEDYTD text,toPDOORSTRAINEDYTD text);";
    private static final String CREATE_TABLE_Trainer_BranchMaster = "CREATE TABLE IF NOT EXISTS Trainer_BranchMaster(sitecode text,sitename text);";
    private static final String CREATE_TABLE_Marketvisit="CREATE TABLE IF NOT EXISTS Marketvisit (saloncode text, salonname text,addresS1 text,sitecode text,psrcode text);";
    private static final String CREATE_TABLE_CUSTOMER_DETAIL = "CREATE TABLE IF NOT EXISTS CustomerDetail(Contactname text,Mobileno text,tdmbdmcode text,unitcode text,customercode text,Area Text,City Text,CustomerName Text,MetalTagId Text,Address Text,Distributor Text,State Text,lat text,long text);";
    private static final String CREATE_TABLE_InsertWorkshop = "CREATE TABLE IF NOT EXISTS InsertWorkshop(TRNAPPID text,date text,trainingcode text,traininglocations text,branchcode text,saloncodes text,salonname text,sellercodes text,addresses text,noofstylisttrainedstr text,post text,modelno text,remark text,id text,Lat text,longi text,datetime text,salonremark text , stylistmobileno text ,stylistname text,stylistcode text,trainingname text,isEdit text);";
    private static final String CREATE_TABLE_Training = "CREATE TABLE IF NOT EXISTS Training (trainingname text);";
    private static final String create_table_HomeProd_UnProd="CREATE TABLE IF NOT EXISTS HomeProd_UnProd(typecustomer text,customeR_CODE text);";
    private static final String CREATE_TABLE_Mystylistreport ="CREATE TABLE IF NOT EXISTS Mystylistreport(sno text,stylist text,contact text,salon text,seller text);";
    private static final String create_table_HomeProd="CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);";
    private static final String CREATE_TABLE_sALONREPORT1="CREATE TABLE IF NOT EXISTS SALONREPORT1(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);";
    private static final String CREATE_TABLE_sALONREPORT="CREATE TABLE IF NOT EXISTS SALONREPORT(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);";
    private static final String CREATE_TABLE_MyActivity = "CREATE TABLE IF NOT EXISTS MyActivity (id text,description text);";
    private static final String CREATE_TABLE_Stylist="CREATE TABLE IF NOT EXISTS Stylist (stylistname text, stylistcode text,contact text, salonname text,saloncode text);";
    private static final String CREATE_TABLE_Hotday="CREATE TABLE IF NOT EXISTS Hotday (saloncode text, salonname text,addresS1 text,sitecode text,psrcode text);";
    private static final String create_table_GetAllowTrainingTypeMaster= "CREATE TABLE IF NOT EXISTS GetAllowTrainingTypeMaster(id text,primarY_TRAININGTYPE_CODE text,secondarY_TRAININGTYPE_CODE text,primarY_DESCRIPTION text,secondarY_DESCRIPTION text);";
    private static final String create_table_TrainingDetails=" CREATE TABLE IF NOT EXISTS TrainingDetails(trainingcode text,trainingname text,ismultidayworkshop text,trainingdate text,workshopdaY2DATE text,workshopdaY3DATE text,day text);";
    private static final String CREATE_TABLE_DTR_Report= "CREATE TABLE IF NOT EXISTS DTRREPORT(date text,training text,trainingtype text,stylist text,salon text,stylistmobileno text ,stylistname text,trainingdoc text,saloncode text);";
    private static final String CREATE_TABLE_Salon = "CREATE TABLE IF NOT EXISTS Salon (saloncode text, salonname text,addresS1 text);";
    private static final String CREATE_TABLE_Salon_DETAIL = "CREATE TABLE IF NOT EXISTS SalonDetail(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);";
    private static final String CREATE_TABLE_sALONREPORT_SellerDetail = "CREATE TABLE IF NOT EXISTS SalonSellerDetails(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);";
    /**
     * complaintlodge has no declared type, so unlike the columns around it, it keeps whatever
     * storage class a value is bound with instead of converting it to text.
     */
    private static final String CREATE_TABLE_Asset_DETAIL = "CREATE TABLE IF NOT EXISTS AssetDetail(equipmentType text,model text,metalType text,barCode Text,customerCode Text,assertcondition text,actionrequired text,workingcondition text,complaintlodge,complainno text,callcenter text,purity text,assetenvironment text,assetvisiblefront text,foundStatus text,metaltagphoto blob,assestfrontphoto blob,customerSign blob,meeSign blob);";
    /**
     * status is part of this definition and is also added by Add_status_IN_Calendar. onUpgrade
     * therefore adds it only through the existence check, so a table just created from this shape
     * is left alone.
     */
    private static final String CREATE_TABLE_CALENDER="CREATE TABLE IF NOT EXISTS Calender (date text,activitY_NAME text,trainercode text,activitY_SUBJECT text,insaloN_1_CODE text,insaloN_1_SUBJECT text,insaloN_2_CODE text,insaloN_2_SUBJECT text,salonnamE1 text,salonnamE2 text,shorT_DESC text,status text,isblock text,blocK_REASON text,approveD_ACTIVITY_NAME text,approveD_ACTIVITY_SUBJECT text,approveD_INSALON_1_CODE text,approveD_INSALON_1_SUBJECT text,approveD_INSALON_2_CODE text,approveD_INSALON_2_SUBJECT text,apP_SALONNAME1 text,apP_SALONNAME2 text);";
    private static final String CREATE_TABLE_GetCalenderPending = "CREATE TABLE IF NOT EXISTS GetCalenderPending (date text, changE_REQUESTED text,traineR_CODE text, impacT_DATE text,datE_APPLIED text,neW_INSALON_1_SUBJECT text,neW_INSALON_2_SUBJECT text,shorT_DESC text,neW_SALONNAME1 text,neW_SALONCODE1 text,neW_SALONNAME2 text,neW_SALONCODE2 text,neW_ACTIVITY_SUBJECT text);";
    private static final String CREATE_TABLE_TrainingMaster="CREATE TABLE IF NOT EXISTS TrainingMaster(trainingcode text,trainingname text);";
    private static final String create_table_GetCityMaster=" CREATE TABLE IF NOT EXISTS GetCityMaster(city_Id text,city_Name text,state_Name text);";
    private static final String CREATE_TABLE_CategoryMaster="CREATE TABLE IF NOT EXISTS CategoryMaster(catgcode text,catgname text);";
    private static final String CREATE_TABLE_LevelyMaster="CREATE TABLE IF NOT EXISTS LevelyMaster(levelcode text,levelname text);";
    private static final String CREATE_TABLE_NOTIFICATIONTABLE="create table if not exists NOTIFICATIONTABLE(datetime text,title text,message text,status text,recid text)";
    private static final String CREATE_TABLE_fcmtable = "create table if not exists fcmtable(fcmkey text,post text)";
    private static final String CREATE_TABLE_TEMP_DEATILS ="CREATE TABLE IF NOT EXISTS TEMPDETAILS (stylistmobileno text, stylistname text,datetime text);";
    private static final String CREATE_TABLE_TEMP_DEATILSMarket ="CREATE TABLE IF NOT EXISTS TEMPDETAILSMARKET (stylistmobileno text, stylistname text,datetime text);";
    private static final String CREATE_TABLE_TEMP_DEATILSLEAVE ="CREATE TABLE IF NOT EXISTS TEMPDETAILSLEAVE (stylistmobileno text, stylistname text,datetime text);";
    private static final String CREATE_TABLE_initiallog="CREATE TABLE IF NOT EXISTS initiallog (sno text, methodname text,syncdatetime text, logstat text,post text,decription text);";
    private static final String CREATE_TABLE_StylistbyContactNo = "CREATE TABLE IF NOT EXISTS StylistbyContactNo(stylistcode text,stylistname text,sitecode text,sitename text,saloncode Text,salonname Text,contact text,email text,address text,image text,gender text,city text,anniversary text,coloR_LEVEL text,dob text,stylistaddress text);";
    private static final String CREATE_TABLE_DSU ="CREATE TABLE IF NOT EXISTS DSU(doorstrained text,stylisttrained text,uniquedoorstrained text,topdoorstrained text" +
            ",doorstrainedach text,stylisttrainedach text,uniquedoorstrainedach text,topdoorstrainedach text,insalon text,virtualtraining text,workshop text);";
    private static final String CREATE_TABLE_BRAND = "CREATE TABLE IF NOT EXISTS BRAND(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);";
    private static final String CREATE_TABLE_GSKO = "CREATE TABLE IF NOT EXISTS GSKO(gold text,silver text,key text,others text);";
    private static final String CREATE_TABLECOMPETITORDETAIL = "CREATE TABLE IF NOT EXISTS COMPETITORDETAIL(image BLOB);";

    private static final String create_table_SalonWorkshopHeader=" CREATE TABLE IF NOT EXISTS SalonWorkshopHeadar (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text" +
            " , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,ENDDATE text,SALONCODE text,isEdit text);";

      private static final String create_table_WorkshopHeaderUpdated=" CREATE TABLE IF NOT EXISTS WorkshopHeaderUpdated (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text" +
            " , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,WORKSHOPDAY2DATE text,WORKSHOPDAY3DATE text,ISMULTIDAYWORKSHOP text,isEdit text,LOCATION text);";


    private static final String create_table_hotdaymarketvisit=" CREATE TABLE IF NOT EXISTS HotDayMarketVisit (TRNAPPID text,trainercode text,trainingtype text,salonname text, saloncode text" +
            " , location text , lat text , long text , trainingdate text , salonaddress text , post text,sitecode text,sellercode text,isEdit text,remark text);";


    private static final String create_table_insalon= " CREATE TABLE IF NOT EXISTS InSalonDetail(TRNAPPID text,trainingtype text,  trainercodes text,  trainername text,  sitecodes text,\n" +
            "                               salonecodes text,  noofstyletrainer text,  noofmodeluser text,  remark text,traininglocations text,\n" +
            "                               lat text,  longi text,  date text,post text,InSalonDetailID text,SELLERCODE text,address text,datetime text,salonremark text , stylistmobileno text ," +
        "stylistname text,salonname text,STYLISTCODE text, isEdit Text)";

    /**
     * TRAININGDATE has no declared type, so dates written by insertVirtualUpdate are kept as the
     * bound string, with no text affinity applied.
     */
    private static final String create_table_VirtualTrainingUpdate = "CREATE TABLE IF NOT EXISTS VirtualTrainingUpdate(TRNAPPID text,TRAININGDATE,STYLISTCODE text,STYLISTNAME text,STYLISTMOBILENO text,SALONCODE text,SALONREMARK text,TRAININGSUBJECT text,post text,isEdit text);";

    private static final String create_table_GetTodayTrainingData = "CREATE TABLE IF NOT EXISTS GetTodayTrainingData(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);";
private static final String create_table_GetTodayTrainingDataWIV = "CREATE TABLE IF NOT EXISTS GetTodayTrainingDataWIV(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);";
    private static final String create_table_AddTraining = "CREATE TABLE IF NOT EXISTS AddTraining(TRNAPPID text,subjectname text,noofpart text,colorcode text);";
    private static final String create_table_AddSalon = "CREATE TABLE IF NOT EXISTS AddSalon(TRNAPPID text,saloncode text,salonname text,activitysubject text,noofpart text,colorcode text);";
    private static final String create_table_AddLeave = " CREATE TABLE IF NOT EXISTS AddLeave(TRNAPPID text,TRAININGTYPE text,TRAINERCODE text,Lat text,Lng text,TRAININGDATE text,post text);";

    private static final String create_table_ColorLevel="CREATE TABLE IF NOT EXISTS ColorLevel(trainingname text,level text);";


    private static final String create_table_AddStylistPost = " CREATE TABLE IF NOT EXISTS AddStylistPost( TRNAPPID text, STYLISTNAME text,SITECODE text,SALONCODE text,CONTACT text,EMAIL text,ADDRESS text,LAT text,LNG text,USERCODE text,GENDER text,CITY text,DOB text " +
            ",ANNIVERSARY text,COLOR_LEVEL text,VERIFIED text,POST text);";


    private static final String CREATE_TABLE_PostInternalOther = "CREATE TABLE IF NOT EXISTS InternalOtherPost (TRAININGDOC text, TRAINERCODE text," +
            "TRAININGTYPE text,Lat text,Lng text,TRAININGDATE text,REMARK text,post text,isEdit text);";

    private static final String create_table_PostDeleteData = "CREATE  TABLE IF NOT EXISTS  PostDeleteData (TRNAPPID text,TRAINERCODE text," +
            "DATAAREAID text,Post text,ActivityType text);";

    private static final String CREATE_TABLE_Channel_Group="CREATE TABLE IF NOT EXISTS ChannelGroup(channeL_TYPE text,nO_BILLS text);";

    private static final String CREATE_TABLE_userlog = "CREATE TABLE IF NOT EXISTS userlog (logid text, syncdate text,syncvrsn text, manufacturer text," +
            " model text, osversion text, logstat text,post text,tablename text)";
    private static final String create_table_AddEditStylistPost = " CREATE TABLE IF NOT EXISTS AddEditStylistPost (TRNAPPID text,TRAINER_CODE text,ENTRY_TYPE text,IMPACT_DATE text,DATE_APPLIED text,STYLIST_CODE text,DOB text " +
            ",NEW_DOB text,SALONCODE text, NEW_SALONCODE text,ADDRESS text,NEW_ADDRESS text,CITY text,NEW_CITY text,ANNIVERSARY text,NEW_ANNIVERSARY text,STATUS text,CREATEDDATETIME text,CREATEDBY text" +
            ",DATAAREAID text,post text,"+
            " GENDER text );";

    private static final String create_table_PostCalender = " CREATE TABLE IF NOT EXISTS  PostCalender (ENTRY_TYPE text,TRAINER_CODE text,IMPACT_DATE text,PLANNED_ACTIVITY text,CHANGE_REQUESTED text,DATE_APPLIED text," +
            "STATUS text ,CREATEDDATETIME text,CREATEDBY text,DATAAREAID text, " +
            "TRNAPPID text, Post text,INSALON_1_CODE text,NEW_INSALON_1_CODE text,INSALON_1_SUBJECT text," +
            "NEW_INSALON_1_SUBJECT text,INSALON_2_CODE text,NEW_INSALON_2_CODE text,INSALON_2_SUBJECT text,NEW_INSALON_2_SUBJECT text," +
            "ACTIVITY_SUBJECT text,NEW_ACTIVITY_SUBJECT text);";




    /**
     * Nearly every method reassigns this handle to the helper's cached connection. Methods that
     * close it close that shared connection, and the next getReadableDatabase or
     * getWritableDatabase call opens it again.
     */
    SQLiteDatabase sq;
    /**
     * getInstance creates this on its first call. After that, every caller receives the same
     * helper, whatever Context it passes.
     */
    private static DatabaseConnection mInstance = null;
    /**
     * onCreate runs these five schemas through the constants themselves. The other tables are
     * created there from literal copies of their strings, so changing one of those schemas means
     * editing both the constant and the copy.
     */
    private static final String create_table_traininglinechart="CREATE TABLE IF NOT EXISTS traininglinechart(trainercode text,trainingmonth text,trainingconducted text);";
    private static final String create_table_stylistlinechart="CREATE TABLE IF NOT EXISTS stylistlinechart(trainercode text,trainingmonth text,participantcount text);";
    private static final String create_table_piechartdata="CREATE TABLE IF NOT EXISTS piechartdata(trainercode text , trainingname text , counttrainingcode text);";
    private static final String create_table_salontrackinglist1 = "CREATE TABLE IF NOT EXISTS salontrackinglist1(brand text,l2msales text,mtdly text,mtdty text,ytdly text,ytdty text,type text);";
    private static final String create_table_salontrackinglist2 = "CREATE TABLE IF NOT EXISTS salontrackinglist2(catname text,l2msales text,mtdly text,mtdty text,ytdly text,ytdty text);";


    /**
     * Nothing is opened yet: SQLiteOpenHelper waits until the first getReadableDatabase or
     * getWritableDatabase call before it creates the file or calls onUpgrade.
     */
    public DatabaseConnection(Context context) {
        super(context, "WellaEducation.db", null, 19);
    }

    /**
     * Returns the single shared helper and builds it only on the first call. Code that mixes
     * getInstance with the public constructor gets separate helpers, each caching its own
     * connection.
     */
    public static DatabaseConnection getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DatabaseConnection(ctx);
        }
        return mInstance;
    }

    /**
     * SQLiteOpenHelper calls this on every open, including the reopens after the methods that
     * close sq. Each connection therefore runs without write-ahead logging, whatever the platform
     * default is.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }

    /**
     * Shared scratch result for the lookup methods. Each one resets it to "" and then stores its
     * last query's row count as text; getStylistCount and getStylistnameCount return it directly.
     * If a query throws, the value stays "".
     */
    String sqlbdb_message = "";

    /**
     * Runs only when the database file does not exist yet, and builds every table in its
     * version-19 shape, so onUpgrade never runs on a fresh install. IF NOT EXISTS keeps each
     * statement harmless if repeated. No rows are seeded here; initiallog stays empty until
     * insertinitiallog is called.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomerDetail(Contactname text,Mobileno text,tdmbdmcode text,unitcode text,customercode text,Area Text,City Text,CustomerName Text,MetalTagId Text,Address Text,Distributor Text,State Text,lat text,long text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS AssetDetail(equipmentType text,model text,metalType text,barCode Text,customerCode Text,assertcondition text,actionrequired text,workingcondition text,complaintlodge,complainno text,callcenter text,purity text,assetenvironment text,assetvisiblefront text,foundStatus text,metaltagphoto blob,assestfrontphoto blob,customerSign blob,meeSign blob);");
        db.execSQL("CREATE TABLE IF NOT EXISTS UserProfile(regionname text,zonecode text,sitecode text,sitename text,trainercode Text,trainername Text,expertise text,expertisename text,address text,contactno text,email text,isblocked text,levelcode text,levelname text,doj text,designation text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS StylistbyContactNo(stylistcode text,stylistname text,sitecode text,sitename text,saloncode Text,salonname Text,contact text,email text,address text,image text,gender text,city text,anniversary text,coloR_LEVEL text,dob text,stylistaddress text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Trainer_BranchMaster(sitecode text,sitename text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS CategoryMaster(catgcode text,catgname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS LevelyMaster(levelcode text,levelname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS DTRREPORT(date text,training text,trainingtype text,stylist text,salon text,stylistmobileno text ,stylistname text,trainingdoc text,saloncode text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS SalonDetail(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TrainingMaster(trainingcode text,trainingname text);");
        db.execSQL(" CREATE TABLE IF NOT EXISTS InSalonDetail(TRNAPPID text,trainingtype text,  trainercodes text,  trainername text,  sitecodes text,\n" +
                "                               salonecodes text,  noofstyletrainer text,  noofmodeluser text,  remark text,traininglocations text,\n" +
                "                               lat text,  longi text,  date text,post text,InSalonDetailID text,SELLERCODE text,address text,datetime text,salonremark text , stylistmobileno text ,stylistname text,salonname text,STYLISTCODE text, isEdit Text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS InsertWorkshop(TRNAPPID text,date text,trainingcode text,traininglocations text,branchcode text,saloncodes text,salonname text,sellercodes text,addresses text,noofstylisttrainedstr text,post text,modelno text,remark text,id text,Lat text,longi text,datetime text,salonremark text , stylistmobileno text ,stylistname text,stylistcode text,trainingname text,isEdit text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS GSKO(gold text,silver text,key text,others text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS COMPETITORDETAIL(image BLOB);");
        db.execSQL("CREATE TABLE IF NOT EXISTS DSU(doorstrained text,stylisttrained text,uniquedoorstrained text,topdoorstrained text,doorstrainedach text,stylisttrainedach text,uniquedoorstrainedach text,topdoorstrainedach text,insalon text,virtualtraining text,workshop text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS SALONREPORT(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS SALONREPORT1(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);");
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
        // Runs the shared constant, the same statement onUpgrade uses for installs older than
        // version 19.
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
        db.execSQL("CREATE TABLE IF NOT EXISTS GetTodayTrainingDataWIV(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);");
        db.execSQL("CREATE  TABLE IF NOT EXISTS  PostDeleteData (TRNAPPID text,TRAINERCODE text,DATAAREAID text,Post text,ActivityType text);");


        // onUpgrade creates these last three tables in its version-19 step, with the same column
        // lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd_UnProd(typecustomer text,customeR_CODE text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS ColorLevel(trainingname text,level text);");


    }


    /**
     * The steps add up and depend only on oldVersion. An install at version 16 runs the blocks for
     * below 17, below 18 and below 19 in that order; one at 18 runs only the below-19 block; and
     * the last block runs on every upgrade. The plain ALTER statements throw when their column is
     * already there, while the addColumnIfMissing calls can run any number of times without error.
     */
    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the new one
        // and sends downgrades to onDowngrade instead, so this guard always holds here.
        if (newVersion > oldVersion) {
            // For installs before 17, this adds new columns to InSalonDetail, DTRREPORT and
            // InsertWorkshop. Each ALTER assumes the column is absent, as it is in the version-16
            // shape of those tables.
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

                // Version 18 adds the DTRREPORT saloncode column that getMarketReportDTR,
                // getStylistCount and getStylistName filter on, and creates the three reservation
                // tables.
                db.execSQL("ALTER TABLE DTRREPORT ADD COLUMN saloncode text");
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILS (stylistmobileno text, stylistname text,datetime text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSLEAVE (stylistmobileno text, stylistname text,datetime text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS TEMPDETAILSMARKET (stylistmobileno text, stylistname text,datetime text);");

            }

            if (oldVersion < 19)

            {
                // TRNAPPID goes through the existence check, so this step still passes when the
                // column is already there. The StylistbyContactNo and DSU columns below are added
                // unconditionally and throw if any of them is present.
                addColumnIfMissing(db, "InSalonDetail", "TRNAPPID");
                addColumnIfMissing(db, "InsertWorkshop", "TRNAPPID");

                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN gender text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN dob text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN anniversary text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN city text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN coloR_LEVEL text");
                db.execSQL("ALTER TABLE StylistbyContactNo ADD COLUMN stylistaddress text");
                // CREATE IF NOT EXISTS adds the tables older versions lacked. On a database that
                // already has one of them, the statement does nothing and leaves that table's
                // existing columns as they are.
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
                db.execSQL(" CREATE TABLE IF NOT EXISTS WorkshopHeaderUpdated (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text ," +
                        " SELLERCODE text , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,WORKSHOPDAY2DATE text,WORKSHOPDAY3DATE text,ISMULTIDAYWORKSHOP text,isEdit text," +
                        "LOCATION text);");
                // status is checked here rather than altered, because the Calender CREATE just
                // above already includes it whenever the table was missing. An unconditional ALTER
                // would fail in that case.
                addColumnIfMissing(db, "Calender", "status");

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
                // The step for versions below 17 also adds isEdit to InSalonDetail. An install
                // coming from 16 therefore already has it by this point, and the check skips the
                // ALTER.
                addColumnIfMissing(db, "InSalonDetail", "isEdit");
                db.execSQL("CREATE  TABLE IF NOT EXISTS  PostDeleteData (TRNAPPID text,TRAINERCODE text,DATAAREAID text,Post text,ActivityType text);");



                db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS HomeProd_UnProd(typecustomer text,customeR_CODE text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS ColorLevel(trainingname text,level text);");
            }

            // This is always true inside the outer check, so these four columns are checked on
            // every upgrade, whichever version the install started from.
            if (oldVersion < newVersion) {
                addColumnIfMissing(db, "InsertWorkshop", "trainingname");
                addColumnIfMissing(db, "InsertWorkshop", "stylistcode");
                addColumnIfMissing(db, "InsertWorkshop", "isEdit");
                addColumnIfMissing(db, "InSalonDetail", "STYLISTCODE");

            }
        }
    }

    private static void addColumnIfMissing(SQLiteDatabase db, String table, String column) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                if (column.equalsIgnoreCase(c.getString(c.getColumnIndexOrThrow("name")))) {
                    return;
                }
            }
        } finally {
            // Closing in finally frees the cursor even when the loop returns early or
            // getColumnIndexOrThrow throws.
            c.close();
        }
        // New columns are always added as text, like the rest of the schema.
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " text");
    }



    /**
     * Adds one salon to an activity identified by trnappid, with its participant count starting at
     * "0". updatenoofpart and updatenumberofparti change that count later, and numberofpartvalid
     * lists the salons still at "0".
     */
    public void insertAddSalon(String saloncode , String salonname , String activitysubject,String colorcode , String trnappid)
    {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();


        contentValues.put("saloncode", saloncode);
        contentValues.put("salonname", salonname);
        contentValues.put("activitysubject", activitysubject);
        contentValues.put("colorcode", colorcode);
        contentValues.put("noofpart", "0");
        contentValues.put("TRNAPPID", trnappid);


        sq.insert("AddSalon", null, contentValues);
    }



    /**
     * Writes a header with Post "1", the value the get*Headar queries select. Which of those
     * queries returns it depends on trainingtype: 'InSalon', 'Hot Day', 'Market Visit', 'WorkShop'
     * or 'Virtual Training', matched exactly, case included. The matching update*Header method
     * later sets Post to 2, and the row then drops out of those lists.
     */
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
        contentValues.put("Post", "1");
        contentValues.put("ENDDATE", enddate);
        contentValues.put("SALONCODE", saloncode);
        contentValues.put("isEdit",isedit);


        sq.insert("SalonWorkshopHeadar", null, contentValues);
    }



    /**
     * Rows start at post "0". getInternalTrainingtPost and getOtherPost select them while isEdit
     * is '0' and the type is 'Internal Training' or 'Other', and updateInternalTraining then sets
     * post to '2' by TRAININGDOC. Rows stored with isEdit '1' are read by getRemarkOther and
     * getRemarkInternalTraining instead.
     */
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
        contentValues.put("post", "0");
        contentValues.put("isEdit",isedit);

        sq.insert("InternalOtherPost", null, contentValues);
    }



    /**
     * Queued with post "0". getLeavePost picks it up only when trainingtype is exactly 'Leave',
     * updateaddleave marks it '2', and deleteUnsentLeave removes a still-unsent leave for the same
     * date and trainer.
     */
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
        contentValues.put("post", "0");

        sq.insert("AddLeave", null, contentValues);
    }

    /**
     * Queued with Post "1" for getCalenderPost, and updateCalender later sets Post to '2' by
     * TRNAPPID. Unlike insertCalenderPostForInSal_Wrksp_VT, this method does not remove an earlier
     * unsent row with the same TRNAPPID, so each call adds another row.
     */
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
        contentValues.put("Post", "1");

        sq.insert("PostCalender", null, contentValues);
    }



    /**
     * Removes every stored profile. insertuserProfile only appends, so the profile readers see one
     * row only when this runs before each insert.
     */
    public void deleteUserProfile()
    {
        sq = getWritableDatabase();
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

    /**
     * Clears the salons of one site only, so rows of other sites survive a refresh. String.valueOf
     * turns a null code into the text "null", which matches no stored code, instead of binding SQL
     * NULL.
     */
    public void deleteSalonMaster(String sitecode)
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from SalonDetail where sitE_CODE=?", new Object[]{String.valueOf(sitecode)});
    }

    public void deleteSalonReportMaster(String sitecode)
    {
        sq = getWritableDatabase();
        sq.execSQL("Delete from SalonSellerDetails where sitE_CODE=?", new Object[]{String.valueOf(sitecode)});
    }
/**
 * Empties any table by name. SQLite reads the single-quoted name as a table name in this position.
 * Any failure, such as a table that does not exist, is swallowed, and the finally block closes the
 * shared connection in every case, so the next call reopens it.
 */
public void deleteTable(String tableName)
{
    try {
        sq = getWritableDatabase();
        // quotes in the name are doubled so it stays a single quoted identifier
        sq.execSQL("Delete from '" + tableName.replace("'", "''") + "'");


    }
    catch (Exception e){

    }finally{
        if (sq != null)
        {
            sq.close();
        }
    }
}
    /**
     * Clears the branch list that insertfilter refills and getBranchSpinner reads. As in
     * deleteTable, errors are swallowed and the shared connection is closed afterwards.
     */
    public void deletefilter()
    {
        try {
            sq = getWritableDatabase();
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



    /**
     * Copies each getter into the column of the same name. A null getter value is stored as SQL
     * NULL, and nothing checks for an existing profile.
     */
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

    /**
     * Returns every UserProfileNew row with all nine columns; the cursor stays open for the
     * caller.
     */
    public Cursor getMyprofiledataNew()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select trainercode,trainername,contactno," +
                "email,reportinGMANAGER,stylisTTRAINEDYTD,uniquedoorSTRAINEDYTD," +
                "traininGCONDUCTEDYTD,toPDOORSTRAINEDYTD  from " +
                "UserProfileNew", null);
        return cursor;
    }



    /**
     * Adds one city. getCityName and citynameValid read this table, and deleteCityMaster clears it
     * before a refill.
     */
    public void insertCityMaster(CityMasterModel md) {

        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("city_Id",md.getCityId());
        contentValues.put("city_Name",md.getCityName());
        contentValues.put("state_Name",md.getStateName());

        sq.insert("GetCityMaster", null, contentValues);

    }


    public Cursor getMyprofiledata()
    {
        sq = this.getWritableDatabase();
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


    /**
     * Lists InSalon headers that are still at Post '1'. The lowercase post in the query names the
     * same column, because SQLite ignores case in column names.
     */
    public Cursor getSalonHeadar()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where post = '1' and TRAININGTYPE = 'InSalon'", null);
        return cursor;
    }



    public Cursor getSalonHeadarNew()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Lat = '2' and TRAININGTYPE = 'InSalon'", null);
        return cursor;
    }



    public Cursor getHotDayHeadar()
    {
        sq = this.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Hot Day'", null);
        return cursor;
    }



    /**
     * TRAININGTYPE finds the lowercase trainingtype column because SQLite ignores case in names.
     * insertHotDayNew writes post as the integer 1, which text affinity stores as '1', so post =
     * '1' finds those lines.
     */
    public Cursor getHotDayLine()
    {
        sq = this.getWritableDatabase();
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



    /**
     * WorkShop headers share SalonWorkshopHeadar with the other types. '=' on text compares
     * case-sensitively, so the type string has to match exactly as insertHeaderInsalonWorkShop
     * stored it.
     */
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



    /**
     * Exact match on the contact number, returning the full set of stylist details. rawQuery
     * rejects a null bind value; String.valueOf avoids that by sending the text "null", which
     * matches nothing.
     */
    public Cursor getStylebyContactEdit(String cno) {
        sq = this.getWritableDatabase();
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



    /**
     * Stores one stylist found by contact. The image column is not set here, so rows written by
     * this method hold NULL there when getStylebyContact or getStylistImage reads them.
     */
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


        sq.insert("StylistbyContactNo", null, contentValues);
    }


    /**
     * Adds one branch per call. getBranchSpinner later lists these after a 'SELECT BRANCH' prompt
     * row, with duplicate pairs removed.
     */
    public void insertfilter(GetFilter md)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("sitecode",md.getSitecode());
        contentValues.put("sitename",md.getSitename());

        sq.insert("Trainer_BranchMaster", null, contentValues);
    }


    /**
     * Feeds getLevelSpinner, which puts a 'SELECT' row before the distinct levels stored here.
     */
    public void insertLevel(GetLevel gl)
    {
        sq = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("levelcode",gl.getLevelcode());
        contentValues.put("levelname",gl.getLevelname());

        sq.insert("LevelyMaster", null, contentValues);
    }



    /**
     * insertCompetitorDetail empties this table before each insert, so the cursor holds at most
     * one row: the JPEG bytes of the latest image.
     */
    public Cursor getImage() {
        sq = this.getReadableDatabase();
        Cursor cursor = sq.rawQuery("select image " +
                " from COMPETITORDETAIL",null);
        return cursor;
    }




    public Cursor getStylistImage() {
        sq = getReadableDatabase();
        String getID = "select image  from StylistbyContactNo";
        return sq.rawQuery(getID, null);
    }

    public void insertCategoryMaster(GetCategory categoryMaster) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("catgcode", categoryMaster.getCatgcode());
        values.put("catgname", categoryMaster.getCatgname());
        sq.insert("CategoryMaster", null, values);
    }


    public void insertTrainingMaster(GetTraining trainingMaster) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("trainingcode", trainingMaster.getTrainingcode());
        values.put("trainingname", trainingMaster.getTrainingname());
        sq.insert("TrainingMaster", null, values);
    }


    /**
     * Adds one report line per call. Several lines can share a training document and salon, one
     * per stylist: getMarketReport collapses them with distinct, and getMarketReportDTR and
     * getStylistCount list or count the stylists for one document and salon.
     */
    public void insertREPORTdtr(GetDtrReport DTRREPORT) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", DTRREPORT.getDate());
        values.put("training", DTRREPORT.getTraining());
        values.put("trainingtype", DTRREPORT.getTrainingtype());
        values.put("stylist", DTRREPORT.getStylist());
        values.put("salon", DTRREPORT.getSalon());
        values.put("stylistmobileno", DTRREPORT.getStylistmobileno());
        values.put("stylistname", DTRREPORT.getStylistname());
        values.put("trainingdoc", DTRREPORT.getTrainingdoc());
        values.put("saloncode", DTRREPORT.getSaloncode());
        sq.insert("DTRREPORT", null, values);
    }

    public void insertMyStylistReport(GetMyStylistReport myStylistReport) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sno", myStylistReport.getSlno());
        values.put("stylist", myStylistReport.getStylist());
        values.put("contact", myStylistReport.getContact());
        values.put("salon", myStylistReport.getSalon());
        values.put("seller", myStylistReport.getSeller());
        sq.insert("Mystylistreport", null, values);
    }


    public void insertREPORTSalon(GetSalonReport SALONREPORT) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("noofcustomeR_YTD", SALONREPORT.getNoofcustomeRYTD());
        values.put("noofcustomeR_MTD", SALONREPORT.getNoofcustomeRMTD());
        values.put("amT_YTD", SALONREPORT.getAmTYTD());
        values.put("amT_MTD", SALONREPORT.getAmTMTD());
        values.put("productgroup", SALONREPORT.getProductgroup());
        sq.insert("SALONREPORT", null, values);
    }





    /**
     * The constant 1 _id column supplies the _id column that Android's CursorAdapter requires.
     * Because it is constant, distinct still collapses lines that differ only in stylist name or
     * mobile, and those columns are left out of the select.
     */
    public Cursor getMarketReport() {
        sq = getReadableDatabase();
        String getID = "Select distinct 1 _id ,date,training,trainingtype,stylist,salon,trainingdoc,saloncode  from DTRREPORT ";
        return sq.rawQuery(getID, null);
    }


    /**
     * Returns null if the query throws, so callers must check for null. Lines with an empty
     * stylist name are skipped, and so are lines with a NULL name, because NULL != '' does not
     * evaluate to true.
     */
    public Cursor getMarketReportDTR(String trainingDoc,String salonCode) {
        Cursor c = null;
        try{
            sq = getReadableDatabase();
            String getID = "Select distinct  1 _id , stylistname, stylistmobileno  from DTRREPORT where trainingdoc =  ?" +
                    " and saloncode  =  ? and  stylistname!='' ";
            c = sq.rawQuery(getID, new String[]{String.valueOf(trainingDoc), String.valueOf(salonCode)});
        }catch (Exception e){
            e.printStackTrace();
        }



        return c;
    }


    /**
     * The text is wrapped in % so it matches anywhere in the name or mobile. SQLite's LIKE ignores
     * ASCII case, so 'ab' finds 'xABy'. An empty string becomes '%%' and matches every line with a
     * non-NULL name or mobile, and any % or _ typed by the user acts as a wildcard.
     */
    public Cursor getMarketReportsearch(String name) {
        sq = getReadableDatabase();
        String getID = "Select distinct 1 _id ,date,training,trainingtype,stylist,salon,trainingdoc,saloncode from " +
                "DTRREPORT where stylistname Like  ?  OR  stylistmobileno Like  ? ";
        return sq.rawQuery(getID, new String[]{"%" + name + "%", "%" + name + "%"});
    }


    /**
     * Returns all SALONREPORT rows with a constant _id for adapter use; getBrandReport reads the
     * BRAND table, which has the same columns.
     */
    public Cursor getSLONReport() {
        sq = getReadableDatabase();
        String getID = "Select 1 _id ,productgroup,amT_YTD,amT_MTD,noofcustomeR_YTD,noofcustomeR_MTD from SALONREPORT ";
        return sq.rawQuery(getID, null);
    }
    public Cursor getBrandReport() {
        sq = getReadableDatabase();
        String getID = "Select 1 _id ,productgroup,amT_YTD,amT_MTD,noofcustomeR_YTD,noofcustomeR_MTD from BRAND ";
        return sq.rawQuery(getID, null);
    }


    /**
     * union all puts the placeholder first, so SQLite returns the 'SELECT' prompt at position 0
     * and the real levels from position 1. distinct removes repeated code and name pairs from the
     * second part only.
     */
    public Cursor getLevelSpinner() {
        sq = getReadableDatabase();
        String getID = "select 'SELECT' as levelcode,'SELECT' as levelname union all select distinct levelcode,levelname from LevelyMaster ";
        return sq.rawQuery(getID, null);
    }

    /**
     * The lowercase table name still finds SalonDetail, because SQLite ignores case in table
     * names. A salon code stored under several sites returns several addresses.
     */
    public Cursor getAddress(String salonCode) {
        sq = getReadableDatabase();
        String getID = "select addres from salondetail where saloncode= ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }

    public Cursor getAddressRepor(String salonCode) {
        sq = getReadableDatabase();
        String getID = "select addres from salonSellerdetails where saloncode= ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }


    /**
     * Labels each salon as its beat and name joined by " - ": beat 'North' with salon 'Glow' gives
     * 'North - Glow'. The double-quoted " - " names no column, so SQLite treats it as a string
     * literal. If beatName is NULL, the whole label is NULL. The prompt row comes first, as in
     * getLevelSpinner.
     */
    public Cursor getSalonSpinner(String SitCode) {
        sq = getReadableDatabase();
        String getID = "select 'SELECT SALON' as saloncode,'SELECT SALON' as salonname union all select distinct saloncode,beatName||\" - \"||salonname " +
                "as salonname from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(SitCode)});
    }


    /**
     * The same labelled list, narrowed to one seller's salons through psrcode.
     */
    public Cursor getSalonSpinner(String sitcode, String psrCode) {
        sq = getReadableDatabase();
        String getID = "select 'SELECT SALON' as saloncode,'SELECT SALON' as salonname union all select distinct " +
                "saloncode,beatName||\" - \"||salonname as salonname from SalonDetail where sitE_CODE=? and psrcode=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(sitcode), String.valueOf(psrCode)});
    }


    public Cursor getStylistName() {
        sq = getReadableDatabase();
        String getID = "select stylistname from Stylist";
        return sq.rawQuery(getID, null);
    }

    public Cursor getStylistNameInsalon(String salonCode) {
        sq = getReadableDatabase();
        String getID = "select stylistname from Stylist" +
                " where saloncode=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }

    public Cursor getSalonName() {
        sq = getReadableDatabase();
        String getID = "select salonname,saloncode from Salon";
        return sq.rawQuery(getID, null);
    }

    /**
     * insertSalon strips apostrophes from names before storing them, so a name that still contains
     * one finds no row here. The same holds for every other name lookup on Salon.
     */
    public Cursor getSalonName(String SalonName) {
        sq = getReadableDatabase();
        String getID = "select * from Salon where salonname =?";
        return sq.rawQuery(getID, new String[]{String.valueOf(SalonName)});
    }

    public Cursor getCodeSalon(String SalonCode) {
        sq = getReadableDatabase();
        String getID = "select * from Salon where saloncode =?";
        return sq.rawQuery(getID, new String[]{String.valueOf(SalonCode)});
    }


    /**
     * Several stylists can share a name, and then the cursor holds all of them. Names are stored
     * without apostrophes, so the argument must not contain any.
     */
    public Cursor getStylistCodeNumber(String Name) {
        sq = getReadableDatabase();
        String getCode = "select stylistcode,contact,salonname from Stylist where stylistname =?";
        return sq.rawQuery(getCode, new String[]{String.valueOf(Name)});
    }


    public Cursor getStylistNameNumber(String code) {
        sq = getReadableDatabase();
        String getName = "select stylistname,contact,salonname from Stylist where stylistcode =?";
        return sq.rawQuery(getName, new String[]{String.valueOf(code)});
    }


    public Cursor getStylistNameCode(String number) {
        sq = getReadableDatabase();
        String getNumber = "select stylistname, stylistcode,salonname from Stylist where contact =?";
        return sq.rawQuery(getNumber, new String[]{String.valueOf(number)});
    }



    public Cursor getSalonCodeAddress(String salon2) {
        sq = getReadableDatabase();
        String getName = "select saloncode, addresS1 from Salon where salonname =?";
        return sq.rawQuery(getName, new String[]{String.valueOf(salon2)});
    }

    /**
     * Looks the salon up by its address text, so every salon stored with that exact address comes
     * back.
     */
    public Cursor getSalonNameCode(String salon1) {
        sq = getReadableDatabase();
        String getName = "select salonname, saloncode from Salon where addresS1 =?";
        return sq.rawQuery(getName, new String[]{String.valueOf(salon1)});
    }


    public Cursor getSalonNameAddress(String code) {
        sq = getReadableDatabase();
        String getAdress = "select salonname, addresS1 from Salon where saloncode =?";
        return sq.rawQuery(getAdress, new String[]{String.valueOf(code)});
    }


    public Cursor getStylistNumber(String Name) {
        sq = getReadableDatabase();
        String getNumber = "select contact from Stylist where stylistname =?";
        return sq.rawQuery(getNumber, new String[]{String.valueOf(Name)});
    }


    public Cursor getStylistCode() {
        sq = getReadableDatabase();
        String getID = "select stylistcode from Stylist";
        return sq.rawQuery(getID, null);
    }

    public Cursor getStylistCodeInsalon(String salonCode) {
        sq = getReadableDatabase();
        String getID = "select stylistcode from Stylist" +
                " where saloncode=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }


    public Cursor getSalonCode() {
        sq = getReadableDatabase();
        String getID = "select saloncode from Salon";
        return sq.rawQuery(getID, null);
    }


    public Cursor getSalonCodeNewInSlon(String salon) {
        sq = getReadableDatabase();
        String getID = "select saloncode from Salon" +
                " where salonname = ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salon)});
    }


    public Cursor getStylistNumber() {
        sq = getReadableDatabase();
        String getID = "select contact from Stylist";
        return sq.rawQuery(getID, null);
    }


    public Cursor getStylistNumberinsalon(String salonCode) {
        sq = getReadableDatabase();
        String getID = "select contact from Stylist" +
                " where saloncode=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }




    public Cursor getSalonAdress() {
        sq = getReadableDatabase();
        String getID = "select addresS1 from Salon";
        return sq.rawQuery(getID, null);
    }



    /**
     * Changes only the InSalon header of this TRNAPPID; headers of other types that share the id
     * keep their code.
     */
    public void updateTrainingcode(String sAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='InSalon'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(sAPPID)});
    }

    public void updateTrainingcodeworshop(String sworkshopAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='WorkShop'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(sworkshopAPPID)});
    }

    /**
     * The workshop and virtual end-date and code updates each touch only the header of their own
     * type for the TRNAPPID, overwriting the value insertHeaderInsalonWorkShop wrote.
     */
    public void updateEndDateworshop(String sworkshopAPPID, String ENDDATE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set ENDDATE=? where TRNAPPID=? and " +
                "TRAININGTYPE='WorkShop'";
        sq.execSQL(sql, new Object[]{String.valueOf(ENDDATE), String.valueOf(sworkshopAPPID)});
    }


    public void updateTrainingcodevirtual(String svirtualAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='Virtual Training'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(svirtualAPPID)});
    }
    public void updateEndDatevirtual(String svirtualAPPID, String ENDDATE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set ENDDATE=? where TRNAPPID=? and " +
                "TRAININGTYPE='Virtual Training'";
        sq.execSQL(sql, new Object[]{String.valueOf(ENDDATE), String.valueOf(svirtualAPPID)});
    }

    /**
     * Returns the colour code of every AddSalon row across all activities, including repeats.
     */
    public Cursor getColorCode() {
        sq = getReadableDatabase();
        String getID = "select colorcode from AddSalon";
        return sq.rawQuery(getID, null);
    }

    /**
     * Returns the first matching code, or "" when the name is unknown. moveToFirst on an empty
     * cursor just returns false, so the getCount check is what stops a read from a missing row.
     */
    public String gettrainingCode(String trainingnNme) {

        String getID = "select trainingcode from TrainingMaster where trainingname= ?";
        String trainingcode ="";
        sq = getReadableDatabase();
        Cursor cursor =sq.rawQuery(getID, new String[]{String.valueOf(trainingnNme)});
        cursor.moveToFirst();
        if(cursor!=null && cursor.getCount()>0)
            trainingcode = cursor.getString(cursor.getColumnIndexOrThrow   ("trainingcode"));
        cursor.close();
        return trainingcode;
    }




    public Cursor getActivitySubject() {
        sq = getReadableDatabase();
        String getsubject = "select trainingname from TrainingMaster";
        return sq.rawQuery(getsubject, null);
    }

    /**
     * Looks the code up in the trainingcode column, whatever the parameter name says. A non-empty
     * cursor means the code exists in TrainingMaster.
     */
    public Cursor getActivitySubject(String name) {
        sq = getReadableDatabase();
        String getsubject = "select trainingcode from TrainingMaster where trainingcode  = ?";
        return sq.rawQuery(getsubject, new String[]{String.valueOf(name)});
    }




    public Cursor getCityName() {
        sq = getReadableDatabase();
        String getnAME = "select city_Name from GetCityMaster";
        return sq.rawQuery(getnAME, null);

    }


    /**
     * The same labelled salon list as getSalonSpinner, taken from SalonSellerDetails for one site
     * and seller, with the 'SELECT SALON' prompt first.
     */
    public Cursor getSalonReportSpinner(String sitcode, String psrCde) {
        sq = getReadableDatabase();
        String getSalon = "select 'SELECT SALON' as saloncode,'SELECT SALON' as salonname union all select distinct saloncode,beatName||\" - \"||salonname " +
                "as salonname from SalonSellerDetails where sitE_CODE=? and psrcode=?";
        return sq.rawQuery(getSalon, new String[]{String.valueOf(sitcode), String.valueOf(psrCde)});
    }


    /**
     * Distinct seller code and name pairs for one site after a 'SELECT Seller' prompt row. A
     * seller stored under two spellings of its name appears twice.
     */
    public Cursor getSellerSpinner(String sitcode) {
        sq = getReadableDatabase();
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }


    /**
     * A compound select takes its column names from the first select, so the descriptions come
     * back under 'name', not 'description'. The prompt 'Activity for the day' is returned first.
     */
    public Cursor getMyActivitySpinner() {
            sq = getReadableDatabase();
            String getID = "select 'Activity for the day' as name " +
                    " union all select distinct description from MyActivity ";
            return sq.rawQuery(getID, null);
    }


    public Cursor getMyActivityCalender() {
        sq = getReadableDatabase();
        String getID = "select distinct description from MyActivity" ;
        return sq.rawQuery(getID, null);

    }

    /**
     * Runs the same query and returns the same rows as getSellerSpinner.
     */
    public Cursor getSellerSpinner3(String sitcode) {
        sq = getReadableDatabase();
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }



    /**
     * Returns distinct salon names only; getSalonCodeHotDayNew and getSalonCodAddress map a chosen
     * name back to its code.
     */
    public Cursor getHotdaysalonnameSpinner() {
        sq = getReadableDatabase();
        String getsalon = "select distinct salonname from Hotday";
        return sq.rawQuery(getsalon, null);
    }


    public Cursor getSalonCodeSpinner() {
        sq = getReadableDatabase();
        String getID = "select distinct saloncode from Hotday";
        return sq.rawQuery(getID, null);
    }


    public Cursor getMarketvisitsalonnameSpinner() {
        sq = getReadableDatabase();
        String getnmae = "select distinct salonname from Marketvisit";
        return sq.rawQuery(getnmae, null);
    }


    public Cursor getSalonCodeHotDay() {
        sq = getReadableDatabase();
        String getID = "select saloncode from Hotday";
        return sq.rawQuery(getID, null);
    }

    public Cursor getSalonCodeHotDayNew(String salon) {
        sq = getReadableDatabase();
        String getID = "select saloncode from Hotday" +
                " where salonname = ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salon)});
    }


    /**
     * Whatever the name says, this returns the addresS1 of the first Hotday row with this salon
     * code, or "" when there is none. sqlbdb_message then holds the match count as text and stays
     * "" if the query throws.
     */
    public String getSalonCodefromHotday(String salon) {
        String address ="";
        sqlbdb_message = "";
        try {
            sq = getReadableDatabase();
            String sql = "select addresS1 from Hotday where saloncode = ?";
            Cursor cursor = sq.rawQuery(sql, new String[]{String.valueOf(salon)});
            cursor.moveToFirst();
            if (cursor!=null && cursor.getCount()>0)
                address = cursor.getString(cursor.getColumnIndexOrThrow("addresS1"));

            sqlbdb_message = String.valueOf(cursor.getCount());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }


    public Cursor getSalonCodeMarketVisit() {
        sq = getReadableDatabase();
        String getID = "select saloncode from Marketvisit";
        return sq.rawQuery(getID, null);
    }

    public Cursor getSalonCodeMarketVisitNew(String salon) {
        sq = getReadableDatabase();
        String getID = "select saloncode from Marketvisit" +
                " where salonname = ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salon)});
    }


    /**
     * Same address lookup as getSalonCodefromHotday, run against Marketvisit.
     */
    public String getSalonCodefromMarketVisit(String salon) {
        String address ="";
        sqlbdb_message = "";
        try {
            sq = getReadableDatabase();
            String sql = "select addresS1 from Marketvisit where saloncode = ?";
            Cursor cursor = sq.rawQuery(sql, new String[]{String.valueOf(salon)});
            cursor.moveToFirst();
            if (cursor!=null && cursor.getCount()>0)
                address = cursor.getString(cursor.getColumnIndexOrThrow("addresS1"));

            sqlbdb_message = String.valueOf(cursor.getCount());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }



    /**
     * Same query and result as getSalonCodefromHotday; the two differ only in the capital D of the
     * name.
     */
    public String getSalonCodefromHotDay(String salon) {
        String address ="";
        sqlbdb_message = "";
        try {
            sq = getReadableDatabase();
            String sql = "select addresS1 from Hotday where saloncode = ?";
            Cursor cursor = sq.rawQuery(sql, new String[]{String.valueOf(salon)});
            cursor.moveToFirst();
            if (cursor!=null && cursor.getCount()>0)
            address = cursor.getString(cursor.getColumnIndexOrThrow("addresS1"));

            sqlbdb_message = String.valueOf(cursor.getCount());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }




    public Cursor getSalonCodAddress(String salon2) {
        sq = getReadableDatabase();
        String getName = "select saloncode,addresS1 from Hotday where salonname =?";
        return sq.rawQuery(getName, new String[]{String.valueOf(salon2)});
    }


    public Cursor getSalNameAddress(String code) {
        sq = getReadableDatabase();
        String getAdress = "select salonname,addresS1 from Hotday where saloncode =?";
        return sq.rawQuery(getAdress, new String[]{String.valueOf(code)});
    }

    public Cursor getSalonCodAddressMarketVisit(String salon2) {
        sq = getReadableDatabase();
        String getName = "select saloncode,addresS1 from Marketvisit where salonname =?";
        return sq.rawQuery(getName, new String[]{String.valueOf(salon2)});
    }


    /**
     * Same query as getSalNameAddress on Hotday; getSalonNamAddressMarketVisit is the version for
     * Marketvisit.
     */
    public Cursor getSalonNamAddress(String code) {
        sq = getReadableDatabase();
        String getAdress = "select salonname,addresS1 from Hotday where saloncode =?";
        return sq.rawQuery(getAdress, new String[]{String.valueOf(code)});
    }

    public Cursor getSalonNamAddressMarketVisit(String code) {
        sq = getReadableDatabase();
        String getAdress = "select salonname,addresS1 from Marketvisit where saloncode =?";
        return sq.rawQuery(getAdress, new String[]{String.valueOf(code)});
    }


    /**
     * Partial, case-insensitive match on salon name. distinct, together with the constant _id,
     * collapses salons that share a name across sites or beats into one row.
     */
    public Cursor getSalonSearch(String name) {
        sq = getReadableDatabase();
        String getID = "select DISTINCT 1 _id, salonname from SalonDetail where salonname like ?";
        return sq.rawQuery(getID, new String[]{"%" + name + "%"});

    }

    /**
     * The full distinct list of salon names, the unfiltered form of getSalonSearch; the query
     * takes nothing from the Context.
     */
    public Cursor fetchSalonList(Context context) {
        sq = getReadableDatabase();
        String getList = "select DISTINCT 1 _id, salonname from SalonDetail";
        return sq.rawQuery(getList, null);
    }


    public Cursor getSellerSpinnerReport(String sitcode) {
        sq = getReadableDatabase();
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonSellerDetails where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }


    /**
     * The prompt row pairs the code 'SELECT CATEGORY' with the name 'SELECT'. Code that checks for
     * the prompt has to compare against the column it actually reads.
     */
    public Cursor getCategorySpinner() {
        sq = getReadableDatabase();
        String getcatg = "select 'SELECT CATEGORY' as catgcode," +
                "'SELECT' as catgname union all select distinct catgcode,catgname from CategoryMaster ";
        return sq.rawQuery(getcatg, null);
    }


    public Cursor getBranchSpinner() {
        sq = getReadableDatabase();
        String getbCode = "select 'SELECT BRANCH' as sitecode," +
                "'SELECT BRANCH' as sitename union all select distinct sitecode,sitename from Trainer_BranchMaster ";
        return sq.rawQuery(getbCode, null);
    }


    /**
     * Puts a 'SELECT TRAINING' prompt row before the distinct training code and name pairs from
     * TrainingMaster.
     */
    public Cursor getTrainerSpinner() {
        sq = getReadableDatabase();
        String gettranid = "select 'SELECT TRAINING' as trainingcode," +
                "'SELECT TRAINING' as trainingname union all select distinct trainingcode,trainingname from TrainingMaster ";
        return sq.rawQuery(gettranid, null);
    }

    public Cursor getPieChartData1() {
        sq = getReadableDatabase();
        String gettranid = "select \n" +
                "case when substr(sum(salesCytd),length(ROUND(sum(salesCytd),2))-1,1) = '.' then CAST(ROUND(sum(salesCytd),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(salesCytd),2) as nvarchar(12)) end AS  salesCytd,\n" +
                " case when substr(sum(saleslsm),length(ROUND(sum(saleslsm),2))-1,1) = '.' then CAST(ROUND(sum(saleslsm),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(saleslsm),2) as nvarchar(12)) end AS  saleslsm\n" +
                ",\n" +
                " case when substr(sum(saleslytd),length(ROUND(sum(saleslytd),2))-1,1) = '.' then CAST(ROUND(sum(saleslytd),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(saleslytd),2) as nvarchar(12)) end AS  saleslytd,\n" +
                "\n" +
                " case when substr(sum(salescm),length(ROUND(sum(salescm),2))-1,1) = '.' then CAST(ROUND(sum(salescm),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(salescm),2) as nvarchar(12)) end AS  salescm from PieChartData";

        return sq.rawQuery(gettranid, null);
    }






    /**
     * Apostrophes are stripped from the salon name before storing, so A'B is stored as AB and
     * later lookups must use the stripped form. A null name throws NullPointerException from
     * replace before anything is inserted.
     */
    public void insertSalon(GetSalon salon) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("addres", salon.getAddresS1());
        values.put("beatName", salon.getBeatName());
        values.put("contact", salon.getContact());
        values.put("sitE_CODE", salon.getSitecode());
        values.put("salonname", salon.getSalonname().replace("'",""));
        values.put("saloncode", salon.getSaloncode());
        values.put("psrname", salon.getPsrName());
        values.put("psrcode", salon.getPsrcode());
        Log.d("Database","insertSalon: Got data");
        sq.insert("SalonDetail", null, values);
    }

    /**
     * Strips apostrophes from both the stylist and salon names, as insertSalon does. A null in
     * either name throws before the insert.
     */
    public void insertStylist(StylsitModel stylsitModel)
    {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname",stylsitModel.getStylistname().replace("'",""));
        values.put("stylistcode",stylsitModel.getStylistcode());
        values.put("contact",stylsitModel.getContact());
        values.put("salonname",stylsitModel.getSalonname().replace("'",""));
        values.put("saloncode",stylsitModel.getSaloncode());
        Log.d("Database","Stylist: Got data");
        sq.insert("Stylist",null,values);
    }

    public void insertTraing(TrainngNameModel trainngNameModel)
    {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("trainingname",trainngNameModel.getTrainingname());
        Log.d("Database","Training: Got data");
        sq.insert("Training",null,values);
    }
    
    // Wraps the app's SQLite database: salon, training, workshop, dashboard,
    // channel, brand and notification data.


    public void insertSalon(SalonModel getSalon) {
        // Fills the Salon table that the name, code and address lookups read. Unlike the
        // SalonDetail overload, it keeps only the code, name and address.
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("saloncode", getSalon.getSaloncode());
        values.put("salonname", getSalon.getSalonname().replace("'", ""));
        values.put("addresS1", getSalon.getAddresS1());
        Log.d("Database", "Salon: Got data");

        sq.insert("Salon", null, values);
    }

    /**
     * Also stores the site and seller codes, which getSitecodePsrCodeHotDay returns along with the
     * rest of the row.
     */
    public void insertHotDay(SalonModel getSalon) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("saloncode", getSalon.getSaloncode());
        values.put("salonname", getSalon.getSalonname().replace("'", ""));
        values.put("addresS1", getSalon.getAddresS1());
        values.put("sitecode", getSalon.getSitECODE());
        values.put("psrcode", getSalon.getPsRCODE());

        Log.d("Database", "Hotday: Got data");

        sq.insert("Hotday", null, values);
    }

    /**
     * Copies the training and its day-two and day-three workshop dates as given;
     * getTrainingDetails returns every column.
     */
    public void insertTrainingDetails(TrainingDetailModel getTrainingCodes) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("trainingcode", getTrainingCodes.getTrainingcode());
        values.put("trainingname", getTrainingCodes.getTrainingname());
        values.put("ismultidayworkshop", getTrainingCodes.getIsmultidayworkshop());
        values.put("trainingdate", getTrainingCodes.getTrainingdate());
        values.put("workshopdaY2DATE", getTrainingCodes.getWorkshopdaY2DATE());
        values.put("workshopdaY3DATE", getTrainingCodes.getWorkshopdaY3DATE());
        values.put("day", getTrainingCodes.getDay());

        Log.d("Database", "TrainingDetails: Got data");

        sq.insert("TrainingDetails", null, values);
    }

    /**
     * The Marketvisit version of insertHotDay, with the same columns and apostrophe stripping.
     */
    public void insertMarketvisit(SalonModel getVisit) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("saloncode", getVisit.getSaloncode());
        values.put("salonname", getVisit.getSalonname().replace("'", ""));
        values.put("addresS1", getVisit.getAddresS1());
        values.put("sitecode", getVisit.getSitECODE());
        values.put("psrcode", getVisit.getPsRCODE());
        Log.d("Database", "Marketvisit: Got data");
        sq.insert("Marketvisit", null, values);
    }

    public void insertSalonSellerReport(GetSalonSeller saloninfo) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("psrcode", saloninfo.getPsrcode());
        values.put("psrname", saloninfo.getPsrName());
        values.put("sitE_CODE", saloninfo.getSitecode());
        values.put("saloncode", saloninfo.getSaloncode());
        values.put("salonname", saloninfo.getSalonname());
        values.put("addres", saloninfo.getSalonname());
        values.put("contact", saloninfo.getContact());
        values.put("beatName", saloninfo.getBeatName());
        sq.insert("SalonSellerDetails", null, values);
    }


    public void deletedtr() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from DTRREPORT");
    }

    public void deletemystylistreport() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from Mystylistreport");
    }



     public void deletedSALONREPORT() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from SALONREPORT");
    }

    /**
     * Rows start at post 0, which text affinity stores as '0'. approveInsalon then stamps
     * InSalonDetailID and the location on every post-0 row and lifts them to 1, getsalonin reads
     * those, and updatesalonin moves a row to 2, where getInsalonlist shows it.
     */
    public void insertInsalon(String trainingtype, String trainercodes, String trainername, String sitecodes, String salonecodes, String noofstylishtrainer, String noofmodelused, String remark, String date, String sellerCode, String address, String dateTime, String salonremark, String stylistname, String stylistmobileno, String salonname, String traininglocation) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("trainingtype", trainingtype);
        values.put("trainercodes", trainercodes);
        values.put("trainername", trainername);
        values.put("sitecodes", sitecodes);
        values.put("salonecodes", salonecodes);
        values.put("noofstyletrainer", noofstylishtrainer);
        values.put("noofmodeluser", noofmodelused);
        values.put("remark", remark);
        values.put("date", date);
        values.put("post",0);
        values.put("SELLERCODE",sellerCode);
        values.put("address",address);
        values.put("datetime",dateTime);
        values.put("salonremark",salonremark);
        values.put("stylistname",stylistname);
        values.put("stylistmobileno",stylistmobileno);
        values.put("salonname",salonname);
        values.put("traininglocations",traininglocation);
        sq.insert("InSalonDetail", null, values);
    }

    /**
     * post=1 compares a text column with an integer. SQLite applies the column's text affinity to
     * the 1, so rows holding '1' match.
     */
    public Cursor getsalonin() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from InSalonDetail where post=1";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;

    }

    public Cursor getTrainingDetails() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from TrainingDetails";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    public void deleteTrainingDetails() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from TrainingDetails");
    }

    public void deleteTraining() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from TrainingMaster");
    }

    public void deletedashboardgsko() {
        sq = this.getWritableDatabase();
        sq.execSQL("");
    }

    /**
     * Rows start at post "0" and stay out of the post-1 workshop queries until approveWorkshop
     * moves every pending row to 1.
     */
    public void insertMyWorkshop(String TRNAPPID,String date,String trainingcode,String traininglocations,String branchcode,String saloncodes,String salonname,String sellerName,String addresses,String noofstylisttrained ,String dateTime,String lat,String lng,String stylistname,String stylistmobileno) {
        sq = this.getWritableDatabase();

        ContentValues values;

        values = new ContentValues();
        values.put("TRNAPPID", TRNAPPID);
        values.put("date", date);
        values.put("trainingcode", trainingcode);
        values.put("traininglocations", traininglocations);
        values.put("branchcode", branchcode);
        values.put("saloncodes", saloncodes);
        values.put("salonname", salonname);
        values.put("sellercodes", sellerName);
        values.put("addresses", addresses);
        values.put("noofstylisttrainedstr", noofstylisttrained);
        values.put("post", "0");
        values.put("datetime", dateTime);
        values.put("salonremark", lat);
        values.put("stylistname", lng);
        values.put("stylistmobileno", stylistname);
        sq.insert("InsertWorkshop", null, values);
    }
   /**
    * Returns whole Hotday rows for the code, including the sitecode and psrcode written by
    * insertHotDay.
    */
   public Cursor getSitecodePsrCodeHotDay(String salone_code) {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from Hotday where saloncode = ?";
        Cursor cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(salone_code)});
        return cursor;
    }
    public Cursor getSitecodePsrCodeMarketVisist(String salone_code) {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from Marketvisit where saloncode = ?";
        Cursor cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(salone_code)});
        return cursor;
    }

    /**
     * Returns the participant count of every AddSalon row across all TRNAPPIDs; getparticipant
     * narrows this to one salon and activity.
     */
    public Cursor getParticipant() {
        sq = this.getReadableDatabase();
        String sqlquery = "select noofpart from AddSalon ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    /**
     * Returns the first code for the exact, apostrophe-free name, or "" when there is none. The
     * cursor is closed in finally, and sqlbdb_message records the match count.
     */
    public String getSalonCode(String salonName) {
        String Code = "";
        sqlbdb_message = "";
        Cursor cursor = null;
        try {

            sq = this.getReadableDatabase();
            String sqlquery = "select saloncode from salon where salonname = ? ";
            cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(salonName)});
            cursor.moveToFirst();
            if (cursor != null && cursor.getCount() > 0) {
                Code = cursor.getString(cursor.getColumnIndexOrThrow("saloncode"));
            }
            sqlbdb_message = String.valueOf(cursor.getCount());


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Code;
    }
    /**
     * Maps a stylist code to that stylist's salon code through the Stylist table, returning ""
     * when the stylist is unknown.
     */
    public String getSalonCodeNew(String stylishtcode) {
        String Code = "";
        sqlbdb_message = "";
        Cursor cursor = null;
        try {

            sq = this.getReadableDatabase();
            String sqlquery = "select saloncode from Stylist where stylistcode = ? ";
            cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(stylishtcode)});
            cursor.moveToFirst();
            if (cursor != null && cursor.getCount() > 0) {
                Code = cursor.getString(cursor.getColumnIndexOrThrow("saloncode"));
            }
            sqlbdb_message = String.valueOf(cursor.getCount());


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Code;
    }
    /**
     * Written directly at post "1", so getworkshop and getInWorkShopLine see it at once. The
     * salonecode argument is stored as stylistcode and trainingMode as trainingname;
     * deleteaddworkshoplist and the two-argument getTEMPDATAWorkshopNew find the row again through
     * that stylistcode.
     */
    public void insertMyWorkshopNew(String TRNAPPID,String date,String trainingcode,String traininglocations,String salonecode,String saloncodes,String salonname,String datetime,String stylist_name,String stylist_number,String isEdit,String trainingMode) {
        sq = this.getWritableDatabase();

        ContentValues values;

        values = new ContentValues();
        values.put("TRNAPPID", TRNAPPID);
        values.put("date", date);
        values.put("trainingcode", trainingcode);
        values.put("traininglocations", traininglocations);
        values.put("saloncodes", saloncodes);
        values.put("salonname", salonname);
        values.put("post", "1");
        values.put("datetime", datetime);
        values.put("stylistname", stylist_name);
        values.put("stylistmobileno", stylist_number);
        values.put("stylistcode", salonecode);
        values.put("isEdit", isEdit);
        values.put("trainingname", trainingMode);

        sq.insert("InsertWorkshop", null, values);
    }
    /**
     * Runs the same query as getworkshop.
     */
    public Cursor getWorkshoplist() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from InsertWorkshop where post=1";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    /**
     * Collapses the calendar to one row per distinct 13-character date prefix, description and
     * status. The prefix is returned under the alias date, and geCalenderDate expects that same
     * 13-character form.
     */
    public Cursor getCalender() {
        sq = this.getReadableDatabase();
        String sqlquery = "select distinct(substr(date,1,13)),shorT_DESC,status,substr(date,1,13) as date from Calender";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }
    /**
     * Lists lines already moved to post 2 by updatesalonin or the update*Line methods, with a
     * constant _id for adapter use.
     */
    public Cursor getInsalonlist() {
        sq = this.getReadableDatabase();
        String sqlquery = "select 1 _id,TRNAPPID,salonname,noofstyletrainer,datetime,stylistname,stylistmobileno from InSalonDetail where post=2";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }
    /**
     * Matches on the InSalonDetailID that approveInsalon stamped, so lines that were never
     * approved are not affected.
     */
    public void updatesalonin(String INSALONID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set post=2 where InSalonDetailID=?", new Object[]{String.valueOf(INSALONID)});
    }

    /**
     * Touches only in-salon lines of this TRNAPPID. insertInsalonNew writes trainingtype
     * 'InSalon', which this filter matches.
     */
    public void updatesalonLine(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set post=2 where TRNAPPID=? and TRAININGTYPE = 'InSalon'", new Object[]{String.valueOf(TRNAPPID)});
    }
    public void updatesalonLinevirtual(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  VirtualTrainingUpdate set post=2 where TRNAPPID=?", new Object[]{String.valueOf(TRNAPPID)});
    }

    public void updateWorkShopLine(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InsertWorkshop set post=2 where TRNAPPID=?", new Object[]{String.valueOf(TRNAPPID)});
    }
   /**
    * Updates InSalonDetail lines typed 'Virtual Training'; lines in VirtualTrainingUpdate are
    * marked by updatesalonLinevirtual instead.
    */
   public void updateVirtualTrainingLine(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set post=2 where TRNAPPID=? and TRAININGTYPE = 'Virtual Training'", new Object[]{String.valueOf(TRNAPPID)});
    }

    public void updateSalonHeader(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  SalonWorkshopHeadar set post=2 where TRNAPPID=?  and TRAININGTYPE = 'InSalon'", new Object[]{String.valueOf(TRNAPPID)});
    }

    public void updateSalonHeadervirtual(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  SalonWorkshopHeadar set Post=2 where TRNAPPID=?  and TRAININGTYPE = 'Virtual Training'", new Object[]{String.valueOf(TRNAPPID)});
    }




    public void updateWorkShopHeader(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  SalonWorkshopHeadar set Post=2 where TRNAPPID=? and TRAININGTYPE = 'WorkShop'", new Object[]{String.valueOf(TRNAPPID)});
    }
    public void updateVirtualTrainingHeader(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  SalonWorkshopHeadar set Post=2 where TRNAPPID=? and TRAININGTYPE = 'Virtual Training'", new Object[]{String.valueOf(TRNAPPID)});
    }

    /**
     * Sets the seller code on every header with this TRNAPPID, whatever its type; updateSellerCode
     * runs the same update.
     */
    public void updateSalonCodeHeader(String TRNAPPID,String selercode) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  SalonWorkshopHeadar set SELLERCODE=? where TRNAPPID=?", new Object[]{String.valueOf(selercode), String.valueOf(TRNAPPID)});
    }

    public void updatInsertWorkshop(String id) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InsertWorkshop set post=2 where id=?", new Object[]{String.valueOf(id)});
    }



    public Cursor getworkshop() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from InsertWorkshop where post=1";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    /**
     * Acts on every row whose post equals the given value, not on one row. With post "0", all
     * pending rows from insertMyWorkshop receive the same remark, model count, id and location and
     * move to post 1, where getworkshop returns them. The lowercase lat names the Lat column.
     */
    public void approveWorkshop(String DSRRemarks, String noofmodelgiven, String post, String id, String lat, String lon) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InsertWorkshop set  remark=? ,modelno=?,post=1,id=?,lat=?,longi=? where post=?",
                new Object[]{String.valueOf(DSRRemarks), String.valueOf(noofmodelgiven), String.valueOf(id), String.valueOf(lat), String.valueOf(lon), String.valueOf(post)});
    }

    /**
     * Every row at the given post value receives the same InSalonDetailID and location and moves
     * to post 1; updatesalonin later finds these rows by that id.
     */
    public void approveInsalon(String INSALONID, String lat, String lon,String post) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set InSalonDetailID=?,lat=?,longi=? ,post=1 where post=?",
                new Object[]{String.valueOf(INSALONID), String.valueOf(lat), String.valueOf(lon), String.valueOf(post)});
    }

    /**
     * The delete runs through getReadableDatabase, which normally returns the helper's writable
     * connection, so it succeeds. It would fail only if the database could be opened read-only,
     * and the other deletes below share this pattern.
     */
    public void deletegsko() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM GSKO");
    }

    /**
     * Removes every workshop line with this stylist code, across all TRNAPPIDs.
     */
    public void deleteaddworkshoplist(String stylistcode) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InsertWorkshop where stylistcode = ?", new Object[]{String.valueOf(stylistcode)});

    }

    public void deleteaddhotdaylist(String TRNAPPID, String saloncode, String trainingtype) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM HotDayMarketVisit where TRNAPPID = ? AND saloncode = ?  AND trainingtype = ?",
                new Object[]{String.valueOf(TRNAPPID), String.valueOf(saloncode), String.valueOf(trainingtype)});
    }

    public void deleteMarketVistlist(String TRNAPPID) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM HotDayMarketVisit where TRNAPPID = ? and  trainingtype = 'Market Visit'", new Object[]{String.valueOf(TRNAPPID)});

    }

    public void deleteaddworkshop() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InsertWorkshop");

    }

    /**
     * Removes participant lines identified by stylist code, salon code and activity id together; a
     * NULL in any of those columns never matches.
     */
    public void deleteaddInsalonlist(String stylistCode, String saloncodes, String trnappid) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InSalonDetail where STYLISTCODE = ? AND  salonecodes=? AND TRNAPPID=?",
                new Object[]{String.valueOf(stylistCode), String.valueOf(saloncodes), String.valueOf(trnappid)});
    }

    /**
     * The first argument is compared with salonecodes, so this drops every line of that salon
     * within the activity.
     */
    public void deleteInsalon(String stylishcode, String TRNAPPID) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InSalonDetail where salonecodes = ? AND TRNAPPID = ?",
                new Object[]{String.valueOf(stylishcode), String.valueOf(TRNAPPID)});

    }

    public void deleteaddsalon(String saloncode, String activityname) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM AddSalon where saloncode = ? AND activitysubject = ?",
                new Object[]{String.valueOf(saloncode), String.valueOf(activityname)});
    }


    public void deleteaddInsalon() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InSalonDetail");
    }

    /**
     * Compression runs before the try, so a null bitmap throws NullPointerException to the caller
     * instead of being caught. The table is emptied first, which leaves only the newest image.
     * JPEG at quality 100 still loses detail and any alpha channel.
     */
    public void insertCompetitorDetail(Bitmap DSRimage) {
        Bitmap bitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap = DSRimage;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            sq = this.getWritableDatabase();
            sq.execSQL("DELETE FROM COMPETITORDETAIL ");
            ContentValues contentValues = new ContentValues();
            // 'Image' reaches the image column because SQLite ignores case in column names.
            contentValues.put("Image", byteArray);
            sq.insert("COMPETITORDETAIL", null, contentValues);
        } catch (SQLiteException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * key is an SQLite keyword, but SQLite accepts it as a column name here, in the CREATE
     * statement as well as in getgsko's select.
     */
    public void insertgsko(GetDashboardGSKO gsko) {
        sq = this.getWritableDatabase();

        ContentValues values;

        values = new ContentValues();
        values.put("gold", gsko.getGold());
        values.put("silver", gsko.getSilver());
        values.put("key", gsko.getKey());
        values.put("others", gsko.getOthers());
        sq.insert("GSKO", null, values);


    }



    /**
     * Targets and achievements come from differently named getters: getTraningtarget fills
     * doorstrained and getTraningach fills doorstrainedach. getdsu and getdsupoup read them back
     * in two groups.
     */
    public void insertdsu(GetDashboarddsu gsko) {
        sq = this.getWritableDatabase();

        ContentValues values;

        values = new ContentValues();
        values.put("doorstrained", gsko.getTraningtarget());
        values.put("stylisttrained", gsko.getStylishtarget());
        values.put("uniquedoorstrained", gsko.getUniqdoortrained());
        values.put("topdoorstrained", gsko.getTalkdoortarget());
        values.put("doorstrainedach", gsko.getTraningach());
        values.put("stylisttrainedach", gsko.getStylishach());
        values.put("uniquedoorstrainedach", gsko.getUniqdoortrained());
        values.put("topdoorstrainedach", gsko.getTalkdoorach());
        values.put("insalon", gsko.getInsalon());
        values.put("virtualtraining", gsko.getVirtualTraining());
        values.put("workshop", gsko.getWorkShop());
        sq.insert("DSU", null, values);


    }


    public void deletedsu() {
        try {
            sq = this.getReadableDatabase();
            sq.execSQL("DELETE FROM DSU");
        } catch (Exception e) {
            // failures are ignored; the database is still closed below
        } finally {
            if (sq != null)
                sq.close();
        }
    }



    /**
     * Reads the target and achievement columns; the three per-type counts are read separately by
     * getdsupoup.
     */
    public Cursor getdsu() {
        sq = this.getReadableDatabase();
        String sqlquery = "select doorstrained,doorstrainedach,stylisttrained ,stylisttrainedach,uniquedoorstrained,topdoorstrained,topdoorstrainedach from DSU ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    public Cursor getdsupoup() {
        sq = this.getReadableDatabase();
        String sqlquery = "select insalon,virtualtraining,workshop from DSU ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }


    /**
     * Returns the same rows as getHomeProd.
     */
    public Cursor getdprodunprod() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from HomeProd";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }


    public Cursor getgsko() {
        sq = this.getReadableDatabase();
        String sqlquery = "select gold ,silver,key,others from GSKO ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }



    public void insertChannel(GetChannel channel) {
        sq = this.getWritableDatabase();

        ContentValues values;

        values = new ContentValues();
        values.put("channeL_TYPE", channel.getChanneLTYPE());
        values.put("nO_BILLS", channel.getNOBILLS());

        sq.insert("ChannelGroup", null, values);


    }


    public void deleteChannel() {
        try {
            sq = this.getReadableDatabase();
            sq.execSQL("DELETE FROM ChannelGroup");


        } catch (Exception e) {
            // failures are ignored; the database is still closed below
        } finally {
            if (sq != null)
                sq.close();
        }
    }



    public Cursor getChannel() {
        sq = this.getReadableDatabase();
        String sqlquery = "select channeL_TYPE,nO_BILLS  from ChannelGroup ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }




    /**
     * There is no catch, so an SQL error reaches the caller, but the finally block still closes
     * the shared connection.
     */
    public void deletebranddashboard() {
        try {
            sq = this.getReadableDatabase();
            sq.execSQL("DELETE FROM BRAND");


        } finally {
            if (sq != null)
                sq.close();
        }
    }





    /**
     * Closes the shared connection after every row, so loading many brands reopens the database
     * once per insert. The finally block runs whether or not the insert succeeds.
     */
    public void insertbranddashboard(GetBrand brand) {
        try {
            sq = this.getWritableDatabase();

            ContentValues values;

            values = new ContentValues();
            values.put("noofcustomeR_YTD", brand.getNoofcustomeRYTD());
            values.put("noofcustomeR_MTD", brand.getNoofcustomeRMTD());
            values.put("amT_YTD", brand.getAmTYTD());
            values.put("amT_MTD", brand.getAmTMTD());
            values.put("productgroup", brand.getProductgroup());
            sq.insert("BRAND", null, values);


        } finally {
            if (sq != null)
                sq.close();
        }
    }


    public Cursor getMyStylistReport() {
        sq = this.getReadableDatabase();
        String sqlquery = "Select 1 _id ,sno,stylist,contact,salon,seller from Mystylistreport ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }


    /**
     * Upserts by recid. The update rewrites an existing notification's date, title and message and
     * keeps its read status, and only a new notification gets status 'Unread'.
     */
    public void insertnotification(int recId, String dateTime, String title, String message) {
        sq = this.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put("recid", recId);
        // Turns the T into a space and keeps 19 characters, so yyyy-MM-ddTHH:mm:ss.SSS becomes
        // yyyy-MM-dd HH:mm:ss. A null value throws NullPointerException, and a string shorter than
        // 19 characters makes substring throw StringIndexOutOfBoundsException.
        values.put("datetime", dateTime.replace("T", " ").substring(0, 19));
        values.put("title", title);
        values.put("message", message);

        // update returns the number of changed rows, and zero means this recid is new.
        int updateCount = sq.update("NOTIFICATIONTABLE", values, "recid =?", new String[]{String.valueOf(recId)});
        if (!(updateCount > 0)) {

            values.put("status ", "Unread");
            sq.insert("NOTIFICATIONTABLE", null, values);
        }

    }

    /**
     * Stores only the description and leaves id NULL; the activity spinners read distinct
     * descriptions.
     */
    public void insertmyActivity(MyActivityModel activity) {
        sq = this.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put("description", activity.getDescription());
        sq.insert("MyActivity", null, values);
    }



    /**
     * Copies the calendar model one field per column. The isblock flag is stored as a string using
     * the mapping below.
     */
    public void insertCalender(CalenderModel insertcalender) {

        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", insertcalender.getDate());
        values.put("activitY_NAME", insertcalender.getActivitYNAME());
        values.put("trainercode", insertcalender.getTrainercode());
        values.put("activitY_SUBJECT", insertcalender.getActivitYSUBJECT());
        values.put("insaloN_1_CODE", insertcalender.getInsaloN1CODE());
        values.put("insaloN_1_SUBJECT", insertcalender.getInsaloN1SUBJECT());
        values.put("insaloN_2_CODE", insertcalender.getInsaloN2CODE());
        values.put("insaloN_2_SUBJECT", insertcalender.getInsaloN2SUBJECT());
        values.put("salonnamE1", insertcalender.getSalonnamE1());
        values.put("salonnamE2", insertcalender.getSalonnamE2());
        values.put("shorT_DESC", insertcalender.getShorTDESC());
        values.put("status", insertcalender.getStatus());
        // A true getIsblock() is stored as "0" and false as "1", so anything that reads isblock
        // has to apply the same mapping.
        if (insertcalender.getIsblock()) {
            values.put("isblock", "0");
        } else {
            values.put("isblock", "1");
        }
        values.put("blocK_REASON", insertcalender.getBlocKREASON());
        values.put("approveD_ACTIVITY_NAME", insertcalender.getApproveDACTIVITYNAME());
        values.put("approveD_ACTIVITY_SUBJECT", insertcalender.getApproveDACTIVITYSUBJECT());
        values.put("approveD_INSALON_1_CODE", insertcalender.getApproveDINSALON1CODE());
        values.put("approveD_INSALON_1_SUBJECT", insertcalender.getApproveDINSALON1SUBJECT());
        values.put("approveD_INSALON_2_CODE", insertcalender.getApproveDINSALON2CODE());
        values.put("approveD_INSALON_2_SUBJECT", insertcalender.getApproveDINSALON2SUBJECT());
        values.put("apP_SALONNAME1", insertcalender.getApPSALONNAME1());
        values.put("apP_SALONNAME2", insertcalender.getApPSALONNAME2());
        sq.insert("Calender", null, values);
    }

    /**
     * Sorting by the datetime text follows time order, because insertnotification stores a fixed
     * yyyy-MM-dd HH:mm:ss layout whose character order matches its time order.
     */
    public Cursor getnotificationtable() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery("select 1 _id, datetime,title,message,status from NOTIFICATIONTABLE" +
                " order by datetime desc ", null);
        return res;
    }

    /**
     * Notifications are identified by their datetime text, so every one stamped with the same
     * second is marked Read together. execSQL binds a null argument as NULL, and that matches no
     * row.
     */
    public void updatenotification(String currenDate) {
        sq = this.getWritableDatabase();
        String sql = "update NOTIFICATIONTABLE set status ='Read' where datetime= ?";
        sq.execSQL(sql, new Object[]{currenDate});

    }

    /**
     * Returns the unread rows themselves; callers get the count from the cursor's getCount.
     */
    public Cursor getnotifycount() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery("select 1 _id, datetime,title,message,status from NOTIFICATIONTABLE" +
                " where status = 'Unread'", null);
        return res;
    }

    public Cursor getmessage(String currenDate) {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery("select message from NOTIFICATIONTABLE where datetime= ?",
                new String[]{String.valueOf(currenDate)});
        return res;
    }


    /**
     * Each call adds another row at post "0", so getFcmKey can return several tokens, and
     * updateFCMpost marks all of them '2' at once.
     */
    public void saveFirebaseToken(String loginToken) {

        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fcmkey", loginToken);
        values.put("post", "0");
        sq.insert("fcmtable", null, values);

    }

    public Cursor getFcmKey() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from fcmtable where post='0' ", null);
        return res;
    }


    /**
     * Returns Hot Day lines still at post '1'. updateHotDat later sets every line of a TRNAPPID to
     * '2', whatever its trainingtype.
     */
    public Cursor getHotDatPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from HotDayMarketVisit where post='1' and trainingtype = 'Hot Day' ", null);
        return res;
    }

    /**
     * Returns rows still at '0' whose isEdit is '0'; rows in edit state, with isEdit '1', are left
     * out of the list to send.
     */
    public Cursor getInternalTrainingtPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from InternalOtherPost where post='0' and TRAININGTYPE = 'Internal Training' and isEdit='0' ", null);
        return res;
    }

    public Cursor getLeavePost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from AddLeave where post='0' and TRAININGTYPE = 'Leave' ", null);
        return res;
    }

    public Cursor getCalenderPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from PostCalender where Post='1'", null);
        return res;

    }

    public Cursor getAddStylistPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from AddStylistPost where POST='1'", null);
        return res;
    }

    public Cursor getEditStylistPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from AddEditStylistPost where post='1'", null);
        return res;
    }

    public Cursor getOtherPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from InternalOtherPost where post='0' and TRAININGTYPE = 'Other' and isEdit='0' ", null);
        return res;
    }

    public Cursor getMarketVisitPost() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from HotDayMarketVisit where post='0' and trainingtype = 'Market Visit' ", null);
        return res;
    }


    /**
     * There is no WHERE clause, so every stored token is marked '2', including tokens saved after
     * getFcmKey was read.
     */
    public void updateFCMpost() {
        sq = this.getWritableDatabase();
        String sql = "update fcmtable set post='2' ";
        sq.execSQL(sql);

    }

    /**
     * Marks every HotDayMarketVisit line of the TRNAPPID, Hot Day and Market Visit alike;
     * updateMarketVisit runs the same statement.
     */
    public void updateHotDat(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update HotDayMarketVisit set post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }

    /**
     * Keyed by TRAININGDOC, because InternalOtherPost has no TRNAPPID column. Every row sharing
     * the document is marked.
     */
    public void updateInternalTraining(String trainingdoc) {
        sq = this.getWritableDatabase();
        String sql = "update InternalOtherPost set post='2' where TRAININGDOC = ?";
        sq.execSQL(sql, new Object[]{trainingdoc});

    }

    public void updateaddleave(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update AddLeave set post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }

    public void updateCalender(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update PostCalender set Post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});

    }

    public void updateAddStylist(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update AddStylistPost set POST='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }


    public void updateEditStylist(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update AddEditStylistPost set post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }


    public void updateMarketVisit(String trnappid) {
        sq = this.getWritableDatabase();
        String sql = "update HotDayMarketVisit set post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }

    /**
     * Keeps one row per table name. A later sync for the same table overwrites that row's id,
     * date, device details, status and post instead of adding history.
     */
    public void insertlog(String id, String syncdate, String syncversion, String manufacturer, String model, String sdkVersion,
                          String status, String tableName, String post) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("logid", id);
        values.put("syncdate", syncdate);
        values.put("syncvrsn", syncversion);
        values.put("manufacturer", manufacturer);
        values.put("model", model);
        values.put("osversion", sdkVersion);
        values.put("tablename", tableName);
        values.put("logstat", status);
        values.put("post", post);
        String where = "tablename=?";
        // Update the existing row for this table, insert one if none exists yet
        long id1 = sq.update("userlog", values, where, new String[]{tableName});
        if (id1 <= 0) {
            sq.insert("userlog", null, values);
        }
    }

    /**
     * count(*) always yields exactly one row, holding 0 when nothing is unread. LIKE without
     * wildcards matches 'Unread' regardless of ASCII case.
     */
    public Cursor getunreadnotification() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery("select count(*) from NOTIFICATIONTABLE where status like 'Unread' ", null);
        return res;
    }

    /**
     * Adds nine method rows numbered 1 to 9 with empty status, time and post. Nothing prevents a
     * second call from adding a second set, and updatelog would then change both copies.
     */
    public void insertinitiallog() {
        sq = this.getWritableDatabase();
        String insert1 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('1', 'Post Salonin' ,'','','','Post Salonin'); ";

        sq.execSQL(insert1);
        String insert2 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('2', 'Post Workshop' ,'','','','Post Workshop'); ";

        sq.execSQL(insert2);
        // This methodname ends with a space, 'Post Addstylist ', so updatelog reaches this row
        // only when it is given that exact text, trailing space included.
        String insert3 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('3', 'Post Addstylist ' , '','','','Post Addstylist'); ";

        sq.execSQL(insert3);
        String insert4 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('4', 'DRType' ,'','','','Doctor Type'); ";

        sq.execSQL(insert4);
        String insert5 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('5', 'USERCUSTOMEROTHINFO' , '','','','User Customer Info'); ";

        sq.execSQL(insert5);
        String insert6 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('6', 'feedbacktype','','','','Feedback Type'); ";

        sq.execSQL(insert6);
        String insert7 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('7','EscalationReason','','','','Escalation reason'); ";

        sq.execSQL(insert7);
        String insert8 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('8','NoOrderReasonMaster','','','','No Order of Reason Master'); ";

        sq.execSQL(insert8);
        String insert9 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('9', 'usertype' ,'','','','User Type'); ";

        sq.execSQL(insert9);


    }

    /**
     * Matches methodname exactly and resets post to '0' together with the new status and time. A
     * name with no row updates nothing and raises no error.
     */
    public void updatelog(String methodname, String petm_logstatus, String syncdate) {
        sq = this.getWritableDatabase();
        String sql = "UPDATE initiallog SET logstat = ?, syncdatetime = ?, post = '0' WHERE methodname = ?;";

        sq.execSQL(sql, new Object[]{petm_logstatus, syncdate, methodname});

    }

    /**
     * post=1 is stored as '1' under text affinity. getlog selects post=0, so once this runs the
     * log row leaves that list.
     */
    public void updateSyncLog(String logid) {
        sq = this.getWritableDatabase();
        String runQuery = "update userlog set post=1 where logid=?";
        sq.execSQL(runQuery, new Object[]{logid});
    }

    /**
     * insertlog stores whatever post value it is given, so only rows written with "0" or 0 appear
     * here until updateSyncLog marks them.
     */
    public Cursor getlog() {
        sq = this.getReadableDatabase();
        String runQuery = "select * from userlog";
        runQuery = runQuery + "  where post=0";
        Cursor cursor = sq.rawQuery(runQuery, null);
        return cursor;
    }


    /*GET STYLIST COUNT*/
    public String getStylistCount(String trainingdoc, String saloncode) {
        // Counts distinct name and mobile pairs for the document and salon code and returns the
        // number as text, for example "3" for three different stylists. If the query throws, the
        // result is "", not "0".
        sqlbdb_message = "";
        try {
            sq = this.getReadableDatabase();
            String query = "Select distinct 1 _id , stylistname, stylistmobileno  from DTRREPORT"
                    + " where trainingdoc =  ?"
                    + " and saloncode  =  ? ";
            Cursor res = sq.rawQuery(query, new String[]{String.valueOf(trainingdoc), String.valueOf(saloncode)});
            sqlbdb_message = String.valueOf(res.getCount());
            res.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlbdb_message;
    }

    /*GET STYLIST COUNT BY SALON*/
    public String getStylistnameCount(String trainingdoc, String salon) {
        // Filters on the salon name column instead of saloncode and counts every line without
        // distinct. Two identical lines for one stylist give "2" here, where getStylistCount would
        // give "1".
        sqlbdb_message = "";
        try {
            sq = this.getReadableDatabase();
            String query = "Select   1 _id , stylistname, stylistmobileno  from DTRREPORT"
                    + " where trainingdoc =  ?"
                    + " and salon  =  ? ";
            Cursor res = sq.rawQuery(query, new String[]{String.valueOf(trainingdoc), String.valueOf(salon)});
            sqlbdb_message = String.valueOf(res.getCount());
            res.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlbdb_message;
    }

    /*GET STYLIST NAMES, '-' FOR EMPTY ONES*/
    public Cursor getStylistName(String trainingdoc, String saloncode) {
        // distinct collapses all empty names into a single '-' row. NULL names are not equal to ''
        // and come back as NULL. Returns null if the query throws.
        Cursor cursor = null;
        try {
            sq = this.getReadableDatabase();
            String query = "Select distinct 1 _id ,case when stylistname= '' then '-' else stylistname  end "
                    + " as stylistname  " +
                    "from DTRREPORT"
                    + " where trainingdoc =  ?"
                    + " and saloncode  =  ? ";
            cursor = sq.rawQuery(query, new String[]{String.valueOf(trainingdoc), String.valueOf(saloncode)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Returns one row per matching seller line, or null if the query throws; a salon listed under
     * two sellers returns both.
     */
    public Cursor getSiteCodeSellerCode(String saloncode) {
        Cursor cursor = null;
        try {
            sq = this.getReadableDatabase();
            String query = "Select  1 _id , sitE_CODE , psrcode   from SalonSellerDetails"
                    + " where saloncode =  ?  ";
            cursor = sq.rawQuery(query, new String[]{String.valueOf(saloncode)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cursor;
    }

    /**
     * Reservation rows have no key, and rows for one entry screen share a datetime; the
     * getTEMPDATA* and delete* methods find them by name, mobile and datetime. Apostrophes are
     * removed from the name here, so lookups have to strip them too, as getTEMPDATA does.
     */
    public void insertTempDetails(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname", stylistname.replace("'", ""));
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILS", null, values);
    }

    /**
     * The market-visit version of insertTempDetails, writing to TEMPDETAILSMARKET, which
     * getTEMPDATAMarketVisitnew and deleteTempdatamarket read.
     */
    public void insertTempDetailsMarket(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname", stylistname.replace("'", ""));
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILSMARKET", null, values);
    }

    /**
     * Keeps the name exactly as given. Match it with queries that compare the raw name, such as
     * getTEMPDATAPARTISALON and deleteTempDataaddpartsalon.
     */
    public void insertTempDetailsinsalon(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname", stylistname);
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILS", null, values);
    }

    /**
     * Leave reservations put the leave date in stylistname and the trainer code in
     * stylistmobileno; deleteUnsentLeave removes them through those columns.
     */
    public void insertTempDetailsLeave(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname", stylistname);
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILSLEAVE", null, values);
    }

    public void deletetempdetails() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS");
    }

    /**
     * All three values must match exactly, case included, and none of them has apostrophes
     * removed.
     */
    public Cursor getTEMPDATAPARTISALON(String stylistname, String stylistMobile, String datetime) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname  =  ?" +
                "      AND   stylistmobileno  =  ? AND datetime  =  ?  ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistname), String.valueOf(stylistMobile),
                String.valueOf(datetime)});
        return res;
    }

    /**
     * Either condition is enough: the name matches ignoring case, or the mobile matches exactly.
     * With name "Ab" and mobile "999", a row named "ab" with another mobile is returned, and so is
     * any row whose mobile is "999". A null name throws from replace.
     */
    public Cursor getTEMPDATA(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase or stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }


    public Cursor getTEMPDATAWorkshopNew(String datetime) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where  datetime  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(datetime)});
        return res;
    }

    /**
     * Despite the shared name, this overload reads InsertWorkshop lines by stylist code and
     * activity, not reservation rows.
     */
    public Cursor getTEMPDATAWorkshopNew(String stylistCode, String trnappid) {
        sq = this.getReadableDatabase();
        String query = "select * from InsertWorkshop where stylistcode = ?  and TRNAPPID = ?";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistCode), String.valueOf(trnappid)});
        return res;
    }

    /**
     * Requires both the name, compared ignoring case, and the exact mobile, unlike getTEMPDATA,
     * where either one is enough.
     */
    public Cursor getTEMPDATAVirtual(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ? ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }

    /**
     * Runs the same query as getTEMPDATAVirtual against TEMPDETAILS; market reservations written
     * by insertTempDetailsMarket are read by getTEMPDATAMarketVisitnew instead.
     */
    public Cursor getTEMPDATAMarketVisit(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }

    /**
     * Compares the name ignoring case and the mobile exactly, in TEMPDETAILSMARKET.
     */
    public Cursor getTEMPDATAMarketVisitnew(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILSMARKET where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }


    /**
     * Does not strip apostrophes, which matches insertTempDetailsLeave storing the name unchanged.
     */
    public Cursor getTEMPDATALEAVE(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILSLEAVE where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistname), String.valueOf(stylistMobile)});
        return res;
    }

    public Cursor getTEMPDATAinsalon(String datetime) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where datetime =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(datetime)});
        return res;
    }

    /**
     * The arguments come mobile first, then name, in the order of the placeholders. Both compare
     * exactly, case included.
     */
    public Cursor getTEMPDATAAddSlon(String stylistMobile, String stylistname) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistmobileno =  ?" + " AND stylistname = ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistMobile), String.valueOf(stylistname)});
        return res;
    }


    /**
     * execSQL binds a null argument as SQL NULL, and = NULL is never true, so a null in any of the
     * three values deletes nothing.
     */
    public void deleteTempDataaddpartsalon(String stylistname, String stylistMobile, String datetime) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where  " +
                "stylistname = ?" +
                " AND stylistmobileno = ?" +
                " AND datetime = ?", new Object[]{stylistname, stylistMobile, datetime});
    }


    /**
     * Clears every reservation sharing this datetime, whatever the name or mobile.
     */
    public void deleteTempData(String datetime) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where datetime = ?", new Object[]{datetime});
    }


    public void deleteTempDataVirtual(String stylistname, String stylistMobile, String date) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where  " +
                "stylistname = ?" +
                " AND stylistmobileno = ?" +
                " AND datetime = ?", new Object[]{stylistname, stylistMobile, date});
    }

    public void deleteTempDataVirtualheader(String stylistname, String date) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where  " +
                "stylistname = ?" +
                "  AND datetime = ?", new Object[]{stylistname, date});
    }

    public void deleteTempDatainsalonsty(String stylistName, String trnappid) {
        sq = this.getReadableDatabase();
        // An in-salon participant's reservation holds its TRNAPPID in stylistmobileno.
        sq.execSQL("DELETE FROM TEMPDETAILS where " +
                "stylistname = ?" + " AND stylistmobileno=?", new Object[]{stylistName, trnappid});
    }

    public void deleteTempDatainSalon(String date, String stylistMobile) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where " +
                "datetime = ?" + " AND stylistmobileno = ?", new Object[]{date, stylistMobile});
    }

    public void deleteTempDatainSalonNew(String date) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where datetime = ?", new Object[]{date});
    }

    /**
     * Removes the name from TEMPDETAILS under every datetime. Different stylists with identical
     * names are removed together.
     */
    public void deleteTempdatahotday(String stylistname) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where stylistname = ?", new Object[]{stylistname});
    }

    public void deleteTempdatamarket(String stylistname) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILSMARKET where stylistname = ?", new Object[]{stylistname});
    }


    /**
     * Sorted by salon code so that lines of the same salon sit together, with a constant _id for
     * adapter use.
     */
    public Cursor getInsalonlistNew() {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select 1 _id,TRNAPPID,salonname,stylistname,STYLISTCODE,salonecodes from InSalonDetail  where " +
                "post=1 ORDER BY salonecodes", null);
        return cursor;

    }

    public Cursor getAddSalon() {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from AddSalon", null);
        return cursor;
    }

    public Cursor getProdList(String typecustomer) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from HomeProd_UnProd where typecustomer = ?",
                new String[]{String.valueOf(typecustomer)});
        return cursor;
    }

    /**
     * Looks the salon up by name within one activity. AddSalon names are stored as the caller
     * passed them, without stripping.
     */
    public Cursor getparticipant(String salonname, String trnappid) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select noofpart from AddSalon" +
                " where salonname= ?" + " AND  TRNAPPID=?",
                new String[]{String.valueOf(salonname), String.valueOf(trnappid)});
        return cursor;
    }


    public Cursor getColorCode(String saloncode, String trnAppID) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select colorcode from AddSalon" +
                " where saloncode= ?" + " AND TRNAPPID = ?",
                new String[]{String.valueOf(saloncode), String.valueOf(trnAppID)});
        return cursor;
    }

    /**
     * Returns null instead of throwing if the query fails, so callers must check for null.
     */
    public Cursor getHotdaylistNew() {
        try {

            sq = getReadableDatabase();
            Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where " +
                    "post=1 and  trainingtype='Hot Day'", null);
            return cursor;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    public Cursor getMarketVisitlistNew() {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where " +
                "post=1 and  trainingtype='Market Visit'", null);
        return cursor;
    }

    /**
     * COUNT returns one row even when nothing matches. It counts lines with this salonname across
     * every activity.
     */
    public Cursor getSalonCount(String salon_name) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("SELECT COUNT(salonname) from InSalonDetail  where  " +
                "salonname=?", new String[]{String.valueOf(salon_name)});
        return cursor;
    }


    /**
     * COUNT(*) always returns exactly one row, so moveToFirst succeeds and getInt(0) gives 0 when
     * no line matches.
     */
    public int getTaskCount(String salon_name, String trnAppId) {
        Cursor cursor = getWritableDatabase().rawQuery("SELECT COUNT (*) FROM  InSalonDetail " + " WHERE " + " salonname=?" + " AND TRNAPPID= ?",
                new String[]{String.valueOf(salon_name), String.valueOf(trnAppId)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public Cursor getInSalonLine(String postTrnappId) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from InSalonDetail where " +
                "TRNAPPID=? and post = '1'", new String[]{String.valueOf(postTrnappId)});
        return cursor;
    }

    public Cursor getHotDayLine(String postTrnappId) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where " +
                "TRNAPPID=? and post = '1' and trainingtype='Hot Day'", new String[]{String.valueOf(postTrnappId)});
        return cursor;
    }

    public Cursor getMarketVisitLine(String postTrnappId) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from HotDayMarketVisit where " +
                "TRNAPPID=? and post = '1'  and trainingtype='Market Visit'", new String[]{String.valueOf(postTrnappId)});
        return cursor;
    }

    public Cursor getInWorkShopLine(String postTrnappId) {
        sq = getReadableDatabase();
        Cursor cursor = sq.rawQuery("select * from InsertWorkshop where " +
                "TRNAPPID=? and post = '1'", new String[]{String.valueOf(postTrnappId)});
        return cursor;
    }

    /**
     * Errors are printed and swallowed. Like updateSalonCodeHeader, this changes headers of every
     * type that shares the TRNAPPID.
     */
    public void updateSellerCode(String sellerCode, String trn_appID) {
        try {
            sq = getWritableDatabase();
            String query = "update  SalonWorkshopHeadar set  SELLERCODE = ? WHERE TRNAPPID = ?";
            sq.execSQL(query, new Object[]{sellerCode, trn_appID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Matches on salonname, so the salonCode argument has to carry the name as stored in AddSalon;
     * updatenumberofparti issues the same update.
     */
    public void updatenoofpart(String noofpart, String salonCode, String trnAppId) {
        try {
            sq = this.getWritableDatabase();
            String dataForUpdate = "update AddSalon  set  noofpart = ? WHERE salonname = ? AND  TRNAPPID = ?";

            sq.execSQL(dataForUpdate, new Object[]{noofpart, salonCode, trnAppId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written straight at post "1" with trainingtype 'InSalon', so getInSalonLine and
     * getInsalonlistNew list it at once and updatesalonLine can later move it to 2. The category
     * argument is stored as salonname, the column getTaskCount and getSalonCount count by.
     */
    public void insertInsalonNew(String trnAppId, String salonCode, String trainingDate, String trainingTime, String stylistName, String contactNumber, String category, String stylistCode, String isEdit) {

        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("TRNAPPID", trnAppId);
            values.put("salonecodes", salonCode);
            values.put("trainingtype", "InSalon");
            values.put("date", trainingDate);
            values.put("post", "1");
            values.put("datetime", trainingTime);
            values.put("stylistname", stylistName);
            values.put("stylistmobileno", contactNumber);
            values.put("salonname", category);
            values.put("STYLISTCODE", stylistCode);
            values.put("isEdit", isEdit);
            values.put("lat", "1");

            sq.insert("InSalonDetail", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updatenumberofparti(String noofpart, String salonName, String trnAppId) {
        try {
            sq = this.getWritableDatabase();
            String dataForUpdate = "update  AddSalon set  noofpart = ? WHERE salonname = ? AND TRNAPPID = ?";

            sq.execSQL(dataForUpdate, new Object[]{noofpart, salonName, trnAppId});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * trainingType decides which list the line joins: 'Hot Day' lines are read by getHotdaylistNew
     * and getHotDayLine, and 'Market Visit' lines by the market-visit queries. The integer post 1
     * is stored as '1'.
     */
    public void insertHotDayNew(String trainercode, String saloncode, String salonAddress, String trnAppId, String salonName, String lat, String lng, String trainingDate, String sitecode, String sellercode, String trainingType, String isEdit) {

        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("TRNAPPID", trnAppId);
            values.put("trainingtype", trainingType);
            values.put("trainercode", trainercode);
            values.put("post", 1);
            values.put("saloncode", saloncode);
            values.put("lat", lat);
            values.put("long", lng);
            values.put("trainingdate", trainingDate);
            values.put("salonaddress", salonAddress);
            values.put("salonname", salonName);
            values.put("sitecode", sitecode);
            values.put("sellercode", sellercode);
            values.put("isEdit", isEdit);

            sq.insert("HotDayMarketVisit", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ENTRY_TYPE is always "2" here, whatever the entrytype argument holds. The row starts at post
     * "1" for getEditStylistPost and leaves that list when updateEditStylist sets '2'.
     */
    public void insertEditStylistNew(String trnAppId, String entrytype, String trainercode, String aplieddate, String stylistcodesa, String dobstylist, String newdob, String salonname, String newsalone, String address, String newaddress, String city, String newcity, String anivarsary, String newanniversary, String status, String currentdate, String stylistcode, String abc, String gender) {
        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("TRNAPPID", trnAppId);
            values.put("ENTRY_TYPE", "2");
            values.put("TRAINER_CODE", entrytype);
            values.put("IMPACT_DATE", trainercode);
            values.put("DATE_APPLIED", aplieddate);
            values.put("STYLIST_CODE", stylistcodesa);
            values.put("DOB", dobstylist);
            values.put("NEW_DOB", newdob);
            values.put("SALONCODE", salonname);
            values.put("NEW_SALONCODE", newsalone);
            values.put("ADDRESS", address);
            values.put("NEW_ADDRESS", newaddress);
            values.put("CITY", city);
            values.put("NEW_CITY", newcity);
            values.put("ANNIVERSARY", anivarsary);
            values.put("NEW_ANNIVERSARY", newanniversary);
            values.put("STATUS", status);
            values.put("CREATEDDATETIME", currentdate);
            values.put("CREATEDBY", stylistcode);
            values.put("DATAAREAID", abc);
            values.put("post", "1");
            values.put("GENDER", gender);

            sq.insert("AddEditStylistPost", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * VERIFIED and POST are both fixed at "1", so getAddStylistPost picks the row up until
     * updateAddStylist marks it '2'.
     */
    public void insertAddStylistNew(String trnAppId, String stylistName, String siteCode, String code, String stylistContact, String email, String address, String trainingAddress, String stylistCode, String salonId, String abc, String paidtrained, String istrained, String notrained, String colorLevel) {
        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("TRNAPPID", trnAppId);
            values.put("STYLISTNAME", stylistName);
            values.put("SITECODE", siteCode);
            values.put("SALONCODE", code);
            values.put("CONTACT", stylistContact);
            values.put("EMAIL", email);
            values.put("ADDRESS", address);
            values.put("LAT", trainingAddress);
            values.put("LNG", stylistCode);
            values.put("USERCODE", salonId);
            values.put("GENDER", abc);
            values.put("CITY", paidtrained);
            values.put("DOB", istrained);
            values.put("ANNIVERSARY", notrained);
            values.put("COLOR_LEVEL", colorLevel);
            values.put("VERIFIED", "1");
            values.put("POST", "1");

            sq.insert("AddStylistPost", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //--------- for calender calender -----

    public void insertGetCalenderPending(GetCalenderPendingModel getCalenderPendingModel) {
        // Closes the shared connection after each insert. There is no catch, so an error reaches
        // the caller after the connection is closed.
        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("date", getCalenderPendingModel.getDate());
            values.put("changE_REQUESTED", getCalenderPendingModel.getChangEREQUESTED());
            values.put("traineR_CODE", getCalenderPendingModel.getTraineRCODE());
            values.put("impacT_DATE", getCalenderPendingModel.getImpacTDATE());
            values.put("datE_APPLIED", getCalenderPendingModel.getDatEAPPLIED());
            values.put("neW_INSALON_1_SUBJECT", getCalenderPendingModel.getNeWINSALON1SUBJECT());
            values.put("neW_INSALON_2_SUBJECT", getCalenderPendingModel.getNeWINSALON2SUBJECT());
            values.put("shorT_DESC", getCalenderPendingModel.getShorTDESC());
            values.put("neW_SALONNAME1", getCalenderPendingModel.getNeWSALONNAME1());
            values.put("neW_SALONCODE1", getCalenderPendingModel.getNeWSALONCODE1());
            values.put("neW_SALONNAME2", getCalenderPendingModel.getNeWSALONNAME2());
            values.put("neW_SALONCODE2", getCalenderPendingModel.getNeWSALONCODE2());
            values.put("neW_ACTIVITY_SUBJECT", getCalenderPendingModel.getNeWACTIVITYSUBJECT());
            sq.insert("GetCalenderPending", null, values);
        } finally {
            if (sq != null) {
                sq.close();
            }
        }

    }

    /**
     * With % on both sides, the selected date matches anywhere in the stored date text, so a
     * partial date matches every entry that contains it.
     */
    public Cursor GetCalenderPending(String selectedDate) {
        sq = this.getReadableDatabase();
        String qry = "select * from GetCalenderPending where date like ?";
        Cursor cursor = sq.rawQuery(qry, new String[]{"%" + selectedDate + "%"});
        return cursor;
    }

    public Cursor getSalonCodeCal() {

        sq = this.getReadableDatabase();
        String qry = "select saloncode from Salon";
        Cursor cursor = sq.rawQuery(qry, null);
        return cursor;

    }

    /**
     * selectedDate is bound as given, and rawQuery throws IllegalArgumentException for a null
     * value. It has to be the 13-character prefix form that getCalender returns.
     */
    public Cursor geCalenderDate(String selectedDate) {
        sq = this.getReadableDatabase();
        String qry = "select * from Calender where substr(date,1,13) = ?";
        Cursor cursor = sq.rawQuery(qry, new String[]{selectedDate});
        return cursor;

    }

    public Cursor getSalonNameFromSalon(String saloncode) {
        sq = this.getReadableDatabase();
        String qry = "select * from Salon where saloncode = ?";
        Cursor cursor = sq.rawQuery(qry, new String[]{saloncode});
        return cursor;
    }

    public Cursor getTrainingMaster(String trainingcode) {
        sq = this.getReadableDatabase();
        String qry = "select * from TrainingMaster where trainingcode = ?";
        Cursor cursor = sq.rawQuery(qry, new String[]{trainingcode});
        return cursor;

    }

    /**
     * Creates or replaces the pending calendar request of one TRNAPPID. Each argument goes into
     * the column named in its put call, and the new-value columns sit beside the old ones for
     * comparison.
     */
    public void insertCalenderPostForInSal_Wrksp_VT(String str_trnappId, String data_entry_type, String trainercode, String str_taininigDate, String plannedACtivityDropDown, String data_changereq, String str_taininigDate1, String status_create_post, String currentdate, String trainercode1, String coperativename, String inSlon_one_code, String inSlon_two_code, String inSlon_one_namie, String data_inSlon_two_code, String inSlon_two_code_code, String inSlon_two_code_name, String inSlon_two_code_code_s, String acivity_subject, String act_name_nw, String new_activity_subject) {
        sq = this.getWritableDatabase();
        // a screen's request written again replaces its unsent row
        sq.execSQL("DELETE FROM PostCalender where TRNAPPID = ? and Post = '1'", new Object[]{str_trnappId});
        ContentValues values = new ContentValues();
        values.put("TRNAPPID", str_trnappId);
        values.put("ENTRY_TYPE", data_entry_type);
        values.put("TRAINER_CODE", trainercode);
        values.put("IMPACT_DATE", str_taininigDate);
        values.put("PLANNED_ACTIVITY", plannedACtivityDropDown);
        values.put("CHANGE_REQUESTED", data_changereq);
        values.put("DATE_APPLIED", str_taininigDate1);
        values.put("STATUS", status_create_post);
        values.put("CREATEDDATETIME", currentdate);
        values.put("CREATEDBY", trainercode1);
        values.put("DATAAREAID", coperativename);

        // Post "1" queues the row for getCalenderPost. Once updateCalender sets '2', the delete
        // above no longer removes it, so a later request with the same TRNAPPID adds a second row
        // beside it.
        values.put("Post", "1");
        values.put("INSALON_1_CODE", inSlon_one_code);
        values.put("NEW_INSALON_1_CODE", inSlon_two_code);
        values.put("INSALON_1_SUBJECT", inSlon_one_namie);
        values.put("NEW_INSALON_1_SUBJECT", data_inSlon_two_code);
        values.put("INSALON_2_CODE", inSlon_two_code_code);
        values.put("NEW_INSALON_2_CODE", inSlon_two_code_name);
        values.put("INSALON_2_SUBJECT", inSlon_two_code_code_s);
        values.put("NEW_INSALON_2_SUBJECT", acivity_subject);
        values.put("ACTIVITY_SUBJECT", act_name_nw);
        values.put("NEW_ACTIVITY_SUBJECT", new_activity_subject);

        sq.insert("PostCalender", null, values);

    }

    /**
     * There is no ORDER BY, so the date comes from whichever row SQLite scans first; the result is
     * "" when the table is empty.
     */
    public String getDayCalender() {
        sq = this.getReadableDatabase();
        String qry = "select date from Calender limit 1";
        Cursor cursor = sq.rawQuery(qry, null);
        String date = "";
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            date = cursor.getString((cursor.getColumnIndexOrThrow("date")));

        }
        cursor.close();
        return date;

    }

    /**
     * Works like insertHotDayNew with the type fixed to 'Market Visit'. isEdit is not set and
     * stays NULL, so deleteHotDayMarketVistEdit never matches these lines.
     */
    public void insertMarketVisitNew(String trainercode, String saloncode, String salonAddress, String trnAppId, String salonName, String lat, String lng, String trainingDate, String sitecode, String sellercode) {

        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("trainingtype", "Market Visit");
            values.put("trainercode", trainercode);
            values.put("post", 1);
            values.put("saloncode", saloncode);
            values.put("lat", lat);
            values.put("long", lng);
            values.put("trainingdate", trainingDate);
            values.put("salonaddress", salonAddress);
            values.put("TRNAPPID", trnAppId);
            values.put("salonname", salonName);
            values.put("sitecode", sitecode);
            values.put("sellercode", sellercode);

            sq.insert("HotDayMarketVisit", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the shared connection after each row, so the next call reopens the database.
     */
    public void insertPieChart(GetDashboardPieChart getDashboardPieChart) {
        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("trainercode", getDashboardPieChart.getTrainercode());
            values.put("trainingname", getDashboardPieChart.getTrainingname());
            values.put("counttrainingcode", getDashboardPieChart.getCounttrainingcode());

            sq.insert("piechartdata", null, values);
        } finally {
            if (sq != null) {
                sq.close();
            }
        }

    }

    public Cursor getpiechartData() {
        sq = this.getReadableDatabase();
        String qry = "select trainingname,counttrainingcode  from piechartdata";
        Cursor cursor = sq.rawQuery(qry, null);
        return cursor;

    }

    /**
     * The virtual-training counterpart of insertAddSalon: one subject per row with noofpart "0".
     * updatenoofpartvir changes the count, and numberofpartvalidvirtual lists subjects still at
     * "0".
     */
    public void insertAddTraining(String subjectName, String colorCode, String trnAppId) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("TRNAPPID", trnAppId);
        values.put("subjectname", subjectName);
        values.put("colorcode", colorCode);
        values.put("noofpart", "0");

        sq.insert("AddTraining", null, values);
    }

    public Cursor getColorCodevirtual() {
        sq = this.getReadableDatabase();
        String getListStocks = "select  colorcode from AddTraining";
        Cursor cursor = sq.rawQuery(getListStocks, null);
        return cursor;

    }

    public void deleteaddTraining(String subjectName, String TRNAPPID) {
        sq = this.getReadableDatabase();
        String delete = "DELETE FROM AddTraining where subjectname = ? AND TRNAPPID = ?";
        sq.execSQL(delete, new Object[]{subjectName, TRNAPPID});
    }

    public Cursor getAddTraining() {
        sq = this.getReadableDatabase();
        String getGoal = "select *from AddTraining";
        Cursor cursor = sq.rawQuery(getGoal, null);
        return cursor;

    }

    public Cursor getparticipantvirtual(String subjectName, String trnAppId) {
        sq = this.getReadableDatabase();
        String getListStocks = "select noofpart from AddTraining where subjectname= ? AND TRNAPPID= ?";
        Cursor cursor = sq.rawQuery(getListStocks, new String[]{subjectName, trnAppId});
        return cursor;

    }

    public Cursor getColorCodevirtual(String subjectName, String trnAppId) {
        sq = this.getReadableDatabase();
        String getListStocks = "select colorcode from AddTraining where subjectname= ? AND TRNAPPID = ?";
        Cursor cursor = sq.rawQuery(getListStocks, new String[]{subjectName, trnAppId});
        return cursor;

    }

    /**
     * Updates one subject within one activity and swallows errors; updatenumberofpartiVirtual
     * issues the same statement.
     */
    public void updatenoofpartvir(String noofpart, String subjectName, String trnAppId) {
        try {
            sq = this.getWritableDatabase();
            String dataForUpdate = "update AddTraining  set  noofpart = ? WHERE subjectname = ? AND TRNAPPID= ?";

            sq.execSQL(dataForUpdate, new Object[]{noofpart, subjectName, trnAppId});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updatenumberofpartiVirtual(String noofpart, String subjectName, String trnAppId) {
        try {
            sq = this.getWritableDatabase();
            String dataForUpdate = "update  AddTraining set  noofpart = ? WHERE subjectname = ? AND TRNAPPID = ?";

            sq.execSQL(dataForUpdate, new Object[]{noofpart, subjectName, trnAppId});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteaddvirtualnlist(String stylistcode, String subName, String trnAppId) {
        sq = this.getReadableDatabase();
        String delete = "DELETE FROM VirtualTrainingUpdate where STYLISTCODE = ? AND TRAININGSUBJECT= ? AND TRNAPPID= ?";
        sq.execSQL(delete, new Object[]{stylistcode, subName, trnAppId});
    }

    public void deleteVirtual(String subName, String TrnappID) {
        sq = this.getReadableDatabase();
        String delete = "DELETE FROM VirtualTrainingUpdate where TRAININGSUBJECT = ? AND TRNAPPID= ?";
        sq.execSQL(delete, new Object[]{subName, TrnappID});

    }

    /**
     * The ORDER BY groups lines by subject, and the constant _id is for adapter use.
     */
    public Cursor getVirtuallistNew() {
        sq = this.getReadableDatabase();

        String getGoalList = "select 1 _id,TRNAPPID,STYLISTNAME,STYLISTCODE,SALONCODE,TRAININGSUBJECT from VirtualTrainingUpdate  where post=1 ORDER BY TRAININGSUBJECT ";
        Cursor cursor = sq.rawQuery(getGoalList, null);

        return cursor;

    }

    public int getTaskCountvirtual(String subName, String trnAppId) {
        String data = "SELECT COUNT (*) FROM  VirtualTrainingUpdate  WHERE  TRAININGSUBJECT= ? AND TRNAPPID= ?";
        SQLiteDatabase databases = this.getWritableDatabase();
        Cursor cursor = databases.rawQuery(data, new String[]{subName, trnAppId});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    public Cursor getVirtualLine(String TRNAPPID) {

        sq = this.getReadableDatabase();
        String getListStocks = "select * from VirtualTrainingUpdate where TRNAPPID= ? and post = '1'";
        Cursor cursor = sq.rawQuery(getListStocks, new String[]{TRNAPPID});
        return cursor;

    }

    /**
     * The category argument is stored as SALONCODE. Lines start at post 1 for getVirtualLine and
     * getVirtuallistNew and leave those lists when updatesalonLinevirtual sets 2.
     */
    public void insertVirtualUpdate(String trnAppId, String date, String stylistCode, String stylistName, String contactNumber, String category, String remark, String subject, String isEdit) {

        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("TRNAPPID", trnAppId);
            values.put("TRAININGDATE", date);
            values.put("STYLISTCODE", stylistCode);
            values.put("post", 1);
            values.put("STYLISTNAME", stylistName);
            values.put("STYLISTMOBILENO", contactNumber);
            values.put("SALONCODE", category);
            values.put("SALONREMARK", remark);
            values.put("TRAININGSUBJECT", subject);
            values.put("isEdit", isEdit);

            sq.insert("VirtualTrainingUpdate", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the same query as getVirtualTrainingHeader.
     */
    public Cursor getVirtualHeadar() {

        sq = this.getWritableDatabase();
        String getGoalList = "select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Virtual Training'";
        Cursor cursor = sq.rawQuery(getGoalList, null);

        return cursor;

    }

    /**
     * Compares the apostrophe-stripped argument with stylistname, whatever the parameter name
     * says, case included.
     */
    public Cursor getTEMPDATAtest(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from TEMPDETAILS where stylistname =  ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode.replace("'", "")});

        return cursor;
    }

    /**
     * Validation lookups: a non-empty cursor means the value exists. The salon-name checks depend
     * on names stored without apostrophes.
     */
    public Cursor salonnameValid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from salon where salonname =  ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    public Cursor saloncodevalid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from salon where saloncode =  ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    public Cursor activitysubValid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from  TrainingMaster where trainingname = ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    public Cursor stylistnameValid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from  Stylist where stylistname = ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    public Cursor stylistcodeValid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from  Stylist where stylistcode = ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    public Cursor stylistcontactValid(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from  Stylist where contact = ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});

        return cursor;
    }

    /**
     * The arguments are bound in swapped order: stylistcode1 is the salon name and stylistcode the
     * salon code.
     */
    public Cursor saloncodenameValid(String stylistcode, String stylistcode1) {
        sq = this.getReadableDatabase();
        String selectQuery = "select addresS1 from Salon where salonname = ? AND saloncode = ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode1, stylistcode});
        return cursor;

    }

    public Cursor saloncodenameValidEdit(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select saloncode from Salon where salonname = ? ";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode});
        return cursor;

    }

    /**
     * s is the stylist name, stylistcode the code and stc the contact, bound in the order of the
     * placeholders.
     */
    public Cursor stylistcodenameValid(String stylistcode, String s, String stc) {
        sq = this.getReadableDatabase();
        String selectQuery = "select salonname from Stylist where stylistname = ? AND stylistcode = ? AND contact= ?";
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{s, stylistcode, stc});

        return cursor;
    }

    public void inserttraininglinechart(GetDashboardTrainingLineChart getDashboardTrainingLineChart) {
        try {
            sq = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("trainercode", getDashboardTrainingLineChart.getTrainercode());
            values.put("trainingmonth", getDashboardTrainingLineChart.getTrainingmonth());
            values.put("trainingconducted", getDashboardTrainingLineChart.getTrainingconducted());

            sq.insert("traininglinechart", null, values);
        } finally {
            if (sq != null) {
                sq.close();
            }
        }

    }

    public void insertstylistlinechart(GetDashboardStylistLineChart getDashboardStylistLineChart) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("trainercode", getDashboardStylistLineChart.getTrainercode());
        values.put("trainingmonth", getDashboardStylistLineChart.getTrainingmonth());
        values.put("participantcount", getDashboardStylistLineChart.getParticipantcount());

        sq.insert("stylistlinechart", null, values);

    }

    public Cursor gettraininglinechartData() {
        sq = this.getReadableDatabase();
        String qry = "select trainingmonth,trainingconducted  from traininglinechart";
        Cursor cursor = sq.rawQuery(qry, null);
        return cursor;

    }

    /**
     * The header starts at Post "1" with the caller's isEdit flag. getWorkshopHeadarUpdated
     * selects headers whose isEdit is '0', and updateWorkShopHeaderUpdated later sets Post to 2.
     */
    public void insertHeaderWorkShopUpdated(String trnAppId, String trainingType, String trainingName, String trainingTime, String comments, String image, String stylistCode, String trainername, String traeningadd, String salonid, String workshopDay2Date, String workshopDay3Date, String isMultiDayWorkshop, String isEdit, String trainingLocation) {

        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("TRNAPPID", trnAppId);
        values.put("TRAININGTYPE", trainingType);
        values.put("TRAININGCODE", trainingName);
        values.put("TRAINERCODE", trainingTime);
        values.put("SITECODE", comments);
        values.put("SELLERCODE", image);
        values.put("Lat", stylistCode);
        values.put("Long", trainername);
        values.put("TRAININGDATE", traeningadd);
        values.put("REMARK", salonid);
        values.put("Post", "1");
        values.put("WORKSHOPDAY2DATE", workshopDay2Date);
        values.put("WORKSHOPDAY3DATE", workshopDay3Date);
        values.put("ISMULTIDAYWORKSHOP", isMultiDayWorkshop);
        values.put("isEdit", isEdit);
        values.put("LOCATION", trainingLocation);

        sq.insert("WorkshopHeaderUpdated", null, values);

    }


    public void updateSellerCodeWorkshop(String sellerCode, String trnappid) {
        try {
            sq = this.getWritableDatabase();
            String updateQuery = "update  WorkshopHeaderUpdated set  SELLERCODE = ? WHERE TRNAPPID = ?";
            sq.execSQL(updateQuery, new Object[]{sellerCode, trnappid});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * These updates touch only headers whose TRAININGTYPE is exactly 'WorkShop', so a header
     * stored under another type keeps its values.
     */
    public void updateTrainingcodeWorkshop(String trnAppId, String trainingcode) {
        sq = this.getWritableDatabase();
        String updateQuery = "update  WorkshopHeaderUpdated set TRAININGCODE= ? where TRNAPPID= ? and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{trainingcode, trnAppId});
    }

    public void updatews2dateworshop(String trnAppId, String workshopdatetwo) {
        sq = this.getWritableDatabase();
        String updateQuery = "update  WorkshopHeaderUpdated set WORKSHOPDAY2DATE= ? where TRNAPPID= ? and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{workshopdatetwo, trnAppId});
    }

    public void updatews3dateworshop(String trnAppId, String workshopdatethree) {
        sq = this.getWritableDatabase();
        String updateQuery = "update  WorkshopHeaderUpdated set WORKSHOPDAY3DATE= ? where TRNAPPID= ? and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{workshopdatethree, trnAppId});
    }

    public void updateIsMultiworshop(String trnAppId, String multiweshop) {
        sq = this.getWritableDatabase();
        String updateQuery = "update " +
                " WorkshopHeaderUpdated set ISMULTIDAYWORKSHOP= ?" +
                " where TRNAPPID= ? " +
                "and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{multiweshop, trnAppId});
    }

    // SQLite query and update helpers for the local tables.


    public Cursor getWorkshopHeadarUpdated()

    {
        // Filters on isEdit '0' and the type only, not on Post, so a header stays in this list
        // after updateWorkShopHeaderUpdated sets Post to 2. deleteWorkshopHeader removes the same
        // set.
        sq = this.getWritableDatabase();
        return sq.rawQuery("select * from WorkshopHeaderUpdated where isEdit = '0' and TRAININGTYPE = 'WorkShop' and isEdit= '0'", null);
    }

    public void updateWorkShopHeaderUpdated(String trnAppID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  WorkshopHeaderUpdated set Post=2 where TRNAPPID=? and TRAININGTYPE = 'WorkShop'", new Object[]{String.valueOf(trnAppID)});
    }

    public Cursor getstylistlinechartData()

    {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select trainingmonth,participantcount  from stylistlinechart", null);
    }

    /**
     * Builds labels as count, four spaces, a dash, three spaces and the name: count 5 with name X
     * gives '5    -   X'. The float is sent as Java text, such as "5.0", and "" is returned when
     * nothing matches.
     */
    public String getLabelOfPie(float code) {
        Cursor c;
        sq = this.getReadableDatabase();
        String nameTraining = "";
        c = sq.rawQuery("select counttrainingcode || '    -   ' || trainingname as trainingname from piechartdata where cast (counttrainingcode as float) =?", new String[]{String.valueOf(code)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            nameTraining = c.getString(c.getColumnIndex("trainingname"));
        }
        return nameTraining;
    }

    /**
     * Lists salons whose participant count is still the initial "0". An empty cursor means every
     * salon has been given a count.
     */
    public Cursor numberofpartvalid() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select saloncode from  AddSalon where noofpart ='0'", null);
    }

    public Cursor numberofpartvalidvirtual() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select subjectname from  AddTraining where noofpart ='0'", null);
    }

    /**
     * Returns the first stored name for the code, or "" when there is none.
     */
    public String getSalonNameFromCode(String salonCode) {
        Cursor c;
        sq = this.getReadableDatabase();
        String salonName = "";
        c = sq.rawQuery("select salonname from salon where saloncode =?", new String[]{String.valueOf(salonCode)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            salonName = c.getString(c.getColumnIndex("salonname"));
        }
        c.close();
        return salonName;
    }

    public String getSalonCodeFromName(String salonCode) {
        Cursor c;
        sq = this.getReadableDatabase();
        String salonName = "";
        c = sq.rawQuery("select saloncode from salon where salonname =?", new String[]{String.valueOf(salonCode)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            salonName = c.getString(c.getColumnIndex("saloncode"));
        }
        return salonName;
    }

    /**
     * Substring match on the stored date; when several rows match, the first one scanned wins.
     * getBlockReasonCal uses the same match for blocK_REASON.
     */
    public String getEventNameCal(String date) {
        Cursor c;
        sq = this.getReadableDatabase();
        String eventName = "";
        c = sq.rawQuery("select activitY_NAME from Calender where date like '%' || ? || '%'", new String[]{String.valueOf(date)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            eventName = (c.getString(c.getColumnIndexOrThrow("activitY_NAME")));
        }
        c.close();
        return eventName;
    }

    public String getBlockReasonCal(String date) {
        Cursor c;
        sq = this.getReadableDatabase();
        String blockReason = "";
        c = sq.rawQuery("select blocK_REASON from Calender where date like '%' || ? || '%'", new String[]{String.valueOf(date)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            blockReason = (c.getString(c.getColumnIndexOrThrow("blocK_REASON")));
        }
        c.close();
        return blockReason;
    }

    public void deletedsalontrackinglist1() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from salontrackinglist1");
    }

    public void deletedsalontrackinglist2() {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from salontrackinglist2");
    }

    public void insertSalonTrackingList1(GetSalonTrackingList getSalonTrackingList, String type) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // DecimalFormat("#.##") keeps at most two decimals, rounds half-even and drops trailing
        // zeros, so 1234.567 becomes "1234.57" and 12.0 becomes "12". It uses the default locale,
        // so some devices write a comma as the decimal separator.
        DecimalFormat format = new DecimalFormat("#.##");

        contentValues.put("brand", getSalonTrackingList.getEntity());
        contentValues.put("l2msales", format.format(getSalonTrackingList.getTYL2MSales()));
        contentValues.put("mtdly", format.format(getSalonTrackingList.getMtDLY()));
        contentValues.put("mtdty", format.format(getSalonTrackingList.getMtDTY()));
        contentValues.put("ytdly", format.format(getSalonTrackingList.getYtDLY()));
        contentValues.put("ytdty", format.format(getSalonTrackingList.getYtDTY()));
        contentValues.put("type", type);
        sq.insert("salontrackinglist1", null, contentValues);
    }

    /**
     * Stores the values without formatting, unlike list 1, so they keep their full precision as
     * text.
     */
    public void insertSalonTrackingList2(GetSalonTrackingList getSalonTrackingList) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("catname", getSalonTrackingList.getEntity());
        contentValues.put("l2msales", getSalonTrackingList.getTYL2MSales());
        contentValues.put("mtdly", getSalonTrackingList.getMtDLY());
        contentValues.put("mtdty", getSalonTrackingList.getMtDTY());
        contentValues.put("ytdly", getSalonTrackingList.getYtDLY());
        contentValues.put("ytdty", getSalonTrackingList.getYtDTY());
        sq.insert("salontrackinglist2", null, contentValues);
    }

    public void deletevirtualHeader(String virtualTraining) {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from SalonWorkshopHeadar where TRNAPPID=? AND  TRAININGTYPE='Virtual Training'", new Object[]{String.valueOf(virtualTraining)});
    }

    public Cursor getSalonTrackingList1() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("Select 1 _id ,brand,l2msales,mtdly,mtdty,ytdly,ytdty from salontrackinglist1 where type = 'true' ", null);
    }

    /**
     * Reads salontrackinglist1 rows whose type is 'false', the rows getSalonTrackingList1 leaves
     * out.
     */
    public Cursor getSalonTrackingList2() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("Select 1 _id ,brand,l2msales,mtdly,mtdty,ytdly,ytdty from salontrackinglist1 where type = 'false' ", null);
    }

    /**
     * id comes from the caller, not the model. getAccessCount and getType query this table by its
     * descriptions.
     */
    public void insertGetAllowTrainingTypeMaster(GetAllowTrainingTypeMaster getAllowTrainingTypeMaster, int id) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("primarY_TRAININGTYPE_CODE", getAllowTrainingTypeMaster.getPrimarYTRAININGTYPECODE());
        contentValues.put("secondarY_TRAININGTYPE_CODE", getAllowTrainingTypeMaster.getSecondarYTRAININGTYPECODE());
        contentValues.put("primarY_DESCRIPTION", getAllowTrainingTypeMaster.getPrimarYDESCRIPTION());
        contentValues.put("secondarY_DESCRIPTION", getAllowTrainingTypeMaster.getSecondarYDESCRIPTION());
        contentValues.put("id", id);
        Log.d("Database", "GetAllowTrainingTypeMaster: Got data");
        sq.insert("GetAllowTrainingTypeMaster", null, contentValues);
    }

    /**
     * Reads the downloaded day list and returns null if the query throws; the market-visit version
     * below does the same.
     */
    public Cursor getHotdaylistNewGet() {
        try {
            sq = this.getReadableDatabase();
            return sq.rawQuery("select * from GetTodayTrainingData where  trainingtype='Hot Day'", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Cursor getMarketVisitlistNewGet() {
        try {
            sq = this.getReadableDatabase();
            return sq.rawQuery("select * from GetTodayTrainingData where  trainingtype='Market Visit'", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Cursor getSalonNameGet(String salonCode) {
        try {
            sq = this.getReadableDatabase();
            final String query = "select salonname from Salon where  saloncode=?";
            return sq.rawQuery(query, new String[]{String.valueOf(salonCode)});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Edit lists come from GetTodayTrainingDataWIV, filtered by exact type, and return null on
     * failure.
     */
    public Cursor getWorkshoplistNewEdit()

    {
        try {
            sq = this.getReadableDatabase();
            return sq.rawQuery("select * from GetTodayTrainingDataWIV where  trainingtype='WorkShop'", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Cursor getInSalonlistNewEdit()

    {
        try {
            sq = this.getReadableDatabase();
            return sq.rawQuery("select * from GetTodayTrainingDataWIV where  trainingtype='InSalon'", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Removes every line with this isEdit value, across types and activities. A null argument
     * becomes the text "null" and matches nothing.
     */
    public void deleteHotDayMarketVistEdit(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM HotDayMarketVisit where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public void deleteInternalOtherEdit(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InternalOtherPost where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    /** Drops a day's leave that was not sent, with its reservation, so that it can be applied again. */
    public void deleteUnsentLeave(String trainingdate, String trainercode) {
        sq = this.getWritableDatabase();
        sq.execSQL("DELETE FROM AddLeave where post = '0' and TRAININGDATE = ? and TRAINERCODE = ?", new Object[]{trainingdate, trainercode});
        // Leave reservations keep the leave date in stylistname and the trainer code in
        // stylistmobileno, so they are removed by those two values.
        sq.execSQL("DELETE FROM TEMPDETAILSLEAVE where stylistname = ? and stylistmobileno = ?", new Object[]{trainingdate, trainercode});
    }

    public void deleteAddLeavePost(String post) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM AddLeave where post = ?", new Object[]{String.valueOf(post)});
    }

    public String gettrainingName(String trainingCode) {
        sq = this.getReadableDatabase();
        String trainingName = "";
        Cursor cursor = sq.rawQuery("select trainingname from TrainingMaster where trainingcode= ?", new String[]{String.valueOf(trainingCode)});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            trainingName = cursor.getString(cursor.getColumnIndexOrThrow("trainingname"));
        }
        cursor.close();
        return trainingName;
    }

    public void deleteInsalonHeader(String virtualTraining) {
        try {
            sq = this.getWritableDatabase();
            sq.execSQL("Delete from SalonWorkshopHeadar where TRNAPPID=? AND  TRAININGTYPE='InSalon'", new Object[]{String.valueOf(virtualTraining)});
        } catch (Exception e) {
            // failures are ignored; the database is closed either way
        } finally {
            if (sq != null) {
                sq.close();
            }
        }
    }

    /**
     * Removes headers of every type with the given isEdit, not only the InSalon and virtual ones.
     */
    public void deleteInSalonVirtualHeader(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM SalonWorkshopHeadar where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public void deleteWorkShopHeader(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM WorkshopHeaderUpdated where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public void deleteInSalonLine(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InSalonDetail where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public void deleteWorkShopLine(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InsertWorkshop where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public void deleteVirtualLine(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM VirtualTrainingUpdate where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    /**
     * The post value is supplied by the caller. getDeleteDatatPost returns only rows written with
     * '0', and updateDeleteDatatPost marks every row of a TRNAPPID '2'.
     */
    public void insertPostDeleteData(String trnAppId, String tainerCode, String instituteId, String post, String activityType) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TRNAPPID", trnAppId);
        contentValues.put("TRAINERCODE", tainerCode);
        contentValues.put("DATAAREAID", instituteId);
        contentValues.put("Post", post);
        contentValues.put("ActivityType", activityType);

        sq.insert("PostDeleteData", null, contentValues);
    }

    public Cursor getDeleteDatatPost(String activityType) {
        sq = this.getWritableDatabase();
        return sq.rawQuery(" select * from PostDeleteData where Post='0'" + " AND " + " ActivityType=? ", new String[]{String.valueOf(activityType)});
    }

    public void updateDeleteDatatPost(String ID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update PostDeleteData set Post='2' where TRNAPPID =?", new Object[]{String.valueOf(ID)});
    }

    /**
     * Counts every AddSalon row of all activities by loading them into a cursor and reading
     * getCount.
     */
    public int getAddSalonCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select * from AddSalon", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getAddTrainingCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select * from AddTraining", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    /**
     * distinct on a column already fixed by the WHERE clause leaves at most one row, so the result
     * is 1 if any InSalon header exists and 0 otherwise. The other type counters below work the
     * same way.
     */
    public int getInSalonCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from SalonWorkshopHeadar where TRAININGTYPE = 'InSalon' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getMarketVisitCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct trainingtype from HotDayMarketVisit where trainingtype = 'Market Visit' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getHotDayCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct trainingtype  from HotDayMarketVisit  where trainingtype = 'Hot Day' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getVirtualTrainingCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from SalonWorkshopHeadar where TRAININGTYPE = 'Virtual Training' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getLeaveCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from AddLeave where TRAININGTYPE = 'Leave' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getOtherCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from InternalOtherPost where TRAININGTYPE = 'Other' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public int getInternalCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from InternalOtherPost where TRAININGTYPE = 'Internal Training' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    /**
     * Same existence test, also requiring isEdit '0', so headers being edited do not count.
     */
    public int getWorkshopHeaderUpdatedCount() {
        sq = this.getReadableDatabase();
        int cnt = 0;
        Cursor c = sq.rawQuery("Select distinct TRAININGTYPE from WorkshopHeaderUpdated where TRAININGTYPE = 'WorkShop' and isEdit='0' ", null);
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    public void insertHomeProd(HomeProductivityModel homePro) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("productivecount", homePro.getProductivecount());
        contentValues.put("totalproductivecount", homePro.getTotalproductivecount());
        contentValues.put("productivecountlm", homePro.getProductivecountlm());
        contentValues.put("totalfycount", homePro.getTotalfycount());
        contentValues.put("prodper", homePro.getProdper());
        sq.insert("HomeProd", null, contentValues);
    }

    public void insertHomeProdUnProd(HomeProductivityPopUpModel unProdHome) {
        try {
            sq = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("typecustomer", unProdHome.getTypecustomer());
            contentValues.put("customeR_CODE", unProdHome.getCustomeRCODE());
            sq.insert("HomeProd_UnProd", null, contentValues);
        } finally {
            if (sq != null) {
                sq.close();
            }
        }
    }

    /**
     * distinct over the filtered column gives 0 or 1, which makes this an existence test for the
     * access name.
     */
    public int getAccessCount(String access) {
        sq = this.getReadableDatabase();
        int cnt = 0;
        String value = "select distinct primarY_DESCRIPTION from GetAllowTrainingTypeMaster where primarY_DESCRIPTION = ?";
        Cursor c = sq.rawQuery(value, new String[]{String.valueOf(access)});
        cnt = c.getCount();
        c.close();
        return cnt;
    }

    /**
     * Counts rows matching both descriptions, so duplicate master rows each add one.
     */
    public int getType(String smsType, String counsumerName) {
        sq = this.getReadableDatabase();
        int cnt = 0;
        String value = "select * from GetAllowTrainingTypeMaster where secondarY_DESCRIPTION = ? and primarY_DESCRIPTION = ?";
        Cursor c = sq.rawQuery(value, new String[]{String.valueOf(smsType), String.valueOf(counsumerName)});
        cnt = c.getCount();
        c.close();
        return cnt;
    }


    public Cursor getHomeProd() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select * from HomeProd", null);
    }

    /**
     * Closes the shared connection in finally; an SQL error still reaches the caller.
     */
    public void deleteWorkshopHeader() {
        try {
            sq = this.getReadableDatabase();
            sq.execSQL("DELETE FROM WorkshopHeaderUpdated where isEdit= '0' AND TRAININGTYPE='WorkShop'");
        } finally {
            if (sq != null) {
                sq.close();
            }
        }
    }

    public void updateisEditworshop(String trnAppId, String isEdit) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  WorkshopHeaderUpdated set isEdit=? where TRNAPPID=? and TRAININGTYPE='WorkShop'", new Object[]{String.valueOf(isEdit), String.valueOf(trnAppId)});
    }

    public void updateLocationworshop(String trnAppId, String location) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  WorkshopHeaderUpdated set LOCATION=? where TRNAPPID=? and TRAININGTYPE='WorkShop'", new Object[]{String.valueOf(location), String.valueOf(trnAppId)});
    }

    /**
     * COUNT(*) always yields one row, so getInt(0) returns 0 when no workshop line has this
     * TRNAPPID.
     */
    public int getWorkshopCount(String trnAppId) {
        int count = 0;
        Cursor cursor = this.getWritableDatabase().rawQuery("SELECT COUNT (*) FROM  InsertWorkshop  WHERE   TRNAPPID= ?", new String[]{String.valueOf(trnAppId)});
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Closes the shared connection after each insert, as the other dashboard loaders do.
     */
    public void insertColorLevel(GetColorLevelModel getColorLevelModel) {
        try {
            sq = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("trainingname", getColorLevelModel.getTrainingname());
            cv.put("level", getColorLevelModel.getLevel());
            sq.insert("ColorLevel", null, cv);
        } finally {
            if (sq != null) {
                sq.close();
            }
        }
    }

    public Cursor gettrainingnameSpinner() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select  trainingname from ColorLevel", null);
    }

    public Cursor getcolorlevel(String trainingname) {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select level from ColorLevel where trainingname =?", new String[]{String.valueOf(trainingname)});
    }

    /**
     * Returns the first remark of an 'Other' entry in edit state, or "" when there is none.
     */
    public String getRemarkOther() {
        sq = this.getReadableDatabase();
        String remark = "";
        Cursor cursor = sq.rawQuery("select REMARK from InternalOtherPost where TRAININGTYPE ='Other' and isEdit='1' ", null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            remark = cursor.getString(cursor.getColumnIndexOrThrow("REMARK"));
        }
        return remark;
    }

    public String getRemarkInternalTraining() {
        sq = this.getReadableDatabase();
        String remark = "";
        Cursor cursor = sq.rawQuery("select REMARK from InternalOtherPost where TRAININGTYPE ='Internal Training' and isEdit='1' ", null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            remark = cursor.getString(cursor.getColumnIndexOrThrow("REMARK"));
        }
        return remark;
    }

    public Cursor getWorkshopisEdit(String isEdit) {
        sq = getReadableDatabase();
        return sq.rawQuery("SELECT  *  FROM  WorkshopHeaderUpdated  WHERE   isEdit= ? ", new String[]{String.valueOf(isEdit)});

    }

    public Cursor citynameValid(String cityName) {
        sq = getReadableDatabase();
        String query = "select * from GetCityMaster where city_Name =  ?";
        return sq.rawQuery(query, new String[]{String.valueOf(cityName)});
    }


    /**
     * Sets the remark on every Hot Day line in the table, across all activities, not on a single
     * line.
     */
    public void UpdateRemarkHotDay(String remarkText) {
        sq = getWritableDatabase();
        sq.execSQL("update  HotDayMarketVisit set  remark=?  where trainingtype='Hot Day'", new Object[]{String.valueOf(remarkText)});
    }

    public void UpdateRemarkMarketVisit(String remarkText) {
        sq = getWritableDatabase();
        sq.execSQL("update  HotDayMarketVisit set  remark=?  where trainingtype='Market Visit'", new Object[]{String.valueOf(remarkText)});
    }

    public Cursor getCountInsertWorkshopTable() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("SELECT COUNT(*) FROM InsertWorkshop where post=1", null);
    }

    /**
     * Returns every workshop line with this training code; getInsertWorkshopDetail runs the same
     * query.
     */
    public Cursor getWorkshoplistNew(String startDate, String trainingCode) {
        sq = getReadableDatabase();
        String queryHotDayMarketVisit = "select * from InsertWorkshop where trainingcode=?";
        return sq.rawQuery(queryHotDayMarketVisit, new String[]{String.valueOf(trainingCode)});
    }

    public Cursor getInsertWorkshopDetail(String trainingCode) {
        sq = getReadableDatabase();
        String queryHotDayMarketVisit = "select * from InsertWorkshop where" + "  trainingcode =" + " ?";
        return sq.rawQuery(queryHotDayMarketVisit, new String[]{String.valueOf(trainingCode)});
    }

    public Cursor getTrainingCodeWorkSHopHeader(String trainingCode) {
        sq = getReadableDatabase();
        return sq.rawQuery("SELECT  *  FROM  WorkshopHeaderUpdated  WHERE   TRAININGCODE= ? ", new String[]{String.valueOf(trainingCode)});
    }

    public Cursor getCountWorkshopHeaderUpdatedTable(String trnAppId) {
        sq = this.getReadableDatabase();
        return sq.rawQuery("SELECT COUNT(*) FROM WorkshopHeaderUpdated where TRNAPPID=?", new String[]{String.valueOf(trnAppId)});
    }

    /**
     * Returns every header's training code with a constant _id so a CursorAdapter can bind it.
     */
    public Cursor getWorkshopHeaderUpdatedTCode() {
        sq = getReadableDatabase();
        return sq.rawQuery("select 1 _id , TRAININGCODE from WorkshopHeaderUpdated", null);
    }

    /**
     * Returns the rows themselves; callers read the count from the cursor's getCount.
     */
    public Cursor getRowCountInsertWrokShop(String trnAppId) {
        sq = getReadableDatabase();
        return sq.rawQuery("select * from InsertWorkshop where TRNAPPID = ?", new String[]{String.valueOf(trnAppId)});
    }
}
