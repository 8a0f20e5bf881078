/*
 * Holds one calendar-change record that Jackson reads from or writes to JSON, as thirteen text
 * properties. Their keys keep the wire format's mixed casing exactly, such as "changE_REQUESTED".
 * Each field, getter and setter repeats the same key, so the three resolve to one JSON property.
 * Without that, Jackson would derive a second name from the method, such as "changEREQUESTED".
 * Dates and codes stay as raw strings and are not parsed or checked.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null properties are left out of written JSON, so a record with only some setters called yields
 * an object with just those keys. The order annotation fixes the key sequence on output. There is
 * no catch-all map here, so with Jackson's default settings any input key not listed makes the
 * read fail.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "changE_REQUESTED",
        "traineR_CODE",
        "impacT_DATE",
        "datE_APPLIED",
        "neW_INSALON_1_SUBJECT",
        "neW_INSALON_2_SUBJECT",
        "shorT_DESC",
        "neW_SALONNAME1",
        "neW_SALONCODE1",
        "neW_SALONNAME2",
        "neW_SALONCODE2",
        "neW_ACTIVITY_SUBJECT"
})
public class GetCalenderPendingModel {

    // Jackson matches keys case-sensitively by default, so an input key "Date" would not land in
    // this field.
    @JsonProperty("date")
    private String date;
    @JsonProperty("changE_REQUESTED")
    private String changE_REQUESTED;
    @JsonProperty("traineR_CODE")
    private String traineR_CODE;
    @JsonProperty("impacT_DATE")
    private String impacT_DATE;
    // This key and "impacT_DATE" both hold dates as plain text, so comparing or sorting them as
    // dates needs parsing first.
    @JsonProperty("datE_APPLIED")
    private String datE_APPLIED;
    // The two in-salon subject keys differ only in their digit, as do the salon name and code
    // pairs below. Changing a digit in one annotation would move a value to the other slot without
    // any error.
    @JsonProperty("neW_INSALON_1_SUBJECT")
    private String neW_INSALON_1_SUBJECT;
    @JsonProperty("neW_INSALON_2_SUBJECT")
    private String neW_INSALON_2_SUBJECT;
    @JsonProperty("shorT_DESC")
    private String shorT_DESC;
    @JsonProperty("neW_SALONNAME1")
    private String neW_SALONNAME1;
    @JsonProperty("neW_SALONCODE1")
    private String neW_SALONCODE1;
    @JsonProperty("neW_SALONNAME2")
    private String neW_SALONNAME2;
    @JsonProperty("neW_SALONCODE2")
    private String neW_SALONCODE2;
    @JsonProperty("neW_ACTIVITY_SUBJECT")
    private String neW_ACTIVITY_SUBJECT;

    // Returns null until the setter runs or the key appears in the input, and a null is then
    // omitted when the object is written.
    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    // The method name drops the field's underscore, but the annotation pins the key to
    // "changE_REQUESTED". Renaming the method therefore leaves the wire format unchanged.
    @JsonProperty("changE_REQUESTED")
    public String getChangEREQUESTED() {
        return changE_REQUESTED;
    }

    @JsonProperty("changE_REQUESTED")
    public void setChangEREQUESTED(String changE_REQUESTED) {
        this.changE_REQUESTED = changE_REQUESTED;
    }

    @JsonProperty("traineR_CODE")
    public String getTraineRCODE() {
        return traineR_CODE;
    }

    @JsonProperty("traineR_CODE")
    public void setTraineRCODE(String traineR_CODE) {
        this.traineR_CODE = traineR_CODE;
    }

    @JsonProperty("impacT_DATE")
    public String getImpacTDATE() {
        return impacT_DATE;
    }

    @JsonProperty("impacT_DATE")
    public void setImpacTDATE(String impacT_DATE) {
        this.impacT_DATE = impacT_DATE;
    }

    @JsonProperty("datE_APPLIED")
    public String getDatEAPPLIED() {
        return datE_APPLIED;
    }

    @JsonProperty("datE_APPLIED")
    public void setDatEAPPLIED(String datE_APPLIED) {
        this.datE_APPLIED = datE_APPLIED;
    }

    @JsonProperty("neW_INSALON_1_SUBJECT")
    public String getNeWINSALON1SUBJECT() {
        return neW_INSALON_1_SUBJECT;
    }

    @JsonProperty("neW_INSALON_1_SUBJECT")
    public void setNeWINSALON1SUBJECT(String neW_INSALON_1_SUBJECT) {
        this.neW_INSALON_1_SUBJECT = neW_INSALON_1_SUBJECT;
    }

    @JsonProperty("neW_INSALON_2_SUBJECT")
    public String getNeWINSALON2SUBJECT() {
        return neW_INSALON_2_SUBJECT;
    }

    @JsonProperty("neW_INSALON_2_SUBJECT")
    public void setNeWINSALON2SUBJECT(String neW_INSALON_2_SUBJECT) {
        this.neW_INSALON_2_SUBJECT = neW_INSALON_2_SUBJECT;
    }

    @JsonProperty("shorT_DESC")
    public String getShorTDESC() {
        return shorT_DESC;
    }

    @JsonProperty("shorT_DESC")
    public void setShorTDESC(String shorT_DESC) {
        this.shorT_DESC = shorT_DESC;
    }

    @JsonProperty("neW_SALONNAME1")
    public String getNeWSALONNAME1() {
        return neW_SALONNAME1;
    }

    @JsonProperty("neW_SALONNAME1")
    public void setNeWSALONNAME1(String neW_SALONNAME1) {
        this.neW_SALONNAME1 = neW_SALONNAME1;
    }

    @JsonProperty("neW_SALONCODE1")
    public String getNeWSALONCODE1() {
        return neW_SALONCODE1;
    }

    @JsonProperty("neW_SALONCODE1")
    public void setNeWSALONCODE1(String neW_SALONCODE1) {
        this.neW_SALONCODE1 = neW_SALONCODE1;
    }

    @JsonProperty("neW_SALONNAME2")
    public String getNeWSALONNAME2() {
        return neW_SALONNAME2;
    }

    @JsonProperty("neW_SALONNAME2")
    public void setNeWSALONNAME2(String neW_SALONNAME2) {
        this.neW_SALONNAME2 = neW_SALONNAME2;
    }

    @JsonProperty("neW_SALONCODE2")
    public String getNeWSALONCODE2() {
        return neW_SALONCODE2;
    }

    @JsonProperty("neW_SALONCODE2")
    public void setNeWSALONCODE2(String neW_SALONCODE2) {
        this.neW_SALONCODE2 = neW_SALONCODE2;
    }

    @JsonProperty("neW_ACTIVITY_SUBJECT")
    public String getNeWACTIVITYSUBJECT() {
        return neW_ACTIVITY_SUBJECT;
    }

    // Passing null clears the value, and the class-level NON_NULL rule then drops this key from
    // written JSON.
    @JsonProperty("neW_ACTIVITY_SUBJECT")
    public void setNeWACTIVITYSUBJECT(String neW_ACTIVITY_SUBJECT) {
        this.neW_ACTIVITY_SUBJECT = neW_ACTIVITY_SUBJECT;
    }

}
