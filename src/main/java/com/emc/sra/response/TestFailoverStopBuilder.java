/*
 * Builds the response to a stop-test-failover request. Each requested device and group is looked
 * up by key on the request's array, and stopTestFailover is called on it through the enabler. Each
 * outcome becomes a status entry holding its key and either an error, or a Success marker plus any
 * warnings. A lookup failure is recorded on that entry, and the remaining entries still run.
 */
package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.TargetDevice;
import com.vmware.srm.xml.request.TargetDevices;
import com.vmware.srm.xml.request.TargetGroup;
import com.vmware.srm.xml.request.TargetGroups;
import com.vmware.srm.xml.request.TestFailoverStopParameters;
import com.vmware.srm.xml.response.Success;
import com.vmware.srm.xml.response.TargetDeviceStatus;
import com.vmware.srm.xml.response.TargetDeviceStatusResults;
import com.vmware.srm.xml.response.TargetGroupStatus;

/**
 * Like the start builder, it holds one enabler, one parameter set and a single result created in
 * the constructor, which build() fills.
 */
public class TestFailoverStopBuilder {
    private Enabler m_enabler;
    private TestFailoverStopParameters m_parameters;
    private TargetDeviceStatusResults m_result;

    public TestFailoverStopBuilder(Enabler enabler, TestFailoverStopParameters parameters) {
        m_enabler = enabler;
        m_parameters = parameters;
        m_result = new TargetDeviceStatusResults();
    }

    /**
     * Unlike the start builder, sections are attached whenever the request carried the list, so an
     * empty request list produces an empty section; only an absent list leaves the section unset.
     */
    public TargetDeviceStatusResults build() {
        TargetDeviceStatusResults.TargetDevices targetDevicesResponse = createTargetDevicesResponse(
                m_parameters.getTargetDevices());
        if (targetDevicesResponse != null) {
            m_result.setTargetDevices(targetDevicesResponse);
        }

        TargetDeviceStatusResults.TargetGroups targetGroupsResponse = createTargetGroupsResponse(
                m_parameters.getTargetGroups());
        if (targetGroupsResponse != null) {
            m_result.setTargetGroups(targetGroupsResponse);
        }

        return m_result;
    }


    /**
     * Returns null only when the request has no device list, which is how build() knows to skip
     * the section.
     */
    private TargetDeviceStatusResults.TargetDevices createTargetDevicesResponse(TargetDevices targetDevices) {
        TargetDeviceStatusResults.TargetDevices devicesResult = null;
        if (targetDevices != null && targetDevices.getTargetDevice() != null) {
            devicesResult = new TargetDeviceStatusResults.TargetDevices();
            for (TargetDevice deviceToFailover : targetDevices.getTargetDevice()) {
                TargetDeviceStatus deviceResult = createDeviceResponse(deviceToFailover);
                devicesResult.getTargetDevice().add(deviceResult);

            }
        }
        return devicesResult;
    }

    /**
     * If the lookup throws, stopTestFailover is never called and the entry carries only the key
     * and the lookup error. Otherwise the stop result decides between error and Success, and
     * warnings are kept only alongside Success.
     */
    private TargetDeviceStatus createDeviceResponse(TargetDevice deviceToFailover) {
        TargetDeviceStatus response = new TargetDeviceStatus();
        String key = deviceToFailover.getKey();
        response.setKey(key);
        Device device = null;
        try {
            device = m_enabler.getDevice(key, m_parameters.getArrayId(), null);
            // all the data is fetched, lets call the stop test failover
            CommandResult result = m_enabler.stopTestFailover(device, m_parameters.getArrayId());
            if (result.hasError()) {
                response.setError(result.error());
            } else {
                response.setSuccess(new Success());
                if (result.hasWarnings()) {
                    response.setWarnings(result.warnings());
                }
            }
        } catch (DeviceDiscoveryException ex) {
            // could not find the device by its key
            response.setError(ex.getError());
        }
        return response;
    }

    /**
     * Groups are stopped as a whole through the enabler; unlike the start path, member devices are
     * not looked up or attached here.
     */
    private TargetDeviceStatusResults.TargetGroups createTargetGroupsResponse(TargetGroups targetGroups) {
        TargetDeviceStatusResults.TargetGroups response = null;
        if (targetGroups != null && targetGroups.getTargetGroup() != null) {
            response = new TargetDeviceStatusResults.TargetGroups();
            for (TargetGroup group : targetGroups.getTargetGroup()) {
                TargetGroupStatus groupResponse = new TargetGroupStatus();
                groupResponse.setKey(group.getKey());

                DeviceGroup deviceGroup = null;
                try {
                    deviceGroup = m_enabler.getDeviceGroup(group.getKey(), m_parameters.getArrayId(), null);

                    // all the data is fetched, lets call the stop test failover
                    CommandResult result = m_enabler.stopTestFailover(deviceGroup, m_parameters.getArrayId());

                    if (result.hasError()) {
                        groupResponse.setError(result.error());
                    } else {
                        groupResponse.setSuccess(new Success());
                        if (result.hasWarnings()) {
                            groupResponse.setWarnings(result.warnings());
                        }
                    }
                } catch (DeviceDiscoveryException ex) {
                    // could not find the device group by its key
                    groupResponse.setError(ex.getError());
                }

                // The entry is added whatever the outcome, so the response lists every requested
                // group once, in request order.
                response.getTargetGroup().add(groupResponse);
            }
        }
        return response;
    }
}
