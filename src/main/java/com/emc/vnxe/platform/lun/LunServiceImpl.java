/*
 * Keeps the LUN cache in step with the array and changes LUN host access through it. LunRestapi
 * reads LUNs, and their parsed attribute maps become Lun objects in the repository.
 * StorageResourceModifyLunRestapi writes host lists, after which the LUN is reread with update so
 * that checks see the array's state. The host-setting methods look the LUN up in the cache first,
 * so it must be loaded or added before they are called.
 */
package com.emc.vnxe.platform.lun;

import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;
import com.emc.vnxe.platform.HostString;
import com.emc.vnxe.platform.restapi.LunRestapi;
import com.emc.vnxe.platform.restapi.StorageResourceModifyLunRestapi;

import java.util.EnumMap;
import java.util.List;

public class LunServiceImpl implements LunService {

    private final IArrayConnection connection;
    private final LunRepository repository;

    public LunServiceImpl(final IArrayConnection connection, final LunRepository repository) {
        this.connection = connection;
        this.repository = repository;
    }

    @Override
    public void loadLunRepository() {
        // Skips the fetch while anything is cached, even a single LUN added by addLunToRepository.
        if (!repository.isEmpty()) {
            return;
        }
        refreshLunRepository();
    }

    @Override
    public void forceLoadLunRepository() {
        refreshLunRepository();
    }

    private void refreshLunRepository() {
    	// Fetches every LUN in one call; entries are only added or replaced, so LUNs gone from the
    	// array stay cached.
    	final List<com.emc.pie.adapters.kh.lun.Lun> outputCollection = (List) LunRestapi.run(this.connection);
        for (final com.emc.pie.adapters.kh.lun.Lun output : outputCollection) {
            final EnumMap<LunRestapi, String> lun = LunRestapi.parse(output);
            repository.cacheLun(new Lun(lun));
        }
    }

    @Override
	public void addLunToRepository(final String lunId) {
        // contains also matches names and single-LUN storage resources, so passing either skips
        // the fetch.
        if (repository.contains(lunId)) {
            return;
        }
        final com.emc.pie.adapters.kh.lun.Lun output = LunRestapi.run(this.connection, lunId);
        final EnumMap<LunRestapi, String> lun = LunRestapi.parse(output);
        // A LUN the array did not describe leaves the cache untouched.
        if (lun == null || lun.isEmpty()) {
            return;
        }
        repository.cacheLun(new Lun(lun));
    }

    @Override
    public boolean makeLunWriteable(final String lunId, final String lunHosts, final String snapHosts) throws MakeDeviceWriteableFailedException {
        // The new hosts are merged with those already cached so existing access is kept; the LUN
        // must already be cached.
        final String mergedLunHosts = HostString.merge(lunHosts, repository.getLunById(lunId).getLunHosts());
        // Snapshot hosts are set only when given, and a failure there returns false before LUN
        // hosts are touched.
        if (snapHosts != null && !snapHosts.isEmpty() && !setSnapHosts(lunId, snapHosts)) {
            return false;
        }
        if (setLunHosts(lunId, mergedLunHosts)) {
            return true;
        }
        // Even if setting hosts failed, the call still succeeds as long as the LUN has some
        // hosts. The LUN is reread from the array first so the check sees the array state.
        update(lunId);
        if (repository.getLunById(lunId).getLunHosts().isEmpty()) {
            final String description = "Unable to set LUN host access.";
            final String fixHint = "Please check the logs for more information.";
            throw new MakeDeviceWriteableFailedException(description, fixHint);
        }
        return true;
    }

    @Override
	public boolean makeLunReadOnly(final String lunId) throws MakeDeviceReadOnlyFailedException {
        // An empty host list removes all LUN host access; a rejected change returns false without
        // rereading.
        if (!setLunHosts(lunId, "")) {
            return false;
        }
        // Rereads the LUN so the check below sees the array's host list rather than the cached
        // one.
        update(lunId);
        final Lun lun = repository.getLunById(lunId);
        if (!lun.getLunHosts().isEmpty()) {
            final String description = "Unable to set read only access.";
            final String fixHint = "Please check the logs for more information.";
            throw new MakeDeviceReadOnlyFailedException(description, fixHint);
        }
        return true;
    }

    @Override
    public String getLunHosts(final String lunId) {
    	// Rereads first; if the LUN is still not cached, the result is an empty string.
    	update(lunId);
    	final Lun lun = repository.getLunById(lunId);
        if ( null != lun ) {
        	return lun.getLunHosts();
        }
        return "";
    }

    @Override
	public boolean setLunHosts(final String lunId, final String lunHosts) {
    	final Lun lun = repository.getLunById(lunId);
        // On success the object read from the cache is stored again under its id.
        if (StorageResourceModifyLunRestapi.setLunHosts(this.connection, lun, lunHosts)) {
            repository.updateLun(lun);
            return true;
        }
        return false;
    }

    @Override
	public boolean setSnapHosts(final String lunId, final String snapHosts) {
    	final Lun lun = repository.getLunById(lunId);
        if (StorageResourceModifyLunRestapi.setSnapHosts(this.connection, lun, snapHosts)) {
            repository.updateLun(lun);
            return true;
        }
        return false;
    }

    @Override
	public boolean update(final String lunId) {
        // A null result from the array gives false and leaves the cache unchanged; otherwise the
        // new Lun replaces only the by-id entry.
        final com.emc.pie.adapters.kh.lun.Lun output = LunRestapi.run(this.connection, lunId);
        if (output != null) {
            final EnumMap<LunRestapi, String> lun = LunRestapi.parse(output);
            repository.updateLun(new Lun(lun));
            return true;
        }
        return false;
    }
}
