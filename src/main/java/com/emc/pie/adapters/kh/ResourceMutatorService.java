package com.emc.pie.adapters.kh;

import java.util.Map;

/**
 * Create, modify and delete operations over a RestConnection; create and modify return Object, so
 * callers must cast the results.
 */
public interface ResourceMutatorService<T> {
    Object create(RestConnection conn, Map<String, Object> params);
    Object modify(RestConnection conn, String id, Map<String, Object> params);
    void delete(RestConnection conn, String id);
}
