/*
 * Key enum for parent with two constants, resource and id, each built from its quoted JSON name
 * and a value spec. Each constant wraps its own KeyEnumBase, and every KeyEnum method delegates to
 * it.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum parent_keys implements KeyEnum
{
	resource("\"resource\"" , "@String,String" ), 
	id("\"id\"" , "@String,String" ); 

    private KeyEnumBase keyEnumBase;

    private parent_keys( String key, String values )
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
