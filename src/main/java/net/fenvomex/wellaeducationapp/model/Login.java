/*
 * Maps one login record: user id, password and name as text, and user type and blocked state as
 * numbers. Jackson writes the annotated private fields directly, since there are no setters. Extra
 * keys are parked in additionalProperties through the any-setter.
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
 * One row of the ConfigInfo login answer. usertype and blocked are numbers; the rest is text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "userid",
        "userpassword",
        "username",
        "usertype",
        "blocked"
})
public class Login {

    @JsonProperty("userid")
    private String userid;
    @JsonProperty("userpassword")
    private String userpassword;
    @JsonProperty("username")
    private String username;
    // As primitive ints, usertype and blocked stay 0 when their key is absent, so a missing value
    // looks the same as a sent 0.
    @JsonProperty("usertype")
    private int usertype;
    @JsonProperty("blocked")
    private int blocked;
    // Unknown keys are collected here instead of failing the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("userid")
    public String getUserid() {
        return userid;
    }

    @JsonProperty("userpassword")
    public String getUserpassword() {
        return userpassword;
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("usertype")
    public int getUsertype() {
        return usertype;
    }

    @JsonProperty("blocked")
    public int getBlocked() {
        return blocked;
    }

    // Unknown key names are stored as given; a key seen twice keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
