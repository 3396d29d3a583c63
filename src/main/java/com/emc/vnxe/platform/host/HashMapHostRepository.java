/*
 * Keeps hosts in memory in one lazily created shared instance. Hosts are stored by ID, and each
 * host's address list, extended with the UIDs of initiators that name the host, maps back to that
 * ID. cacheHost fills both maps; address lookup scans the second map and then resolves the ID
 * through the first.
 */
package com.emc.vnxe.platform.host;

import com.emc.vnxe.platform.initiator.Initiator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HashMapHostRepository implements HostRepository {

    private final Map<String, Host> hostById;
    /**
     * Keys are whole address lists, so a lookup by one address has to scan the entries instead of
     * hashing.
     */
    private final Map<List<String>, String> hostIdByAddress;
    private static HashMapHostRepository instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized HashMapHostRepository getInstance() {
        if (HashMapHostRepository.instance == null) {
            HashMapHostRepository.instance = new HashMapHostRepository();
        }
        return HashMapHostRepository.instance;
    }

    private HashMapHostRepository() {
        this.hostById = new HashMap<>();
        this.hostIdByAddress = new HashMap<>();
    }

    @Override
    public boolean contains(final String identifier) {
        return hostById.containsKey(identifier) || hostIdByAddress.containsKey(identifier);
    }

    @Override
    public void cacheHost(Host host, List<Initiator> initiators) {
        if (host.getHostId() != null && !host.getHostId().isEmpty()) {
            hostById.put(host.getHostId(), host);
            List<String> addresses = host.getAddresses();
            if (!initiators.isEmpty()) {
                for (Initiator initiator : initiators) {
                    if (initiator.getHost().equals(host.getHostId())) {
                        addresses.add(initiator.getUid());
                    }
                }
            }
            if (!addresses.isEmpty()) {
                hostIdByAddress.put(addresses, host.getHostId());
            }
        }
    }

    @Override
    public Host getHostById(final String hostId) {
        return hostById.get(hostId);
    }

    @Override
    public Host getHostByAddress(final String address) {
        String[] addresses = address.split(",");
        for (String part : addresses) {
            for (Map.Entry<List<String>, String> e : hostIdByAddress.entrySet()) {
                if (e.getKey().contains(part)) {
                    return hostById.get(e.getValue());
                }
            }
        }
        return null;
    }

    @Override
    public List<Host> getHosts() {
        List<Host> hosts = new ArrayList<>();
        for (Host host : hostById.values()) {
            hosts.add(host);
        }
        return hosts;
    }

    @Override
    public boolean isEmpty() {
        return hostById.isEmpty();
    }

}
