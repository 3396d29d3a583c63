/*
 * Lists the fields a Lun record can carry, each pairing a quoted JSON name with a type descriptor
 * string. Every KeyEnum method forwards to a KeyEnumBase built once per constant from those two
 * strings, so matching, allowed values and multi-value handling all come from that helper.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Lun_keys implements KeyEnum 
{
    /**
     * Keys keep their surrounding double quotes, so the key of name is the six-character text
     * "name" with the quotes included.
     */
    name("\"name\"","@String,String"),
    id("\"id\"","@String,String"),
    type("\"type\"","@Long,Long"),
    sizeTotal("\"sizeTotal\"","@Long,Long"),
    sizeUsed("\"sizeUsed\"","@Long,Long"),
    sizeAllocated("\"sizeAllocated\"","@Long,Long"),
    isThinEnabled("\"isThinEnabled\"","@Boolean,Boolean"),
    tieringPolicy("\"tieringPolicy\"","@Long,Long"),
    metadataSize("\"metadataSize\"","@Long,Long"),
    metadataSizeAllocated("\"metadataSizeAllocated\"","@Long,Long"),
    snapsSize("\"snapsSize\"","@Long,Long"),
    snapsSizeAllocated("\"snapsSizeAllocated\"","@Long,Long"),
    snapCount("\"snapCount\"","@Long,Long"),
    isReplicationDestination("\"isReplicationDestination\"","@Boolean,Boolean"),
    currentNode("\"currentNode\"","@Long,Long"),
    defaultNode("\"defaultNode\"","@Long,Long"),
    isSnapSchedulePaused("\"isSnapSchedulePaused\"","@Boolean,Boolean"),
    snapWwn("\"snapWwn\"","@String,String"),
    wwn("\"wwn\"","@String,String");
    
    /**
     * Set in the constructor and never reassigned, so each constant's answers are fixed once the
     * enum class initializes.
     */
    private KeyEnumBase keyEnumBase;
    
    private Lun_keys(String key,String values)
    {
        keyEnumBase=new KeyEnumBase(key,values);
    }

    public String key()
    {
        return keyEnumBase.key();
    }
    
    public String[] possibleValues()
    {
        return keyEnumBase.possibleValues();
    }
    
    public OutputLineMatcher matcher()
    {
        return keyEnumBase.matcher();
    }
    
    public boolean isMultiValue()
    {
        return keyEnumBase.isMultiValue();
    }
    
}
