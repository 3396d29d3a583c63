/*
 * Lists the seven JSON keys a License records. Each constant pairs its quoted key with a values
 * string, and the constructor passes both to KeyEnumBase. License's getters use these constants as
 * map keys and also to fetch possibleValues for the wrappers.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum License_keys implements KeyEnum
{
    version("\"version\"","@String,String"),
    isValid("\"isValid\"","@Boolean,Boolean"),
    issued("\"issued\"","@String,String"),
    expires("\"expires\"","@String,String"),
    isPermanent("\"isPermanent\"","@Boolean,Boolean"),
    id("\"id\"","@String,String"),
    name("\"name\"","@String,String");;

    
    /**
     * One KeyEnumBase per constant; key, possibleValues, matcher and isMultiValue all forward to
     * it unchanged.
     */
    private KeyEnumBase keyEnumBase;
    License_keys(String key, String values)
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
