/*
 * Keeps network interfaces in memory in one lazily created shared instance, stored by ID, with a
 * second map from IPv4 address to ID. cacheVnxeInterface writes both maps together, so an IP
 * lookup resolves first to the ID and then to the interface, and contains accepts either form.
 */
package com.emc.vnxe.platform.iface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HashMapVnxeInterfaceRepository implements VnxeInterfaceRepository {

    private HashMap<String,VnxeInterface> interfaceById;
    private HashMap<String,String> interfaceIdByIp;
    private static HashMapVnxeInterfaceRepository instance = null;
    
    public static synchronized HashMapVnxeInterfaceRepository getInstance() {
        if (HashMapVnxeInterfaceRepository.instance == null) {
                HashMapVnxeInterfaceRepository.instance = new HashMapVnxeInterfaceRepository();
        }
        return HashMapVnxeInterfaceRepository.instance;
    }
    
    private HashMapVnxeInterfaceRepository() {
        this.interfaceById = new HashMap<String,VnxeInterface>();
        this.interfaceIdByIp = new HashMap<String,String>();
    }

    @Override
    public boolean contains(final String identifier) {
        String key = identifier;
        if (interfaceIdByIp.containsKey(key)){
            key = interfaceIdByIp.get(key);
        }
        return interfaceById.containsKey(key);        
    }

    @Override
    public void cacheVnxeInterface(VnxeInterface iface) {
        if(iface !=null && !iface.id().isEmpty() && !iface.ip().isEmpty()){
            interfaceById.put(iface.id(), iface);
            interfaceIdByIp.put(iface.ip(), iface.id());
        }
    }

    @Override
    public VnxeInterface getInterfaceById(String id) {
        return interfaceById.get(id);
    }

    @Override
    public VnxeInterface getFileSystemByIp(String ipAddress) {
        return interfaceById.get(interfaceIdByIp.get(ipAddress));
    }

    @Override
    public List<VnxeInterface> getVnxeInterfaces() {
        // Copies the values, so the caller can change the list without affecting the repository.
        ArrayList<VnxeInterface> vnxeInterfaces = new ArrayList<VnxeInterface>();
        vnxeInterfaces.addAll(interfaceById.values());
        return vnxeInterfaces;
    }

    @Override
    public boolean isEmpty() {
        return interfaceById.isEmpty();
    }
}
