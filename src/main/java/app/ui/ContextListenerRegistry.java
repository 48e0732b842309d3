/*
 * Stores the current Context and notifies the registered listeners when a new context is set. A
 * listener added while a context is present is called right away with that context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerRegistry {
    public volatile Context context;

    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void clearContext() {
        context = null;
    }

    public void addOnContextAvailableListener(OnContextAvailableListener listener) {
        // The volatile field is read once, so the null check and the callback see the same
        // context.
        final Context curContext = context;
        if (curContext != null) {
            listener.onContextAvailable(curContext);
        }
        listeners.add(listener);
    }

    public void setContext(Context context) {
        this.context = context;
        // Every registered listener is called with the new value, even when that value is null.
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    public void removeOnContextAvailableListener(OnContextAvailableListener listener) {
        listeners.remove(listener);
    }
}
