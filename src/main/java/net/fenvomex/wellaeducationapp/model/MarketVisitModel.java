/*
 * A plain holder for a salon name, a salon code and a TRNAPPID, without Jackson annotations.
 */
package net.fenvomex.wellaeducationapp.model;

public class MarketVisitModel {

    private String salonname;

    public String getSalonname() {
        return salonname;
    }

    public String getSaloncode() {
        return saloncode;
    }

    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    public void setSalonname(String salonname) {
        this.salonname = salonname;
    }

    public String getTRNAPPID() {
        return TRNAPPID;
    }

    public void setTRNAPPID(String TRNAPPID) {
        this.TRNAPPID = TRNAPPID;
    }

    private String TRNAPPID;
    private String saloncode;

    /**
     * The only constructor, so all three values are needed up front; the setters change them
     * afterwards. The parameters are Strings in the order salonname, TRNAPPID, saloncode, so a
     * swapped pair would still compile.
     */
    public MarketVisitModel(String salonname, String TRNAPPID,String saloncode) {
        this.salonname = salonname;
        this.TRNAPPID = TRNAPPID;
        this.saloncode = saloncode;
    }
}
