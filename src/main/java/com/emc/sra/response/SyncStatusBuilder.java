/*
 * Builds the SyncResults reply for either a sync-once request or a sync-status query, as chosen by
 * the ResponseType given at construction. build dispatches to the matching path, which reads the
 * source device, target device, consistency group and target group lists from the request. It
 * resolves each entry through DeviceBuilder or DeviceGroupBuilder, then syncs or queries it
 * through the Enabler. A DeviceSync status or an error for each entry is appended to one of four
 * lists on the shared m_response, and each list is created on first use. An entry that fails
 * discovery gets an error result keyed the same way as its request entry.
 */
package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.SiteLocation;
import com.emc.sra.SyncStatus;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.error_handling.ErrorBuilder;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.error_handling.WarningBuilder;
import com.emc.sra.exception.CommandRunOnWrongSiteException;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.ConsistencyGroup;
import com.vmware.srm.xml.request.ConsistencyGroups;
import com.vmware.srm.xml.request.QuerySyncById;
import com.vmware.srm.xml.request.QuerySyncByKey;
import com.vmware.srm.xml.request.QuerySyncStatusParameters;
import com.vmware.srm.xml.request.SourceDevice;
import com.vmware.srm.xml.request.SourceDevices;
import com.vmware.srm.xml.request.SyncOnceParameters;
import com.vmware.srm.xml.request.TargetDevice;
import com.vmware.srm.xml.request.TargetDevices;
import com.vmware.srm.xml.request.TargetGroup;
import com.vmware.srm.xml.request.TargetGroups;
import com.vmware.srm.xml.response.DeviceSync;
import com.vmware.srm.xml.response.DeviceSyncStatus;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.SyncResultById;
import com.vmware.srm.xml.response.SyncResultByKey;
import com.vmware.srm.xml.response.SyncResults;
import com.vmware.srm.xml.response.Warnings;

import java.math.BigInteger;

/**
 * SYNC goes with the SyncOnceParameters constructor and QUERY with the QuerySyncStatusParameters
 * one, because each build path casts the stored parameters to its own request type.
 */
public class SyncStatusBuilder {
  private final Enabler m_enabler;
  /**
   * Held as Object so that both request types fit one field; each path casts it back before
   * reading the lists.
   */
  private final Object m_commandParameters;
  private final ResponseType m_responseType;
  /**
   * Created once per builder and never reset, so a second call to build appends to the same lists
   * again.
   */
  private SyncResults m_response;
  private final String m_arrayId;
  private final String m_peerArrayId;
  
  /**
   * Both builders are bound to the array and peer array ids read from the request, so every lookup
   * runs against that same array pair.
   */
  private DeviceBuilder deviceBuilder;
  private DeviceGroupBuilder deviceGroupBuilder;

  public static enum ResponseType { SYNC, QUERY };

  
  /**
   * Reads the array ids from a sync-once request; buildSyncResponse later casts the same object
   * back to SyncOnceParameters.
   */
  public SyncStatusBuilder(Enabler enabler, SyncOnceParameters commandParameters, ResponseType responseType) {
    m_enabler           = enabler;
    m_commandParameters = commandParameters;
    m_responseType      = responseType;
    m_response          = new SyncResults();
    m_arrayId = ((SyncOnceParameters) m_commandParameters).getArrayId();
    m_peerArrayId = ((SyncOnceParameters) m_commandParameters).getPeerArrayId();
    deviceBuilder = new DeviceBuilder(m_enabler, m_arrayId, m_peerArrayId);
    deviceGroupBuilder = new DeviceGroupBuilder(m_enabler, m_arrayId, m_peerArrayId);
  }

  /**
   * Reads the array ids from a status query; buildQueryResponse later casts the same object back
   * to QuerySyncStatusParameters.
   */
  public SyncStatusBuilder(Enabler enabler, QuerySyncStatusParameters commandParameters, ResponseType responseType) {
    m_enabler           = enabler;
    m_commandParameters = commandParameters;
    m_responseType      = responseType;
    m_response          = new SyncResults();
    m_arrayId = ((QuerySyncStatusParameters) m_commandParameters).getArrayId();
    m_peerArrayId = ((QuerySyncStatusParameters) m_commandParameters).getPeerArrayId();
    deviceBuilder = new DeviceBuilder(m_enabler, m_arrayId, m_peerArrayId);
    deviceGroupBuilder = new DeviceGroupBuilder(m_enabler, m_arrayId, m_peerArrayId);
  }

  /**
   * Response lists that receive no result stay null in the returned object, because the add
   * helpers create each list only when the first result arrives.
   */
  public final SyncResults build() {
    switch (m_responseType) {
      case QUERY:
        buildQueryResponse();
        break;
      case SYNC:
        buildSyncResponse();
        break;
    }

    return m_response;
  }

