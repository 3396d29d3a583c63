/*
 * Interface for a snapshot group exposing its ID attribute, promotion status and a filter match.
 */
package com.emc.sra.platform;

public interface ISnapshotGroup {

	public enum Attribute {
		ID
	}

	public String retreiveAttribute (
		Attribute attribute
	);
	
	public boolean isPromoted(); // TODO: snapname in promotion_attrname?

	public boolean matchesFilter (String filter);

}
