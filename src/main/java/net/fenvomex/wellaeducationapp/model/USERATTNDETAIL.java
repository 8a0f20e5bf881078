/*
 * A Jackson data holder for one attendance entry for a user. It covers an id and description,
 * start and end times with their coordinates, and an hours value. The class only carries values:
 * it does not work out hours from the start and end times, and it does not check that end comes
 * after start. Unknown JSON keys are kept in additionalProperties through the any-setter and
 * written back out by the any-getter, and NON_NULL leaves unset fields out of the output.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "usercode",
    "attndate",
    "attnid",
    "attndesc",
    "starttime",
    "startlat",
    "startlong",
    "endtime",
    "endlat",
    "endlong",
    "hours"
})
public class USERATTNDETAIL {

    @JsonProperty("usercode")
    private String usercode;
    @JsonProperty("attndate")
    private String attndate;
    // attnid is numeric, unlike the string codes, so a non-numeric JSON value for it cannot be
    // mapped to this Integer.
    @JsonProperty("attnid")
    private Integer attnid;
    @JsonProperty("attndesc")
    private String attndesc;
    // Both times are held as raw strings, so their format is whatever the JSON carried, and they
    // are not parsed or compared here.
    @JsonProperty("starttime")
    private String starttime;
    // All four coordinates are boxed Doubles, so a missing start or end position stays null and is
    // omitted from the output rather than written as zero.
    @JsonProperty("startlat")
    private Double startlat;
    @JsonProperty("startlong")
    private Double startlong;
    @JsonProperty("endtime")
    private String endtime;
    @JsonProperty("endlat")
    private Double endlat;
    @JsonProperty("endlong")
    private Double endlong;
    // hours is a String, not a number, so summing or comparing hours needs the caller to parse it.
    @JsonProperty("hours")
    private String hours;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    @JsonProperty("attndate")
    public String getAttndate() {
        return attndate;
    }

    @JsonProperty("attndate")
    public void setAttndate(String attndate) {
        this.attndate = attndate;
    }

    @JsonProperty("attnid")
    public Integer getAttnid() {
        return attnid;
    }

    @JsonProperty("attnid")
    public void setAttnid(Integer attnid) {
        this.attnid = attnid;
    }

    @JsonProperty("attndesc")
    public String getAttndesc() {
        return attndesc;
    }

    @JsonProperty("attndesc")
    public void setAttndesc(String attndesc) {
        this.attndesc = attndesc;
    }

    @JsonProperty("starttime")
    public String getStarttime() {
        return starttime;
    }

    @JsonProperty("starttime")
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    @JsonProperty("startlat")
    public Double getStartlat() {
        return startlat;
    }

    @JsonProperty("startlat")
    public void setStartlat(Double startlat) {
        this.startlat = startlat;
    }

    @JsonProperty("startlong")
    public Double getStartlong() {
        return startlong;
    }

    @JsonProperty("startlong")
    public void setStartlong(Double startlong) {
        this.startlong = startlong;
    }

    @JsonProperty("endtime")
    public String getEndtime() {
        return endtime;
    }

    @JsonProperty("endtime")
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    @JsonProperty("endlat")
    public Double getEndlat() {
        return endlat;
    }

    @JsonProperty("endlat")
    public void setEndlat(Double endlat) {
        this.endlat = endlat;
    }

    @JsonProperty("endlong")
    public Double getEndlong() {
        return endlong;
    }

    @JsonProperty("endlong")
    public void setEndlong(Double endlong) {
        this.endlong = endlong;
    }

    @JsonProperty("hours")
    public String getHours() {
        return hours;
    }

    @JsonProperty("hours")
    public void setHours(String hours) {
        this.hours = hours;
    }
    
    // Returns the live map, whose entries become extra top-level keys when this object is
    // serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson routes each undeclared key here, and a repeated key overwrites the earlier value in
    // the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
