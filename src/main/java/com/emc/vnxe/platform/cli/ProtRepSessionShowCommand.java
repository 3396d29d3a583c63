/*
 * Describes the 29 columns of the /prot/rep/session detailed CSV listing of replication sessions.
 * Each constant carries its header text and field position for CommandUtility.parse. There are
 * three ways to query: run lists every session line by line, runId fetches one session, and
 * runResource fetches by resource. Each method reruns the command while the array's reply is
 * empty. parse returns the first data row as an EnumMap.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

public enum ProtRepSessionShowCommand implements IVnxeCommand {
	ID("ID", 0), 
	NAME("Name", 1),
	SESSION_TYPE("Session type", 2),
	SYNC_TYPE("Synchronization type", 3),
	RPO("RPO", 4),
	RESOURCE_TYPE("Resource type", 5),
	SYNC_STATE("Sync State", 6),
	HEALTH_STATE("Health state", 7),
	HEALTH_DETAILS("Health details", 8),
	OPERATIONAL_STATUS("Operational status", 9),
	SOURCE_STATUS("Source status", 10),
	DESTINATION_STATUS("Destination status", 11),
	NETWORK_STATUS("Network status", 12),
	DESTINATION_TYPE("Destination type", 13),
	DESTINATION_SYSTEM("Destination system", 14),
	LOCAL_ROLE("Local role", 15),
	SOURCE_RESOURCE("Source resource", 16),
	SOURCE_SPA_INTERFACE("Source SP-A interface", 17),
	SOURCE_SPB_INTERFACE("Source SP-B interface", 18),
	DESTINATION_RESOURCE("Destination resource", 19),
	DESTINATION_SPA_INTERFACE("Destination SP-A interface", 20),
	DESTINATION_SPB_INTERFACE("Destination SP-B interface", 21),
	TIME_OF_LAST_SYNC("Time of last sync", 22),
	SYNC_STATUS("Sync status", 23),
	SYNC_TRANSFER_RATE("Sync transfer rate", 24),
	SYNC_TRANSER_SIZE_REMAINING("Sync transfer size remaining", 25),
	PREVIOUS_TRANSFER_RATE("Previous transfer rate", 26),
	AVERAGE_TRANSFER_RATE("Average transfer rate", 27),
	ELEMENT_PAIRS("Element pairs", 28);
	
	
	private String value;
	private int index;
	
	private static String commandBase = "/prot/rep/session ";
	private static String commandEnding = " show -detail -output csv";
	private static Logger logger = Logger.getLogger(com.emc.vnxe.platform.cli.ProtRepSessionShowCommand.class);

	public int index() {
		return index;
	}

	ProtRepSessionShowCommand(String value, int index) {
		this.value = value;
		this.index = index;
	}
	
	public String toString() {
		return value;
	}
	
	public static List<CommandOutput> run(IArrayConnection c) {
		List<CommandOutput> output = CommandUtility.run(c, commandBase, commandEnding);
		// Six passes. Each pass joins the toString of every line wrapper, and an empty result
		// means no reply yet, which triggers a 60-second wait and a fresh run. A non-empty result
		// makes the remaining passes no-ops.
		for(int i=0; i<=5;i++){
			String totalOutput = "";
			for(CommandOutput co : output){
				totalOutput += co.toString();
			}
			if(totalOutput.isEmpty()){
				try {
					logger.info("Array is busy, will retry operation in 60 seconds");
					Thread.sleep(60000);
					output = CommandUtility.run(c, commandBase, commandEnding);
				} catch (InterruptedException ex) {
					logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
				}
			}
			
		}
		return output;
	}
	
	public static CommandOutput runId(IArrayConnection c, String id) {
		// Builds, for example, '/prot/rep/session -id S1 show -detail -output csv' and returns the
		// reply whole.
		CommandOutput co = c.execCommand(commandBase + "-id " + id + commandEnding);
		try {
			for (int i=0; i<=5; i++) {
				if (co.toString().isEmpty()) {
					logger.info("Array is busy, will retry operation in 60 seconds");
					// The wait here is 15 seconds, and up to six reruns happen while the reply
					// stays empty.
					Thread.sleep(15000);
					co = c.execCommand(commandBase + "-id " + id + commandEnding);
				}
			}
		} catch (InterruptedException ex) {
			logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
		}
		return co;
	}
	
	public static CommandOutput runResource(IArrayConnection c, String resource) {
		CommandOutput co = c.execCommand(commandBase + "-res " + resource + commandEnding);
		// Retries only if the first reply is empty. It then reruns up to six times at 15-second
		// waits and stops at the first non-empty reply.
		if(co.toString().isEmpty()){
			try{
				for(int i=0; i<=5; i++){
					logger.info("Array is busy, will retry operation in 60 seconds");
					Thread.sleep(15000);
					co = c.execCommand(commandBase + "-res "+ resource + commandEnding);
					if(!co.toString().isEmpty()){
						break;
					}
				}
			}catch (InterruptedException ex){
				logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
			}
		}
		return co;
	}	

	public static EnumMap<ProtRepSessionShowCommand, String> parse(CommandOutput output) {
		// Only the first data row of the reply is returned, even for a listing that covers several
		// sessions.
		return CommandUtility.parse(output, ProtRepSessionShowCommand.class);
	}
	

}
