/*
 * Runs prepareFailover on the array for each consistency group and each source device named in the
 * request, and collects one status entry per item into a SourceDeviceStatusResults. build drives
 * both passes, groups first and then devices, and both write into the single response object
 * created in the constructor. Each item is first looked up through the enabler by its ID on the
 * request's array, with no peer array, and only then is the operation run. A failure on one item
 * is recorded in that item's status and the loop moves on, so one bad ID does not stop the others.
 */
package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.ConsistencyGroup;
import com.vmware.srm.xml.request.ConsistencyGroups;
import com.vmware.srm.xml.request.PrepareFailoverParameters;
import com.vmware.srm.xml.request.SourceDevice;
import com.vmware.srm.xml.request.SourceDevices;
import com.vmware.srm.xml.response.ConsistencyGroupStatus;
import com.vmware.srm.xml.response.SourceDeviceStatus;
import com.vmware.srm.xml.response.SourceDeviceStatusResults;
import com.vmware.srm.xml.response.Success;

public class PrepareFailoverBuilder
{
    private final Enabler m_enabler;
    private final PrepareFailoverParameters m_parameters;
    /**
     * Created once per builder, so each build call runs the operations on the array again and
     * replaces the group and device containers with new ones.
     */
    private SourceDeviceStatusResults m_response;
    
    /**
     * Creates a builder for the SourceDeviceStatusResults response
     * @param enabler
     * @param commandParameters
     */
    public PrepareFailoverBuilder(final Enabler enabler, final PrepareFailoverParameters commandParameters)
    {
        m_enabler = enabler;
        m_parameters = commandParameters;
        m_response = new SourceDeviceStatusResults();
    }
    
    /**
     * Builds a SourceDeviceStatusResults based on the parameters
     * @return the response
     * @see SourceDeviceStatusResults
     */
    public final SourceDeviceStatusResults build()
    {
        // Each section is built only when the request carries it, so a request without groups
        // leaves the consistency-group field of the response unset.
        if (m_parameters.getConsistencyGroups() != null)
        {
            buildGroupResponse(m_parameters.getConsistencyGroups());
        }
        
        if (m_parameters.getSourceDevices() != null)
        {
            buildDeviceResponse(m_parameters.getSourceDevices());
        }
        
        return m_response;
    }
    
    /**
     * Set prepareFailover status for all devices in consistency group, place the status in group
     * @param groups
     */
    private void buildGroupResponse(final ConsistencyGroups groups)
    {
        String arrayId = m_parameters.getArrayId();
        SourceDeviceStatusResults.ConsistencyGroups consistencyGroupResponse = 
                new SourceDeviceStatusResults.ConsistencyGroups();
        
        for (ConsistencyGroup consistencyGroup : groups.getConsistencyGroup())
        {
            ConsistencyGroupStatus consistencyGroupStatus = new ConsistencyGroupStatus();
            consistencyGroupStatus.setId(consistencyGroup.getId());
            
            try
            {
                DeviceGroup group = m_enabler.getDeviceGroup(consistencyGroup.getId(), arrayId, null);
                CommandResult result = m_enabler.prepareFailover(group, arrayId);
                
                consistencyGroupStatus.setId(consistencyGroup.getId());
                // An error takes precedence over success. When the result has no error and
                // wasSuccessful is false, the entry keeps only its ID, with neither error nor
                // success set.
                if (result.hasError())
                {
                    consistencyGroupStatus.setError(result.error());
                }
                else if (result.wasSuccessful())
                {
                    consistencyGroupStatus.setSuccess(new Success());
                    if (result.hasWarnings())
                    {
                        consistencyGroupStatus.setWarnings(result.warnings());
                    }
                }
            }
            catch (DeviceDiscoveryException ex)
            {
                // A lookup failure raises DeviceDiscoveryException, and its error is stored on
                // this group's entry. prepareFailover is never reached for that group.
                consistencyGroupStatus.setError(ex.getError());
            }
            consistencyGroupResponse.getConsistencyGroup().add(consistencyGroupStatus);
        }
        
        // Set even when the request's group list is empty, which gives an empty container rather
        // than none.
        m_response.setConsistencyGroups(consistencyGroupResponse);
    }
    
    /**
     * Set prepareFailover status for all devices in sourceDevices, place the status in the response
     * @param devices
     */
    private void buildDeviceResponse(final SourceDevices devices)
    {
        String arrayId = m_parameters.getArrayId();
        SourceDeviceStatusResults.SourceDevices sourceDeviceResponse = 
                new SourceDeviceStatusResults.SourceDevices();
        
        // Entries are appended in request order, one per source device, so the response list lines
        // up with the request list.
        for (SourceDevice sourceDevice : devices.getSourceDevice())
        {
            SourceDeviceStatus sourceDeviceStatus = new SourceDeviceStatus();
            sourceDeviceStatus.setId(sourceDevice.getId());
            
            try
            {
                Device device = m_enabler.getDevice(sourceDevice.getId(), arrayId, null);
                CommandResult result = m_enabler.prepareFailover(device, arrayId);
                // The outcomes match the group pass: an error, a success with optional warnings,
                // or an ID-only entry when the result reports neither.
                if (result.hasError())
                {
                    sourceDeviceStatus.setError(result.error());
                }
                else if (result.wasSuccessful())
                {
                    sourceDeviceStatus.setSuccess(new Success());
                    if (result.hasWarnings())
                    {
                        sourceDeviceStatus.setWarnings(result.warnings());
                    }
                }
            }
            catch (DeviceDiscoveryException ex)
            {
                sourceDeviceStatus.setError(ex.getError());
            }
            sourceDeviceResponse.getSourceDevice().add(sourceDeviceStatus);
        }
        
        m_response.setSourceDevices(sourceDeviceResponse);
    }
}
