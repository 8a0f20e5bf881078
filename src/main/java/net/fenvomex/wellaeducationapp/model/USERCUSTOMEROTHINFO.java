/*
 * A Jackson data holder for extra facts about one customer, keyed by customercode. It carries two
 * numeric sales figures, two reason strings, and complaint and escalation counts. Undeclared JSON
 * keys are stored in additionalProperties and written back out, and NON_NULL drops unset fields
 * from the output.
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
    "customercode",
    "lms",
    "avgsale",
    "reasoN1",
    "reasoN2",
    "complain",
    "escalation"
})
public class USERCUSTOMEROTHINFO {

    @JsonProperty("customercode")
    private String customercode;
    // lms and avgsale are boxed Doubles, so an absent figure stays null and is left out rather
    // than written as 0.0.
    @JsonProperty("lms")
    private Double lms;
    @JsonProperty("avgsale")
    private Double avgsale;
    // The keys "reasoN1" and "reasoN2" are matched case-sensitively, so JSON must use this exact
    // spelling.
    @JsonProperty("reasoN1")
    private String reasoN1;
    @JsonProperty("reasoN2")
    private String reasoN2;
    // complain and escalation are nullable Integers with no range check here.
    @JsonProperty("complain")
    private Integer complain;
    @JsonProperty("escalation")
    private Integer escalation;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("customercode")
    public String getCustomercode() {
        return customercode;
    }

    @JsonProperty("customercode")
    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    @JsonProperty("lms")
    public Double getLms() {
        return lms;
    }

    @JsonProperty("lms")
    public void setLms(Double lms) {
        this.lms = lms;
    }

    @JsonProperty("avgsale")
    public Double getAvgsale() {
        return avgsale;
    }

    @JsonProperty("avgsale")
    public void setAvgsale(Double avgsale) {
        this.avgsale = avgsale;
    }

    @JsonProperty("reasoN1")
    public String getReasoN1() {
        return reasoN1;
    }

    @JsonProperty("reasoN1")
    public void setReasoN1(String reasoN1) {
        this.reasoN1 = reasoN1;
    }

    @JsonProperty("reasoN2")
    public String getReasoN2() {
        return reasoN2;
    }

    @JsonProperty("reasoN2")
    public void setReasoN2(String reasoN2) {
        this.reasoN2 = reasoN2;
    }

    @JsonProperty("complain")
    public Integer getComplain() {
        return complain;
    }

    @JsonProperty("complain")
    public void setComplain(Integer complain) {
        this.complain = complain;
    }

    @JsonProperty("escalation")
    public Integer getEscalation() {
        return escalation;
    }

    @JsonProperty("escalation")
    public void setEscalation(Integer escalation) {
        this.escalation = escalation;
    }
    
    // Returns the live map, and its entries are written as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Stores each unmatched key. If a key repeats, the last value replaces earlier ones.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
