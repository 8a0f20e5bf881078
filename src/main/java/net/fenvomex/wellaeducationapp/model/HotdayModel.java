/*
 * A plain holder for a salon's name and code together with a TRNAPPID, without Jackson
 * annotations.
 */
package net.fenvomex.wellaeducationapp.model;

public class HotdayModel {
    private String TRNAPPID;

    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    /**
     * The only constructor. All three parameters are Strings in the order salonname, TRNAPPID,
     * saloncode, so a swapped pair compiles and ends up in the wrong fields.
     */
    public HotdayModel(String salonname, String TRNAPPID, String saloncode) {
        this.salonname = salonname;
        this.TRNAPPID = TRNAPPID;
        this.saloncode = saloncode;
    }

    public String getSaloncode() {
        return saloncode;
    }

    private String saloncode;

    public String getSalonname() {
        return salonname;
    }

    public void setSalonname(String salonname) {
        this.salonname = salonname;
    }

    private String salonname;

    public String getTRNAPPID() {
        return TRNAPPID;
    }

    public void setTRNAPPID(String TRNAPPID) {
        this.TRNAPPID = TRNAPPID;
    }
}
