/*
 * Plain holder for one training row: subject name, noofpart, colour code and TRNAPPID, all strings
 * stored without checks and changeable through setters after construction.
 */
package net.fenvomex.wellaeducationapp.model;

public class AddTrainingModel {

    private String noofpart;
    private String subjectname;

    private String colorcode;
    private String TRNAPPID;

    public String getTRNAPPID(){return TRNAPPID;}
    public void setTRNAPPID(String value){this.TRNAPPID=value;}

    public String getColorcode() {
        return colorcode;
    }
    public void setColorcode(String colorcode) {
        this.colorcode = colorcode;
    }

    /**
     * Arguments run subject, noofpart, colour, TRNAPPID; this is the only constructor, so every
     * instance starts with all four supplied.
     */
    public AddTrainingModel(String subjectname,String noofpart,String colorcode,String TRNAPPID)
    {
        this.subjectname=subjectname;
        this.noofpart=noofpart;
        this.colorcode=colorcode;
        this.TRNAPPID=TRNAPPID;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getNoofpart() {
        return noofpart;
    }

    public void setNoofpart(String noofpart) {
        this.noofpart = noofpart;
    }
}
