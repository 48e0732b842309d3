/*
 * Contract for objects that accept Room invalidation observers and name a table.
 */
package app.ui;

import androidx.room.InvalidationTracker.Observer;

public interface InvalidationTracker {
    void addObserver(Observer observer);

    String getTableName();
}
