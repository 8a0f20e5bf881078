/*
 * Carries one training as a code and a name for Jackson. Any other JSON keys are kept in a side
 * map and written back out at the top level, null fields are left out on output, and nothing is
 * checked.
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
        "trainingcode",
        "trainingname"
})
public class GetTraining {

    @JsonProperty("trainingcode")
    private String trainingcode;
    @JsonProperty("trainingname")
    private String trainingname;
    // Filled only through the any-setter below, which overwrites on a repeated key. The getter
    // hands out this same map, so edits to it change later output.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trainingcode")
    public String getTrainingcode() {
        return trainingcode;
    }

    @JsonProperty("trainingcode")
    public void setTrainingcode(String trainingcode) {
        this.trainingcode = trainingcode;
    }

    @JsonProperty("trainingname")
    public String getTrainingname() {
        return trainingname;
    }

    @JsonProperty("trainingname")
    public void setTrainingname(String trainingname) {
        this.trainingname = trainingname;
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
