package com.emc.sra.vnxe;

import com.vmware.srm.xml.response.ReplicationSoftware;

import java.util.ArrayList;
import java.util.List;

/**
 *This class represents the list of supported replication soft wares.
 *
 */

public class SupportedReplicationSoftwares {

  /** The Enum VnxeReplicationSoftwares. */
  public enum VnxeReplicationSoftwares {
    /**
     * The single reported replication software, with a fixed name and version.
     */
    REMOTE_REPLICATION("Remote Replication", "1.0");

    /**
     * Created once per constant and returned as is, so changes by a caller persist.
     */
    private final ReplicationSoftware replicationSoftware = new ReplicationSoftware();

    /**
     * Instantiates a new vnxe replication softwares.
     *
     * @param softwareName the software name
     * @param version the version
     */
    VnxeReplicationSoftwares(String softwareName, String version) {
      this.replicationSoftware.setName(softwareName);
      this.replicationSoftware.setVersion(version);
    }

    /**
     * Software name.
     *
     * @return the string
     */
    public String softwareName() {
      return replicationSoftware.getName();
    }

    /**
     * Version.
     *
     * @return the string
     */
    public String version() {
      return replicationSoftware.getVersion();
    }

    /**
     * Replication software.
     *
     * @return the replication software
     */
    public ReplicationSoftware replicationSoftware() {
      return replicationSoftware;
    }
  }

  /**
   * Gets the replication softwares.
   *
   * @return the replication softwares
   */
  public static List<ReplicationSoftware> getReplicationSoftwares() {
    List<ReplicationSoftware> supportedReplicationSoftwares = new ArrayList<ReplicationSoftware>();
    for (VnxeReplicationSoftwares mirrorviewReplicationSoftware : VnxeReplicationSoftwares.values()) {
      supportedReplicationSoftwares.add(mirrorviewReplicationSoftware.replicationSoftware());
    }
    return supportedReplicationSoftwares;
  }
}
