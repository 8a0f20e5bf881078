/*
 * Notification is a flat JSON carrier for a message record. Jackson fills its four fields from
 * matching keys through the setters and reads them back through the getters. Output keys come in
 * the fixed order recid, title, notificationmessage, notificationdatetime, and any that are null
 * are left out.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Only null is dropped on output, so an empty title or message is still written as an empty
 * string.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "recid",
        "title",
        "notificationmessage",
        "notificationdatetime"
})
public class Notification {

    @JsonProperty("recid")
    private Integer recid;
    @JsonProperty("title")
    private String title;
    @JsonProperty("notificationmessage")
    private String notificationmessage;
    // The date-time stays a plain string, so no format is checked or converted when it is read or
    // written.
    @JsonProperty("notificationdatetime")
    private String notificationdatetime;

    @JsonProperty("recid")
    public Integer getRecid() {
        return recid;
    }

    @JsonProperty("recid")
    public void setRecid(Integer recid) {
        this.recid = recid;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("notificationmessage")
    public String getNotificationmessage() {
        return notificationmessage;
    }

    @JsonProperty("notificationmessage")
    public void setNotificationmessage(String notificationmessage) {
        this.notificationmessage = notificationmessage;
    }

    @JsonProperty("notificationdatetime")
    public String getNotificationdatetime() {
        return notificationdatetime;
    }

    @JsonProperty("notificationdatetime")
    public void setNotificationdatetime(String notificationdatetime) {
        this.notificationdatetime = notificationdatetime;
    }
}
