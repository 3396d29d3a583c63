/*
 * Wraps a LUN group's attribute map parsed from the array's REST output; the map is kept by
 * reference, and absent attributes read as null.
 */
package com.emc.vnxe.platform.lungroup;

import com.emc.vnxe.platform.restapi.LunGroupRestapi;

import java.util.EnumMap;

public final class LunGroup {

    private final EnumMap<LunGroupRestapi, String> lunGroup;

    public LunGroup(final EnumMap<LunGroupRestapi, String> lunGroup) {
        this.lunGroup = lunGroup;
    }

    private String get(final LunGroupRestapi attribute) {
        return lunGroup.get(attribute);
    }

    public String id() {
        return get(LunGroupRestapi.ID);
    }

    public String name() {
        return get(LunGroupRestapi.NAME);
    }

    /**
     * Compares case-insensitively, so TRUE also counts; any other text gives false.
     */
    public boolean isReplicationDestination() {
        return get(LunGroupRestapi.REPLICATION_DESTINATION).equalsIgnoreCase("true");
    }

    public String getLunHosts() {
        return get(LunGroupRestapi.LUN_ACCESS_HOSTS);
    }

    public String getSnapHosts() {
        return get(LunGroupRestapi.SNAPSHOT_ACCESS_HOSTS);
    }
    
    /**
     * Joins present attributes in enum order as key=value followed by a pipe, e.g. ID=7|NAME=g|.
     */
    @Override
	public String toString() {
		String fsString = "";
		for (LunGroupRestapi attribute: lunGroup.keySet()) {
			fsString += attribute + "=" + get(attribute) + "|"; 
		}
		return fsString;
	}
    
}
