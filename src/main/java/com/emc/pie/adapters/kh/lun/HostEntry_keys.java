/*
 * Declares id, the only key HostEntry stores. The quoted key and values string are handed to a
 * KeyEnumBase.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum HostEntry_keys implements KeyEnum
{
    id("\"id\"","@String,String");;

    
    /**
     * Every KeyEnum method of this enum delegates here, so changing a key's behaviour means
     * changing its constructor arguments.
     */
    private KeyEnumBase keyEnumBase;
    HostEntry_keys(String key, String values)
    { 
        this.keyEnumBase = new KeyEnumBase(key,values);
    }

    @Override
    public String key()
    {
        return keyEnumBase.key();
    }

    @Override
    public String[] possibleValues()
    {
        return this.keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher()
    {
        return this.keyEnumBase.matcher();
    }
    
    @Override
    public boolean isMultiValue() 
    { 
        return 
            this.keyEnumBase.isMultiValue();
    }
}
