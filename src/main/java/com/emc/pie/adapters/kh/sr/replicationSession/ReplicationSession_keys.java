/*
 * Lists every scalar key a ReplicationSession stores. Each constant pairs the quoted JSON name
 * with a type descriptor, and both are handed to a KeyEnumBase that answers all four KeyEnum
 * methods. Constants with "@Long,Long" are read through LongValue getters, and those with
 * "@String,String" (id, srcResourceId, dstResourceId and name) are read through StringValue
 * getters.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum ReplicationSession_keys implements KeyEnum {

	srcStatus("\"srcStatus\"", "@Long,Long"),
	networkStatus("\"networkStatus\"", "@Long,Long"),
	dstStatus("\"dstStatus\"", "@Long,Long"),
	id("\"id\"", "@String,String"),
	replicationResourceType("\"replicationResourceType\"", "@Long,Long"),
	localRole("\"localRole\"", "@Long,Long"),
	srcControlPort("\"srcControlPort\"", "@Long,Long"),
	srcDataPort("\"srcDataPort\"", "@Long,Long"),
	dstControlPort("\"dstControlPort\"", "@Long,Long"),
	dstDataPort("\"dstDataPort\"", "@Long,Long"),
	currentTransferSize("\"currentTransferSize\"", "@Long,Long"),
	currentTransferRemain("\"currentTransferRemain\"", "@Long,Long"),
	currentTransferRate("\"currentTransferRate\"", "@Long,Long"),
	currentTransferEstRemainTime("\"currentTransferEstRemainTime\"", "@Long,Long"),
	avgTransferRate("\"avgTransferRate\"", "@Long,Long"),
	currentReadRate("\"currentReadRate\"", "@Long,Long"),
	currentWriteRate("\"currentWriteRate\"", "@Long,Long"),
	srcResourceId("\"srcResourceId\"", "@String,String"),
	dstResourceId("\"dstResourceId\"", "@String,String"),
	syncState("\"syncState\"", "@Long,Long"),
	syncProgress("\"syncProgress\"", "@Long,Long"),
	prevReadRate("\"prevReadRate\"", "@Long,Long"),
	prevWriteRate("\"prevWriteRate\"", "@Long,Long"),
	avgReadRate("\"avgReadRate\"", "@Long,Long"),
	avgWriteRate("\"avgWriteRate\"", "@Long,Long"),
	maxTimeOutOfSync("\"maxTimeOutOfSync\"", "@Long,Long"),
	name("\"name\"", "@String,String");

	 private KeyEnumBase keyEnumBase;

	/**
	 * The quote marks are part of the key, so the key for srcStatus is eleven characters long,
	 * quotes included. A new constant is readable only once ReplicationSession has a getter that
	 * looks it up.
	 */
	private ReplicationSession_keys(String key, String values) {
	   this.keyEnumBase = new KeyEnumBase(key, values);
	}

	public String key() { return keyEnumBase.key(); }

	public String[] possibleValues() { return keyEnumBase.possibleValues(); }

	public OutputLineMatcher matcher() { return keyEnumBase.matcher(); }

	public boolean isMultiValue() { return keyEnumBase.isMultiValue(); }
}
