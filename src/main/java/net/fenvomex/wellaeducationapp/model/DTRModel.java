/*
 * Holds one product-group row of year-to-date and month-to-date amounts and customer counts as
 * five read-only Strings, set once by the constructor.
 */
package net.fenvomex.wellaeducationapp.model;

public class DTRModel {

    /**
     * The amounts and counts are kept as text, so no rounding or number checks happen here.
     */
    private String productgroup;
    private String amT_YTD;
    private String amT_MTD;
    private String noofcustomeR_YTD;
    private String noofcustomeR_MTD;

    public String getProductgroup() {
        return productgroup;
    }

    public String getAmT_YTD() {
        return amT_YTD;
    }

    public String getAmT_MTD() {
        return amT_MTD;
    }

    public String getNoofcustomeR_YTD() {
        return noofcustomeR_YTD;
    }

    public String getNoofcustomeR_MTD() {
        return noofcustomeR_MTD;
    }

    /**
     * Five String parameters of the same type, so swapping the YTD and MTD arguments compiles and
     * stores them in the wrong fields.
     */
    public DTRModel(String productgroup, String amT_YTD, String amT_MTD, String noofcustomeR_YTD, String noofcustomeR_MTD) {
        this.productgroup = productgroup;
        this.amT_YTD = amT_YTD;
        this.amT_MTD = amT_MTD;
        this.noofcustomeR_YTD = noofcustomeR_YTD;
        this.noofcustomeR_MTD = noofcustomeR_MTD;
    }
}
