/*
 * Fills the host and initiator repositories from the array's REST API through one connection and
 * answers host lookups from them. Initiators are loaded before hosts so that each cached host can
 * be keyed by its initiators' UIDs. Each load runs only when its repository is empty, so repeated
 * calls reuse the cache. Address lookup tries the host repository first, then falls back to
 * matching an initiator by WWN and following its host ID.
 */
package com.emc.vnxe.platform.host;

import com.emc.pie.adapters.kh.host.initiator.HostInitiator;
import com.emc.sra.platform.IArrayConnection;
import com.emc.vnxe.platform.initiator.Initiator;
import com.emc.vnxe.platform.initiator.InitiatorRepository;
import com.emc.vnxe.platform.restapi.HostInitiatorRestapi;
import com.emc.vnxe.platform.restapi.HostRestapi;

import java.util.EnumMap;

public class HostServiceImpl implements HostService {

    private final IArrayConnection connection;
    private final HostRepository hostRepository;
    private final InitiatorRepository initiatorRepository;

    public HostServiceImpl(IArrayConnection c, final HostRepository repository, final InitiatorRepository initiatorRepository) {
        this.connection = c;
        this.hostRepository = repository;
        this.initiatorRepository = initiatorRepository;
    }

    @Override
    public void loadHostRepository() {
        // Must come before the host load, since cacheHost reads the initiators to extend each
        // host's addresses.
        if (initiatorRepository.isEmpty()) {
            updateInitiatorRepository();
        }
        if (hostRepository.isEmpty()) {
            Iterable<com.emc.pie.adapters.kh.host.Host> outputCollection = HostRestapi.run(connection);
            for (com.emc.pie.adapters.kh.host.Host output : outputCollection) {
                EnumMap<HostRestapi, String> parse = HostRestapi.parse(output);
                // Records that parse to an empty map are skipped.
                if (!parse.isEmpty()) {
                    hostRepository.cacheHost(new Host(parse), initiatorRepository.getInitiators());
                }
            }
        }
    }

    @Override
    public void addHostToRepository(String hostId) {
        // An already cached ID returns without a REST call.
        if (hostRepository.contains(hostId)) {
            return;
        }
        com.emc.pie.adapters.kh.host.Host output = HostRestapi.run(connection, hostId);
        // parse results
        EnumMap<HostRestapi, String> result = HostRestapi.parse(output);
        // cache host
        Host host = new Host(result);
        hostRepository.cacheHost(host, initiatorRepository.getInitiators());
        // update initiators for newly added hosts
        updateInitiatorRepository();
    }
    
    @Override
    public Host findHostByAddress(final String address) {
        // Loads when either repository is empty; loadHostRepository itself skips a repository that
        // already holds data.
        if ((null == hostRepository || hostRepository.getHosts().isEmpty())
                || (null == initiatorRepository || initiatorRepository.getInitiators().isEmpty())) {
            loadHostRepository();
        }
        Host host = null;
        if (null != hostRepository && !hostRepository.isEmpty()) {
            host = hostRepository.getHostByAddress(address);
        }
        // Fallback: the address is treated as a WWN, matched in the initiator repository, and the
        // initiator's host ID is then resolved; the result stays null if either step finds
        // nothing.
        if (null == host && null != initiatorRepository && !initiatorRepository.isEmpty()) {
            Initiator initiator = initiatorRepository.getInitiatorByWwn(address);
            if (null != initiator) {
                host = hostRepository.getHostById(initiator.getHost());
            }
        }
        return host;
    }

    private void updateInitiatorRepository() {
        Iterable<HostInitiator> outputCollection = HostInitiatorRestapi.run(connection);
        for (HostInitiator output : outputCollection) {
            EnumMap<HostInitiatorRestapi, String> parse = HostInitiatorRestapi.parse(output);
            if (!parse.isEmpty()) {
                initiatorRepository.cacheInitiator(new Initiator(parse));
            }
        }
    }
}
