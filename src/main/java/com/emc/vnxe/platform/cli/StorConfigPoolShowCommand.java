/*
 * Queries storage pools with /stor/config/pool show in detailed CSV form and parses one output
 * into an EnumMap of the eighteen pool attributes. The no-argument run lists every pool through
 * CommandUtility.run. The id overload builds the whole command itself and executes it once on the
 * connection. parse delegates to CommandUtility.parse with this enum class, whose constants supply
 * the label and number for each column.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum StorConfigPoolShowCommand implements IVnxeCommand{
    /**
     * Index values run from 0 to 17 without gaps in declaration order, so each equals the
     * constant's ordinal.
     */
    ID("ID",0),
    NAME("Name",1),
    DESCRIPTION("Description",2),
    TOTAL_SPACE("Total space",3),
    CURRENT_ALLOCATION("Current allocation",4),
    REMAINING_SPACE("Remaining space",5),
    SUBSCRIPTION("Subscription",6),
    SUBSCRIPTION_PERCENT("Subscription percent",7),
    ALERT_THRESHOLD("Alert threshold",8),
    DRIVES("Drives",9),
    NUMBER_OF_DRIVES("Number of drives",10),
    UNUSED_DRIVES("Unused drives",11),
    RAID_LEVEL("RAID level",12),
    STRIPE_LENGTH("Stripe length",13),
    SYSTEM_DEFINED_POOL("System defined pool",14),
    HEALTH_STATE("Health state",15),
    HEALTH_DETAILS("Health details",16),
    RECOMMENDED_RESOURCE("Recommended resource",17);
    
    private String attribute;
    private int index;
    private static String commandBase =  "/stor/config/pool ";
    private static String commandEnding = " show -detail -output csv";
    
    private StorConfigPoolShowCommand(String attribute, int index) {
        this.attribute = attribute;
        this.index = index;
    }
    
    @Override
    public String toString() {
        return this.attribute;
    }
    
    @Override
    public int index() {
        return this.index;
    }
    
    public static List<CommandOutput> run(IArrayConnection c){
        return CommandUtility.run(c, commandBase, commandEnding);
    }

    /**
     * The fsId value is placed after -id in a pool command. For example, "pool_1" gives
     * "/stor/config/pool -id pool_1 show -detail -output csv".
     */
    public static CommandOutput run(IArrayConnection c, String fsId){
        return c.execCommand(commandBase + "-id " + fsId + commandEnding);
    }

    public static EnumMap<StorConfigPoolShowCommand, String> parse(CommandOutput output){
        EnumMap<StorConfigPoolShowCommand, String> result = CommandUtility.parse(output, StorConfigPoolShowCommand.class);
        return result;
    }

}
