/*
 * Plain mutable holder for twelve text fields of one customer record, each with a getter and
 * setter that store and return the value unchecked, so any field can be null or empty. Nothing
 * here validates, trims or links the fields to each other. Any meaning, such as which codes belong
 * together, is up to the callers.
 */
package net.fenvomex.wellaeducationapp.model;

/**
 * With no constructor declared, only the implicit no-argument one exists. A new instance therefore
 * starts with every field null and must be filled through the setters.
 */
public class CustomerDetail {
    /**
     * The mixed-case spellings appear unchanged in the field names and the accessor names. A
     * serializer that maps by field or bean-property name will see exactly these spellings, so
     * renaming a field or an accessor can change the key it reads or writes.
     */
    private String contacT_NAME;
    private String mobilE_NO;
    private String addresS1;
    private String unitcode;
    private String state;
    private String area;
    private String city;
    private String customeR_CODE;
    private String customeR_NAME;
    private String sitE_CODE;
    private String metaltagno;
    private String tdmbdmcode;

    public String getContacT_NAME() {
        return contacT_NAME;
    }

    public void setContacT_NAME(String contacT_NAME) {
        this.contacT_NAME = contacT_NAME;
    }

    public String getMobilE_NO() {
        return mobilE_NO;
    }

    public void setMobilE_NO(String mobilE_NO) {
        this.mobilE_NO = mobilE_NO;
    }

    public String getAddresS1() {
        return addresS1;
    }

    public void setAddresS1(String addresS1) {
        this.addresS1 = addresS1;
    }

    public String getTdmbdmcode() {
        return tdmbdmcode;
    }

    public void setTdmbdmcode(String tdmbdmcode) {
        this.tdmbdmcode = tdmbdmcode;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCustomeR_CODE() {
        return customeR_CODE;
    }

    public void setCustomeR_CODE(String customeR_CODE) {
        this.customeR_CODE = customeR_CODE;
    }

    public String getCustomeR_NAME() {
        return customeR_NAME;
    }

    public void setCustomeR_NAME(String customeR_NAME) {
        this.customeR_NAME = customeR_NAME;
    }


    public String getSitE_CODE() {
        return sitE_CODE;
    }

    public void setSitE_CODE(String sitE_CODE) {
        this.sitE_CODE = sitE_CODE;
    }

    public String getMetaltagno() {
        return metaltagno;
    }

    public void setMetaltagno(String metaltagno) {
        this.metaltagno = metaltagno;
    }
}
