/*
 * Maps one GetAllowTrainingTypeMaster pair of codes and descriptions between JSON and Java with
 * Jackson, leaving null fields out of the output. It has no catch-all map, unlike the other beans
 * here. Unrecognised keys are therefore not kept, and whether they cause an error depends on how
 * the ObjectMapper is configured.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "primarY_TRAININGTYPE_CODE",
        "secondarY_TRAININGTYPE_CODE",
        "primarY_DESCRIPTION",
        "secondarY_DESCRIPTION"
})
public class GetAllowTrainingTypeMaster {

    // JSON keys are matched case-sensitively, so the mixed-case spelling in each annotation must
    // match the incoming JSON exactly.
    @JsonProperty("primarY_TRAININGTYPE_CODE")
    private String primarY_TRAININGTYPE_CODE;
    @JsonProperty("secondarY_TRAININGTYPE_CODE")
    private String secondarY_TRAININGTYPE_CODE;
    @JsonProperty("primarY_DESCRIPTION")
    private String primarY_DESCRIPTION;
    @JsonProperty("secondarY_DESCRIPTION")
    private String secondarY_DESCRIPTION;

    // Accessor names drop the underscores; the annotation, not the method name, ties each accessor
    // to its key.
    @JsonProperty("primarY_TRAININGTYPE_CODE")
    public String getPrimarYTRAININGTYPECODE() {
        return primarY_TRAININGTYPE_CODE;
    }

    @JsonProperty("primarY_TRAININGTYPE_CODE")
    public void setPrimarYTRAININGTYPECODE(String primarY_TRAININGTYPE_CODE) {
        this.primarY_TRAININGTYPE_CODE = primarY_TRAININGTYPE_CODE;
    }

    @JsonProperty("secondarY_TRAININGTYPE_CODE")
    public String getSecondarYTRAININGTYPECODE() {
        return secondarY_TRAININGTYPE_CODE;
    }

    @JsonProperty("secondarY_TRAININGTYPE_CODE")
    public void setSecondarYTRAININGTYPECODE(String secondarY_TRAININGTYPE_CODE) {
        this.secondarY_TRAININGTYPE_CODE = secondarY_TRAININGTYPE_CODE;
    }

    @JsonProperty("primarY_DESCRIPTION")
    public String getPrimarYDESCRIPTION() {
        return primarY_DESCRIPTION;
    }

    @JsonProperty("primarY_DESCRIPTION")
    public void setPrimarYDESCRIPTION(String primarY_DESCRIPTION) {
        this.primarY_DESCRIPTION = primarY_DESCRIPTION;
    }

    @JsonProperty("secondarY_DESCRIPTION")
    public String getSecondarYDESCRIPTION() {
        return secondarY_DESCRIPTION;
    }

    @JsonProperty("secondarY_DESCRIPTION")
    public void setSecondarYDESCRIPTION(String secondarY_DESCRIPTION) {
        this.secondarY_DESCRIPTION = secondarY_DESCRIPTION;
    }
}
