package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.text.DecimalFormat;
import net.fenvomex.wellaeducationapp.model.GetAllowTrainingTypeMaster;
import net.fenvomex.wellaeducationapp.model.GetColorLevelModel;
import net.fenvomex.wellaeducationapp.model.GetSalonTrackingList;
import net.fenvomex.wellaeducationapp.model.HomeProductivityModel;
import net.fenvomex.wellaeducationapp.model.HomeProductivityPopUpModel;

// SQLite query and update helpers for the local tables.
public class DatabaseConnection extends SQLiteOpenHelper {

    /**
     * Every method overwrites this one shared handle, so a method that closes it closes the
     * connection all the others use. The next getReadableDatabase or getWritableDatabase call
     * reopens it.
     */
    SQLiteDatabase sq;

    public Cursor getWorkshopHeadarUpdated()

    {
        sq = this.getWritableDatabase();
        return sq.rawQuery("select * from WorkshopHeaderUpdated where isEdit = '0' and TRAININGTYPE = 'WorkShop' and isEdit= '0'", null);
    }

    /**
     * Setting Post to 2 marks the header for this TRNAPPID; only WorkShop rows are touched.
     */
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
     * Builds a label such as "5    -   Colour" from the code and the name. It returns an empty
     * string when no piechartdata row matches.
     */
    public String getLabelOfPie(float code) {
        Cursor c;
        sq = this.getReadableDatabase();
        String nameTraining = "";
        // The float code is bound as text through String.valueOf, e.g. 5f binds as "5.0", and is
        // compared against the column cast to float.
        c = sq.rawQuery("select counttrainingcode || '    -   ' || trainingname as trainingname from piechartdata where cast (counttrainingcode as float) =?", new String[]{String.valueOf(code)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            nameTraining = c.getString(c.getColumnIndex("trainingname"));
        }
        return nameTraining;
    }

    public Cursor numberofpartvalid() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select saloncode from  AddSalon where noofpart ='0'", null);
    }