  /**
   * A request list that is absent is skipped. Within each response list, results keep the order of
   * the request entries, with devices handled before groups.
   */
  public void buildQueryResponse() {
    QuerySyncStatusParameters.SourceDevices querySourceDevices = ((QuerySyncStatusParameters) m_commandParameters).getSourceDevices();
    QuerySyncStatusParameters.TargetDevices queryTargetDevices = ((QuerySyncStatusParameters) m_commandParameters).getTargetDevices();
    QuerySyncStatusParameters.ConsistencyGroups querySourceGroups = ((QuerySyncStatusParameters) m_commandParameters).getConsistencyGroups();
    QuerySyncStatusParameters.TargetGroups queryTargetGroups = ((QuerySyncStatusParameters) m_commandParameters).getTargetGroups();
    
    if (querySourceDevices != null) {
      buildDeviceResponse(querySourceDevices);
    }
    
    if (queryTargetDevices != null) {
      buildDeviceResponse(queryTargetDevices);
    }
    
    if (querySourceGroups != null) {
      buildGroupResponse(querySourceGroups);
    }
    
    if (queryTargetGroups != null) {
      buildGroupResponse(queryTargetGroups);
    }
  }

  public void buildSyncResponse() {
    SourceDevices sourceDevices = ((SyncOnceParameters) m_commandParameters).getSourceDevices();
    TargetDevices targetDevices = ((SyncOnceParameters) m_commandParameters).getTargetDevices();
    ConsistencyGroups sourceGroups = ((SyncOnceParameters) m_commandParameters).getConsistencyGroups();
    TargetGroups targetGroups = ((SyncOnceParameters) m_commandParameters).getTargetGroups();
    
    if (sourceDevices != null) {
      buildDeviceResponse(sourceDevices);
    }
    
    if (targetDevices != null) {
      buildDeviceResponse(targetDevices);
    }
    
    if (sourceGroups != null) {
      buildGroupResponse(sourceGroups);
    }

    if (targetGroups != null) {
      buildGroupResponse(targetGroups);
    }
  }

  /**
   * The four device overloads differ only in the request type. A discovery failure is reported
   * with the request's id for source entries or its key for target entries, and the loop then goes
   * on to the next entry.
   */
  private void buildDeviceResponse(QuerySyncStatusParameters.SourceDevices sourceDevices) {

    for (QuerySyncById sourceDevice : sourceDevices.getSourceDevice()) {
      try {
        Device device = deviceBuilder.build(sourceDevice);
        buildDeviceResponse(device);
      } catch (DeviceDiscoveryException ex) {
        SyncResultById result = new SyncResultById();
        result.setId(sourceDevice.getId());
        result.setError(ex.getError());
        addDeviceSyncResultById(result);
      }      
    }    
  }

  private void buildDeviceResponse(QuerySyncStatusParameters.TargetDevices targetDevices) {
    for (QuerySyncByKey targetDevice : targetDevices.getTargetDevice()) {
      try {
        Device device = deviceBuilder.build(targetDevice);
        buildDeviceResponse(device);
      } catch (DeviceDiscoveryException ex) {
        SyncResultByKey result = new SyncResultByKey();
        result.setKey(targetDevice.getKey());
        result.setError(ex.getError());
        addDeviceSyncResultByKey(result);      
      }
    }
  }

  private void buildDeviceResponse(SourceDevices src) {
    for (SourceDevice device : src.getSourceDevice()) {
      try {
        Device storageDevice = deviceBuilder.build(device);
        buildDeviceResponse(storageDevice);
      } catch (DeviceDiscoveryException ex) {
        SyncResultById result = new SyncResultById();
        result.setId(device.getId());
        result.setError(ex.getError());
        addDeviceSyncResultById(result);
      }
    }    
  }

  private void buildDeviceResponse(TargetDevices targetep) {
    for (TargetDevice targetDevice : targetep.getTargetDevice()) {
      try {
        Device device = deviceBuilder.build(targetDevice);
        buildDeviceResponse(device);
      } catch (DeviceDiscoveryException ex) {
        SyncResultByKey result = new SyncResultByKey();
        result.setKey(targetDevice.getKey());
        result.setError(ex.getError());
        addDeviceSyncResultByKey(result);      
      }
    }
  }

