/*
 * Maps one salon record to and from JSON with Jackson, binding mixed-case keys such as "sitE_CODE"
 * and "psR_CODE" exactly as spelled, since each field, getter and setter repeats the same
 * @JsonProperty name. Null fields are left out on write, and keys with no matching field go into a
 * side map that is written back out after the declared keys.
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
        "saloncode",
        "sitE_CODE",
        "psR_CODE",
        "salonname",
        "addresS1",
})
public class SalonModel {

    // The odd capitals are part of the key, so editing the annotation string changes which JSON
    // key is read and written.
    @JsonProperty("addresS1")
    private String addresS1;
    @JsonProperty("psR_CODE")
    private String psR_CODE;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("salonname")
    private String salonname;
    @JsonProperty("sitE_CODE")
    private String sitE_CODE;
    // Starts empty for each instance and is filled only by the any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
    }

    @JsonProperty("sitE_CODE")
    public String getSitECODE() {
        return sitE_CODE;
    }

    @JsonProperty("sitE_CODE")
    public void setSitECODE(String sitECODE) {
        this.sitE_CODE = sitECODE;
    }

    @JsonProperty("psR_CODE")
    public String getPsRCODE() {
        return psR_CODE;
    }

    @JsonProperty("psR_CODE")
    public void setPsRCODE(String psRCODE) {
        this.psR_CODE = psRCODE;
    }

    @JsonProperty("salonname")
    public String getSalonname() {
        return salonname;
    }

    @JsonProperty("salonname")
    public void setSalonname(String salonname) {
        this.salonname = salonname;
    }

    @JsonProperty("addresS1")
    public String getAddresS1() {
        return addresS1;
    }

    @JsonProperty("addresS1")
    public void setAddresS1(String addresS1) {
        this.addresS1 = addresS1;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the internal map itself, so changes a caller makes to it reach the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // For a repeated unknown key, only the last value read is kept.
        this.additionalProperties.put(name, value);
    }
}
