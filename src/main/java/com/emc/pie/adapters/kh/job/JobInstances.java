/*
 * Parses a Job collection response into JobEntries, one for each member that onMember matches as
 * Json.parse reports members to this object.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Job collection response: one JobEntries for each object of "entries".
 */
public class JobInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1774142246342872L;

	/**
	 * Never cleared, so repeated parse calls on one instance add up their entries.
	 */
	private List<JobEntries> JobEntries_collection = new ArrayList<JobEntries>();

	public Iterable<JobEntries> getJobEntriesCollection() {
		return this.JobEntries_collection;
	}

	public JobInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Other keys add nothing, and a response without the member leaves the list empty.
		if (key.equals(JobEntries.indexedLine())) {
			JobEntries_collection.add(new JobEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
