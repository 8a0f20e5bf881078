/*
 * ReasonMaster binds a five-key JSON record to fields through Jackson: two text ids, the remarks
 * and two integer transaction ids. They are written back in that declared order, and nulls are
 * skipped. Keys it does not declare are caught by the any-setter into a map and emitted again by
 * the any-getter, so a read-then-write round trip keeps them.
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
        "reasonid",
        "reasonremarks",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class ReasonMaster {

    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("reasonid")
    private String reasonid;
    @JsonProperty("reasonremarks")
    private String reasonremarks;
    // Integer wrappers let an absent transaction id stay null and be left out of output, where an
    // int would default to 0 and be written as 0.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    // Starts empty for each instance, so an object built in code without deserialization
    // serializes only its declared fields.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("reasonid")
    public String getReasonid() {
        return reasonid;
    }

    @JsonProperty("reasonid")
    public void setReasonid(String reasonid) {
        this.reasonid = reasonid;
    }

    @JsonProperty("reasonremarks")
    public String getReasonremarks() {
        return reasonremarks;
    }

    @JsonProperty("reasonremarks")
    public void setReasonremarks(String reasonremarks) {
        this.reasonremarks = reasonremarks;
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

    // Returns the live map rather than a copy; changes made through it alter what the next
    // serialization writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // With input {"reasonid":"R1","note":"x"}, reasonid is set through its setter and this stores
    // note→x, which is later written back beside the declared keys; a repeated unknown key keeps
    // only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
