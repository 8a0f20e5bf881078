/*
 * Jackson-mapped city record with a string cityid and stateid, a city name and two Integer
 * transaction ids. Declared keys fill the typed fields; other keys land in additionalProperties
 * through the any-setter and are written back out by the any-getter, so unknown keys survive a
 * read followed by a write. Nulls are omitted when written.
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
        "cityid",
        "cityname",
        "stateid",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class CityMaster {

    // The ids are strings here, unlike the Integer city_Id in CityMasterModel, so the two classes
    // do not share a JSON shape.
    @JsonProperty("cityid")
    private String cityid;
    @JsonProperty("cityname")
    private String cityname;
    @JsonProperty("stateid")
    private String stateid;
    // Boxed so an absent key stays null rather than 0.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    // Skipped by normal mapping and filled only through setAdditionalProperty, where a later
    // duplicate key replaces an earlier one.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("cityid")
    public String getCityid() {
        return cityid;
    }

    @JsonProperty("cityid")
    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    @JsonProperty("cityname")
    public String getCityname() {
        return cityname;
    }

    @JsonProperty("cityname")
    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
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

    // Hands out the live map, so changes made by callers are serialised too.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
