/*
 * Holds one retailer record as a Jackson-mapped bean, with each JSON key bound to a field through
 * the same @JsonProperty name on the field, its getter and its setter. The two long constructors
 * build a record from plain strings, turning flag text into Boolean and numeric text into Double
 * as they copy. The no-argument constructor and the setters serve Jackson, which fills the typed
 * fields directly and so never goes through those string conversions. Any JSON key without a
 * matching property is kept in a side map and written back out next to the declared keys, so a
 * record that is read and then written keeps keys this class does not name.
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
 * NON_NULL drops every null field from serialized output, so a record built by the constructor
 * without referencecode is written with no referencecode key at all. The order list only fixes the
 * sequence of the keys that remain, and extra keys from the side map are written after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "customercode",
        "customername",
        "customertype",
        "contactperson",
        "mobilecustcode",
        "mobileno",
        "alternateno",
        "emailid",
        "address",
        "pincode",
        "city",
        "stateid",
        "gstno",
        "gstregistrationdate",
        "siteid",
        "salepersonid",
        "keycustomer",
        "isorthopositive",
        "sizeofretailer",
        "category",
        "isblocked",
        "pricegroup",
        "dataareaid",
        "latitude",
        "longitude",
        "orthopedicsale",
        "avgsale",
        "prefferedbrand",
        "secprefferedbrand",
        "secprefferedsale",
        "prefferedsale",
        "prefferedreasonid",
        "secprefferedreasonid",
        "createdtransactionid",
        "modifiedtransactionid",
        "referencecode",

})
public class RetailerMaster {

    // Collects JSON keys that match no declared property. @JsonIgnore keeps the map from being
    // written as a nested object, because its entries are emitted one by one through the
    // any-getter instead. Each instance starts with its own empty HashMap.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("customercode")
    private String customercode;
    @JsonProperty("customername")
    private String customername;
    @JsonProperty("customertype")
    private String customertype;
    @JsonProperty("contactperson")
    private String contactperson;
    @JsonProperty("mobilecustcode")
    private String mobilecustcode;
    @JsonProperty("mobileno")
    private String mobileno;
    @JsonProperty("alternateno")
    private String alternateno;
    @JsonProperty("emailid")
    private String emailid;
    @JsonProperty("address")
    private String address;
    @JsonProperty("pincode")
    private String pincode;
    @JsonProperty("city")
    private String city;
    @JsonProperty("stateid")
    private String stateid;
    @JsonProperty("gstno")
    private String gstno;
    // Kept as text, since nothing in this class parses dates, so its format is whatever the source
    // sends.
    @JsonProperty("gstregistrationdate")
    private String gstregistrationdate;
    @JsonProperty("siteid")
    private String siteid;
    @JsonProperty("salepersonid")
    private String salepersonid;
    // Boxed so it can be null, which NON_NULL then leaves out of the output. A record from either
    // string constructor always has it set to true or false.
    @JsonProperty("keycustomer")
    private Boolean keycustomer;
    @JsonProperty("isorthopositive")
    private Boolean isorthopositive;
    @JsonProperty("sizeofretailer")
    private String sizeofretailer;
    @JsonProperty("category")
    private String category;
    @JsonProperty("isblocked")
    private Boolean isblocked;
    @JsonProperty("pricegroup")
    private String pricegroup;
    @JsonProperty("dataareaid")
    private String dataareaid;
    // The string constructors set this to 0.0 when the source text is empty, so 0.0 can mean
    // either a real zero or no value at all.
    @JsonProperty("latitude")
    private Double latitude;
    @JsonProperty("longitude")
    private Double longitude;
    @JsonProperty("orthopedicsale")
    private Double orthopedicsale;
    @JsonProperty("avgsale")
    private Double avgsale;
    // The key must stay spelled exactly as shown. Changing the spelling here would stop this field
    // matching incoming JSON, and the value would land in the side map instead.
    @JsonProperty("prefferedbrand")
    private String prefferedbrand;
    @JsonProperty("secprefferedbrand")
    private String secprefferedbrand;
    @JsonProperty("secprefferedsale")
    private Double secprefferedsale;
    @JsonProperty("prefferedsale")
    private Double prefferedsale;
    @JsonProperty("prefferedreasonid")
    private String prefferedreasonid;
    @JsonProperty("secprefferedreasonid")
    private String secprefferedreasonid;
    // Declared as Integer, but the string constructors take an int, so a constructed record always
    // carries a value. Only filling through Jackson or the setter can leave it null.
    @JsonProperty("createdtransactionid")
    private Integer createdtransactionid;
    @JsonProperty("modifiedtransactionid")
    private Integer modifiedtransactionid;
    @JsonProperty("referencecode")
    private String referencecode;

    // Jackson needs this to create an instance before it calls the setters and the any-setter for
    // each key. Every field except the side map starts null.
    public RetailerMaster() {
    }

    // Builds a record from string inputs and leaves referencecode null, so NON_NULL omits that key
    // when the record is written. Each flag and number argument is dereferenced and throws
    // NullPointerException if it is null, while the plain text arguments are stored as given, null
    // included.
    public RetailerMaster(String customercode, String customername, String customertype, String contactperson, String mobilecustcode, String mobileno, String alternateno, String emailid, String address,
                          String pincode, String city, String stateid, String gstno, String gstregistrationdate, String siteid, String salepersonid, String keycustomer, String isorthopositive, String sizeofretailer, String category,
                          String isblocked, String pricegroup, String dataareaid, String latitude, String longitude, String orthopedicsale, String avgsale, String prefferedbrand, String secprefferedbrand,
                          String secprefferedsale, String prefferedsale, String prefferedreasonid, String secprefferedreasonid, int createdtransactionid, int modifiedtransactionid) {
        // Text fields are copied without trimming or turning empty text into null, so an empty
        // string is kept and, unlike null, is still written under NON_NULL.
        this.customercode = customercode;
        this.customername = customername;
        this.customertype = customertype;
        this.contactperson = contactperson;
        this.mobilecustcode = mobilecustcode;
        this.mobileno = mobileno;
        this.alternateno = alternateno;
        this.emailid = emailid;
        this.address = address;
        this.pincode = pincode;
        this.city = city;
        this.stateid = stateid;
        this.gstno = gstno;
        this.gstregistrationdate = gstregistrationdate;
        this.siteid = siteid;
        this.salepersonid = salepersonid;
        // True only for exactly "Yes". Case matters, so "yes" or "YES" gives false, as does any
        // other text.
        this.keycustomer = keycustomer.equals("Yes");
        this.isorthopositive = isorthopositive.equals("Yes");
        this.sizeofretailer = sizeofretailer;
        this.category = category;
        // Blocked only when the text is exactly "1". Values such as "0", "true" or an empty string
        // all give false.
        this.isblocked = isblocked.equals("1");
        this.pricegroup = pricegroup;
        this.dataareaid = dataareaid;
        // An empty string maps to 0.0, and anything else must parse as a double. For example
        // "12.5" gives 12.5, while "abc" throws NumberFormatException out of the constructor. A
        // blank " " has length 1, so it skips the empty check and also throws.
        this.latitude = (latitude.length() == 0) ?0.0 :Double.parseDouble(latitude);
        this.longitude = (longitude.length() == 0) ?0.0 :Double.parseDouble(longitude);
        this.orthopedicsale = (orthopedicsale.length() == 0) ?0.0 :Double.parseDouble(orthopedicsale);
        this.avgsale = (avgsale.length() == 0) ?0.0 :Double.parseDouble(avgsale);

        this.prefferedbrand = prefferedbrand;
        this.secprefferedbrand = secprefferedbrand;

        // Same empty-to-0.0 rule as above. Text with a grouping comma, such as "1,200", fails to
        // parse and aborts construction.
        this.secprefferedsale = (secprefferedsale.length() == 0) ?0.0 :Double.parseDouble(secprefferedsale);
        this.prefferedsale = (prefferedsale.length() == 0) ?0.0 :Double.parseDouble(prefferedsale);
        this.prefferedreasonid = prefferedreasonid;
        this.secprefferedreasonid = secprefferedreasonid;
        // The int arguments are boxed into Integer here, so these two fields are never null on
        // this path.
        this.createdtransactionid = createdtransactionid;
        this.modifiedtransactionid = modifiedtransactionid;
        this.additionalProperties = additionalProperties;
    }
    // Applies the same conversions as the shorter constructor, plus referencecode, which is stored
    // as given and may be null. Neither constructor calls the other, so a change to a conversion
    // rule has to be made in both bodies.
    public RetailerMaster(String customercode, String customername, String customertype, String contactperson, String mobilecustcode, String mobileno, String alternateno, String emailid, String address,
                          String pincode, String city, String stateid, String gstno, String gstregistrationdate, String siteid, String salepersonid, String keycustomer, String isorthopositive, String sizeofretailer, String category,
                          String isblocked, String pricegroup, String dataareaid, String latitude, String longitude, String orthopedicsale, String avgsale, String prefferedbrand, String secprefferedbrand,
                          String secprefferedsale, String prefferedsale, String prefferedreasonid, String secprefferedreasonid, int createdtransactionid, int modifiedtransactionid,String referencecode) {
        this.customercode = customercode;
        this.customername = customername;
        this.customertype = customertype;
        this.contactperson = contactperson;
        this.mobilecustcode = mobilecustcode;
        this.mobileno = mobileno;
        this.alternateno = alternateno;
        this.emailid = emailid;
        this.address = address;
        this.pincode = pincode;
        this.city = city;
        this.stateid = stateid;
        this.gstno = gstno;
        this.gstregistrationdate = gstregistrationdate;
        this.siteid = siteid;
        this.salepersonid = salepersonid;
        this.keycustomer = keycustomer.equals("Yes");
        this.isorthopositive = isorthopositive.equals("Yes");
        this.sizeofretailer = sizeofretailer;
        this.category = category;
        this.isblocked = isblocked.equals("1");
        this.pricegroup = pricegroup;
        this.dataareaid = dataareaid;
        this.latitude = (latitude.length() == 0) ?0.0 :Double.parseDouble(latitude);
        this.longitude = (longitude.length() == 0) ?0.0 :Double.parseDouble(longitude);
        this.orthopedicsale = (orthopedicsale.length() == 0) ?0.0 :Double.parseDouble(orthopedicsale);
        this.avgsale = (avgsale.length() == 0) ?0.0 :Double.parseDouble(avgsale);

        this.prefferedbrand = prefferedbrand;
        this.secprefferedbrand = secprefferedbrand;

        this.secprefferedsale = (secprefferedsale.length() == 0) ?0.0 :Double.parseDouble(secprefferedsale);
        this.prefferedsale = (prefferedsale.length() == 0) ?0.0 :Double.parseDouble(prefferedsale);
        this.prefferedreasonid = prefferedreasonid;
        this.secprefferedreasonid = secprefferedreasonid;
        this.createdtransactionid = createdtransactionid;
        this.modifiedtransactionid = modifiedtransactionid;
        this.additionalProperties = additionalProperties;
        // This line is the only difference from the shorter constructor's body.
        this.referencecode = referencecode;
    }

    @JsonProperty("customercode")
    public String getCustomercode() {
        return customercode;
    }

    @JsonProperty("customercode")
    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    @JsonProperty("customername")
    public String getCustomername() {
        return customername;
    }

    @JsonProperty("customername")
    public void setCustomername(String customername) {
        this.customername = customername;
    }

    @JsonProperty("customertype")
    public String getCustomertype() {
        return customertype;
    }

    @JsonProperty("customertype")
    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    @JsonProperty("contactperson")
    public String getContactperson() {
        return contactperson;
    }

    @JsonProperty("contactperson")
    public void setContactperson(String contactperson) {
        this.contactperson = contactperson;
    }

    @JsonProperty("mobilecustcode")
    public String getMobilecustcode() {
        return mobilecustcode;
    }

    @JsonProperty("mobilecustcode")
    public void setMobilecustcode(String mobilecustcode) {
        this.mobilecustcode = mobilecustcode;
    }

    @JsonProperty("mobileno")
    public String getMobileno() {
        return mobileno;
    }

    @JsonProperty("mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    @JsonProperty("alternateno")
    public String getAlternateno() {
        return alternateno;
    }

    @JsonProperty("alternateno")
    public void setAlternateno(String alternateno) {
        this.alternateno = alternateno;
    }

    @JsonProperty("emailid")
    public String getEmailid() {
        return emailid;
    }

    @JsonProperty("emailid")
    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("pincode")
    public String getPincode() {
        return pincode;
    }

    @JsonProperty("pincode")
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    @JsonProperty("gstno")
    public String getGstno() {
        return gstno;
    }

    @JsonProperty("gstno")
    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    @JsonProperty("gstregistrationdate")
    public String getGstregistrationdate() {
        return gstregistrationdate;
    }

    @JsonProperty("gstregistrationdate")
    public void setGstregistrationdate(String gstregistrationdate) {
        this.gstregistrationdate = gstregistrationdate;
    }

    @JsonProperty("siteid")
    public String getSiteid() {
        return siteid;
    }

    @JsonProperty("siteid")
    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @JsonProperty("salepersonid")
    public String getSalepersonid() {
        return salepersonid;
    }

    @JsonProperty("salepersonid")
    public void setSalepersonid(String salepersonid) {
        this.salepersonid = salepersonid;
    }

    // Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException on
    // a record Jackson filled without this key.
    @JsonProperty("keycustomer")
    public Boolean getKeycustomer() {
        return keycustomer;
    }

    // Takes a Boolean directly. The "Yes" text rule of the constructors does not apply here, nor
    // when Jackson reads the key, where Jackson's own coercion decides the value.
    @JsonProperty("keycustomer")
    public void setKeycustomer(Boolean keycustomer) {
        this.keycustomer = keycustomer;
    }

    @JsonProperty("isorthopositive")
    public Boolean getIsorthopositive() {
        return isorthopositive;
    }

    @JsonProperty("isorthopositive")
    public void setIsorthopositive(Boolean isorthopositive) {
        this.isorthopositive = isorthopositive;
    }

    @JsonProperty("sizeofretailer")
    public String getSizeofretailer() {
        return sizeofretailer;
    }

    @JsonProperty("sizeofretailer")
    public void setSizeofretailer(String sizeofretailer) {
        this.sizeofretailer = sizeofretailer;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("isblocked")
    public Boolean getIsblocked() {
        return isblocked;
    }

    // The "1" text rule applies only in the constructors. This setter and Jackson store the
    // Boolean as given.
    @JsonProperty("isblocked")
    public void setIsblocked(Boolean isblocked) {
        this.isblocked = isblocked;
    }

    @JsonProperty("pricegroup")
    public String getPricegroup() {
        return pricegroup;
    }

    @JsonProperty("pricegroup")
    public void setPricegroup(String pricegroup) {
        this.pricegroup = pricegroup;
    }

    // Null for records built by the shorter constructor.
    @JsonProperty("referencecode")
    public String getReferencecode() {
        return referencecode;
    }

    @JsonProperty("referencecode")
    public void setReferencecode(String referencecode) {
        this.referencecode = referencecode;
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("latitude")
    public Double getLatitude() {
        return latitude;
    }

    // Accepts null, unlike the constructors, which put 0.0 in place of empty text. A null stored
    // here drops the key from the output.
    @JsonProperty("latitude")
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public Double getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("orthopedicsale")
    public Double getOrthopedicsale() {
        return orthopedicsale;
    }

    @JsonProperty("orthopedicsale")
    public void setOrthopedicsale(Double orthopedicsale) {
        this.orthopedicsale = orthopedicsale;
    }

    @JsonProperty("avgsale")
    public Double getAvgsale() {
        return avgsale;
    }

    @JsonProperty("avgsale")
    public void setAvgsale(Double avgsale) {
        this.avgsale = avgsale;
    }

    @JsonProperty("prefferedbrand")
    public String getPrefferedbrand() {
        return prefferedbrand;
    }

    @JsonProperty("prefferedbrand")
    public void setPrefferedbrand(String prefferedbrand) {
        this.prefferedbrand = prefferedbrand;
    }

    @JsonProperty("secprefferedbrand")
    public String getSecprefferedbrand() {
        return secprefferedbrand;
    }

    @JsonProperty("secprefferedbrand")
    public void setSecprefferedbrand(String secprefferedbrand) {
        this.secprefferedbrand = secprefferedbrand;
    }

    @JsonProperty("secprefferedsale")
    public Double getSecprefferedsale() {
        return secprefferedsale;
    }

    @JsonProperty("secprefferedsale")
    public void setSecprefferedsale(Double secprefferedsale) {
        this.secprefferedsale = secprefferedsale;
    }

    @JsonProperty("prefferedsale")
    public Double getPrefferedsale() {
        return prefferedsale;
    }

    @JsonProperty("prefferedsale")
    public void setPrefferedsale(Double prefferedsale) {
        this.prefferedsale = prefferedsale;
    }

    @JsonProperty("prefferedreasonid")
    public String getPrefferedreasonid() {
        return prefferedreasonid;
    }

    @JsonProperty("prefferedreasonid")
    public void setPrefferedreasonid(String prefferedreasonid) {
        this.prefferedreasonid = prefferedreasonid;
    }

    @JsonProperty("secprefferedreasonid")
    public String getSecprefferedreasonid() {
        return secprefferedreasonid;
    }

    @JsonProperty("secprefferedreasonid")
    public void setSecprefferedreasonid(String secprefferedreasonid) {
        this.secprefferedreasonid = secprefferedreasonid;
    }

    // Can be null only on a record filled by Jackson or the setters, never right after either
    // string constructor.
    @JsonProperty("createdtransactionid")
    public Integer getCreatedtransactionid() {
        return createdtransactionid;
    }

    @JsonProperty("createdtransactionid")
    public void setCreatedtransactionid(Integer createdtransactionid) {
        this.createdtransactionid = createdtransactionid;
    }

    @JsonProperty("modifiedtransactionid")
    public Integer getModifiedtransactionid() {
        return modifiedtransactionid;
    }

    @JsonProperty("modifiedtransactionid")
    public void setModifiedtransactionid(Integer modifiedtransactionid) {
        this.modifiedtransactionid = modifiedtransactionid;
    }

    // Returns the live map, not a copy, so entries a caller adds or removes show up in the next
    // serialization. Jackson writes each entry as a top-level key beside the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each JSON key that has no matching property. A repeated name
    // overwrites the earlier value because HashMap.put replaces it. The value arrives as whatever
    // type Jackson bound it to, such as a String, Number, Map or List.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
