/*
 * Gathers the licenses found in a JSON document into a list. parse registers this object as
 * observer with Json.parse. Each member keyed by the quoted text "content" becomes a fresh
 * License, parsed from that member's output and appended in arrival order. Key-value and array
 * callbacks are ignored.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicenseEntries implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275419883312L;

    /**
     * Only onMember fills this list, and getLicenseCollection exposes the list itself rather than
     * a copy.
     */
    private List<License> License_collection;

    public LicenseEntries()
    {
        this.License_collection = new ArrayList<License>();

    }
    
    /**
     * Returns the quoted text "entries", built from the single LicenseEntries_indices constant.
     */
    public static String indexedLine()
    {
		String index = "";
		for (LicenseEntries_indices k : LicenseEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    
    public Iterable<License> getLicenseCollection()
    {
        return this.License_collection;
    }
    
    public LicenseEntries parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {
		if (key.equals(License.indexedLine()))
		{
			// A new License per member keeps entries separate. Duplicate members each add their
			// own entry.
			this.License_collection.add( new License().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}

	
    @Override
    public String toString()
    {
        String result = "";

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
