/*
 * Carries a trainer's dashboard summary as bound by Jackson. It holds Integer counts keyed
 * insalon, workShop and virtualTraining, three Double targets with Integer "ach" counts named in
 * pairs, and an Integer "uniqdoortrained". Unrecognised keys go into a map that is written back as
 * top-level keys, and nulls are omitted on output.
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
 * The order fixes the output key sequence. Keys must match exactly, including the camel case of
 * "workShop" and "virtualTraining" beside the all-lower-case rest.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "trainercode",
        "insalon",
        "workShop",
        "virtualTraining",
        "talkdoortarget",
        "traningtarget",
        "stylishtarget",
        "talkdoorach",
        "traningach",
        "stylishach",
        "uniqdoortrained"
})
public class GetDashboarddsu {

    @JsonProperty("trainercode")
    private String trainercode;
    // For these Integer fields, Jackson's default settings accept a number with a fraction by
    // truncating it (3.7 becomes 3) and reject values beyond the int range.
    @JsonProperty("insalon")
    private Integer insalon;
    @JsonProperty("workShop")
    private Integer workShop;
    @JsonProperty("virtualTraining")
    private Integer virtualTraining;
    // Targets are Double, so a whole number such as 40 is read as 40.0 and written back as 40.0.
    @JsonProperty("talkdoortarget")
    private Double talkdoortarget;
    // The key must stay "traningtarget" exactly as in the input. Any other spelling would leave
    // this field null and send the value to the extra-key map.
    @JsonProperty("traningtarget")
    private Double traningtarget;
    @JsonProperty("stylishtarget")
    private Double stylishtarget;
    // Achieved counts are Integer while their targets are Double. Dividing one by the other
    // unboxes both and promotes the result to double, and a null in either throws
    // NullPointerException on unboxing.
    @JsonProperty("talkdoorach")
    private Integer talkdoorach;
    @JsonProperty("traningach")
    private Integer traningach;
    @JsonProperty("stylishach")
    private Integer stylishach;
    @JsonProperty("uniqdoortrained")
    private Integer uniqdoortrained;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trainercode")
    public String getTrainercode() {
        return trainercode;
    }

    @JsonProperty("trainercode")
    public void setTrainercode(String trainercode) {
        this.trainercode = trainercode;
    }

    @JsonProperty("insalon")
    public Integer getInsalon() {
        return insalon;
    }


    @JsonProperty("insalon")
    public void setInsalon(Integer insalon) {
        this.insalon = insalon;

    }

    @JsonProperty("workShop")
    public Integer getWorkShop() {
        return workShop;
    }

    @JsonProperty("workShop")
    public void setWorkShop(Integer  workShop) {
        this.workShop = workShop;
    }

    @JsonProperty("virtualTraining")
    public Integer getVirtualTraining() {
        return virtualTraining;
    }

    @JsonProperty("virtualTraining")
    public void setVirtualTraining(Integer virtualTraining) {
        this.virtualTraining = virtualTraining;
    }

    @JsonProperty("talkdoortarget")
    public Double getTalkdoortarget() {
        return talkdoortarget;
    }

    @JsonProperty("talkdoortarget")
    public void setTalkdoortarget(Double talkdoortarget) {
        this.talkdoortarget = talkdoortarget;
    }

    @JsonProperty("traningtarget")
    public Double getTraningtarget() {
        return traningtarget;
    }

    @JsonProperty("traningtarget")
    public void setTraningtarget(Double traningtarget) {
        this.traningtarget = traningtarget;
    }

    @JsonProperty("stylishtarget")
    public Double getStylishtarget() {
        return stylishtarget;
    }

    @JsonProperty("stylishtarget")
    public void setStylishtarget(Double stylishtarget) {
        this.stylishtarget = stylishtarget;
    }

    @JsonProperty("talkdoorach")
    public Integer getTalkdoorach() {
        return talkdoorach;
    }

    @JsonProperty("talkdoorach")
    public void setTalkdoorach(Integer talkdoorach) {
        this.talkdoorach = talkdoorach;
    }

    @JsonProperty("traningach")
    public Integer getTraningach() {
        return traningach;
    }

    @JsonProperty("traningach")
    public void setTraningach(Integer traningach) {
        this.traningach = traningach;
    }

    @JsonProperty("stylishach")
    public Integer getStylishach() {
        return stylishach;
    }

    @JsonProperty("stylishach")
    public void setStylishach(Integer stylishach) {
        this.stylishach = stylishach;
    }

    @JsonProperty("uniqdoortrained")
    public Integer getUniqdoortrained() {
        return uniqdoortrained;
    }

    @JsonProperty("uniqdoortrained")
    public void setUniqdoortrained(Integer uniqdoortrained) {
        this.uniqdoortrained = uniqdoortrained;
    }

    // Returns the live map rather than a copy; its entries are written after the eleven named
    // keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Stores each key outside the eleven named ones, and a repeated key overwrites its earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
