/*
 * Key enum for ParentDae with one constant, id, built from its quoted JSON name and a value spec.
 * Every KeyEnum method delegates to the KeyEnumBase that each constant builds from those two
 * strings.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum ParentDae_keys implements KeyEnum
{
	id("\"id\"" , "@String,String" ); 

    private KeyEnumBase keyEnumBase;

    private ParentDae_keys( String key, String values )
    {
    	keyEnumBase = new KeyEnumBase( key, values );
    }

    public String key()
    {
        return keyEnumBase.key();
    }
    public String[] possibleValues()
    {
        return keyEnumBase.possibleValues();
    }
	public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
	}
	public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
	}
}
