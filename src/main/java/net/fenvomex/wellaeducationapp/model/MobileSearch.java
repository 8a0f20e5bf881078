/*
 * Carries one stylist record returned by a lookup on a mobile number, all as text. It holds
 * stylist, site and salon codes with their names, contact details, gender, city, anniversary,
 * colour level, birth date and address. Jackson binds each JSON key to the private field with the
 * same @JsonProperty name, with no setters involved, and routes any other key to
 * additionalProperties. The getters carry the same names. Writing the object back therefore gives
 * the server's keys in the listed order, with null fields left out.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stylist found by mobile number (GetStylistDetails); each key is copied into the StylistbyContactNo column of the same name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "stylistcode",
        "stylistname",
        "sitecode",
        "sitename",
        "saloncode",
        "salonname",
        "contact",
        "email",
        "address",
        "gender",
        "city",
        "anniversary",
        "coloR_LEVEL",
        "dob",
        "stylistaddress"
})
public class MobileSearch {

    @JsonProperty("stylistcode")
    private String stylistcode;
    @JsonProperty("stylistname")
    private String stylistname;
    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("sitename")
    private String sitename;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("salonname")
    private String salonname;
    @JsonProperty("contact")
    private String contact;
    @JsonProperty("email")
    private String email;
    @JsonProperty("address")
    private String address;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("city")
    private String city;
    // anniversary and dob stay raw text; nothing here parses or checks their format.
    @JsonProperty("anniversary")
    private String anniversary;
    // The key must match this mixed-case spelling exactly. A key such as color_level does not bind
    // here and ends up in additionalProperties.
    @JsonProperty("coloR_LEVEL")
    private String coloR_LEVEL;
    @JsonProperty("dob")
    private String dob;
    @JsonProperty("stylistaddress")
    private String stylistaddress;
    // Unknown keys are collected here instead of failing the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("stylistcode")
    public String getStylistcode() {
        return stylistcode;
    }

    @JsonProperty("stylistname")
    public String getStylistname() {
        return stylistname;
    }

    @JsonProperty("sitecode")
    public String getSitecode() {
        return sitecode;
    }

    @JsonProperty("sitename")
    public String getSitename() {
        return sitename;
    }

    @JsonProperty("saloncode")
    public String getSaloncode() {
        return saloncode;
    }

    @JsonProperty("salonname")
    public String getSalonname() {
        return salonname;
    }

    @JsonProperty("contact")
    public String getContact() {
        return contact;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("anniversary")
    public String getAnniversary() {
        return anniversary;
    }

    // The annotation keeps the written key as coloR_LEVEL. Without it, Jackson would derive a name
    // from the getter that lacks the underscore.
    @JsonProperty("coloR_LEVEL")
    public String getColoRLEVEL() {
        return coloR_LEVEL;
    }

    @JsonProperty("dob")
    public String getDob() {
        return dob;
    }

    @JsonProperty("stylistaddress")
    public String getStylistaddress() {
        return stylistaddress;
    }

    // Unmatched keys keep their original spelling; a repeated key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
