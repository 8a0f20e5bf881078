/*
 * Carries one DoctorMaster record between JSON and Java as a plain Jackson bean. Each listed JSON
 * key binds to one private field through matching annotations on the field, getter and setter. On
 * reading, Jackson uses the no-argument constructor and fills the object through the setters,
 * sending any unrecognised key to the catch-all map. On writing, null fields are dropped, the
 * listed keys come out in the declared order, and catch-all entries are emitted again as extra
 * top-level keys. No accessor checks or converts a value.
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
 * Under NON_NULL a field left null, including any Boolean or Integer never set, is omitted rather
 * than written as null, so readers of the JSON must treat a missing key as unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "drcode",
        "drname",
        "mobileno",
        "alternateno",
        "emailid",
        "address",
        "pincode",
        "city",
        "stateid",
        "dob",
        "doa",
        "isblocked",
        "ispurchaseing",
        "ispriscription",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class DoctorMaster {

    // The key in each annotation, not the Java name, is what must match the JSON. Field, getter
    // and setter carry the same key, so changing it in one place without the other two would split
    // it into two properties.
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("drcode")
    private String drcode;
    @JsonProperty("drname")
    private String drname;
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
    @JsonProperty("city")
    private String city;
    @JsonProperty("stateid")
    private String stateid;
    // dob and doa are kept as raw strings; no date format is parsed or checked here, so any text
    // that arrives is passed on unchanged.
    @JsonProperty("dob")
    private String dob;
    @JsonProperty("doa")
    private String doa;
    // The three flags are Boolean wrappers and can be true, false or null. A null flag is left out
    // of the output, and unboxing it in Java code throws NullPointerException.
    @JsonProperty("isblocked")
    private Boolean isblocked;
    // The wire key is "ispurchaseing" while the field and accessors use ispurchasing. The
    // annotation decides the JSON name, so the key must stay as written to keep matching the JSON
    // and the property order list.
    @JsonProperty("ispurchaseing")
    private Boolean ispurchasing;
    @JsonProperty("ispriscription")
    private Boolean ispriscription;
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    // Holds every JSON key not mapped above; JsonIgnore keeps it out of normal mapping, so it is
    // reached only through the any-getter and any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public DoctorMaster() {
    }

    // Arguments are positional and mostly String, so swapping two of them still compiles but
    // stores the wrong values; the order follows the property order list.
    public DoctorMaster(String dataareaid, String drcode, String drname, String mobileno, String alternateno, String emailid, String address, String pincode, String city, String stateid, String dob, String doa, Boolean isblocked, Boolean ispurchasing, Boolean ispriscription, Integer createdtransactionid, Integer modifiedtransactionid) {
        super();
        this.dataareaid = dataareaid;
        this.drcode = drcode;
        this.drname = drname;
        this.mobileno = mobileno;
        this.alternateno = alternateno;
        this.emailid = emailid;
        this.address = address;
        this.pincode = pincode;
        this.city = city;
        this.stateid = stateid;
        this.dob = dob;
        this.doa = doa;
        this.isblocked = isblocked;
        this.ispurchasing = ispurchasing;
        this.ispriscription = ispriscription;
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

    @JsonProperty("drcode")
    public String getDrcode() {
        return drcode;
    }

    @JsonProperty("drcode")
    public void setDrcode(String drcode) {
        this.drcode = drcode;
    }

    @JsonProperty("drname")
    public String getDrname() {
        return drname;
    }

    @JsonProperty("drname")
    public void setDrname(String drname) {
        this.drname = drname;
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

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    @JsonProperty("dob")
    public String getDob() {
        return dob;
    }

    @JsonProperty("dob")
    public void setDob(String dob) {
        this.dob = dob;
    }

    @JsonProperty("doa")
    public String getDoa() {
        return doa;
    }

    @JsonProperty("doa")
    public void setDoa(String doa) {
        this.doa = doa;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
    }

    @JsonProperty("ispurchaseing")
    public Boolean getIspurchasing() {
        return ispurchasing;
    }

    @JsonProperty("ispurchaseing")
    public void setIspurchasing(Boolean ispurchasing) {
        this.ispurchasing = ispurchasing;
    }

    @JsonProperty("ispriscription")
    public Boolean getIspriscription() {
        return ispriscription;
    }

    @JsonProperty("ispriscription")
    public void setIspriscription(Boolean ispriscription) {
        this.ispriscription = ispriscription;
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

    // Returns the live map, not a copy, so entries a caller adds or removes change what is
    // serialized next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognised key; HashMap.put replaces an earlier value, so a
    // repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
