package com.emc.pie.commons.threading;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * <p>
 * A thread safe map for storing object references to maintain references to external caller objects.
 * </p>
 */
public final class ThreadRefs {

    // Avoid instantiation.
    private ThreadRefs() {
    }

    /** Thread safe map for storing references to external caller objects. */
    private static final ConcurrentMap<String, WeakReference<?>> REFS
            = new ConcurrentHashMap<String, WeakReference<?>>();

    /**
     * Get the reference associated with this thread. This method may
     * return <code>null</code> if {@link #put(WeakReference)} has never been called on this thread.
     *
     * @return a reference to the object associated with this thread.
     */
    public static WeakReference<?> get() {
        // The key combines thread id and name, so renaming a thread hides its entry from get,
        // exists and clear.
        return REFS.get(getThreadId());
    }

    /**
     * Set the reference <code>ref</code> to be associated with this thread.
     *
     * @param ref the object reference to associated with this thread.
     */
    public static void put(WeakReference<?> ref) {
        // null is ignored, so an existing entry is kept and not removed.
        if (ref != null) {
            REFS.put(getThreadId(), ref);
        }
    }

    /** Clear out the reference associated with this thread, if one exists. */
    public static void clear() {
        // Safe to call when nothing is stored; the map simply does not change.
        REFS.remove(getThreadId());
    }

    /** Clear out all the contents of all references in <code>this</code> map. */
    public static void clearAll() {
        // Removes the entries of every thread, not only the current one.
        REFS.clear();
    }

    /**
     * Returns <code>true</code> if a reference for this thread already exists in this map;
     * otherwise it returns <code>false</code>.
     *
     * @return <code>true</code> if a reference for this thread already exists, otherwise returns
     *         <code>false</code>.
     */
    public static boolean exists() {
        return REFS.containsKey(getThreadId());
    }

    /**
     * For example, thread 12 named "pool-worker-3" gives the key "12-pool-worker-3".
     */
    private static String getThreadId() {
        final Thread t = Thread.currentThread();
        return String.format("%s-%s", t.getId(), t.getName());
    }
}
