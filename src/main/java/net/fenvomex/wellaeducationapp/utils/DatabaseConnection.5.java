package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import net.fenvomex.wellaeducationapp.model.GetBrand;
import net.fenvomex.wellaeducationapp.model.GetChannel;
import net.fenvomex.wellaeducationapp.model.GetDashboardGSKO;
import net.fenvomex.wellaeducationapp.model.GetDashboarddsu;
import net.fenvomex.wellaeducationapp.model.GetSalonSeller;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.model.SalonModel;
import net.fenvomex.wellaeducationapp.model.TrainingDetailModel;

// Wraps the app's SQLite database: salon, training, workshop, dashboard,
// channel, brand and notification data.
public class DatabaseConnection extends SQLiteOpenHelper {

    /**
     * Holds the handle from the latest call. Every method fetches it again from the helper, so the
     * methods that close it in finally do not break later calls, which reopen it.
     */
    SQLiteDatabase sq;
    /**
     * Set by getSalonCode and getSalonCodeNew to the row count of their last lookup.
     */
    String sqlbdb_message = "";

    public void insertSalon(SalonModel getSalon) {
        sq = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("saloncode", getSalon.getSaloncode());
        // Every apostrophe is stripped before storing. getSalonCode matches salonname exactly, so
        // callers must pass the stripped form. A null name throws NullPointerException here.
        values.put("salonname", getSalon.getSalonname().replace("'", ""));
        values.put("addresS1", getSalon.getAddresS1());
        Log.d("Database", "Salon: Got data");

        sq.insert("Salon", null, values);
    }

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

