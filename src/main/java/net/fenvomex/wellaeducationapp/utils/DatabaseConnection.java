package net.fenvomex.wellaeducationapp.utils;
import android.database.sqlite.SQLiteOpenHelper;

// SQL statements for creating and altering the local tables.
public class DatabaseConnection extends SQLiteOpenHelper {

    /**
     * This is the file name inside the app's databases directory. Changing it makes
     * SQLiteOpenHelper open a new, empty database, and rows in the old file are not carried over.
     */
    private static final String DATABASE_NAME = "WellaEducation.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
     * the stored one is lower. It must only go up, because a lower value triggers onDowngrade,
     * which by default throws.
     */
    private static final int DATABASE_VERSION = 19;

    /**
     * Each ALTER adds one column with ADD COLUMN, and existing rows get NULL in it. SQLite rejects
     * the statement with a duplicate column error if the column is already there. Every column
     * added here is already in the matching CREATE statement below, so these may run only against
     * tables created before that column existed, never right after a fresh CREATE.
     */
    private static final String Add_Gender_IN_StylistbyContactNo = "ALTER TABLE StylistbyContactNo ADD COLUMN gender text";
    private static final String Add_SALONCODE_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN saloncode text";
    private static final String Add_STYLISTCODE_InSalonDetail = "ALTER TABLE InSalonDetail ADD COLUMN STYLISTCODE text";
    private static final String Add_STYLIST_DETAILS_IN_DTRREPORT = "ALTER TABLE DTRREPORT ADD COLUMN stylistmobileno text";
    private static final String Add_STYLIST_DETAILS_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN salonremark text";
    private static final String Add_TRAININGNAME_INSERTWORKSHOP = "ALTER TABLE InsertWorkshop ADD COLUMN trainingname text";
    private static final String Add_TRNAPPID_IN_InsertWorkshop = "ALTER TABLE InsertWorkshop ADD COLUMN TRNAPPID text";
    /**
     * On upgraded databases, added columns sit after the original ones in the order these ALTERs
     * ran. That can differ from the column order of a freshly created table, so cursor columns
     * should be looked up by name rather than by position.
     */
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
    /**
     * The target table is spelled "Calender", matching CREATE_TABLE_CALENDER. The name in the SQL
     * must match the created table exactly, whatever the constant is called.
     */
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
     * IF NOT EXISTS lets these CREATE statements run again on an existing database without error,
     * but an existing table keeps its old columns. A column added to a CREATE string reaches
     * upgraded installs only through a matching ALTER. SQLiteDatabase.execSQL runs a single
     * statement, so each constant must hold exactly one.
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
    /**
     * Every column here is declared text, so counts are stored as strings and compare and sort as
     * strings: ORDER BY puts "10" before "9". No table in this class has a primary key or UNIQUE
     * constraint, so inserting the same row twice keeps both copies.
     */
    private static final String create_table_HomeProd="CREATE TABLE IF NOT EXISTS HomeProd(productivecount text,totalproductivecount text,productivecountlm text,totalfycount text,prodper text);";
    /**
     * SALONREPORT1, SALONREPORT and BRAND share the same five columns, so a row shaped for one
     * fits the others.
     */
    private static final String CREATE_TABLE_sALONREPORT1="CREATE TABLE IF NOT EXISTS SALONREPORT1(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);";
    private static final String CREATE_TABLE_sALONREPORT="CREATE TABLE IF NOT EXISTS SALONREPORT(productgroup text,amT_YTD text,amT_MTD text,noofcustomeR_YTD text,noofcustomeR_MTD text);";
    private static final String CREATE_TABLE_MyActivity = "CREATE TABLE IF NOT EXISTS MyActivity (id text,description text);";
    private static final String CREATE_TABLE_Stylist="CREATE TABLE IF NOT EXISTS Stylist (stylistname text, stylistcode text,contact text, salonname text,saloncode text);";
    /**
     * Hotday has the same columns as Marketvisit.
     */
    private static final String CREATE_TABLE_Hotday="CREATE TABLE IF NOT EXISTS Hotday (saloncode text, salonname text,addresS1 text,sitecode text,psrcode text);";
    private static final String create_table_GetAllowTrainingTypeMaster= "CREATE TABLE IF NOT EXISTS GetAllowTrainingTypeMaster(id text,primarY_TRAININGTYPE_CODE text,secondarY_TRAININGTYPE_CODE text,primarY_DESCRIPTION text,secondarY_DESCRIPTION text);";
    private static final String create_table_TrainingDetails=" CREATE TABLE IF NOT EXISTS TrainingDetails(trainingcode text,trainingname text,ismultidayworkshop text,trainingdate text,workshopdaY2DATE text,workshopdaY3DATE text,day text);";
    private static final String CREATE_TABLE_DTR_Report= "CREATE TABLE IF NOT EXISTS DTRREPORT(date text,training text,trainingtype text,stylist text,salon text,stylistmobileno text ,stylistname text,trainingdoc text,saloncode text);";
    private static final String CREATE_TABLE_Salon = "CREATE TABLE IF NOT EXISTS Salon (saloncode text, salonname text,addresS1 text);";
    private static final String CREATE_TABLE_Salon_DETAIL = "CREATE TABLE IF NOT EXISTS SalonDetail(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);";
    private static final String CREATE_TABLE_sALONREPORT_SellerDetail = "CREATE TABLE IF NOT EXISTS SalonSellerDetails(sitE_CODE text,saloncode text,salonname text,addres text,contact text,beatName Text,psrcode text,psrname text);";
    /**
     * The photo and signature columns are BLOBs, so image bytes are stored in the row itself.
     */
    private static final String CREATE_TABLE_Asset_DETAIL = "CREATE TABLE IF NOT EXISTS AssetDetail(equipmentType text,model text,metalType text,barCode Text,customerCode Text,assertcondition text,actionrequired text,workingcondition text,complaintlodge,complainno text,callcenter text,purity text,assetenvironment text,assetvisiblefront text,foundStatus text,metaltagphoto blob,assestfrontphoto blob,customerSign blob,meeSign blob);";
    private static final String CREATE_TABLE_CALENDER="CREATE TABLE IF NOT EXISTS Calender (date text,activitY_NAME text,trainercode text,activitY_SUBJECT text,insaloN_1_CODE text,insaloN_1_SUBJECT text,insaloN_2_CODE text,insaloN_2_SUBJECT text,salonnamE1 text,salonnamE2 text,shorT_DESC text,status text,isblock text,blocK_REASON text,approveD_ACTIVITY_NAME text,approveD_ACTIVITY_SUBJECT text,approveD_INSALON_1_CODE text,approveD_INSALON_1_SUBJECT text,approveD_INSALON_2_CODE text,approveD_INSALON_2_SUBJECT text,apP_SALONNAME1 text,apP_SALONNAME2 text);";
    private static final String CREATE_TABLE_GetCalenderPending = "CREATE TABLE IF NOT EXISTS GetCalenderPending (date text, changE_REQUESTED text,traineR_CODE text, impacT_DATE text,datE_APPLIED text,neW_INSALON_1_SUBJECT text,neW_INSALON_2_SUBJECT text,shorT_DESC text,neW_SALONNAME1 text,neW_SALONCODE1 text,neW_SALONNAME2 text,neW_SALONCODE2 text,neW_ACTIVITY_SUBJECT text);";
    private static final String CREATE_TABLE_TrainingMaster="CREATE TABLE IF NOT EXISTS TrainingMaster(trainingcode text,trainingname text);";
    private static final String create_table_GetCityMaster=" CREATE TABLE IF NOT EXISTS GetCityMaster(city_Id text,city_Name text,state_Name text);";
    private static final String CREATE_TABLE_CategoryMaster="CREATE TABLE IF NOT EXISTS CategoryMaster(catgcode text,catgname text);";
    private static final String CREATE_TABLE_LevelyMaster="CREATE TABLE IF NOT EXISTS LevelyMaster(levelcode text,levelname text);";
    private static final String CREATE_TABLE_NOTIFICATIONTABLE="create table if not exists NOTIFICATIONTABLE(datetime text,title text,message text,status text,recid text)";
    private static final String CREATE_TABLE_fcmtable = "create table if not exists fcmtable(fcmkey text,post text)";
    /**
     * The three TEMPDETAILS tables share one layout.
     */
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

