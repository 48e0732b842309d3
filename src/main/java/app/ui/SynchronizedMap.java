/*
 * Forwards each Map operation to a delegate map from keys to collections, holding this instance's
 * monitor around the forwarded call. The type parameter C fixes the kind of collection stored
 * under each key.
 */
package app.ui;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * @description a map wrapper whose methods, except putAll, synchronize on this instance
 */
public abstract class SynchronizedMap<K, V, C extends Collection<V>> implements Map<K, C> {
    /**
     * Code that reaches delegate directly bypasses the lock that this wrapper's methods take.
     */
    public Map<K, C> delegate;

    public SynchronizedMap(Map<K, C> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized C get(Object key) {
        return delegate.get(key);
    }

    @Override
    public synchronized C put(K key, C value) {
        return delegate.put(key, value);
    }

    @Override
    public synchronized C remove(Object key) {
        return delegate.remove(key);
    }

    @Override
    public synchronized void clear() {
        delegate.clear();
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public synchronized Set<Entry<K, C>> entrySet() {
        // The returned set is the delegate's own view, so iterating it later runs outside this
        // lock; callers that iterate must synchronize on this wrapper themselves.
        return delegate.entrySet();
    }

    @Override
    public synchronized boolean equals(Object object) {
        // Equality and hash are the delegate's, so a wrapper equals any map holding the same
        // entries.
        return delegate.equals(object);
    }

    @Override
    public synchronized int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public synchronized boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public synchronized Set<K> keySet() {
        return delegate.keySet();
    }

    @Override
    public void putAll(Map<? extends K, ? extends C> map) {
        delegate.putAll(map);
    }

    @Override
    public synchronized int size() {
        return delegate.size();
    }

    @Override
    public synchronized Collection<C> values() {
        return delegate.values();
    }
}
