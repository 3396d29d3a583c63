/*
 * Contract for building adapters from connection info, with optional reuse, and for dropping
 * reused ones.
 */
package com.emc.pie.commons.adapters;

public interface PlatformAdapterFactory<T extends PlatformAdapter> {

    public T build(PlatformAdapterInfo info);

    public T build(PlatformAdapterInfo info, boolean reuse);

    public T demolish(PlatformAdapterInfo info);

}
