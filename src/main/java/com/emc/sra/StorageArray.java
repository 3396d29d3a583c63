/*
 * Describes one storage array: its id, the ids of its peer arrays, and its host name, model,
 * display name and software name and version. All are stored in final fields by the single
 * constructor, and each has one accessor that returns the stored value as given.
 */
package com.emc.sra;

import java.util.List;

public class StorageArray {
    private final String       m_id;
    private final List<String> m_peerIds;
    private final String       m_hostname;
    private final String       m_model;
    private final String       m_name;
    private final String       m_softwareName;
    private final String       m_softwareVersion;
    
    public StorageArray(String arrayId, List<String> peerArrayIds, String hostname, String model, String name, String softwareName, String softwareVersion) {
        m_id = arrayId;
        // The peer list is stored by reference, so any later change the caller makes to that list
        // shows up through peerArrays().
        m_peerIds = peerArrayIds;
        m_hostname = hostname;
        m_model = model;
        m_name = name;
        m_softwareName = softwareName;
        m_softwareVersion = softwareVersion;
    }
    
    public String id() {
        return m_id;
    }
    
    public List<String> peerArrays() {
        return m_peerIds;
    }
    
    public String hostname() {
        return m_hostname;
    }
    
    public String model() {
        return m_model;
    }
    
    public String name() {
        return m_name;
    }
    
    public String softwareName() {
        return m_softwareName;
    }
    
    public String softwareVersion() {
        return m_softwareVersion;
    }
}
