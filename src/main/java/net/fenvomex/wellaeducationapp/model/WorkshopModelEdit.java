/*
 * Mutable holder of stylistname, stylistcode and saloncodE1, set through the constructor or the
 * setters.
 */
package net.fenvomex.wellaeducationapp.model;

public class WorkshopModelEdit {
  /**
   * The fields have no access modifier, so other classes in this package can read and write them
   * directly without going through the accessors.
   */
  String  stylistname;
  String  stylistcode;
  String  saloncodE1;

    public String getStylistname() {
        return stylistname;
    }

    public void setStylistname(String stylistname) {
        this.stylistname = stylistname;
    }

    public String getStylistcode() {
        return stylistcode;
    }

    public void setStylistcode(String stylistcode) {
        this.stylistcode = stylistcode;
    }

    public String getSaloncodE1() {
        return saloncodE1;
    }

    public void setSaloncodE1(String saloncodE1) {
        this.saloncodE1 = saloncodE1;
    }

    public WorkshopModelEdit(String stylistname, String stylistcode, String saloncodE1) {
        this.stylistname = stylistname;
        this.stylistcode = stylistcode;
        this.saloncodE1 = saloncodE1;
    }
}
