/*
 * Holds the quoted key "nasServer" that NasServer.indexedLine returns for FileSystem to match.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

public enum NasServer_indices implements IndicesEnum {

    nasServer("\"nasServer\"");

    private String key;

    private NasServer_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
