/*
 * Looks up named errors by property key. Each public accessor passes a fixed key to errorFromKey.
 * errorFromKey calls build, which loads ErrorDefinitions.properties through ErrorBuilder, and
 * reads the definition for that key. No map is cached, so every accessor call reopens and reparses
 * the resource.
 */
package com.emc.sra.error_handling;

import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.ErrorDefinition;

import java.io.InputStream;
import java.util.Map;

public class ErrorDefinitions
{
  /**
   * ErrorBuilder.buildError also relies on this text, since it returns DEFAULT_ERROR for a null
   * definition.
   */
  public static final String DEFAULT_ERORR = "An unreported error occurred, please check the SRA log files.";
  public static final String DEFAULT_FIXHINT = "Please check the SRA log files.";

  /**
   * Returns a new Error on each call, with description and hint set and no code.
   */
  public static Error DEFAULT_ERROR()
  {
    Error error = new Error();
    error.setDescription(DEFAULT_ERORR);
    error.setFixHint(DEFAULT_FIXHINT);
    return error;
  }

  private static Error errorFromKey(String key)
  {
    // A missing key, or the empty map returned after a load failure, leads to the default error.
    ErrorDefinition error = build().get(key);
    if (error != null)
    {
      // Only the code is copied from the definition; description and fix hint stay unset on the
      // returned Error.
      Error e = new Error();
      e.setCode(error.getCode());
      return e;
    }
    else
    {
      return DEFAULT_ERROR();
    }
  }

  public static Error UNABLE_TO_MODIFY_ACCESS()
  {
    return errorFromKey("emcsra.modify_access.denied");
  }
  
  public static Error DEVICE_OR_ARRAY_NOT_FOUND()
  {
    return errorFromKey("emcsra.could_not_find_device");
  }

  public static Error UNABLE_TO_RESTORE_FROM_SNAPSHOT()
  {
    return errorFromKey("emcsra.restore_checkpoint.unknown_error");
  }

  public static Error INTERNAL_ERROR()
  {
    return errorFromKey("emcsra.internal_error");
  }

  public static Error COMMAND_EXECUTED_ON_WRONG_SITE()
  {
    return errorFromKey("emcsra.command_executed_on_wrong_site");
  }

  public static Error DEVICE_OR_GROUP_ALREADY_FAILED_OVER()
  {
    return errorFromKey("emcsra.failover_replication_session.already_failed_over");
  }

  /**
   * Resolves the same key as DEVICE_IS_BUSY_FOR_MODIFICATION, so both return the same code.
   */
  public static Error UNABLE_TO_MODIFY_STATE()
  {
    return errorFromKey("emcsra.modify.device_busy");
  }

  public static Error DEVICE_IS_BUSY_FOR_MODIFICATION()
  {
    return errorFromKey("emcsra.modify.device_busy");
  }

  public static Error ENABLER_NOT_FOUND()
  {
    return errorFromKey("emcsra.enabler_directory_not_found");
  }

  public static Error NO_REPLICATED_DEVICES_EXIST()
  {
    return errorFromKey("emcsra.replicated_devices.not_found");
  }

  public static Error DEVICE_NOT_FOUND()
  {
    return errorFromKey("emcsra.device_not_found");
  }

  public static Error GROUP_NOT_FOUND()
  {
    return errorFromKey("emcsra.group_not_found");
  }

  public static Error ARRAY_NOT_FOUND()
  {
    return errorFromKey("emcsra.array_not_found");
  }

  public static Error INVALID_ARRAY_ID()
  {
    return errorFromKey("emcsra.array_discovery.invalid_array_id");
  }

  public static Map<String, ErrorDefinition> build()
  {
    // The name is relative, so the resource is looked up in the same package directory as this
    // class.
    InputStream errorProperties = ErrorDefinitions.class
        .getResourceAsStream("ErrorDefinitions.properties");
    return ErrorBuilder.getErrorDefinitions(errorProperties);
  }
}
