/*
 * Enumerates the JSON keys a Feature records. Each constant passes its quoted key and a values
 * string to a KeyEnumBase.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Feature_keys implements KeyEnum
{
    /**
     * The key keeps its surrounding quotes, the same spelling the indices enums use for member
     * names.
     */
    id("\"id\"","@String,String");;

    
    /**
     * Built once per constant; all four KeyEnum methods below simply forward to it.
     */
    private KeyEnumBase keyEnumBase;
    Feature_keys(String key, String values)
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
