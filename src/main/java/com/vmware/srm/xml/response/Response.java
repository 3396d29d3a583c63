package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Response complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Response", propOrder = {
    "errorDefinitions",
    "syncOnceResults",
    "arrays",
    "replicationSettings",
    "checkTestFailoverStartResults",
    "prepareReverseReplicationResults",
    "reverseReplicationResults",
    "warningDefinitions",
    "adapterConnectionParameters",
    "prepareRestoreReplicationResults",
    "adapterCapabilities",
    "strings",
    "warnings",
    "replicatedDevices",
    "adapterInfo",
    "failoverResults",
    "error",
    "querySyncStatusResults",
    "checkFailoverResults",
    "prepareFailoverResults",
    "testFailoverStartResults",
    "restoreReplicationResults",
    "testFailoverStopResults"
})
@XmlRootElement(name = "Response")
public class Response {

    // @XmlRootElement lets this type be marshalled and unmarshalled as a whole document with a
    // Response root tag. Fields are declared in propOrder order; keep both in step when adding
    // one, since an element field missing from propOrder makes JAXB context creation fail. Every
    // member is optional, so a new Response with nothing set marshals as an empty Response
    // element.
    @XmlElement(name = "ErrorDefinitions")
    protected ErrorDefinitions errorDefinitions;
    // SyncResults serves both SyncOnceResults and QuerySyncStatusResults; only the element name
    // tells the two apart.
    @XmlElement(name = "SyncOnceResults")
    protected SyncResults syncOnceResults;
    // Arrays is not imported and is not in java.lang, so it names a type of this package; adding
    // an import of java.util.Arrays would shadow it and change this field's type.
    @XmlElement(name = "Arrays")
    protected Arrays arrays;
    // This is the class whose nested ConsistencyGroups and SourceDevices hold per-id settings or
    // errors.
    @XmlElement(name = "ReplicationSettings")
    protected ReplicationSettings replicationSettings;
    // TargetDeviceStatusResults is shared by CheckTestFailoverStartResults, CheckFailoverResults
    // and TestFailoverStopResults.
    @XmlElement(name = "CheckTestFailoverStartResults")
    protected TargetDeviceStatusResults checkTestFailoverStartResults;
    // DeviceStatusResults is shared by four elements: the PrepareReverseReplication,
    // ReverseReplication, PrepareRestoreReplication and RestoreReplication results.
    @XmlElement(name = "PrepareReverseReplicationResults")
    protected DeviceStatusResults prepareReverseReplicationResults;
    @XmlElement(name = "ReverseReplicationResults")
    protected DeviceStatusResults reverseReplicationResults;
    @XmlElement(name = "WarningDefinitions")
    protected WarningDefinitions warningDefinitions;
    @XmlElement(name = "AdapterConnectionParameters")
    protected AdapterConnectionParameters adapterConnectionParameters;
    @XmlElement(name = "PrepareRestoreReplicationResults")
    protected DeviceStatusResults prepareRestoreReplicationResults;
    @XmlElement(name = "AdapterCapabilities")
    protected AdapterCapabilities adapterCapabilities;
    @XmlElement(name = "Strings")
    protected Strings strings;
    // Order follows propOrder, not importance: a response carrying only Error and Warnings still
    // writes Warnings before Error.
    @XmlElement(name = "Warnings")
    protected Warnings warnings;
    @XmlElement(name = "ReplicatedDevices")
    protected ReplicatedDevices replicatedDevices;
    @XmlElement(name = "AdapterInfo")
    protected AdapterInfo adapterInfo;
    @XmlElement(name = "FailoverResults")
    protected FailoverResults failoverResults;
    // Error resolves to a same-package Error type when one exists, ahead of java.lang.Error; an
    // explicit import of java.lang.Error would override that.
    @XmlElement(name = "Error")
    protected Error error;
    @XmlElement(name = "QuerySyncStatusResults")
    protected SyncResults querySyncStatusResults;
    @XmlElement(name = "CheckFailoverResults")
    protected TargetDeviceStatusResults checkFailoverResults;
    // PrepareFailoverResults alone uses SourceDeviceStatusResults, whose entries report per source
    // device and per consistency group.
    @XmlElement(name = "PrepareFailoverResults")
    protected SourceDeviceStatusResults prepareFailoverResults;
    // TestFailoverStartResults alone uses TestFailoverResults, unlike the check and stop results
    // that share TargetDeviceStatusResults.
    @XmlElement(name = "TestFailoverStartResults")
    protected TestFailoverResults testFailoverStartResults;
    @XmlElement(name = "RestoreReplicationResults")
    protected DeviceStatusResults restoreReplicationResults;
    @XmlElement(name = "TestFailoverStopResults")
    protected TargetDeviceStatusResults testFailoverStopResults;

