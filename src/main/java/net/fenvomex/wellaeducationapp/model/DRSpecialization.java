/*
 * Holds one specialization entry that Jackson maps to and from JSON under seven fixed keys,
 * written in the listed order with null values left out. Keys outside those seven go into a map on
 * reading and are written back out at top level, so a round trip keeps them. There is no
 * constructor besides the implicit no-argument one, so Jackson fills the fields through the
 * annotated setters.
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
        "s.no",
        "typeid",
        "typedesc",
        "status",
        "isblocked",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class DRSpecialization {

    // "s.no" contains a dot and cannot be a Java identifier, so the annotations on the field and
    // its accessors bind it to sNo. Without them, Jackson would derive a different key from the
    // getSNo accessor name, and "s.no" in the input would land in the additional-properties map
    // instead.
    @JsonProperty("s.no")
    private Integer sNo;
    @JsonProperty("typeid")
    private String typeid;
    @JsonProperty("typedesc")
    private String typedesc;
    // status is a Boolean, while isblocked is kept as a String, so the two flags are typed
    // differently and must be read differently by callers. A null status is left out of the output
    // rather than written as false.
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("isblocked")
    private String isblocked;
    // The transaction ids are Integers, so a missing id stays null and is omitted on output
    // instead of appearing as 0.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    // Starts as an empty HashMap, so the any-setter never meets a null map. It is ignored as a
    // property so its entries go out flat rather than nested.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("s.no")
    public Integer getSNo() {
        return sNo;
    }

    @JsonProperty("s.no")
    public void setSNo(Integer sNo) {
        this.sNo = sNo;
    }

    @JsonProperty("typeid")
    public String getTypeid() {
        return typeid;
    }

    @JsonProperty("typeid")
    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    @JsonProperty("typedesc")
    public String getTypedesc() {
        return typedesc;
    }

    @JsonProperty("typedesc")
    public void setTypedesc(String typedesc) {
        this.typedesc = typedesc;
    }

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("isblocked")
    public String getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(String isblocked) {
        this.isblocked = isblocked;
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

    // Returns the live map rather than a copy, so changes made by callers are written on the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key keeps only its last value, because HashMap.put replaces the earlier
    // entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
