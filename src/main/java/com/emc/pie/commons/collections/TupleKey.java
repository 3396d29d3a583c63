/*
 * Stores two non-null components as a composite map key. The constructor rejects null, so later
 * code calls key1 and key2 methods directly. The string form and hash are computed once at
 * construction and returned by toString and hashCode, while equals checks the components one by
 * one. Subclasses reach the components through the protected fields.
 */
package com.emc.pie.commons.collections;

import java.io.Serializable;

/**
 * Tuple key which allows you to have a complex key in a map.
 */
public abstract class TupleKey<T extends Serializable, K extends Serializable> implements Serializable {

    private static final long serialVersionUID = -2879664671864236857L;

    protected final T key1;
    protected final K key2;
    private final int hashCode;
    private final String toString;

    /**
     * Throws IllegalArgumentException naming the null component, checking key1 before key2.
     */
    protected TupleKey(T key1, K key2) {
        if (key1 == null) {
            throw new IllegalArgumentException("key1 is null");
        }

        if (key2 == null) {
            throw new IllegalArgumentException("key2 is null");
        }

        this.key1 = key1;
        this.key2 = key2;

        this.toString = String.format("TupleKey[k1=%s,k2=%s]", this.key1, this.key2);

        // Component hashes 5 and 7 give 43, and swapped they give the same value, so equals
        // decides between such keys.
        this.hashCode = 31 + key1.hashCode() + key2.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Accepts any TupleKey subtype, including a TripleKey, whose key3 is not compared here.
        if (!(obj instanceof TupleKey)) {
            return false;
        }

        @SuppressWarnings("unchecked")
        TupleKey<T, K> other = (TupleKey<T, K>) obj;

        if (key1 == null && other.key1 != null) {
            return false;
        }
        if (!key1.equals(other.key1)) {
            return false;
        }

        if (key2 == null && other.key2 != null) {
            return false;
        }
        if (!key2.equals(other.key2)) {
            return false;

        }

        return true;
    }
}
