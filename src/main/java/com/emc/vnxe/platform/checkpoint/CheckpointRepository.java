package com.emc.vnxe.platform.checkpoint;

import java.util.List;

/**
 * Defines the functionality between a Repository and a Checkpoint
 */
public interface CheckpointRepository {

    /**
     *
     * @param checkpointId
     * @return true if contained
     */
    boolean contains(String checkpointId);

    /**
     * Caches a checkpoint
     *
     * @param checkpoint Checkpoint
     */
    void cacheCheckpoint(Checkpoint checkpoint);

    /**
     * Gets a checkpoint by its checkpoint ID
     *
     * @param checkpointId String
     * @return Checkpoint
     */
    Checkpoint getCheckpointById(String checkpointId);

    /**
     *
     * @return a list of all the checkpoints
     */
    List<Checkpoint> getCheckpoints();

    /**
     *
     * @param checkpoint
     * @return true if the checkpoint was removed
     */
    boolean removeCheckpoint(Checkpoint checkpoint);

    /**
     *
     * @return false if not empty
     */
    boolean isEmpty();
}
