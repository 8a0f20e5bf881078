/*
 * Read-only holder of eight string values, filled through one of two constructors. Each
 * constructor sets a different subset of the fields and leaves the rest null. There are no
 * setters, so the values are fixed once the object is built.
 */
package net.fenvomex.wellaeducationapp.model;

public class WorkshopModel {
    private String salonname;
    private String stylistname;
    private String stylistCode;
    private String salonCode;
    private String TRNAPPID;
    private String noofstylisttrainedstr;
    private String datetime;
    private String stylistmobileno;

    public String getStylistCode() {
        return stylistCode;
    }

    public String getSalonCode() {
        return salonCode;
    }

    public String getTRNAPPID() {
        return TRNAPPID;
    }

    public String getSalonname() {
        return salonname;
    }

    public String getdatetime() {
        return datetime;
    }

    public String getNoofstylisttrainedstr() {
        return noofstylisttrainedstr;
    }

    public String getstylistmobileno() {
        return stylistmobileno;
    }

    public String getstylistname() {
        return stylistname;
    }


    /**
     * Sets salonname, the trained count as text, datetime, stylistname, stylistmobileno and
     * TRNAPPID. stylistCode and salonCode stay null, so getStylistCode and getSalonCode return
     * null for objects made this way.
     */
    public WorkshopModel(String salonname, String noofstylisttrainedstr, String datetime, String stylistname, String stylistmobileno, String TRNAPPID) {
        this.salonname = salonname;
        this.noofstylisttrainedstr = noofstylisttrainedstr;
        this.datetime = datetime;
        this.stylistmobileno = stylistmobileno;
        this.stylistname = stylistname;
        this.TRNAPPID = TRNAPPID;
    }

    /**
     * Sets the two code fields instead, leaving noofstylisttrainedstr, datetime and
     * stylistmobileno null. Both constructors take only Strings, so the argument count picks the
     * overload: five arguments select this one, six select the other.
     */
    public WorkshopModel(String salonname, String stylistname, String stylistCode, String salonCode, String TRNAPPID) {
        this.salonname = salonname;
        this.stylistname = stylistname;
        this.stylistCode = stylistCode;
        this.salonCode = salonCode;
        this.TRNAPPID = TRNAPPID;
    }
}
