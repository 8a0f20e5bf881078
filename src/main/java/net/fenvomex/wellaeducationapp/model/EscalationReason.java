/*
 * Maps one EscalationReason between JSON and Java with Jackson. Each listed key binds to a private
 * field, and unrecognised keys are kept in a catch-all map that is written back out. No
 * constructor is declared, so Jackson and callers use the implicit no-argument one and fill values
 * through the setters.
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
    "recid",
    "reasoncode",
    "reasondescription",
    "createdtransactionid",
    "modifiedtransactionid",
    "isblock"
})
public class EscalationReason {

    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    // isblock is a String, not a Boolean, so the JSON's text is stored as is and no true/false
    // conversion happens here.
    @JsonProperty("isblock")
    private String isblock;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    @JsonProperty("reasoncode")
    private String reasoncode;
    @JsonProperty("reasondescription")
    private String reasondescription;
    // recid and the transaction ids are Integer wrappers, so an absent value stays null instead of
    // 0. Under NON_NULL it is then omitted from output.
    @JsonProperty("recid")
    private Integer recid;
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
    public String getIsblock() {
        return isblock;
    }

    @JsonProperty("isblock")
    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    // Returns the live map rather than a copy, so a caller's edits are serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
