/*
 * Parses the health object that Lun delegates to: scalar fields go into a Health_keys map, and two
 * string arrays go into separate lists. parse registers this object with Json.parse. onKeyValue
 * files scalars, while onArrayValue sorts each array element by comparing its array key with the
 * indexedLine of HealthDescriptionIds and HealthDescriptions. onMember does nothing. Equality and
 * hashing depend only on the scalar map, not on the lists.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275181450802L;
    
    private Map<Health_keys, String> keysToValues;

    private List<String> HealthDescriptionIds_collection;

    private List<String> HealthDescriptions_collection;

    public Health()
    {
        this.keysToValues = new HashMap<Health_keys, String>();
        
        this.HealthDescriptionIds_collection = new ArrayList<String>();

        this.HealthDescriptions_collection = new ArrayList<String>();

    }
    
    /**
     * Returns the quoted text "health". Lun.onMember sends a member with exactly that key here.
     */
    public static String indexedLine()
    {
		String index = "";
		for (Health_indices k : Health_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    public Health parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue( this.keysToValues, Health_keys.class, key, value );	
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// The two checks are independent ifs, so an array key matching both would add the value to
		// both lists. A key matching neither is dropped.
		if (arrayKey.equals(HealthDescriptionIds.indexedLine()))
		{
			// String.valueOf turns a null value into the text "null" instead of failing.
			this.HealthDescriptionIds_collection.add(String.valueOf( value));
		}
		if (arrayKey.equals(HealthDescriptions.indexedLine()))
		{
			this.HealthDescriptions_collection.add(String.valueOf( value));
		}
	}
	
	/**
     * The value of the health status of the object, which is one of the following: 0 (OK), 5 (Info), 7 (Degraded/Warning), or 15 (Major Failure)
The values associated with the currentHealth field can be found in the response of a parent LUNs resource
     */
    public LongValue getvalue()
    {
        final String v = this.keysToValues.get(Health_keys.value);
        return new LongValue(v, Health_keys.value.possibleValues());
    }

	
    /**
     * Hands out the backing list, so it reflects any later parse calls on this object.
     */
    public Iterable<String> getHealthDescriptionIdsCollection()
    {
        return this.HealthDescriptionIds_collection;
    }
    
    public Iterable<String> getHealthDescriptionsCollection()
    {
        return this.HealthDescriptions_collection;
    }
    
    /**
     * Prints only the scalar map; the two lists never appear in the text used by equals and
     * hashCode.
     */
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
