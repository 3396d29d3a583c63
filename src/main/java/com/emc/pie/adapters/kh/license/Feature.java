/*
 * Collects the scalar fields of one JSON object into a map keyed by Feature_keys. parse hands this
 * object to Json.parse as its observer, and onKeyValue files each pair through
 * OutputParser.addKeyValue; the member and array callbacks ignore their input. getid wraps the
 * stored text on demand.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Feature implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275423115087L;
    
    /**
     * Raw text per known key; only onKeyValue writes it, and getid and toString read it.
     */
    private Map<Feature_keys, String> keysToValues;

    public Feature()
    {
        this.keysToValues = new HashMap<Feature_keys, String>();
        
    }
    
    /**
     * Joins the key of every Feature_indices constant, then trims. With the single constant this
     * gives the quoted text "feature", and License.onMember compares member names against that
     * exact text.
     */
    public static String indexedLine()
    {
		String index = "";
		for (Feature_indices k : Feature_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    public Feature parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue( this.keysToValues, Feature_keys.class, key, value );	
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}
	
	/**
     * Name of the feature
     */
    public StringValue getid()
    {
        final String v = this.keysToValues.get(Feature_keys.id);
        return new StringValue(v, Feature_keys.id.possibleValues());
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
     * Equality and hashCode both use toString, so two features are equal exactly when their key
     * maps print the same text.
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
