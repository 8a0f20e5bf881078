package net.fenvomex.wellaeducationapp.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import net.fenvomex.wellaeducationapp.model.GetCalenderPendingModel;
import net.fenvomex.wellaeducationapp.model.GetDashboardPieChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardStylistLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardTrainingLineChart;

/**
 * Local store for trainings, salons, stylists, calendar and dashboard data. Every method reassigns
 * the shared field sq, so it only holds the handle from the latest call. Returned cursors are
 * owned by the caller, who must close them.
 */
public class DatabaseConnection extends SQLiteOpenHelper {

    SQLiteDatabase sq;

    /**
     * Sets noofpart on every AddSalon row whose salonname equals salonCode and whose TRNAPPID
     * matches. If no row matches, nothing changes and nothing is reported.
     */
    public void updatenoofpart(String noofpart, String salonCode, String trnAppId) {
        try {
            sq = this.getWritableDatabase();
            String dataForUpdate = "update AddSalon  set  noofpart = ? WHERE salonname = ? AND  TRNAPPID = ?";

            sq.execSQL(dataForUpdate, new Object[]{noofpart, salonCode, trnAppId});
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller cannot tell a failed update from
            // one that matched no row.
            e.printStackTrace();
        }
    }

    /**
     * Writes one InSalonDetail row. trainingtype is fixed to "InSalon", and post and lat are fixed
     * to "1". salonCode goes to salonecodes and category goes to salonname.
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

            // insert reports a failed row as -1 instead of throwing. That result is not passed
            // back to the caller.
            sq.insert("InSalonDetail", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the same statement as updatenoofpart, matching salonName against salonname.
     */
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
     * HotDayMarketVisit is shared with insertMarketVisitNew. Here the caller's trainingType is
     * stored, so it alone tells rows of the two kinds apart.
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
     * Arguments are stored by position, not by name. For example, entrytype lands in TRAINER_CODE
     * and trainercode in IMPACT_DATE. ENTRY_TYPE is always "2", whatever is passed.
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
     * Arguments are stored by position, not by name. For example, trainingAddress goes to LAT,
     * stylistCode to LNG and abc to GENDER. VERIFIED and POST are always "1".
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
        // No catch here, so an exception propagates to the caller, but only after the finally
        // block has closed the database.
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
            // Closes the helper's database after each call. The next call to any method reopens it
            // through getWritableDatabase or getReadableDatabase.
            if (sq != null) {
                sq.close();
            }
        }

    }

    /**
     * Matches any stored date that contains selectedDate anywhere. Any % or _ inside selectedDate
     * also act as LIKE wildcards.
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
     * Compares only the first 13 characters of date; SQLite substr is 1-based. A stored
     * "abcdefghijklmnop" compares as "abcdefghijklm", so selectedDate must be exactly those 13
     * characters to match.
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
     * No try/catch: an error opening the database reaches the caller. A failed insert still only
     * yields -1. Columns are filled by argument position.
     */
    public void insertCalenderPostForInSal_Wrksp_VT(String str_trnappId, String data_entry_type, String trainercode, String str_taininigDate, String plannedACtivityDropDown, String data_changereq, String str_taininigDate1, String status_create_post, String currentdate, String trainercode1, String coperativename, String inSlon_one_code, String inSlon_two_code, String inSlon_one_namie, String data_inSlon_two_code, String inSlon_two_code_code, String inSlon_two_code_name, String inSlon_two_code_code_s, String acivity_subject, String act_name_nw, String new_activity_subject) {
        sq = this.getWritableDatabase();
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

        // The key is "Post" rather than "post". SQLite column names are case-insensitive, so both
        // refer to the same column.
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
     * Returns "" when Calender is empty. LIMIT 1 without ORDER BY returns one row with no
     * guaranteed order.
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
        return date;

    }

    /**
     * Same table as insertHotDayNew, but trainingtype is fixed to "Market Visit". isEdit is not
     * set, so that column keeps its default.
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
     * Closes the database in finally, like insertGetCalenderPending. An exception still propagates
     * after the close.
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
     * noofpart starts at "0" and is later overwritten by updatenoofpartvir or
     * updatenumberofpartiVirtual.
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

    /**
     * Runs a DELETE through getReadableDatabase. This normally works because that call usually
     * returns the same writable instance. If the database could only be opened read-only, execSQL
     * throws here.
     */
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

    /**
     * Removes one stylist's entry for a subject within one TRNAPPID. deleteVirtual below removes
     * every stylist's entries for that subject.
     */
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
     * The constant "1 _id" supplies the _id column that Android's CursorAdapter requires. Every
     * row carries the same _id of 1.
     */
    public Cursor getVirtuallistNew() {
        sq = this.getReadableDatabase();

        // Only rows with post = 1 are listed, ordered by subject so entries for the same subject
        // are adjacent.
        String getGoalList = "select 1 _id,TRNAPPID,STYLISTNAME,STYLISTCODE,SALONCODE,TRAININGSUBJECT from VirtualTrainingUpdate  where post=1 ORDER BY TRAININGSUBJECT ";
        Cursor cursor = sq.rawQuery(getGoalList, null);

        return cursor;

    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst and getInt(0) need no emptiness
     * check. The result is 0 when nothing matches. This method closes its own cursor and leaves sq
     * untouched.
     */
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
     * post is stored as integer 1 here. getVirtualLine compares post with the string '1'.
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
     * Only headers whose TRAININGTYPE is exactly 'Virtual Training' are returned; the comparison
     * is case-sensitive.
     */
    public Cursor getVirtualHeadar() {

        sq = this.getWritableDatabase();
        String getGoalList = "select * from SalonWorkshopHeadar where Post = '1' and TRAININGTYPE = 'Virtual Training'";
        Cursor cursor = sq.rawQuery(getGoalList, null);

        return cursor;

    }

    public Cursor getTEMPDATAtest(String stylistcode) {
        sq = this.getReadableDatabase();
        String selectQuery = "select * from TEMPDETAILS where stylistname =  ?";
        // Every single quote is removed before binding, so "a'b" is looked up as "ab". A null
        // argument throws before the query runs.
        Cursor cursor = sq.rawQuery(selectQuery, new String[]{stylistcode.replace("'", "")});

        return cursor;
    }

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
     * Argument order is crossed: the second argument is matched to salonname and the first to
     * saloncode.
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
     * The second argument s is matched to stylistname, the first to stylistcode and the third to
     * contact. A row is returned only when all three agree.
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
     * Arguments are stored by position, not by name. For example, trainingTime goes to
     * TRAINERCODE, comments to SITECODE, image to SELLERCODE, stylistCode and trainername to Lat
     * and Long, and salonid to REMARK. Post is always "1".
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


    /**
     * Updates SELLERCODE on every header row with this TRNAPPID, whatever its TRAININGTYPE.
     */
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
     * Only rows whose TRAININGTYPE is exactly 'WorkShop' change. Other training types under the
     * same TRNAPPID are left as they are, as are spellings in a different case.
     */
    public void updateTrainingcodeWorkshop(String trnAppId, String trainingcode) {
        sq = this.getWritableDatabase();
        String updateQuery = "update  WorkshopHeaderUpdated set TRAININGCODE= ? where TRNAPPID= ? and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{trainingcode, trnAppId});
    }

    /**
     * Same 'WorkShop' filter as updateTrainingcodeWorkshop. If no row matches, nothing changes and
     * nothing is reported.
     */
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

    /**
     * Same 'WorkShop' filter. The string pieces need their inner spaces, or the words join into
     * invalid SQL.
     */
    public void updateIsMultiworshop(String trnAppId, String multiweshop) {
        sq = this.getWritableDatabase();
        String updateQuery = "update " +
                " WorkshopHeaderUpdated set ISMULTIDAYWORKSHOP= ?" +
                " where TRNAPPID= ? " +
                "and TRAININGTYPE='WorkShop'";
        sq.execSQL(updateQuery, new Object[]{multiweshop, trnAppId});
    }

}
