/*
 * Carries one slice of dashboard pie-chart data: a trainer code, a training name and a count, read
 * and written by Jackson. Keys outside these three are kept in a map and emitted again as
 * top-level keys. Null values are dropped on output.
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
        "trainingname",
        "counttrainingcode"
})
public class GetDashboardPieChart {


    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("trainingname")
    private String trainingname;
    // Boxed so an absent count stays null rather than 0 and the null-skipping rule drops it on
    // output. A number beyond the int range makes Jackson fail the read rather than wrap it.
    @JsonProperty("counttrainingcode")
    private Integer counttrainingcode;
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

    @JsonProperty("trainingname")
    public String getTrainingname() {
        return trainingname;
    }

    @JsonProperty("trainingname")
    public void setTrainingname(String trainingname) {
        this.trainingname = trainingname;
    }

    @JsonProperty("counttrainingcode")
    public Integer getCounttrainingcode() {
        return counttrainingcode;
    }

    @JsonProperty("counttrainingcode")
    public void setCounttrainingcode(Integer counttrainingcode) {
        this.counttrainingcode = counttrainingcode;
    }

    // Returns the live map, whose entries are written after the three named keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per extra input key; HashMap.put overwrites on a repeat, so the last occurrence
    // wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
