/*
 * Builds the per-target answer to a check-failover request. build reads the array's snapshot
 * license once, then walks the requested target devices and then the target groups, looking each
 * up through the Enabler and appending one status per target. A target gets an error on the first
 * check that trips: lookup failure, test-failover start without a snapshot license, or a sync
 * state other than COMPLETE. Otherwise it gets a Success plus any non-empty prerequisite warnings.
 * All statuses collect in one results object created by the constructor, so build is meant to run
 * once per instance.
 */
package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.SyncStatus;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.CheckFailoverParameters;
import com.vmware.srm.xml.request.TargetDevice;
import com.vmware.srm.xml.request.TargetGroup;
import com.vmware.srm.xml.response.Status;
import com.vmware.srm.xml.response.Success;
import com.vmware.srm.xml.response.TargetDeviceStatus;
import com.vmware.srm.xml.response.TargetDeviceStatusResults;
import com.vmware.srm.xml.response.TargetGroupStatus;
import com.vmware.srm.xml.response.Warnings;

import java.util.List;

public class CheckFailoverBuilder {

    private final Enabler m_enabler;
    private final CheckFailoverParameters m_commandParameters;
     
    /**
     * Only TEST_FAILOVER_START makes a missing snapshot license an error; the other actions skip
     * that check.
     */
    private final FailoverAction m_failoverAction;
    /**
     * Created once in the constructor and shared by both loops; addDeviceStatus and addGroupStatus
     * create the device and group lists inside it only when first needed.
     */
    private TargetDeviceStatusResults m_targetDeviceStatusResults;
    /**
     * Starts true, but build replaces it before either loop reads it.
     */
    private boolean isSnapshotLicenseEnabled;

    public CheckFailoverBuilder(Enabler enabler, CheckFailoverParameters commandParameters, FailoverAction responseType)
    {	
    	m_enabler = enabler;
	m_commandParameters = commandParameters;
	m_failoverAction = responseType;
	m_targetDeviceStatusResults = new TargetDeviceStatusResults();
	isSnapshotLicenseEnabled = true;
    }
	
    /**
     * Nothing resets the results, so a second call appends another full set of statuses to the
     * same returned object. If neither target list is present, the result has no device or group
     * list set.
     */
    public final TargetDeviceStatusResults build()
    {
	// Queried once per build rather than once per target, so every target in the request sees the
	// same license answer.
	isSnapshotLicenseEnabled = m_enabler.snapshotLicenseEnabled(m_commandParameters.getArrayId());
	if(m_commandParameters.getTargetDevices() != null)
	{
	    buildDeviceResponse(m_commandParameters.getTargetDevices().getTargetDevice());
	}
	if(m_commandParameters.getTargetGroups() != null)
	{
	    buildGroupResponse(m_commandParameters.getTargetGroups().getTargetGroup());
	}
	return m_targetDeviceStatusResults;
    }
	
    /**
     * Each iteration ends in exactly one addDeviceStatus call, either on an error branch followed
     * by continue or on the success path. The output therefore has one entry per requested device,
     * in request order.
     */
    private void buildDeviceResponse(final List<TargetDevice> devices)
    {
	// get array id
	final String arrayId = m_commandParameters.getArrayId();
		
	// iterate over target devices;
	for(final TargetDevice target : devices)
	{
            // declare status
            TargetDeviceStatus status = new TargetDeviceStatus();
            status.setKey(target.getKey());
	    
	    // declare Device
	    Device device = null;
	    
	    // Discover the device
	    try
	    {
		// No peer array ID is passed. A discovery failure becomes an error status for this key
		// instead of failing the whole request.
		device = m_enabler.getDevice(target.getKey(), arrayId, null);
	    }
	    catch(DeviceDiscoveryException ex)
	    {
		status = (TargetDeviceStatus) addStatusError(status, "Could not find device on array.", "Determine if target device is valid:" + target.getKey());
		addDeviceStatus(status);
		continue; // on to the next
	    }
	
	    // Get Warnings
	    Warnings warnings = m_enabler.checkFailoverPrerequisites(device, arrayId);
	    
	    SyncStatus querySyncStatus = null;
	    
	    // Prerequisite warnings have already been fetched by this point, even when this check
	    // rejects the target; every error branch drops them.
	    if(m_failoverAction.equals(FailoverAction.TEST_FAILOVER_START) && !isSnapshotLicenseEnabled)
	    {
		status = (TargetDeviceStatus) addStatusError(status, "Snapshots are not enabled on the array", "Enable snapshots on the array and try again");
		addDeviceStatus(status);
		continue;
	    }
	    
	    // Reached when the action is not test-failover start, or when the license is present; for
	    // example, FAILOVER with the license off still gets here.
	    querySyncStatus = m_enabler.querySyncStatus(device, arrayId , null);
	    
	    // Any state other than COMPLETE rejects the target, whatever the failover action.
	    if( querySyncStatus.state() != SyncStatus.State.COMPLETE)
	    {
		status = (TargetDeviceStatus) addStatusError(status, "synchronization in progress, not ready for snapshot creation", "Wait for synchronization to complete");
		addDeviceStatus(status);
		
		continue;
	    }
	    // Add Success
            status.setSuccess(new Success());
	    
	    // add warnings if they exist
	    if(warnings != null && ! warnings.getWarning().isEmpty()) {
		// A null or empty warnings object leaves the field unset rather than writing an empty
		// element.
		status.setWarnings(warnings);
	    }
	    
	    // Add result to results
	    addDeviceStatus(status);
	}
		
    }

