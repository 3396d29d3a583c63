/*
 * Sets the root, read-only or no-access host lists of an NFS datastore with /stor/prov/vmware/nfs
 * set commands. The three public setters share one path: buildCommandSyntax forms the command and
 * it runs once. A reply containing a success phrase is returned at once. Otherwise the setter may
 * rerun the same command after one-minute waits while the reply stays empty or reports a process
 * error. parse reduces an output to a string through CommandUtility.parseSimpleCommandOutput.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class StorProvVmwareNfsSetCommand{
    private static String commandBase = "/stor/prov/vmware/nfs ";
    private static String rootHostsPostfix = " set -rootHosts";
    private static String roHostsPostfix = " set -roHosts";
    private static String noAccessHostsPostfix = " set -naHosts";
    
	public static CommandOutput setRootHosts(IArrayConnection c, String resourceId, String rootHostsString){
			String command = buildCommandSyntax(resourceId, rootHostsPostfix, rootHostsString);
			CommandOutput co = c.execCommand(command);
			if(co.toString().contains("No changes were made to the storage resource\0") || co.toString().contains("Operation completed")){
				return co;
			}
			// An interrupt during a wait stops the retries, and the last output is returned as is.
			try{
				// Retry while the output is empty or reports an error
				for(int i = 0 ; i <= 5; i++){
					// The loop makes six checks. Once a reply is non-empty and free of the error
					// phrase, no further command runs and later passes do nothing. So up to six
					// extra executions and six minutes of waiting can occur.
					if(co.toString().isEmpty() || co.toString().contains("Process exited with an error")){
						Thread.sleep(60000);
						co = c.execCommand(command);
					}
				}
			} catch(InterruptedException ex){
			}
			
			// The returned output may still hold an error or be empty. No success flag is computed
			// here, so callers see the output unchanged.
			return co; 
	}
	
	public static CommandOutput setReadOnlyHosts(IArrayConnection c, String resourceId, String readOnlyHostsString){
			String command = buildCommandSyntax(resourceId, roHostsPostfix, readOnlyHostsString);
			CommandOutput co = c.execCommand(command);
			if(co.toString().contains("No changes were made to the storage resource\0") || co.toString().contains("Operation completed")){
				return co;
			}
			try{
				// Retry while the output is empty or reports an error
				for(int i = 0 ; i <= 5; i++){
					if(co.toString().isEmpty() || co.toString().contains("Process exited with an error")){
						Thread.sleep(60000);
						co = c.execCommand(command);
					}
				}
			} catch(InterruptedException ex){
			}
			
			return co; 
	}
	
	public static CommandOutput setNoAccessHosts(IArrayConnection c, String resourceId, String noAccessHostsString){
			String command = buildCommandSyntax(resourceId, noAccessHostsPostfix, noAccessHostsString);
			CommandOutput co = c.execCommand(command);
			if(co.toString().contains("No changes were made to the storage resource\0") || co.toString().contains("Operation completed")){
				return co;
			}
			try{
				// Retry while the output is empty or reports an error
				for(int i = 0 ; i <= 5; i++){
					if(co.toString().isEmpty() || co.toString().contains("Process exited with an error")){
						Thread.sleep(60000);
						co = c.execCommand(command);
					}
				}
			} catch(InterruptedException ex){
			}
			
			return co; 
	}
	
	
	
    public static String parse(CommandOutput output){
        String result = CommandUtility.parseSimpleCommandOutput(output);
        return result;
    }
        
	/**
	 * For example, resource "res_2", the read-only postfix and hosts "h1,h2" give
	 * "/stor/prov/vmware/nfs  -id res_2  set -roHosts \"h1,h2\"". The spaces already stored in the
	 * base and postfix fields add to those in the format.
	 */
	private static String buildCommandSyntax(String resourceId, String postfix, String hostAccess){
			return String.format("%s -id %s %s \"%s\"",commandBase,resourceId,postfix,hostAccess);
	}
}
