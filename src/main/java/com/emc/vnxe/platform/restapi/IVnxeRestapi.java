/*
 * Contract for field enums: each constant reports its column index.
 */
package com.emc.vnxe.platform.restapi;

public interface IVnxeRestapi {

    public int index();
    
}
