/*
 * Aggregates the capabilities of a collection of enablers into the array models, replication
 * software, features and commands of a queryCapabilities response. The constructor creates empty
 * containers, build() walks the enablers in iteration order and merges each one's data into them,
 * and the four accessors return those same containers, so callers read the results after build()
 * has run. Merging only adds: lists are de-duplicated, feature flags are set and never cleared,
 * and for each command name the first enabler to supply it wins. mergeFeatures is a separate
 * static union of two Features objects that does not touch builder state.
 */
package com.emc.sra.response;

import com.emc.sra.enabler.Enabler;
import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.ArrayModels;
import com.vmware.srm.xml.response.Command;
import com.vmware.srm.xml.response.CommandName;
import com.vmware.srm.xml.response.Commands;
import com.vmware.srm.xml.response.DeviceIdentification;
import com.vmware.srm.xml.response.EmptyElement;
import com.vmware.srm.xml.response.ExecutionLocation;
import com.vmware.srm.xml.response.Features;
import com.vmware.srm.xml.response.LocaleElement;
import com.vmware.srm.xml.response.Locales;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.Protocol;
import com.vmware.srm.xml.response.ReplicationSoftware;
import com.vmware.srm.xml.response.ReplicationSoftwares;

import java.util.Collection;
import java.util.HashMap;

/**
 * Builds queryCapabilities response.
 * 
 * 
 */
public class QueryCapabilitiesBuilder {

    /**
     * Source of every value build() aggregates; it is iterated once per build() call, in the
     * collection's own order, which decides which enabler's command wins a name clash.
     */
    private Collection<Enabler> m_enablers;

    private ArrayModels m_arrayModels;

    private Commands m_supportedCommands;

    private Features m_features;

    private ReplicationSoftwares m_replicationSoftwares;

    public QueryCapabilitiesBuilder(Collection<Enabler> enablers) {
        // Save enablers to local state.
        m_enablers = enablers;

        // Instantiate response components.
        m_arrayModels = new ArrayModels();
        m_features = new Features();
        // The protocol container is created up front so that build() can add to
        // getProtocols().getProtocol() without a null check.
        m_features.setProtocols(new Features.Protocols());
        m_replicationSoftwares = new ReplicationSoftwares();
        m_supportedCommands = new Commands();
    }

    /**
     * @return response object's reference to Features. Ensures builder updates
     *         the reference.
     */
    public Features features() {
        return m_features;
    }

    /**
     * @return response object's reference to arrays. Ensures builder updates
     *         the reference.
     */
    public ArrayModels arrayModels() {
        return m_arrayModels;
    }

    /**
     * @return response object's reference to commands. Ensures builder updates
     *         the reference.
     */
    public Commands supportedCommands() {
        return m_supportedCommands;
    }

    /**
     * @return response object's reference to replication software. Ensures
     *         builder updates the reference.
     */
    public ReplicationSoftwares supportedReplicationSoftware() {
        return m_replicationSoftwares;
    }

