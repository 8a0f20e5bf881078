/*
 * Carries either a posted flag or a status string, depending on which constructor builds it.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventPostVerifyOTP {
    private boolean isPost = false;
private String status;

    public String getStatus() {
        return status;
    }

    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean isPost) {
        this.isPost = isPost;
    }

    /**
     * Leaves status null; a null Boolean throws NullPointerException on unboxing.
     */
    public BusEventPostVerifyOTP(Boolean isPost)
    {
        this.isPost = isPost;
    }
    /**
     * Leaves isPost at its default of false.
     */
    public BusEventPostVerifyOTP(String status)
    {
        this.status = status;
    }
}
