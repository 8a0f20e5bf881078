/*
 * Maps one JSON record of a user's city entry to typed fields through Jackson. Unmatched keys go
 * into a side map that is written back alongside the fields, and null fields are left out on
 * output. Values are stored as received; the submit time stays a string and is never parsed.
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
        "dataareaid",
        "recid",
        "usercode",
        "cityid",
        "submittime",
        "isblocked"
})
public class GetUserCurrentCity {

    @JsonProperty("dataareaid")
    private String dataareaid;
    // An Integer, so a record without this key leaves it null. A JSON number beyond the int range
    // cannot be read into it.
    @JsonProperty("recid")
    private Integer recid;
    @JsonProperty("usercode")
    private String usercode;
    @JsonProperty("cityid")
    private String cityid;
    @JsonProperty("submittime")
    private String submittime;
    // Boxed Boolean with three states: true, false, or null when the key was absent or null.
    // Unboxing it directly, as in an if condition on the getter, throws NullPointerException in
    // the null case.
    @JsonProperty("isblocked")
    private Boolean isblocked;
    // Collects keys that the named fields do not match. When written, its entries are flattened
    // into the top level instead of nested under this field's name.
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

    @JsonProperty("recid")
    public Integer getRecid() {
        return recid;
    }

    @JsonProperty("recid")
    public void setRecid(Integer recid) {
        this.recid = recid;
    }

    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    @JsonProperty("cityid")
    public String getCityid() {
        return cityid;
    }

    @JsonProperty("cityid")
    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    @JsonProperty("submittime")
    public String getSubmittime() {
        return submittime;
    }

    @JsonProperty("submittime")
    public void setSubmittime(String submittime) {
        this.submittime = submittime;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
