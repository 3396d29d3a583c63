/*
 * Collects replication sessions from a JSON document. parse hands this object to Json.parse as
 * observer, and each member whose key equals ReplicationSession.indexedLine() is parsed into a new
 * ReplicationSession and appended in arrival order. Scalar and array callbacks are ignored at this
 * level.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationSessionEntries implements Serializable, com.emc.pie.polyglot.parser.JsonParseObserver {
	static final long serialVersionUID = 1040274772331338L;
	private List<com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession> ReplicationSession_collection;

	public ReplicationSessionEntries()  {
			ReplicationSession_collection = new ArrayList<com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession>();
	}


	/**
	 * Joins the key() of every ReplicationSessionEntries_indices constant; with only the entries
	 * constant, it returns the quoted name "entries".
	 */
	public static String indexedLine() {
		String index = "";
				for(ReplicationSessionEntries_indices k: ReplicationSessionEntries_indices.values()) {
					index += k.key();
				}

			return index.trim();
	}

	public Iterable<com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession> getReplicationSessionCollection() {
		return ReplicationSession_collection;
	}


	public ReplicationSessionEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(ReplicationSession.indexedLine())) {
			ReplicationSession_collection.add(new ReplicationSession().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		
	}




	/**
	 * Always returns the empty string, so any two instances of this class are equal under equals
	 * and share one hashCode, whatever sessions they hold.
	 */
	public String toString() {
		String result = "";
		return result;
	}

	
	public int hashCode() {
		return toString().hashCode();
	}

	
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
