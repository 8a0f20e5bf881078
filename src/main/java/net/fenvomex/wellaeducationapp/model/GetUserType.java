/*
 * Binds one JSON entry with the keys s.no, custtypeid and custtypedesc. Unknown keys are kept in a
 * side map and written back out, and null fields are left out on output.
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
        "s.no",
        "custtypeid",
        "custtypedesc"
})
public class GetUserType {

    // The key "s.no" is matched literally, dot included, not as a nested path. The explicit name
    // is also needed because Jackson would otherwise derive the name "sno" from getSNo, so the
    // accessors would not line up with the payload key.
    @JsonProperty("s.no")
    private Integer sNo;
    @JsonProperty("custtypeid")
    private String custtypeid;
    @JsonProperty("custtypedesc")
    private String custtypedesc;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("s.no")
    public Integer getSNo() {
        return sNo;
    }

    @JsonProperty("s.no")
    public void setSNo(Integer sNo) {
        this.sNo = sNo;
    }

    @JsonProperty("custtypeid")
    public String getCusttypeid() {
        return custtypeid;
    }

    @JsonProperty("custtypeid")
    public void setCusttypeid(String custtypeid) {
        this.custtypeid = custtypeid;
    }

    @JsonProperty("custtypedesc")
    public String getCusttypedesc() {
        return custtypedesc;
    }

    @JsonProperty("custtypedesc")
    public void setCusttypedesc(String custtypedesc) {
        this.custtypedesc = custtypedesc;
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
