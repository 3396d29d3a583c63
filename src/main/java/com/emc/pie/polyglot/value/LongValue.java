/*
 * Reads a leading run of digits from a text cell as a Long, and caches the parsed number after the
 * first successful parse.
 */
package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * LongValue
 */
public class LongValue implements Value 
{
	private BaseValue baseValue;
	private Long parsedValue;
	/**
	 * Digits must start the text, and anything after them, as in "12 items", is ignored.
	 */
	private static Pattern valuePattern = Pattern.compile("(\\d+).*");
	
	public LongValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Long.class);
		this.parsedValue = null;
	}

	@Override
	public boolean isValid()
	{
		return this.baseValue.isValid();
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
	public Long value()
	{
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	private Long parse() 
	{ 
		try
		{
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			// A digit run above Long.MAX_VALUE, such as twenty 9s, throws here and is returned as
			// null.
			return Long.parseLong(m.group(1));
		}
		catch(NumberFormatException ex) { return null; }
	}
}
