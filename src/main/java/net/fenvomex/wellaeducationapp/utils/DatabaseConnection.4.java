package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import net.fenvomex.wellaeducationapp.model.GetCategory;
import net.fenvomex.wellaeducationapp.model.GetDtrReport;
import net.fenvomex.wellaeducationapp.model.GetMyStylistReport;
import net.fenvomex.wellaeducationapp.model.GetSalon;
import net.fenvomex.wellaeducationapp.model.GetSalonReport;
import net.fenvomex.wellaeducationapp.model.GetTraining;
import net.fenvomex.wellaeducationapp.model.StylsitModel;
import net.fenvomex.wellaeducationapp.model.TrainngNameModel;

/**
 * Each method gets the database from the helper before use. Methods returning a Cursor leave it
 * open, and the caller must close it. Arguments are bound through String.valueOf, which turns a
 * null String into the text "null". A null argument therefore matches rows holding that word, not
 * NULL.
 */
public class DatabaseConnection extends SQLiteOpenHelper {
    /**
     * Holds the handle from the most recent call. Every method fetches it again first, so none
     * relies on an earlier value.
     */
    SQLiteDatabase sq;
    /**
     * Row count, as text, from the last getSalonCodefrom... lookup. It is reset to "" at the start
     * of each, so it stays "" if the query throws.
     */
    String sqlbdb_message = "";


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
        // getSlno is stored in the column sno.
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





    public Cursor getMarketReport() {
        sq = getReadableDatabase();
        // The constant 1 is aliased to _id because Android's CursorAdapter requires a column of
        // that name. Every row carries the same value, so _id does not identify a row. DISTINCT is
        // still decided by the other columns.
        String getID = "Select distinct 1 _id ,date,training,trainingtype,stylist,salon,trainingdoc,saloncode  from DTRREPORT ";
        return sq.rawQuery(getID, null);
    }


    public Cursor getMarketReportDTR(String trainingDoc,String salonCode) {
        Cursor c = null;
        try{
            sq = getReadableDatabase();
            // Rows with a NULL stylistname are dropped too, since NULL != '' is not true. On any
            // exception the method returns null instead of a cursor.
            String getID = "Select distinct  1 _id , stylistname, stylistmobileno  from DTRREPORT where trainingdoc =  ?" +
                    " and saloncode  =  ? and  stylistname!='' ";
            c = sq.rawQuery(getID, new String[]{String.valueOf(trainingDoc), String.valueOf(salonCode)});
        }catch (Exception e){
            e.printStackTrace();
        }



        return c;
    }


    public Cursor getMarketReportsearch(String name) {
        sq = getReadableDatabase();
        String getID = "Select distinct 1 _id ,date,training,trainingtype,stylist,salon,trainingdoc,saloncode from " +
                "DTRREPORT where stylistname Like  ?  OR  stylistmobileno Like  ? ";
        // The term is wrapped as %term%, so "98" matches any number containing 98. SQLite's LIKE
        // ignores ASCII case, and a % or _ in the term acts as a wildcard. An empty term matches
        // every row whose name or number is not NULL.
        return sq.rawQuery(getID, new String[]{"%" + name + "%", "%" + name + "%"});
    }


    public Cursor getSLONReport() {
        sq = getReadableDatabase();
        String getID = "Select 1 _id ,productgroup,amT_YTD,amT_MTD,noofcustomeR_YTD,noofcustomeR_MTD from SALONREPORT ";
        return sq.rawQuery(getID, null);
    }
    public Cursor getBrandReport() {
        sq = getReadableDatabase();
        // Reads the same column set as getSLONReport, but from the BRAND table.
        String getID = "Select 1 _id ,productgroup,amT_YTD,amT_MTD,noofcustomeR_YTD,noofcustomeR_MTD from BRAND ";
        return sq.rawQuery(getID, null);
    }


    public Cursor getLevelSpinner() {
        sq = getReadableDatabase();
        // The placeholder row is the first branch of the UNION ALL, and its aliases name the
        // columns for every row.
        String getID = "select 'SELECT' as levelcode,'SELECT' as levelname union all select distinct levelcode,levelname from LevelyMaster ";
        return sq.rawQuery(getID, null);
    }

