/*
 * Signals a failed array discovery, carrying a Cause and an optional array id. buildError maps the
 * cause to a response error through ErrorDefinitions.
 */
package com.emc.sra.exception;

import com.emc.sra.error_handling.ErrorDefinitions;
import com.vmware.srm.xml.response.Error;

public class ArrayDiscoveryException extends Exception
{
  private static final long serialVersionUID = 5627036738896164687L;
  private String m_arrayId;
  private Cause m_cause;

  public static enum Cause
  {
    INVALID_ARRAY_ID, INVALID_ARRAY_STATE, ARRAY_ID_NOT_FOUND, NO_ARRAYS_FOUND
  }

  public ArrayDiscoveryException(Cause cause)
  {
    this.m_cause = cause;
    // Set to an empty string rather than null, so arrayId() returns "" for exceptions built with
    // only a cause.
    this.m_arrayId = "";
  }

  public ArrayDiscoveryException(String arrayId, Cause cause)
  {
    this.m_arrayId = arrayId;
    this.m_cause = cause;
  }

  public Cause cause()
  {
    return m_cause;
  }

  public String arrayId()
  {
    return m_arrayId;
  }

  public Error buildError()
  {
    // Three of the four causes map to ARRAY_NOT_FOUND; only INVALID_ARRAY_ID has its own error. A
    // null m_cause throws NullPointerException at this switch.
    switch (m_cause)
    {
      case ARRAY_ID_NOT_FOUND:
        return ErrorDefinitions.ARRAY_NOT_FOUND();
      case INVALID_ARRAY_ID:
        return ErrorDefinitions.INVALID_ARRAY_ID();
      case NO_ARRAYS_FOUND:
        return ErrorDefinitions.ARRAY_NOT_FOUND();
      case INVALID_ARRAY_STATE:
        return ErrorDefinitions.ARRAY_NOT_FOUND();
      default:
        return ErrorDefinitions.INTERNAL_ERROR();
    }
  }
}
