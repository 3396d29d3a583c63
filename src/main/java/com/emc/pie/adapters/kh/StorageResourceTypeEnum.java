/*
 * Gives each storage resource kind a fixed numeric code, which getType returns boxed as a Long.
 */
package com.emc.pie.adapters.kh;

public enum StorageResourceTypeEnum {

    FILESYSTEM(1), LUN_GROUP(2), VMWARE_FS(3), VMWARE_ISCSI(4), LUN(8);

    private int type;

    private StorageResourceTypeEnum(int type) {
        this.type = type;
    }

    public Long getType() {
        return new Long(type);
    }

}