    /**
     * Fields are copied one to one, except the salon name, which is also written to the addres
     * column.
     */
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
     * Stores one in-salon training line with post=0. getsalonin lists only rows at post=1, so a
     * row appears there only after approveInsalon moves it.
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
     * The caller owns the returned cursor and must close it. The same holds for every method here
     * that returns a Cursor.
     */
    public Cursor getsalonin() {
        sq = this.getReadableDatabase();
        // Only rows with post=1 are listed. The update* methods set post to 2, which moves a row
        // out of this list and into getInsalonlist.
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
     * Writes a workshop line at post=0. It stays out of getWorkshoplist until approveWorkshop sets
     * post to 1.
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
   public Cursor getSitecodePsrCodeHotDay(String salone_code) {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from Hotday where saloncode = ?";
        // String.valueOf turns a null code into the text "null", so a null argument matches only
        // rows holding that literal rather than failing the bind.
        Cursor cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(salone_code)});
        return cursor;
    }
    public Cursor getSitecodePsrCodeMarketVisist(String salone_code) {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from Marketvisit where saloncode = ?";
        Cursor cursor = sq.rawQuery(sqlquery, new String[]{String.valueOf(salone_code)});
        return cursor;
    }

    public Cursor getParticipant() {
        sq = this.getReadableDatabase();
        String sqlquery = "select noofpart from AddSalon ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    /**
     * Returns the saloncode of the first row whose name matches, or "" when there is no match or
     * the query fails. Exceptions are printed and swallowed.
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
            // Records the number of matching rows as text in sqlbdb_message. It stays "" if the
            // query throws first.
            sqlbdb_message = String.valueOf(cursor.getCount());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return Code;
    }
    /**
     * Same contract as getSalonCode, but the lookup goes through the Stylist table by stylist
     * code.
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
        }
        return Code;
    }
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
        // Rows written here start at post=1, so they show up at once in getWorkshoplist and
        // getworkshop. insertMyWorkshop starts rows at 0 instead.
        values.put("post", "1");
        values.put("datetime", datetime);
        values.put("stylistname", stylist_name);
        values.put("stylistmobileno", stylist_number);
        // The stylistcode column receives the salonecode argument. deleteaddworkshoplist later
        // matches on this value.
        values.put("stylistcode", salonecode);
        values.put("isEdit", isEdit);
        values.put("trainingname", trainingMode);

        sq.insert("InsertWorkshop", null, values);
    }
    public Cursor getWorkshoplist() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from InsertWorkshop where post=1";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    public Cursor getCalender() {
        sq = this.getReadableDatabase();
        // substr keeps the first 13 characters of date. DISTINCT applies to the whole selected
        // row, so two entries with the same prefix but a different shorT_DESC or status both come
        // back.
        String sqlquery = "select distinct(substr(date,1,13)),shorT_DESC,status,substr(date,1,13) as date from Calender";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }
    public Cursor getInsalonlist() {
        sq = this.getReadableDatabase();
        // CursorAdapter requires a column named _id. The constant 1 fills it, so every row shares
        // the same _id.
        String sqlquery = "select 1 _id,TRNAPPID,salonname,noofstyletrainer,datetime,stylistname,stylistmobileno from InSalonDetail where post=2";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }
    /**
     * Marks one in-salon line as sent by its row id, whatever its training type.
     */
    public void updatesalonin(String INSALONID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set post=2 where InSalonDetailID=?", new Object[]{String.valueOf(INSALONID)});
    }

    public void updatesalonLine(String TRNAPPID) {
        sq = this.getWritableDatabase();
        // The TRAININGTYPE literal must match the trainingtype text stored by insertInsalon
        // exactly: 'InSalon', 'WorkShop' or 'Virtual Training'.
        sq.execSQL("update  InSalonDetail set post=2 where TRNAPPID=? and TRAININGTYPE = 'InSalon'", new Object[]{String.valueOf(TRNAPPID)});
    }
    public void updatesalonLinevirtual(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  VirtualTrainingUpdate set post=2 where TRNAPPID=?", new Object[]{String.valueOf(TRNAPPID)});
    }

    public void updateWorkShopLine(String TRNAPPID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  InSalonDetail set post=2 where TRNAPPID=? and TRAININGTYPE = 'WorkShop'", new Object[]{String.valueOf(TRNAPPID)});
    }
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
        // SQLite column names are case-insensitive, so Post and post name the same column.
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

    public void updateSalonCodeHeader(String TRNAPPID,String selercode) {
        sq = this.getWritableDatabase();
        // Rewrites SELLERCODE on every header row with this TRNAPPID, whatever its training type.
        sq.execSQL("update  SalonWorkshopHeadar set SELLERCODE=? where TRNAPPID=?", new Object[]{String.valueOf(selercode), String.valueOf(TRNAPPID)});
    }

    public void updatInsertWorkshop(String id) {
        sq = this.getWritableDatabase();
        // Marks a single workshop row by id. It then drops out of getWorkshoplist, which reads
        // post=1.
        sq.execSQL("update  InsertWorkshop set post=2 where id=?", new Object[]{String.valueOf(id)});
    }



    public Cursor getworkshop() {
        sq = this.getReadableDatabase();
        String sqlquery = "select * from InsertWorkshop where post=1";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }

    public void approveWorkshop(String DSRRemarks, String noofmodelgiven, String post, String id, String lat, String lon) {
        sq = this.getWritableDatabase();
        // Like approveInsalon, this touches every InsertWorkshop row with the given post value and
        // moves them all to post=1.
        sq.execSQL("update  InsertWorkshop set  remark=? ,modelno=?,post=1,id=?,lat=?,longi=? where post=?",
                new Object[]{String.valueOf(DSRRemarks), String.valueOf(noofmodelgiven), String.valueOf(id), String.valueOf(lat), String.valueOf(lon), String.valueOf(post)});
    }

    public void approveInsalon(String INSALONID, String lat, String lon,String post) {
        sq = this.getWritableDatabase();
        // This changes every row whose post equals the given value, not a single row. All matching
        // rows receive the same InSalonDetailID and coordinates, and post becomes 1.
        sq.execSQL("update  InSalonDetail set InSalonDetailID=?,lat=?,longi=? ,post=1 where post=?",
                new Object[]{String.valueOf(INSALONID), String.valueOf(lat), String.valueOf(lon), String.valueOf(post)});
    }

    public void deletegsko() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM GSKO");
    }

    public void deleteaddworkshoplist(String stylistcode) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InsertWorkshop where stylistcode = ?", new Object[]{String.valueOf(stylistcode)});

    }

    /**
     * All three keys must match. A row differing only in training type is kept.
     */
    public void deleteaddhotdaylist(String TRNAPPID, String saloncode, String trainingtype) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM HotDayMarketVisit where TRNAPPID = ? AND saloncode = ?  AND trainingtype = ?",
                new Object[]{String.valueOf(TRNAPPID), String.valueOf(saloncode), String.valueOf(trainingtype)});
    }

    public void deleteMarketVistlist(String TRNAPPID) {
        sq = this.getReadableDatabase();
        // Only Market Visit rows for this TRNAPPID are removed. Rows of other training types under
        // the same id stay.
        sq.execSQL("DELETE FROM HotDayMarketVisit where TRNAPPID = ? and  trainingtype = 'Market Visit'", new Object[]{String.valueOf(TRNAPPID)});

    }

    public void deleteaddworkshop() {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InsertWorkshop");

    }

    /**
     * Removes a stylist's line only when stylist code, salon code and TRNAPPID all match.
     */
    public void deleteaddInsalonlist(String stylistCode, String saloncodes, String trnappid) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM InSalonDetail where STYLISTCODE = ? AND  salonecodes=? AND TRNAPPID=?",
                new Object[]{String.valueOf(stylistCode), String.valueOf(saloncodes), String.valueOf(trnappid)});
    }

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

    public void insertCompetitorDetail(Bitmap DSRimage) {
        Bitmap bitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap = DSRimage;
        // Compression runs before the try, so a null bitmap throws out of this method instead of
        // being caught below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            sq = this.getWritableDatabase();
            // The table is emptied before each insert, so it holds at most one image.
            sq.execSQL("DELETE FROM COMPETITORDETAIL ");
            ContentValues contentValues = new ContentValues();
            // The JPEG bytes, compressed at quality 100, are stored as a BLOB.
            contentValues.put("Image", byteArray);
            sq.insert("COMPETITORDETAIL", null, contentValues);
        } catch (SQLiteException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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


    /**
     * Clears the dashboard table and then closes the handle. Any failure is swallowed.
     */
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
     * There is no catch here, so a failed delete propagates, but the handle is still closed.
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
     * Closes the handle after every insert. Calling this in a loop reopens the database for each
     * brand row.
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
        // A constant _id column is added so the cursor can back a CursorAdapter. All rows share
        // the value 1.
        String sqlquery = "Select 1 _id ,sno,stylist,contact,salon,seller from Mystylistreport ";
        Cursor cursor = sq.rawQuery(sqlquery, null);
        return cursor;
    }


    /**
     * recid is the key. A second call with the same recId overwrites that row instead of adding
     * one.
     */
    public void insertnotification(int recId, String dateTime, String title, String message) {
        sq = this.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put("recid", recId);
        // Turns an ISO-style stamp such as "yyyy-MM-ddTHH:mm:ss.SSS" into "yyyy-MM-dd HH:mm:ss" by
        // keeping the first 19 characters. Input shorter than 19 characters throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        values.put("datetime", dateTime.replace("T", " ").substring(0, 19));
        values.put("title", title);
        values.put("message", message);

        // This is an upsert keyed on recid. An existing row gets new text but keeps its status, so
        // a notification already marked read stays read.
        int updateCount = sq.update("NOTIFICATIONTABLE", values, "recid =?", new String[]{String.valueOf(recId)});
        if (!(updateCount > 0)) {

            // Status is set only when a new row is inserted, so every new notification starts as
            // Unread.
            values.put("status ", "Unread");
            sq.insert("NOTIFICATIONTABLE", null, values);
        }

    }

    public void insertmyActivity(MyActivityModel activity) {
        sq = this.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put("description", activity.getDescription());
        sq.insert("MyActivity", null, values);
    }

}
