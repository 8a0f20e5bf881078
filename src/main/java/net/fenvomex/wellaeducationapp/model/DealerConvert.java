/*
 * Holds one dealer-conversion record that Jackson maps to and from JSON under twelve fixed keys,
 * written in the listed order with null values left out. Any other keys are collected into a map
 * on reading and written back out at top level, so they survive a round trip. The seven-argument
 * constructor fills only part of the record. The remaining fields stay null until their setters or
 * Jackson fill them, and null fields are not written at all.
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
        "customercode",
        "submitdate",
        "status",
        "approvedby",
        "siteid",
        "expsale",
        "expdiscount",
        "usercode",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class DealerConvert {

    // Ignored as a regular property so its entries are written flat through the any-getter rather
    // than as a nested object. Starting as an empty HashMap keeps the any-setter from meeting
    // null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("dataareaid")
    private String dataareaid;
    // Not set by the seven-argument constructor, so a record built that way has no recid in its
    // JSON until setRecid is called.
    @JsonProperty("recid")
    private Integer recid;
    @JsonProperty("customercode")
    private String customercode;
    // The submit date is stored and sent as plain text. Its format is whatever the caller passes
    // in, and nothing here checks or converts it.
    @JsonProperty("submitdate")
    private String submitdate;
    // An Integer here, unlike the Boolean status in the type classes. A null status is omitted on
    // output instead of being sent as 0.
    @JsonProperty("status")
    private Integer status;
    @JsonProperty("approvedby")
    private String approvedby;
    @JsonProperty("siteid")
    private String siteid;
    // Doubles allow null, which keeps the key out of the JSON. A value set to 0.0 is written as a
    // number.
    @JsonProperty("expsale")
    private Double expsale;
    @JsonProperty("expdiscount")
    private Double expdiscount;
    @JsonProperty("usercode")
    private String usercode;
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;

    /**
     * No args constructor for use in serialization
     *
     */
    public DealerConvert() {
    }

    // Sets seven fields and leaves recid, approvedby, usercode and both transaction ids null.
    // Serializing the result writes only dataareaid, customercode, submitdate, status, siteid,
    // expsale and expdiscount, in that order from the property list, not in the parameter order
    // where submitdate comes last. Any null argument drops its key as well.
    public DealerConvert(String dataareaid, String customercode,Integer status, String siteid, Double expsale, Double expdiscount, String submitdate) {
        super();
        this.dataareaid = dataareaid;
        this.customercode = customercode;
        this.status = status;
        this.siteid = siteid;
        this.expsale = expsale;
        this.expdiscount = expdiscount;
        this.submitdate = submitdate;

    }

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

    @JsonProperty("customercode")
    public String getCustomercode() {
        return customercode;
    }

    @JsonProperty("customercode")
    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    @JsonProperty("submitdate")
    public String getSubmitdate() {
        return submitdate;
    }

    @JsonProperty("submitdate")
    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }

    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("approvedby")
    public String getApprovedby() {
        return approvedby;
    }

    @JsonProperty("approvedby")
    public void setApprovedby(String approvedby) {
        this.approvedby = approvedby;
    }

    @JsonProperty("siteid")
    public String getSiteid() {
        return siteid;
    }

    @JsonProperty("siteid")
    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @JsonProperty("expsale")
    public Double getExpsale() {
        return expsale;
    }

    @JsonProperty("expsale")
    public void setExpsale(Double expsale) {
        this.expsale = expsale;
    }

    @JsonProperty("expdiscount")
    public Double getExpdiscount() {
        return expdiscount;
    }

    @JsonProperty("expdiscount")
    public void setExpdiscount(Double expdiscount) {
        this.expdiscount = expdiscount;
    }

    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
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

    // Returns the live map, not a copy, so changes made through it show up in the next serialized
    // output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A second value for the same unknown key overwrites the first, because HashMap.put replaces
    // existing entries.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
