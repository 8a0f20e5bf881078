/*
 * Plain holder for one salon row: code, name, activity subject, noofpart, colour code and
 * TRNAPPID, all stored as strings exactly as given, with no validation or conversion.
 */
package net.fenvomex.wellaeducationapp.model;

public class AddSalonModel {
    /**
     * The count is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String noofpart;
    private String activitysubject;

    private String colorcode;
    private String salonname;
    private String saloncode;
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
     * The argument order (code, name, subject, noofpart, colour, TRNAPPID) differs from the field
     * order, so positional calls must follow this list; there is no no-argument constructor.
     */
    public AddSalonModel(String saloncode,String salonname,String activitysubject,String noofpart,String colorcode,String TRNAPPID)
    {
        this.saloncode=saloncode;
        this.salonname=salonname;
        this.activitysubject=activitysubject;
        this.noofpart=noofpart;
        this.colorcode=colorcode;
        this.TRNAPPID=TRNAPPID;
    }

    public String getSaloncode(){return saloncode; }
    public void setSaloncode(String saloncode){this.saloncode=saloncode;}

    public String getSalonname(){return salonname; }
    public void setSalonname(String salonname){this.salonname=salonname;}

    public String getActivitysubject() {
        return activitysubject;
    }

    public void setActivitysubject(String activitysubject) {
        this.activitysubject = activitysubject;
    }

    public String getNoofpart() {
        return noofpart;
    }

    public void setNoofpart(String noofpart) {
        this.noofpart = noofpart;
    }
}