    /**
     * Creates the TargetDevices wrapper only on first use, so the response omits it when no device
     * status was added.
     */
    private void addDeviceStatus(TargetDeviceStatus status) {
	if (m_targetDeviceStatusResults.getTargetDevices() == null){
	    m_targetDeviceStatusResults.setTargetDevices(new TargetDeviceStatusResults.TargetDevices());
	}
	
	m_targetDeviceStatusResults.getTargetDevices().getTargetDevice().add(status);
    }
    
    private void addGroupStatus(TargetGroupStatus status) {
	if (m_targetDeviceStatusResults.getTargetGroups() == null){
	    m_targetDeviceStatusResults.setTargetGroups(new TargetDeviceStatusResults.TargetGroups());
	}
	
	m_targetDeviceStatusResults.getTargetGroups().getTargetGroup().add(status);
    }

	/**
	 * Mirrors buildDeviceResponse for groups, with the same check order and one addGroupStatus
	 * call per requested group.
	 */
	private void buildGroupResponse(final List<TargetGroup> groups) {
		// get array id
		final String arrayId = m_commandParameters.getArrayId();

		// iterate over target groups;
		for (final TargetGroup targetGroup : groups) {
			// declare status
			TargetGroupStatus status = new TargetGroupStatus();
			status.setKey(targetGroup.getKey());

			// declare DeviceGroup
			DeviceGroup group = null;

			// Discover the device group
			try {
				// As for devices, a discovery failure records an error for this group key, and the
				// loop moves on.
				group = m_enabler.getDeviceGroup(targetGroup.getKey(), arrayId,
						null);
			} catch (final DeviceDiscoveryException ex) {
				status = (TargetGroupStatus) addStatusError(status,
						"Could not find device on array.",
						"Determine if target group is valid:"
								+ targetGroup.getKey());
				addGroupStatus(status);
				continue; // on to the next
			}

			// Get Warnings
			Warnings warnings = m_enabler.checkFailoverPrerequisites(group,
					arrayId);

			SyncStatus querySyncStatus = null;

			if (m_failoverAction
					.equals(FailoverAction.TEST_FAILOVER_START)
					&& !isSnapshotLicenseEnabled) {
				status = (TargetGroupStatus) addStatusError(status,
						"Snapshots are not enabled on the array",
						"Enable snapshots on the array and try again");
				addGroupStatus(status);
				continue;
			}

			querySyncStatus = m_enabler
					.querySyncStatus(group, arrayId, null);

			if (querySyncStatus.state() != SyncStatus.State.COMPLETE)
			{
				status = (TargetGroupStatus) addStatusError(status,
						"synchronization in progress, not ready for snapshot creation",
						"Wait for synchronization to complete");
				addGroupStatus(status);

				continue;
			}
			// Add Success
			status.setSuccess(new Success());

			// add warnings if they exist
			if (warnings != null && !warnings.getWarning().isEmpty()) {
				status.setWarnings(warnings);
			}

			// Add result to results
			addGroupStatus(status);
		}

	}
    

    /**
     * addStatusError
     * 
     * Generates a a new status error on the provided status.
     * 
     * @param status the current status.
     * @param description the error description.
     * @param fixHint the fix hint.
     * 
     * @return the updated status.
     */
    private Status addStatusError(
	    Status status,
	    String description,
	    String fixHint) {
	
	// Build Error
	com.vmware.srm.xml.response.Error error = new com.vmware.srm.xml.response.Error();
	// Returns the very object it was given, so callers can cast it back to its concrete status
	// type; only the error is set, and success stays unset.
	error.setDescription(description);
	error.setFixHint(fixHint);
	
	// set the error
	status.setError(error);
	
	// return the status
	return status;
    }
}
