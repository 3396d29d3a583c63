/*
 * Declares operations to fill an interconnect store from the array, add one interconnect by id,
 * find one by interface ids, and list all.
 */
package com.emc.vnxe.platform.replication;

import java.util.List;

public interface InterconnectService {

    void loadInterconnectRepository();

    void addInterconnectToRepository(String interconnectId);

    Interconnect findInterconnectByInterfaceIds(String sourceInterfaceId,
            String destinationInterfaceId);

    List<Interconnect> getInterconnects();

}
