/*
 * Reads LUN details with /stor/prov/luns/lun show in detailed CSV form and parses one output into
 * an EnumMap keyed by the twenty-six LUN attributes. run without an id lists every LUN through
 * CommandUtility.run. run with an id executes one command directly and returns a single output.
 * parse delegates to CommandUtility.parse with this enum class, so each constant's label and
 * number decide which value it receives.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum StorProvLunsLunShowCommand implements IVnxeCommand{
    /**
     * Index numbers follow declaration order from 0 to 25, matching each constant's ordinal.
     */
    ID("ID",0),
    NAME("Name",1),
    DESCRIPTION("Description",2),
    GROUP("Group",3),
    STORAGE_POOL_ID("Storage pool ID",4),
    STORAGE_POOL("Storage pool",5),
    HEALTH_STATE("Health state",6),
    HEALTH_DETAILS("Health details",7),
    SIZE("Size",8),
    MAXIMUM_SIZE("Maximum size",9),
    THIN_PROVISIONING_ENABLED("Thin provisioning enabled",10),
    CURRENT_ALLOCATION("Current allocation",11),
    PROTECTION_SIZE_USED("Protection size used",12),
    SNAPSHOT_COUNT("Snapshot count",13),
    PROTECTION_SCHEDULE("Protection schedule",14),
    PROTECTION_SCHEDULE_PAUSED("Protection schedule paused",15),
    WWN("WWN",16),
    REPLICATION_DESTINATION("Replication destination",17),
    CREATION_TIME("Creation time",18),
    LAST_MODIFIED_TIME("Last modified time",19),
    SP_OWNER("SP owner",20),
    TRESPASSED("Trespassed",21),
    FAST_VP_POLICY("FAST VP policy",22),
    FAST_VP_DISTRIBUTION("FAST VP distribution",23),
    LUN_ACCESS_HOSTS("LUN access hosts",24),
    /**
     * This label reads "Snapshots access hosts", plural, unlike the constant name. The label, not
     * the name, is what toString hands to the parser.
     */
    SNAPSHOT_ACCESS_HOSTS("Snapshots access hosts",25);
    
    private String attribute;
    private int index;
    private static String commandBase =  "/stor/prov/luns/lun ";
    private static String commandEnding = " show -detail -output csv";
    
    private StorProvLunsLunShowCommand(String attribute, int index) {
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
     * For example, lunId "sv_1" yields "/stor/prov/luns/lun -id sv_1 show -detail -output csv".
     */
    public static CommandOutput run(IArrayConnection c, String lunId){
        return c.execCommand(commandBase + "-id " + lunId + commandEnding);
    }

    public static EnumMap<StorProvLunsLunShowCommand, String> parse(CommandOutput output){
        EnumMap<StorProvLunsLunShowCommand, String> result = CommandUtility.parse(output, StorProvLunsLunShowCommand.class);
        return result;
    }

}
