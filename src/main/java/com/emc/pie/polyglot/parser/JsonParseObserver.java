package com.emc.pie.polyglot.parser;

/**
 * JsonParseObserver is an interface that all JSON parsers can use to facilitate 
 * user callbacks.
 */
public interface JsonParseObserver {
	
	/**
	 * Member callback. Invoked when a simple $key=value pair is encountered, i.e.
	 * not within a json object {}
	 * @param key
	 * @param value
	 */
	void onMember(String key, String value);
	
	/**
	 * KeyValue callback. Invoked if a json object {} is encountered, e.g.:
	 * 
	 *  $key={ "name1" : "value1", "name2" : "value2" }
	 *  
	 * The key value "$key" will be passed as the objectName, "name1" as 
	 * "propertyName" and "value1" as "propertyValue".
	 * 
	 * @param objectName
	 * @param propertyName
	 * @param propertyValue
	 */
	void onKeyValue(String objectName, String propertyName, String propertyValue);
	
	/**
	 * Array callback. Invoked if a json array is encountered, e.g.:
	 * 
	 *  $key={ "1", "2", "3" }
	 *  
	 *  Note the same method will be invoked regardless of whether the array was
	 *  an array of values, or array of objects, e.g.:
	 *
	 *  $key={ { "name1" :"value1" }, { "name2" :"value2", "name3" :"value3" } }
	 *            
	 * @param keyValue
	 * @param index
	 * @param arrayValue
	 */
	void onArrayValue(String keyValue, String index, String arrayValue);
}
