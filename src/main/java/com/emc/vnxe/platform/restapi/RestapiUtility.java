/*
 * Turns a response object into a map keyed by the constants of an IVnxeRestapi enum, by reflection
 * on getters named "get" plus each constant's string. The single-instance parse builds an EnumMap;
 * the Iterable parse calls it once per instance and rekeys each result by the constant's string.
 * Constants whose string ends in "*" are skipped here and left for the calling enum to fill from
 * nested objects.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;
import com.emc.pie.polyglot.value.Value;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class contains common functions needed for Restapi classes.
 */
public class RestapiUtility<T> {

    private static Logger logger = Logger.getLogger(RestapiUtility.class);

    /**
     * Parses an API response and returns an element map.
     * Each restapi class specifies the elements in response of which it needs.
     * These elements are declared in a enum class of each restapi class.
     * @param instance  The API response of an instance
     * @param enumeration The enum class declaring which elements of an instance is needed
     * @return  The element map
     */
    public <K extends Enum<K> & IVnxeRestapi> EnumMap<K, String> parse(T instance, Class<K> enumeration) {
        EnumMap<K, String> result = new EnumMap<K, String>(enumeration);

        for (K v : enumeration.getEnumConstants()) {
            // Starred constants get no entry at all, not even an empty string.
            if (!v.toString().endsWith("*")) {
            	Value attributeValue = null;
            	try {
                    // getDeclaredMethod finds only methods declared on the runtime class itself,
                    // not inherited ones; for a constant whose string is "name" this calls
                    // getname() with no arguments, and the result must be a Value or a
                    // ClassCastException escapes.
                    attributeValue =
                            (Value) instance.getClass().getDeclaredMethod("get"+v.toString()).invoke(instance);
                } catch (IllegalAccessException e) {
                    logger.error(String.format("Fail to invoke method get%s of Class %s\n%s", v.toString(),
                            instance.getClass().toString(), e.getMessage()));
                } catch (IllegalArgumentException e) {
                    logger.error(String.format("Fail to invoke method get%s of Class %s\n%s", v.toString(),
                            instance.getClass().toString(), e.getMessage()));
                } catch (InvocationTargetException e) {
                    logger.error(String.format("Fail to invoke method get%s of Class %s\n%s", v.toString(),
                            instance.getClass().toString(), e.getMessage()));
                } catch (NoSuchMethodException e) {
                    logger.error(String.format("Fail to invoke method get%s of Class %s\n%s", v.toString(),
                            instance.getClass().toString(), e.getMessage()));
                } catch (SecurityException e) {
                    logger.error(String.format("Fail to invoke method get%s of Class %s\n%s", v.toString(),
                            instance.getClass().toString(), e.getMessage()));
                }
                // Known Value types are unwrapped: a StringValue gives its text, a BooleanValue
                // "true" or "false", a LongValue its decimal digits such as "42", and any other
                // Value its toString.
                String valueStr = "";
                if (attributeValue != null) {
                    if (attributeValue instanceof StringValue) {
                        valueStr = ((StringValue) attributeValue).value();
                    } else if (attributeValue instanceof BooleanValue) {
                        valueStr = ((BooleanValue) attributeValue).value() + "";
                    } else if (attributeValue instanceof LongValue) {
                        valueStr = ((LongValue) attributeValue).value() + "";
                    } else {
                        valueStr = attributeValue.toString();
                    }
                }
                
                result.put(v, valueStr);
            }
        }

        // Every stored entry is then logged at info level, one line per key.
        logger.info("Successfully parsed line for values:");
        for (Map.Entry<K, String> e : result.entrySet()) {
            logger.info(String.format("\tKey:(%s) Value:(%s)", e.getKey().toString(), e.getValue()));
        }

        return result;
    }

    /**
     * Keys in each returned map are the constant strings, such as "id" or "name"; the list follows
     * the iteration order of instances, and an empty Iterable gives an empty list.
     */
    public <K extends Enum<K> & IVnxeRestapi> List<Map<String, String>> parse(Iterable<T> instances, Class<K> enumeration) {
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();

        for(T instance: instances) {
            Map<String, String> resultMap = new HashMap<String, String>();
            EnumMap<K, String> result = parse(instance, enumeration);
            for (Map.Entry<K, String> e : result.entrySet()) {
                resultMap.put(e.getKey().toString(), e.getValue());
            }
            results.add(resultMap);
            logger.debug(String.format("\t (%s)", instance));
        }
        return results;
    }

}
