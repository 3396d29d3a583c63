/*
 * Holds three non-null components as a composite map key, adding a third to the two-part TupleKey.
 * The constructor checks key3 after the parent has checked the first two, then builds the string
 * form and hash once; toString and hashCode return those cached values, and equals compares all
 * three components position by position.
 */
package com.emc.pie.commons.collections;

import java.io.Serializable;

/**
 * Triple key which allows you to have a complex key in a map.
 */
public abstract class TripleKey<T extends Serializable, K extends Serializable, L extends Serializable> extends
        TupleKey<T, K> {

    private static final long serialVersionUID = -2796056431704948332L;

    private final L key3;
    /**
     * Kept apart from the parent's private cached hash because this one must also cover key3.
     */
    private final int hashCode;
    private final String toString;

    protected TripleKey(T key1, K key2, L key3) {
        super(key1, key2);

        if (key3 == null) {
            throw new IllegalArgumentException("key3 is null");
        }

        this.key3 = key3;

        this.toString = String.format("TripleKey[k1=%s,k2=%s,k3=%s]", this.key1, this.key2, this.key3);
        // The sum ignores order: components hashing to 1, 2 and 3 give 37 in any arrangement, so
        // only equals tells them apart; the sum wraps on int overflow.
        this.hashCode = 31 + this.key1.hashCode() + this.key2.hashCode() + this.key3.hashCode();

    }

    /*
     * (non-Javadoc)
     * @see com.emc.pie.commons.collections.TupleKey#toString()
     */
    @Override
    public String toString() {
        return toString;
    }

    /*
     * (non-Javadoc)
     * @see com.emc.pie.commons.collections.TupleKey#hashCode()
     */
    @Override
    public int hashCode() {
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see com.emc.pie.commons.collections.TupleKey#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any TripleKey subclass can match, so two different subclasses holding equal components
        // compare equal.
        if (!(obj instanceof TripleKey)) {
            return false;
        }

        @SuppressWarnings("unchecked")
        TripleKey<T, K, L> other = (TripleKey<T, K, L>) obj;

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

        if (key3 == null && other.key3 != null) {
            return false;
        }
        if (!key3.equals(other.key3)) {
            return false;

        }

        return true;
    }
}
