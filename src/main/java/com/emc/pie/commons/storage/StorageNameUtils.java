/*
 * Turns a LUN identifier string into a name with the prefix naa.
 */
package com.emc.pie.commons.storage;

import org.apache.commons.lang3.StringUtils;

public abstract class StorageNameUtils {

    private StorageNameUtils() {
    }

    public static String getCanonicalName(String lunUid) throws Exception {
        if (StringUtils.isEmpty(lunUid)) {
            throw new IllegalArgumentException("lunUid is null");
        }
        lunUid = lunUid.trim();
        // A whitespace-only value passes the first check and fails here.
        if (StringUtils.isEmpty(lunUid)) {
            throw new IllegalArgumentException(
                    "lunUid was empty after being trimmed");
        }
        // Colons are dropped after trimming, so " 60:06:01 " becomes naa.600601.
        return String.format("naa.%s", lunUid.replaceAll(":", ""));
    }
}
