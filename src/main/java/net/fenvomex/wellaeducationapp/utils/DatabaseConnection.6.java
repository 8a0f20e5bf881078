package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.fenvomex.wellaeducationapp.model.CalenderModel;

/**
 * Every method stores the helper's database in sq. SQLiteOpenHelper caches that database, so
 * repeated calls reuse one open handle, and no method here closes it. Returned cursors belong to
 * the caller, who must close them.
 */
public class DatabaseConnection extends SQLiteOpenHelper {
    SQLiteDatabase sq;

    String sqlbdb_message = "";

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
        // true is written as "0" and false as "1".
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
        values.put("apP_SALONNAME1", insertcalender.getSalonnamE1());
        values.put("apP_SALONNAME2", insertcalender.getApPSALONNAME2());
        sq.insert("Calender", null, values);
    }

    public Cursor getnotificationtable() {
        sq = this.getWritableDatabase();
        // The constant "1 _id" gives every row an _id column, which CursorAdapter requires; all
        // rows share the value 1. datetime is sorted as stored, so newest-first holds only if its
        // format sorts lexically.
        Cursor res = sq.rawQuery("select 1 _id, datetime,title,message,status from NOTIFICATIONTABLE" +
                " order by datetime desc ", null);
        return res;
    }

    public void updatenotification(String currenDate) {
        sq = this.getWritableDatabase();
        // datetime is the only key here, so every notification with the same timestamp is marked
        // Read together.
        String sql = "update NOTIFICATIONTABLE set status ='Read' where datetime= ?";
        sq.execSQL(sql, new Object[]{currenDate});

    }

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


    public void saveFirebaseToken(String loginToken) {

        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fcmkey", loginToken);
        values.put("post", "0");
        // New tokens start with post '0', the state getFcmKey selects.
        sq.insert("fcmtable", null, values);

    }

    public Cursor getFcmKey() {
        sq = this.getWritableDatabase();
        Cursor res = sq.rawQuery(" select * from fcmtable where post='0' ", null);
        return res;
    }


    public Cursor getHotDatPost() {
        sq = this.getWritableDatabase();
        // Queue queries differ in which post value they treat as pending ('0' or '1'); each
        // matching update method moves rows to '2' so they leave its queue.
        Cursor res = sq.rawQuery(" select * from HotDayMarketVisit where post='1' and trainingtype = 'Hot Day' ", null);
        return res;
    }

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


    public void updateFCMpost() {
        sq = this.getWritableDatabase();
        // No WHERE clause, so every token row becomes '2', including any saved after getFcmKey was
        // read; getFcmKey then returns nothing until a new token is saved.
        String sql = "update fcmtable set post='2' ";
        sq.execSQL(sql);

    }

    /**
     * Setting post to '2' drops the row out of getHotDatPost, which only selects post '1'.
     */
    public void updateHotDat(String trnappid) {
        sq = this.getWritableDatabase();
        // Matches by TRNAPPID across all training types, so it also marks Market Visit rows with
        // the same id; updateMarketVisit runs the same statement.
        String sql = "update HotDayMarketVisit set post='2' where TRNAPPID = ?";
        sq.execSQL(sql, new Object[]{trnappid});
    }

    public void updateInternalTraining(String trainingdoc) {
        sq = this.getWritableDatabase();
        // Keyed by TRAININGDOC rather than TRNAPPID, and marks Internal Training and Other rows
        // with that document alike.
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
     * Keeps at most one userlog row per tablename as long as rows are written only here. getlog
     * returns rows whose post is 0, and updateSyncLog sets post to 1 to exclude them.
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

    public Cursor getunreadnotification() {
        sq = this.getWritableDatabase();
        // SQLite LIKE without wildcards is a case-insensitive ASCII match, so this also counts
        // 'unread' or 'UNREAD', while getnotifycount uses = and counts only 'Unread'.
        Cursor res = sq.rawQuery("select count(*) from NOTIFICATIONTABLE where status like 'Unread' ", null);
        return res;
    }

    public void insertinitiallog() {
        sq = this.getWritableDatabase();
        // Each call inserts all nine rows again; a second call either duplicates them or fails on
        // a constraint, depending on how initiallog is defined.
        String insert1 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('1', 'Post Salonin' ,'','','','Post Salonin'); ";

        sq.execSQL(insert1);
        String insert2 = "INSERT INTO initiallog (sno ,methodname , syncdatetime ,logstat ,post , decription) " +
                "VALUES ('2', 'Post Workshop' ,'','','','Post Workshop'); ";

        sq.execSQL(insert2);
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

    public void updatelog(String methodname, String petm_logstatus, String syncdate) {
        sq = this.getWritableDatabase();
        // Sets post back to '0' each time, so an updated method row is picked up again by anything
        // reading unposted rows.
        String sql = "UPDATE initiallog SET logstat = ?, syncdatetime = ?, post = '0' WHERE methodname = ?;";

        sq.execSQL(sql, new Object[]{petm_logstatus, syncdate, methodname});

    }

    public void updateSyncLog(String logid) {
        sq = this.getWritableDatabase();
        String runQuery = "update userlog set post=1 where logid=?";
        sq.execSQL(runQuery, new Object[]{logid});
    }

    public Cursor getlog() {
        sq = this.getReadableDatabase();
        String runQuery = "select * from userlog";
        runQuery = runQuery + "  where post=0";
        Cursor cursor = sq.rawQuery(runQuery, null);
        return cursor;
    }


    /*GET STYLIST COUNT*/
    public String getStylistCount(String trainingdoc, String saloncode) {
        // Reset first so a failing query returns "" rather than the count from an earlier call.
        sqlbdb_message = "";
        try {
            sq = this.getReadableDatabase();
            // DISTINCT is applied to (stylistname, stylistmobileno); the constant _id adds nothing
            // to it. Rows (A,1),(A,1),(B,2) give "2" here but "3" from getStylistnameCount.
            String query = "Select distinct 1 _id , stylistname, stylistmobileno  from DTRREPORT"
                    + " where trainingdoc =  ?"
                    + " and saloncode  =  ? ";
            Cursor res = sq.rawQuery(query, new String[]{String.valueOf(trainingdoc), String.valueOf(saloncode)});
            sqlbdb_message = String.valueOf(res.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlbdb_message;
    }

    /*GET STYLIST COUNT BY SALON*/
    public String getStylistnameCount(String trainingdoc, String salon) {
        sqlbdb_message = "";
        try {
            sq = this.getReadableDatabase();
            // Filters on salon, not saloncode, and has no DISTINCT, so repeated stylist rows are
            // each counted.
            String query = "Select   1 _id , stylistname, stylistmobileno  from DTRREPORT"
                    + " where trainingdoc =  ?"
                    + " and salon  =  ? ";
            Cursor res = sq.rawQuery(query, new String[]{String.valueOf(trainingdoc), String.valueOf(salon)});
            sqlbdb_message = String.valueOf(res.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlbdb_message;
    }

    /*GET STYLIST NAMES, '-' FOR EMPTY ONES*/
    public Cursor getStylistName(String trainingdoc, String saloncode) {
        // Stays null if the query throws, so callers must check for null before using the cursor.
        Cursor cursor = null;
        try {
            sq = this.getReadableDatabase();
            // Only an empty string becomes '-'; a NULL stylistname fails the comparison and stays
            // NULL. DISTINCT runs on the mapped value, so several empty names collapse into one
            // '-' row.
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

    public Cursor getSiteCodeSellerCode(String saloncode) {
        // Null when the query fails; an unknown saloncode gives an empty cursor, not null.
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

    public void insertTempDetails(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Apostrophes are removed before storing; the lookups that strip them too (getTEMPDATA,
        // getTEMPDATAVirtual, getTEMPDATAMarketVisit) then match, e.g. "O'Neil" is stored and
        // searched as "ONeil".
        values.put("stylistname", stylistname.replace("'", ""));
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILS", null, values);
    }

    public void insertTempDetailsMarket(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stylistname", stylistname.replace("'", ""));
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILSMARKET", null, values);
    }

    public void insertTempDetailsinsalon(String stylistname, String mobileno, String datetime) {
        sq = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The name is stored unchanged, so a name with an apostrophe saved here is not found by
        // the lookups that strip apostrophes from their argument.
        values.put("stylistname", stylistname);
        values.put("stylistmobileno", mobileno);
        values.put("datetime", datetime);
        sq.insert("TEMPDETAILS", null, values);
    }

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

    public Cursor getTEMPDATAPARTISALON(String stylistname, String stylistMobile, String datetime) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname  =  ?" +
                "      AND   stylistmobileno  =  ? AND datetime  =  ?  ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistname), String.valueOf(stylistMobile),
                String.valueOf(datetime)});
        return res;
    }

    public Cursor getTEMPDATA(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        // COLLATE NOCASE applies only to the name comparison, and the OR means a row matches on
        // either the name or the mobile number alone. stylistname must be non-null, since replace
        // is called on it.
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase or stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }


    public Cursor getTEMPDATAWorkshopNew(String datetime) {
        sq = this.getReadableDatabase();
        // Matches on the exact datetime string, so every stylist row saved with that timestamp is
        // returned.
        String query = "select * from TEMPDETAILS where  datetime  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(datetime)});
        return res;
    }

    public Cursor getTEMPDATAWorkshopNew(String stylistCode, String trnappid) {
        sq = this.getReadableDatabase();
        String query = "select * from InsertWorkshop where stylistcode = ?  and TRNAPPID = ?";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistCode), String.valueOf(trnappid)});
        return res;
    }

    public Cursor getTEMPDATAVirtual(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ? ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }

    public Cursor getTEMPDATAMarketVisit(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }

    public Cursor getTEMPDATAMarketVisitnew(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILSMARKET where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{stylistname.replace("'", ""), String.valueOf(stylistMobile)});
        return res;
    }


    public Cursor getTEMPDATALEAVE(String stylistname, String stylistMobile) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILSLEAVE where stylistname =  ?" + " collate nocase" + " AND stylistmobileno  =  ?   ";
        // Neither insertTempDetailsLeave nor this lookup strips apostrophes, so stored and
        // searched names stay comparable.
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistname), String.valueOf(stylistMobile)});
        return res;
    }

    public Cursor getTEMPDATAinsalon(String datetime) {
        sq = this.getReadableDatabase();
        String query = "select * from TEMPDETAILS where datetime =  ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(datetime)});
        return res;
    }

    public Cursor getTEMPDATAAddSlon(String stylistMobile, String stylistname) {
        sq = this.getReadableDatabase();
        // Both values must match exactly; unlike getTEMPDATAVirtual there is no case folding or
        // apostrophe stripping.
        String query = "select * from TEMPDETAILS where stylistmobileno =  ?" + " AND stylistname = ?   ";
        Cursor res = sq.rawQuery(query, new String[]{String.valueOf(stylistMobile), String.valueOf(stylistname)});
        return res;
    }


    public void deleteTempDataaddpartsalon(String stylistname, String stylistMobile, String datetime) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILS where  " +
                "stylistname = ?" +
                " AND stylistmobileno = ?" +
                " AND datetime = ?", new Object[]{stylistname, stylistMobile, datetime});
    }


    public void deleteTempData(String datetime) {
        sq = this.getReadableDatabase();
        // Removes every temporary row that shares this datetime, whatever the stylist.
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
        sq.execSQL("DELETE FROM TEMPDETAILS where " +
                "stylistname = ?" + " AND TRNAPPID=?", new Object[]{stylistName, trnappid});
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

    public void deleteTempdatahotday(String stylistname) {
        sq = this.getReadableDatabase();
        // Deletes every row with this exact name, across all datetimes.
        sq.execSQL("DELETE FROM TEMPDETAILS where stylistname = ?", new Object[]{stylistname});
    }

    public void deleteTempdatamarket(String stylistname) {
        sq = this.getReadableDatabase();
        sq.execSQL("DELETE FROM TEMPDETAILSMARKET where stylistname = ?", new Object[]{stylistname});
    }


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
     * Returns null when the query throws, while getMarketVisitlistNew lets the exception
     * propagate; callers must handle both.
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

    public Cursor getSalonCount(String salon_name) {
        sq = getReadableDatabase();
        // Always a one-row cursor holding the count, 0 when the salon is absent.
        Cursor cursor = sq.rawQuery("SELECT COUNT(salonname) from InSalonDetail  where  " +
                "salonname=?", new String[]{String.valueOf(salon_name)});
        return cursor;
    }


    public int getTaskCount(String salon_name, String trnAppId) {
        // COUNT(*) always yields exactly one row, so moveToFirst lands on it and the value is 0
        // when nothing matches. Unlike the Cursor-returning methods, this one closes its own
        // cursor.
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
     * Failures are only printed, and a TRNAPPID with no header row changes nothing, so the caller
     * gets no signal either way.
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


}
