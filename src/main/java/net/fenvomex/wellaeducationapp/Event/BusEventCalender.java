/*
 * Carries one posted flag, set by the constructor and changeable through setPost; passing a null
 * Boolean throws NullPointerException on unboxing.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventCalender {
    private boolean isPost = false;

    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
    }
    public BusEventCalender(Boolean isPost)
    {
        this.isPost = isPost;
    }
}
