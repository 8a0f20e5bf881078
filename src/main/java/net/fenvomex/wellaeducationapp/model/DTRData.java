/*
 * Holds one training entry whose seven text values are set only by the constructor and then only
 * read. There are no setters and all fields are private Strings, so an instance cannot change
 * after it is built.
 */
package net.fenvomex.wellaeducationapp.model;

public class DTRData {

    /**
     * Every value, including the date and the stylist count, is stored as text. Any parsing or
     * arithmetic is left to the caller.
     */
    private String tDate, trainingColor, type, salonName, stylistCount, trainingDoc,saloncode;

    public String gettDate() {
        return tDate;
    }

    public String getTrainingColor() {
        return trainingColor;
    }

    public String getType() {
        return type;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getsaloncode() {
        return saloncode;
    }

    public String getStylistCount() {
        return stylistCount;
    }

    public String getTrainingDoc() {
        return trainingDoc;
    }

    /**
     * All seven parameters are Strings, so passing two of them in the wrong order still compiles
     * and silently stores each value in the other's field. saloncode comes last here even though
     * it is not last among the getters.
     */
    public DTRData(String tDate, String trainingColor, String type, String salonName, String stylistCount, String trainingDoc,String saloncode) {
        this.tDate = tDate;
        this.trainingColor = trainingColor;
        this.type = type;
        this.salonName = salonName;
        this.stylistCount = stylistCount;
        this.trainingDoc = trainingDoc;
        this.saloncode = saloncode;
    }
}
