/*
 * Binds a JSON object with a category code and name, both strings, and keeps every other key in a
 * map so it survives a read followed by a write.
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
        "catgcode",
        "catgname"
})
public class GetCategory {

    @JsonProperty("catgcode")
    private String catgcode;
    @JsonProperty("catgname")
    private String catgname;
    // Ignored as a field so the map is not written as its own "additionalProperties" key; its
    // entries go out only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("catgcode")
    public String getCatgcode() {
        return catgcode;
    }

    @JsonProperty("catgcode")
    public void setCatgcode(String catgcode) {
        this.catgcode = catgcode;
    }

    @JsonProperty("catgname")
    public String getCatgname() {
        return catgname;
    }

    @JsonProperty("catgname")
    public void setCatgname(String catgname) {
        this.catgname = catgname;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key other than the two named ones. A repeated key replaces
    // the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
