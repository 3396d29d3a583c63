/*
 * Maps an "@"-prefixed type tag to the Value class that handles it, returning the class rather
 * than an instance.
 */
package com.emc.pie.polyglot.value;

public class ValueFactory 
{
	public static Class<?> build(String type) 
	{
		Class<?> t = null;
		// Matching is exact and case-sensitive, so any other tag, such as "@integer", falls back
		// to StringValue. A null tag throws NullPointerException.
		if(type.equals("@String")) t = StringValue.class; 
		else if(type.equals("@Integer")) t = IntegerValue.class;
		else if(type.equals("@Long")) t = LongValue.class;
		else if(type.equals("@Boolean")) t = BooleanValue.class;
		else if(type.equals("@Date")) t = DateValue.class;
		else if(type.equals("@Double")) t = DoubleValue.class;
		else if(type.equals("@Float")) t = FloatValue.class;
		else if(type.equals("@Percent")) t = PercentValue.class;
		else if(type.equals("@Short")) t = ShortValue.class;
		else t = StringValue.class;
		return t;
	}
}
