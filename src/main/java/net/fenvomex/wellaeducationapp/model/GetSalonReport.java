/*
 * Holds one product-group row of a salon report, with money amounts and customer counts, bound by
 * Jackson to JSON keys whose mixed casing and underscores do not match the field names. The
 * @JsonProperty on each field and accessor is what ties them together. Unknown keys go into the
 * any-setter map and are written back by the any-getter, and null fields are left out on write.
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
    "productgroup",
    "amT_YTD",
    "amT_MTD",
    "noofcustomeR_YTD",
    "noofcustomeR_MTD"
})
public class GetSalonReport {

    @JsonProperty("productgroup")
    private String productgroup;
    // The JSON key has an underscore that the field and accessor names drop, so this annotation is
    // what links "amT_YTD" to amTYTD. A name derived from the getter alone would not contain the
    // underscore.
    @JsonProperty("amT_YTD")
    private Double amTYTD;
    @JsonProperty("amT_MTD")
    private Double amTMTD;
    // Customer counts are Integer and amounts are Double, and both are boxed, so a missing key
    // leaves null rather than 0.
    @JsonProperty("noofcustomeR_YTD")
    private Integer noofcustomeRYTD;
    @JsonProperty("noofcustomeR_MTD")
    private Integer noofcustomeRMTD;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("productgroup")
    public String getProductgroup() {
        return productgroup;
    }

    @JsonProperty("productgroup")
    public void setProductgroup(String productgroup) {
        this.productgroup = productgroup;
    }

    @JsonProperty("amT_YTD")
    public Double getAmTYTD() {
        return amTYTD;
    }

    @JsonProperty("amT_YTD")
    public void setAmTYTD(Double amTYTD) {
        this.amTYTD = amTYTD;
    }

    @JsonProperty("amT_MTD")
    public Double getAmTMTD() {
        return amTMTD;
    }

    @JsonProperty("amT_MTD")
    public void setAmTMTD(Double amTMTD) {
        this.amTMTD = amTMTD;
    }

    @JsonProperty("noofcustomeR_YTD")
    public Integer getNoofcustomeRYTD() {
        return noofcustomeRYTD;
    }

    @JsonProperty("noofcustomeR_YTD")
    public void setNoofcustomeRYTD(Integer noofcustomeRYTD) {
        this.noofcustomeRYTD = noofcustomeRYTD;
    }

    @JsonProperty("noofcustomeR_MTD")
    public Integer getNoofcustomeRMTD() {
        return noofcustomeRMTD;
    }

    @JsonProperty("noofcustomeR_MTD")
    public void setNoofcustomeRMTD(Integer noofcustomeRMTD) {
        this.noofcustomeRMTD = noofcustomeRMTD;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key spelled differently from the annotated names, such as "amt_ytd", lands here under
    // Jackson's default case-sensitive matching instead of filling amTYTD.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
