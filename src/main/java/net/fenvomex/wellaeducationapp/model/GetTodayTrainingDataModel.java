/*
 * Holds one training record that Jackson reads from or writes to JSON. Sixteen named keys map to
 * typed fields through matching @JsonProperty names, and any other key goes into a side map that
 * is written back out beside them. Reading calls the setters. Writing calls the getters in the
 * declared property order, skips nulls, then adds the extra entries. No value is checked or
 * converted, so dates, codes and the mobile number stay plain strings exactly as received.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out any field whose value is null when writing JSON, so a record with only some
 * setters called gives a shorter object instead of keys set to null. The order list fixes only the
 * sequence of the named keys in output; reading accepts them in any order.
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
        "saloncode",
        "noofstylist",
        "noofmodel",
        "remarks",
        "stylistmobileno",
        "stylistname",
        "stylistcode"
})
public class GetTodayTrainingDataModel implements Serializable {

    // Java serialization checks this number when reading a stored instance back, and changing it
    // makes instances written before the change unreadable. Every value in the side map must
    // itself be serializable, or writing the object fails with NotSerializableException.
    private final static long serialVersionUID = 5182371635469278233L;
    @JsonProperty("trnappid")
    private String trnappid;
    @JsonProperty("trainingdoc")
    private String trainingdoc;
    @JsonProperty("trainingdate")
    private String trainingdate;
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
    @JsonProperty("saloncode")
    private String saloncode;
    // Boxed Integer, so a missing or null count stays null and is left out of the output, where a
    // primitive int would default to 0 and always be written. Callers that unbox a getter result
    // must handle null.
    @JsonProperty("noofstylist")
    private Integer noofstylist;
    @JsonProperty("noofmodel")
    private Integer noofmodel;
    @JsonProperty("remarks")
    private String remarks;
    @JsonProperty("stylistmobileno")
    private String stylistmobileno;
    @JsonProperty("stylistname")
    private String stylistname;
    @JsonProperty("stylistcode")
    private String stylistcode;
    // Ignored as a property so it is not written as a nested object under its own name. Its
    // entries are instead flattened into the top level through the any-getter below. A payload
    // with only known keys leaves it empty.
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

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    @JsonProperty("noofstylist")
    public Integer getNoofstylist() {
        return noofstylist;
    }

    @JsonProperty("noofstylist")
    public void setNoofstylist(Integer noofstylist) {
        this.noofstylist = noofstylist;
    }

    @JsonProperty("noofmodel")
    public Integer getNoofmodel() {
        return noofmodel;
    }

    @JsonProperty("noofmodel")
    public void setNoofmodel(Integer noofmodel) {
        this.noofmodel = noofmodel;
    }

    @JsonProperty("remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    @JsonProperty("stylistcode")
    public String getStylistcode() {
        return stylistcode;
    }

    @JsonProperty("stylistcode")
    public void setStylistcode(String stylistcode) {
        this.stylistcode = stylistcode;
    }

    // Returns the live map, not a copy, so a caller's changes to it alter what this object later
    // serializes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each incoming key that matches none of the named properties. A key
    // seen twice keeps only its last value, because HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
