/*
 * Holds one feedback-code pair that Jackson maps to and from JSON under the keys "typecode" and
 * "feedbacK_TYPE", written in that order with null values left out. Any other keys are kept in a
 * map on reading and written back out flat on writing.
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
        "typecode",
        "feedbacK_TYPE"
})
public class DRFeedbackCode {

    // The Java name drops the underscore that the JSON key has, so the key comes only from this
    // annotation and the matching ones on the accessors. Removing them would change the key
    // Jackson expects.
    @JsonProperty("feedbacK_TYPE")
    private String feedbacKTYPE;
    @JsonProperty("typecode")
    private String typecode;

    // Ignored as a normal property. Unknown keys reach it through the any-setter and leave it
    // through the any-getter as top-level entries.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("typecode")
    public String getTypecode() {
        return typecode;
    }

    @JsonProperty("typecode")
    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }



    @JsonProperty("feedbacK_TYPE")
    public String getFeedbacKTYPE() {
        return feedbacKTYPE;
    }

    @JsonProperty("feedbacK_TYPE")
    public void setFeedbacKTYPE(String feedbacKTYPE) {
        this.feedbacKTYPE = feedbacKTYPE;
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
