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
 * Same key set and order as GetSalon, but kept as its own type, so edits to one do not reach the
 * other. Null fields are omitted when written.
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
public class GetSalonSeller {

    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("saloncode")
    private String saloncode;
    @JsonProperty("salonname")
    private String salonname;
    // Keys bind case-sensitively by default, so "addresS1" must keep this casing or the field
    // stays null.
    @JsonProperty("addresS1")
    private String addresS1;
    @JsonProperty("contact")
    private String contact;
    @JsonProperty("beatName")
    private String beatName;
    // psrcode and psrName differ in casing. Each annotation must mirror the server key exactly, or
    // the value lands in additionalProperties instead.
    @JsonProperty("psrcode")
    private String psrcode;
    @JsonProperty("psrName")
    private String psrName;
    // Catch-all for unmapped keys. Values keep their raw parsed form, such as String, Number, Map
    // or List.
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

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
