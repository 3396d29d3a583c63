/*
 * Interprets a text cell as a Boolean by matching it against fixed yes and no word lists, ignoring
 * case. The raw text and possible values sit in a wrapped BaseValue, and validity here depends
 * only on whether parsing succeeds.
 */
package com.emc.pie.polyglot.value;

/*
 * BooleanValue
 * This class represent a boolean values. The parameters can be either (in all case variation)
 * yes/true/on/enabled or no/false/off/disabled.
 */
public class BooleanValue implements Value 
{
	private BaseValue baseValue;
	private Boolean parsedValue;
	
	private static final String YES_REGEX = "(?i)yes|true|on|enabled";
	private static final String NO_REGEX = "(?i)no|false|off|disabled";
	
	public BooleanValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Boolean.class);
		this.parsedValue = null;
	}
	
	@Override
	public boolean isValid() {
		// Unlike the base check, forbidden "!" entries play no part here: "Off" is valid, while
		// "maybe" is not.
		return this.parse() != null;
	}
	@Override
	public boolean isNull() {
		return this.baseValue.isNull();
	}
	@Override
	public boolean conformsToType() {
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
	
	public Boolean value()
	{
		// A null result is not cached, so unparsable text is parsed again on every call.
		if(this.parsedValue == null)
			this.parsedValue = this.parse();
		return this.parsedValue;
	}
	
	private Boolean parse() {
		String value = this.baseValue.value();
		Boolean retVal = null;
		if (isYes(value))
			retVal = Boolean.valueOf(true);
		else if (isNo(value))
			retVal = Boolean.valueOf(false);
		return retVal;
	}

	private static boolean isYes(String text) {
		// matches() needs the whole text to equal one word, so " yes" with a leading space fails.
		return (text != null) && (text.matches(YES_REGEX));
	}

	private static boolean isNo(String text) {
		return (text != null) && (text.matches(NO_REGEX));
	}
}
