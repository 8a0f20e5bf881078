/*
 * ProductDay maps a four-key JSON record to fields through Jackson. Any other input keys are kept
 * in a side map rather than lost. Serializing the object writes the known keys in declared order,
 * followed by every extra key it was read with.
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
        "dataareaid",
        "itemgroupid",
        "usercode",
        "pddate"
})
public class ProductDay {

    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("itemgroupid")
    private String itemgroupid;
    @JsonProperty("usercode")
    private String usercode;
    // pddate is kept as the raw string from JSON, and nothing parses or validates it.
    @JsonProperty("pddate")
    private String pddate;
    // Ignored as a property so it is never written as a nested object; its entries reach the
    // output only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("itemgroupid")
    public String getItemgroupid() {
        return itemgroupid;
    }

    @JsonProperty("itemgroupid")
    public void setItemgroupid(String itemgroupid) {
        this.itemgroupid = itemgroupid;
    }

    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    @JsonProperty("pddate")
    public String getPddate() {
        return pddate;
    }

    @JsonProperty("pddate")
    public void setPddate(String pddate) {
        this.pddate = pddate;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key outside the declared four; a repeated key overwrites
    // the earlier value, so the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
