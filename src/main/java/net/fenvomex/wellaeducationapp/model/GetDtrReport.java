/*
 * Holds one report row about a salon, a training and a stylist, for Jackson to read from JSON or
 * write to JSON. Each named key is bound to its field by @JsonProperty on the field and on both
 * accessors. Any key the class does not name goes through the any-setter into a map, and the
 * any-getter writes it back out, so a read followed by a write keeps unknown keys. Fields start as
 * null and stay null when their key is absent.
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
 * Null fields are left out on write, and the named keys are written in the listed order. For
 * example, a report read from JSON that has no "stylist" key keeps stylist null and is written
 * back without a "stylist" key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "saloncode",
    "trainingdoc",
    "date",
    "training",
    "trainingtype",
    "salon",
    "stylist",
    "stylistmobileno",
    "stylistname"
})
public class GetDtrReport {

    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("trainingdoc")
    private String trainingdoc;
    @JsonProperty("date")
    private String date;
    @JsonProperty("training")
    private String training;
    @JsonProperty("trainingtype")
    private String trainingtype;
    @JsonProperty("salon")
    private String salon;
    // This is a boxed Integer, so an absent key leaves it null rather than 0. A non-numeric value
    // under this key makes the Jackson read fail rather than going into additionalProperties,
    // because only keys the class does not name reach the any-setter.
    @JsonProperty("stylist")
    private Integer stylist;
    @JsonProperty("stylistmobileno")
    private String stylistmobileno;
    @JsonProperty("stylistname")
    private String stylistname;
    // @JsonIgnore stops this map being written as a nested "additionalProperties" object. Its
    // entries reach JSON only through the any-getter below, as top-level keys beside the named
    // ones.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    @JsonProperty("trainingdoc")
    public String getTrainingdoc() {
        return trainingdoc;
    }

    @JsonProperty("trainingdoc")
    public void setTrainingdoc(String trainingdoc) {
        this.trainingdoc = trainingdoc;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("training")
    public String getTraining() {
        return training;
    }

    @JsonProperty("training")
    public void setTraining(String training) {
        this.training = training;
    }

    @JsonProperty("trainingtype")
    public String getTrainingtype() {
        return trainingtype;
    }

    @JsonProperty("trainingtype")
    public void setTrainingtype(String trainingtype) {
        this.trainingtype = trainingtype;
    }

    @JsonProperty("salon")
    public String getSalon() {
        return salon;
    }

    @JsonProperty("salon")
    public void setSalon(String salon) {
        this.salon = salon;
    }

    @JsonProperty("stylist")
    public Integer getStylist() {
        return stylist;
    }

    @JsonProperty("stylist")
    public void setStylist(Integer stylist) {
        this.stylist = stylist;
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

    // Returns the live map, not a copy, so entries a caller adds here are written as extra keys on
    // the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the earlier value, so the last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
