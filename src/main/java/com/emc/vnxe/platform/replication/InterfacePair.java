/*
 * Holds an ordered pair of interface names, with fluent setters that return this so they can be
 * chained; toString renders the pair as "first --> second".
 */
package com.emc.vnxe.platform.replication;

public class InterfacePair {

    private String iface1;
    private String iface2;

    public String firstInterface() {
        return this.iface1;
    }

    public String secondInterface() {
        return this.iface2;
    }

    public InterfacePair firstInterface(String iface1) {
        this.iface1 = iface1;
        return this;
    }

    public InterfacePair secondInterface(String iface2) {
        this.iface2 = iface2;
        return this;
    }

    @Override
    public String toString() {
        return String.format("%s --> %s", this.iface1, this.iface2);
    }

}
