/*
 * Holds one replication session read from JSON text. parse hands the object to Json.parse as its
 * observer, and the three callbacks sort what arrives. Scalar fields go as raw strings into
 * keysToValues, keyed by ReplicationSession_keys, and each typed getter wraps the stored text in a
 * LongValue or StringValue only when it is called. Named nested members are parsed into the
 * sub-objects built in the constructor, except lunMemberReplication, which is appended as fresh
 * objects, and operationalstatus array items are collected as Longs. Identity through toString,
 * equals and hashCode reflects only keysToValues.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplicationSession implements Serializable, com.emc.pie.polyglot.parser.JsonParseObserver {
	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized under
	 * the old value unreadable.
	 */
	static final long serialVersionUID = 1040274773577295L;
	/**
	 * Raw text of each recognised scalar, keyed by constant. Nothing is converted here; conversion
	 * happens when a getter wraps the text.
	 */
	private Map<ReplicationSession_keys, String> keysToValues = new HashMap<>();
	private com.emc.pie.adapters.kh.sr.replicationSession.health health_2;
	private com.emc.pie.adapters.kh.sr.replicationSession.dstspbinterface dstspbinterface_2;
	private com.emc.pie.adapters.kh.sr.replicationSession.srcspainterface srcspainterface_2;
	private com.emc.pie.adapters.kh.sr.replicationSession.srcspbinterface srcspbinterface_2;
	private com.emc.pie.adapters.kh.sr.replicationSession.dstspainterface dstspainterface_2;
	private com.emc.pie.adapters.kh.sr.replicationSession.remotesystem remotesystem_2;
	/**
	 * Filled in arrival order by onArrayValue, with each element already converted by
	 * Long.valueOf.
	 */
	private List<Long> operationalstatus_collection;
	private List<com.emc.pie.adapters.kh.sr.replicationSession.lunMemberReplication> lunMemberReplication_collection;

	/**
	 * Creates every sub-object and list up front, so their getters never return null, even if no
	 * matching member is ever seen.
	 */
	public ReplicationSession()  {
			health_2 = new health();
			dstspbinterface_2 = new dstspbinterface();
			srcspainterface_2 = new srcspainterface();
			srcspbinterface_2 = new srcspbinterface();
			dstspainterface_2 = new dstspainterface();
			remotesystem_2 = new remotesystem();
			operationalstatus_collection = new ArrayList<Long>();
			lunMemberReplication_collection = new ArrayList<com.emc.pie.adapters.kh.sr.replicationSession.lunMemberReplication>();
	}


	/**
	 * Builds the member key that marks a session inside an enclosing document by joining the key()
	 * of every ReplicationSession_indices constant. With the single constant content, the result
	 * is "content", nine characters including both quote marks. ReplicationSessionEntries compares
	 * member keys against this string.
	 */
	public static String indexedLine() {
		String index = "";
				for(ReplicationSession_indices k: ReplicationSession_indices.values()) {
					index += k.key();
				}

			return index.trim();
	}

	/**
	 * Looks up the stored text for srcStatus and wraps it together with that key's
	 * possibleValues(). When the key never arrived, the lookup gives null and that null is what
	 * the LongValue receives. The other LongValue and StringValue getters follow the same pattern
	 * with their own key.
	 */
	public LongValue getsrcStatus() {
		String v = keysToValues.get(ReplicationSession_keys.srcStatus);
		return new LongValue(v, ReplicationSession_keys.srcStatus.possibleValues());
	}

	public LongValue getnetworkStatus() {
		String v = keysToValues.get(ReplicationSession_keys.networkStatus);
		return new LongValue(v, ReplicationSession_keys.networkStatus.possibleValues());
	}

	public LongValue getdstStatus() {
		String v = keysToValues.get(ReplicationSession_keys.dstStatus);
		return new LongValue(v, ReplicationSession_keys.dstStatus.possibleValues());
	}

	/**
	 * Returns a StringValue because id carries the String descriptor in ReplicationSession_keys;
	 * each getter's wrapper type matches its key's descriptor.
	 */
	public StringValue getid() {
		String v = keysToValues.get(ReplicationSession_keys.id);
		return new StringValue(v, ReplicationSession_keys.id.possibleValues());
	}

	public LongValue getreplicationResourceType() {
		String v = keysToValues.get(ReplicationSession_keys.replicationResourceType);
		return new LongValue(v, ReplicationSession_keys.replicationResourceType.possibleValues());
	}

	/**
	 * Returns the instance held in the field, so later parse calls keep filling the object a
	 * caller already holds.
	 */
	public com.emc.pie.adapters.kh.sr.replicationSession.health gethealth() {
		return health_2;
	}

	
	/**
	 * Feeds output through Json.parse with this object as observer and returns this, so new
	 * ReplicationSession().parse(text) yields a filled object in one expression. Calling it again
	 * on the same object appends to the existing lists and reuses the same map and sub-objects
	 * instead of starting afresh.
	 */
	public ReplicationSession parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Each nested member is matched by comparing its key with the sub-type's indexedLine(),
		// which is a quoted name, so the key must carry its quote marks to match. The checks are
		// separate ifs rather than else-if, so a key equal to several indexed lines feeds each of
		// them; a key matching none is ignored.
		if (key.equals(health.indexedLine())) {
			// Single-valued members reuse the instance from the constructor, so a second matching
			// member is parsed into the object that already holds the first one's values.
			health_2.parse(output);
		}
		if (key.equals(dstspbinterface.indexedLine())) {
			dstspbinterface_2.parse(output);
		}
		if (key.equals(srcspainterface.indexedLine())) {
			srcspainterface_2.parse(output);
		}
		if (key.equals(srcspbinterface.indexedLine())) {
			srcspbinterface_2.parse(output);
		}
		if (key.equals(dstspainterface.indexedLine())) {
			dstspainterface_2.parse(output);
		}
		if (key.equals(remotesystem.indexedLine())) {
			remotesystem_2.parse(output);
		}
		if (key.equals(lunMemberReplication.indexedLine())) {
			// Repeated members are all kept: each gets a new lunMemberReplication, parsed and
			// appended, so the list order follows arrival order.
			lunMemberReplication_collection.add(new lunMemberReplication().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		// Passes the key enum type with the map so addKeyValue can resolve the raw key against
		// ReplicationSession_keys; the getters later read the map only by those constants.
		OutputParser.addKeyValue(keysToValues, ReplicationSession_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Only items of the operationalstatus array are kept; items of any other array are
		// dropped.
		if (arrayKey.equals(operationalstatus.indexedLine())) {
			// Long.valueOf throws NumberFormatException for text that is not a plain decimal long,
			// such as 1.5 or null, and the exception propagates out of this method.
			operationalstatus_collection.add(Long.valueOf(value));
		}
		
	}



	public LongValue getlocalRole() {
		String v = keysToValues.get(ReplicationSession_keys.localRole);
		return new LongValue(v, ReplicationSession_keys.localRole.possibleValues());
	}

	public LongValue getsrcControlPort() {
		String v = keysToValues.get(ReplicationSession_keys.srcControlPort);
		return new LongValue(v, ReplicationSession_keys.srcControlPort.possibleValues());
	}

	public LongValue getsrcDataPort() {
		String v = keysToValues.get(ReplicationSession_keys.srcDataPort);
		return new LongValue(v, ReplicationSession_keys.srcDataPort.possibleValues());
	}

	public LongValue getdstControlPort() {
		String v = keysToValues.get(ReplicationSession_keys.dstControlPort);
		return new LongValue(v, ReplicationSession_keys.dstControlPort.possibleValues());
	}

	public LongValue getdstDataPort() {
		String v = keysToValues.get(ReplicationSession_keys.dstDataPort);
		return new LongValue(v, ReplicationSession_keys.dstDataPort.possibleValues());
	}

	public LongValue getcurrentTransferSize() {
		String v = keysToValues.get(ReplicationSession_keys.currentTransferSize);
		return new LongValue(v, ReplicationSession_keys.currentTransferSize.possibleValues());
	}

	public LongValue getcurrentTransferRemain() {
		String v = keysToValues.get(ReplicationSession_keys.currentTransferRemain);
		return new LongValue(v, ReplicationSession_keys.currentTransferRemain.possibleValues());
	}

	public LongValue getcurrentTransferRate() {
		String v = keysToValues.get(ReplicationSession_keys.currentTransferRate);
		return new LongValue(v, ReplicationSession_keys.currentTransferRate.possibleValues());
	}

	public LongValue getcurrentTransferEstRemainTime() {
		String v = keysToValues.get(ReplicationSession_keys.currentTransferEstRemainTime);
		return new LongValue(v, ReplicationSession_keys.currentTransferEstRemainTime.possibleValues());
	}

	public LongValue getavgTransferRate() {
		String v = keysToValues.get(ReplicationSession_keys.avgTransferRate);
		return new LongValue(v, ReplicationSession_keys.avgTransferRate.possibleValues());
	}

	public LongValue getcurrentReadRate() {
		String v = keysToValues.get(ReplicationSession_keys.currentReadRate);
		return new LongValue(v, ReplicationSession_keys.currentReadRate.possibleValues());
	}

	public LongValue getcurrentWriteRate() {
		String v = keysToValues.get(ReplicationSession_keys.currentWriteRate);
		return new LongValue(v, ReplicationSession_keys.currentWriteRate.possibleValues());
	}

	public com.emc.pie.adapters.kh.sr.replicationSession.dstspbinterface getdstspbinterface() {
		return dstspbinterface_2;
	}

	public StringValue getsrcResourceId() {
		String v = keysToValues.get(ReplicationSession_keys.srcResourceId);
		return new StringValue(v, ReplicationSession_keys.srcResourceId.possibleValues());
	}

	public StringValue getdstResourceId() {
		String v = keysToValues.get(ReplicationSession_keys.dstResourceId);
		return new StringValue(v, ReplicationSession_keys.dstResourceId.possibleValues());
	}

	public LongValue getsyncState() {
		String v = keysToValues.get(ReplicationSession_keys.syncState);
		return new LongValue(v, ReplicationSession_keys.syncState.possibleValues());
	}

	public LongValue getsyncProgress() {
		String v = keysToValues.get(ReplicationSession_keys.syncProgress);
		return new LongValue(v, ReplicationSession_keys.syncProgress.possibleValues());
	}

	public LongValue getprevReadRate() {
		String v = keysToValues.get(ReplicationSession_keys.prevReadRate);
		return new LongValue(v, ReplicationSession_keys.prevReadRate.possibleValues());
	}

	public LongValue getprevWriteRate() {
		String v = keysToValues.get(ReplicationSession_keys.prevWriteRate);
		return new LongValue(v, ReplicationSession_keys.prevWriteRate.possibleValues());
	}

	public LongValue getavgReadRate() {
		String v = keysToValues.get(ReplicationSession_keys.avgReadRate);
		return new LongValue(v, ReplicationSession_keys.avgReadRate.possibleValues());
	}

	public LongValue getavgWriteRate() {
		String v = keysToValues.get(ReplicationSession_keys.avgWriteRate);
		return new LongValue(v, ReplicationSession_keys.avgWriteRate.possibleValues());
	}

	public LongValue getmaxTimeOutOfSync() {
		String v = keysToValues.get(ReplicationSession_keys.maxTimeOutOfSync);
		return new LongValue(v, ReplicationSession_keys.maxTimeOutOfSync.possibleValues());
	}

	public com.emc.pie.adapters.kh.sr.replicationSession.srcspainterface getsrcspainterface() {
		return srcspainterface_2;
	}

	public com.emc.pie.adapters.kh.sr.replicationSession.srcspbinterface getsrcspbinterface() {
		return srcspbinterface_2;
	}

	public com.emc.pie.adapters.kh.sr.replicationSession.dstspainterface getdstspainterface() {
		return dstspainterface_2;
	}

	public com.emc.pie.adapters.kh.sr.replicationSession.remotesystem getremotesystem() {
		return remotesystem_2;
	}

	/**
	 * Returns the backing list typed as Iterable, so items added by a later parse appear through
	 * the same reference.
	 */
	public Iterable<Long> getoperationalstatusCollection() {
		return operationalstatus_collection;
	}

	public StringValue getname() {
		String v = keysToValues.get(ReplicationSession_keys.name);
		return new StringValue(v, ReplicationSession_keys.name.possibleValues());
	}

	public Iterable<com.emc.pie.adapters.kh.sr.replicationSession.lunMemberReplication> getlunMemberReplicationCollection() {
		return lunMemberReplication_collection;
	}


	/**
	 * Renders only keysToValues, so sub-objects, operationalstatus items and lunMemberReplication
	 * entries are absent from the text; equals and hashCode below inherit that scope.
	 */
	public String toString() {
		String result = "";
			result += keysToValues.toString();
		return result;
	}

	
	/**
	 * Hashes the toString text, so objects that are equal under equals get the same hash. The
	 * string is rebuilt on each call.
	 */
	public int hashCode() {
		return toString().hashCode();
	}

	
	/**
	 * Two sessions are equal when they are the same class and their maps render to the same text.
	 * For example, two sessions whose maps both hold just an id entry with the same text compare
	 * equal even if their health or lunMemberReplication lists differ.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}

}
