package com.emc.pie.commons.collections;

import ch.lambdaj.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections15.MultiMap;

/**
 * A specialized implementation of {@link MultiMap} that uses the advantages of {@link ConcurrentHashMap}.
 * Values for each key are held in a {@link ConcurrentLinkedQueue}.
 * <p>
 * <b>NOTE</b>&nbsp;&nbsp;Performance on {@code values()} method invocations may vary since they are done using
 * a Lambda flatten operation.
 */
public class ConcurrentMultiMap<K, V> implements MultiMap<K, V> {
    /**
     * One shared, read-only placeholder is returned for absent keys, so lookups never create
     * entries. Callers must not add to the collection returned by get for a missing key.
     */
    private static final Collection<?> EMPTY_QUEUE = new ImmutableQueue<Object>();
    private final ConcurrentMap<K, Collection<V>> map;

    /**
     * Creates a map, passing an initial capacity of 10, a load factor of .75, and a concurrency level of 16.
     */
    public ConcurrentMultiMap() {
        this(10);
    }

    /**
     * Creates a map with a specific initial capacity, a default load factor of .75, and a default
     * concurrency level of 16.
     *
     * @param initialCapacity
     *            the initial capacity
     */
    public ConcurrentMultiMap(int initialCapacity) {
        this(initialCapacity, 0.75F);
    }

    /**
     * Creates a map with a specific initial capacity, a specific load factor, and a default concurrency
     * level of 16.
     *
     * @param initialCapacity
     *            the initial capacity
     * @param loadFactor
     *            the maximum load factor before resizing
     */
    public ConcurrentMultiMap(int initialCapacity, float loadFactor) {
        this(initialCapacity, loadFactor, 16);
    }

    /**
     * Creates a map. The sizing arguments are accepted but not applied; the underlying
     * {@link ConcurrentHashMap} is created with its defaults.
     *
     * @param initialCapacity
     *            the initial capacity (not applied)
     * @param loadFactor
     *            the maximum load factor before resizing (not applied)
     * @param concurrencyLevel
     *            the concurrency level (not applied)
     */
    public ConcurrentMultiMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
        // The sizing arguments are dropped, and the backing map always uses ConcurrentHashMap
        // defaults.
        map = new ConcurrentHashMap<K, Collection<V>>();
    }

    /**
     * With useEmptyQueue true, a missing key yields the shared empty placeholder and the map is
     * left unchanged. With false, a queue is created and registered so values can be added.
     */
    @SuppressWarnings("unchecked")
    private Collection<V> getQueue(Object key, boolean useEmptyQueue) {
        K k = (K) key;
        Collection<V> q = map.get(k);
        if (q == null) {
            if (useEmptyQueue) {
                return (Collection<V>) EMPTY_QUEUE;
            }
            q = new ConcurrentLinkedQueue<V>();
            // putIfAbsent decides which queue wins when two threads create one at the same time.
            // The loser adopts the winner's queue, so no values are lost.
            Collection<V> value = map.putIfAbsent(k, q);
            if (value != null) {
                q = value;
            }
        }
        return q;
    }

    @Override
    public V remove(Object key, Object item) {
        boolean result = getQueue(key, true).remove(item);
        return result ? (V) item : null;
    }

    @Override
    public int size(Object key) {
        return getQueue(key, true).size();
    }

    @Override
    public int size() {
        // This counts keys, not values.
        return map.size();
    }

    @Override
    public Collection<V> get(Object key) {
        return getQueue(key, true);
    }

    @Override
    public boolean containsValue(Object value) {
        for (K k : map.keySet()) {
            if (getQueue(k, true).contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsValue(Object key, Object value) {
        return getQueue(key, true).contains(value);
    }

    @Override
    public V put(K key, V value) {
        boolean result = getQueue(key, false).add(value);
        return result ? value : null;
    }

    public V putIfAbsent(K key, V value) {
        // contains followed by add is not atomic on the queue. Locking on the queue makes this
        // pair atomic only against other putIfAbsent calls, not against put.
        Collection<V> q = getQueue(key, false);

        // As the operation on the underlying collection is not
        // thread safe add a locking mechanism

        synchronized (q) {
            if (q.contains(value)) {
                // When the value is already present, the existing value is returned, otherwise
                // null.
                return value;
            }

            q.add(value);
        }

        return null;
    }

    @Override
    public Collection<V> remove(Object key) {
        // This removes the whole queue for the key, and that queue is returned to the caller.
        return map.remove(key);
    }

    @Override
    public Collection<V> values() {
        // This walks every queue, so the cost grows with the total number of values.
        return Lambda.flatten(map);
    }

    @Override
    public boolean isEmpty() {
        return (map.size() == 0);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void putAll(Map<? extends K, ? extends V> source) {
        for (K k : source.keySet()) {
            // Each source entry adds one value, and nothing already stored under the key is
            // replaced.
            getQueue(k, false).add(source.get(k));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void putAll(MultiMap<? extends K, ? extends V> source) {
        for (K k : source.keySet()) {
            getQueue(k, false).addAll(source.get(k));
        }
    }

    @Override
    public boolean putAll(K key, Collection<? extends V> values) {
        Collection<V> coll = getQueue(key, false);
        for (V v : values) {
            coll.add(v);
        }

        return true;
    }

    @Override
    public Iterator<V> iterator(Object key) {
        return getQueue(key, true).iterator();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public Set<Map.Entry<K, Collection<V>>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Map<K, Collection<V>> map() {
        return map;
    }
}
