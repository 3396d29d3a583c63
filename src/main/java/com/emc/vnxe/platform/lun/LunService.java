/*
 * Declares LUN operations that load a cache from the array, reread single LUNs and set host access
 * for a LUN and its snapshots; the two make methods may throw when the host list read back is
 * wrong.
 */
package com.emc.vnxe.platform.lun;

import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;

public interface LunService {
    public void loadLunRepository();
    public void forceLoadLunRepository();
    public void addLunToRepository(final String lunId);
    public boolean makeLunWriteable(final String lunId, final String lunHosts, final String snapHosts) throws MakeDeviceWriteableFailedException;
    public boolean makeLunReadOnly(final String lunId) throws MakeDeviceReadOnlyFailedException;
    public String getLunHosts(final String lunId);
    public boolean setLunHosts(final String lunId, final String lunHosts);
    public boolean setSnapHosts(final String lunId, final String snapHosts);
    public boolean update(final String lunId);
}