    /**
     * Gets the value of the errorDefinitions property.
     */
    public ErrorDefinitions getErrorDefinitions() {
        return errorDefinitions;
    }

    /**
     * Sets the value of the errorDefinitions property.
     */
    public void setErrorDefinitions(ErrorDefinitions value) {
        // JAXB uses FIELD access here, so unmarshalling writes the fields directly; logic added to
        // these getters or setters would not run then.
        this.errorDefinitions = value;
    }

    /**
     * Gets the value of the syncOnceResults property.
     */
    public SyncResults getSyncOnceResults() {
        return syncOnceResults;
    }

    /**
     * Sets the value of the syncOnceResults property.
     */
    public void setSyncOnceResults(SyncResults value) {
        this.syncOnceResults = value;
    }

    /**
     * Gets the value of the arrays property.
     */
    public Arrays getArrays() {
        return arrays;
    }

    /**
     * Sets the value of the arrays property.
     */
    public void setArrays(Arrays value) {
        this.arrays = value;
    }

    /**
     * Gets the value of the replicationSettings property.
     */
    public ReplicationSettings getReplicationSettings() {
        return replicationSettings;
    }

    /**
     * Sets the value of the replicationSettings property.
     */
    public void setReplicationSettings(ReplicationSettings value) {
        this.replicationSettings = value;
    }

    /**
     * Gets the value of the checkTestFailoverStartResults property.
     */
    public TargetDeviceStatusResults getCheckTestFailoverStartResults() {
        return checkTestFailoverStartResults;
    }

    /**
     * Sets the value of the checkTestFailoverStartResults property.
     */
    public void setCheckTestFailoverStartResults(TargetDeviceStatusResults value) {
        this.checkTestFailoverStartResults = value;
    }

    /**
     * Gets the value of the prepareReverseReplicationResults property.
     */
    public DeviceStatusResults getPrepareReverseReplicationResults() {
        return prepareReverseReplicationResults;
    }

    /**
     * Sets the value of the prepareReverseReplicationResults property.
     */
    public void setPrepareReverseReplicationResults(DeviceStatusResults value) {
        this.prepareReverseReplicationResults = value;
    }

    /**
     * Gets the value of the reverseReplicationResults property.
     */
    public DeviceStatusResults getReverseReplicationResults() {
        return reverseReplicationResults;
    }

    /**
     * Sets the value of the reverseReplicationResults property.
     */
    public void setReverseReplicationResults(DeviceStatusResults value) {
        this.reverseReplicationResults = value;
    }

    /**
     * Gets the value of the warningDefinitions property.
     */
    public WarningDefinitions getWarningDefinitions() {
        return warningDefinitions;
    }

    /**
     * Sets the value of the warningDefinitions property.
     */
    public void setWarningDefinitions(WarningDefinitions value) {
        this.warningDefinitions = value;
    }

    /**
     * Gets the value of the adapterConnectionParameters property.
     */
    public AdapterConnectionParameters getAdapterConnectionParameters() {
        return adapterConnectionParameters;
    }

    /**
     * Sets the value of the adapterConnectionParameters property.
     */
    public void setAdapterConnectionParameters(AdapterConnectionParameters value) {
        this.adapterConnectionParameters = value;
    }

    /**
     * Gets the value of the prepareRestoreReplicationResults property.
     */
    public DeviceStatusResults getPrepareRestoreReplicationResults() {
        return prepareRestoreReplicationResults;
    }

