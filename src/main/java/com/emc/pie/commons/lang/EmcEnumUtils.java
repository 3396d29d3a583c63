package com.emc.pie.commons.lang;

import java.util.List;

import org.apache.commons.lang3.EnumUtils;

/**
 * Utilities for <tt>Enum</tt> types in Java. This class is a cover class for
 * <tt>org.apache.commons.lang3.EnumUtils</tt>.
 * 
 * @see EnumUtils
 */
public abstract class EmcEnumUtils {

    /** Prevent instantiation. */
    private EmcEnumUtils() {
    }

    /**
     * Return a <tt>List</tt> of all constants of the enum type
     * <tt>E</tt>.
     * 
     * @param enumClass
     *            the enum class
     * @return a <tt>List<E></tt> of the <tt>Enum</tt>
     * @see EnumUtils#getEnumList(Class)
     */
    @Deprecated
    public static <E extends Enum<E>> List<E> getEnumList(
            Class<E> enumClass) {
        // Plain delegation; kept only so existing callers still compile.
        return EnumUtils.getEnumList(enumClass);
    }
}