    public Cursor getAddress(String salonCode) {
        sq = getReadableDatabase();
        // SQLite table names ignore case, so salondetail is the SalonDetail table filled by
        // insertSalon.
        String getID = "select addres from salondetail where saloncode= ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }

    public Cursor getAddressRepor(String salonCode) {
        sq = getReadableDatabase();
        // salonSellerdetails names the same table as SalonSellerDetails, since SQLite table names
        // ignore case.
        String getID = "select addres from salonSellerdetails where saloncode= ?";
        return sq.rawQuery(getID, new String[]{String.valueOf(salonCode)});
    }


    public Cursor getSalonSpinner(String SitCode) {
        sq = getReadableDatabase();
        // In SQLite a double-quoted token that names no column is read as a string literal, so " -
        // " joins beat and salon: North and Glow give "North - Glow". A NULL beatName or salonname
        // makes the whole label NULL. The column names come from the literal first branch of the
        // UNION ALL.
        String getID = "select 'SELECT SALON' as saloncode,'SELECT SALON' as salonname union all select distinct saloncode,beatName||\" - \"||salonname " +
                "as salonname from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getID, new String[]{String.valueOf(SitCode)});
    }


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

    public Cursor getSalonNameCode(String salon1) {
        sq = getReadableDatabase();
        // Looks salons up by address line, and returns every salon sharing that address.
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
     * TRAININGTYPE is compared case-sensitively under SQLite's default collation, so only rows
     * stored exactly as 'InSalon' change. If no row matches, nothing happens and no error is
     * raised.
     */
    public void updateTrainingcode(String sAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='InSalon'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(sAPPID)});
    }

