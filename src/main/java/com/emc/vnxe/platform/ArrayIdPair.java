/*
 * Fluent holder for a local and a remote id; both start as empty strings, and each setter returns
 * this so calls can be chained.
 */
package com.emc.vnxe.platform;

public class ArrayIdPair {
  private String m_localId = "";
  private String m_remoteId = "";

  public ArrayIdPair localId(String localId) {
    m_localId = localId;

    return this;
  }

  public String localId() {
    return m_localId;
  }

  public ArrayIdPair remoteId(String remoteId) {
    m_remoteId = remoteId;

    return this;
  }

  public String remoteId() {
    return m_remoteId;
  }
}
