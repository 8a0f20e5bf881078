/*
 * Binds a JSON object with the string keys "sitecode" and "sitename" for Jackson, omitting null
 * fields on write and writing the two keys in that order. Any other key is stored by the
 * any-setter in the additionalProperties map and written again by the any-getter, so it survives a
 * read and a write.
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
    "sitecode",
    "sitename"
})
public class GetFilter {

    @JsonProperty("sitecode")
    private String sitecode;
    @JsonProperty("sitename")
    private String sitename;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("sitecode")
    public String getSitecode() {
        return sitecode;
    }

    @JsonProperty("sitecode")
    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    @JsonProperty("sitename")
    public String getSitename() {
        return sitename;
    }

    @JsonProperty("sitename")
    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson matches names case-sensitively under its default settings, so a key such as
        // "siteCode" lands here rather than in sitecode.
        this.additionalProperties.put(name, value);
    }

}
