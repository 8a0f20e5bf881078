/*
 * Binds one salon record, with site, salon, address, contact, beat and psr keys, between JSON and
 * Java through Jackson. Each key is matched by its exact spelling in @JsonProperty. Keys the class
 * does not name go into additionalProperties through the any-setter and come back out through the
 * any-getter. Null fields are omitted when writing.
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
 * Fixes the output order of the named keys and leaves out any that are null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "sitecode",
    "saloncode",
    "salonname",
    "addresS1",
    "contact",
    "beatName",
    "psrcode",
    "psrName"
})
public class GetSalon {

    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("salonname")
    private String salonname;
    // The key is matched as written, with a capital S. Under Jackson's default case-sensitive
    // matching a key "address1" would not bind here and would end up in additionalProperties
    // instead.
    @JsonProperty("addresS1")
    private String addresS1;
    @JsonProperty("contact")
    private String contact;
    // This key and "psrName" are camel-cased while the other keys are lowercase, so each must keep
    // its own spelling to bind.
    @JsonProperty("beatName")
    private String beatName;
    @JsonProperty("psrcode")
    private String psrcode;
    @JsonProperty("psrName")
    private String psrName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("sitecode")
    public String getSitecode() {
        return sitecode;
    }

    @JsonProperty("sitecode")
    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("saloncode")
    public void setSaloncode(String saloncode) {
        this.saloncode = saloncode;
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

    @JsonProperty("contact")
    public String getContact() {
        return contact;
    }

    @JsonProperty("contact")
    public void setContact(String contact) {
        this.contact = contact;
    }

    @JsonProperty("beatName")
    public String getBeatName() {
        return beatName;
    }

    @JsonProperty("beatName")
    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    @JsonProperty("psrcode")
    public String getPsrcode() {
        return psrcode;
    }

    @JsonProperty("psrcode")
    public void setPsrcode(String psrcode) {
        this.psrcode = psrcode;
    }

    @JsonProperty("psrName")
    public String getPsrName() {
        return psrName;
    }

    @JsonProperty("psrName")
    public void setPsrName(String psrName) {
        this.psrName = psrName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the earlier value. The map is a HashMap, so the extra keys
    // keep no fixed order among themselves.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
