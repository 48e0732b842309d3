package app.ui;

/**
 * Posted when a cup was added (1) or deleted (2).
 */
public class CupsChangedEvent {
    public int type;

    public CupsChangedEvent(int type) {
        this.type = type;
    }
}
