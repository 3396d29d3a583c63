/*
 * Wraps one parsed interconnect record, a map from show-command fields to values, and exposes its
 * id, storage processors, remote system and interface lists. The source and destination interface
 * lists are extracted once, in the constructor. getInterfacePairs forms every
 * source-to-destination combination, and mergeIfPossible uses another interconnect's pairs to
 * extend this one's destination list. The getters return the live internal lists.
 */
package com.emc.vnxe.platform.replication;

import com.emc.vnxe.platform.cli.ProtRepIcShowCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Interconnect {

    /**
     * Raw field map; id, processors and remote system are read from it on each call.
     */
    private Map<ProtRepIcShowCommand, String> interconnect;

    private List<String> sourceInterfaces;
    private List<String> destinationInterfaces;

    public Interconnect(Map<ProtRepIcShowCommand, String> interconnect) {
        this.interconnect = interconnect;

        // mergeIfPossible later adds to destinationInterfaces, so the list returned by values must
        // accept add.
        this.sourceInterfaces = ProtRepIcShowCommand.SOURCE_INTERFACES.values(this.interconnect);
        this.destinationInterfaces = ProtRepIcShowCommand.DESTINATION_INTERFACES.values(this.interconnect);
    }

    /**
     * Adds at most one destination per call: the first pair whose source is known here and whose
     * destination is new. Example: this has sources [a] and destinations [x]; the other yields
     * a->x and a->y; a->x is skipped and y is added, returning true.
     */
    public boolean mergeIfPossible(Interconnect interconnect) {
        for (InterfacePair iface : interconnect.getInterfacePairs()) {
            if (this.sourceInterfaces.contains(iface.firstInterface()) && !this.destinationInterfaces.contains(iface.secondInterface())) {
                this.destinationInterfaces.add(iface.secondInterface());
                return true;
            }
        }

        return false;
    }

    public String getId() {
        return this.interconnect.get(ProtRepIcShowCommand.ID);
    }

    public String getSourceStorageProcessor() {
        return this.interconnect.get(ProtRepIcShowCommand.SOURCE);
    }

    public String getDestinationStorageProcessor() {
        return this.interconnect.get(ProtRepIcShowCommand.DESTINATION);
    }

    public String getRemoteSystem() {
        return this.interconnect.get(ProtRepIcShowCommand.REMOTE_SYSTEM);
    }

    public List<String> getSourceInterfaces() {
        return this.sourceInterfaces;
    }

    public List<String> getDestinationInterfaces() {
        return this.destinationInterfaces;
    }

    /**
     * Cross product in source-major order: 2 sources and 3 destinations give 6 pairs, and an empty
     * side gives an empty list.
     */
    public List<InterfacePair> getInterfacePairs() {
        List<InterfacePair> pairs = new ArrayList<InterfacePair>();

        for (String iface1 : this.getSourceInterfaces()) {
            for (String iface2 : this.getDestinationInterfaces()) {
                InterfacePair pair = new InterfacePair();
                pair.firstInterface(iface1);
                pair.secondInterface(iface2);
                pairs.add(pair);
            }
        }

        return pairs;
    }

}
