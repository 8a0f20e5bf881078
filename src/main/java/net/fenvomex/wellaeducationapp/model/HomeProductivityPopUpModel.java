/*
 * Pairs two string values from a JSON object, typecustomer and customeR_CODE, with nulls left out
 * when written.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "typecustomer",
        "customeR_CODE"
})
public class HomeProductivityPopUpModel {

    @JsonProperty("typecustomer")
    private String typecustomer;
    // The key's mixed case is matched exactly, because Jackson compares property names
    // case-sensitively by default, so a payload key written customer_code would not fill this
    // field. The getter name drops the underscore, and the annotation keeps it bound to this key.
    @JsonProperty("customeR_CODE")
    private String customeR_CODE;

    @JsonProperty("typecustomer")
    public String getTypecustomer() {
        return typecustomer;
    }

    @JsonProperty("typecustomer")
    public void setTypecustomer(String typecustomer) {
        this.typecustomer = typecustomer;
    }

    @JsonProperty("customeR_CODE")
    public String getCustomeRCODE() {
        return customeR_CODE;
    }

    @JsonProperty("customeR_CODE")
    public void setCustomeRCODE(String customeRCODE) {
        this.customeR_CODE = customeRCODE;
    }

}
