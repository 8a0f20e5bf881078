package net.fenvomex.wellaeducationapp.model;

/**
 * One calendar cell: the event label, the date text and the status that picks the cell colour.
 * Set only through the constructor.
 */
public class CalenderViewModel {
    private String eventName;
    private String date;
    private int status;

    public CalenderViewModel(String eventName, String date, int status) {
        this.eventName = eventName;
        this.date = date;
        this.status = status;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