    /**
     * The table is created as "SalonWorkshopHeadar", so queries must use that spelling rather than
     * the constant's name.
     */
    private static final String create_table_SalonWorkshopHeader=" CREATE TABLE IF NOT EXISTS SalonWorkshopHeadar (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text" +
            " , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,ENDDATE text,SALONCODE text,isEdit text);";

      private static final String create_table_WorkshopHeaderUpdated=" CREATE TABLE IF NOT EXISTS WorkshopHeaderUpdated (TRNAPPID text,TRAININGTYPE text,TRAININGCODE text,TRAINERCODE text, SITECODE text , SELLERCODE text" +
            " , Lat text , Long text , TRAININGDATE text , REMARK text,Post text,WORKSHOPDAY2DATE text,WORKSHOPDAY3DATE text,ISMULTIDAYWORKSHOP text,isEdit text,LOCATION text);";


    private static final String create_table_hotdaymarketvisit=" CREATE TABLE IF NOT EXISTS HotDayMarketVisit (TRNAPPID text,trainercode text,trainingtype text,salonname text, saloncode text" +
            " , location text , lat text , long text , trainingdate text , salonaddress text , post text,sitecode text,sellercode text,isEdit text,remark text);";


    /**
     * The embedded newlines and spaces are only whitespace to SQLite and do not change the schema.
     */
    private static final String create_table_insalon= " CREATE TABLE IF NOT EXISTS InSalonDetail(TRNAPPID text,trainingtype text,  trainercodes text,  trainername text,  sitecodes text,\n" +
            "                               salonecodes text,  noofstyletrainer text,  noofmodeluser text,  remark text,traininglocations text,\n" +
            "                               lat text,  longi text,  date text,post text,InSalonDetailID text,SELLERCODE text,address text,datetime text,salonremark text , stylistmobileno text ," +
        "stylistname text,salonname text,STYLISTCODE text, isEdit Text)";

    private static final String create_table_VirtualTrainingUpdate = "CREATE TABLE IF NOT EXISTS VirtualTrainingUpdate(TRNAPPID text,TRAININGDATE,STYLISTCODE text,STYLISTNAME text,STYLISTMOBILENO text,SALONCODE text,SALONREMARK text,TRAININGSUBJECT text,post text,isEdit text);";

    private static final String create_table_GetTodayTrainingData = "CREATE TABLE IF NOT EXISTS GetTodayTrainingData(trnappid text,trainingdoc text,trainingdate text,location text,trainingtype text,trainingcode text,trainercode text,sitecode text,sellercode text,saloncode text ,noofstylist text,noofmodel text,remark text,workshopdaY2DATE text,workshopdaY3DATE text,ismultidayworkshop text,stylistmobileno text,stylistname text,saloncodE1 text,stylistcode text);";
/**
 * This table has the same columns as GetTodayTrainingData, so the same parsing can fill either
 * table.
 */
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



}
