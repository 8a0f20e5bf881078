/*
 * Jackson-mapped attendance record holding dataareaid, usercode, attnid, attndate and a
 * latitude/longitude pair. Declared keys bind to the typed fields; any other key goes into
 * additionalProperties through the any-setter, and the any-getter writes those extras back out
 * beside the declared ones. Null fields are left out when serialising.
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
 * NON_NULL drops null properties from output, and the order list fixes the sequence of declared
 * keys in written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "usercode",
        "attnid",
        "attndate",
        "latitude",
        "longitude"
})
public class AttendanceGet {

    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("usercode")
    private String usercode;
    // Boxed types let a missing or null key stay null instead of defaulting to 0.
    @JsonProperty("attnid")
    private Integer attnid;
    // The date stays a string; it is not parsed here, so its format is whatever the JSON carried.
    @JsonProperty("attndate")
    private String attndate;
    @JsonProperty("latitude")
    private Double latitude;
    @JsonProperty("longitude")
    private Double longitude;
    // Kept out of normal mapping; collects keys with no declared field, iterated in no fixed
    // order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    @JsonProperty("attnid")
    public Integer getAttnid() {
        return attnid;
    }

    @JsonProperty("attnid")
    public void setAttnid(Integer attnid) {
        this.attnid = attnid;
    }

    @JsonProperty("attndate")
    public String getAttndate() {
        return attndate;
    }

    @JsonProperty("attndate")
    public void setAttndate(String attndate) {
        this.attndate = attndate;
    }

    @JsonProperty("latitude")
    public Double getLatitude() {
        return latitude;
    }

    @JsonProperty("latitude")
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public Double getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    // Returns the live map, not a copy, so changes made by callers show up in the next
    // serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
