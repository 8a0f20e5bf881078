/*
 * Profile binds a wide JSON record to typed fields through Jackson, with each key in the order
 * list backed by a field and a getter/setter pair of the same name. Text values stay Strings, the
 * amounts are Doubles, and usertype and the two block keys are Integers. On deserialization each
 * known key goes to its setter and every other key goes to the any-setter's map. On serialization
 * the declared keys are written in list order with nulls skipped, and the collected extras are
 * appended, so a read-then-write pass keeps keys this class does not declare.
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
 * NON_NULL applies to every field here, so a profile with only usercode set serializes to a single
 * key; empty strings and zero values are not null and are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "usercode",
        "employeecode",
        "employeename",
        "address",
        "city",
        "pincode",
        "stateid",
        "statename",
        "dob",
        "doj",
        "emailid",
        "contactno",
        "mobileno",
        "password",
        "pocket",
        "sector",
        "teritory",
        "usertype",
        "dataareaid",
        "siteid",
        "sponame",
        "spomobile",
        "asmname",
        "asmmobile",
        "rsmname",
        "rsmmobile",
        "zsmname",
        "zsmmobile",
        "tmname",
        "tmmobile",
        "nsmname",
        "nsmmobile",
        "salarymonth",
        "aadhaar",
        "docpan",
        "docgst",
        "docpdc",
        "docaggreement",
        "docaadhaar",
        "doccancelledcheque",
        "headquater",
        "exheadquater",
        "outstation",
        "misc",
        "ismobileblock",
        "isportalblock"
})
public class Profile {

    // usercode is first in the order list, so it leads every serialized profile whenever it is
    // non-null.
    @JsonProperty("usercode")
    private String usercode;
    @JsonProperty("employeecode")
    private String employeecode;
    @JsonProperty("employeename")
    private String employeename;
    @JsonProperty("address")
    private String address;
    @JsonProperty("city")
    private String city;
    // pincode, like the contact and mobile numbers below, is a String, so a value such as "0401"
    // keeps its leading zero, which a numeric type would lose.
    @JsonProperty("pincode")
    private String pincode;
    @JsonProperty("stateid")
    private String stateid;
    @JsonProperty("statename")
    private String statename;
    // dob and doj are carried as unparsed strings; whatever text arrives is stored and written
    // back unchanged, with no format check.
    @JsonProperty("dob")
    private String dob;
    @JsonProperty("doj")
    private String doj;
    @JsonProperty("emailid")
    private String emailid;
    @JsonProperty("contactno")
    private String contactno;
    @JsonProperty("mobileno")
    private String mobileno;
    // password is an ordinary String property under the same NON_NULL rule, so it appears in
    // serialized output whenever it has been set.
    @JsonProperty("password")
    private String password;
    @JsonProperty("pocket")
    private String pocket;
    @JsonProperty("sector")
    private String sector;
    @JsonProperty("teritory")
    private String teritory;
    // usertype is an Integer wrapper: absent input leaves it null and omitted, whereas a primitive
    // int would read as 0 and always be written.
    @JsonProperty("usertype")
    private Integer usertype;
    // dataareaid uses the same key as the field in ProductDay and ReasonMaster; here it is just
    // another optional String, not checked against siteid or usercode.
    @JsonProperty("dataareaid")
    private String dataareaid;
    @JsonProperty("siteid")
    private String siteid;
    // The keys from sponame to nsmmobile come in name and mobile pairs, each a separate nullable
    // String, so one member of a pair can be present while the other is omitted.
    @JsonProperty("sponame")
    private String sponame;
    @JsonProperty("spomobile")
    private String spomobile;
    @JsonProperty("asmname")
    private String asmname;
    @JsonProperty("asmmobile")
    private String asmmobile;
    @JsonProperty("rsmname")
    private String rsmname;
    @JsonProperty("rsmmobile")
    private String rsmmobile;
    @JsonProperty("zsmname")
    private String zsmname;
    @JsonProperty("zsmmobile")
    private String zsmmobile;
    @JsonProperty("tmname")
    private String tmname;
    @JsonProperty("tmmobile")
    private String tmmobile;
    @JsonProperty("nsmname")
    private String nsmname;
    @JsonProperty("nsmmobile")
    private String nsmmobile;
    // salarymonth is a Double, so a JSON integer such as 1500 is read as 1500.0 and written back
    // as 1500.0.
    @JsonProperty("salarymonth")
    private Double salarymonth;
    @JsonProperty("aadhaar")
    private String aadhaar;
    // The keys from docpan to doccancelledcheque are independent strings; nothing here requires
    // any of them to be set, and each is written only if non-null.
    @JsonProperty("docpan")
    private String docpan;
    @JsonProperty("docgst")
    private String docgst;
    @JsonProperty("docpdc")
    private String docpdc;
    @JsonProperty("docaggreement")
    private String docaggreement;
    @JsonProperty("docaadhaar")
    private String docaadhaar;
    @JsonProperty("doccancelledcheque")
    private String doccancelledcheque;
    // headquater, exheadquater, outstation and misc are nullable Doubles, so an absent amount is
    // omitted rather than written as 0.0; unboxing a null one into a double, for example when
    // summing them, throws NullPointerException.
    @JsonProperty("headquater")
    private Double headquater;
    @JsonProperty("exheadquater")
    private Double exheadquater;
    @JsonProperty("outstation")
    private Double outstation;
    @JsonProperty("misc")
    private Double misc;
    // ismobileblock and isportalblock are Integers rather than booleans, so any integer from JSON
    // is kept as given; no range such as 0 or 1 is enforced here.
    @JsonProperty("ismobileblock")
    private Integer ismobileblock;
    @JsonProperty("isportalblock")
    private Integer isportalblock;
    // Holds every input key not in the order list; @JsonIgnore stops it being written as a nested
    // additionalProperties object, leaving the any-getter to emit its entries flat.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Each accessor below only reads or assigns its field. The key name appears on the field, the
    // getter, the setter and in the order list, and all four must be kept in step when a key is
    // renamed.
    @JsonProperty("usercode")
    public String getUsercode() {
        return usercode;
    }

    // Every setter here accepts null, which clears the field and drops its key from the next
    // serialization; there is no validation or trimming.
    @JsonProperty("usercode")
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    @JsonProperty("employeecode")
    public String getEmployeecode() {
        return employeecode;
    }

    @JsonProperty("employeecode")
    public void setEmployeecode(String employeecode) {
        this.employeecode = employeecode;
    }

    @JsonProperty("employeename")
    public String getEmployeename() {
        return employeename;
    }

    @JsonProperty("employeename")
    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("pincode")
    public String getPincode() {
        return pincode;
    }

    @JsonProperty("pincode")
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @JsonProperty("stateid")
    public String getStateid() {
        return stateid;
    }

    @JsonProperty("stateid")
    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    @JsonProperty("statename")
    public String getStatename() {
        return statename;
    }

    @JsonProperty("statename")
    public void setStatename(String statename) {
        this.statename = statename;
    }

    @JsonProperty("dob")
    public String getDob() {
        return dob;
    }

    @JsonProperty("dob")
    public void setDob(String dob) {
        this.dob = dob;
    }

    @JsonProperty("doj")
    public String getDoj() {
        return doj;
    }

    @JsonProperty("doj")
    public void setDoj(String doj) {
        this.doj = doj;
    }

    @JsonProperty("emailid")
    public String getEmailid() {
        return emailid;
    }

    @JsonProperty("emailid")
    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    @JsonProperty("contactno")
    public String getContactno() {
        return contactno;
    }

    @JsonProperty("contactno")
    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    @JsonProperty("mobileno")
    public String getMobileno() {
        return mobileno;
    }

    @JsonProperty("mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    // Returns the stored text exactly as set; no transformation happens on read or write.
    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("password")
    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("pocket")
    public String getPocket() {
        return pocket;
    }

    @JsonProperty("pocket")
    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    @JsonProperty("sector")
    public String getSector() {
        return sector;
    }

    @JsonProperty("sector")
    public void setSector(String sector) {
        this.sector = sector;
    }

    @JsonProperty("teritory")
    public String getTeritory() {
        return teritory;
    }

    @JsonProperty("teritory")
    public void setTeritory(String teritory) {
        this.teritory = teritory;
    }

    @JsonProperty("usertype")
    public Integer getUsertype() {
        return usertype;
    }

    // Accepts any Integer, including negatives; no set of allowed codes is checked.
    @JsonProperty("usertype")
    public void setUsertype(Integer usertype) {
        this.usertype = usertype;
    }

    @JsonProperty("dataareaid")
    public String getDataareaid() {
        return dataareaid;
    }

    @JsonProperty("dataareaid")
    public void setDataareaid(String dataareaid) {
        this.dataareaid = dataareaid;
    }

    @JsonProperty("siteid")
    public String getSiteid() {
        return siteid;
    }

    @JsonProperty("siteid")
    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @JsonProperty("sponame")
    public String getSponame() {
        return sponame;
    }

    @JsonProperty("sponame")
    public void setSponame(String sponame) {
        this.sponame = sponame;
    }

    @JsonProperty("spomobile")
    public String getSpomobile() {
        return spomobile;
    }

    @JsonProperty("spomobile")
    public void setSpomobile(String spomobile) {
        this.spomobile = spomobile;
    }

    @JsonProperty("asmname")
    public String getAsmname() {
        return asmname;
    }

    @JsonProperty("asmname")
    public void setAsmname(String asmname) {
        this.asmname = asmname;
    }

    @JsonProperty("asmmobile")
    public String getAsmmobile() {
        return asmmobile;
    }

    @JsonProperty("asmmobile")
    public void setAsmmobile(String asmmobile) {
        this.asmmobile = asmmobile;
    }

    @JsonProperty("rsmname")
    public String getRsmname() {
        return rsmname;
    }

    @JsonProperty("rsmname")
    public void setRsmname(String rsmname) {
        this.rsmname = rsmname;
    }

    @JsonProperty("rsmmobile")
    public String getRsmmobile() {
        return rsmmobile;
    }

    @JsonProperty("rsmmobile")
    public void setRsmmobile(String rsmmobile) {
        this.rsmmobile = rsmmobile;
    }

    @JsonProperty("zsmname")
    public String getZsmname() {
        return zsmname;
    }

    @JsonProperty("zsmname")
    public void setZsmname(String zsmname) {
        this.zsmname = zsmname;
    }

    @JsonProperty("zsmmobile")
    public String getZsmmobile() {
        return zsmmobile;
    }

    @JsonProperty("zsmmobile")
    public void setZsmmobile(String zsmmobile) {
        this.zsmmobile = zsmmobile;
    }

    @JsonProperty("tmname")
    public String getTmname() {
        return tmname;
    }

    @JsonProperty("tmname")
    public void setTmname(String tmname) {
        this.tmname = tmname;
    }

    @JsonProperty("tmmobile")
    public String getTmmobile() {
        return tmmobile;
    }

    @JsonProperty("tmmobile")
    public void setTmmobile(String tmmobile) {
        this.tmmobile = tmmobile;
    }

    @JsonProperty("nsmname")
    public String getNsmname() {
        return nsmname;
    }

    @JsonProperty("nsmname")
    public void setNsmname(String nsmname) {
        this.nsmname = nsmname;
    }

    @JsonProperty("nsmmobile")
    public String getNsmmobile() {
        return nsmmobile;
    }

    @JsonProperty("nsmmobile")
    public void setNsmmobile(String nsmmobile) {
        this.nsmmobile = nsmmobile;
    }

    // Returns null, not 0.0, when salarymonth was absent; assigning it to a primitive double
    // unboxes it and throws NullPointerException in that case.
    @JsonProperty("salarymonth")
    public Double getSalarymonth() {
        return salarymonth;
    }

    @JsonProperty("salarymonth")
    public void setSalarymonth(Double salarymonth) {
        this.salarymonth = salarymonth;
    }

    @JsonProperty("aadhaar")
    public String getAadhaar() {
        return aadhaar;
    }

    @JsonProperty("aadhaar")
    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    @JsonProperty("docpan")
    public String getDocpan() {
        return docpan;
    }

    @JsonProperty("docpan")
    public void setDocpan(String docpan) {
        this.docpan = docpan;
    }

    @JsonProperty("docgst")
    public String getDocgst() {
        return docgst;
    }

    @JsonProperty("docgst")
    public void setDocgst(String docgst) {
        this.docgst = docgst;
    }

    @JsonProperty("docpdc")
    public String getDocpdc() {
        return docpdc;
    }

    @JsonProperty("docpdc")
    public void setDocpdc(String docpdc) {
        this.docpdc = docpdc;
    }

    @JsonProperty("docaggreement")
    public String getDocaggreement() {
        return docaggreement;
    }

    @JsonProperty("docaggreement")
    public void setDocaggreement(String docaggreement) {
        this.docaggreement = docaggreement;
    }

    @JsonProperty("docaadhaar")
    public String getDocaadhaar() {
        return docaadhaar;
    }

    @JsonProperty("docaadhaar")
    public void setDocaadhaar(String docaadhaar) {
        this.docaadhaar = docaadhaar;
    }

    @JsonProperty("doccancelledcheque")
    public String getDoccancelledcheque() {
        return doccancelledcheque;
    }

    @JsonProperty("doccancelledcheque")
    public void setDoccancelledcheque(String doccancelledcheque) {
        this.doccancelledcheque = doccancelledcheque;
    }

    @JsonProperty("headquater")
    public Double getHeadquater() {
        return headquater;
    }

    // Stores the Double as given, including negative values set from code.
    @JsonProperty("headquater")
    public void setHeadquater(Double headquater) {
        this.headquater = headquater;
    }

    @JsonProperty("exheadquater")
    public Double getExheadquater() {
        return exheadquater;
    }

    @JsonProperty("exheadquater")
    public void setExheadquater(Double exheadquater) {
        this.exheadquater = exheadquater;
    }

    @JsonProperty("outstation")
    public Double getOutstation() {
        return outstation;
    }

    @JsonProperty("outstation")
    public void setOutstation(Double outstation) {
        this.outstation = outstation;
    }

    @JsonProperty("misc")
    public Double getMisc() {
        return misc;
    }

    @JsonProperty("misc")
    public void setMisc(Double misc) {
        this.misc = misc;
    }

    // Returns the Integer as stored, or null when the key was absent, so a comparison like
    // getIsmobileblock() == 1 throws NullPointerException on a profile that lacks it.
    @JsonProperty("ismobileblock")
    public Integer getIsmobileblock() {
        return ismobileblock;
    }

    @JsonProperty("ismobileblock")
    public void setIsmobileblock(Integer ismobileblock) {
        this.ismobileblock = ismobileblock;
    }

    @JsonProperty("isportalblock")
    public Integer getIsportalblock() {
        return isportalblock;
    }

    @JsonProperty("isportalblock")
    public void setIsportalblock(Integer isportalblock) {
        this.isportalblock = isportalblock;
    }

    // Returns the live backing map rather than a copy, so entries added or removed through it
    // change the next serialized output; Jackson writes these entries after the declared
    // properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each unknown input key. For example, {"usercode":"U1","grade":"B"}
    // sets usercode and stores grade→B. A repeated unknown key replaces the earlier value in the
    // HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
