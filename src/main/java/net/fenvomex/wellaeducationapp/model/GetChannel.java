/*
 * Binds a JSON object holding a channel type and a bill count. Any other keys are collected in a
 * map and written back as top-level keys, and nulls are skipped on output.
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
        "channeL_TYPE",
        "nO_BILLS"
})
public class GetChannel {

    @JsonProperty("channeL_TYPE")
    private String channeLTYPE;
    // Stored as Double, so an input integer such as 12 is read as 12.0 and written back in decimal
    // form.
    @JsonProperty("nO_BILLS")
    private Double nOBILLS;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("channeL_TYPE")
    public String getChanneLTYPE() {
        return channeLTYPE;
    }

    @JsonProperty("channeL_TYPE")
    public void setChanneLTYPE(String channeLTYPE) {
        this.channeLTYPE = channeLTYPE;
    }

    @JsonProperty("nO_BILLS")
    public Double getNOBILLS() {
        return nOBILLS;
    }

    @JsonProperty("nO_BILLS")
    public void setNOBILLS(Double nOBILLS) {
        this.nOBILLS = nOBILLS;
    }

    // Returns the live map rather than a copy, so changes made through it appear in the next
    // write.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unlisted key goes into the map as Jackson meets it, and for a repeated key only the
    // last value is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
