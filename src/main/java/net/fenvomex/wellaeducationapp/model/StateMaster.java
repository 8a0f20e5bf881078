/*
 * Maps one state record to and from JSON with Jackson, using a field, getter and setter that share
 * each @JsonProperty name. Null fields are omitted on write, the rest follow the
 * @JsonPropertyOrder list, and unknown keys are kept in a side map and written back after the
 * declared ones. No constructor is declared beyond the implicit no-argument one, so instances are
 * filled through the setters or by Jackson.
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
        "stateid",
        "statename",
        "gststatecode",
        "isunion",
        "createdtransactionid",
        "modifiedtransactionid",
})
public class StateMaster {

    // Fields are declared in alphabetical key order, but the output order comes from
    // @JsonPropertyOrder, so reordering these declarations does not change the JSON.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("gststatecode")
    private String gststatecode;
    // A boxed Boolean, so a missing isunion key leaves it null and omitted on write. Unboxing the
    // getter's result without a null check can throw NullPointerException.
    @JsonProperty("isunion")
    private Boolean isunion;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    @JsonProperty("stateid")
    private String stateid;
    @JsonProperty("statename")
    private String statename;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    @JsonProperty("statename")
    public String getStatename() {
        return statename;
    }

    @JsonProperty("statename")
    public void setStatename(String statename) {
        this.statename = statename;
    }

    @JsonProperty("gststatecode")
    public String getGststatecode() {
        return gststatecode;
    }

    @JsonProperty("gststatecode")
    public void setGststatecode(String gststatecode) {
        this.gststatecode = gststatecode;
    }

    @JsonProperty("isunion")
    public Boolean getIsunion() {
        return isunion;
    }

    @JsonProperty("isunion")
    public void setIsunion(Boolean isunion) {
        this.isunion = isunion;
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

    // Returns the internal map itself, not a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A later value for a repeated unknown key replaces the earlier one in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
