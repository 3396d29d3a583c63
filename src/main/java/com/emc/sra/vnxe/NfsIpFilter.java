/*
 * Filters a list of address strings against a comma-separated spec of hostnames, dash ranges, CIDR
 * subnets and single IPv4 addresses. The constructor parses the spec once into the collections
 * below. filter() then tests each candidate and keeps it when matched under INCLUDE or unmatched
 * under EXCLUDE. Hostnames are resolved by running nslookup, and a kept candidate that matches a
 * resolved hostname is output as that hostname.
 */
package com.emc.sra.vnxe;

import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.util.net.InetAddressUtility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class NfsIpFilter {
    public static final Logger logger = Logger.getLogger(NfsIpFilter.class);
    
    public enum Type {
        INCLUDE,
        EXCLUDE
    };
    
    /**
     * Maps a range's start address to its end address; two ranges with the same start keep only
     * the later end.
     */
    private HashMap<Inet4Address, Inet4Address> m_ranges;
    /**
     * Maps a network address to its mask; repeating a network keeps the last mask given.
     */
    private HashMap<Inet4Address, Inet4Address> m_subnets;
    private ArrayList<String> m_ipAddresses;
    /**
     * Maps the address nslookup returned to the spec token exactly as written.
     */
    private HashMap<String, String> m_fqdnByIp;
    private Type m_type;
    
    public NfsIpFilter(String filterString, Type type) {
        m_ranges = new HashMap<Inet4Address, Inet4Address>();
        m_subnets = new HashMap<Inet4Address, Inet4Address>();
        m_ipAddresses = new ArrayList<String>();
        m_fqdnByIp = new HashMap<String, String>();
        
        m_type = type;
        parseIncomingIpAddresses(filterString);
    }
    
    public List<String> filter(List<String> ipAddresses) {
        ArrayList<String> filteredAddresses = new ArrayList<String>();
        for(String ipAddress : ipAddresses) {
            boolean found = false;
            try {
                // The tests run in order and stop at the first match. An unparseable candidate
                // makes the range test throw, so found stays false, and under EXCLUDE that
                // candidate is then kept.
                if(m_ipAddresses.contains(ipAddress) ||
                   isIpAddressInInputRanges(ipAddress) ||
                   isIpAddressInInputSubnets(ipAddress) ||
                   isIpAddressInInputFqdns(ipAddress))
                   
                    found = true;
            }
            catch(UnknownHostException uhe) {
                logger.warn(EmcExceptionUtils.getMessageAndTrace(uhe));
            }
            
            if((m_type == Type.INCLUDE && found) || (m_type == Type.EXCLUDE && !found)) {
                if ( isIpAddressInInputFqdns(ipAddress) )
                    filteredAddresses.add(m_fqdnByIp.get(ipAddress));
                else
                    filteredAddresses.add(ipAddress);
            }
        }
        return filteredAddresses;
    }
    
    private void parseIncomingIpAddresses(String addressString) {
        // An empty spec yields no tokens, so INCLUDE returns an empty list and EXCLUDE returns
        // every candidate.
        StringTokenizer ipAddressTokenizer = new StringTokenizer(addressString, ",");
        while(ipAddressTokenizer.hasMoreTokens()) {
            try {
                String ipAddressToken = ipAddressTokenizer.nextToken();
                
                // Every token, numeric or not, is tried with nslookup first. It falls through to
                // range, subnet or single parsing only when the lookup output lacks a Name or an
                // Address line.
                if ( getIpForHostname(ipAddressToken) ) {
                    continue;
                } else if(ipAddressToken.contains("-")) {            
                    String[] rangeParts = ipAddressToken.trim().split("-");
                    String minAddressString = rangeParts[0];
                    Inet4Address minAddress = InetAddressUtility.getAddressForString(minAddressString);
                    
                    String maxAddressString = minAddressString.substring(0, minAddressString.lastIndexOf(".") + 1) + rangeParts[1];
                    Inet4Address maxAddress = InetAddressUtility.getAddressForString(maxAddressString);
                    
                    m_ranges.put(minAddress, maxAddress);
                }
                else if(ipAddressToken.contains("/")) {
                    String[] subnetParts = ipAddressToken.trim().split("/");
                    
                    Inet4Address networkAddress = InetAddressUtility.getAddressForString(subnetParts[0]);
                    Inet4Address subnetMask = InetAddressUtility.convertCidrToInetAddress(Integer.parseInt(subnetParts[1]));
                    m_subnets.put(networkAddress, subnetMask);
                }
                else {
                    // Resolves the token only to validate it. An UnknownHostException skips the
                    // token via the catch below. Otherwise the token text is stored as written and
                    // later matched by exact string equality.
                    Inet4Address.getByName(ipAddressToken);
                    m_ipAddresses.add(ipAddressToken);
                }
            } catch(UnknownHostException uhe) {
                logger.warn(EmcExceptionUtils.getMessageAndTrace(uhe));
            }
        }
    }
    
    /**
     * Runs nslookup without a shell and reads its output to the end. It keeps the text after the
     * last "Name:" line and after the last "Address:" line. Only when both are non-empty does it
     * record address to hostname and return true; any exception is logged and gives false.
     */
    private boolean getIpForHostname(String hostname) {

        String NAME = "Name:";
        String ADDRESS = "Address:";  
        String name = "";
        String ipAddress = "";  

        try {
            Runtime rt = Runtime.getRuntime();  
            // run nslookup directly so the host name is never parsed by a shell
            Process pr = rt.exec( new String[] { "nslookup", hostname.trim() } ); 

            BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(pr.getInputStream()));
            String line = null;
            while ( (line = stdoutReader.readLine()) != null) {
                if ( line.startsWith(NAME) ) {
                    name = line.substring( NAME.length() ).trim();
                }
                
                if ( line.startsWith( ADDRESS ) ) {
                    ipAddress = line.substring( ADDRESS.length() ).trim();
                }
            }

            if( name.isEmpty() || ipAddress.isEmpty() ) {
                return false;
            } else {               
                m_fqdnByIp.put(ipAddress, hostname);
                return true;
            } 
            
        } catch (Exception e) {
            logger.error( e.toString() + " in " + EmcExceptionUtils.getStackTrace(e) );
            return false;
        }
    }
    
    /**
     * True if any stored range contains the candidate; throws UnknownHostException when the
     * candidate cannot be parsed.
     */
    private boolean isIpAddressInInputRanges(String ipAddress)
        throws UnknownHostException { 
        Inet4Address address = InetAddressUtility.getAddressForString(ipAddress);    
        
        for(Inet4Address minAddress : m_ranges.keySet()) {
            Inet4Address maxAddress = m_ranges.get(minAddress);
            if(InetAddressUtility.isAddressInRange(address, minAddress, maxAddress)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * True if the candidate falls in any stored subnet; note the helper takes the mask before the
     * network address.
     */
    private boolean isIpAddressInInputSubnets(String ipAddress)
        throws UnknownHostException { 
        Inet4Address address = InetAddressUtility.getAddressForString(ipAddress);
        
        for(Inet4Address networkAddress : m_subnets.keySet()) {
            Inet4Address subnetMask = m_subnets.get(networkAddress);
            if(InetAddressUtility.isAddressInSubnet(address, subnetMask, networkAddress)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Exact string lookup of the candidate among the addresses resolved from hostnames.
     */
    private boolean isIpAddressInInputFqdns(String ipAddress) {       
        return ( m_fqdnByIp.get(ipAddress) == null ) ? false : true;
    }

}
