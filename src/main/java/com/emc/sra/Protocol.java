/*
 * Adapter storage protocol enum, each constant wrapping its SRM response protocol; value() returns
 * that constant and toString() uses its text instead of the enum's own name.
 */
package com.emc.sra;

public enum Protocol {
    iSCSI(com.vmware.srm.xml.response.Protocol.I_SCSI), FC(com.vmware.srm.xml.response.Protocol.FC), NFS(
            com.vmware.srm.xml.response.Protocol.NFS);

    private final com.vmware.srm.xml.response.Protocol protocol;

    private Protocol(com.vmware.srm.xml.response.Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol.toString();
    }

    public com.vmware.srm.xml.response.Protocol value() {
        return protocol;
    }
}
