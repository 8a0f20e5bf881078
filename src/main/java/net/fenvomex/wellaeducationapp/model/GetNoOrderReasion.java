/*
 * Carries one no-order reason record between JSON and Java through Jackson. The six named keys
 * bind to fields through @JsonProperty on the fields and the accessors. Any other key is caught by
 * the any-setter into additionalProperties and written back as a top-level key by the any-getter,
 * so a read and a write keep it.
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
 * Null fields are left out on write, and the remaining named keys follow the listed order,
 * starting with "recid".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "recid",
    "reasoncode",
    "reasondescription",
    "createdtransactionid",
    "modifiedtransactionid",
    "isblock"
})
public class GetNoOrderReasion {

    // The id fields use boxed Integer, so a missing key stays null rather than 0, and with
    // NON_NULL it is then omitted from the output.
    @JsonProperty("recid")
    private Integer recid;
    @JsonProperty("reasoncode")
    private String reasoncode;
    @JsonProperty("reasondescription")
    private String reasondescription;
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    // This is a boxed Boolean, so three states are possible. An absent key gives null, which
    // NON_NULL drops on write, while an explicit false is kept and written as false.
    @JsonProperty("isblock")
    private Boolean isblock;
    // @JsonIgnore keeps this map from appearing as its own property. Its contents are written only
    // through getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("recid")
    public Integer getRecid() {
        return recid;
    }

    @JsonProperty("recid")
    public void setRecid(Integer recid) {
        this.recid = recid;
    }

    @JsonProperty("reasoncode")
    public String getReasoncode() {
        return reasoncode;
    }

    @JsonProperty("reasoncode")
    public void setReasoncode(String reasoncode) {
        this.reasoncode = reasoncode;
    }

    @JsonProperty("reasondescription")
    public String getReasondescription() {
        return reasondescription;
    }

    @JsonProperty("reasondescription")
    public void setReasondescription(String reasondescription) {
        this.reasondescription = reasondescription;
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

    @JsonProperty("isblock")
    public Boolean getIsblock() {
        return isblock;
    }

    @JsonProperty("isblock")
    public void setIsblock(Boolean isblock) {
        this.isblock = isblock;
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