    /**
     * Sets the value of the prepareRestoreReplicationResults property.
     */
    public void setPrepareRestoreReplicationResults(DeviceStatusResults value) {
        this.prepareRestoreReplicationResults = value;
    }

    /**
     * Gets the value of the adapterCapabilities property.
     */
    public AdapterCapabilities getAdapterCapabilities() {
        return adapterCapabilities;
    }

    /**
     * Sets the value of the adapterCapabilities property.
     */
    public void setAdapterCapabilities(AdapterCapabilities value) {
        this.adapterCapabilities = value;
    }

    /**
     * Gets the value of the strings property.
     */
    public Strings getStrings() {
        return strings;
    }

    /**
     * Sets the value of the strings property.
     */
    public void setStrings(Strings value) {
        this.strings = value;
    }

    /**
     * Gets the value of the warnings property.
     */
    public Warnings getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     */
    public void setWarnings(Warnings value) {
        this.warnings = value;
    }

    /**
     * Gets the value of the replicatedDevices property.
     */
    public ReplicatedDevices getReplicatedDevices() {
        return replicatedDevices;
    }

    /**
     * Sets the value of the replicatedDevices property.
     */
    public void setReplicatedDevices(ReplicatedDevices value) {
        this.replicatedDevices = value;
    }

    /**
     * Gets the value of the adapterInfo property.
     */
    public AdapterInfo getAdapterInfo() {
        return adapterInfo;
    }

    /**
     * Sets the value of the adapterInfo property.
     */
    public void setAdapterInfo(AdapterInfo value) {
        this.adapterInfo = value;
    }

    /**
     * Gets the value of the failoverResults property.
     */
    public FailoverResults getFailoverResults() {
        return failoverResults;
    }

    /**
     * Sets the value of the failoverResults property.
     */
    public void setFailoverResults(FailoverResults value) {
        this.failoverResults = value;
    }

    /**
     * Gets the value of the error property.
     */
    public Error getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(Error value) {
        this.error = value;
    }

    /**
     * Gets the value of the querySyncStatusResults property.
     */
    public SyncResults getQuerySyncStatusResults() {
        return querySyncStatusResults;
    }

    /**
     * Sets the value of the querySyncStatusResults property.
     */
    public void setQuerySyncStatusResults(SyncResults value) {
        this.querySyncStatusResults = value;
    }

    /**
     * Gets the value of the checkFailoverResults property.
     */
    public TargetDeviceStatusResults getCheckFailoverResults() {
        return checkFailoverResults;
    }

    /**
     * Sets the value of the checkFailoverResults property.
     */
    public void setCheckFailoverResults(TargetDeviceStatusResults value) {
        this.checkFailoverResults = value;
    }

    /**
     * Gets the value of the prepareFailoverResults property.
     */
    public SourceDeviceStatusResults getPrepareFailoverResults() {
        return prepareFailoverResults;
    }

    /**
     * Sets the value of the prepareFailoverResults property.
     */
    public void setPrepareFailoverResults(SourceDeviceStatusResults value) {
        this.prepareFailoverResults = value;
    }

    /**
     * Gets the value of the testFailoverStartResults property.
     */
    public TestFailoverResults getTestFailoverStartResults() {
        return testFailoverStartResults;
    }

    /**
     * Sets the value of the testFailoverStartResults property.
     */
    public void setTestFailoverStartResults(TestFailoverResults value) {
        this.testFailoverStartResults = value;
    }

    /**
     * Gets the value of the restoreReplicationResults property.
     */
    public DeviceStatusResults getRestoreReplicationResults() {
        return restoreReplicationResults;
    }

    /**
     * Sets the value of the restoreReplicationResults property.
     */
    public void setRestoreReplicationResults(DeviceStatusResults value) {
        this.restoreReplicationResults = value;
    }

    /**
     * Gets the value of the testFailoverStopResults property.
     */
    public TargetDeviceStatusResults getTestFailoverStopResults() {
        return testFailoverStopResults;
    }

    /**
     * Sets the value of the testFailoverStopResults property.
     */
    public void setTestFailoverStopResults(TargetDeviceStatusResults value) {
        this.testFailoverStopResults = value;
    }
}
