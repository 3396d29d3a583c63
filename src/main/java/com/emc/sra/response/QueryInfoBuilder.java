/*
 * Answers queryInfo by delegating to the first enabler the collection yields and returning its
 * AdapterInfo unchanged, or null when the collection is empty.
 */
package com.emc.sra.response;

import com.emc.sra.enabler.Enabler;
import com.vmware.srm.xml.response.AdapterInfo;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * For query info response build.
 * 
 */
public class QueryInfoBuilder {

    private static Logger logger = Logger.getLogger(QueryStringsBuilder.class);

    public static AdapterInfo build(Collection<Enabler> enablers) {
        AdapterInfo response = null;
        logger.info("Building queryInfo Response...");

        Iterator<Enabler> iterator = enablers.iterator();
        if (iterator.hasNext()) {
            Enabler enabler = iterator.next();
            // Only the first enabler is asked; any further enablers do not affect the adapter
            // info.
            return enabler.queryInfo();
        }
        return response;
    }
}
