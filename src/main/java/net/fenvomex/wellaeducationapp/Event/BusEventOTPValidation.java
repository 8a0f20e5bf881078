/*
 * Holds a posted flag and a detail string, both with setters; the two-argument constructor sets
 * both values.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventOTPValidation {
    private boolean isPost = false;
    private String Detail;

    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
    }
    public BusEventOTPValidation(Boolean isPost,String Detail)
    {
        this.isPost = isPost;
        this.Detail = Detail;
    }
    /**
     * This constructor sets only the detail, so isPost keeps its default of false.
     */
    public BusEventOTPValidation(String Detail)
    {
        this.Detail = Detail;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }
}
