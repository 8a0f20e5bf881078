/*
 * Binds a JSON object with a training name and a level, both strings, and keeps unrecognised keys
 * in a map that is written back as top-level keys.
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
 * The order annotation writes "trainingname" before "level" even though the fields are declared
 * the other way round. Null values are omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "trainingname",
        "level"
})
public class GetColorLevelModel {


    @JsonProperty("level")
    private String level;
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

    @JsonProperty("level")
    public String getLevel() {
        return level;
    }

    @JsonProperty("level")
    public void setLevel(String level) {
        this.level = level;
    }

    // Hands out the live map, so edits to it show in the next write, where its entries follow the
    // named keys in HashMap order.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
