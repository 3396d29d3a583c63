/*
 * Chooses the subsystem segment after the storage processor: each method appends one name with a
 * trailing dot and passes the longer prefix to that subsystem's first builder step. For example,
 * new Sp("sp.").all().nfs() yields the prefix "sp.*.nfs.". Each call returns a new object, so one
 * SpStep1 can start several different paths.
 */
package com.emc.pie.adapters.kh.metric;

public class SpStep1 {
    private String queryString;

    public SpStep1(String queryString) {
        this.queryString = queryString;
    }

    public BlockCacheStep1 blockCache() {
        return new BlockCacheStep1(this.queryString + "blockCache.");
    }

    /**
     * Leads to the NfsStep1 chain, whose last step returns a TerminalStep.
     */
    public NfsStep1 nfs() {
        return new NfsStep1(this.queryString + "nfs.");
    }

    public StorageStep1 storage() {
        return new StorageStep1(this.queryString + "storage.");
    }

    public PhysicalStep1 physical() {
        return new PhysicalStep1(this.queryString + "physical.");
    }

    public FastCacheStep1 fastCache() {
        return new FastCacheStep1(this.queryString + "fastCache.");
    }

    public FibreChannelStep1 fibreChannel() {
        return new FibreChannelStep1(this.queryString + "fibreChannel.");
    }

    public CifsStep1 cifs() {
        return new CifsStep1(this.queryString + "cifs.");
    }

    public NetStep1 net() {
        return new NetStep1(this.queryString + "net.");
    }

    public CpuStep1 cpu() {
        return new CpuStep1(this.queryString + "cpu.");
    }
}
