/*
 * Holds one point of a per-month participant count for a trainer, bound to JSON through three
 * named keys plus a map that catches any others. The month stays as text, so sorting by it orders
 * strings, not dates, unless it is parsed first. Null values are left out when writing.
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
        "trainercode",
        "trainingmonth",
        "participantcount"
})
public class GetDashboardStylistLineChart {

    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("trainingmonth")
    private String trainingmonth;
    // Integer rather than int, so a missing count reads as null and is omitted on output instead
    // of being written as 0.
    @JsonProperty("participantcount")
    private Integer participantcount;
    // Excluded from normal serialization, so the map never appears as a nested object; its content
    // is written only through the any-getter.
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

    @JsonProperty("trainingmonth")
    public String getTrainingmonth() {
        return trainingmonth;
    }

    @JsonProperty("trainingmonth")
    public void setTrainingmonth(String trainingmonth) {
        this.trainingmonth = trainingmonth;
    }

    @JsonProperty("participantcount")
    public Integer getParticipantcount() {
        return participantcount;
    }

    @JsonProperty("participantcount")
    public void setParticipantcount(Integer participantcount) {
        this.participantcount = participantcount;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Stores every key other than the three named ones, and a repeated key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
