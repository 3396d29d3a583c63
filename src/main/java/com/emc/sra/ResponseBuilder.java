/*
 * Turns one parsed adapter command into a Response object. build first tries the commands answered
 * from the loaded enablers' static data: strings, capabilities, connection parameters, error
 * definitions and info. Only if the command is not one of those does it try the commands that need
 * a live array connection. For those, getEnabler opens the command's first connection on the first
 * enabler that accepts it, and each create method fills one result field of the shared m_response
 * and copies the enabler's error and warnings into it. Checked exceptions that escape a create
 * method are caught in build and turned into an error on the same response.
 */
package com.emc.sra;

import com.emc.sra.enabler.Enabler;
import com.emc.sra.enabler.EnablerId;
import com.emc.sra.error_handling.ErrorBuilder;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.error_handling.WarningBuilder;
import com.emc.sra.exception.ArrayDiscoveryException;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.emc.sra.exception.UnableToLoadEnablerException;
import com.emc.sra.response.CheckFailoverBuilder;
import com.emc.sra.response.FailoverAction;
import com.emc.sra.response.FailoverBuilder;
import com.emc.sra.response.PrepareFailoverBuilder;
import com.emc.sra.response.QueryCapabilitiesBuilder;
import com.emc.sra.response.QueryConnectionParameters;
import com.emc.sra.response.QueryInfoBuilder;
import com.emc.sra.response.QueryReplicationSettingsBuilder;
import com.emc.sra.response.QueryStringsBuilder;
import com.emc.sra.response.ReconfigureReplicationAction;
import com.emc.sra.response.ReconfigureReplicationBuilder;
import com.emc.sra.response.ReplicatedDevicesBuilder;
import com.emc.sra.response.SyncStatusBuilder;
import com.emc.sra.response.TestFailoverBuilder;
import com.emc.sra.response.TestFailoverStopBuilder;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.vmware.srm.xml.request.CheckFailoverParameters;
import com.vmware.srm.xml.request.Command;
import com.vmware.srm.xml.request.ConfigureReplicationParameters;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.request.DiscoverDevicesParameters;
import com.vmware.srm.xml.request.FailoverParameters;
import com.vmware.srm.xml.request.PrepareFailoverParameters;
import com.vmware.srm.xml.request.QueryReplicationSettingsParameters;
import com.vmware.srm.xml.request.QueryStringsParameters;
import com.vmware.srm.xml.request.QuerySyncStatusParameters;
import com.vmware.srm.xml.request.SyncOnceParameters;
import com.vmware.srm.xml.request.TargetDevices;
import com.vmware.srm.xml.request.TargetGroups;
import com.vmware.srm.xml.request.TestFailoverStopParameters;
import com.vmware.srm.xml.response.AdapterCapabilities;
import com.vmware.srm.xml.response.AdapterConnectionParameters;
import com.vmware.srm.xml.response.Array;
import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.Arrays;
import com.vmware.srm.xml.response.DeviceStatusResults;
import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.FailoverResults;
import com.vmware.srm.xml.response.LocaleElement;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.NamedParameter;
import com.vmware.srm.xml.response.Opaques;
import com.vmware.srm.xml.response.PeerArrays;
import com.vmware.srm.xml.response.ReplicatedDevices;
import com.vmware.srm.xml.response.ReplicationSettings;
import com.vmware.srm.xml.response.ReplicationSoftware;
import com.vmware.srm.xml.response.Response;
import com.vmware.srm.xml.response.SourceDeviceStatusResults;
import com.vmware.srm.xml.response.Strings;
import com.vmware.srm.xml.response.TargetDeviceStatusResults;
import com.vmware.srm.xml.response.TestFailoverResults;
import com.vmware.srm.xml.response.WarningDefinitions;
import com.vmware.srm.xml.response.Warnings;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResponseBuilder
{
    /**
     * m_response is created once in the constructor; every create method writes into it and build
     * returns it, so calling build twice on one instance adds to the same object.
     */
    private static final Logger         logger = Logger.getLogger(ResponseBuilder.class);
    private final Response              m_response;
    /**
     * The command's name selects the branch in both switch methods, and its connection list feeds
     * getEnabler.
     */
    private final Command               m_command;
    /**
     * Connection-independent commands combine data from every value in this map, while
     * connection-dependent commands use the single enabler that getEnabler picks from it.
     */
    private final Map<EnablerId, Enabler> m_enablers;
    /**
     * The JAXB type of this element's value depends on the command, which is why the create
     * methods test it with instanceof before casting.
     */
    private final JAXBElement<?>          m_parameters;

    /**
     * Only stores references; no connection is opened here, because getEnabler opens one only when
     * a connection-dependent command runs.
     */
    public ResponseBuilder(Command command,
                           Map<EnablerId, Enabler> enablers)
        throws UnableToLoadEnablerException
    {
        this.m_command          = command;
        this.m_parameters       = m_command.getCommandParameters();
        this.m_response         = new Response(); 
        this.m_enablers         = enablers;
    }    

    public Response build()
    {
        try {
            // The connection-independent switch runs first so that queries such as strings and
            // capabilities succeed even when the command carries no usable connection.
            boolean commandWasProcessed = buildConnectionIndependentResponse();

            // If neither switch recognises the command name, the response is returned with no
            // result and no error set.
            if (! commandWasProcessed)
                commandWasProcessed = buildConnectionDependentResponse();
        }
        catch (UnableToLoadEnablerException ulee) {
            // Enabler loading failures and unreachable addresses both map to the same connection
            // failure error, while authentication failures get their own error definition.
            logger.error(ulee.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ulee));
            Error error = ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.connection.failure"));
            m_response.setError(error);
        }
        catch (AuthenticationFailedException afe) {
            logger.error(afe.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(afe));
            Error error = ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.authentication_failed"));
            m_response.setError(error);
        }
        catch (AddressNotReachableException anre) {
            logger.error(anre.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(anre));
            Error error = ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.connection.failure"));
            m_response.setError(error);
        } catch (ArrayDiscoveryException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
            // Array discovery exceptions build their own Error, and device discovery exceptions
            // carry a ready-made one, so no lookup in ErrorDefinitions is needed for them.
            Error error = ex.buildError();
            m_response.setError(error);
        } catch (DeviceDiscoveryException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
            Error error = ex.getError();
            m_response.setError(error);
        }

        return m_response;
    }
    
    private boolean buildConnectionIndependentResponse()
    {
        // Starts true and is cleared only in the default branch, so the caller falls through to
        // the connection-dependent switch for any command not among these five.
        boolean commandWasProcessed = true;

        switch (m_command.getName()) {
            
            case QUERY_STRINGS:
            createQueryStringsResponse();
            break;
            
            case QUERY_CAPABILITIES:
            createQueryCapabilitiesResponse();
            break;
            
            case QUERY_CONNECTION_PARAMETERS:
            createQueryConnectionParametersResponse();
            break;
            
            case QUERY_ERROR_DEFINITIONS:
            createQueryErrorDefinitionsResponse();
            break;
            
            case QUERY_INFO:
            createQueryInfoResponse();;
            break;

            default:
            commandWasProcessed = false;
            break;
        }
        
        return commandWasProcessed;
    }
    
    private boolean buildConnectionDependentResponse()
            throws  UnableToLoadEnablerException,
                    AuthenticationFailedException,
                    AddressNotReachableException, 
                    ArrayDiscoveryException, 
                    DeviceDiscoveryException
    {
        // Returns false for any name not listed; build ignores this second result, leaving the
        // response empty in that case.
        boolean commandWasProcessed = true;
        
        switch (m_command.getName()) {
            
            case DISCOVER_ARRAYS:
            createDiscoverArraysResponse();
            break;
            
            case DISCOVER_DEVICES:
            createDiscoverDevicesResponse();
            break;
            
            // SYNC_ONCE and QUERY_SYNC_STATUS share one method; the flag tells it which parameter
            // type to cast to and which result field to fill.
            case SYNC_ONCE:
            createSyncResponse(true);
            break;
            
            case QUERY_SYNC_STATUS:
            createSyncResponse(false);
            break;
            
            case CHECK_FAILOVER:
            createCheckFailoverResponse(FailoverAction.FAILOVER);
            break;
            
            // Only FAILOVER and TEST_FAILOVER_START have check commands, matching the two actions
            // createCheckFailoverResponse stores results for.
            case CHECK_TEST_FAILOVER_START:
            createCheckFailoverResponse(FailoverAction.TEST_FAILOVER_START);
            break;
            
            case TEST_FAILOVER_START:
            createFailoverResponse(FailoverAction.TEST_FAILOVER_START);
            break;
            
            case TEST_FAILOVER_STOP:
            createFailoverResponse(FailoverAction.TEST_FAILOVER_STOP);
            break;
            
            case PREPARE_FAILOVER:
            createPrepareFailoverResponse();
            break;
            
            case FAILOVER:
            createFailoverResponse(FailoverAction.FAILOVER);
            break;
            
            // The prepare steps run with SiteLocation.TARGET and the final restore and reverse
            // steps with SiteLocation.SOURCE; ReconfigureReplicationBuilder receives this value
            // with the action.
            case PREPARE_RESTORE_REPLICATION:
            createConfigureReplicationResponse(ReconfigureReplicationAction.PREPARE_RESTORE, SiteLocation.TARGET);
            break;
            
            case RESTORE_REPLICATION:
            createConfigureReplicationResponse(ReconfigureReplicationAction.RESTORE, SiteLocation.SOURCE);
            break;
            
            case PREPARE_REVERSE_REPLICATION:
            createConfigureReplicationResponse(ReconfigureReplicationAction.PREPARE_REVERSE, SiteLocation.TARGET);
            break;
            
            case REVERSE_REPLICATION:
            createConfigureReplicationResponse(ReconfigureReplicationAction.REVERSE, SiteLocation.SOURCE);
            break;
            
            case QUERY_REPLICATION_SETTINGS:
            createQueryReplicationSettingsResponse();
            break;

            default:
            commandWasProcessed = false;
            break;
        }

        return commandWasProcessed;
    }
    
    void createQueryReplicationSettingsResponse() throws
            UnableToLoadEnablerException,
            AddressNotReachableException,
            AuthenticationFailedException{
        // Any parameter type other than QueryReplicationSettingsParameters leaves the response
        // untouched and opens no connection.
        Object obj = m_command.getCommandParameters().getValue();

        if(obj instanceof QueryReplicationSettingsParameters){
            Enabler enabler = getEnabler();
            QueryReplicationSettingsParameters parameters = (QueryReplicationSettingsParameters)obj;
            try {
                StorageArray array = enabler.getArray(parameters.getArrayId());

                // isValidPeerArrayID has already put the invalid peer error on the response; this
                // line replaces it with the wrong-site error and execution continues.
                if(!isValidPeerArrayID(array, parameters.getPeerArrayId())){
                    m_response.setError(ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE());
                }

                TargetDevices targetDevices = parameters.getTargetDevices();
                TargetGroups targetGroups   = parameters.getTargetGroups();

                // Settings are built only when the request names neither target devices nor target
                // groups. A request with a non-empty list is answered with the wrong-site error.
                // If targetDevices is present with an empty list, the first branch is taken, no
                // error is set and no settings are built either.
                if(targetDevices != null){
                    if(!(targetDevices.getTargetDevice() == null || targetDevices.getTargetDevice().isEmpty())){
                        m_response.setError(ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE());
                    }
                }
                else if(targetGroups != null){
                    if(!(targetGroups.getTargetGroup() == null || targetGroups.getTargetGroup().isEmpty())){
                        m_response.setError(ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE());
                    }
                }
                else {
                    QueryReplicationSettingsBuilder builder = new QueryReplicationSettingsBuilder(enabler, parameters);
                    ReplicationSettings replicationSettings = builder.buildSourceResponse();
                    m_response.setReplicationSettings(replicationSettings);
                }
            } catch (ArrayDiscoveryException ex) {
                // Discovery failures for the array id become the response error here instead of
                // propagating to build.
                m_response.setError(ex.buildError());
            }
        }
    }

    private Enabler getEnabler()
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException
    {
        // verifyConnectionsExist has already set the connections-not-found error on the response
        // before this throws; build then replaces it with the connection failure error.
        if(verifyConnectionsExist() == false)
            throw new UnableToLoadEnablerException("Unable to verify connections from command input.", null);

        try {
            // The first enabler that accepts the connection is used
            for (Enabler enablerCandidate : m_enablers.values()) {
                // Every candidate is offered the same first connection. Which enabler wins depends
                // on the iteration order of the map's values.
                if (enablerCandidate.openConnection(getConnection())) {
                    logger.info(String.format("Using enabler '%s'...", enablerCandidate.id()));
                    return enablerCandidate;
                }
            }
        } catch (Exception e) {
            // An exception from any candidate ends the loop, so later candidates are not tried and
            // control falls through to the throw below.
            logger.error("Unable to get SRA Enabler for this connection info", e);
        }

        // Reached both when no enabler accepted the connection and when one threw, so build
        // reports both cases as a connection failure.
        throw new UnableToLoadEnablerException("Unable to get SRA Enabler for this connection info", new
                Throwable("Unable to get SRA Enabler for this connection info"));
    }

    /**
     * Returns false when peerArrayID is not among the array's known peers and, as a side effect,
     * puts the invalid peer array error on the response; callers only need to return on false. A
     * later setError call replaces this error.
     */
    private boolean isValidPeerArrayID(StorageArray array, String peerArrayID){

        if(!array.peerArrays().contains(peerArrayID)){
            Error error = ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.sync.invalid_peer_array_id"));
            m_response.setError(error);
            logger.error(error.getDescription());
            return false;
        }

      
        return true;
    }

    private Connection getConnection()
    {        
        // Only the first connection is ever used; callers must have passed connectionsExist,
        // otherwise get(0) throws IndexOutOfBoundsException.
        return m_command.getConnections().getConnection().get(0);
    }

    private void createDiscoverArraysResponse()
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException {
        logger.info("Building discoverArrays response...");

        // Arrays are collected locally and attached only after the loop completes, so a discovery
        // exception part way through leaves no partial array list on the response.
        ArrayList<Array> arrays = new ArrayList<Array>();
        Enabler enabler = getEnabler();

        try {
            for (StorageArray storageArray : enabler.discoverArrays()) {
                // The mapping crosses names: the storage array's name becomes the Array name, its
                // model becomes the ArrayModel name, and its id becomes the Array id.
                String id     = storageArray.name();
                String name   = storageArray.model();
                // Every array gets the same vendor string, taken from the adapter vendor in
                // QueryStringsBuilder.
                Localizable vendor = QueryStringsBuilder.localizedString(QueryStringsBuilder.adapterVendor());

                ArrayModel arrayModel = new ArrayModel();
                arrayModel.setName(name);
                arrayModel.setVendor(vendor);

                String softwareName    = storageArray.softwareName();
                String softwareVersion = storageArray.softwareVersion();

                ReplicationSoftware replicationSoftware = new ReplicationSoftware();
                replicationSoftware.setName(softwareName);
                replicationSoftware.setVersion(softwareVersion);

                PeerArrays peerArrays = new PeerArrays();
                for (String peerArrayID : storageArray.peerArrays()) {
                    PeerArrays.PeerArray peer = new PeerArrays.PeerArray();
                    peer.setId(peerArrayID);
                    // Duplicate peer ids reported by the array are skipped, as long as the list
                    // already holds an equal PeerArray entry.
                    if(!peerArrays.getPeerArray().contains(peer)){
                        peerArrays.getPeerArray().add(peer);
                    }
                }

                Array array = new Array();
                // An empty name leaves the Array name unset, so the element is omitted rather than
                // sent as an empty string.
                if(!id.isEmpty()){
                    array.setName(id);
                }
                array.setId(storageArray.id());
                array.setModel(arrayModel);
                array.setReplicationSoftware(replicationSoftware);
                array.setPeerArrays(peerArrays);

                arrays.add(array);

            }

            // Warnings are copied before the arrays are attached, and they are copied only when
            // discovery completes without an exception.
            if (enabler.hasWarnings()) {
                setWarnings(enabler, this.m_response);
            }

            Arrays arrayCollection = new Arrays();
            arrayCollection.getArray().addAll(arrays);
            m_response.setArrays(arrayCollection);

        } catch (ArrayDiscoveryException ex) {
            // The error replaces the array list entirely; nothing is set with setArrays on this
            // path.
            m_response.setError(ex.buildError());
            logger.error(ex.buildError().getDescription() + EmcExceptionUtils.getMessageAndTrace(ex));
        }
    }
    
    private void createDiscoverDevicesResponse()
            throws UnableToLoadEnablerException,
            AddressNotReachableException,
            AuthenticationFailedException,
            ArrayDiscoveryException,
            DeviceDiscoveryException
    {
        // The cast assumes the command carries DiscoverDevicesParameters; any other type throws
        // ClassCastException, which build does not catch.
        DiscoverDevicesParameters parameters    = (DiscoverDevicesParameters) m_parameters.getValue();
        Enabler enabler                         = getEnabler();
        ReplicatedDevicesBuilder devicesBuilder = new ReplicatedDevicesBuilder(enabler, parameters);
        
        // The builder gets the same first connection the enabler was opened with.
        ReplicatedDevices replicatedDevices =  devicesBuilder.createReplicatedDevices(getConnection());
        
        // Warnings are reported whether or not the enabler also recorded an error.
        if (enabler.hasWarnings()) {
            setWarnings(enabler, this.m_response);
        }

        // An enabler error suppresses the device list, so the response carries either devices or
        // an error, never both.
        if (enabler.hasError()) {
            this.m_response.setError(enabler.getError());
        } else {
            this.m_response.setReplicatedDevices(replicatedDevices);
        }
        
        // Closing happens only after the enabler's error and warning state has been read.
        enabler.closeConnection();
    }
    
    private void createQueryStringsResponse()
    {
        Object obj = m_command.getCommandParameters().getValue();
        
        // A command whose parameters are not QueryStringsParameters gets an empty response.
        if (obj instanceof QueryStringsParameters) {

            QueryStringsParameters command = (QueryStringsParameters) obj;
            // Only the "en" locale is supported, compared ignoring case; any other value yields
            // the locale-not-supported error instead of strings.
            if (!command.getLocale().equalsIgnoreCase("en")){
                Error er = new Error();
                ErrorDefinition errorDefinition = (ErrorDefinition) ErrorDefinitions.build().get("emcsra.locale.not_supported");
                // Only the error code is copied from the definition; the requested locale goes
                // into the error's extension content as a DOM element.
                er.setCode(errorDefinition.getCode());
                LocaleElement locale = new LocaleElement();
                locale.setId(command.getLocale());

                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    // A throwaway DOM document is needed to create the element, and the text node
                    // holds the locale exactly as requested.
                    Document myDoc = builder.newDocument();
                    Element requiredLocaleElement = myDoc.createElementNS("emcsra:http://www.vmware.com/srm/sra/v2", "emcsra:Locale");
                    myDoc.appendChild(requiredLocaleElement);
                    requiredLocaleElement.appendChild(myDoc.createTextNode(command.getLocale()));
                    er.getAny().add(requiredLocaleElement);
                    // The error is set only after the element is built, so a parser configuration
                    // failure leaves the response with neither strings nor an error.
                    m_response.setError(er);
                } catch (ParserConfigurationException ex) {
                    logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
                }
            }
            else {
                // The builder receives all loaded enablers, so strings from every enabler are
                // answered without opening a connection.
                List<Enabler> enablers   = new ArrayList<Enabler>(m_enablers.values());
                QueryStringsBuilder builder = new QueryStringsBuilder(command, enablers);

                Strings response = builder.build();

                m_response.setStrings(response);
            }
        }
    }
    
    private void createQueryInfoResponse()
    {
        // Adapter info is built from all loaded enablers without opening any connection.
        m_response.setAdapterInfo(QueryInfoBuilder.build(m_enablers.values()));
    }
    
    private void createQueryCapabilitiesResponse()
    {
        logger.info("Building queryCapabilities response...");
        QueryCapabilitiesBuilder builder = new QueryCapabilitiesBuilder(m_enablers.values());
                // The capability accessors below are read only after build() has run on the
                // builder, which was given every loaded enabler.
                builder.build();

        AdapterCapabilities capabilities = new AdapterCapabilities();
        capabilities.setReplicationSoftwares(builder.supportedReplicationSoftware());
        capabilities.setArrayModels(builder.arrayModels());
        capabilities.setFeatures(builder.features());
        capabilities.setCommands(builder.supportedCommands());
        
        m_response.setAdapterCapabilities(capabilities);
    }

    private void createQueryConnectionParametersResponse()
    {
        logger.info("Building queryConnectionParameters response...");

        // A single connection description is returned, shared by all enablers, rather than one per
        // enabler.
        List<com.vmware.srm.xml.response.Connection> connections = new ArrayList<com.vmware.srm.xml.response.Connection>();
        com.vmware.srm.xml.response.Connection connection = QueryConnectionParameters.getConnectionParameters();
        
        Opaques opaques = new Opaques();
        ArrayList<String> managementComponents = new ArrayList<String>();
        for (Enabler enabler : m_enablers.values()){
            // Each enabler receives the Opaques returned by the previous one, so connection
            // parameters accumulate through the chain, starting from an empty Opaques.
            opaques = enabler.queryConnectionParameters(opaques);
            managementComponents.add(enabler.getManagementComponent());
        }
        
        connection.setOpaques(opaques);
        String mcOptions = "";

        // Assumes the base connection has at least one address; its hint value and string id are
        // read before any change.
        String addressBasehint = ((NamedParameter)connection.getAddresses().getAddress().get(0)).getHint().getValue();
        String addressBaseStringId = ((NamedParameter)connection.getAddresses().getAddress().get(0)).getHint().getStringId();
        mcOptions = managementComponentOptions(managementComponents);
        if(!mcOptions.isEmpty()){
            // Management component names are appended to the first address hint. With a hint
            // "Address" and components A and B, the hint becomes "Address (A, B)". With no
            // enablers mcOptions stays empty and the hint is left as is.
            addressBasehint = String.format("%s (%s)", addressBasehint, mcOptions);
            ((NamedParameter)connection.getAddresses().getAddress().get(0)).getHint().setValue(addressBasehint);
            ((NamedParameter)connection.getAddresses().getAddress().get(0)).getHint().setStringId(addressBaseStringId);
        }

        connections.add(connection);
        
        AdapterConnectionParameters commandResult = new AdapterConnectionParameters();
        commandResult.getConnection().addAll(connections);

        m_response.setAdapterConnectionParameters(commandResult);
    }

    /**
     * Joins the entries with ", " in list order: ["X", "Y", "Z"] gives "X, Y, Z" and an empty list
     * gives "". String concatenation turns a null entry into the text "null".
     */
    private String managementComponentOptions(ArrayList<String> allOptions) {
        String mcOptions = "";
        if(allOptions.size() > 0) {
            ListIterator<String> managementComponents = allOptions.listIterator();
            // The first element is appended without a separator, so the loop only needs to prefix
            // the remaining ones.
            mcOptions += managementComponents.next();

            while (managementComponents.hasNext()){
                mcOptions += ", " + managementComponents.next();
            }
        }
        return mcOptions;
    }

    private void createQueryErrorDefinitionsResponse()
    {
        com.vmware.srm.xml.response.ErrorDefinitions errors = new com.vmware.srm.xml.response.ErrorDefinitions();
        WarningDefinitions warnings = new WarningDefinitions();

        // The global error and warning definitions come first, followed by each enabler's own;
        // duplicates between them are not removed.
        warnings.getWarningDefinition().addAll(WarningBuilder.build().getAllWarningDefinitions());
        errors.getErrorDefinition().addAll(ErrorDefinitions.build().values());

        for (Enabler enabler : m_enablers.values()) {
            errors.getErrorDefinition().addAll(enabler .queryErrorDefinitions());
            warnings.getWarningDefinition().addAll(enabler   .queryWarningDefinitions());
        }

        // The definitions element is attached only when at least one definition was collected; the
        // same holds for warnings below.
        if(errors.getErrorDefinition() != null && !errors.getErrorDefinition().isEmpty()){           
            m_response.setErrorDefinitions(errors);
        }

         if(warnings.getWarningDefinition() != null && !warnings.getWarningDefinition().isEmpty()){
              m_response.setWarningDefinitions(warnings);
         }
    }

    /**
     * syncronize is true for SYNC_ONCE and false for QUERY_SYNC_STATUS. The parameter type must
     * match it, or the cast in the builder constructor below throws ClassCastException.
     */
    private void createSyncResponse(boolean syncronize)
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException
    {
        Object parameters = m_parameters.getValue();
        
        // Other parameter types leave the response empty without opening a connection.
        if (parameters instanceof SyncOnceParameters  || parameters instanceof QuerySyncStatusParameters) {

            Enabler enabler = getEnabler();
            SyncStatusBuilder statusBuilder;
            try {
                StorageArray array = null;

                if (parameters instanceof SyncOnceParameters) {
                    SyncOnceParameters parameter = (SyncOnceParameters) parameters;
                    array = enabler.getArray(parameter.getArrayId());

                    // On an invalid peer id, isValidPeerArrayID has already set the response
                    // error, so the method returns without building any results.
                    if (!isValidPeerArrayID(array, parameter.getPeerArrayId()))
                        return;
                } else if (parameters instanceof QuerySyncStatusParameters) {
                    QuerySyncStatusParameters parameter = (QuerySyncStatusParameters) parameters;
                    array = enabler.getArray(parameter.getArrayId());

                    if (!isValidPeerArrayID(array, parameter.getPeerArrayId()))
                        return;
                }

                // A null array means the lookup found nothing without throwing. Any enabler error
                // is passed on, and the connection is closed before returning.
                if (array == null) {
                    if (enabler.hasError()) {
                        m_response.setError(enabler.getError());
                    }

                    enabler.closeConnection();
                    return;
                }
            }
            catch (ArrayDiscoveryException ex) {
                m_response.setError(ex.buildError());
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
                return;
            }

            // The response type tells the shared SyncStatusBuilder whether to start a
            // synchronisation or only report status.
            if (syncronize){
                SyncStatusBuilder.ResponseType responseType = SyncStatusBuilder.ResponseType.SYNC;
                statusBuilder = new SyncStatusBuilder(enabler, (SyncOnceParameters)parameters, responseType);
            }
            else{
                SyncStatusBuilder.ResponseType responseType = SyncStatusBuilder.ResponseType.QUERY;
                statusBuilder = new SyncStatusBuilder(enabler, (QuerySyncStatusParameters)parameters, responseType);
            }

            if (syncronize) {
                // Results are stored before the enabler's error is checked, and they are not
                // cleared when an error is present, so both may appear in the response.
                m_response.setSyncOnceResults(statusBuilder.build());
            }
           else {
                m_response.setQuerySyncStatusResults(statusBuilder.build());
            }

           if (enabler.hasError()) {
                m_response.setError(enabler.getError());
            }

            // setWarnings replaces any warnings already on the response with the enabler's current
            // set.
            if (enabler.hasWarnings()) {
                setWarnings(enabler, m_response);
            }

            enabler.closeConnection();
        }
    }
    
    private void createCheckFailoverResponse(FailoverAction failoverAction)
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException
    {
        Object value = m_parameters.getValue();

        // Other parameter types leave the response empty and open no connection.
        if (value instanceof CheckFailoverParameters) {
            CheckFailoverParameters parameters = (CheckFailoverParameters) value;
            Enabler enabler                 = getEnabler();
            CheckFailoverBuilder builder    = new CheckFailoverBuilder(enabler, parameters, failoverAction);

            // The action picks which of the two result fields receives the builder's output;
            // build() runs only in the branch taken, and any other action stores nothing.
            if (failoverAction.equals(FailoverAction.TEST_FAILOVER_START))
                m_response.setCheckTestFailoverStartResults(builder.build());
            else if (failoverAction.equals(FailoverAction.FAILOVER))
                m_response.setCheckFailoverResults(builder.build());

            // On an enabler error both result fields are cleared, so only the error is returned;
            // warnings are still copied below.
            if (enabler.hasError()) {
                m_response.setError(enabler.getError());
                m_response.setCheckTestFailoverStartResults(null);
                m_response.setCheckFailoverResults(null);
            }

            if (enabler.hasWarnings()) {
                setWarnings(enabler, m_response);
            }

            enabler.closeConnection();
        }
    }

    /**
     * Copies each warning Error into a fresh Warnings object and replaces whatever warnings the
     * response held. The parameter shadows the field of the same name, but every caller passes
     * that field.
     */
    private void setWarnings(Enabler enabler, Response m_response) {
        Warnings LocalWarnings = new Warnings();
        for (Error e : enabler.getWarnings().getWarning()) {
            LocalWarnings.getWarning().add(e);
        }
        m_response.setWarnings(LocalWarnings);
    }

    private void createConfigureReplicationResponse(ReconfigureReplicationAction action, SiteLocation siteLoc)
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException {
        // The connection is opened before the parameter type is checked, so a mismatched type
        // still reaches the error check and closeConnection at the end.
        Enabler enabler = getEnabler();

        DeviceStatusResults result;
        Object value = m_parameters.getValue();

        if (value instanceof ConfigureReplicationParameters) {

            ConfigureReplicationParameters parameters = (ConfigureReplicationParameters) value;
            try {
                StorageArray array = enabler.getArray(parameters.getArrayId());
                // An invalid peer id returns with the error that isValidPeerArrayID has already
                // set.
                if (!isValidPeerArrayID(array, parameters.getPeerArrayId()))
                    return;

            } catch (ArrayDiscoveryException ex) {
                m_response.setError(ex.buildError());
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));

                // The connection is closed on this early exit because the shared close at the end
                // is skipped.
                enabler.closeConnection();
                return;
            }

            ReconfigureReplicationBuilder builder =
                    new ReconfigureReplicationBuilder(enabler, parameters, siteLoc, action);
            result = builder.build();


            // Each action writes a different result field; the site location passed to the builder
            // is the one chosen in buildConnectionDependentResponse.
            switch (action) {
                case PREPARE_RESTORE:
                    this.m_response.setPrepareRestoreReplicationResults(result);
                    break;
                case RESTORE:
                    this.m_response.setRestoreReplicationResults(result);
                    break;
                case PREPARE_REVERSE:
                    this.m_response.setPrepareReverseReplicationResults(result);
                    break;
                case REVERSE:
                    this.m_response.setReverseReplicationResults(result);
                    break;
            }
        }
        // An enabler error clears all four result fields. Warnings are copied only when there is
        // no error, unlike the failover methods, which copy them in both cases.
        if (enabler.hasError()) {
            this.m_response.setError(enabler.getError());
            this.m_response.setPrepareRestoreReplicationResults(null);
            this.m_response.setRestoreReplicationResults(null);
            this.m_response.setPrepareReverseReplicationResults(null);
            this.m_response.setReverseReplicationResults(null);
        } else if (enabler.hasWarnings()) {
            setWarnings(enabler, this.m_response);
        }
        enabler.closeConnection();
    }

    void createPrepareFailoverResponse() throws UnableToLoadEnablerException, AuthenticationFailedException, AddressNotReachableException {
        Enabler enabler = getEnabler();
        SourceDeviceStatusResults result;
        Object value = m_parameters.getValue();

        if (value instanceof PrepareFailoverParameters) {
            PrepareFailoverParameters parameters = (PrepareFailoverParameters) value;
            try {
                // The returned array is not used; the call only checks that the array id can be
                // resolved, turning a failure into an error response.
                enabler.getArray(parameters.getArrayId());
            } catch (ArrayDiscoveryException ex) {
                this.m_response.setError(ex.buildError());
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));

                enabler.closeConnection();
                return;
            }

            // No peer array check is made here, unlike the sync and reconfigure paths.
            PrepareFailoverBuilder builder = new PrepareFailoverBuilder(enabler, parameters);
            result = builder.build();
            this.m_response.setPrepareFailoverResults(result);
        }
        // An error clears the prepare results, while warnings below are still reported.
        if (enabler.hasError()) {
            this.m_response.setError(enabler.getError());
            this.m_response.setPrepareFailoverResults(null);
        }

        if (enabler.hasWarnings())

        {
            this.setWarnings(enabler, this.m_response);
        }
        enabler.closeConnection();
    }


    void createFailoverResponse(FailoverAction failoverAction)
            throws UnableToLoadEnablerException, AddressNotReachableException, AuthenticationFailedException {
        Object value = m_parameters.getValue();
        Enabler enabler = getEnabler();
        
        // The parameter type decides the branch before the action does. TestFailoverStopParameters
        // always produce stop results, whatever action was passed.
        if (value instanceof TestFailoverStopParameters) {
            TestFailoverStopParameters parameters = (TestFailoverStopParameters) value;
            try{
                enabler.getArray(parameters.getArrayId());
            }
            catch(ArrayDiscoveryException ex){
                m_response.setError(ex.buildError());
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));

                enabler.closeConnection();
                return;
            }
            TestFailoverStopBuilder builder= new TestFailoverStopBuilder(enabler, parameters);
            TargetDeviceStatusResults targetDeviceStatusResults = builder.build();
            m_response.setTestFailoverStopResults(targetDeviceStatusResults);
        } else if (value instanceof FailoverParameters) {
            FailoverParameters parameters = (FailoverParameters) value;

            try{
                enabler.getArray(parameters.getArrayId());
            }
            catch(ArrayDiscoveryException ex){
                m_response.setError(ex.buildError());
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));

                enabler.closeConnection();
                return;
            }

            // With FailoverParameters the action chooses between a test start and a real failover.
            // Any other action, such as TEST_FAILOVER_STOP paired with these parameters, sets no
            // result.
            if (failoverAction.equals(FailoverAction.TEST_FAILOVER_START)) {
                TestFailoverBuilder builder = new TestFailoverBuilder(enabler, parameters);
                TestFailoverResults testFailoverResults = builder.build();
                m_response.setTestFailoverStartResults(testFailoverResults);
            } else if (failoverAction.equals(FailoverAction.FAILOVER)) {
                FailoverBuilder builder = new FailoverBuilder(enabler, parameters);
                FailoverResults failoverResults = builder.build();
                m_response.setFailoverResults(failoverResults);
            }
        }

        // All three result fields are cleared on an enabler error, so a response never carries
        // failover results together with that error.
        if (enabler.hasError()) {
            m_response.setError(enabler.getError());
            m_response.setTestFailoverStopResults(null);
            m_response.setTestFailoverStartResults(null);
            m_response.setFailoverResults(null);
        }

        if (enabler.hasWarnings()) {
            setWarnings(enabler, m_response);
        }
    }
    private boolean connectionsExist()
    {    
        // The checks run in this order so each getter is called only after the one before it
        // returned non-null; a null list, a null inner list and an empty list all count as no
        // connections.
        if (m_command.getConnections() == null) {
           return false;
        }
        if (m_command.getConnections().getConnection() == null) {
           return false;
        }
        if (m_command.getConnections().getConnection().isEmpty()) {
           return false;
        }
       
        return true;
    }
    
    private boolean verifyConnectionsExist() {
		// Sets the connections-not-found error on the response and logs its description and fix
		// hint, then returns the check's result a second time for the caller.
		if (connectionsExist() == false) {
			Error error = ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.connections.not_found"));
			logger.error(String.format("%s:%s", error.getDescription(), error.getFixHint()));
			m_response.setError(error);
		}
		return connectionsExist();
	}

}
