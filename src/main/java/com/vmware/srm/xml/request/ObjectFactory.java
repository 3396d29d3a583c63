/*
 * Acts as the JAXB registry for the request binding classes in this package. Its no-argument
 * methods return new instances of each bound type, including nested list-holder classes, and its
 * one-argument methods wrap a ready-made parameters object in a JAXBElement that carries a
 * qualified element name. Those names come from the static QName constants, which all use one
 * namespace and must agree with the @XmlElementDecl annotation above each wrapper method. Every
 * wrapper except CommandParameters joins the substitution group headed by CommandParameters.
 * Several element names share one Java type, so the element name, not the class, tells which
 * command a payload represents.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _QueryStringsParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "QueryStringsParameters");
    private final static QName _PrepareFailoverParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "PrepareFailoverParameters");
    private final static QName _QueryRecoveryPointsParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "QueryRecoveryPointsParameters");
    private final static QName _QueryReplicationSettingsParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "QueryReplicationSettingsParameters");
    private final static QName _RestoreReplicationParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "RestoreReplicationParameters");
    private final static QName _ReverseReplicationParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "ReverseReplicationParameters");
    private final static QName _QuerySyncStatusParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "QuerySyncStatusParameters");
    private final static QName _PrepareReverseReplicationParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "PrepareReverseReplicationParameters");
    private final static QName _TestFailoverStopParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "TestFailoverStopParameters");
    private final static QName _PrepareRestoreReplicationParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "PrepareRestoreReplicationParameters");
    private final static QName _SyncOnceParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "SyncOnceParameters");
    private final static QName _TestFailoverStartParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "TestFailoverStartParameters");
    private final static QName _QueryDeviceDetailsParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "QueryDeviceDetailsParameters");
    private final static QName _CheckTestFailoverStartParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "CheckTestFailoverStartParameters");
    private final static QName _FailoverParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "FailoverParameters");
    private final static QName _CheckFailoverParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "CheckFailoverParameters");
    /**
     * The name of the substitution-group head; every other declared element names it as
     * substitutionHeadName, so any of them may appear wherever a CommandParameters element is
     * expected.
     */
    private final static QName _CommandParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "CommandParameters");
    private final static QName _DiscoverDevicesParameters_QNAME = new QName("http://www.vmware.com/srm/sra/v2", "DiscoverDevicesParameters");

    /**
     * A nested class such as QuerySyncStatusParameters.ConsistencyGroups is a different Java type
     * from the top-level ConsistencyGroups made by createConsistencyGroups, so an instance of one
     * cannot be passed where the other is expected.
     */
    public QuerySyncStatusParameters.ConsistencyGroups createQuerySyncStatusParametersConsistencyGroups() {
        return new QuerySyncStatusParameters.ConsistencyGroups();
    }

    /**
     * Each no-argument method returns a new object from the type's no-argument constructor and
     * keeps no reference to it, so every call yields an independent instance that the caller fills
     * through setters or list getters.
     */
    public Opaques createOpaques() {
        return new Opaques();
    }

    public TargetDevices createTargetDevices() {
        return new TargetDevices();
    }

    public SourceDevices createSourceDevices() {
        return new SourceDevices();
    }

    /**
     * This doubly nested AccessGroup is a separate class from the top-level AccessGroup returned
     * by createAccessGroup, even though the simple names are equal.
     */
    public TargetDeviceToFailoverBase.AccessGroups.AccessGroup createTargetDeviceToFailoverBaseAccessGroupsAccessGroup() {
        return new TargetDeviceToFailoverBase.AccessGroups.AccessGroup();
    }

    public EmptyElement createEmptyElement() {
        return new EmptyElement();
    }

    public QuerySyncStatusParameters.TargetDevices createQuerySyncStatusParametersTargetDevices() {
        return new QuerySyncStatusParameters.TargetDevices();
    }

    public AccessGroup createAccessGroup() {
        return new AccessGroup();
    }

    public TargetDeviceToFailoverBase createTargetDeviceToFailoverBase() {
        return new TargetDeviceToFailoverBase();
    }

    public Addresses createAddresses() {
        return new Addresses();
    }

    public TargetDevice createTargetDevice() {
        return new TargetDevice();
    }

    /**
     * This returns a bare object with no element name attached; the one-argument overload of the
     * same name further down wraps such an object under the DiscoverDevicesParameters element
     * name.
     */
    public DiscoverDevicesParameters createDiscoverDevicesParameters() {
        return new DiscoverDevicesParameters();
    }

    public PrepareFailoverParameters createPrepareFailoverParameters() {
        return new PrepareFailoverParameters();
    }

    public RecoveryPoint createRecoveryPoint() {
        return new RecoveryPoint();
    }

    public TargetDeviceToFailover createTargetDeviceToFailover() {
        return new TargetDeviceToFailover();
    }

    public FailoverParameters.TargetDevices createFailoverParametersTargetDevices() {
        return new FailoverParameters.TargetDevices();
    }

    public Devices createDevices() {
        return new Devices();
    }

    public Connection createConnection() {
        return new Connection();
    }

    public TargetGroupToFailover createTargetGroupToFailover() {
        return new TargetGroupToFailover();
    }

    public Connections createConnections() {
        return new Connections();
    }

    public QuerySyncById createQuerySyncById() {
        return new QuerySyncById();
    }

    public TestFailoverStopParameters createTestFailoverStopParameters() {
        return new TestFailoverStopParameters();
    }

    /**
     * No wrapper is named after this type, yet four element names carry it:
     * RestoreReplicationParameters, ReverseReplicationParameters,
     * PrepareReverseReplicationParameters and PrepareRestoreReplicationParameters.
     */
    public ConfigureReplicationParameters createConfigureReplicationParameters() {
        return new ConfigureReplicationParameters();
    }

    public Initiator createInitiator() {
        return new Initiator();
    }

    public AccessGroups createAccessGroups() {
        return new AccessGroups();
    }

    public TargetGroups createTargetGroups() {
        return new TargetGroups();
    }

    public QuerySyncStatusParameters createQuerySyncStatusParameters() {
        return new QuerySyncStatusParameters();
    }

    public SyncOnceParameters createSyncOnceParameters() {
        return new SyncOnceParameters();
    }

    public ConsistencyGroup createConsistencyGroup() {
        return new ConsistencyGroup();
    }

    public ConfigureReplicationParameters.Devices createConfigureReplicationParametersDevices() {
        return new ConfigureReplicationParameters.Devices();
    }

    public QueryRecoveryPointsParameters createQueryRecoveryPointsParameters() {
        return new QueryRecoveryPointsParameters();
    }

    public ConsistencyGroups createConsistencyGroups() {
        return new ConsistencyGroups();
    }

    public SourceDevice createSourceDevice() {
        return new SourceDevice();
    }

    public ReplicationSettingsByKey createReplicationSettingsByKey() {
        return new ReplicationSettingsByKey();
    }

    public TargetDeviceToFailoverBase.AccessGroups createTargetDeviceToFailoverBaseAccessGroups() {
        return new TargetDeviceToFailoverBase.AccessGroups();
    }

    public QuerySyncStatusParameters.SourceDevices createQuerySyncStatusParametersSourceDevices() {
        return new QuerySyncStatusParameters.SourceDevices();
    }

    /**
     * Objects from here can be wrapped under two element names, CheckFailoverParameters and
     * CheckTestFailoverStartParameters, which differ only in the QName the chosen wrapper method
     * attaches.
     */
    public CheckFailoverParameters createCheckFailoverParameters() {
        return new CheckFailoverParameters();
    }

    public ReplicationSettingsById createReplicationSettingsById() {
        return new ReplicationSettingsById();
    }

    public Command createCommand() {
        return new Command();
    }

    public QueryReplicationSettingsParameters createQueryReplicationSettingsParameters() {
        return new QueryReplicationSettingsParameters();
    }

    /**
     * The same class backs both the FailoverParameters and the TestFailoverStartParameters
     * elements, so one instance marshals under either name depending on which wrapper method is
     * called.
     */
    public FailoverParameters createFailoverParameters() {
        return new FailoverParameters();
    }

    public QueryDeviceDetailsParameters createQueryDeviceDetailsParameters() {
        return new QueryDeviceDetailsParameters();
    }

    public QuerySyncByKey createQuerySyncByKey() {
        return new QuerySyncByKey();
    }

    public Device createDevice() {
        return new Device();
    }

    public TargetGroupToFailover.TargetDevices createTargetGroupToFailoverTargetDevices() {
        return new TargetGroupToFailover.TargetDevices();
    }

    public QuerySyncStatusParameters.TargetGroups createQuerySyncStatusParametersTargetGroups() {
        return new QuerySyncStatusParameters.TargetGroups();
    }

    public QueryStringsParameters createQueryStringsParameters() {
        return new QueryStringsParameters();
    }

    public ConfigureReplicationParameters.ConsistencyGroups createConfigureReplicationParametersConsistencyGroups() {
        return new ConfigureReplicationParameters.ConsistencyGroups();
    }

    public FailoverParameters.TargetGroups createFailoverParametersTargetGroups() {
        return new FailoverParameters.TargetGroups();
    }

    public TargetGroup createTargetGroup() {
        return new TargetGroup();
    }

    /**
     * Opaques keeps its entries as a list of this type, so opaque values are built from instances
     * returned here.
     */
    public ParameterValue createParameterValue() {
        return new ParameterValue();
    }

    public Custom createCustom() {
        return new Custom();
    }

    /**
     * Declares QueryStringsParameters as a global element in the CommandParameters substitution
     * group. On unmarshalling, JAXB returns such an element wrapped in a JAXBElement whose name
     * reports the concrete element that was read.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "QueryStringsParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<QueryStringsParameters> createQueryStringsParameters(QueryStringsParameters value) {
        // Passing null as the scope makes the wrapper a global element. A null value still yields
        // a wrapper, one whose isNil() reports true.
        return new JAXBElement<QueryStringsParameters>(_QueryStringsParameters_QNAME, QueryStringsParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "PrepareFailoverParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<PrepareFailoverParameters> createPrepareFailoverParameters(PrepareFailoverParameters value) {
        // Like every wrapper here, this only pairs the value with a fixed QName and declared
        // class; it does not check or copy the contents of the value.
        return new JAXBElement<PrepareFailoverParameters>(_PrepareFailoverParameters_QNAME, PrepareFailoverParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "QueryRecoveryPointsParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<QueryRecoveryPointsParameters> createQueryRecoveryPointsParameters(QueryRecoveryPointsParameters value) {
        return new JAXBElement<QueryRecoveryPointsParameters>(_QueryRecoveryPointsParameters_QNAME, QueryRecoveryPointsParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "QueryReplicationSettingsParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<QueryReplicationSettingsParameters> createQueryReplicationSettingsParameters(QueryReplicationSettingsParameters value) {
        return new JAXBElement<QueryReplicationSettingsParameters>(_QueryReplicationSettingsParameters_QNAME, QueryReplicationSettingsParameters.class, null, value);
    }

    /**
     * RestoreReplicationParameters and the three declarations that follow share
     * ConfigureReplicationParameters, so the class alone cannot tell the commands apart. When
     * writing, the caller selects the command by calling the matching method. When reading, it is
     * found through JAXBElement.getName().
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "RestoreReplicationParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<ConfigureReplicationParameters> createRestoreReplicationParameters(ConfigureReplicationParameters value) {
        return new JAXBElement<ConfigureReplicationParameters>(_RestoreReplicationParameters_QNAME, ConfigureReplicationParameters.class, null, value);
    }

    /**
     * Same payload class as RestoreReplicationParameters; only the QName,
     * ReverseReplicationParameters, differs.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "ReverseReplicationParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<ConfigureReplicationParameters> createReverseReplicationParameters(ConfigureReplicationParameters value) {
        return new JAXBElement<ConfigureReplicationParameters>(_ReverseReplicationParameters_QNAME, ConfigureReplicationParameters.class, null, value);
    }

    /**
     * Wraps QuerySyncStatusParameters, whose nested list-holder classes are built by the factory
     * methods that take no arguments.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "QuerySyncStatusParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<QuerySyncStatusParameters> createQuerySyncStatusParameters(QuerySyncStatusParameters value) {
        return new JAXBElement<QuerySyncStatusParameters>(_QuerySyncStatusParameters_QNAME, QuerySyncStatusParameters.class, null, value);
    }

    /**
     * A third name over ConfigureReplicationParameters; swapping this call for
     * createReverseReplicationParameters would send the same data as a different command.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "PrepareReverseReplicationParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<ConfigureReplicationParameters> createPrepareReverseReplicationParameters(ConfigureReplicationParameters value) {
        return new JAXBElement<ConfigureReplicationParameters>(_PrepareReverseReplicationParameters_QNAME, ConfigureReplicationParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "TestFailoverStopParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<TestFailoverStopParameters> createTestFailoverStopParameters(TestFailoverStopParameters value) {
        return new JAXBElement<TestFailoverStopParameters>(_TestFailoverStopParameters_QNAME, TestFailoverStopParameters.class, null, value);
    }

    /**
     * The fourth element name over ConfigureReplicationParameters, completing the group that
     * starts at RestoreReplicationParameters.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "PrepareRestoreReplicationParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<ConfigureReplicationParameters> createPrepareRestoreReplicationParameters(ConfigureReplicationParameters value) {
        return new JAXBElement<ConfigureReplicationParameters>(_PrepareRestoreReplicationParameters_QNAME, ConfigureReplicationParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "SyncOnceParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<SyncOnceParameters> createSyncOnceParameters(SyncOnceParameters value) {
        return new JAXBElement<SyncOnceParameters>(_SyncOnceParameters_QNAME, SyncOnceParameters.class, null, value);
    }

    /**
     * For example, wrapping one FailoverParameters object here gives an element named
     * TestFailoverStartParameters, while passing the same object to createFailoverParameters gives
     * one named FailoverParameters.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "TestFailoverStartParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<FailoverParameters> createTestFailoverStartParameters(FailoverParameters value) {
        return new JAXBElement<FailoverParameters>(_TestFailoverStartParameters_QNAME, FailoverParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "QueryDeviceDetailsParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<QueryDeviceDetailsParameters> createQueryDeviceDetailsParameters(QueryDeviceDetailsParameters value) {
        return new JAXBElement<QueryDeviceDetailsParameters>(_QueryDeviceDetailsParameters_QNAME, QueryDeviceDetailsParameters.class, null, value);
    }

    /**
     * Shares CheckFailoverParameters with the CheckFailoverParameters element; only the QName
     * passed to the JAXBElement differs.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "CheckTestFailoverStartParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<CheckFailoverParameters> createCheckTestFailoverStartParameters(CheckFailoverParameters value) {
        return new JAXBElement<CheckFailoverParameters>(_CheckTestFailoverStartParameters_QNAME, CheckFailoverParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "FailoverParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<FailoverParameters> createFailoverParameters(FailoverParameters value) {
        // The declared class equals the payload class here, unlike
        // createTestFailoverStartParameters, whose element name differs from the class name.
        return new JAXBElement<FailoverParameters>(_FailoverParameters_QNAME, FailoverParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "CheckFailoverParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<CheckFailoverParameters> createCheckFailoverParameters(CheckFailoverParameters value) {
        return new JAXBElement<CheckFailoverParameters>(_CheckFailoverParameters_QNAME, CheckFailoverParameters.class, null, value);
    }

    /**
     * The head of the substitution group names no head of its own. Its declared type is Object, so
     * any value is accepted, and how the value's content is written depends on its runtime class,
     * which must be known to the JAXB context.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "CommandParameters")
    public JAXBElement<Object> createCommandParameters(Object value) {
        // For example, createCommandParameters(new SyncOnceParameters()) produces an element named
        // CommandParameters holding that payload, whereas createSyncOnceParameters with the same
        // object produces one named SyncOnceParameters.
        return new JAXBElement<Object>(_CommandParameters_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/srm/sra/v2", name = "DiscoverDevicesParameters", substitutionHeadNamespace = "http://www.vmware.com/srm/sra/v2", substitutionHeadName = "CommandParameters")
    public JAXBElement<DiscoverDevicesParameters> createDiscoverDevicesParameters(DiscoverDevicesParameters value) {
        // Gives a JAXBElement named DiscoverDevicesParameters, declared as
        // DiscoverDevicesParameters.class, holding the given value unchanged.
        return new JAXBElement<DiscoverDevicesParameters>(_DiscoverDevicesParameters_QNAME, DiscoverDevicesParameters.class, null, value);
    }

}
