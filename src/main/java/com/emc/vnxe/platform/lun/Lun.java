/*
 * Wraps an attribute map parsed from the array's REST output and gives named accessors for it; the
 * map is kept by reference, and any absent attribute reads as null.
 */
package com.emc.vnxe.platform.lun;

import com.emc.vnxe.platform.restapi.LunRestapi;

import java.util.EnumMap;

public final class Lun {

    private final EnumMap<LunRestapi, String> lun;

    public Lun(final EnumMap<LunRestapi, String> lun) {
        this.lun = lun;
    }

    private String get(final LunRestapi attribute) {
        return lun.get(attribute);
    }

    public String id() {
        return get(LunRestapi.ID);
    }

    public String name() {
        return get(LunRestapi.NAME);
    }

    public String wwn() {
        return get(LunRestapi.WWN);
    }

    
    public String storageResource(){
    	return get(LunRestapi.STORAGERESOURCE);
    }
    
    public String type(){
    	return get(LunRestapi.TYPE);
    }
    
    public String storagePoolId(){
    	return get(LunRestapi.STORAGE_POOL_ID);
    }
    
    /**
     * Case-insensitive, so both true and TRUE give true; any other text gives false.
     */
    public boolean isReplicationDestination() {
        return get(LunRestapi.REPLICATION_DESTINATION).equalsIgnoreCase("true");
    }

    public String getLunHosts() {
        return get(LunRestapi.LUN_ACCESS_HOSTS);
    }

    public String getSnapHosts() {
        return get(LunRestapi.SNAPSHOT_ACCESS_HOSTS);
    }
    
    /**
     * Each of these three checks compares the type attribute to one fixed code string.
     */
    public boolean isVMFSBlockDatastore(){
    	return type().equals("3");
    }
    
    public boolean isStandaloneLUN(){
    	return type().equals("2");
    }
    
    public boolean isLUNGroupMember(){
    	return type().equals("1");
    }
    
    /**
     * Lists every present attribute as key=value followed by a pipe, in enum declaration order,
     * e.g. ID=5|NAME=x|.
     */
    @Override
	public String toString() {
		String fsString = "";
		for (LunRestapi attribute: lun.keySet()) {
			fsString += attribute + "=" + get(attribute) + "|"; 
		}
		return fsString;
	}
    
}
