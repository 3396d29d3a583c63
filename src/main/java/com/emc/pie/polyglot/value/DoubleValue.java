/*
 * Reads the leading unsigned decimal number from a text cell as a Double. A wrapped BaseValue
 * handles the null and validity checks, and the number is parsed lazily when asked for.
 */
package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * DoubleValue
 * This class represent a double values.
 * Only the leading number of the text is parsed.
 */
public class DoubleValue implements Value 
{
	private BaseValue baseValue;
	private Double parsedValue;
	/**
	 * "12.5 kg" gives 12.5 and "7." gives 7.0, while "-3" and " 4" do not match, because the text
	 * must start with a digit.
	 */
	private static Pattern valuePattern = Pattern.compile("(\\d+\\.?\\d*).*");
	
	public DoubleValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Double.class);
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
		// Returns true only when "Double" appears among the possible values and the number parses.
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
	public Double value()
	{
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	private Double parse() 
	{ 
		try
		{
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			return Double.parseDouble(m.group(1));
		}
		catch(NumberFormatException ex) { return null; }
	}
}