  /**
   * The response list a resolved device lands in follows its site location, not the request list
   * it came from; only discovery failures in the overloads above follow the request list.
   */
  private void buildDeviceResponse(Device device) {
    SyncStatus status = null;
    com.vmware.srm.xml.response.Error warning = null;
    com.vmware.srm.xml.response.Error error = null;

    // On the SYNC path a wrong-site exception leaves status null and records a specific error that
    // takes the place of the generic not-found error below. A returned IN_PROGRESS state adds a
    // warning instead.
    if (m_responseType.equals(ResponseType.SYNC)) {
      try {
        status = m_enabler.syncOnce(device, m_arrayId, m_peerArrayId);
      } catch (CommandRunOnWrongSiteException ex) {
        error = ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE();
      }
      
      if (status != null && status.state().equals(SyncStatus.State.IN_PROGRESS)) {
        warning = WarningBuilder.REPLICATION_ALREADY_IN_PROGRESS();
      }
    } else {
      // The query path records neither a warning nor a wrong-site error.
      status = m_enabler.querySyncStatus(device, m_arrayId, m_peerArrayId);
    }

    DeviceSync deviceSync = null;
    // buildDeviceSync always returns an object, so deviceSync is null exactly when status is null.
    if (status != null) {
      deviceSync = buildDeviceSync(status);
    }
    // A device whose location is neither SOURCE nor TARGET adds no result at all.
    if (device.getSiteLocation().equals(SiteLocation.SOURCE)) {
      SyncResultById result = new SyncResultById();
      result.setId(device.getId());
      
      if (status != null && deviceSync != null) {
        result.setDeviceSync(deviceSync);
      } else {
        if (error == null) {
          // This generic not-found error is used whenever no status came back and no more specific
          // error was recorded.
          error = ErrorBuilder.buildError((ErrorDefinition) ErrorDefinitions.build().get("emcsra.could_not_find_device"));
        }
        
        result.setError(error);
      }
      
      addDeviceSyncResultById(result);
    } else if (device.getSiteLocation().equals(SiteLocation.TARGET)) {
      SyncResultByKey result = new SyncResultByKey();
      // Warnings are attached only to target results; a source result that is already in progress
      // carries just its DeviceSync.
      if (warning != null) {
        Warnings warnings = new Warnings();
        warnings.getWarning().add(warning);
        result.setWarnings(warnings);
      }
      // The target result's key is filled from the device id.
      result.setKey(device.getId());

      if (status != null && deviceSync != null) {
        result.setDeviceSync(deviceSync);
      } else {
        if (error == null) {
          error = ErrorBuilder.buildError((ErrorDefinition) ErrorDefinitions.build().get("emcsra.could_not_find_device"));
        }
        
        result.setError(error);
      }
      
      addDeviceSyncResultByKey(result);      
    }
  }

  private void buildGroupResponse(TargetGroups targetgp) {
    for (TargetGroup targetGroup : targetgp.getTargetGroup()) {
      try {
        DeviceGroup group = deviceGroupBuilder.build(targetGroup);
        buildGroupResponse(group);
      } catch (DeviceDiscoveryException ex) {
        SyncResultByKey result = new SyncResultByKey();
        result.setKey(targetGroup.getKey());
        result.setError(ex.getError());
        addGroupSyncResultByKey(result);
      }
    }
  }

  private void buildGroupResponse(ConsistencyGroups src) {
    for (ConsistencyGroup sourceGroup : src.getConsistencyGroup()) {
      try {
        DeviceGroup deviceGroup = deviceGroupBuilder.build(sourceGroup);
        buildGroupResponse(deviceGroup);
      } catch (DeviceDiscoveryException ex) {
        SyncResultById result = new SyncResultById();
        result.setId(sourceGroup.getId());
        result.setError(ex.getError());
        addGroupSyncResultById(result);
      }
    }
  }
  
  private void buildGroupResponse(QuerySyncStatusParameters.ConsistencyGroups src) {
    for (QuerySyncById sourceGroup : src.getConsistencyGroup()) {
      try {
        DeviceGroup deviceGroup = deviceGroupBuilder.build(sourceGroup);
        buildGroupResponse(deviceGroup);
      } catch (DeviceDiscoveryException ex) {
        SyncResultById result = new SyncResultById();
        result.setId(sourceGroup.getId());
        result.setError(ex.getError());
        addGroupSyncResultById(result);
      }
    }
  }
  
  private void buildGroupResponse(QuerySyncStatusParameters.TargetGroups targetgp) {
    for (QuerySyncByKey targetGroup : targetgp.getTargetGroup()) {
      try {
        DeviceGroup group = deviceGroupBuilder.build(targetGroup);
        buildGroupResponse(group);
      } catch (DeviceDiscoveryException ex) {
        SyncResultByKey result = new SyncResultByKey();
        result.setKey(targetGroup.getKey());
        result.setError(ex.getError());
        addGroupSyncResultByKey(result);
      }
    }
  }
  
