/*
 * Static helpers for comma-separated host lists. merge and remove split on commas with any
 * surrounding whitespace and join entries with ", "; mergeHostAccessLists instead resolves
 * addresses to Host objects through HostService and joins their host ids with bare commas.
 */
package com.emc.vnxe.platform;

import com.emc.vnxe.platform.host.Host;
import com.emc.vnxe.platform.host.HostService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HostString {

    /**
     * Example: merge("a, b", "b,c") gives lists [a, b] and [b, c]; the shared b is dropped from
     * the second list, giving "a, b, c".
     */
    public static String merge(String hostStringOne, String hostStringTwo) {
        List<String> listOne = getHostListFromString(hostStringOne);
        List<String> listTwo = getHostListFromString(hostStringTwo);
        List<String> hostList = concatenateLists(listOne, listTwo);
        return toString(hostList);
    }

    /**
     * removeAll drops every entry equal to one in the remove list, so repeated entries all go.
     */
    public static String remove(String hostString, String removeString) {
        List<String> hostList = getHostListFromString(hostString);
        List<String> removeList = getHostListFromString(removeString);
        hostList.removeAll(removeList);

        return toString(hostList);
    }

    /**
     * Initiators are resolved first and then the existing entries, so new hosts come first in the
     * output; an input address that resolves to no host is left out.
     */
    public static String mergeHostAccessLists( HostService service,String hostAccess, List<String> initiators ){
	    	
    	String mergedHostString = "";
    	
    	List<Host> hosts = new ArrayList<Host>();
    	for (String initiator : initiators) {
    		Host host = service.findHostByAddress( initiator);
    		if(host != null)    			
    			hosts.add(host);
		}
    	
    	
    	if(hostAccess != null && !hostAccess.isEmpty()){
    		for(String h : hostAccess.split(",")){
    			// An entry such as "x[abc]" is reduced to the text after the first "[", with one
    			// trailing "]" removed, giving "abc" for the lookup.
    			if(h.contains("[")){
    				int index = h.indexOf("[");
    				if(index > -1){
    					h = h.substring(index + 1);
        				if(h.endsWith("]"))
        					h = h.substring(0,h.length() -1);
    				}
    			}    			
    			Host host = service.findHostByAddress( h);   			    			
    			if(host != null)     			
    				hosts.add(host);
    		}
    	}
    	
    	
    	
    	
		// Example: with merged "12" and host id "1", ",12," does not contain ",1,", so the result
		// becomes "12,1".
		for (Host host : hosts) {
			// The duplicate check compares whole comma-separated entries, and a comma is only
			// appended when an id is actually added.
			if(!("," + mergedHostString + ",").contains("," + host.getHostId() + ",")){
				if(!mergedHostString.isEmpty()){
					mergedHostString += ",";
				}
				mergedHostString += host.getHostId();
			}
			
		}

    	
    	
    	return mergedHostString;
    	
    }

    private static List<String> getHostListFromString(String hostString) {
        // The pattern lets whitespace around commas vary; a string made only of commas and
        // whitespace splits into zero entries.
        String[] hostArray = hostString.split("\\s*,\\s*");
        List<String> hostList = new ArrayList<String>(Arrays.asList(hostArray));
        // In that zero-entry case the raw input is kept as the single entry, so "," becomes [","].
        if (hostList.isEmpty()) {
            hostList.add(hostString);
        }
        return hostList;
    }

    private static List<String> concatenateLists(List<String> hostListOne, List<String> hostListTwo) {
        // Only the first copy in the second list is removed, and the first list is changed in
        // place and returned.
        for (String host : hostListOne) {
            if (hostListTwo.contains(host)) {
                hostListTwo.remove(host);
            }
        }
        hostListOne.addAll(hostListTwo);
        return hostListOne;
    }

    private static String toString(List<String> hostList) {
        String hostString = "";
        for (String host : hostList) {
            if (!hostString.isEmpty()) {
                hostString = hostString + ", ";
            }
            hostString = hostString + host;
        }
        // A trailing comma, as from the lone entry ",", is cut at its last comma, so "," returns
        // "".
        if (hostString.trim().endsWith(",")) {

            return hostString.substring(0, hostString.lastIndexOf(","));
        }
        return hostString;
    }
}
