/*
 * Read-only view of a device or device group: each property has a getter and a has-predicate, and
 * only replication settings and sync id can be changed after building.
 */
package com.emc.sra;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public interface IStorageEntity {

	String getId();

	boolean hasId();

	String getIdentity();

	boolean hasIdentity();

	String getKey();

	boolean hasKey();

	String getName();

	boolean hasName();

	DeviceState getState();

	boolean hasState();

	SiteLocation getSiteLocation();

	boolean hasSiteLocation();

	List<Snapshot> getSnapshots();

	boolean hasSnapshots();

	Map<QName, String> getReplicationSettings();

	void setReplicationSettings(Map<QName, String> replicationSettings);

	boolean hasReplicationSettings();

	Protocol getStorageProtocol();

	boolean hasStorageProtocol();

	String getSyncId();

	void setSyncId(String syncId);

	boolean hasSyncId();

	/**
	 * Failed-over and test-failed-over states are kept as separate flags.
	 */
	boolean isFailedOver();

    boolean isTestFailedOver();

	/**
	 * Device and DeviceGroup constructors accept a builder of this type and pass it to their
	 * superclass.
	 */
	public interface IBuilder {

		IStorageEntity build();

		String buildId();

		String buildIdentity();

		String buildKey();

		String buildName();

		DeviceState buildState();

		Protocol buildStorageProtocol();

		SiteLocation buildSiteLocation();

		List<Snapshot> buildSnapshots();

		Map<QName, String> buildReplicationSettings();

		String buildSyncId();

		boolean buildTestFailedOverFlag();

		boolean buildFailedOverFlag();
	}
}
