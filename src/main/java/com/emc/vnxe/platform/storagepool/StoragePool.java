/*
 * Wraps one parsed set of pool attributes keyed by StorConfigPoolShowCommand and exposes id, name
 * and remaining space as raw strings; toString joins every stored attribute.
 */
package com.emc.vnxe.platform.storagepool;

import com.emc.vnxe.platform.cli.StorConfigPoolShowCommand;

import java.util.EnumMap;

public final class StoragePool {
    /**
     * Held as given, not copied, so later changes made by the caller show through.
     */
    private EnumMap<StorConfigPoolShowCommand, String> storagePool;

    public StoragePool(EnumMap<StorConfigPoolShowCommand, String> storagePool) {
        this.storagePool = storagePool;
    }

    private String get(StorConfigPoolShowCommand attribute) {
        // Returns null for any attribute the parse did not supply.
        return storagePool.get(attribute);
    }

    public String id() {
        return get(StorConfigPoolShowCommand.ID);
    }

    public String remainingSpace() {
        return get(StorConfigPoolShowCommand.REMAINING_SPACE);
    }

    public String name() {
        return get(StorConfigPoolShowCommand.NAME);
    }

    @Override
    public String toString() {
        String spString = "";
        // EnumMap iterates in enum declaration order, so two attributes give "A=x|B=y|", ending
        // with a separator.
        for (StorConfigPoolShowCommand attribute : storagePool.keySet()) {
            spString += attribute + "=" + get(attribute) + "|";
        }
        return spString;
    }
}
