/*
 * Lists the scalar JSON keys that StorageProcessor stores. Each constant pairs its quoted key with
 * a value-format string wrapped in a KeyEnumBase, to which key, possibleValues, matcher and
 * isMultiValue delegate. The constant used as the map key decides which getter finds a value, and
 * its possibleValues are what that getter passes to its value wrapper.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum StorageProcessor_keys implements KeyEnum {
    
    name("\"name\"", "@String,String"),
    id("\"id\"", "@String,String"),
    isRescueMode("\"isRescueMode\"", "@Boolean,Boolean"),
    biosFirmwareRevision("\"biosFirmwareRevision\"", "@String,String"),
    postFirmwareRevision("\"postFirmwareRevision\"", "@String,String"),
    memorySize("\"memorySize\"", "@Long,Long"),
    needsReplacement("\"needsReplacement\"", "@Boolean,Boolean"),
    slotNumber("\"slotNumber\"", "@Long,Long"),
    manufacturer("\"manufacturer\"", "@String,String"),
    emcPartNumber("\"emcPartNumber\"", "@String,String"),
    emcSerialNumber("\"emcSerialNumber\"", "@String,String"),
    vendorPartNumber("\"vendorPartNumber\"", "@String,String"),
    vendorSerialNumber("\"vendorSerialNumber\"", "@String,String"),
    model("\"model\"", "@String,String");

    private KeyEnumBase keyEnumBase;

    /**
     * Each constant builds its own KeyEnumBase once, when the enum class is initialized, and keeps
     * it for the life of the program.
     */
    private StorageProcessor_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase (key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }

    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
}
