/*
 * Maps one stylist entry with its salon code and salon name to and from JSON with Jackson, through
 * five string properties that each share a key name across field, getter and setter. Unlike the
 * other models it has no side map, so a JSON key it does not declare is not kept. With Jackson's
 * default settings, reading such a key throws an exception unless the mapper is set to ignore
 * unknown properties.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are omitted on write, and the remaining keys appear in the listed order, stylistname
 * first, not in field declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "stylistname",
        "stylistcode",
        "contact",
        "saloncode",
        "salonname"
})
public class StylsitModel {

    @JsonProperty("contact")
    private String contact;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("salonname")
    private String salonname;
    @JsonProperty("stylistcode")
    private String stylistcode;
    @JsonProperty("stylistname")
    private String stylistname;

    @JsonProperty("stylistname")
    public String getStylistname() {
        return stylistname;
    }

    @JsonProperty("stylistname")
    public void setStylistname(String stylistname) {
        this.stylistname = stylistname;
    }

    @JsonProperty("stylistcode")
    public String getStylistcode() {
        return stylistcode;
    }

    @JsonProperty("stylistcode")
    public void setStylistcode(String stylistcode) {
        this.stylistcode = stylistcode;
    }

    @JsonProperty("contact")
    public String getContact() {
        return contact;
    }

    @JsonProperty("contact")
    public void setContact(String contact) {
        this.contact = contact;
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
}
