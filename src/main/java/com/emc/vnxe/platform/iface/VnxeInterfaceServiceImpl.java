/*
 * Fills the interface repository from the array by running the interface show command over a
 * connection and parsing each output into a VnxeInterface. The full load runs only on an empty
 * repository, and the single add runs only for an identifier the repository does not yet hold.
 */
package com.emc.vnxe.platform.iface;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.cli.NetIfShowCommand;
import com.emc.vnxe.platform.cli.SysLicShowCommand;

import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

public class VnxeInterfaceServiceImpl implements VnxeInterfaceService {
    
    private IArrayConnection connection;
    private VnxeInterfaceRepository repository;

    private static Logger logger = Logger.getLogger(SysLicShowCommand.class);


    public VnxeInterfaceServiceImpl(final IArrayConnection connection, final VnxeInterfaceRepository repository) {
        this.connection = connection;
        this.repository = repository;
    }

    @Override
    public void loadVnxeInterfaceRepository() {
        // Any existing entry skips the whole load, so interfaces created later on the array are
        // picked up only through addVnxeInterfaceToRepository.
        if (!repository.isEmpty()) {
            return;
        }
        List<CommandOutput> outputCollection = NetIfShowCommand.run(connection);
        for (final CommandOutput output : outputCollection) {
            EnumMap<NetIfShowCommand, String> parse = NetIfShowCommand.parse(output);
            // Null or empty parse results are skipped; the repository then drops interfaces that
            // lack an ID or IP.
            if(parse != null && !parse.isEmpty()){
                repository.cacheVnxeInterface(new VnxeInterface(parse));
            }
        }
    }

    @Override
    public void addVnxeInterfaceToRepository(String vnxeInterfaceId) {
        // contains matches an ID or an IP, so either form already cached avoids running the
        // command.
        if (repository.contains(vnxeInterfaceId)) {
            return;
        }
        CommandOutput output = NetIfShowCommand.run(connection, vnxeInterfaceId);
        EnumMap<NetIfShowCommand, String> parse = NetIfShowCommand.parse(output);
        if(parse != null && !parse.isEmpty()){
            logger.info("Caching interface with ID: " + vnxeInterfaceId);
            repository.cacheVnxeInterface(new VnxeInterface(parse));
        }
    }

}
