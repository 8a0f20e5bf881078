/*
 * A plain Jackson data holder for one line of a training record, the element type of
 * TrainingDataModelHeader's "lines" list. Many keys repeat the header's (trnappid, trainingdoc,
 * trainingdate, trainingtype, trainingcode, trainercode, sitecode, sellercode, saloncode), and the
 * line also adds stylist details, counts and a remark. Nothing here copies or checks values
 * against the header, so keeping them consistent is up to whoever builds the objects. Unknown JSON
 * keys are collected in additionalProperties through the any-setter and written back out by the
 * any-getter.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops unset fields from the output, and the listed order sets the sequence of the
 * declared keys. Keys captured in additionalProperties come after these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "trnappid",
    "trainingdoc",
    "trainingdate",
    "location",
    "trainingtype",
    "trainingcode",
    "trainercode",
    "sitecode",
    "sellercode",
    "noofstylist",
    "noofmodel",
    "remark",
    "stylistmobileno",
    "stylistname",
    "saloncode",
    "stylistcode"
})
public class TrainingDataModelLine {

    @JsonProperty("trnappid")
    private String trnappid;
    @JsonProperty("trainingdoc")
    private String trainingdoc;
    @JsonProperty("trainingdate")
    private String trainingdate;
    // The line stores its place as a free-text location string, while the header uses numeric
    // lat/long fields. No coordinates exist at the line level.
    @JsonProperty("location")
    private String location;
    @JsonProperty("trainingtype")
    private String trainingtype;
    @JsonProperty("trainingcode")
    private String trainingcode;
    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("sellercode")
    private String sellercode;
    // Both counts are held as Strings, not numbers, so any arithmetic or comparison on them needs
    // the caller to parse them. A non-numeric value is accepted here without complaint.
    @JsonProperty("noofstylist")
    private String noofstylist;
    @JsonProperty("noofmodel")
    private String noofmodel;
    // The key here is "remark" (singular), while the header uses "remarks". JSON for a line must
    // use this exact key, or the value lands in additionalProperties instead.
    @JsonProperty("remark")
    private String remark;
    // The mobile number is kept as text, so its digits are stored exactly as the string was sent,
    // with no numeric conversion.
    @JsonProperty("stylistmobileno")
    private String stylistmobileno;
    @JsonProperty("stylistname")
    private String stylistname;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("stylistcode")
    private String stylistcode;
    // Excluded from direct serialization by @JsonIgnore. It only holds keys that the any-setter
    // receives.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trnappid")
    public String getTrnappid() {
        return trnappid;
    }

    @JsonProperty("trnappid")
    public void setTrnappid(String trnappid) {
        this.trnappid = trnappid;
    }

    @JsonProperty("trainingdoc")
    public String getTrainingdoc() {
        return trainingdoc;
    }

    @JsonProperty("trainingdoc")
    public void setTrainingdoc(String trainingdoc) {
        this.trainingdoc = trainingdoc;
    }

    @JsonProperty("trainingdate")
    public String getTrainingdate() {
        return trainingdate;
    }

    @JsonProperty("trainingdate")
    public void setTrainingdate(String trainingdate) {
        this.trainingdate = trainingdate;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("trainingtype")
    public String getTrainingtype() {
        return trainingtype;
    }

    @JsonProperty("trainingtype")
    public void setTrainingtype(String trainingtype) {
        this.trainingtype = trainingtype;
    }

    @JsonProperty("trainingcode")
    public String getTrainingcode() {
        return trainingcode;
    }

    @JsonProperty("trainingcode")
    public void setTrainingcode(String trainingcode) {
        this.trainingcode = trainingcode;
    }

    @JsonProperty("trainercode")
    public String getTrainercode() {
        return trainercode;
    }

    @JsonProperty("trainercode")
    public void setTrainercode(String trainercode) {
        this.trainercode = trainercode;
    }

    @JsonProperty("sitecode")
    public String getSitecode() {
        return sitecode;
    }

    @JsonProperty("sitecode")
    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    @JsonProperty("sellercode")
    public String getSellercode() {
        return sellercode;
    }

    @JsonProperty("sellercode")
    public void setSellercode(String sellercode) {
        this.sellercode = sellercode;
    }

    @JsonProperty("noofstylist")
    public String getNoofstylist() {
        return noofstylist;
    }

    @JsonProperty("noofstylist")
    public void setNoofstylist(String noofstylist) {
        this.noofstylist = noofstylist;
    }

    @JsonProperty("noofmodel")
    public String getNoofmodel() {
        return noofmodel;
    }

    @JsonProperty("noofmodel")
    public void setNoofmodel(String noofmodel) {
        this.noofmodel = noofmodel;
    }

    @JsonProperty("remark")
    public String getRemark() {
        return remark;
    }

    @JsonProperty("remark")
    public void setRemark(String remark) {
        this.remark = remark;
    }

    @JsonProperty("stylistmobileno")
    public String getStylistmobileno() {
        return stylistmobileno;
    }

    @JsonProperty("stylistmobileno")
    public void setStylistmobileno(String stylistmobileno) {
        this.stylistmobileno = stylistmobileno;
    }

    @JsonProperty("stylistname")
    public String getStylistname() {
        return stylistname;
    }

    @JsonProperty("stylistname")
    public void setStylistname(String stylistname) {
        this.stylistname = stylistname;
    }

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    @JsonProperty("stylistcode")
    public String getStylistcode() {
        return stylistcode;
    }

    @JsonProperty("stylistcode")
    public void setStylistcode(String stylistcode) {
        this.stylistcode = stylistcode;
    }

    // Returns the live map itself. Its entries are written as extra top-level keys in this line's
    // JSON object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each key with no declared property. If a key repeats, the last value
    // wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
