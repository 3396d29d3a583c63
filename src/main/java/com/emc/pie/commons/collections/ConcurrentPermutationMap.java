package com.emc.pie.commons.collections;

import java.util.concurrent.ConcurrentHashMap;

import org.paukov.combinatorics.Factory;
import org.paukov.combinatorics.Generator;
import org.paukov.combinatorics.ICombinatoricsVector;

/**
 * Implementation of {@link ConcurrentHashMap} that has the capability to add all permutations of an
 * array of keys to a single value. This class is useful for navigating a map tree simply using keys.
 * <p>
 * Each permutation of the keys becomes a path of nested maps, with the value stored under the last key.
 *
 * @param <K>
 *            the type of the key
 * @param <V>
 *            the type of the value
 *
 * @see ConcurrentHashMap
 */
public class ConcurrentPermutationMap<K, V> extends ConcurrentHashMap<K, V> {
    private static final long serialVersionUID = -7269405978340980905L;

    /**
     * The shared empty map is returned from key() for a missing key. Writing to it would make
     * those entries visible to every caller.
     */
    private static final ConcurrentPermutationMap<?, ?> EMPTY_MAP = new ConcurrentPermutationMap<Object, Object>();

    /**
     * Creates a map with a default initial capacity of 10, a default load factor of .75, and a default
     * concurrency level of 16.
     *
     * @see ConcurrentHashMap
     */
    public ConcurrentPermutationMap() {
        this(10);
    }

    /**
     * Creates a map with a specific initial capacity, a default load factor of .75, and a default
     * concurrency level of 16.
     *
     * @param initialCapacity
     *            the initial capacity of the map
     */
    public ConcurrentPermutationMap(int initialCapacity) {
        this(initialCapacity, 0.75F);
    }

    /**
     * Creates a map with a specific initial capacity, a specific load factor, and a default concurrency
     * level of 16.
     *
     * @param initialCapacity
     *            the initial capacity of the map
     * @param loadFactor
     *            the maximum load factor before resizing
     */
    public ConcurrentPermutationMap(int initialCapacity, float loadFactor) {
        this(initialCapacity, loadFactor, 16);
    }

    /**
     * Creates a map with a specific initial capacity, a specific load factor, and a specific concurrency level.
     *
     * @param initialCapacity
     *            the initial capacity of the map
     * @param loadFactor
     *            the maximum load factor before resizing
     * @param concurrencyLevel
     *            will be used as the concurrency level of the underlying {@link ConcurrentHashMap}
     */
    public ConcurrentPermutationMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
        super(initialCapacity, loadFactor, concurrencyLevel);
    }

    /**
     * Puts all permutations of {@code keys} with the value {@code value}.
     *
     * @param value
     *            The thing you want to put
     * @param keys
     *            A list of key where you want to put the value
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void puts(V value, K... keys) {
        // Every ordering of the keys is stored, so n keys create n! paths. For example, 3 keys
        // give 6 paths and 6 leaf entries.
        ICombinatoricsVector<K> vector = Factory.createVector(keys);

        Generator<K> gen = Factory.createPermutationGenerator(vector);

        for (ICombinatoricsVector<K> perm : gen) {
            ConcurrentPermutationMap curMap = this;
            // All keys except the last name nested maps, and the last key holds the value. This
            // means a key used as a leaf in one permutation can hold a map in another, and the
            // later write wins.
            for (int x = 0; x < keys.length; x++) {
                K k = perm.getValue(x);

                if (x == keys.length - 1) {
                    curMap.put(k, value);
                    continue;
                }

                Object curVal = curMap.get(k);
                ConcurrentPermutationMap nxtMap = curVal instanceof ConcurrentPermutationMap ? (ConcurrentPermutationMap) curVal : null;
                if (nxtMap == null) {
                    nxtMap = new ConcurrentPermutationMap();
                    // putIfAbsent keeps concurrent writers on a single child map for each key.
                    Object xitMap = curMap.putIfAbsent(k, nxtMap);
                    if (xitMap instanceof ConcurrentPermutationMap) {
                        nxtMap = (ConcurrentPermutationMap) xitMap;
                    }
                }

                curMap.put(k, nxtMap);
                curMap = nxtMap;
            }
        }
    }

    /**
     * Gets the next {@link ConcurrentPermutationMap} based on the provided key.
     *
     * @param key
     *            the key to the next {@link ConcurrentPermutationMap}
     * @return the next {@link ConcurrentPermutationMap} based on the provided key, or an empty map if there is none.
     */
    @SuppressWarnings("unchecked")
    public ConcurrentPermutationMap<K, V> key(K key) {
        ConcurrentPermutationMap<K, V> nxtMap = ((ConcurrentPermutationMap<K, V>) get(key));
        if (nxtMap == null) {
            return ((ConcurrentPermutationMap<K, V>) EMPTY_MAP);
        }

        return nxtMap;
    }
}
