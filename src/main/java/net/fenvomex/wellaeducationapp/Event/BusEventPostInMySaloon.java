/*
 * Pairs a posted flag with a trnAppid string, both set by the constructor; only the flag has a
 * setter, and a null Boolean throws on unboxing.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventPostInMySaloon {
    private boolean isPost = false;
    private String trnAppid = "";


    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
    }
    public BusEventPostInMySaloon(Boolean isPost,String trnAppid)
    {
        this.isPost = isPost;
        this.trnAppid = trnAppid;
    }

    public String getTrnAppid() {
        return trnAppid;
    }
}
