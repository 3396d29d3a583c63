/*
 * Static helpers that test whether an iSCSI identity is an NAA or EUI name without colons, and
 * rewrite a raw identity as colon-separated character pairs.
 */
package com.emc.sra.enabler.util.device;

/**
 * Class with utility functions for encoding the iSCSI identity
 * 
 */
public class IscsiIdentityEncoder {

    public static boolean isIdentityEncodeable(String identity) {

        // Only NAA or EUI identities that are not yet colon-separated can be encoded
        if(identity != null && !identity.isEmpty()) {
        	boolean containsNaa = identity.contains("NAA.")||identity.contains("naa.");
        	boolean containsEui = identity.contains("EUI.")||identity.contains("eui.");
        	boolean identityIsNotEncoded = !identity.contains(":");
        	return identityIsNotEncoded && (containsNaa||containsEui);
        }

        return false;
    }

    public static String encodeIdentity(String identity) {
        // Values starting with a slash or already holding a colon are returned unchanged, so
        // encoding an encoded value changes nothing.
        if (identity.startsWith("/") || identity.contains(":")) {
            return identity;
        }
        String encodedIdentity = "";

        // Each even index starts a pair followed by a colon, and the pair ending exactly at the
        // end is added without one: "abcdef" gives "ab:", "cd:", then "ef", so "ab:cd:ef"; a
        // one-character or empty identity yields an empty string.
        for (int i=0; i <= identity.length() ; i++) {
            if(i+2 <= identity.length() ) {
                if( (i+2) == identity.length()) {
                    encodedIdentity = encodedIdentity + String.format("%s", identity.subSequence(i,i+2));
                }
                else {
                    if( (i+2)%2 == 0){
                        encodedIdentity = encodedIdentity + String.format("%s:", identity.subSequence(i,i+2));
                    }
                }
            }
        }
        return encodedIdentity;
    }
}
