/*
 * Fills an InterconnectRepository from the array by running show commands over the given
 * connection and parsing their output into Interconnect objects. loadInterconnectRepository does a
 * bulk load only when the repository is empty, and findInterconnectByInterfaceIds triggers that
 * load before searching. addInterconnectToRepository fetches a single interconnect by id unless
 * one with that id is already cached.
 */
package com.emc.vnxe.platform.replication;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.cli.ProtRepIcShowCommand;
import com.emc.vnxe.platform.cli.RemoteHostShowCommand;

import java.util.List;
import java.util.Map;

public class InterconnectServiceImpl implements InterconnectService {

    private IArrayConnection connection;
    private InterconnectRepository interconnectRepository;

    public InterconnectServiceImpl(IArrayConnection c, InterconnectRepository repository) {
        this.connection = c;
        this.interconnectRepository = repository;
    }

    public void loadInterconnectRepository() {
        // Any cached entry, including one added by addInterconnectToRepository, makes the bulk
        // load skip entirely.
        if (!this.interconnectRepository.isEmpty()) {
            return;
        }

        List<CommandOutput> outputCollection = ProtRepIcShowCommand.run(this.connection);
        for (CommandOutput output : outputCollection) {
            Map<ProtRepIcShowCommand, String> parse = ProtRepIcShowCommand.parse(output);
            // An output that parses to no fields is skipped, so no Interconnect is built here from
            // an empty map.
            if (!parse.isEmpty()) {
                interconnectRepository.cacheInterconnect(new Interconnect(parse));
            }
        }
    }
    
    public void addInterconnectToRepository(String interconnectId) {
        if (this.interconnectRepository.contains(interconnectId)) {
            return;
        }

        CommandOutput output = RemoteHostShowCommand.run(this.connection, interconnectId);
        // The parsed map is cached with no emptiness check; ListInterconnectRepository drops an
        // interconnect whose id is null or empty.
        Map<ProtRepIcShowCommand, String> result = ProtRepIcShowCommand.parse(output);

        Interconnect ic = new Interconnect(result);
        this.interconnectRepository.cacheInterconnect(ic);
    }

    public Interconnect findInterconnectByInterfaceIds(String sourceInterfaceId, String destinationInterfaceId) {
        // If the repository is still empty after loading, getInterconnectByIds finds nothing and
        // the method returns null.
        if (this.interconnectRepository.getInterconnects().isEmpty()) {
            this.loadInterconnectRepository();
        }

        return this.interconnectRepository.getInterconnectByIds(sourceInterfaceId, destinationInterfaceId);
    }

    public List<Interconnect> getInterconnects() {
        return this.interconnectRepository.getInterconnects();
    }

}
