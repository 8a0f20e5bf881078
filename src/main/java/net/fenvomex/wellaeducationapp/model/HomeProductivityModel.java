/*
 * Carries five integer values that Jackson reads from JSON. Nothing here computes or checks them,
 * so any relation between the counts is left to the code that fills or reads the object. Null
 * values are left out when it is written.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productivecount",
        "totalproductivecount",
        "productivecountlm",
        "totalfycount",
        "prodper"
})
public class HomeProductivityModel {

    // All fields are boxed Integer, so a key that is missing or null stays null and is then left
    // out of output, where a primitive would default to 0. Callers that unbox a getter result must
    // handle null or get a NullPointerException. With no side map, unknown keys are left to the
    // mapper's unknown-property setting.
    @JsonProperty("productivecount")
    private Integer productivecount;
    @JsonProperty("totalproductivecount")
    private Integer totalproductivecount;
    @JsonProperty("productivecountlm")
    private Integer productivecountlm;
    @JsonProperty("totalfycount")
    private Integer totalfycount;
    @JsonProperty("prodper")
    private Integer prodper;

    @JsonProperty("productivecount")
    public Integer getProductivecount() {
        return productivecount;
    }

    @JsonProperty("productivecount")
    public void setProductivecount(Integer productivecount) {
        this.productivecount = productivecount;
    }

    @JsonProperty("totalproductivecount")
    public Integer getTotalproductivecount() {
        return totalproductivecount;
    }

    @JsonProperty("totalproductivecount")
    public void setTotalproductivecount(Integer totalproductivecount) {
        this.totalproductivecount = totalproductivecount;
    }

    @JsonProperty("productivecountlm")
    public Integer getProductivecountlm() {
        return productivecountlm;
    }

    @JsonProperty("productivecountlm")
    public void setProductivecountlm(Integer productivecountlm) {
        this.productivecountlm = productivecountlm;
    }

    @JsonProperty("totalfycount")
    public Integer getTotalfycount() {
        return totalfycount;
    }

    @JsonProperty("totalfycount")
    public void setTotalfycount(Integer totalfycount) {
        this.totalfycount = totalfycount;
    }

    @JsonProperty("prodper")
    public Integer getProdper() {
        return prodper;
    }

    @JsonProperty("prodper")
    public void setProdper(Integer prodper) {
        this.prodper = prodper;
    }

}
