/*
 * Lists the scalar properties a file interface stores, each pairing its quoted JSON key with a
 * type spec that KeyEnumBase receives unchanged. FileInterface.onKeyValue passes this enum class
 * to OutputParser.addKeyValue along with the raw key. The getters hand each constant's
 * possibleValues to StringValue or LongValue. ipProtocolVersion and role are the two values read
 * as LongValue.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum FileInterface_keys implements KeyEnum
{


    /** property: name */
    name ( "\"name\"", "@String,String" ),

    /** property: id */
    id ( "\"id\"", "@String,String" ),

    /** property: ipAddress */
    ipAddress ( "\"ipAddress\"", "@String,String" ),

    /** property: netmask */
    netmask ( "\"netmask\"", "@String,String" ),

    /** property: ipProtocolVersion */
    ipProtocolVersion ( "\"ipProtocolVersion\"", "@Long,Long" ),

    /** property: macAddress */
    macAddress ( "\"macAddress\"", "@String,String" ),

    /** property: role */
    role ( "\"role\"", "@Long,Long" ),


    ;    
    private KeyEnumBase keyEnumBase;

    private FileInterface_keys (String key, String values)
    {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }

    public String [] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }

}
