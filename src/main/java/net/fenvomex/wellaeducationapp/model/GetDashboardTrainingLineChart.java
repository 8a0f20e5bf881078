/*
 * Holds one point of a monthly count of trainings conducted per trainer, mapped to JSON through
 * three named keys plus a map for extras. It has the same shape as the participant-chart row
 * except for the count key. Reading that row's JSON here leaves the count null and puts
 * "participantcount" into the extra-key map.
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
        "trainingconducted"
})
public class GetDashboardTrainingLineChart {


    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("trainingmonth")
    private String trainingmonth;
    // Boxed so an absent value stays null, which the class-level include rule then skips on
    // output.
    @JsonProperty("trainingconducted")
    private Integer trainingconducted;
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

    @JsonProperty("trainingconducted")
    public Integer getTrainingconducted() {
        return trainingconducted;
    }

    @JsonProperty("trainingconducted")
    public void setTrainingconducted(Integer trainingconducted) {
        this.trainingconducted = trainingconducted;
    }

    // Hands out the live map; entries added to it are written after the three named keys, in
    // HashMap iteration order.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated input key overwrites the earlier entry, so only its last value survives.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
