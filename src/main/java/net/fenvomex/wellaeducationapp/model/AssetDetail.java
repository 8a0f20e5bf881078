/*
 * Mutable holder for one asset record: barcode, equipmentsgroupname, modelno, customeR_CODE and
 * metaltagid, each a string. With no declared constructor, the implicit no-argument one leaves
 * every field null until its setter runs.
 */
package net.fenvomex.wellaeducationapp.model;

public class AssetDetail {

    private String barcode;
    private String equipmentsgroupname;
    private String modelno;
    private String customeR_CODE;
    private String metaltagid;

    public String getMetaltagid() {
        return metaltagid;
    }

    public void setMetaltagid(String metaltagid) {
        this.metaltagid = metaltagid;
    }
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getEquipmentsgroupname() {
        return equipmentsgroupname;
    }

    public void setEquipmentsgroupname(String equipmentsgroupname) {
        this.equipmentsgroupname = equipmentsgroupname;
    }

    public String getModelno() {
        return modelno;
    }

    public void setModelno(String modelno) {
        this.modelno = modelno;
    }

    /**
     * Bean-style naming derives the property customeR_CODE from this accessor, matching the field.
     */
    public String getCustomeR_CODE() {
        return customeR_CODE;
    }

    public void setCustomeR_CODE(String customeR_CODE) {
        this.customeR_CODE = customeR_CODE;
    }

}