    public Cursor numberofpartvalidvirtual() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("select subjectname from  AddTraining where noofpart ='0'", null);
    }

    /**
     * String.valueOf turns a null code into the text "null", which is bound as a literal. So null
     * finds only a salon whose code is stored as "null". The other String.valueOf bindings in this
     * class behave the same way.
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
     * The date is matched as a substring anywhere in the stored value, so a short fragment can hit
     * several days; only the first row is used. An empty argument matches every row.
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
        return eventName;
    }

    /**
     * Uses the same substring match as getEventNameCal and returns the reason from the first
     * matching row, or "" when none match.
     */
    public String getBlockReasonCal(String date) {
        Cursor c;
        sq = this.getReadableDatabase();
        String blockReason = "";
        c = sq.rawQuery("select blocK_REASON from Calender where date like '%' || ? || '%'", new String[]{String.valueOf(date)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            blockReason = (c.getString(c.getColumnIndexOrThrow("blocK_REASON")));
        }
        return blockReason;
    }

    /**
     * Clears the whole table, both the 'true' and 'false' type rows.
     */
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
        // "#.##" keeps at most two decimals, drops trailing zeros and stores the result as text.
        // For example, 1234.5678 becomes "1234.57", 3.0 becomes "3" and 0.1 becomes "0.1".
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
     * Unlike insertSalonTrackingList1, the figures go in unformatted with full precision, and
     * there is no type column.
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

    /**
     * Only the Virtual Training header for this TRNAPPID is removed; an InSalon header with the
     * same id stays.
     */
    public void deletevirtualHeader(String virtualTraining) {
        sq = this.getWritableDatabase();
        sq.execSQL("Delete from SalonWorkshopHeadar where TRNAPPID=? AND  TRAININGTYPE='Virtual Training'", new Object[]{String.valueOf(virtualTraining)});
    }

    public Cursor getSalonTrackingList1() {
        sq = this.getReadableDatabase();
        // CursorAdapter needs an _id column; the constant 1 supplies it, so every row carries the
        // same _id.
        return sq.rawQuery("Select 1 _id ,brand,l2msales,mtdly,mtdty,ytdly,ytdty from salontrackinglist1 where type = 'true' ", null);
    }

    public Cursor getSalonTrackingList2() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("Select 1 _id ,brand,l2msales,mtdly,mtdty,ytdly,ytdty from salontrackinglist1 where type = 'false' ", null);
    }

    public void insertGetAllowTrainingTypeMaster(GetAllowTrainingTypeMaster getAllowTrainingTypeMaster, int id) {
        sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("primarY_TRAININGTYPE_CODE", getAllowTrainingTypeMaster.getPrimarYTRAININGTYPECODE());
        contentValues.put("secondarY_TRAININGTYPE_CODE", getAllowTrainingTypeMaster.getSecondarYTRAININGTYPECODE());
        contentValues.put("primarY_DESCRIPTION", getAllowTrainingTypeMaster.getPrimarYDESCRIPTION());
        contentValues.put("secondarY_DESCRIPTION", getAllowTrainingTypeMaster.getSecondarYDESCRIPTION());
        // The id comes from the caller; nothing here derives or checks it for uniqueness.
        contentValues.put("id", id);
        Log.d("Database", "GetAllowTrainingTypeMaster: Got data");
        sq.insert("GetAllowTrainingTypeMaster", null, contentValues);
    }

    /**
     * Returns null instead of throwing when the database cannot be opened, so callers must check
     * for null. The same applies to the four getters that follow.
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
     * Deletes every HotDayMarketVisit row whose isEdit equals the argument, across both training
     * types.
     */
    public void deleteHotDayMarketVistEdit(String isEdit) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM HotDayMarketVisit where isEdit = ?", new Object[]{String.valueOf(isEdit)});
    }

    public String gettrainingName(String trainingCode) {
        sq = this.getReadableDatabase();
        String trainingName = "";
        Cursor cursor = sq.rawQuery("select trainingname from TrainingMaster where trainingcode= ?", new String[]{String.valueOf(trainingCode)});
        // moveToFirst returns false on an empty result; the count check keeps getString from
        // reading with no current row. The result is "" on no match.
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
     * Deletes headers of every training type with this isEdit value, not only InSalon or Virtual
     * ones.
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
     * Post is stored as the caller passes it. A row is picked up by getDeleteDatatPost only if
     * this value is '0'.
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

    /**
     * Only rows still at Post '0' are returned. updateDeleteDatatPost moves a row to '2', which
     * takes it out of this result.
     */
    public Cursor getDeleteDatatPost(String activityType) {
        sq = this.getWritableDatabase();
        return sq.rawQuery(" select * from PostDeleteData where Post='0'" + " AND " + " ActivityType=? ", new String[]{String.valueOf(activityType)});
    }

    /**
     * Marks every PostDeleteData row with this TRNAPPID, whatever its ActivityType, so it is not
     * returned again by getDeleteDatatPost.
     */
    public void updateDeleteDatatPost(String ID) {
        sq = this.getWritableDatabase();
        sq.execSQL("update PostDeleteData set Post='2' where TRNAPPID =?", new Object[]{String.valueOf(ID)});
    }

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
     * The WHERE clause pins TRAININGTYPE to one value, so DISTINCT leaves at most one row. The
     * result is a 0 or 1 presence flag, not a row count. The same holds for every count method
     * down to getWorkshopHeaderUpdatedCount.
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

    /**
     * The shared handle is closed after each insert, so inserting many rows in a loop reopens the
     * database on every call.
     */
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
     * DISTINCT on the same column the WHERE compares yields at most one row, so this returns 0 or
     * 1 however many duplicate rows were inserted.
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
     * Unlike getAccessCount there is no DISTINCT, so duplicate master rows for the same
     * description pair push the result above 1.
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
     * Removes only WorkShop headers still at isEdit '0', then closes the shared handle even if the
     * delete throws.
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

    /**
     * isEdit is bound as text. Other queries here compare it against '0' and '1', so callers
     * should pass those strings.
     */
    public void updateisEditworshop(String trnAppId, String isEdit) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  WorkshopHeaderUpdated set isEdit=? where TRNAPPID=? and TRAININGTYPE='WorkShop'", new Object[]{String.valueOf(isEdit), String.valueOf(trnAppId)});
    }

    public void updateLocationworshop(String trnAppId, String location) {
        sq = this.getWritableDatabase();
        sq.execSQL("update  WorkshopHeaderUpdated set LOCATION=? where TRNAPPID=? and TRAININGTYPE='WorkShop'", new Object[]{String.valueOf(location), String.valueOf(trnAppId)});
    }

    public int getWorkshopCount(String trnAppId) {
        int count = 0;
        // COUNT(*) always returns exactly one row, so moveToFirst and getInt(0) need no empty
        // check. The result is 0 when nothing matches.
        Cursor cursor = this.getWritableDatabase().rawQuery("SELECT COUNT (*) FROM  InsertWorkshop  WHERE   TRNAPPID= ?", new String[]{String.valueOf(trnAppId)});
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Closes the shared handle after each insert, as insertHomeProdUnProd does.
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
     * Only the first Other row with isEdit '1' is read; any further rows are ignored. It returns
     * "" when there is none.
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

    /**
     * Reads the first Internal Training row with isEdit '1', or returns "" when there is none.
     */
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
     * Overwrites the remark on every Hot Day row, not on a single visit.
     */
    public void UpdateRemarkHotDay(String remarkText) {
        sq = getWritableDatabase();
        sq.execSQL("update  HotDayMarketVisit set  remark=?  where trainingtype='Hot Day'", new Object[]{String.valueOf(remarkText)});
    }

    /**
     * Overwrites the remark on every Market Visit row.
     */
    public void UpdateRemarkMarketVisit(String remarkText) {
        sq = getWritableDatabase();
        sq.execSQL("update  HotDayMarketVisit set  remark=?  where trainingtype='Market Visit'", new Object[]{String.valueOf(remarkText)});
    }

    public Cursor getCountInsertWorkshopTable() {
        sq = this.getReadableDatabase();
        return sq.rawQuery("SELECT COUNT(*) FROM InsertWorkshop where post=1", null);
    }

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

    public Cursor getWorkshopHeaderUpdatedTCode() {
        sq = getReadableDatabase();
        // The constant _id column is there so the cursor can back a CursorAdapter.
        return sq.rawQuery("select 1 _id , TRAININGCODE from WorkshopHeaderUpdated", null);
    }

    public Cursor getRowCountInsertWrokShop(String trnAppId) {
        sq = getReadableDatabase();
        return sq.rawQuery("select * from InsertWorkshop where TRNAPPID = ?", new String[]{String.valueOf(trnAppId)});
    }
}
