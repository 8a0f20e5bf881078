/*
 * Holds one dashboard row of four counts (gold, silver, key and others), each kept as the text the
 * server sends. The class has no setters, so Jackson fills the private fields directly by their
 * @JsonProperty names. Any other key goes through setAdditionalProperty.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Dashboard counts by colour level (GetFilterDetails SEARCHTYPE 9), stored in the GSKO table.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "gold",
        "silver",
        "key",
        "others"
})
public class GetDashboardGSKO {

    // Keys match case-sensitively. A missing key leaves its field null, and NON_NULL then drops it
    // when the object is written out.
    @JsonProperty("gold")
    private String gold;
    @JsonProperty("silver")
    private String silver;
    @JsonProperty("key")
    private String key;
    @JsonProperty("others")
    private String others;
    // Unknown keys are collected here instead of failing the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("gold")
    public String getGold() {
        return gold;
    }

    @JsonProperty("silver")
    public String getSilver() {
        return silver;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("others")
    public String getOthers() {
        return others;
    }

    // A repeated unknown key overwrites its earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
