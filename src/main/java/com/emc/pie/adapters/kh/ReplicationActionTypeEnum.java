/*
 * Replication actions, each holding a lowercase word returned by getAction; toString is not
 * overridden, so it gives the constant name, e.g. FAILOVER.
 */
package com.emc.pie.adapters.kh;

public enum ReplicationActionTypeEnum
{
    SYNC("sync"),
    FAILOVER("failover"),
    FAILBACK("failback"),
    RESUME("resume");
    
    private String action;
    
    ReplicationActionTypeEnum(String action)
    {
        this.action = action;
    }
    
    public String getAction()
    {
        return this.action;
    }
}
