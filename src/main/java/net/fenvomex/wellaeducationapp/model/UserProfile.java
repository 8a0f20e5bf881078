/*
 * Holds one trainer profile record, all kept as text. It covers region, zone and site, trainer
 * code and name, expertise code and name, and contact details. It also has the blocked flag, level
 * code and name, joining date and designation. The class has no setters, so Jackson fills the
 * annotated private fields directly and collects unmatched keys through the any-setter. The
 * getters carry the same @JsonProperty names, so a written-out copy uses the server's keys in
 * @JsonPropertyOrder sequence and omits null fields.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Trainer profile row from UserProfile; each key is copied into the UserProfile table column of the same name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "regionname",
        "zonecode",
        "sitecode",
        "sitename",
        "trainercode",
        "trainername",
        "expertise",
        "expertisename",
        "address",
        "contactno",
        "email",
        "isblocked",
        "levelcode",
        "levelname",
        "doj",
        "designation"
})
public class UserProfile {

    @JsonProperty("regionname")
    private String regionname;
    @JsonProperty("zonecode")
    private String zonecode;
    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("sitename")
    private String sitename;
    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("trainername")
    private String trainername;
    // expertise and expertisename, like levelcode and levelname, are separate fields; nothing here
    // checks that a code matches its name.
    @JsonProperty("expertise")
    private String expertise;
    @JsonProperty("expertisename")
    private String expertisename;
    @JsonProperty("address")
    private String address;
    @JsonProperty("contactno")
    private String contactno;
    @JsonProperty("email")
    private String email;
    // isblocked is text here, unlike the int blocked in Login. A number sent by the server is kept
    // as its string form and is not range-checked.
    @JsonProperty("isblocked")
    private String isblocked;
    @JsonProperty("levelcode")
    private String levelcode;
    @JsonProperty("levelname")
    private String levelname;
    // doj is stored unparsed, so any date format passes through unchanged.
    @JsonProperty("doj")
    private String doj;
    @JsonProperty("designation")
    private String designation;
    // Unknown keys are collected here instead of failing the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("regionname")
    public String getRegionname() {
        return regionname;
    }

    @JsonProperty("zonecode")
    public String getZonecode() {
        return zonecode;
    }

    @JsonProperty("sitecode")
    public String getSitecode() {
        return sitecode;
    }

    @JsonProperty("sitename")
    public String getSitename() {
        return sitename;
    }

    @JsonProperty("trainercode")
    public String getTrainercode() {
        return trainercode;
    }

    @JsonProperty("trainername")
    public String getTrainername() {
        return trainername;
    }

    @JsonProperty("expertise")
    public String getExpertise() {
        return expertise;
    }

    @JsonProperty("expertisename")
    public String getExpertisename() {
        return expertisename;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("contactno")
    public String getContactno() {
        return contactno;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("isblocked")
    public String getIsblocked() {
        return isblocked;
    }

    @JsonProperty("levelcode")
    public String getLevelcode() {
        return levelcode;
    }

    @JsonProperty("levelname")
    public String getLevelname() {
        return levelname;
    }

    @JsonProperty("doj")
    public String getDoj() {
        return doj;
    }

    @JsonProperty("designation")
    public String getDesignation() {
        return designation;
    }

    // Keys match case-sensitively, so a differently cased key such as TrainerCode lands here
    // rather than in trainercode. A repeated key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
