/*
 * Holds one sales-tracking row for an entity, with five Double sales figures whose JSON keys
 * contain spaces. Because those keys cannot be Java names, @JsonProperty on each field and
 * accessor is the only link between key and field. Unknown keys are kept by the any-setter in
 * additionalProperties and written back by the any-getter, and null fields are dropped on write.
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
    "entity",
    "tY L2M Sales",
    "mtD LY",
    "mtD TY",
    "ytD LY",
    "ytD TY"
})
public class GetSalonTrackingList {

    @JsonProperty("entity")
    private String entity;
    // This key holds spaces, so the field name removes them. For example, "tY L2M Sales" binds to
    // tYL2MSales only because of this annotation, and the same holds for the four figures below.
    @JsonProperty("tY L2M Sales")
    private Double tYL2MSales;
    @JsonProperty("mtD LY")
    private Double mtDLY;
    @JsonProperty("mtD TY")
    private Double mtDTY;
    @JsonProperty("ytD LY")
    private Double ytDLY;
    @JsonProperty("ytD TY")
    private Double ytDTY;
    // @JsonIgnore stops this map being written as a nested object. Its entries appear only as
    // top-level keys through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("entity")
    public String getEntity() {
        return entity;
    }

    @JsonProperty("entity")
    public void setEntity(String entity) {
        this.entity = entity;
    }

    @JsonProperty("tY L2M Sales")
    public Double getTYL2MSales() {
        return tYL2MSales;
    }

    @JsonProperty("tY L2M Sales")
    public void setTYL2MSales(Double tYL2MSales) {
        this.tYL2MSales = tYL2MSales;
    }

    @JsonProperty("mtD LY")
    public Double getMtDLY() {
        return mtDLY;
    }

    @JsonProperty("mtD LY")
    public void setMtDLY(Double mtDLY) {
        this.mtDLY = mtDLY;
    }

    @JsonProperty("mtD TY")
    public Double getMtDTY() {
        return mtDTY;
    }

    @JsonProperty("mtD TY")
    public void setMtDTY(Double mtDTY) {
        this.mtDTY = mtDTY;
    }

    @JsonProperty("ytD LY")
    public Double getYtDLY() {
        return ytDLY;
    }

    @JsonProperty("ytD LY")
    public void setYtDLY(Double ytDLY) {
        this.ytDLY = ytDLY;
    }

    @JsonProperty("ytD TY")
    public Double getYtDTY() {
        return ytDTY;
    }

    @JsonProperty("ytD TY")
    public void setYtDTY(Double ytDTY) {
        this.ytDTY = ytDTY;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the earlier value. Named keys never arrive here, even when
    // their value is null.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
