/*
 * A plain Jackson data holder for one training record: a header with ids, codes, location, dates
 * and remarks, plus an optional list of TrainingDataModelLine entries under "lines". Jackson fills
 * the fields through the annotated setters when reading JSON, and reads them back through the
 * getters when writing. JSON keys with no matching field are not dropped: the any-setter stores
 * them in additionalProperties, and the any-getter writes them out again. The class has no
 * validation or derived values, so every field holds exactly what a caller or the JSON supplied.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL leaves any null field out of the written JSON. Since every field is a boxed or
 * reference type, an unset field is not written as null; the key is simply missing. The property
 * order fixes the sequence of the declared keys in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "trnappid",
    "trainingtype",
    "trainingcode",
    "trainingdoc",
    "trainercode",
    "sitecode",
    "sellercode",
    "lat",
    "saloncode",
    "long",
    "trainingdate",
    "workshopdaY2DATE",
    "workshopdaY3DATE",
    "remarks",
    "ismultidayworkshop",
    "lines"
})
public class TrainingDataModelHeader {

    @JsonProperty("trnappid")
    private String trnappid;
    @JsonProperty("trainingtype")
    private String trainingtype;
    @JsonProperty("trainingcode")
    private String trainingcode;
    @JsonProperty("trainingdoc")
    private String trainingdoc;
    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("sellercode")
    private String sellercode;
    // lat is a boxed Double, so a missing coordinate stays null and is left out of the output
    // rather than written as 0.0.
    @JsonProperty("lat")
    private Double lat;
    @JsonProperty("saloncode")
    private String saloncode;
    // The JSON key is "long", which is a Java keyword, so the field is named _long and the
    // accessors getLong/setLong carry the "long" key through their annotations.
    @JsonProperty("long")
    private Double _long;
    @JsonProperty("trainingdate")
    private String trainingdate;
    // Jackson matches these keys case-sensitively by default, so incoming JSON must spell them
    // exactly as "workshopdaY2DATE" and "workshopdaY3DATE". The dates are kept as raw strings with
    // no parsing.
    @JsonProperty("workshopdaY2DATE")
    private String workshopdaY2DATE;
    @JsonProperty("workshopdaY3DATE")
    private String workshopdaY3DATE;
    @JsonProperty("remarks")
    private String remarks;
    // In this class the flag is an Integer, while TrainingDetailModel declares the same key as a
    // Boolean. A value copied between the two classes needs an explicit conversion.
    @JsonProperty("ismultidayworkshop")
    private Integer ismultidayworkshop;
    // lines starts as null, so a header with no lines set writes no "lines" key at all. An empty
    // list would be written as an empty array instead.
    @JsonProperty("lines")
    private List<TrainingDataModelLine> lines = null;
    // @JsonIgnore keeps this map from appearing as a nested "additionalProperties" key. Its
    // entries reach JSON only through the any-getter below.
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

    @JsonProperty("trainingdoc")
    public String getTrainingdoc() {
        return trainingdoc;
    }

    @JsonProperty("trainingdoc")
    public void setTrainingdoc(String trainingdoc) {
        this.trainingdoc = trainingdoc;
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

    @JsonProperty("lat")
    public Double getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(Double lat) {
        this.lat = lat;
    }

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    @JsonProperty("long")
    public Double getLong() {
        return _long;
    }

    @JsonProperty("long")
    public void setLong(Double _long) {
        this._long = _long;
    }

    @JsonProperty("trainingdate")
    public String getTrainingdate() {
        return trainingdate;
    }

    @JsonProperty("trainingdate")
    public void setTrainingdate(String trainingdate) {
        this.trainingdate = trainingdate;
    }

    @JsonProperty("workshopdaY2DATE")
    public String getWorkshopdaY2DATE() {
        return workshopdaY2DATE;
    }

    @JsonProperty("workshopdaY2DATE")
    public void setWorkshopdaY2DATE(String workshopdaY2DATE) {
        this.workshopdaY2DATE = workshopdaY2DATE;
    }

    @JsonProperty("workshopdaY3DATE")
    public String getWorkshopdaY3DATE() {
        return workshopdaY3DATE;
    }

    @JsonProperty("workshopdaY3DATE")
    public void setWorkshopdaY3DATE(String workshopdaY3DATE) {
        this.workshopdaY3DATE = workshopdaY3DATE;
    }

    @JsonProperty("remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("ismultidayworkshop")
    public Integer getIsmultidayworkshop() {
        return ismultidayworkshop;
    }

    @JsonProperty("ismultidayworkshop")
    public void setIsmultidayworkshop(Integer ismultidayworkshop) {
        this.ismultidayworkshop = ismultidayworkshop;
    }

    @JsonProperty("lines")
    public List<TrainingDataModelLine> getLines() {
        return lines;
    }

    @JsonProperty("lines")
    public void setLines(List<TrainingDataModelLine> lines) {
        this.lines = lines;
    }

    // Returns the live map, not a copy, so callers that change it change what is serialized.
    // Jackson writes each entry as a top-level key alongside the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each incoming key that has no declared property. A repeated key
    // replaces the earlier value, because HashMap.put keeps only the last one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
