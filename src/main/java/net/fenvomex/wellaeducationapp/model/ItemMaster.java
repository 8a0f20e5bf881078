/*
 * Carries one product record as JSON: group and subgroup, item id and name, MRP, pack and variant
 * size, unit, barcode, HSN code, exempt and blocked flags, record id and transaction ids. Jackson
 * builds the object with the implicit no-argument constructor and fills each declared key through
 * its annotated setter. Keys it does not recognise go into a side map that is written back out
 * beside the declared ones. Output follows the fixed key order in the class annotation, and null
 * properties are dropped.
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

/**
 * With NON_NULL, an item with only itemid and itemname set serializes to just those two keys, in
 * this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dataareaid",
        "recid",
        "itemgroup",
        "itemsubgroup",
        "itemgroupid",
        "itemid",
        "itemname",
        "itemmrp",
        "itempacksize",
        "itemvarriantsize",
        "uom",
        "barcode",
        "createdTransactionId",
        "modifiedTransactionId",
        "hsncode",
        "isexempt",
        "isblocked"
})
public class ItemMaster {

    // Fields are declared alphabetically, unlike the JSON; JsonPropertyOrder alone controls the
    // output order, so moving these declarations has no effect on it.
    @JsonProperty("barcode")
    private String barcode;
    // This key and modifiedTransactionId are camel-case. Jackson matches names case-sensitively
    // unless the mapper is told to ignore case, so an incoming "createdtransactionid" would fall
    // into the additional-properties map instead of this field.
    @JsonProperty("createdTransactionId")
    private Integer createdTransactionId;
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("hsncode")
    private String hsncode;
    @JsonProperty("isblocked")
    private Boolean isblocked;
    // Boxed Boolean: null means not supplied and is omitted on output, while false is written
    // explicitly, so the two states stay distinct.
    @JsonProperty("isexempt")
    private Boolean isexempt;
    @JsonProperty("itemgroup")
    private String itemgroup;
    @JsonProperty("itemgroupid")
    private String itemgroupid;
    @JsonProperty("itemid")
    private String itemid;
    // Held as a binary Double, so a decimal value such as 0.1 is not stored exactly and sums of
    // several prices can carry rounding error; null means no price and is omitted.
    @JsonProperty("itemmrp")
    private Double itemmrp;
    @JsonProperty("itemname")
    private String itemname;
    // Also a Double, so a whole-number input such as 500 comes back out as 500.0.
    @JsonProperty("itempacksize")
    private Double itempacksize;
    @JsonProperty("itemsubgroup")
    private String itemsubgroup;
    @JsonProperty("itemvarriantsize")
    private String itemvarriantsize;
    @JsonProperty("modifiedTransactionId")
    private Integer modifiedTransactionId;
    // Boxed, so an absent recid stays null rather than defaulting to 0.
    @JsonProperty("recid")
    private Integer recid;
    @JsonProperty("uom")
    private String uom;
    // Ignored as a property of its own; it receives only unrecognised keys, and a repeated name
    // overwrites the earlier entry.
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

    @JsonProperty("recid")
    public Integer getRecid() {
        return recid;
    }

    @JsonProperty("recid")
    public void setRecid(Integer recid) {
        this.recid = recid;
    }

    @JsonProperty("itemgroup")
    public String getItemgroup() {
        return itemgroup;
    }

    @JsonProperty("itemgroup")
    public void setItemgroup(String itemgroup) {
        this.itemgroup = itemgroup;
    }

    @JsonProperty("itemsubgroup")
    public String getItemsubgroup() {
        return itemsubgroup;
    }

    @JsonProperty("itemsubgroup")
    public void setItemsubgroup(String itemsubgroup) {
        this.itemsubgroup = itemsubgroup;
    }

    @JsonProperty("itemgroupid")
    public String getItemgroupid() {
        return itemgroupid;
    }

    @JsonProperty("itemgroupid")
    public void setItemgroupid(String itemgroupid) {
        this.itemgroupid = itemgroupid;
    }

    @JsonProperty("itemid")
    public String getItemid() {
        return itemid;
    }

    @JsonProperty("itemid")
    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    @JsonProperty("itemname")
    public String getItemname() {
        return itemname;
    }

    @JsonProperty("itemname")
    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    @JsonProperty("itemmrp")
    public Double getItemmrp() {
        return itemmrp;
    }

    @JsonProperty("itemmrp")
    public void setItemmrp(Double itemmrp) {
        this.itemmrp = itemmrp;
    }

    @JsonProperty("itempacksize")
    public Double getItempacksize() {
        return itempacksize;
    }

    @JsonProperty("itempacksize")
    public void setItempacksize(Double itempacksize) {
        this.itempacksize = itempacksize;
    }

    @JsonProperty("itemvarriantsize")
    public String getItemvarriantsize() {
        return itemvarriantsize;
    }

    @JsonProperty("itemvarriantsize")
    public void setItemvarriantsize(String itemvarriantsize) {
        this.itemvarriantsize = itemvarriantsize;
    }

    @JsonProperty("uom")
    public String getUom() {
        return uom;
    }

    @JsonProperty("uom")
    public void setUom(String uom) {
        this.uom = uom;
    }

    @JsonProperty("barcode")
    public String getBarcode() {
        return barcode;
    }

    @JsonProperty("barcode")
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @JsonProperty("createdTransactionId")
    public Integer getCreatedTransactionId() {
        return createdTransactionId;
    }

    @JsonProperty("createdTransactionId")
    public void setCreatedTransactionId(Integer createdTransactionId) {
        this.createdTransactionId = createdTransactionId;
    }

    @JsonProperty("modifiedTransactionId")
    public Integer getModifiedTransactionId() {
        return modifiedTransactionId;
    }

    @JsonProperty("modifiedTransactionId")
    public void setModifiedTransactionId(Integer modifiedTransactionId) {
        this.modifiedTransactionId = modifiedTransactionId;
    }

    @JsonProperty("hsncode")
    public String getHsncode() {
        return hsncode;
    }

    @JsonProperty("hsncode")
    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    @JsonProperty("isexempt")
    public Boolean getIsexempt() {
        return isexempt;
    }

    @JsonProperty("isexempt")
    public void setIsexempt(Boolean isexempt) {
        this.isexempt = isexempt;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
    }

    // Returns the instance's own map, not a copy; entries put here by a caller are emitted as
    // extra top-level keys when the item is next serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognised key, passing the value as whatever it built for it
    // (String, Number, Boolean, Map or List).
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
