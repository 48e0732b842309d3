package app.ui;

import java.util.Date;

/**
 * Posted when the user picked another day in the calendar.
 */
public class DateChangedEvent {
    public Date date;

    public DateChangedEvent(Date date) {
        this.date = date;
    }
}
