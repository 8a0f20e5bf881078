/*
 * Holds one competitor and item record that Jackson reads from and writes to JSON under the five
 * keys named in the property order, writing them in that order and leaving out any key whose value
 * is null. Keys other than those five are not dropped when reading. The any-setter stores them in
 * a map, and the any-getter writes them back out at top level beside the named keys, so a
 * read-then-write round trip keeps them. The five-argument constructor fills every named field at
 * once. The no-argument one leaves them all null for Jackson's setters to fill.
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
        "dataareaid",
        "compititorid",
        "compititorname",
        "itemid",
        "itemname"
})
public class CompetitorDetail {

    // Marked ignored so the map is not written as a nested "additionalProperties" object; its
    // entries go out flat through the any-getter instead. Because it starts as an empty HashMap,
    // the any-setter never meets a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("compititorid")
    private String compititorid;
    @JsonProperty("compititorname")
    private String compititorname;
    // An Integer rather than an int, so an absent itemid stays null and is then left out on output
    // by the NON_NULL rule instead of being written as 0.
    @JsonProperty("itemid")
    private Integer itemid;
    @JsonProperty("itemname")
    private String itemname;

    /**
     * No args constructor for use in serialization
     *
     */
    public CompetitorDetail() {
    }

    public CompetitorDetail(String dataareaid, String compititorid, String compititorname, Integer itemid, String itemname) {
        super();
        this.dataareaid = dataareaid;
        this.compititorid = compititorid;
        this.compititorname = compititorname;
        this.itemid = itemid;
        this.itemname = itemname;
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("compititorid")
    public String getCompititorid() {
        return compititorid;
    }

    @JsonProperty("compititorid")
    public void setCompititorid(String compititorid) {
        this.compititorid = compititorid;
    }

    @JsonProperty("compititorname")
    public String getCompititorname() {
        return compititorname;
    }

    @JsonProperty("compititorname")
    public void setCompititorname(String compititorname) {
        this.compititorname = compititorname;
    }

    @JsonProperty("itemid")
    public Integer getItemid() {
        return itemid;
    }

    @JsonProperty("itemid")
    public void setItemid(Integer itemid) {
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

    // Returns the live map rather than a copy, so entries a caller adds or removes show up the
    // next time the object is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key replaces the earlier value, because HashMap.put overwrites an
    // existing entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
