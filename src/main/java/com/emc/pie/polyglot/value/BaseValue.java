package com.emc.pie.polyglot.value;

/*
 * BaseValue holds the raw value of a column entry.
 * The value is accompanied by an array of possible values, which may contain
 * the type name and forbidden values prefixed with "!".
 * The other value types wrap this class.
 */
public class BaseValue implements Value 
{
	private String value;
	private String[] possibleValues;
	private final Class<?> type;
	public BaseValue(String value, String[]possibleValues, Class<?> expectedType)
	{
		this.value = value;
		this.possibleValues = possibleValues;
		this.type = expectedType;
	}
	/* (non-Javadoc)
	 * @see com.emc.pie.polyglot.value.Value#isNull()
	 */
	@Override
	public boolean isNull()
	{
		return this.value == null;
	}
	/* (non-Javadoc)
	 * @see com.emc.pie.polyglot.value.Value#isValid()
	 */
	@Override
	public boolean isValid()
	{
		// Blank or whitespace-only text is invalid, and so is any value listed with a leading "!"
		// in the possible values; a null possibleValues array throws here.
		if(this.value == null || this.value.trim().isEmpty()) return false;
		for(String p : this.possibleValues)
			if(p.startsWith("!") && this.value.equals(p.substring(1))) return false; // "!x" marks x as a forbidden value
		return true;
	}
	/* (non-Javadoc)
	 * @see com.emc.pie.polyglot.value.Value#conformsToType()
	 */
	@Override
	public boolean conformsToType()
	{
		throw new UnsupportedOperationException("This method should be implemented per value class");
	}
	public String value()
	{
		// Null is reported as "" so the typed subclasses can match their patterns without a null
		// check; isNull() still sees the raw null.
		if(this.value == null) return "";
		else return this.value;
	}
	public String type()
	{
		return this.type.getSimpleName();
	}
	public String[] possibleValues()
	{
		return this.possibleValues;
	}
	@Override
	public String toString()
	{
		String possibleValuesString = "";
		for(String pv : this.possibleValues)
			possibleValuesString+=(possibleValuesString.isEmpty()) ? ""+pv : ","+pv;
		return String.format("value:%s, possible values: %s",this.value,possibleValuesString);
	}
}