    /**
     * Aggregates response object from associated enabler/s.
     */
    public void build() {
        // Maps each array model name added so far to the object in the response list, so a later
        // "(File)" or "(Block)" variant can find and remove its counterpart.
        HashMap<String, ArrayModel> modelHash = new HashMap<>();
        // Get supported arrays and commands
        for (Enabler enabler : m_enablers) {
            // The vendor string is the fixed AdapterVendor entry from QueryStringsBuilder, so
            // every model carries the same id and value that queryStrings also publishes.
            Localizable vendor = QueryStringsBuilder
                    .localizedString(QueryStringsBuilder.adapterVendor());
            for (ArrayModel supportedArray : enabler.getSupportedArrayModels()) {
                String model = supportedArray.getName();
                ArrayModel arrayModel = new ArrayModel();
                arrayModel.setName(model);
                arrayModel.setVendor(vendor);
                // Suffixes that mark the two halves of one array model; when both halves are
                // reported, they collapse into a single entry without the suffix.
                String file = " (File)";
                String block = " (Block)";
                // True when this model's other half was already added. For example, with "M
                // (Block)" in modelHash, "M (File)" matches because replacing " (File)" with "
                // (Block)" gives a known key.
                if ((model.endsWith(file) && modelHash.containsKey(model
                        .replace(file, block)))
                        || (model.endsWith(block) && modelHash.containsKey(model
                                .replace(block, file)))) {
                    // Only the replacement that yields the counterpart's name finds an object. The
                    // other replacement leaves the name unchanged or unknown, so get returns null
                    // and that remove call finds no match.
                    m_arrayModels.getArrayModel().remove(
                            modelHash.get(model.replace(file, block)));
                    m_arrayModels.getArrayModel().remove(
                            modelHash.get(model.replace(block, file)));
                    // Strips both suffixes, so "M (File)" becomes "M"; the combined entry then
                    // goes through the same containment check as any other model.
                    arrayModel.setName(model.replace(file, "")
                            .replace(block, ""));
                }
                // Relies on ArrayModel equality through the list's contains, so a model reported
                // by several enablers is listed once. The hash key is the final name, such as "M"
                // after a merge.
                if (!m_arrayModels.getArrayModel().contains(arrayModel)) {
                    modelHash.put(arrayModel.getName(), arrayModel);
                    m_arrayModels.getArrayModel().add(arrayModel);
                }
            }

            // Add replication software appropriate to this enabler.
            for (ReplicationSoftware replicationSoftware : enabler
                    .getReplicationSoftwares()) {
                // Same de-duplication for replication software, based on the list's contains; the
                // first occurrence keeps its position.
                if (!m_replicationSoftwares.getReplicationSoftware().contains(
                        replicationSoftware)) {
                    m_replicationSoftwares.getReplicationSoftware().add(
                            replicationSoftware);
                }
            }

            // Determine the image consistency response values
            setVmImageConsitencyResponse(enabler
                    .virtualMachineImageConsistencySupported());

            // Determine response feature values.
            // If this enabler's array supports dynamic restriction key, add
            // object to response.
            if (enabler.dynamicAccessRestrictionSupported()) {
                // Add dynamic restriction key to object.
                m_features
                        .setDynamicAccessRestriction(new EmptyElement());
            }
            // Like the other flags here, this one is set when any enabler reports support and is
            // never reset by a later enabler that lacks it.
            if (enabler.multiArrayDiscoverySupported()) {
                m_features
                        .setMultiArrayDiscovery(new EmptyElement());
            }
            if (enabler.consistencyGroupsSupported()) {
                m_features
                        .setConsistencyGroups(new EmptyElement());
            }
            for (Protocol protocol : enabler.getSupportedProtocols()) {
                // Protocols accumulate across enablers without duplicates, in first-seen order.
                if (!m_features.getProtocols().getProtocol().contains(protocol)) {
                    m_features.getProtocols().getProtocol().add(protocol);
                }
            }

            // Scans the whole accumulated list, not only this enabler's protocols, and sets WWN
            // identification as soon as any protocol other than NFS is present; with only NFS, or
            // no protocols, device identification stays unset.
            for (Protocol protocol : m_features.getProtocols().getProtocol()) {
                if (!protocol.equals(Protocol.NFS)) {
                    m_features
                            .setDeviceIdentification(DeviceIdentification.WWN);
                }
            }

            for (Command command : enabler.getSupportedCommands()) {
                // queryStrings is advertised with the single locale "en", the only locale
                // QueryStringsBuilder.isLocaleSupported accepts.
                if (command.getName().equals(CommandName.QUERY_STRINGS)) {
                    LocaleElement locale = new LocaleElement();
                    locale.setId("en");
                    Locales locales = new Locales();
                    locales.getLocale().add(locale);
                    command.setLocales(locales);
                } else if (command.getName().equals(
                        CommandName.PREPARE_RESTORE_REPLICATION)
                        || command.getName().equals(
                                CommandName.PREPARE_REVERSE_REPLICATION)) {
                    // An execution location the enabler already set is kept; only an unset one
                    // defaults to TARGET for the prepare commands.
                    if (command.getExecutionLocation() == null) {
                        command.setExecutionLocation(ExecutionLocation.TARGET);
                    }
                } else if (command.getName().equals(
                        CommandName.RESTORE_REPLICATION)
                        || command.getName().equals(
                                CommandName.REVERSE_REPLICATION)) {
                    // The restore and reverse commands themselves default to SOURCE when the
                    // enabler left the location unset.
                    if (command.getExecutionLocation() == null) {
                        command.setExecutionLocation(ExecutionLocation.SOURCE);
                    }
                }
                // These defaults are applied to the enabler's Command object before
                // de-duplication, so they are set even when addCommand drops the command.
                addCommand(command);
            }
        }
    }

