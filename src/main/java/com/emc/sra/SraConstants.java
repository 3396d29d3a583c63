/*
 * Holds adapter-wide identifiers and snapshot naming strings; name and version are read once, at
 * class initialization, from a bundled properties resource through the nested loader, with
 * built-in defaults.
 */
package com.emc.sra;

import com.vmware.srm.xml.response.DeviceIdentification;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.Properties;

public class SraConstants {

	private static class ImportProperties {

		private static Properties properties;

		/**
		 * A fresh Properties object is made before loading, so if the resource is absent or
		 * unreadable the exception is only reported on stderr and each lookup falls back to its
		 * default.
		 */
		private static void loadProperties() {
			try {
				properties = new Properties();
				properties.load(ImportProperties.class
						.getResourceAsStream("SraProperties.properties"));
			} catch (Exception exception) {
				System.err.println("Unable to load SRA properties.");
			}
		}

		public static String getVersion() {
			loadProperties();
			return properties.getProperty("application.version", "5.0.3");
		}

		public static String getName() {
			loadProperties();
			return properties.getProperty("application.name", "EMC VNX SRA");
		}
	}

	/**
	 * Treats any id that getByName can resolve as an NFS port; a name that is not a literal
	 * address may trigger a host lookup, and unresolvable ids count as non-NFS.
	 */
	public static boolean isNfsStoragePort(String storagePortId) {
		try {
			Inet4Address.getByName(storagePortId);
			return true;
		} catch (UnknownHostException uhe) {
			return false;
		}
	}

	public static final String SRA_NAME = ImportProperties.getName();
	public static final String VERSION = ImportProperties.getVersion();
	public static final String VENDOR_NAME = "EMC";
	public static final String VENDOR_NAME_STRING_ID = "AdapterVendor";
	public static final String UUID_STRING = "6b1170c8-22a0-39da-80fa-5a1ab4d9e3a2";
	public static final String HELP_URL = "http://www.vendor.example";
	public static final String NAMESPACE_UUID = "af96f3a5-d7af-3d6a-89a4-f7374569c417";
	public static final String NAMESPACE = "com.emc.sra";

	public static final DeviceIdentification DEVICE_IDENTIFICATION = DeviceIdentification.WWN;

	public static final String VM_IMAGE_SNAPSHOT_PATTERN = "EMCSRA_Snap";
	/**
	 * Written as a start-anchored regular expression for names beginning with SRM-TEST-.
	 */
	public static final String TESTFAILOVER_SNAPNAME_PATTERN = "^SRM-TEST-";
	
	/*
	 * Standard identifying strings for snapshots that SRM performs
	 * TestFailover on.
	 */
	public static final String TESTFAILOVER_SNAPIDENTIFIER = "SRM-TEST-FAILOVER";
	
	public static final String PREPARE_FAILOVER_SNAPIDENTIFIER = "SRM-PREPARE-FAILOVER";
	

	/*
	 * Name used for the latest "recoveryPointId" being manipulated by
	 * the command.
	 */
	public static final String LATEST_RECOVERY_POINT_NAME = "Latest";

	public enum UPDATE_TYPE {
		MANUAL, FROM_START_OF_PREVIOUS_UPDATE, FROM_END_OF_PREVIOUS_UPDATE
	}

}
