/*
 * Binds a JSON object with the string keys "levelcode" and "levelname" for Jackson, omitting null
 * fields on write and writing the two keys in the listed order. Keys the class does not name are
 * collected by the any-setter into additionalProperties and written back as top-level keys by the
 * any-getter.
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
    "levelcode",
    "levelname"
})
public class GetLevel {

    @JsonProperty("levelcode")
    private String levelcode;
    @JsonProperty("levelname")
    private String levelname;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("levelcode")
    public String getLevelcode() {
        return levelcode;
    }

    @JsonProperty("levelcode")
    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    @JsonProperty("levelname")
    public String getLevelname() {
        return levelname;
    }

    @JsonProperty("levelname")
    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes a caller makes here show up in the next serialized
        // output of this object.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
