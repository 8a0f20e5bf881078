/*
 * Maps one trainer profile record to and from JSON with Jackson. Nine keys, several with spaces
 * and odd capitalisation, are bound by @JsonProperty on both the fields and the accessors, so the
 * exact key text is used when reading and when writing. The four year-to-date counts are boxed
 * Integer values. Because of NON_NULL, any field left null is dropped from the written JSON.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves null fields out of the serialized output, and the order list fixes the key order
 * of what is written. Each entry in the list is the JSON key text, including its spaces and case,
 * not the Java field name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "trainercode",
        "trainername",
        "contactno",
        "email",
        "reportinG MANAGER",
        "stylisT TRAINED YTD",
        "uniquedoorS TRAINED YTD",
        "traininG CONDUCTED YTD",
        "toP DOORS TRAINED YTD"
})
public class UserProfileNew {

    // Each annotation value is the literal JSON key. Jackson matches keys case-sensitively by
    // default, so a payload that sends TrainerCode would not fill this field.
    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("trainername")
    private String trainername;
    @JsonProperty("contactno")
    private String contactno;
    @JsonProperty("email")
    private String email;
    // The real key contains a space and mixed case, so it cannot be a Java identifier.
    // reportinGMANAGER is only the Java-side name; the annotation carries the key that is actually
    // read and written.
    @JsonProperty("reportinG MANAGER")
    private String reportinGMANAGER;
    // These are Integer rather than int, so a count missing from the input stays null instead of
    // becoming 0, and NON_NULL then omits it on output.
    @JsonProperty("stylisT TRAINED YTD")
    private Integer stylisTTRAINEDYTD;
    @JsonProperty("uniquedoorS TRAINED YTD")
    private Integer uniquedoorSTRAINEDYTD;
    @JsonProperty("traininG CONDUCTED YTD")
    private Integer traininGCONDUCTEDYTD;
    @JsonProperty("toP DOORS TRAINED YTD")
    private Integer toPDOORSTRAINEDYTD;

    /**
     * @return The trainercode
     */
    @JsonProperty("trainercode")
    public String getTrainercode() {
        return trainercode;
    }

    /**
     * @param trainercode The trainercode
     */
    @JsonProperty("trainercode")
    public void setTrainercode(String trainercode) {
        // Passing null here removes the trainercode key from the next serialized output, because
        // of NON_NULL.
        this.trainercode = trainercode;
    }

    /**
     * @return The trainername
     */
    @JsonProperty("trainername")
    public String getTrainername() {
        return trainername;
    }

    /**
     * @param trainername The trainername
     */
    @JsonProperty("trainername")
    public void setTrainername(String trainername) {
        this.trainername = trainername;
    }

    /**
     * @return The contactno
     */
    @JsonProperty("contactno")
    public String getContactno() {
        return contactno;
    }

    /**
     * @param contactno The contactno
     */
    @JsonProperty("contactno")
    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    /**
     * @return The email
     */
    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The reportinGMANAGER
     */
    @JsonProperty("reportinG MANAGER")
    public String getReportinGMANAGER() {
        return reportinGMANAGER;
    }

    /**
     * @param reportinGMANAGER The reportinG MANAGER
     */
    @JsonProperty("reportinG MANAGER")
    public void setReportinGMANAGER(String reportinGMANAGER) {
        this.reportinGMANAGER = reportinGMANAGER;
    }

    /**
     * @return The stylisTTRAINEDYTD
     */
    @JsonProperty("stylisT TRAINED YTD")
    public Integer getStylisTTRAINEDYTD() {
        // Returns null when the key was absent or null in the parsed JSON, so assigning the result
        // straight to an int throws NullPointerException; the same holds for the other three count
        // getters.
        return stylisTTRAINEDYTD;
    }

    /**
     * @param stylisTTRAINEDYTD The stylisT TRAINED YTD
     */
    @JsonProperty("stylisT TRAINED YTD")
    public void setStylisTTRAINEDYTD(Integer stylisTTRAINEDYTD) {
        this.stylisTTRAINEDYTD = stylisTTRAINEDYTD;
    }

    /**
     * @return The uniquedoorSTRAINEDYTD
     */
    @JsonProperty("uniquedoorS TRAINED YTD")
    public Integer getUniquedoorSTRAINEDYTD() {
        return uniquedoorSTRAINEDYTD;
    }

    /**
     * @param uniquedoorSTRAINEDYTD The uniquedoorS TRAINED YTD
     */
    @JsonProperty("uniquedoorS TRAINED YTD")
    public void setUniquedoorSTRAINEDYTD(Integer uniquedoorSTRAINEDYTD) {
        this.uniquedoorSTRAINEDYTD = uniquedoorSTRAINEDYTD;
    }

    /**
     * @return The traininGCONDUCTEDYTD
     */
    @JsonProperty("traininG CONDUCTED YTD")
    public Integer getTraininGCONDUCTEDYTD() {
        return traininGCONDUCTEDYTD;
    }

    /**
     * @param traininGCONDUCTEDYTD The traininG CONDUCTED YTD
     */
    @JsonProperty("traininG CONDUCTED YTD")
    public void setTraininGCONDUCTEDYTD(Integer traininGCONDUCTEDYTD) {
        this.traininGCONDUCTEDYTD = traininGCONDUCTEDYTD;
    }

    /**
     * @return The toPDOORSTRAINEDYTD
     */
    @JsonProperty("toP DOORS TRAINED YTD")
    public Integer getToPDOORSTRAINEDYTD() {
        return toPDOORSTRAINEDYTD;
    }

    /**
     * @param toPDOORSTRAINEDYTD The toP DOORS TRAINED YTD
     */
    @JsonProperty("toP DOORS TRAINED YTD")
    public void setToPDOORSTRAINEDYTD(Integer toPDOORSTRAINEDYTD) {
        this.toPDOORSTRAINEDYTD = toPDOORSTRAINEDYTD;
    }

}