  /**
   * Follows the same steps as the single-device overload, but writes to the group lists. A target
   * group is keyed by group.getKey(), while a source group uses group.getId().
   */
  private void buildGroupResponse(DeviceGroup group) {
    SyncStatus status = null;
    com.vmware.srm.xml.response.Error warning = null;
    com.vmware.srm.xml.response.Error error = null;

    if (m_responseType.equals(ResponseType.SYNC)) {
      try {
        status = m_enabler.syncOnce(group, m_arrayId, m_peerArrayId);
      } catch (CommandRunOnWrongSiteException ex) {
        error = ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE();
      }
      
      if (status != null && status.state().equals(SyncStatus.State.IN_PROGRESS)) {
        warning = WarningBuilder.REPLICATION_ALREADY_IN_PROGRESS();
      }
    } else {
      status = m_enabler.querySyncStatus(group, m_arrayId, m_peerArrayId);
    }

    DeviceSync deviceSync = null;
    if (status != null) {
      deviceSync = buildDeviceSync(status);
    }
    if (group.getSiteLocation().equals(SiteLocation.SOURCE)) {
      SyncResultById result = new SyncResultById();
      result.setId(group.getId());
      
      if (status != null && deviceSync != null) {
        result.setDeviceSync(deviceSync);
      } else {
        if (error == null) {
          error = ErrorBuilder.buildError((ErrorDefinition) ErrorDefinitions.build().get("emcsra.could_not_find_device"));
        }
        
        result.setError(error);
      }
      
      addGroupSyncResultById(result);
    } else if (group.getSiteLocation().equals(SiteLocation.TARGET)) {
      SyncResultByKey result = new SyncResultByKey();
      
      if (warning != null) {
        Warnings warnings = new Warnings();
        warnings.getWarning().add(warning);
        result.setWarnings(warnings);
      }
      
      result.setKey(group.getKey());

      if (status != null && deviceSync != null) {
        result.setDeviceSync(deviceSync);
      } else {
        if (error == null) {
          error = ErrorBuilder.buildError((ErrorDefinition) ErrorDefinitions.build().get("emcsra.could_not_find_device"));
        }
        
        result.setError(error);
      }
      
      addGroupSyncResultByKey(result);      
    }
  }

  /**
   * Each add helper creates its container on first use, so empty categories are left out of the
   * response.
   */
  private void addDeviceSyncResultById(SyncResultById result) {
    if (m_response.getSourceDevices() == null) {
      m_response.setSourceDevices(new SyncResults.SourceDevices());
    }
    
    m_response.getSourceDevices().getSourceDevice().add(result);
  }

  private void addDeviceSyncResultByKey(SyncResultByKey result) {
    if (m_response.getTargetDevices() == null) {
      m_response.setTargetDevices(new SyncResults.TargetDevices());
    }
    
    m_response.getTargetDevices().getTargetDevice().add(result);
  }
  
  private void addGroupSyncResultByKey(SyncResultByKey result) {
    if (m_response.getTargetGroups() == null) {
      m_response.setTargetGroups(new SyncResults.TargetGroups());
    }
    
    m_response.getTargetGroups().getTargetGroup().add(result);
  }

  private void addGroupSyncResultById(SyncResultById result) {
    if (m_response.getConsistencyGroups() == null) {
      m_response.setConsistencyGroups(new SyncResults.ConsistencyGroups());
    }
    
    m_response.getConsistencyGroups().getConsistencyGroup().add(result);
  }

  /**
   * Maps an Enabler SyncStatus to the response DeviceSync. The session id is always copied, and
   * progress and remaining time are copied only when they are non-empty decimal strings. A
   * non-numeric string makes the BigInteger constructor throw NumberFormatException.
   */
  private DeviceSync buildDeviceSync(SyncStatus status) {
    DeviceSync deviceSync = new DeviceSync();
    deviceSync.setId(status.replicationSessionId());
    if (status.progress() != null && !status.progress().isEmpty()) {
      BigInteger progress = new BigInteger(status.progress());
      deviceSync.setProgress(progress);
    }
    
    if (status.remainingTime() != null && !status.remainingTime().isEmpty()) {
      BigInteger remainingTime = new BigInteger(status.remainingTime());
      // A negative estimate is dropped: for example, "-1" gives intValue -1 and is left out, while
      // "300" is set.
      if (remainingTime.intValue() >= 0) {
        deviceSync.setRemainingTimeEstimate(remainingTime);
      }
    }
    
    // A null state leaves the status unset even when progress reads 100.
    if (status.state() != null) {
      // A sync counts as complete when either the state says so or the progress reads 100
      if (status.state().equals(SyncStatus.State.COMPLETE) || "100".equals(status.progress())) {
        deviceSync.setStatus(DeviceSyncStatus.COMPLETE);
      } else if (status.state().equals(SyncStatus.State.INITIATED) || status.state().equals(SyncStatus.State.IN_PROGRESS)) {
        deviceSync.setStatus(DeviceSyncStatus.IN_PROGRESS);
      }
    }
    
    return deviceSync;
  }
}
