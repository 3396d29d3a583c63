package com.emc.sra.platform;

// TODO: should protocols be implementations on a protocol interface?
public enum StorageProtocol {
	/**
	 * Constant names are case-sensitive; iSCSI keeps its mixed case.
	 */
	FC,
	iSCSI,
	NFS
}
