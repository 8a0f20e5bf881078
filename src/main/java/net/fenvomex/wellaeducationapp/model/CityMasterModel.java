/*
 * Jackson-mapped city row with an Integer city_Id, a city name and a state name rather than a
 * state id; null fields are dropped on output.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * There is no any-setter, so under Jackson's defaults an unexpected key fails deserialisation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "city_Id",
        "city_Name",
        "state_Name"
})
public class CityMasterModel {

    @JsonProperty("city_Id")
    private Integer city_Id;
    @JsonProperty("city_Name")
    private String city_Name;
    @JsonProperty("state_Name")
    private String state_Name;

    // The explicit key keeps the underscore that getCityId drops, so the JSON name stays city_Id.
    @JsonProperty("city_Id")
    public Integer getCityId() {
        return city_Id;
    }

    @JsonProperty("city_Id")
    public void setCityId(Integer city_Id) {
        this.city_Id = city_Id;
    }

    @JsonProperty("city_Name")
    public String getCityName() {
        return city_Name;
    }

    @JsonProperty("city_Name")
    public void setCityName(String city_Name) {
        this.city_Name = city_Name;
    }

    @JsonProperty("state_Name")
    public String getStateName() {
        return state_Name;
    }

    @JsonProperty("state_Name")
    public void setStateName(String state_Name) {
        this.state_Name = state_Name;
    }

}
