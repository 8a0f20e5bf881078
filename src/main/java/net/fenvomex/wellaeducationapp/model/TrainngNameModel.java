/*
 * A Jackson data holder for one training name, read and written under the "trainingname" key. With
 * NON_NULL set, an unset name is left out of the output, which leaves an empty JSON object.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "trainingname"
})
public class TrainngNameModel {

    // Uses the same key as TrainingDetailModel.trainingname.
    @JsonProperty("trainingname")
    private String trainingname;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trainingname")
    public String getTrainingname() {
        return trainingname;
    }

    @JsonProperty("trainingname")
    public void setTrainingname(String trainingname) {
        this.trainingname = trainingname;
    }

}
