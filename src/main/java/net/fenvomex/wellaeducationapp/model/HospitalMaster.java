/*
 * Carries one hospital record as JSON: code, name, contact numbers, email, address, pincode, city
 * and state ids, a blocked flag and the created and modified transaction ids. Jackson builds an
 * instance with the no-argument constructor and fills each declared key through its annotated
 * setter. Keys the class does not declare go through setAdditionalProperty into a side map, and on
 * output getAdditionalProperties writes them back as top-level keys next to the declared ones.
 * Declared properties are written in the fixed order listed in the class annotation, and any that
 * are null are left out.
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
 * With NON_NULL, a partial object, such as one with only hoscode and hosname set, serializes to
 * just those two keys in this order, not to explicit nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "type",
        "hoscode",
        "hosname",
        "mobileno",
        "alternateno",
        "emailid",
        "address",
        "pincode",
        "cityid",
        "stateid",
        "isblocked",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class HospitalMaster {
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("type")
    private Integer type;
    @JsonProperty("hoscode")
    private String hoscode;
    @JsonProperty("hosname")
    private String hosname;
    // Mobile, alternate number and pincode are held as text, so leading zeros and any formatting
    // in the received value survive unchanged.
    @JsonProperty("mobileno")
    private String mobileno;
    @JsonProperty("alternateno")
    private String alternateno;
    @JsonProperty("emailid")
    private String emailid;
    @JsonProperty("address")
    private String address;
    @JsonProperty("pincode")
    private String pincode;
    @JsonProperty("cityid")
    private String cityid;
    @JsonProperty("stateid")
    private String stateid;
    // Boxed Boolean with three states: null means not supplied and is omitted on output, while
    // false is written out explicitly.
    @JsonProperty("isblocked")
    private Boolean isblocked;
    // Both transaction ids are boxed Integers, so a missing value remains null instead of
    // defaulting to 0.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Jackson uses this constructor and then applies the annotated setters, since the full
    // constructor below carries no annotation that would tell Jackson to call it.
    public HospitalMaster() {
    }

    // Arguments follow the JSON order; seven neighbouring parameters share the String type
    // (mobileno through stateid), so swapping two of them compiles and silently stores values in
    // the wrong fields.
    public HospitalMaster(String dataareaid, Integer type, String hoscode, String hosname, String mobileno, String alternateno, String emailid, String address, String pincode, String cityid, String stateid, Boolean isblocked, Integer createdtransactionid, Integer modifiedtransactionid) {
        this.dataareaid = dataareaid;
        this.type = type;
        this.hoscode = hoscode;
        this.hosname = hosname;
        this.mobileno = mobileno;
        this.alternateno = alternateno;
        this.emailid = emailid;
        this.address = address;
        this.pincode = pincode;
        this.cityid = cityid;
        this.stateid = stateid;
        this.isblocked = isblocked;
        this.createdtransactionid = createdtransactionid;
        this.modifiedtransactionid = modifiedtransactionid;
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(Integer type) {
        this.type = type;
    }

    @JsonProperty("hoscode")
    public String getHoscode() {
        return hoscode;
    }

    @JsonProperty("hoscode")
    public void setHoscode(String hoscode) {
        this.hoscode = hoscode;
    }

    @JsonProperty("hosname")
    public String getHosname() {
        return hosname;
    }

    @JsonProperty("hosname")
    public void setHosname(String hosname) {
        this.hosname = hosname;
    }

    @JsonProperty("mobileno")
    public String getMobileno() {
        return mobileno;
    }

    @JsonProperty("mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    @JsonProperty("alternateno")
    public String getAlternateno() {
        return alternateno;
    }

    @JsonProperty("alternateno")
    public void setAlternateno(String alternateno) {
        this.alternateno = alternateno;
    }

    @JsonProperty("emailid")
    public String getEmailid() {
        return emailid;
    }

    @JsonProperty("emailid")
    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("pincode")
    public String getPincode() {
        return pincode;
    }

    @JsonProperty("pincode")
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @JsonProperty("cityid")
    public String getCityid() {
        return cityid;
    }

    @JsonProperty("cityid")
    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
    }

    @JsonProperty("createdtransactionid")
    public Integer getCreatedtransactionid() {
        return createdtransactionid;
    }

    @JsonProperty("createdtransactionid")
    public void setCreatedtransactionid(Integer createdtransactionid) {
        this.createdtransactionid = createdtransactionid;
    }

    @JsonProperty("modifiedtransactionid")
    public Integer getModifiedtransactionid() {
        return modifiedtransactionid;
    }

    @JsonProperty("modifiedtransactionid")
    public void setModifiedtransactionid(Integer modifiedtransactionid) {
        this.modifiedtransactionid = modifiedtransactionid;
    }


    // Returns the instance's own map, not a copy, so entries a caller adds here are written out as
    // extra top-level keys on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each incoming key that matches no declared property. The value
    // arrives as whatever Jackson built for it, such as a String, Number, Boolean, Map or List.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
