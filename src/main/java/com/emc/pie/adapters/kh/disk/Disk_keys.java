/*
 * Enumerates the scalar keys a disk can store, each pairing its quoted JSON name with a value
 * descriptor handed to a KeyEnumBase, which supplies the key, possible values, matcher and
 * multi-value flag that the accessors return. Disk passes this enum class to
 * OutputParser.addKeyValue for every key/value pair and reads values back by constant. Members
 * parsed as nested objects or arrays have no constant here; Disk handles them in onMember and
 * onArrayValue instead. The operational-status-type descriptor lists name-to-code pairs followed
 * by a target type, and Disk reads that key through OperationalStatusType.fromString.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Disk_keys implements KeyEnum {

	/**
	 * Key strings carry their double quotes, the same form the indices enums use.
	 */
	name("\"name\"", "@String,String"),
	id("\"id\"", "@String,String"),
	size("\"size\"", "@Long,Long"),
	model("\"model\"", "@String,String"),
	// diskGroup is implemented as a sub-object
	// health is implemented as a sub-object
	operationalStatusType("\"operationalStatusType\"", "@{\"UNKNOWN\":\"0\",\"OTHER\":\"1\",\"OK\":\"2\",\"DEGRADED\":\"3\",\"STRESSED\":\"4\",\"PREDICTIVE_FAILURE\":\"5\",\"ERROR\":\"6\",\"NON_RECOVERABLE_ERROR\":\"7\",\"STARTING\":\"8\",\"STOPPING\":\"9\",\"STOPPED\":\"10\",\"IN_SERVICE\":\"11\",\"NO_CONTACT\":\"12\",\"LOST_COMMUNICATION\":\"13\",\"ABORTED\":\"14\",\"DORMANT\":\"15\",\"SUPPORTING_ENTITY_IN_ERROR\":\"16\",\"COMPLETED\":\"17\",\"POWER_MODE\":\"18\",\"REMOVED\":\"32768\",\"EXPECTED\":\"32769\",\"OFFLINE\":\"32770\",\"FAULTED\":\"32771\",\"FOREIGN\":\"32772\",\"UNSUPPORTED\":\"32773\",\"NOT_SYMMETRIC\":\"32774\",\"NEED_FORMAT\":\"32775\",\"POWERING_UP\":\"32776\",\"FORMATTING\":\"32777\",\"BINDING\":\"32778\",\"REBUILDING\":\"32779\",\"EXPANDING\":\"32780\",\"EQUALIZING\":\"32781\",\"ZEROING\":\"32782\",\"PROACTIVE_COPYING\":\"32783\",\"PROBATION_IN_PROGRESS\":\"32784\",\"EXPANSION_DISK\":\"32785\",\"BOUND_UNASSIGNED\":\"32786\",\"BOUND_ASSIGNED\":\"32787\",\"BOUND_ASSIGNED_ENABLED\":\"32788\",\"BOUND_AS_HOT_SPARE\":\"32789\",\"HOT_SPARE_ACTIVE\":\"32790\",\"EXCEEDED_MAXIMUM_FAULT\":\"32791\",\"SELF_ENCRYPTING_DISK\":\"33024\",\"SED_LOCKING_ENABLED\":\"33025\",\"SED_REGION_LOCKED\":\"33026\",\"SED_SECURE_ARRAY\":\"33027\"}->OperationalStatusType"),
	// operationalStatus is implemented as a sub-array
	needsReplacement("\"needsReplacement\"", "@Boolean,Boolean"),
	/**
	 * Descriptor types match the getters in Disk: Long descriptors back LongValue getters, Boolean
	 * ones BooleanValue getters and String ones StringValue getters.
	 */
	slotNumber("\"slotNumber\"", "@Long,Long"),
	manufacturer("\"manufacturer\"", "@String,String"),
	emcPartNumber("\"emcPartNumber\"", "@String,String"),
	emcSerialNumber("\"emcSerialNumber\"", "@String,String"),
	// parentDpe is implemented as a sub-object
	tierType("\"tierType\"", "@Long,Long"),
	diskTechnology("\"diskTechnology\"", "@Long,Long"),
	rpm("\"rpm\"", "@Long,Long"),
	busId("\"busId\"", "@Long,Long"),
	currentSpeed("\"currentSpeed\"", "@Long,Long"),
	maxSpeed("\"maxSpeed\"", "@Long,Long"),
	isSED("\"isSED\"", "@Boolean,Boolean"),
	isFastCacheInUse("\"isFastCacheInUse\"", "@Boolean,Boolean"),
	rawSize("\"rawSize\"", "@Long,Long"),
	vendorSize("\"vendorSize\"", "@Long,Long"),
	wwn("\"wwn\"", "@String,String"),
	// parentDae is implemented as a sub-object
	// parent is implemented as a sub-object
	version("\"version\"", "@String,String"),

	;

	/**
	 * Each constant owns one KeyEnumBase, built once when the enum class is initialised and shared
	 * by all later calls.
	 */
	private KeyEnumBase keyEnumBase;

	Disk_keys(String key, String values){
		keyEnumBase=new KeyEnumBase(key,values);
	}

	public String key(){
		return keyEnumBase.key();
	}

	public String[] possibleValues(){
		return keyEnumBase.possibleValues();
	}

	public OutputLineMatcher matcher(){
		return keyEnumBase.matcher();
	}

	public boolean isMultiValue(){
		return keyEnumBase.isMultiValue();
	}

}
