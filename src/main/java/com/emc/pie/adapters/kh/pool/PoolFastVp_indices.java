/*
 * Provides the single quoted key, "poolFastVP" with its quotes, that PoolFastVp.indexedLine turns
 * into its lookup string.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum PoolFastVp_indices implements IndicesEnum {
    poolFastVP("\"poolFastVP\"")
    ;

    private String key;

    private PoolFastVp_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
