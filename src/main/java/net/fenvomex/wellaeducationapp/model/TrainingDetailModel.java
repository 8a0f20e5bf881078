/*
 * A Jackson data holder for a training's code, name, workshop dates and a day number. Unlike the
 * other models, it has no additionalProperties map or any-setter. Unknown JSON keys are therefore
 * not captured, and whether they cause an error depends on the ObjectMapper's configuration.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "trainingcode",
    "trainingname",
    "ismultidayworkshop",
    "trainingdate",
    "workshopdaY2DATE",
    "workshopdaY3DATE",
    "day"
})
public class TrainingDetailModel {

    @JsonProperty("trainingcode")
    private String trainingcode;
    @JsonProperty("trainingname")
    private String trainingname;
    // Here the flag is a Boolean, whereas TrainingDataModelHeader stores the same key as an
    // Integer.
    @JsonProperty("ismultidayworkshop")
    private Boolean ismultidayworkshop;
    @JsonProperty("trainingdate")
    private String trainingdate;
    // The day-2 and day-3 dates are plain strings with case-sensitive keys. Nothing here requires
    // them to be set when the multi-day flag is true.
    @JsonProperty("workshopdaY2DATE")
    private String workshopdaY2DATE;
    @JsonProperty("workshopdaY3DATE")
    private String workshopdaY3DATE;
    // day is a nullable Integer with no range check, and nothing ties it to which of the date
    // fields are filled.
    @JsonProperty("day")
    private Integer day;

    @JsonProperty("trainingcode")
    public String getTrainingcode() {
        return trainingcode;
    }

    @JsonProperty("trainingcode")
    public void setTrainingcode(String trainingcode) {
        this.trainingcode = trainingcode;
    }

    @JsonProperty("trainingname")
    public String getTrainingname() {
        return trainingname;
    }

    @JsonProperty("trainingname")
    public void setTrainingname(String trainingname) {
        this.trainingname = trainingname;
    }

    @JsonProperty("ismultidayworkshop")
    public Boolean getIsmultidayworkshop() {
        return ismultidayworkshop;
    }

    @JsonProperty("ismultidayworkshop")
    public void setIsmultidayworkshop(Boolean ismultidayworkshop) {
        this.ismultidayworkshop = ismultidayworkshop;
    }

    @JsonProperty("trainingdate")
    public String getTrainingdate() {
        return trainingdate;
    }

    @JsonProperty("trainingdate")
    public void setTrainingdate(String trainingdate) {
        this.trainingdate = trainingdate;
    }

    @JsonProperty("workshopdaY2DATE")
    public String getWorkshopdaY2DATE() {
        return workshopdaY2DATE;
    }

    @JsonProperty("workshopdaY2DATE")
    public void setWorkshopdaY2DATE(String workshopdaY2DATE) {
        this.workshopdaY2DATE = workshopdaY2DATE;
    }

    @JsonProperty("workshopdaY3DATE")
    public String getWorkshopdaY3DATE() {
        return workshopdaY3DATE;
    }

    @JsonProperty("workshopdaY3DATE")
    public void setWorkshopdaY3DATE(String workshopdaY3DATE) {
        this.workshopdaY3DATE = workshopdaY3DATE;
    }

    @JsonProperty("day")
    public Integer getDay() {
        return day;
    }

    @JsonProperty("day")
    public void setDay(Integer day) {
        this.day = day;
    }

}
