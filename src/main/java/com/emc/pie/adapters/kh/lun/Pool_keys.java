/*
 * Declares the one field Pool records, id with a String descriptor, and routes every KeyEnum
 * method to a per-constant KeyEnumBase built from the quoted key and that descriptor.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Pool_keys implements KeyEnum 
{
    id("\"id\"","@String,String");
    
    private KeyEnumBase keyEnumBase;
    
    private Pool_keys(String key,String values)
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
