/*
 * Maps one hospital-type row to and from JSON: typeid, typedesc, dataareaid, an isblocked flag and
 * the created and modified transaction ids. Jackson fills the declared keys through the annotated
 * setters after building the object with the implicit no-argument constructor. Undeclared keys are
 * collected into a side map and re-emitted on output, and null properties are skipped.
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
        "typeid",
        "typedesc",
        "isblocked",
        "createdtransactionid",
        "modifiedtransactionid"
})
public class HospitalType {
    // Fields are declared in a different order from the JSON; output order comes from the
    // JsonPropertyOrder list above, so rearranging these declarations changes nothing in the
    // output.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("dataareaid")
    private String dataareaid;
    // Boxed Boolean: null means the key was absent and it is omitted on output, while false is
    // written out.
    @JsonProperty("isblocked")
    private Boolean isblocked;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    @JsonProperty("typedesc")
    private String typedesc;
    @JsonProperty("typeid")
    private String typeid;
    // Ignored as a property itself; it holds only the keys that matched none of the declared
    // properties, and a repeated key overwrites the earlier value.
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

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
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


    // Hands back the live map rather than a copy, so changes made through it appear in later
    // serialized output as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
