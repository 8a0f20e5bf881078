/*
 * A plain holder for a TRNAPPID and a saloncode, with no Jackson annotations.
 */
package net.fenvomex.wellaeducationapp.model;

public class HotDayModelGet {
    private String trnappid;

    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    /**
     * The only constructor, so both values must be supplied at creation; the setters replace them
     * afterwards.
     */
    public HotDayModelGet(String trnappid, String saloncode) {
        this.trnappid = trnappid;
        this.saloncode = saloncode;
    }

    public String getSaloncode() {
        return saloncode;
    }

    private String saloncode;

    public String getTRNAPPID() {
        return trnappid;
    }

    public void setTRNAPPID(String trnappid) {
        this.trnappid = trnappid;
    }
}
