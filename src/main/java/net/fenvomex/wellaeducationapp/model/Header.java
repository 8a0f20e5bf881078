/*
 * Holds twelve string values in an upper-case JSON shape. The keys, mostly upper case plus Lat and
 * Long, are bound by @JsonProperty, while the Java accessors use camel-case names. There is no
 * side map, so unknown keys are not collected here. All values, including coordinates and dates,
 * are plain strings passed through unchanged, and null ones are left out on output.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * With no any-setter, a payload key not listed here is handled by the mapper's unknown-property
 * setting. By Jackson's default, that raises an error during reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TRNAPPID",
        "TRAININGTYPE",
        "TRAININGCODE",
        "TRAINERCODE",
        "SITECODE",
        "SELLERCODE",
        "Lat",
        "Long",
        "TRAININGDATE",
        "REMARK",
        "ENDDATE",
        "SALONCODE"
})
public class Header {

    // The field and both accessors carry the same key, and that is what ties the upper-case field
    // to getTrnappid and setTrnappid as one property. Without the annotation on the accessors,
    // Jackson could derive a separate lower-case property from the getter and write the value
    // twice.
    @JsonProperty("TRNAPPID")
    private String TRNAPPID;
    @JsonProperty("TRAININGTYPE")
    private String TRAININGTYPE;
    @JsonProperty("TRAININGCODE")
    private String TRAININGCODE;
    @JsonProperty("TRAINERCODE")
    private String TRAINERCODE;
    @JsonProperty("SITECODE")
    private String SITECODE;
    @JsonProperty("SELLERCODE")
    private String SELLERCODE;
    @JsonProperty("Lat")
    private String Lat;
    // A field named Long obscures the simple type name java.lang.Long inside this class. An
    // expression such as Long.parseLong here would resolve against this String field and not
    // compile, so the fully qualified name is needed. The setter parameter is named _long because
    // long is a keyword.
    @JsonProperty("Long")
    private String Long;
    @JsonProperty("TRAININGDATE")
    private String TRAININGDATE;
    @JsonProperty("REMARK")
    private String REMARK;
    @JsonProperty("ENDDATE")
    private String ENDDATE;
    @JsonProperty("SALONCODE")
    private String SALONCODE;

    @JsonProperty("TRNAPPID")
    public String getTrnappid() {
        return TRNAPPID;
    }

    @JsonProperty("TRNAPPID")
    public void setTrnappid(String trnappid) {
        this.TRNAPPID = trnappid;
    }

    @JsonProperty("TRAININGTYPE")
    public String getTrainingtype() {
        return TRAININGTYPE;
    }

    @JsonProperty("TRAININGTYPE")
    public void setTrainingtype(String trainingtype) {
        this.TRAININGTYPE = trainingtype;
    }

    @JsonProperty("TRAININGCODE")
    public String getTrainingcode() {
        return TRAININGCODE;
    }

    @JsonProperty("TRAININGCODE")
    public void setTrainingcode(String trainingcode) {
        this.TRAININGCODE = trainingcode;
    }

    @JsonProperty("TRAINERCODE")
    public String getTrainercode() {
        return TRAINERCODE;
    }

    @JsonProperty("TRAINERCODE")
    public void setTrainercode(String trainercode) {
        this.TRAINERCODE = trainercode;
    }

    @JsonProperty("SITECODE")
    public String getSitecode() {
        return SITECODE;
    }

    @JsonProperty("SITECODE")
    public void setSitecode(String sitecode) {
        this.SITECODE = sitecode;
    }

    @JsonProperty("SELLERCODE")
    public String getSellercode() {
        return SELLERCODE;
    }

    @JsonProperty("SELLERCODE")
    public void setSellercode(String sellercode) {
        this.SELLERCODE = sellercode;
    }

    @JsonProperty("Lat")
    public String getLat() {
        return Lat;
    }

    @JsonProperty("Lat")
    public void setLat(String lat) {
        this.Lat = lat;
    }

    @JsonProperty("Long")
    public String getLong() {
        return Long;
    }

    @JsonProperty("Long")
    public void setLong(String _long) {
        this.Long = _long;
    }

    @JsonProperty("TRAININGDATE")
    public String getTrainingdate() {
        return TRAININGDATE;
    }

    @JsonProperty("TRAININGDATE")
    public void setTrainingdate(String trainingdate) {
        this.TRAININGDATE = trainingdate;
    }

    @JsonProperty("REMARK")
    public String getRemark() {
        return REMARK;
    }

    @JsonProperty("REMARK")
    public void setRemark(String remark) {
        this.REMARK = remark;
    }

    @JsonProperty("ENDDATE")
    public String getEnddate() {
        return ENDDATE;
    }

    @JsonProperty("ENDDATE")
    public void setEnddate(String enddate) {
        this.ENDDATE = enddate;
    }

    @JsonProperty("SALONCODE")
    public String getSaloncode() {
        return SALONCODE;
    }

    @JsonProperty("SALONCODE")
    public void setSaloncode(String saloncode) {
        this.SALONCODE = saloncode;
    }

}
