package com.emc.pie.polyglot.value;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/*
 * DateValue
 * This class represent a date values.
 * There is currently no validation for dates
 * Usually the date format will be provided to parse method.
 * If the format varies between different cells, The caller should create a date format
 * and pass it, or over ride.
 */
public class DateValue implements Value 
{
	private BaseValue baseValue;
	private Date parsedValue;
	private DateFormat format;
	
	public DateValue(String value, String[] possibleValues) {
		this.baseValue = new BaseValue(value,possibleValues,Date.class);
		this.parsedValue = null;
	}
	
	@Override
	public boolean isValid() {
		return this.baseValue.isValid();
	}
	@Override
	public boolean isNull() {
		return this.baseValue.isNull();
	}
	@Override
	public boolean conformsToType() {
		for(String p : this.baseValue.possibleValues())
			if(p.equals(this.baseValue.type()))
				if(this.format != null && this.parse(format) != null)
					return true;
		return false;
	}
	@Override
	public String toString()
	{
		return this.baseValue.toString();
	}

	public Date value(DateFormat format)
	{
		// The format is kept for later conformsToType calls; once a date has parsed, later calls
		// return the cached date even with a different format.
		this.format = format;
		if(this.parsedValue == null)
			this.parse(format);
		return this.parsedValue;
	}
	
	public String value()
	{
		return this.baseValue.value();
	}

	private Date parse(DateFormat format) {
		try {
			// A successful parse is cached as a side effect, so value(DateFormat) reads it from
			// the field.
			this.parsedValue = format.parse(this.baseValue.value());
			return this.parsedValue;
		} catch (ParseException ex) {
			return null;
		}
	}
}
