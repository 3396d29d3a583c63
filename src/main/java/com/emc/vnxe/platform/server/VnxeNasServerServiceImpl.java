/*
 * Fills a NAS server repository from CLI output. Each command output is parsed into an attribute
 * map and wrapped as a VnxeNasServer before caching. Bulk loading and single adds both skip work
 * the repository already has.
 */
package com.emc.vnxe.platform.server;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.cli.NetNasServerShowCommand;

import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

public class VnxeNasServerServiceImpl implements VnxeNasServerService {

	private IArrayConnection connection;
	private VnxeNasServerRepository repository;
	private static Logger logger = Logger.getLogger(VnxeNasServerServiceImpl.class);
	
	public VnxeNasServerServiceImpl(IArrayConnection connection, VnxeNasServerRepository repository) {
		this.connection = connection;
		this.repository = repository;
	}
	
	@Override
	public void loadVnxeNasServerRepository() {
		
		// Loads only into an empty repository, so once it holds any server, later calls never
		// refresh it.
		if(!repository.isEmpty()) return;
		
		List<CommandOutput> outputCollection = NetNasServerShowCommand.run(connection);
		for(CommandOutput output : outputCollection) {
			
			EnumMap<NetNasServerShowCommand, String> parse = NetNasServerShowCommand.parse(output);
			
			// Outputs that parse to null or to no attributes are dropped.
			if(parse != null && !parse.isEmpty()) {
				repository.cacheNasServer(new VnxeNasServer(parse));
			}
		}
	}
	
	@Override
	public void addVnxeNasServerToRepository(String id) {
		
		// The repository is keyed by interface id, so this id has to match that key for the early
		// return to avoid a repeat command.
		if(repository.contains(id)) return;
		
		// Runs the show command for just this id.
		CommandOutput output = NetNasServerShowCommand.run(connection, id);
		
		EnumMap<NetNasServerShowCommand, String> parse = NetNasServerShowCommand.parse(output);
		if(parse != null && !parse.isEmpty()) {
			logger.info("Caching NAS server with ID: "+id);
			repository.cacheNasServer(new VnxeNasServer(parse));
		}
	}
	
}
