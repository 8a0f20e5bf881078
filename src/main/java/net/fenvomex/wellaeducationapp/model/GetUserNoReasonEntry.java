/*
 * Represents one entry exchanged as JSON: seven string fields tied to fixed keys by @JsonProperty,
 * plus a side map that catches any other key on reading and writes it back out on writing. Every
 * field, including the submit time, is kept as raw text, and null fields are skipped on output.
 * Each setter only assigns, so to build an entry for output, call the setters for the keys that
 * should appear.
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
 * The property order only sets the sequence of keys in written JSON; reading accepts them in any
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "statusid",
        "reasoncode",
        "customercode",
        "siteid",
        "submittime",
        "remarks"
})
public class GetUserNoReasonEntry {

    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("statusid")
    private String statusid;
    @JsonProperty("reasoncode")
    private String reasoncode;
    @JsonProperty("customercode")
    private String customercode;
    @JsonProperty("siteid")
    private String siteid;
    @JsonProperty("submittime")
    private String submittime;
    @JsonProperty("remarks")
    private String remarks;
    // Ignored as a field so its contents appear as ordinary top-level keys instead of under its
    // own name. A repeated unknown key overwrites the earlier value, and the getter returns this
    // same map rather than a copy.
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

    @JsonProperty("statusid")
    public String getStatusid() {
        return statusid;
    }

    @JsonProperty("statusid")
    public void setStatusid(String statusid) {
        this.statusid = statusid;
    }

    @JsonProperty("reasoncode")
    public String getReasoncode() {
        return reasoncode;
    }

    @JsonProperty("reasoncode")
    public void setReasoncode(String reasoncode) {
        this.reasoncode = reasoncode;
    }

    @JsonProperty("customercode")
    public String getCustomercode() {
        return customercode;
    }

    @JsonProperty("customercode")
    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    @JsonProperty("siteid")
    public String getSiteid() {
        return siteid;
    }

    @JsonProperty("siteid")
    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @JsonProperty("submittime")
    public String getSubmittime() {
        return submittime;
    }

    @JsonProperty("submittime")
    public void setSubmittime(String submittime) {
        this.submittime = submittime;
    }

    @JsonProperty("remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
