/*
 * Fills the given repository by running the pool-show command over the array connection and
 * caching one StoragePool per parsed output. The repository acts as a cache: a load only happens
 * while it is empty.
 */
package com.emc.vnxe.platform.storagepool;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.cli.StorConfigPoolShowCommand;

import java.util.EnumMap;
import java.util.List;

public class StoragePoolServiceImpl implements StoragePoolService {

    private IArrayConnection connection;
    private  StoragePoolRepository repository;

    public StoragePoolServiceImpl(IArrayConnection connection, StoragePoolRepository repository) {
        this.connection = connection;
        this.repository = repository;
    }

    @Override
    public void loadStoragePoolRepository() {
        // Any cached pool marks the repository as loaded, so later calls issue no command and
        // nothing is refreshed.
        if (!this.repository.isEmpty()) {
            // we already have it
            return;
        }

        List<CommandOutput> outputCollection = StorConfigPoolShowCommand.run(this.connection);

        for (CommandOutput output : outputCollection) {
            EnumMap<StorConfigPoolShowCommand, String> parse = StorConfigPoolShowCommand.parse(output);

            // Outputs that parse to null or to no attributes are skipped; the hash map repository
            // also drops pools with an empty id.
            if (parse != null && !parse.isEmpty()) {
                repository.cacheStoragePool(new StoragePool(parse));
            }
        }
    }
}
