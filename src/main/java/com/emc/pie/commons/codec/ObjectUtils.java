package com.emc.pie.commons.codec;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Object utility that converts native Java {@link Serializable} objects to JSON, Maps using Jackson JSON
 * library.
 */
public abstract class ObjectUtils {
    /**
     * The mapper is shared by every call, so its configuration must not change after the static
     * block runs.
     */
    private static final ObjectMapper MAPPER;

    static {
        // ACCEPT_SINGLE_VALUE_AS_ARRAY lets a lone JSON value bind to an array or collection
        // field. INDENT_OUTPUT makes toJson produce multi-line, pretty-printed JSON.
        MAPPER = new ObjectMapper().configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
                .configure(SerializationFeature.INDENT_OUTPUT, true);
    }

    /**
     * prevent construction
     */
    private ObjectUtils() {
        // NOOP
    }

    /**
     * Convert a {@link Serializable} object to a JSON string
     *
     * @param object
     *            the object to convert
     * @return a string formatted in JSON notation
     * @throws Exception
     */
    public static String toJson(Serializable object) throws Exception {
        return MAPPER.writeValueAsString(object);
    }

    /**
     * Convert a JSON string into its native Java object representation.
     *
     * @param json
     *            the JSON string to parse
     * @return the native object
     * @throws Exception
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws Exception {
        return MAPPER.readValue(json, clazz);
    }

    /**
     * Convert an object to a map
     *
     * @param object
     *            the object to string serialize
     * @return a map containing the members in a key/value pair relationship
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(Serializable object) throws Exception {
        // convertValue goes through Jackson's tree model, so nested objects come back as maps and
        // lists rather than as their original types.
        return MAPPER.convertValue(object, Map.class);
    }

    /**
     * Convert objects to maps
     *
     * @param objects
     *            the objects to serialize
     * @return a list of maps containing the members in a key/value pair relationship
     */
    public static List<Map<String, Object>> toMaps(@SuppressWarnings("rawtypes") Serializable... objects)
            throws Exception {
        // A null varargs array throws NullPointerException here. An empty array yields an empty
        // list. The output keeps the input order, one map per object.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(objects.length);
        for (@SuppressWarnings("rawtypes")
        Serializable s : objects) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = MAPPER.convertValue(s, Map.class);
            list.add(map);
        }
        return list;
    }

    /**
     * Converts a map into an object
     *
     * @param map
     *            the map to convert
     * @param clazz
     *            the type to return
     * @return a new object of type T
     */
    public static <T> T fromMap(Map<String, Object> map, Class<T> clazz) throws Exception {
        // Keys in the map must match the target type's property names, as Jackson binds them.
        return MAPPER.convertValue(map, clazz);
    }

}
