/*
 * Host initiator kinds with codes 0 to 2, with the unknown type as 0; getType returns the code as
 * a Long.
 */
package com.emc.pie.adapters.kh;

public enum HostInitiatorTypeEnum {
    INITIATOR_TYPE_UNKNOWN(0),
    INITIATOR_TYPE_FC(1),
    INITIATOR_TYPE_ISCSI(2);

    private int type;

    HostInitiatorTypeEnum(int type)
    {
        this.type = type;
    }

    public Long getType()
    {
        return new Long(type);
    }
}
