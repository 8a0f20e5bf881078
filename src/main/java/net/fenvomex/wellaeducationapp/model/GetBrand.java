/*
 * Maps one GetBrand row between JSON and Java with Jackson. Five known keys bind to private
 * fields, and any other key is kept in a catch-all map that is written back out. The class has
 * neither NON_NULL nor a property order, so null fields follow the mapper's default inclusion and
 * key order is Jackson's default.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class GetBrand {

    @JsonProperty("productgroup")
    private String productgroup;
    /**
     * The amount fields are Double and the count fields Integer. All are wrappers that stay null
     * when their key is absent.
     */
    @JsonProperty("amT_YTD")
    private Double amTYTD;
    @JsonProperty("noofcustomeR_YTD")
    private Integer noofcustomeRYTD;
    @JsonProperty("amT_MTD")
    private Double amTMTD;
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

    @JsonProperty("noofcustomeR_YTD")
    public Integer getNoofcustomeRYTD() {
        return noofcustomeRYTD;
    }

    @JsonProperty("noofcustomeR_YTD")
    public void setNoofcustomeRYTD(Integer noofcustomeRYTD) {
        this.noofcustomeRYTD = noofcustomeRYTD;
    }

    @JsonProperty("amT_MTD")
    public Double getAmTMTD() {
        return amTMTD;
    }

    @JsonProperty("amT_MTD")
    public void setAmTMTD(Double amTMTD) {
        this.amTMTD = amTMTD;
    }

    @JsonProperty("noofcustomeR_MTD")
    public Integer getNoofcustomeRMTD() {
        return noofcustomeRMTD;
    }

    @JsonProperty("noofcustomeR_MTD")
    public void setNoofcustomeRMTD(Integer noofcustomeRMTD) {
        this.noofcustomeRMTD = noofcustomeRMTD;
    }

    /**
     * Returns the live map, so a caller's changes are serialized as extra keys.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated unknown key keeps only its last value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
