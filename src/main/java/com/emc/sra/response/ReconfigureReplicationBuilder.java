/*
 * Applies one replication reconfiguration step (prepare restore, restore, prepare reverse or
 * reverse, chosen at construction) to each consistency group and device named in the request, and
 * collects an outcome for each. build runs the group pass first and the device pass second, and
 * both write into the single DeviceStatusResults held by the builder. Each entry is looked up
 * through the Enabler using the request's array and peer array ids. The lookup result is given any
 * replication settings from the request and is then passed to the Enabler call for the chosen
 * action. A lookup failure or an error result is recorded on that entry's status and the loop
 * moves on, so one failing item does not stop the others.
 */
package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.SiteLocation;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.ConfigureReplicationParameters;
import com.vmware.srm.xml.request.Custom;
import com.vmware.srm.xml.request.ReplicationSettingsById;
import com.vmware.srm.xml.response.ConsistencyGroupStatus;
import com.vmware.srm.xml.response.DeviceStatus;
import com.vmware.srm.xml.response.DeviceStatusResults;
import com.vmware.srm.xml.response.Success;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class ReconfigureReplicationBuilder
{

	private ConfigureReplicationParameters m_parameters;
	private Enabler m_enabler;
	/**
	 * Collects both sections. A section is attached only when at least one status was produced for
	 * it.
	 */
	private DeviceStatusResults m_result;

	private final String m_arrayId;
	private final String m_peerArrayId;

	/**
	 * Selects which Enabler operation reconfigureDevice and reconfigureGroup call.
	 */
	private ReconfigureReplicationAction m_action;

	public ReconfigureReplicationBuilder(Enabler enabler,
			ConfigureReplicationParameters parameters,
			SiteLocation siteLocation, ReconfigureReplicationAction action)
	{
		super();
		this.m_enabler = enabler;
		this.m_parameters = parameters;
		// The array ids are read once here and reused for every lookup and reconfigure call in
		// both passes.
		m_arrayId = m_parameters.getArrayId();
		m_peerArrayId = m_parameters.getPeerArrayId();
		m_result = new DeviceStatusResults();
		m_action = action;
	}

	public DeviceStatusResults build()
	{
		buildGroupResponse();
		buildDeviceResponse();

		return m_result;

	}

	private void buildGroupResponse()
	{
		// Either the wrapper or its list may be absent, and both cases leave the consistency group
		// section unset.
		if (this.m_parameters.getConsistencyGroups() == null)
		{
			return;
		}

		List<ReplicationSettingsById> consistencyGroups = this.m_parameters
				.getConsistencyGroups().getConsistencyGroup();

		if (consistencyGroups == null || consistencyGroups.isEmpty())
		{
			return;
		}

		DeviceStatusResults.ConsistencyGroups groupResponse = new DeviceStatusResults.ConsistencyGroups();
		for (ReplicationSettingsById consistencyGroup : consistencyGroups)
		{
			String id = consistencyGroup.getId();
			DeviceGroup deviceGroup = null;
			Map<QName, String> replicationSettings = null;
			ConsistencyGroupStatus groupStatus = new ConsistencyGroupStatus();
			groupStatus.setId(id);
			// The settings come from the request element's extra XML attributes, keyed by
			// qualified name.
			if (consistencyGroup.getReplicationSettings() != null)
			{
				replicationSettings = consistencyGroup.getReplicationSettings()
						.getOtherAttributes();
			}

			try
			{
				deviceGroup = m_enabler.getDeviceGroup(id, m_arrayId,
						m_peerArrayId);
				// The settings are applied to the discovered group before reconfiguring, so the
				// Enabler call sees them.
				if (replicationSettings != null)
					deviceGroup.setReplicationSettings(replicationSettings);

				CommandResult result = reconfigureGroup(deviceGroup);
				// Error and success are exclusive, and warnings are attached only to a successful
				// status.
				if (result.hasError())
				{
					groupStatus.setError(result.error());
				}
				else
				{
					groupStatus.setSuccess(new Success());
					if (result.hasWarnings())
					{
						groupStatus.setWarnings(result.warnings());
					}
				}
			}
			catch (DeviceDiscoveryException ex)
			{
				// A discovery failure becomes the entry's error. The status is still added to the
				// response below.
				groupStatus.setError(ex.getError());
			}
			groupResponse.getConsistencyGroup().add(groupStatus);
		}

		if (!groupResponse.getConsistencyGroup().isEmpty())
		{
			m_result.setConsistencyGroups(groupResponse);
		}
	}

	private void buildDeviceResponse()
	{
		if (this.m_parameters.getDevices() == null)
		{
			return;
		}

		List<ReplicationSettingsById> devices =
				m_parameters.getDevices().getDevice();

		if (devices == null || devices.isEmpty())
		{
			return;
		}

		DeviceStatusResults.Devices deviceResponse = new DeviceStatusResults.Devices();
		for (ReplicationSettingsById sourceDevice : devices)
		{
			DeviceStatus deviceStatus = new DeviceStatus();
			String id = sourceDevice.getId();
			deviceStatus.setId(id);
			Device device = null;

			try
			{
				device = m_enabler.getDevice(id, m_arrayId, m_peerArrayId);
			}
			catch (DeviceDiscoveryException ex)
			{
				// The failed device's status is added here because device stays null and the loop
				// continues before reaching the common add. An entry therefore appears exactly
				// once whether or not its lookup succeeded.
				deviceStatus.setError(ex.getError());
				deviceResponse.getDevice().add(deviceStatus);
			}

			if (device == null)
			{
				continue;
			}
			// A request entry without settings leaves the discovered device's settings untouched.
			Custom custom = sourceDevice.getReplicationSettings();
			if (custom != null)
			{
				Map<QName, String> replicationSettings = custom
						.getOtherAttributes();
				if (replicationSettings != null)
					device.setReplicationSettings(replicationSettings);
			}

			CommandResult result = reconfigureDevice(device);
			if (result.hasError())
			{
				deviceStatus.setError(result.error());
			}
			else
			{
				deviceStatus.setSuccess(new Success());
				if (result.hasWarnings())
				{
					deviceStatus.setWarnings(result.warnings());
				}
			}

			deviceResponse.getDevice().add(deviceStatus);
		}

		if (!deviceResponse.getDevice().isEmpty())
		{
			m_result.setDevices(deviceResponse);
		}
	}

	/**
	 * Dispatches the action to the Device overload of the matching Enabler method, passing the
	 * stored array ids.
	 */
	private CommandResult reconfigureDevice(Device stgEntity)
	{
		CommandResult result = null;
		switch (m_action)
		{
			case PREPARE_RESTORE:
				result =
						m_enabler.prepareRestoreReplication(stgEntity,
								m_arrayId, m_peerArrayId);
				break;

			case RESTORE:
				result =
						m_enabler.restoreReplication(stgEntity, m_arrayId,
								m_peerArrayId);
				break;

			case PREPARE_REVERSE:
				result =
						m_enabler.prepareReverseReplication(stgEntity,
								m_arrayId, m_peerArrayId);
				break;

			case REVERSE:
				result =
						m_enabler.reverseReplication(stgEntity, m_arrayId,
								m_peerArrayId);
				break;
			default:
		}
		return result;
	}

	/**
	 * Does the same dispatch as reconfigureDevice, but through the DeviceGroup overloads.
	 */
	private CommandResult reconfigureGroup(DeviceGroup stgEntity)
	{
		CommandResult result = null;
		switch (m_action)
		{
			case PREPARE_RESTORE:
				result =
						m_enabler.prepareRestoreReplication(stgEntity,
								m_arrayId, m_peerArrayId);
				break;

			case RESTORE:
				result =
						m_enabler.restoreReplication(stgEntity, m_arrayId,
								m_peerArrayId);
				break;

			case PREPARE_REVERSE:
				result =
						m_enabler.prepareReverseReplication(stgEntity,
								m_arrayId, m_peerArrayId);
				break;

			case REVERSE:
				result =
						m_enabler.reverseReplication(stgEntity, m_arrayId,
								m_peerArrayId);
				break;
			default:

		}

		return result;
	}
}
