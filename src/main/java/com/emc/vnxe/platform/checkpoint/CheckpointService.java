package com.emc.vnxe.platform.checkpoint;

import java.util.List;

/**
 * An interface that manages Checkpoints by making calls to the API
 */
public interface CheckpointService {

    /**
     * Loads all of the checkpoints
     */
    void loadCheckpointRepository();

    /**
     * Adds the checkpoint to the repository based on the resource ID
     *
     * @param resourceId
     */
    void addCheckpointToRepository(String resourceId);

    /**
     * Adds the checkpoint to the repository based on a given checkpoint ID
     *
     * @param checkpointId
     */
    void addCheckpointToRepositoryById(String checkpointId);

    /**
     *
     * @param identifier
     * @return the checkpoints whose ID or name contains the identifier
     */
    List<Checkpoint> getCheckpointsContainingIdentifier(String identifier);

    /**
     *
     * @return List of checkpoints
     */
    List<Checkpoint> getCheckpoints();

    /**
     * Returns the checkpoint with the given ID.
     *
     * @param checkpointId
     * @return Checkpoint
     */
    Checkpoint getCheckpointById(String checkpointId);

    /**
     * Creates a checkpoint for the specified resource with the given name
     *
     * @param resourceID ID of the resource
     * @param checkpointName Name of the checkpoint
     * @return the ID of the created checkpoint, or an empty string if none was
     * returned.
     */
    String createCheckpoint(String resourceID, String checkpointName);

    /**
     * Deletes a checkpoint given the checkpoint ID
     *
     * @param checkpointId ID of the checkpoint
     * @return Boolean, true if the checkpoint was deleted successfully or false
     * if not.
     */
    boolean deleteCheckpoint(String checkpointId);

    /**
     * Restores the specified checkpoint.
     *
     * @param checkpointId
     * @return Boolean, true if the checkpoint was restored successfully or false
     * if not.
     */
    boolean restoreCheckpoint(String checkpointId);

    /**
     * Promotes the checkpoint
     *
     * @param checkpointId
     * @return Boolean, true if the checkpoint was promoted successfully or false
     * if not.
     */
    boolean promoteCheckpoint(String checkpointId);

    /**
     * Demotes the checkpoint
     *
     * @param checkpointId
     * @return Boolean, true if the checkpoint was demoted successfully or false
     * if not.
     */
    boolean demoteCheckpoint(String checkpointId);
}
