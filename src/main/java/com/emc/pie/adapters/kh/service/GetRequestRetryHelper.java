/*
 * Repeats a request through RestConnection, sleeping before each try, until one attempt returns or
 * the tries run out.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.RestConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetRequestRetryHelper {
    private static Logger logger = LoggerFactory.getLogger(GetRequestRetryHelper.class);
    private static final int RETRIES = 5;
    private static final int DELAY = 5000;

    /**
     * Makes up to RETRIES attempts, each after a DELAY of 5000 ms, so it can wait 25 s in all. It
     * returns null when every attempt fails or the sleep is interrupted. Only
     * ClientRequestException is retried; other exceptions propagate.
     */
    public static String retry(final RestConnection connection, final String request) {
        int cnt = RETRIES;
        String response = null;

        while (cnt > 0) {
            // The logged count is the attempt number: cnt 5 shows 1, cnt 1 shows 5.
            logger.info("Waiting for" + (DELAY / 1000) + " seconds... count: " + (RETRIES + 1 - cnt));
            try {
                Thread.sleep(DELAY);
            }
            catch (final InterruptedException e) {
                logger.error("failed to suspend thread", e);
                return null;
            }
            try {
                response = connection.request(request);
                break;
            }
            catch (ClientRequestException e) {
                logger.error("retrie fail", e);
                --cnt;
            }
        }
        return response;
    }
    
}
