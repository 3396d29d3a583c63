/*
 * Snapshot records fetched through SnapRestapi over the array connection become Checkpoint
 * objects, which are cached in the given CheckpointRepository, and lookups then read that cache
 * instead of the array. The cache is filled when the service is built, and the add methods refresh
 * it for one resource or one ID. Create, promote and demote only call the array and leave the
 * cache as it was, while delete also drops the cached entry.
 */
package com.emc.vnxe.platform.checkpoint;

import com.emc.pie.adapters.kh.snap.Snap;
import com.emc.sra.platform.IArrayConnection;
import com.emc.vnxe.platform.restapi.SnapAttachRestapi;
import com.emc.vnxe.platform.restapi.SnapCreateRestapi;
import com.emc.vnxe.platform.restapi.SnapDeleteRestapi;
import com.emc.vnxe.platform.restapi.SnapDetachRestapi;
import com.emc.vnxe.platform.restapi.SnapRestapi;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An implementation of the CheckpointService, which manages saved checkpoints
 */
public class CheckpointServiceImpl implements CheckpointService {

    private static Logger logger = Logger.getLogger(CheckpointServiceImpl.class);
    private final IArrayConnection connection;
    private final CheckpointRepository repository;

    public CheckpointServiceImpl(IArrayConnection connection, CheckpointRepository repository) {
        this.connection = connection;
        this.repository = repository;
        // Loading in the constructor means building a service runs a show-all request at once,
        // filling whatever repository was passed in.
        this.loadCheckpointRepository();
    }

    //LOADS THE REPOSITORY
    @Override
    public void loadCheckpointRepository() {
        for (Snap output : SnapRestapi.showAll(connection)) {
            EnumMap<SnapRestapi, String> result = SnapRestapi.parse(output);
            Checkpoint checkpoint = new Checkpoint(result);
            // With HashMapCheckpointRepository, a snap whose ID is null or empty is skipped, and a
            // repeated ID replaces the earlier entry.
            repository.cacheCheckpoint(checkpoint);
        }
    }

    //ADDS CHECKPOINT TO THE REPOSITORY
    @Override
    public void addCheckpointToRepository(String resourceId) {
        Iterable<Snap> output = SnapRestapi.showByResource(connection, resourceId);
        for (Snap snap : output) {
            EnumMap<SnapRestapi, String> result = SnapRestapi.parse(snap);
            Checkpoint checkpoint = new Checkpoint(result);
            repository.cacheCheckpoint(checkpoint);
        }
    }

    //gets the checkpoints of a snap group without caching them
    public List<Checkpoint> getCheckpointsBySnapGroupId(String snapGroupId) {
        // The results go into a new list that only the caller holds, so the repository is not
        // changed.
        Iterable<Snap> output = SnapRestapi.showBySnapGroupId(connection, snapGroupId);
        ArrayList<Checkpoint> ckp = new ArrayList<>();

        for (Snap snap : output) {
            EnumMap<SnapRestapi, String> result = SnapRestapi.parse(snap);
            Checkpoint checkpoint = new Checkpoint(result);
            ckp.add(checkpoint);
        }
        return ckp;
    }

    @Override
    public void addCheckpointToRepositoryById(String checkpointId) {
        Snap output = SnapRestapi.showBySnapshotId(connection, checkpointId);
        EnumMap<SnapRestapi, String> result = SnapRestapi.parse(output);
        Checkpoint checkpoint = new Checkpoint(result);
        repository.cacheCheckpoint(checkpoint);
    }

    @Override
    public List<Checkpoint> getCheckpointsContainingIdentifier(String identifier) {
        List<Checkpoint> checkpoints = new ArrayList<>();
        // Matching is a substring test on ID or name, so the identifier "snap1" also matches a
        // checkpoint named "snap10".
        for (Checkpoint checkpoint : repository.getCheckpoints()) {
            if (checkpoint.matchesIdentifier(identifier)) {
                checkpoints.add(checkpoint);
            }
        }
        return checkpoints;
    }

    //get list of checkpoints
    @Override
    public List<Checkpoint> getCheckpoints() {
        return repository.getCheckpoints();
    }

    //gets the checkpoint by the ID
    @Override
    public Checkpoint getCheckpointById(String id) {
        for (Checkpoint checkpoint : repository.getCheckpoints()) {
            // The id must not be null, since equals is called on it; the search is a linear scan
            // of a list built from the cache.
            if (id.equals(checkpoint.getId())) {
                return checkpoint;
            }
        }
        return null;
    }

    @Override
    public String createCheckpoint(String resourceID, String checkpointName) {
        logger.info("Creating snapshot " + checkpointName + " from parent device " + resourceID);
        // The new checkpoint is not cached here, so until addCheckpointToRepositoryById is called
        // with the returned ID, getCheckpointById returns null for it.
        String checkpointId = SnapCreateRestapi.run(connection, resourceID, checkpointName);

        if (!checkpointId.isEmpty()) {
            return checkpointId;
        }
        return "";
    }

    @Override
    public boolean deleteCheckpoint(String checkpointId) {
        logger.info("Deleting snapshot " + checkpointId);
        // The entry is looked up before the delete call so it can be evicted afterwards; when one
        // was cached, the result is whether that eviction found it.
        Checkpoint checkpoint = repository.getCheckpointById(checkpointId);
        boolean output = SnapDeleteRestapi.run(connection, checkpointId);
        if (output && null != checkpoint) {
            return repository.removeCheckpoint(checkpoint);
        }
        return output;
    }

    @Override
    public boolean restoreCheckpoint(String checkpointId) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean promoteCheckpoint(String checkpointId) {
        logger.info("Promoting snapshot " + checkpointId);
        // Promotion does not refresh the cached Checkpoint, so its isPromoted value stays as of
        // the last load until it is re-added.
        return SnapAttachRestapi.run(connection, checkpointId);
    }

    @Override
    public boolean demoteCheckpoint(String checkpointId) {
        logger.info("Demoting snapshot " + checkpointId);
        return SnapDetachRestapi.run(connection, checkpointId);
    }
}
