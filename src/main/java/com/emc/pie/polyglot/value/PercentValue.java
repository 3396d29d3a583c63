package com.emc.pie.polyglot.value;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * PercentValue
 * This class is responsible for all the handling of percentage values.
 * The percent sign is removed and the number is handled as a Float value,
 * so a "Percent" entry in the possible values is replaced by "Float" for the type check.
 */
public class PercentValue implements Value
{
	private BaseValue baseValue;
	private Float parsedValue;
	private static Pattern valuePattern = Pattern.compile("(\\d+\\.?\\d*).*");
	
	public PercentValue(String value, String[] possibleValues)
	{
		String valueWithoutPercent = null;
		// This is the same array as the caller's, not a copy, so the rename to "Float" is visible
		// to the caller.
		String[] transformedPossibleValues = possibleValues;
		int i = 0;
		for(String v : possibleValues)
		{
			// The "Percent" entry becomes "Float" because the base type name is "Float", so
			// conformsToType can find it.
			if("Percent".equalsIgnoreCase(v))
				transformedPossibleValues[i] = "Float";
			++i;
		}
		if(value != null)
			valueWithoutPercent = value.replaceAll("%", "");
		// Passing possibleValues or the transformed array is the same here, since both name the
		// same array.
		this.baseValue = new BaseValue(valueWithoutPercent,possibleValues,Float.class);
		this.parsedValue = null;
	}
	@Override
	public boolean isValid()
	{
		return baseValue.isValid();
	}
	@Override
	public boolean isNull()
	{
		return baseValue.isNull();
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
	public Float value()
	{
		if(this.parsedValue == null)
			this.parsedValue = parse();
		return this.parsedValue;
	}
	private Float parse()
	{
		try
		{
			// "45.5" parses to 45.5 with no division by 100; a negative percentage gives null.
			Matcher m = this.valuePattern.matcher(this.baseValue.value());
			if(!m.matches()) return null;
			return Float.parseFloat(m.group(1));
		}
		catch(NumberFormatException ex) { return null; }
	}
}
