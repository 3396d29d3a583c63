/*
 * Builds a queryReplicationSettings response from the request's consistency groups and source
 * devices for one enabler and one array pair. Each requested group or device is resolved through
 * DeviceGroupBuilder or DeviceBuilder and then passed to the enabler for its custom settings. A
 * DeviceDiscoveryException is turned into a per-item error entry, so one failing item does not
 * stop the others. Array ids and the request are captured in the constructor, and
 * buildSourceResponse reads them.
 */
package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.vmware.srm.xml.request.ConsistencyGroup;
import com.vmware.srm.xml.request.QueryReplicationSettingsParameters;
import com.vmware.srm.xml.request.SourceDevice;
import com.vmware.srm.xml.response.Custom;
import com.vmware.srm.xml.response.ReplicationSettings;
import com.vmware.srm.xml.response.ReplicationSettingsById;

import org.apache.log4j.Logger;

/**
 * Supports building queryReplicationSettings response.
 * 
 */
public class QueryReplicationSettingsBuilder {

    private static final Logger logger = Logger
            .getLogger(QueryReplicationSettingsBuilder.class);

    /**
     * Both the device resolution and the settings query go through this single enabler.
     */
    private Enabler m_enabler;

    private String m_arrayId;

    private String m_peerArrayId;

    /**
     * The object that buildSourceResponse fills and returns; it is created once per builder, so
     * each section it sets replaces the one from any earlier call.
     */
    private ReplicationSettings m_response;

    private QueryReplicationSettingsParameters m_parameters;

    public QueryReplicationSettingsBuilder(Enabler enabler,
            QueryReplicationSettingsParameters parameters) {
        m_response = new ReplicationSettings();
        m_enabler = enabler;
        m_arrayId = parameters.getArrayId();
        m_peerArrayId = parameters.getPeerArrayId();
        // Store the parameters
        m_parameters = parameters;
    }

    /**
     * Builds appropriate response for source replication.
     * 
     * @return replication settings for the requested groups and devices
     */
    public final ReplicationSettings buildSourceResponse() {
        ReplicationSettings replicationSettings = new ReplicationSettings();
        // The group section is built only when the request has a non-empty group list; otherwise
        // the response has no consistency group section at all.
        if ((m_parameters.getConsistencyGroups() != null)
                && !m_parameters.getConsistencyGroups().getConsistencyGroup()
                        .isEmpty()) {
            DeviceGroupBuilder groupBuilder = new DeviceGroupBuilder(m_enabler,
                    m_arrayId, m_peerArrayId);
            ReplicationSettings.ConsistencyGroups groupSettings = new ReplicationSettings.ConsistencyGroups();
            for (ConsistencyGroup consistencyGroup : m_parameters
                    .getConsistencyGroups().getConsistencyGroup()) {
                ReplicationSettingsById replicationSettingsById = new ReplicationSettingsById();
                try {
                    // Resolves the requested group into a DeviceGroup against the array pair;
                    // failures surface as DeviceDiscoveryException.
                    DeviceGroup group = groupBuilder.build(consistencyGroup);
                    Custom custom = m_enabler.queryReplicationSettings(group,
                            m_arrayId, m_peerArrayId);
                    replicationSettingsById.setReplicationSettings(custom);
                    // On success the id comes from the resolved group rather than the request.
                    replicationSettingsById.setId(group.getId());
                } catch (DeviceDiscoveryException ex) {
                    // On failure the request's own id is echoed, with the exception's error in
                    // place of settings, so the caller can match the error to what it asked for.
                    replicationSettingsById.setId(consistencyGroup.getId());
                    replicationSettingsById.setError(ex.getError());
                    logger.error(EmcExceptionUtils.getMessageAndTrace(ex), ex);
                }
                // Every requested group yields exactly one entry, either settings or an error, in
                // request order.
                groupSettings.getConsistencyGroup().add(
                        replicationSettingsById);
            }
            replicationSettings.setConsistencyGroups(groupSettings);
            // The same group list object is attached to both the local result and m_response; the
            // method returns m_response.
            m_response.setConsistencyGroups(groupSettings);
        }
        // Source devices are handled independently of groups, so a request may produce either
        // section, both or neither.
        if ((m_parameters.getSourceDevices() != null)
                && !m_parameters.getSourceDevices().getSourceDevice().isEmpty()) {
            DeviceBuilder deviceBuilder = new DeviceBuilder(m_enabler,
                    m_arrayId, m_peerArrayId);
            ReplicationSettings.SourceDevices deviceSettings = new ReplicationSettings.SourceDevices();
            for (SourceDevice sourceDevice : m_parameters.getSourceDevices()
                    .getSourceDevice()) {
                ReplicationSettingsById replicationSettingsById = new ReplicationSettingsById();
                try {
                    // Each source device is resolved on its own and queried with the same array
                    // pair as the groups.
                    Device device = deviceBuilder.build(sourceDevice);
                    Custom customReplicationSettings = m_enabler
                            .queryReplicationSettings(device, m_arrayId,
                                    m_peerArrayId);
                    replicationSettingsById
                            .setReplicationSettings(customReplicationSettings);
                    replicationSettingsById.setId(device.getId());
                } catch (DeviceDiscoveryException ex) {
                    replicationSettingsById.setId(sourceDevice.getId());
                    replicationSettingsById.setError(ex.getError());
                    // Only the error description is logged here, where the group branch logs the
                    // full message and trace.
                    logger.error(ex.getError().getDescription(), ex);
                }
                // One entry per requested device, success or error, kept in request order.
                deviceSettings.getSourceDevice().add(replicationSettingsById);
            }
            replicationSettings.setSourceDevices(deviceSettings);
            m_response.setSourceDevices(deviceSettings);
        }
        return m_response;
    }
}
