/*
 * Models a storage entity whose fields are all pulled once from an IStorageEntity.IBuilder; after
 * construction only the replication settings, the sync id and the lazily created snapshot list can
 * change. Equality rests on one identifier, tried in the order id, identity, key, and each is used
 * only when both sides have a non-empty value. The has* checks treat a null or empty string as
 * absent, an empty snapshot list or settings map as absent, and a null state, protocol or site
 * location as absent.
 */
package com.emc.sra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Defines a storage entity which may be a group, array, pool, LUN, etc. 
 */
public class StorageEntityImpl implements IStorageEntity {
    
    private String                   id;
    private String                   identity;
    private String                   key;
    private String                   name;
    private DeviceState              state;
    private SiteLocation             siteLocation;
    private List<Snapshot>           snapshots;
    private Map<QName, String>       replicationSettings;
    private String                   syncId;
    private boolean                  isTestFailedOver;
    private boolean                  isFailedOver;
    private Protocol                 protocol;
    
    /**
     * Constructs a storage entity.
     */
    protected StorageEntityImpl(IStorageEntity.IBuilder builder) {
        // Every builder method is called exactly once, and whatever it returns, null included, is
        // stored unchecked.
        this.id = builder.buildId();
        this.identity = builder.buildIdentity();
        this.key = builder.buildKey();
        this.name = builder.buildName();
        this.replicationSettings = builder.buildReplicationSettings();
        this.siteLocation = builder.buildSiteLocation();
        this.snapshots = builder.buildSnapshots();
        this.state = builder.buildState();
        this.syncId = builder.buildSyncId();
        this.isFailedOver = builder.buildFailedOverFlag();
        this.isTestFailedOver = builder.buildTestFailedOverFlag();
        this.protocol = builder.buildStorageProtocol();
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null or any other type fails the instanceof test and falls through to false.
        if (obj instanceof StorageEntityImpl) {
            StorageEntityImpl e = (StorageEntityImpl)obj;
            
            // The first identifier both sides share decides the result. Ids "A" and "B" give false
            // even if the keys match; if only one side has an id, the identities are compared
            // instead.
            if (e.hasId() && this.hasId()) {
                if (e.getId().equals(this.getId())) {
                    return true;
                }
            } else if (e.hasIdentity() && this.hasIdentity()) {
                if (e.getIdentity().equals(this.getIdentity())) {
                    return true;
                }
            } else if (e.hasKey() && this.hasKey()) {
                if (e.getKey().equals(this.getKey())) {
                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    public int hashCode() {
        // Only the identifiers that equals compares are mixed in, so the name, sync id and
        // failover flags do not split equal entities in hash sets and maps.
        int hash = 3;
        
        hash = 17 * hash + (this.id          != null ? this.id.hashCode() : 0);
        hash = 17 * hash + (this.identity    != null ? this.identity.hashCode() : 0);
        hash = 17 * hash + (this.key         != null ? this.key.hashCode() : 0);
        
        return hash;
    }
    
    @Override
    public String getId() {
        return id;
    }
    
    @Override
    public boolean hasId() {
        return id != null && !id.isEmpty();
    }
    
    @Override
    public String getIdentity() {
        return identity;
    }
    
    @Override
    public boolean hasIdentity() {
        return isValid(identity);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean hasKey() {
        return isValid(key);
    }
    
    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasName() {
        return isValid(name);
    }
    
    @Override
    public DeviceState getState() {
        return state;
    }

    @Override
    public boolean hasState() {
        return this.state != null;
    }
    
    @Override
    public Protocol getStorageProtocol() {
        return protocol;
    }
    
    @Override
    public boolean hasStorageProtocol() {
        return protocol != null;
    }

    @Override
    public SiteLocation getSiteLocation() {
        return siteLocation;
    }

    @Override
    public boolean hasSiteLocation() {
        return siteLocation != null;
    }
    
    @Override
    public List<Snapshot> getSnapshots() {
        // The list is created on first access and stored, so snapshots added to the returned list
        // persist on the entity.
        if (snapshots == null) {
            snapshots = new ArrayList<Snapshot>();
        }
        
        return snapshots;
    }
    
    @Override
    public boolean hasSnapshots() {
        // Unlike getSnapshots, this check never creates the list, so it stays false until a
        // snapshot has actually been added.
        return snapshots != null && !snapshots.isEmpty();
    }

    @Override
    public Map<QName, String> getReplicationSettings() {
        return replicationSettings;
    }

    @Override
    public void setReplicationSettings(Map<QName, String> settings) {
        // The map is kept by reference; passing null or an empty map makes hasReplicationSettings
        // return false.
        replicationSettings = settings;
    }
    
    @Override
    public boolean hasReplicationSettings() {
        return replicationSettings != null && !replicationSettings.isEmpty();
    }
    
    @Override
    public String getSyncId() {
        return syncId;
    }
    
    @Override
    public boolean hasSyncId() {
        return isValid(syncId);
    }
    
    @Override
    public void setSyncId(String id) {
        this.syncId = id;
    }

    @Override
    public boolean isTestFailedOver() {
        return this.isTestFailedOver;
    }
    
    @Override
    public boolean isFailedOver() {
        return this.isFailedOver;
    }
    
    /**
     * Shared by the has* checks for identity, key, name and sync id: both null and "" count as
     * missing.
     */
    private boolean isValid(String s) {
        return (s != null && !s.isEmpty());
    }
}
