package com.emc.vnxe.platform.checkpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A repository that contains a Hashmap with all the checkpoints being utilized
 */
public class HashMapCheckpointRepository implements CheckpointRepository {

    /**
     * Keys are checkpoint IDs, so caching the same ID twice keeps only the latest object.
     */
    private HashMap<String, Checkpoint> checkpointById = new HashMap<>();
    private static HashMapCheckpointRepository instance;

    /**
     *
     * @return instance of HashMapCheckpointRepository
     */
    public static synchronized HashMapCheckpointRepository getInstance() {
        // Lazily created under the class lock; the map itself is not synchronized, so concurrent
        // cache calls need outside locking.
        if (instance == null) {
            instance = new HashMapCheckpointRepository();
        }
        return instance;
    }

    /**
     * Private constructor
     */
    private HashMapCheckpointRepository() {
    }

    /**
     * @param checkpointId CheckpointId
     * @return Whether or not the checkpoint id is in checkpointById Hashmap
     */
    @Override
    public boolean contains(String checkpointId) {
        return checkpointById.containsKey(checkpointId);
    }

    /**
     * Caches a checkpoint in the checkpointById Hashmap
     *
     * @param checkpoint
     */
    @Override
    public void cacheCheckpoint(Checkpoint checkpoint) {
        // Checkpoints with a null or empty ID are silently not cached.
        if (checkpoint.getId() != null && !checkpoint.getId().isEmpty()) {
            checkpointById.put(checkpoint.getId(), checkpoint);
        }
    }

    /**
     * Removes a checkpoint from the Hashmap
     *
     * @param checkpoint
     * @return true if the checkpoint was removed
     */
    @Override
    public boolean removeCheckpoint(Checkpoint checkpoint) {
        // Removal goes by ID only, so a different object with the same ID also removes the cached
        // entry.
        if (checkpoint.getId() != null && !checkpoint.getId().isEmpty()) {
            Checkpoint objectMapping;
            // removes the checkpoint mapped to checkpoint id
            objectMapping = checkpointById.remove(checkpoint.getId());

            // If there was a mapping for the checkpoint id, return true
            if (objectMapping != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param id CheckpointId
     * @return checkpoint by its ID
     */
    @Override
    public Checkpoint getCheckpointById(String id) {
        return checkpointById.get(id);
    }

    /**
     *
     * @return a list of all the checkpoints
     */
    @Override
    public List<Checkpoint> getCheckpoints() {
        // A new list is returned, so callers may modify it without touching the map; order follows
        // the HashMap and is unspecified.
        List<Checkpoint> checkpoints = new ArrayList<>();
        for (Checkpoint checkpoint : checkpointById.values()) {
            checkpoints.add(checkpoint);
        }
        return checkpoints;
    }

    /**
     *
     * @return returns true when the list of checkpoints is empty
     */
    @Override
    public boolean isEmpty() {
        return checkpointById.isEmpty();
    }
}
