/*
 * Interface for a point-in-time snapshot that exposes attributes by key, reports whether it is
 * promoted, tests a filter string, and grants or removes host access.
 */
package com.emc.sra.platform;

import com.emc.sra.platform.exception.DenyAccessToAllHostsFailedException;
import com.emc.sra.platform.exception.GrantSnapshotToHostFailedException;
import com.emc.sra.platform.exception.SnapshotAlreadyGrantedException;

import java.util.List;

public interface ISnapshot {

	public enum Attribute {
		SNAPSHOT_ID,
		SNAPSHOT_UUID,
		RECOVERY_POINT_ID,
		SNAPSHOT_TIMESTAMP
	}

	public String retreiveAttribute (
		Attribute attribute
	);
	
	public boolean isPromoted(); // TODO: snapname in promotion_attrname?

	public boolean matchesFilter (String filter);

	// device masking-related:
	// TODO: lun number argument?
	// TODO: snap history arguments?
	public boolean grantSnapshotToHost (String hostId)
		 throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException;

	/**
	 * List form of grantSnapshotToHost, with the same exceptions, including one for a snapshot
	 * that is already granted.
	 */
	public boolean grantSnapshotToHosts (List<String> hostIds)
		 throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException;

	public boolean denyAccessToAllHosts() throws DenyAccessToAllHostsFailedException;

}