    /**
     * Adds the command only if no command with the same name is already listed, so the first
     * enabler's definition of a name is kept and later ones are ignored.
     */
    private void addCommand(Command command) {
        boolean addCommand = true;
        for (Command c : m_supportedCommands.getCommand()) {
            if (c.getName().equals(command.getName())) {
                addCommand = false;
            }
        }

        if (addCommand) {
            m_supportedCommands.getCommand().add(command);
        }
    }

    /**
     * Merges two capabilities response objects.
     * 
     * @param firstSet
     *            first set of capabilities to merge
     * @param secondSet
     *            second set of capabilities to merge
     * @return new capabilities object with results of merge.
     */
    public static Features mergeFeatures(Features firstSet, Features secondSet) {
        // With no first set the second is returned as is, not copied, so the result may be null if
        // both inputs are.
        if (firstSet == null) {
            return secondSet;
        }

        Features features = new Features();

        // The result starts from the first set's protocol container, and the loop then appends
        // only those protocols from the second set that are not yet in it, so the first set's
        // order comes first.
        features.setProtocols(firstSet.getProtocols());
        for (Protocol protocol : secondSet.getProtocols().getProtocol()) {
            if (!features.getProtocols().getProtocol().contains(protocol)) {
                features.getProtocols().getProtocol().add(protocol);
            }
        }

        // Flag features are set if either set has them.
        if ((firstSet.getMultiArrayDiscovery() != null)
                || (secondSet.getMultiArrayDiscovery() != null)) {
            features.setMultiArrayDiscovery(new EmptyElement());
        }
        if ((firstSet.getConsistencyGroups() != null)
                || (secondSet.getConsistencyGroups() != null)) {
            features.setConsistencyGroups(new EmptyElement());
        }

        // Valued features prefer the first set.
        if (firstSet.getDeviceIdentification() != null) {
            features.setDeviceIdentification(firstSet.getDeviceIdentification());
        } else if (secondSet.getDeviceIdentification() != null) {
            features.setDeviceIdentification(secondSet.getDeviceIdentification());
        }

        // Dynamic access restriction follows the same rule as the other flags: it is present in
        // the result when present in either input.
        if ((firstSet.getDynamicAccessRestriction() != null)
                || (secondSet.getDynamicAccessRestriction() != null)) {
            features.setDynamicAccessRestriction(new EmptyElement());
        }

        // For image consistency, the first set's object, including its snapshot name pattern, is
        // taken over the second set's.
        if (firstSet.getVmImageConsistency() != null) {
            features.setVmImageConsistency(firstSet.getVmImageConsistency());
        } else if (secondSet.getVmImageConsistency() != null) {
            features.setVmImageConsistency(secondSet.getVmImageConsistency());
        }

        return features;
    }

    /**
     * Sets the feature values related to vmImageConsistency response.
     * 
     */
    private void setVmImageConsitencyResponse(boolean supported) {

        // A false value leaves any setting from an earlier enabler in place, so support from one
        // enabler is enough for the response.
        if (supported) {

            Features.VmImageConsistency vmImageConsistency = new Features.VmImageConsistency();
            vmImageConsistency.setSnapshotNamePattern("EMCSRA_Snap");
            m_features
                    .setVmImageConsistency(vmImageConsistency);
        }
    }
}
