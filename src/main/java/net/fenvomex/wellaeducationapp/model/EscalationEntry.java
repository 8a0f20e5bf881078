/*
 * Maps one EscalationEntry between JSON and Java with Jackson. Each known key binds to a private
 * String field through matching annotations on the field and its accessors. Unknown keys go to a
 * catch-all map that is written back on output. When writing, null fields are dropped and the
 * order list fixes where the listed keys appear.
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
 * "remark" is missing from this list, so Jackson writes it after the seven listed keys rather than
 * in a fixed slot.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "escalationid",
        "reasoncode",
        "customercode",
        "siteid",
        "submittime",
        "status"
})
public class EscalationEntry {

    @JsonProperty("escalationid")
    private String escalationid;
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("customercode")
    private String customercode;
    @JsonProperty("reasoncode")
    private String reasoncode;
    @JsonProperty("siteid")
    private String siteid;
    // status and submittime are raw strings; no allowed values or time format are enforced here.
    @JsonProperty("status")
    private String status;
    @JsonProperty("submittime")
    private String submittime;
    // remark is bound like the other fields, and a null remark is omitted from output.
    @JsonProperty("remark")
    private String remark;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public EscalationEntry() {
    }

    // The parameter order (escalationid, dataareaid, reasoncode, customercode, ...) differs from
    // both the field order and the JSON order. All eight are Strings, so a swapped pair compiles
    // cleanly but stores the wrong values.
    public EscalationEntry(String escalationid, String dataareaid, String reasoncode, String customercode, String siteid, String submittime, String status, String remark) {
        super();
        this.escalationid = escalationid;
        this.dataareaid = dataareaid;
        this.customercode = customercode;
        this.reasoncode = reasoncode;
        this.siteid = siteid;
        this.status = status;
        this.submittime = submittime;
        this.remark = remark;
    }

    @JsonProperty("remark")
    public String getRemark() {
        return remark;
    }

    @JsonProperty("remark")
    public void setRemark(String remark) {
        this.remark = remark;
    }


    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("escalationid")
    public String getEscalationid() {
        return escalationid;
    }

    @JsonProperty("escalationid")
    public void setEscalationid(String escalationid) {
        this.escalationid = escalationid;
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

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    // Returns the live map, so a caller's changes to it appear in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites its earlier value through HashMap.put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
