/*
 * Extracts a leading run of digits from a text cell as an Integer, with no sign handling and no
 * range check beyond what Integer.parseInt enforces. The wrapped BaseValue supplies the raw text,
 * the forbidden values and the type name.
 */
package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * IntegerValue
 * This class represent a integer value, currently without size validation
 */
public class IntegerValue implements Value 
{
	private BaseValue baseValue;
	private Integer parsedValue;
	private static Pattern valuePattern = Pattern.compile("(\\d+).*");
	
	public IntegerValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Integer.class);
		this.parsedValue = null;
	}
	@Override
	public boolean isValid()
	{
		// Empty, blank and "!"-forbidden text fail here first, and the loop below then checks the
		// same "!x" entries again against the text.
		if(!this.baseValue.isValid()) return false;
		else {
			for(String p : this.baseValue.possibleValues())
			{
				if(p.startsWith("!") && this.baseValue.value().equals(p.substring(1))) return false;
			}
			return true;
		}
	}
	@Override
	public boolean isNull() 
	{
		return this.baseValue.isNull();
	}
	@Override
	public boolean conformsToType() 
	{
		for(String p : this.baseValue.possibleValues())
			if(p.equals(this.baseValue.type()))
				return this.parse() != null;
		return false;
	}
	@Override
	public String toString()
	{
		return this.baseValue.toString();
	}
	public Integer value()
	{
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	private Integer parse() 
	{ 
		try
		{
			// "42abc" gives 42 and "abc" gives null. "3000000000" matches but overflows, so the
			// exception turns it into null.
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			else{
			return Integer.parseInt(m.group(1));}
		}
		catch(NumberFormatException ex) { return null; }
	}
	
}
