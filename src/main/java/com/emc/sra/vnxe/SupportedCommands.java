package com.emc.sra.vnxe;

import com.vmware.srm.xml.response.Command;
import com.vmware.srm.xml.response.CommandName;
import com.vmware.srm.xml.response.CustomProperties;
import com.vmware.srm.xml.response.ExecutionLocation;
import com.vmware.srm.xml.response.Locales;

import java.util.ArrayList;
import java.util.List;

/**
 *This class represents the list of supported commands.
 *
 */

public class SupportedCommands {

  /** The Enum VnxeCommands keeps the list of supported commands. */
  public enum VnxeCommands {
    /**
     * The commands listed here are all that getSupportedCommands reports.
     */
    DISCOVER_ARRAYS(CommandName.DISCOVER_ARRAYS),
    QUERY_STRINGS(CommandName.QUERY_STRINGS),
    QUERY_CAPABILITIES(CommandName.QUERY_CAPABILITIES),
    QUERY_CONNECTION_PARAMETERS(CommandName.QUERY_CONNECTION_PARAMETERS),
    QUERY_ERROR_DEFINITIONS(CommandName.QUERY_ERROR_DEFINITIONS),
    QUERY_INFO(CommandName.QUERY_INFO),

    DISCOVER_DEVICES(CommandName.DISCOVER_DEVICES),
    SYNC_ONCE(CommandName.SYNC_ONCE),
    QUERY_SYNC_STATUS(CommandName.QUERY_SYNC_STATUS),

    CHECK_TEST_FAILOVER_START(CommandName.CHECK_TEST_FAILOVER_START),
    CHECK_FAILOVER(CommandName.CHECK_FAILOVER),
    TEST_FAILOVER_START(CommandName.TEST_FAILOVER_START),
    TEST_FAILOVER_STOP(CommandName.TEST_FAILOVER_STOP),
    PREPARE_FAILOVER(CommandName.PREPARE_FAILOVER),
    FAILOVER(CommandName.FAILOVER),

    /**
     * Prepare steps run on the opposite site from the step they precede: reverse is prepared on
     * the target and run on the source, restore the other way round.
     */
    PREPARE_REVERSE_REPLICATION(CommandName.PREPARE_REVERSE_REPLICATION, ExecutionLocation.TARGET),
    REVERSE_REPLICATION(CommandName.REVERSE_REPLICATION, ExecutionLocation.SOURCE),

    PREPARE_RESTORE_REPLICATION(CommandName.PREPARE_RESTORE_REPLICATION, ExecutionLocation.SOURCE),
    RESTORE_REPLICATION(CommandName.RESTORE_REPLICATION, ExecutionLocation.TARGET);

    /**
     * One Command per constant, created with the constant and shared across calls.
     */
    private Command command = new Command();

    /**
     * Instantiates a new vnxe commands.
     *
     * @param commandName the command name
     */
    VnxeCommands(CommandName commandName) {
      command.setName(commandName);
    }

    /**
     * Instantiates a new vnxe commands.
     *
     * @param commandName the command name
     * @param customProperties the custom properties
     */
    VnxeCommands(CommandName commandName, CustomProperties customProperties) {
      this(commandName);
      command.setCustomProperties(customProperties);
    }

    /**
     * Instantiates a new vnxe commands.
     *
     * @param commandName the command name
     * @param locales the locales
     */
    VnxeCommands(CommandName commandName, Locales locales) {
      this(commandName);
      command.setLocales(locales);
    }

    /**
     * Instantiates a new vnxe commands.
     *
     * @param commandName the command name
     * @param executionLocation the execution location
     */
    VnxeCommands(CommandName commandName, ExecutionLocation executionLocation) {
      this(commandName);
      command.setExecutionLocation(executionLocation);
    }

    /**
     * Command.
     *
     * @return the command
     */
    public Command command() {
      return command;
    }
  }

  /**
   * Gets the supported commands.
   *
   * @return the supported commands
   */
  public static List<Command> getSupportedCommands() {
    List<Command> supportedCommands = new ArrayList<Command>();
    for (VnxeCommands command : VnxeCommands.values()) {
      supportedCommands.add(command.command());
    }
    return supportedCommands;
  }
}
