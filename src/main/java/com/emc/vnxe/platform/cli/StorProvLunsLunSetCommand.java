/*
 * Changes which hosts may access a LUN or its snapshots by running /stor/prov/luns/lun set
 * commands, retrying until the array's reply text signals success. Both public methods follow the
 * same path: build the command, then skip it when the requested comma list equals the LUN's
 * current list. Otherwise they make up to five attempts a minute apart, each judged by
 * commandWasSuccessful. A true result means the array either applied the change or needed none.
 * False means five attempts ended without a recognised reply.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.lun.Lun;

import java.util.Arrays;
import java.util.List;

public class StorProvLunsLunSetCommand{

    private static final String commandBase = "/stor/prov/luns/lun ";
    
    public static boolean setLunHosts(IArrayConnection c, Lun lun, String hosts){
    	String command = commandBase + "-id " + lun.id() + " set -lunHosts \"" + hosts + "\"";
		CommandOutput co = null;
		
    	// The comparison is an ordered list equality on the split strings. So "h1,h2" against
    	// "h2,h1" counts as a change, and the command still runs.
    	List<String> currentHosts = Arrays.asList(lun.getLunHosts().split(","));
    	List<String> newHosts = Arrays.asList(hosts.split(","));
    	
    	if(currentHosts.equals(newHosts)){
    		return true;
    	}
    	
    	// Try up to five times, waiting a minute between attempts
    	for(int i = 0; i < 5; i++){
	    	try {
	    		if(i != 0){
	    			Thread.sleep(60000);	
	    		}
				// If execCommand throws, co keeps the previous attempt's output, which is null on
				// the first attempt. The catch therefore checks that older reply before retrying.
				co = c.execCommand(command);
			} catch (Exception ex) {
				// An Exception, including an interrupted sleep, moves on to the next attempt
				// rather than ending the loop.
				if(commandWasSuccessful(co)){
		    		return true;
		    	}
				continue;
			} catch (Throwable e) {
				// Anything that is not an Exception is rethrown after the same success check.
				if(commandWasSuccessful(co)){
		    		return true;
		    	}
				throw e;
			}
	    	if(commandWasSuccessful(co)){
	    		return true;
	    	}
    	}
    	
    	return false;
    }
    
    
    public static boolean setSnapHosts(IArrayConnection c, Lun lun, String hosts){
    	String command = commandBase + "-id " + lun.id() + " set -snapHosts \"" + hosts + "\"";
		CommandOutput co = null;
		
    	List<String> currentHosts = Arrays.asList(lun.getSnapHosts().split(","));
    	List<String> newHosts = Arrays.asList(hosts.split(","));
    	
    	if(currentHosts.equals(newHosts)){
    		return true;
    	}
    	
    	// Try up to five times, waiting a minute between attempts
    	for(int i = 0; i < 5; i++){
	    	try {
	    		if(i != 0){
	    			Thread.sleep(60000);	
	    		}
				co = c.execCommand(command);
			} catch (Exception ex) {
				if(commandWasSuccessful(co)){
		    		return true;
		    	}
				continue;
			} catch (Throwable e) {
				if(commandWasSuccessful(co)){
		    		return true;
		    	}
				throw e;
			}
	    	if(commandWasSuccessful(co)){
	    		return true;
	    	}
    	}
    	
    	return false;
    }
    
    /**
     * Success is detected by substring only: any of the three phrases anywhere in the output text
     * counts. A null output counts as failure.
     */
    private static boolean commandWasSuccessful(CommandOutput co){
    	if(co != null && (co.toString().contains("No changes were made to the storage resource ") || 
				   co.toString().contains("Operation completed") ||
				   co.toString().contains("found that there is nothing to modify"))){
			return true;
		} else{
			return false;
		}
    }
    

}
