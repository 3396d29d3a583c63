/*
 * Holds one license object parsed from JSON: scalar fields in a License_keys map, plus one nested
 * Feature. parse registers this object with Json.parse. Key-value callbacks fill the map, and a
 * member named "feature" is forwarded to the owned Feature, which parses it in place. The typed
 * getters wrap stored text in StringValue or BooleanValue. Equality and hashing look only at the
 * scalar map, so the Feature has no effect on them.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class License implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275420952508L;
    
    private Map<License_keys, String> keysToValues;

    /**
     * Created in the constructor and never reassigned, so getFeature never returns null. A license
     * without a feature member keeps a freshly constructed Feature.
     */
    private Feature feature;

    public License()
    {
        this.keysToValues = new HashMap<License_keys, String>();
        
        this.feature = new Feature();

    }
    
    /**
     * With the one License_indices constant this returns the quoted text "content".
     * LicenseEntries.onMember matches that text to spot each license.
     */
    public static String indexedLine()
    {
		String index = "";
		for (License_indices k : License_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    /**
     * A key that never arrived gives null here, and that null is handed to StringValue unchanged.
     * Every getter below follows the same lookup-and-wrap pattern.
     */
    public StringValue getversion()
    {
        final String v = this.keysToValues.get(License_keys.version);
        return new StringValue(v, License_keys.version.possibleValues());
    }
    
    public BooleanValue getisValid()
    {
        final String v = this.keysToValues.get(License_keys.isValid);
        return new BooleanValue(v, License_keys.isValid.possibleValues());
    }
    
    public StringValue getissued()
    {
        final String v = this.keysToValues.get(License_keys.issued);
        return new StringValue(v, License_keys.issued.possibleValues());
    }
    
    public StringValue getexpires()
    {
        final String v = this.keysToValues.get(License_keys.expires);
        return new StringValue(v, License_keys.expires.possibleValues());
    }
    
    public BooleanValue getisPermanent()
    {
        final String v = this.keysToValues.get(License_keys.isPermanent);
        return new BooleanValue(v, License_keys.isPermanent.possibleValues());
    }
    
    public StringValue getid()
    {
        final String v = this.keysToValues.get(License_keys.id);
        return new StringValue(v, License_keys.id.possibleValues());
    }
    

    public Feature getFeature()
    {
        return feature;
    }
    
    /**
     * Returns this, so LicenseEntries can create and parse a License in a single expression.
     */
    public License parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {
		// Only a member whose key equals Feature.indexedLine, quotes included, reaches the nested
		// Feature; any other member is dropped.
		if (key.equals(Feature.indexedLine()))
		{
			this.feature.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue( this.keysToValues, License_keys.class, key, value );	
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}
	
	/**
     * License for the array model
     */
    public StringValue getname()
    {
        final String v = this.keysToValues.get(License_keys.name);
        return new StringValue(v, License_keys.name.possibleValues());
    }

	
    
    @Override
    public String toString()
    {
        String result = "";
        result += this.keysToValues.toString();

        return result;
    }


    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		return this.toString().equals(obj.toString());
	}

		
	
}
