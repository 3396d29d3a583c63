/*
 * Receives the outcome of an asynchronous open or close, with the states before and after.
 */
package com.emc.pie.commons.adapters;

public interface PlatformAdapterCallback {

    public void completed(boolean result, PlatformAdapter adapter, PlatformAdapterInfo info, PlatformAdapterStates before,
            PlatformAdapterStates after, Exception error);

}
