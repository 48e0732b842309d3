package app.ui;

/**
 * Observers are added one at a time; no removal method is declared.
 */
public interface InvalidationTracker {
    void addObserver(Observer observer);

    String getTableName();
}
