/*
 * Holds five strings that are filled only by the constructor and can be changed afterwards through
 * setters. There is no no-argument constructor and no checking, so nulls and empty strings are
 * stored as given.
 */
package net.fenvomex.wellaeducationapp.model;

public class VirtualUpdateModel {
    private String TRNAPPID;
    private String STYLISTNAME;
    private String STYLISTCODE;
    private String SALONCODE;
    private String TRAININGSUBJECT;

    /**
     * All five parameters are String, so the compiler cannot catch arguments passed in the wrong
     * order. Callers must follow the order TRNAPPID, STYLISTNAME, STYLISTCODE, SALONCODE,
     * TRAININGSUBJECT.
     */
    public VirtualUpdateModel(String TRNAPPID, String STYLISTNAME, String STYLISTCODE, String SALONCODE, String TRAININGSUBJECT) {
        this.TRNAPPID = TRNAPPID;
        this.STYLISTNAME = STYLISTNAME;
        this.STYLISTCODE = STYLISTCODE;
        this.SALONCODE = SALONCODE;
        this.TRAININGSUBJECT = TRAININGSUBJECT;
    }

    public String getTRNAPPID() {
        return TRNAPPID;
    }

    public void setTRNAPPID(String TRNAPPID) {
        this.TRNAPPID = TRNAPPID;
    }

    public String getSTYLISTNAME() {
        return STYLISTNAME;
    }

    public void setSTYLISTNAME(String STYLISTNAME) {
        this.STYLISTNAME = STYLISTNAME;
    }

    public String getSTYLISTCODE() {
        return STYLISTCODE;
    }

    public void setSTYLISTCODE(String STYLISTCODE) {
        this.STYLISTCODE = STYLISTCODE;
    }

    public String getSALONCODE() {
        return SALONCODE;
    }

    public void setSALONCODE(String SALONCODE) {
        this.SALONCODE = SALONCODE;
    }

    public String getTRAININGSUBJECT() {
        return TRAININGSUBJECT;
    }

    public void setTRAININGSUBJECT(String TRAININGSUBJECT) {
        this.TRAININGSUBJECT = TRAININGSUBJECT;
    }
}
