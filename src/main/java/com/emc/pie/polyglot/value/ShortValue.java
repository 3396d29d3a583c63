/*
 * Reads a leading run of digits from a text cell as a Short. It returns null when the text does
 * not start with a digit or when the number does not fit.
 */
package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * ShortValue represent a short type in java.
 */
public class ShortValue implements Value 
{
	private BaseValue baseValue;
	private Short parsedValue;
	private static Pattern valuePattern = Pattern.compile("(\\d+).*");
	public ShortValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Short.class);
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
		// Conformance needs "Short" among the possible values, and without it the result is false
		// even for "5".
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
	public Short value()
	{
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	private Short parse() 
	{ 
		try
		{
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			// "40000" matches the pattern but exceeds 32767, so parseShort throws and null is
			// returned.
			return Short.parseShort(m.group(1));
		}
		catch(NumberFormatException ex) { return null; }
	}
}
