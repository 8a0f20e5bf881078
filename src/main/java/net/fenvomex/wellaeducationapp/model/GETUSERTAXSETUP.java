/*
 * Maps one GETUSERTAXSETUP row between JSON and Java with Jackson. Each listed key binds to a
 * private field through matching annotations on the field, getter and setter. Unknown keys land in
 * a catch-all map that is emitted again on output, and null fields are skipped when writing. No
 * logic runs in any accessor, so values reach callers as the JSON supplied them, changed only by
 * Jackson's type conversion.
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
 * The order list controls output order only; the fields below are declared in a different order,
 * which has no effect on the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "srl",
    "hsncode",
    "dataareaid",
    "fromstateid",
    "tostateid",
    "taxserialno",
    "taxcomponentid",
    "taxper",
    "createdtransactionid",
    "modifiedtransactionid"
})
public class GETUSERTAXSETUP {

    // createdtransactionid is Integer while modifiedtransactionid is String, so in Java the two
    // cannot be compared or assigned to each other without conversion.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("fromstateid")
    private String fromstateid;
    @JsonProperty("hsncode")
    private String hsncode;
    @JsonProperty("modifiedtransactionid")
    private String modifiedtransactionid;
    // srl and taxserialno are Integer wrappers; unboxing a missing one throws
    // NullPointerException.
    @JsonProperty("srl")
    private Integer srl;
    @JsonProperty("taxcomponentid")
    private String taxcomponentid;
    // taxper is a Double and may be null. As a binary floating-point value, something like 0.1 is
    // not held exactly, so arithmetic on it can carry small rounding errors.
    @JsonProperty("taxper")
    private Double taxper;
    @JsonProperty("taxserialno")
    private Integer taxserialno;
    @JsonProperty("tostateid")
    private String tostateid;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("srl")
    public Integer getSrl() {
        return srl;
    }

    @JsonProperty("srl")
    public void setSrl(Integer srl) {
        this.srl = srl;
    }

    @JsonProperty("hsncode")
    public String getHsncode() {
        return hsncode;
    }

    @JsonProperty("hsncode")
    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("fromstateid")
    public String getFromstateid() {
        return fromstateid;
    }

    @JsonProperty("fromstateid")
    public void setFromstateid(String fromstateid) {
        this.fromstateid = fromstateid;
    }

    @JsonProperty("tostateid")
    public String getTostateid() {
        return tostateid;
    }

    @JsonProperty("tostateid")
    public void setTostateid(String tostateid) {
        this.tostateid = tostateid;
    }

    @JsonProperty("taxserialno")
    public Integer getTaxserialno() {
        return taxserialno;
    }

    @JsonProperty("taxserialno")
    public void setTaxserialno(Integer taxserialno) {
        this.taxserialno = taxserialno;
    }

    @JsonProperty("taxcomponentid")
    public String getTaxcomponentid() {
        return taxcomponentid;
    }

    @JsonProperty("taxcomponentid")
    public void setTaxcomponentid(String taxcomponentid) {
        this.taxcomponentid = taxcomponentid;
    }

    @JsonProperty("taxper")
    public Double getTaxper() {
        return taxper;
    }

    @JsonProperty("taxper")
    public void setTaxper(Double taxper) {
        this.taxper = taxper;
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
    public String getModifiedtransactionid() {
        return modifiedtransactionid;
    }

    @JsonProperty("modifiedtransactionid")
    public void setModifiedtransactionid(String modifiedtransactionid) {
        this.modifiedtransactionid = modifiedtransactionid;
    }

    // Returns the live map, so caller changes reach the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // HashMap.put replaces an earlier value, so a repeated unknown key keeps only the last one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
