/*
 * Turns a finished query string, plus any extra paths, into a Query, either a new one or an
 * extension of a given one. Every method then adds each stored path in list order, using the Query
 * returned by each addPath call as the next receiver.
 */
package com.emc.pie.adapters.kh.metric;

import java.util.ArrayList;
import java.util.List;

public class TerminalStep {

	private String queryString;
	private List<String> paths = new ArrayList<String>();
	
	public TerminalStep(String s) {
		queryString = s;
	}
	
	/**
	 * Builds a list-only step: the query string is empty and the list's elements are copied, so
	 * later changes to lst do not reach this step.
	 */
	public TerminalStep(List<String> lst) {
		queryString = "";
		paths.addAll(lst);
	}
	
	public Query build(String interval, String maxiumSamples) {
		Query q = new Query(queryString, interval, maxiumSamples);
		for (String p : paths) {
			q = q.addPath(p);
		}
		return q;
	}
	
	public Query build() {
		Query q = new Query(queryString);
		for (String p : paths) {
			q = q.addPath(p);
		}
		return q;
	}
	
	public Query and() {
		Query q = new Query(queryString);
		for (String p : paths) {
			q = q.addPath(p);
		}
		return q;
	}
	
	public Query and(Query query) {
		// The query string goes in first as a path; for a list-built step that path is the empty
		// string.
		Query q = query.addPath(queryString);
		for (String p : paths) {
			q = q.addPath(p);
		}
		return q;
	}
}
