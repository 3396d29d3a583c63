/*
 * Read access over a RestConnection: one resource by id, or all of them as an Iterable.
 */
package com.emc.pie.adapters.kh;

public interface ResourceViewerService<T> {
    T readSingle(RestConnection conn, String id);
    Iterable<T> readAll(RestConnection conn);
}
