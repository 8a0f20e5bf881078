/*
 * Maps one stylist row from JSON keys to fields and back through Jackson, with unknown keys kept
 * in a map by the any-setter and written out again by the any-getter. The class has no
 * @JsonInclude or @JsonPropertyOrder, so under the mapper's default inclusion a null field is
 * written as a JSON null instead of being left out, and the key order is left to Jackson.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class GetMyStylistReport {

    /**
     * This is a boxed Integer, so a row without "slno" keeps null here and not 0.
     */
    @JsonProperty("slno")
    private Integer slno;
    @JsonProperty("stylist")
    private String stylist;
    @JsonProperty("contact")
    private String contact;
    @JsonProperty("salon")
    private String salon;
    @JsonProperty("seller")
    private String seller;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("slno")
    public Integer getSlno() {
        return slno;
    }

    @JsonProperty("slno")
    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    @JsonProperty("stylist")
    public String getStylist() {
        return stylist;
    }

    @JsonProperty("stylist")
    public void setStylist(String stylist) {
        this.stylist = stylist;
    }

    @JsonProperty("contact")
    public String getContact() {
        return contact;
    }

    @JsonProperty("contact")
    public void setContact(String contact) {
        this.contact = contact;
    }

    @JsonProperty("salon")
    public String getSalon() {
        return salon;
    }

    @JsonProperty("salon")
    public void setSalon(String salon) {
        this.salon = salon;
    }

    @JsonProperty("seller")
    public String getSeller() {
        return seller;
    }

    @JsonProperty("seller")
    public void setSeller(String seller) {
        this.seller = seller;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated unknown key overwrites the earlier value. Named keys such as "seller" never reach
     * this method, because Jackson sends them to their own setters.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