    /**
     * Same matching rule as updateTrainingcode, applied to rows typed exactly 'WorkShop'.
     */
    public void updateTrainingcodeworshop(String sworkshopAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='WorkShop'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(sworkshopAPPID)});
    }

    /**
     * Changes ENDDATE only on rows typed exactly 'WorkShop'; no match changes nothing.
     */
    public void updateEndDateworshop(String sworkshopAPPID, String ENDDATE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set ENDDATE=? where TRNAPPID=? and " +
                "TRAININGTYPE='WorkShop'";
        sq.execSQL(sql, new Object[]{String.valueOf(ENDDATE), String.valueOf(sworkshopAPPID)});
    }


    /**
     * Same matching rule, applied to rows typed exactly 'Virtual Training' with its space.
     */
    public void updateTrainingcodevirtual(String svirtualAPPID, String TRAININGCODE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set TRAININGCODE=? where TRNAPPID=? and " +
                "TRAININGTYPE='Virtual Training'";
        sq.execSQL(sql, new Object[]{String.valueOf(TRAININGCODE), String.valueOf(svirtualAPPID)});
    }
    /**
     * Changes ENDDATE only on rows typed exactly 'Virtual Training'; no match changes nothing.
     */
    public void updateEndDatevirtual(String svirtualAPPID, String ENDDATE) {
        sq = getWritableDatabase();
        String sql = "update  SalonWorkshopHeadar set ENDDATE=? where TRNAPPID=? and " +
                "TRAININGTYPE='Virtual Training'";
        sq.execSQL(sql, new Object[]{String.valueOf(ENDDATE), String.valueOf(svirtualAPPID)});
    }

    public Cursor getColorCode() {
        sq = getReadableDatabase();
        String getID = "select colorcode from AddSalon";
        return sq.rawQuery(getID, null);
    }

    /**
     * Returns the code of the first TrainingMaster row with this name, or "" when there is none.
     */
    public String gettrainingCode(String trainingnNme) {

        String getID = "select trainingcode from TrainingMaster where trainingname= ?";
        String trainingcode ="";
        sq = getReadableDatabase();
        Cursor cursor =sq.rawQuery(getID, new String[]{String.valueOf(trainingnNme)});
        cursor.moveToFirst();
        if(cursor!=null && cursor.getCount()>0)
            trainingcode = cursor.getString(cursor.getColumnIndexOrThrow   ("trainingcode"));
        return trainingcode;
    }




    public Cursor getActivitySubject() {
        sq = getReadableDatabase();
        String getsubject = "select trainingname from TrainingMaster";
        return sq.rawQuery(getsubject, null);
    }

    /**
     * Matches the argument against trainingcode, not trainingname, so a row comes back only when
     * that code exists.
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


    public Cursor getSalonReportSpinner(String sitcode, String psrCde) {
        sq = getReadableDatabase();
        String getSalon = "select 'SELECT SALON' as saloncode,'SELECT SALON' as salonname union all select distinct saloncode,beatName||\" - \"||salonname " +
                "as salonname from SalonSellerDetails where sitE_CODE=? and psrcode=?";
        return sq.rawQuery(getSalon, new String[]{String.valueOf(sitcode), String.valueOf(psrCde)});
    }


    public Cursor getSellerSpinner(String sitcode) {
        sq = getReadableDatabase();
        // The placeholder row fills both psrcode and psrname with 'SELECT Seller'.
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }


    public Cursor getMyActivitySpinner() {
            sq = getReadableDatabase();
            // Column names come from the first branch, so description values arrive under the
            // column name.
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
     * Same query as getSellerSpinner.
     */
    public Cursor getSellerSpinner3(String sitcode) {
        sq = getReadableDatabase();
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonDetail where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }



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
     * Returns addresS1, not a salon code, of the first Hotday row with this saloncode. It returns
     * "" when there is no row or the query fails.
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
     * Returns addresS1 of the first Marketvisit row with this saloncode. It returns "" when there
     * is no row or the query fails.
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
     * Same query and result as getSalonCodefromHotday; Java keeps both because the names differ
     * only in letter case.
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
     * Same query as getSalNameAddress.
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


    public Cursor getSalonSearch(String name) {
        sq = getReadableDatabase();
        String getID = "select DISTINCT 1 _id, salonname from SalonDetail where salonname like ?";
        return sq.rawQuery(getID, new String[]{"%" + name + "%"});

    }

    public Cursor fetchSalonList(Context context) {
        sq = getReadableDatabase();
        String getList = "select DISTINCT 1 _id, salonname from SalonDetail";
        return sq.rawQuery(getList, null);
    }


    public Cursor getSellerSpinnerReport(String sitcode) {
        sq = getReadableDatabase();
        // Same placeholder as getSellerSpinner, but it reads SalonSellerDetails instead of
        // SalonDetail.
        String getSeller = "select 'SELECT Seller' as psrcode,'SELECT Seller' as psrname union all select distinct " +
                "psrcode,psrname  from SalonSellerDetails where sitE_CODE=?";
        return sq.rawQuery(getSeller, new String[]{String.valueOf(sitcode)});
    }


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


    public Cursor getTrainerSpinner() {
        sq = getReadableDatabase();
        String gettranid = "select 'SELECT TRAINING' as trainingcode," +
                "'SELECT TRAINING' as trainingname union all select distinct trainingcode,trainingname from TrainingMaster ";
        return sq.rawQuery(gettranid, null);
    }

    public Cursor getPieChartData1() {
        sq = getReadableDatabase();
        // Each column is the sum rounded to two places and returned as text with two decimals. For
        // example, 1234.5 has length 6 and position 5 holds '.', so "0" is appended to give
        // 1234.50, while 1234.56 is left as is. An integer sum of 1234 comes out as 1234.0. The
        // '.' test reads the unrounded sum at a position taken from the rounded value's length.
        // With an empty table every sum is NULL, and the single row holds NULLs. In SQLite,
        // nvarchar(12) only sets text affinity; the length is not enforced.
        String gettranid = "select \n" +
                "case when substr(sum(salesCytd),length(ROUND(sum(salesCytd),2))-1,1) = '.' then CAST(ROUND(sum(salesCytd),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(salesCytd),2) as nvarchar(12)) end AS  salesCytd,\n" +
                " case when substr(sum(saleslsm),length(ROUND(sum(saleslsm),2))-1,1) = '.' then CAST(ROUND(sum(saleslsm),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(saleslsm),2) as nvarchar(12)) end AS  saleslsm\n" +
                ",\n" +
                " case when substr(sum(saleslytd),length(ROUND(sum(saleslytd),2))-1,1) = '.' then CAST(ROUND(sum(saleslytd),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(saleslytd),2) as nvarchar(12)) end AS  saleslytd,\n" +
                "\n" +
                " case when substr(sum(salescm),length(ROUND(sum(salescm),2))-1,1) = '.' then CAST(ROUND(sum(salescm),2) AS nvarchar(12)) || 0 else cast(ROUND(sum(salescm),2) as nvarchar(12)) end AS  salescm from PieChartData";

        return sq.rawQuery(gettranid, null);
    }






    public void insertSalon(GetSalon salon) {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        // getAddresS1 is stored in the column addres, which is the column getAddress reads back.
        values.put("addres", salon.getAddresS1());
        values.put("beatName", salon.getBeatName());
        values.put("contact", salon.getContact());
        values.put("sitE_CODE", salon.getSitecode());
        // Apostrophes are stripped before storing, so "Jo's Salon" is saved as "Jos Salon", and
        // lookups by name must use the stripped form. A null salon name throws here.
        values.put("salonname", salon.getSalonname().replace("'",""));
        values.put("saloncode", salon.getSaloncode());
        values.put("psrname", salon.getPsrName());
        values.put("psrcode", salon.getPsrcode());
        Log.d("Database","insertSalon: Got data");
        sq.insert("SalonDetail", null, values);
    }

    public void insertStylist(StylsitModel stylsitModel)
    {
        sq = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Apostrophes are stripped from both names before storing, so a search with the apostrophe
        // kept will not find the row. A null name throws here.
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
    
}
