/*
 * Wraps one notification tag string given to the constructor and read back through the getter;
 * there is no setter.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventNotification {
    String notificationTag;

    public String getNotificationTag() {
        return notificationTag;
    }

    public BusEventNotification(String notificationTag) {
        this.notificationTag = notificationTag;
    }
}
