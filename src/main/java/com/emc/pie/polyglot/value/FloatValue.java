/*
 * Works like the double reader but yields a Float. The leading digits, with an optional decimal
 * part, are taken from the text and any trailing text is dropped. Null text reaches the matcher as
 * an empty string and parses to null.
 */
package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * FloatValue
 * This file contains a float class
 * It sometimes include a text, we filter it in our extraction
 */
public class FloatValue implements Value 
{
	private BaseValue baseValue;
	private Float parsedValue;
	private static Pattern valuePattern = Pattern.compile("(\\d+\\.?\\d*).*");

	public FloatValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Float.class);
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
		// The type name compared is "Float", the simple name given to BaseValue.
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
	public Float value()
	{
		// A failed parse leaves the cache null, so later calls try again.
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	private Float parse() {
		try
		{
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			else{
				return Float.parseFloat(m.group(1));
			}
		}
		catch(NumberFormatException ex) { return null; }
		}

}
