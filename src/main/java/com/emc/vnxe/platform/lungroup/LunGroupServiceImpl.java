/*
 * Keeps the LUN group cache in step with the array and changes group host access. LunGroupRestapi
 * reads groups, and their parsed attribute maps become LunGroup objects in the repository.
 * StorageResourceModifyLunGroupRestapi writes host lists, after which the make methods reread the
 * group with update to check the array's state. The host-setting methods look the group up in the
 * cache first, so it must be loaded or added before they are called.
 */
package com.emc.vnxe.platform.lungroup;

import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;
import com.emc.vnxe.platform.HostString;
import com.emc.vnxe.platform.restapi.LunGroupRestapi;
import com.emc.vnxe.platform.restapi.StorageResourceModifyLunGroupRestapi;

import java.util.EnumMap;

public class LunGroupServiceImpl implements LunGroupService {

    private final IArrayConnection connection;
    private final LunGroupRepository repository;

    public LunGroupServiceImpl(final IArrayConnection connection, final LunGroupRepository repository) {
        this.connection = connection;
        this.repository = repository;
    }

    @Override
    public void loadLunGroupRepository() {
        // Skips the fetch while anything is cached, even one group added by
        // addLunGroupToRepository.
        if (!repository.isEmpty()) {
            return;
        }
        refreshLunGroupRepository();
    }

    @Override
    public void forceLoadLunGroupRepository() {
        refreshLunGroupRepository();
    }

    private void refreshLunGroupRepository() {
    	// Fetches all groups in one call; cache entries are only added or replaced, never removed
    	// here.
    	final Iterable<com.emc.pie.adapters.kh.lungroup.LunGroup> outputCollection = LunGroupRestapi.run(this.connection);
        for (final com.emc.pie.adapters.kh.lungroup.LunGroup output : outputCollection) {
            final EnumMap<LunGroupRestapi, String> lunGroup = LunGroupRestapi.parse(output);
            repository.cacheLunGroup(new LunGroup(lunGroup));
        }
    }

    @Override
	public void addLunGroupToRepository(final String lunGroupId) {
        // contains also matches group names, so passing a cached name skips the fetch.
        if (repository.contains(lunGroupId)) {
            return;
        }
        final com.emc.pie.adapters.kh.lungroup.LunGroup output = LunGroupRestapi.run(this.connection, lunGroupId);
        final EnumMap<LunGroupRestapi, String> lunGroup = LunGroupRestapi.parse(output);
        // A group the array did not describe leaves the cache untouched.
        if (lunGroup == null || lunGroup.isEmpty()) {
            return;
        }
        repository.cacheLunGroup(new LunGroup(lunGroup));
    }

    @Override
    public boolean makeLunWriteable(final String lunGroupId, final String lunHosts, final String snapHosts) throws MakeDeviceWriteableFailedException {
        // The requested hosts are merged with the cached list so existing access stays; the group
        // must already be cached.
        final String mergedLunHosts = HostString.merge(lunHosts, repository.getLunGroupById(lunGroupId).getLunHosts());
        // Unlike the single-LUN path, LUN hosts are set before snapshot hosts, and any rejected
        // change returns false at once.
        if (!setLunHosts(lunGroupId, mergedLunHosts)) {
            return false;
        }
        if (snapHosts != null && !snapHosts.isEmpty() && !setSnapHosts(lunGroupId, snapHosts)) {
            return false;
        }
        // Rereads the group so the emptiness check sees the array's host list; an empty list after
        // a successful set throws.
        update(lunGroupId);
        if (repository.getLunGroupById(lunGroupId).getLunHosts().isEmpty()) {
            final String description = "Unable to set lunGroup host access.";
            final String fixHint = "Please check the logs for more information.";
            throw new MakeDeviceWriteableFailedException(description, fixHint);
        }
        return true;
    }

    @Override
	public boolean makeLunReadOnly(final String lunGroupId) throws MakeDeviceReadOnlyFailedException {
        // An empty host list removes all group host access; a rejected change returns false
        // without rereading.
        if (!setLunHosts(lunGroupId, "")) {
            return false;
        }
        update(lunGroupId);
        final LunGroup lunGroup = repository.getLunGroupById(lunGroupId);
        if (!lunGroup.getLunHosts().isEmpty()) {
            final String description = "Unable to set read only access.";
            final String fixHint = "Please check the logs for more information.";
            throw new MakeDeviceReadOnlyFailedException(description, fixHint);
        }
        return true;
    }

    @Override
    public String getLunGroupHosts(final String lunGroupId) {
    	// Rereads first; if the group is still not cached, the result is an empty string.
    	update(lunGroupId);
    	final LunGroup lunGroup = repository.getLunGroupById(lunGroupId);
        if ( null != lunGroup ) {
        	return lunGroup.getLunHosts();
        }
        return "";
    }

    @Override
	public boolean setLunHosts(final String lunGroupId, final String lunHosts) {
    	final LunGroup lunGroup = repository.getLunGroupById(lunGroupId);
        // On success the object read from the cache is stored again under its id.
        if (StorageResourceModifyLunGroupRestapi.setLunHosts(this.connection, lunGroup, lunHosts)) {
            repository.updateLunGroup(lunGroup);
            return true;
        }
        return false;
    }

    @Override
	public boolean setSnapHosts(final String lunGroupId, final String snapHosts) {
    	final LunGroup lunGroup = repository.getLunGroupById(lunGroupId);
        if (StorageResourceModifyLunGroupRestapi.setSnapHosts(this.connection, lunGroup, snapHosts)) {
            repository.updateLunGroup(lunGroup);
            return true;
        }
        return false;
    }

    @Override
	public boolean update(final String lunGroupId) {
        // A null result gives false and leaves the cache unchanged; otherwise the new LunGroup
        // replaces only the by-id entry.
        final com.emc.pie.adapters.kh.lungroup.LunGroup output = LunGroupRestapi.run(this.connection, lunGroupId);
        if (output != null) {
            final EnumMap<LunGroupRestapi, String> lunGroup = LunGroupRestapi.parse(output);
            repository.updateLunGroup(new LunGroup(lunGroup));
            return true;
        }
        return false;
    }
}
