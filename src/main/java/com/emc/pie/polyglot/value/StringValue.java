package com.emc.pie.polyglot.value;

/*
 * StringValue
 * This class represent a string values.
 * There is currently no validation for strings
 */
public class StringValue implements Value 
{
	private BaseValue baseValue;
	public StringValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,String.class);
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
		// Any text counts as a string, including null or blank text; isValid is the only check.
		return true;
	}
	@Override
	public String toString()
	{
		return this.baseValue.toString();
	}
	public String value()
	{
		// A null value comes back as "".
		return this.baseValue.value();
	}
}
