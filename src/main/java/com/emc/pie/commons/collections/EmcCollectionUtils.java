package com.emc.pie.commons.collections;

import java.util.Collection;

import org.apache.commons.collections15.CollectionUtils;
import org.apache.commons.collections15.Transformer;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Provides static utility methods and decorators for {@link Collection} instances.
 */
public abstract class EmcCollectionUtils {

    /*
     * Hide construction
     */
    private EmcCollectionUtils() {
        // noop
    }

    /**
     * Returns a collection containing the union of the given collections. The cardinality of each element in the
     * returned collection is the maximum cardinality of that element in either of the input collections.
     *
     * @param collA
     *            the first collection
     * @param collB
     *            the second collection
     * @return the union of the two collections
     * @deprecated use {@link CollectionUtils#union(Collection, Collection)} directly instead
     */
    @Deprecated
    public static <T> Collection<T> union(final Collection<T> collA, final Collection<T> collB) {
        // The result counts each element as many times as it appears at most in either input. For
        // example, [a,a] and [a] give [a,a].
        return CollectionUtils.union(collA, collB);
    }

    /**
     * Converts a {@link Collection} of {@link Short} values into an array of {@link Object}s
     *
     * @param coll
     *            the collection to convert
     * @return the object array
     */
    public static Object[] convertUshortListToObjectArray(Collection<Short> coll) {
        // The transformer passes each element through unchanged, and null elements are kept. Order
        // follows the collection's iteration order.
        return CollectionUtils.collect(coll, new Transformer<Short, Object>() {

            @Override
            public Object transform(Short item) {
                return item;
            }
        }).toArray(ArrayUtils.EMPTY_OBJECT_ARRAY);
    }

    /**
     * Converts a {@link Collection} of {@link String} values into an array of {@link Object}s
     *
     * @param coll
     *            the string collection to convert
     * @return the object array
     */
    public static Object[] convertStringListToObjectArray(Collection<String> coll) {
        // This does the same as the Short variant, but for strings.
        return CollectionUtils.collect(coll, new Transformer<String, Object>() {

            @Override
            public Object transform(String item) {
                return item;
            }
        }).toArray(ArrayUtils.EMPTY_OBJECT_ARRAY);
    }
}
