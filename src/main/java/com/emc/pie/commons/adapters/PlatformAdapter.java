/*
 * Contract for a stateful platform connection, with blocking open and close plus callback-driven
 * variants.
 */
package com.emc.pie.commons.adapters;

public interface PlatformAdapter {

    public boolean isOpen();

    public PlatformAdapterStates state();

    public boolean open();

    public void open(PlatformAdapterCallback callback);

    public PlatformAdapterInfo info();

    public boolean close();

    public void close(PlatformAdapterCallback callback);

}
