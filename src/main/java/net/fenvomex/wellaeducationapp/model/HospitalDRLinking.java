/*
 * Holds one JSON record that links a drcode to a hospitalcode within a dataareaid, with an
 * isblocked flag, for Jackson to read and write. Declared keys bind through the annotated getters
 * and setters. Any other incoming keys are kept in a side map and written back out beside them.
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
 * NON_NULL leaves out every unset property, so an instance built with the no-argument constructor
 * and only some setters called serializes just those fields, in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "drcode",
        "hospitalcode",
        "isblocked"
})
public class HospitalDRLinking {
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("drcode")
    private String drcode;
    @JsonProperty("hospitalcode")
    private String hospitalcode;
    @JsonProperty("isblocked")
    private Boolean isblocked;
    // Ignored as a property of its own, so no "additionalProperties" key is read or written; it is
    // filled only through setAdditionalProperty, and a repeated name overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public HospitalDRLinking(String dataareaid, String drcode, String hospitalcode, Boolean isblocked) {
        this.dataareaid = dataareaid;
        this.drcode = drcode;
        this.hospitalcode = hospitalcode;
        this.isblocked = isblocked;
    }

    // Jackson creates the empty instance through this constructor and then fills it by calling the
    // annotated setters one key at a time.
    public HospitalDRLinking() {
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("drcode")
    public String getDrcode() {
        return drcode;
    }

    @JsonProperty("drcode")
    public void setDrcode(String drcode) {
        this.drcode = drcode;
    }

    @JsonProperty("hospitalcode")
    public String getHospitalcode() {
        return hospitalcode;
    }

    @JsonProperty("hospitalcode")
    public void setHospitalcode(String hospitalcode) {
        this.hospitalcode = hospitalcode;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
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
