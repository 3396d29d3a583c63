/*
 * Stores the scalar fields of one host entry object in a map keyed by HostEntry_keys. parse
 * registers this object as observer with Json.parse. onKeyValue files each pair through
 * OutputParser.addKeyValue, and the member and array callbacks ignore their input. getid wraps the
 * stored id text in a StringValue.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HostEntry implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275188907047L;
    
    private Map<HostEntry_keys, String> keysToValues;

    public HostEntry()
    {
        this.keysToValues = new HashMap<HostEntry_keys, String>();
        
    }
    
    /**
     * Returns the quoted text "host" from the lone HostEntry_indices constant.
     */
    public static String indexedLine()
    {
		String index = "";
		for (HostEntry_indices k : HostEntry_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    public HostEntry parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue( this.keysToValues, HostEntry_keys.class, key, value );	
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}
	
	
	/**
	 * Returns a StringValue built on null when no id was parsed.
	 */
	public StringValue getid()
    {
        final String v = this.keysToValues.get(HostEntry_keys.id);
        return new StringValue(v, HostEntry_keys.id.possibleValues());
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

    /**
     * Compares the printed key maps, so entries parsed separately with identical fields are equal.
     * hashCode uses the same text, which keeps the two consistent.
     */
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
