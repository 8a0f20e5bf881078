/*
 * Binds one upper-case-keyed JSON row: transaction id, training date, stylist code, name and
 * mobile, salon code and remark. It has no catch-all map, so what happens to unknown keys depends
 * on the mapper's configuration.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops unset keys on output, and the ones that remain are written in the upper-case
 * order listed here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TRNAPPID",
        "TRAININGDATE",
        "STYLISTCODE",
        "STYLISTNAME",
        "STYLISTMOBILENO",
        "SALONCODE",
        "SALONREMARK"
})
public class Line {

    // The field and its accessors carry the same JsonProperty name, so Jackson treats them as one
    // property; without the annotation on the getter, getSaloncode would also produce a separate
    // lower-case "saloncode".
    @JsonProperty("SALONCODE")
    private String SALONCODE;
    @JsonProperty("SALONREMARK")
    private String SALONREMARK;
    @JsonProperty("STYLISTCODE")
    private String STYLISTCODE;
    @JsonProperty("STYLISTMOBILENO")
    private String STYLISTMOBILENO;
    @JsonProperty("STYLISTNAME")
    private String STYLISTNAME;
    // Kept as the raw string received; no date parsing or format check happens here.
    @JsonProperty("TRAININGDATE")
    private String TRAININGDATE;
    @JsonProperty("TRNAPPID")
    private String TRNAPPID;


    // The accessors use mixed-case names while the JSON key stays "TRNAPPID" because the
    // annotation overrides the name Jackson would otherwise derive from the method.
    @JsonProperty("TRNAPPID")
    public String getTrnappid() {
        return TRNAPPID;
    }

    @JsonProperty("TRNAPPID")
    public void setTrnappid(String trnappid) {
        this.TRNAPPID = trnappid;
    }

    @JsonProperty("TRAININGDATE")
    public String getTrainingdate() {
        return TRAININGDATE;
    }

    @JsonProperty("TRAININGDATE")
    public void setTrainingdate(String trainingdate) {
        this.TRAININGDATE = trainingdate;
    }

    @JsonProperty("STYLISTCODE")
    public String getStylistcode() {
        return STYLISTCODE;
    }

    @JsonProperty("STYLISTCODE")
    public void setStylistcode(String stylistcode) {
        this.STYLISTCODE = stylistcode;
    }
    @JsonProperty("STYLISTNAME")
    public String getStylistname() {
        return STYLISTNAME;
    }
    @JsonProperty("STYLISTNAME")
    public void setStylistname(String stylistname) {
        this.STYLISTNAME = stylistname;
    }
    @JsonProperty("STYLISTMOBILENO")
    public String getStylistmobileno() {
        return STYLISTMOBILENO;
    }

    @JsonProperty("STYLISTMOBILENO")
    public void setStylistmobileno(String stylistmobileno) {
        this.STYLISTMOBILENO = stylistmobileno;
    }

    @JsonProperty("SALONCODE")
    public String getSaloncode() {
        return SALONCODE;
    }

    @JsonProperty("SALONCODE")
    public void setSaloncode(String saloncode) {
        this.SALONCODE = saloncode;
    }

    @JsonProperty("SALONREMARK")
    public String getSalonremark() {
        return SALONREMARK;
    }

    @JsonProperty("SALONREMARK")
    public void setSalonremark(String salonremark) {
        this.SALONREMARK = salonremark;
    }


}
