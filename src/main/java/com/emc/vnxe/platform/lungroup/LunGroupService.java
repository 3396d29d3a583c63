/*
 * Declares LUN group operations that load a cache from the array, reread single groups and set
 * host access for a group and its snapshots.
 */
package com.emc.vnxe.platform.lungroup;

import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;

public interface LunGroupService {
    public void loadLunGroupRepository();
    public void forceLoadLunGroupRepository();
    public void addLunGroupToRepository(final String lunGroupId);
    /**
     * Both make methods may throw when the host list read back from the array does not match the
     * requested access.
     */
    public boolean makeLunWriteable(final String lunGroupId, final String lunHosts, final String snapHosts) throws MakeDeviceWriteableFailedException;
    public boolean makeLunReadOnly(final String lunGroupId) throws MakeDeviceReadOnlyFailedException;
    public String getLunGroupHosts(final String lunGroupId);
    public boolean setLunHosts(final String lunGroupId, final String lunHosts);
    public boolean setSnapHosts(final String lunGroupId, final String snapHosts);
    public boolean update(final String lunGroupId);
}
