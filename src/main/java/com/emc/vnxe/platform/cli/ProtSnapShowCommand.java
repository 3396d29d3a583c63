/*
 * Builds the `/prot/snap` show commands that list snapshot details as CSV, and maps each column
 * label of that output to an enum constant. The three static show methods differ only in the
 * filter placed after the command base: none, a resource id after -res, or a snapshot id after
 * -id. Each passes base and ending separately to CommandUtility.run, which returns a list of
 * outputs. parse hands one of those outputs and this enum's class to CommandUtility.parse, which
 * yields an EnumMap keyed by the constants below.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

/**
 * Each constant pairs the column label from the CLI output with a number. toString returns the
 * label and index returns the number, and parse's helper reaches both through the enum class.
 */
public enum ProtSnapShowCommand implements IVnxeCommand{
    ID("ID",0),
    NAME("Name",1),
    STATE("State",2),
    ATTACHED("Attached",3),
    RESOURCE("Resource",4),
    RESOURCE_TYPE("Resource Type",5),
    SOURCE("Source",6),
    SOURCE_TYPE("Source Type",7),
    MEMBERS("Members",8),
    ATTACH_DETAILS("Attach details",9),
    SOURCE_SNAPSHOT("Source Snapshot",10),
    DESCRIPTION("Description",11),
    CREATION_TIME("Creation time",12),
    EXPIRATION_TIME("Expiration time",13),
    LAST_WRITABLE_TIME("Last writable time",14),
    CREATED_BY("Created by",15),
    MODIFIED("Modified",16),
    ALLOW_AUTO_DELETE("Allow auto-delete",17),
    SIZE("Size",18),
    ACCESS("Access",19);
    
    private String value; 
    private int index;
    /**
     * The base keeps a trailing space so a filter can follow directly. For example,
     * showBySnapshotId(c, "snap_1") passes the base "/prot/snap -id snap_1" together with the
     * ending " show -detail -output csv".
     */
    private static String commandBase = "/prot/snap ";
    private static String commandEnding = " show -detail -output csv";
    
    ProtSnapShowCommand(String value, int index){
        this.value = value;
        this.index = index;
    }
    
    public int index() {
        return index;
    }
    
    public String toString(){
        return this.value;
    }
    
    public static List<CommandOutput> showAll(IArrayConnection c){
        return CommandUtility.run(c, commandBase, commandEnding);
    }
    
    public static List<CommandOutput> showByResource(IArrayConnection c, String fsId){
        return CommandUtility.run(c, commandBase+"-res "+fsId, commandEnding);
    }

    public static List<CommandOutput> showBySnapshotId(IArrayConnection c, String snapshotId){
        return CommandUtility.run(c, commandBase+"-id "+snapshotId, commandEnding);
    }
    
    public static EnumMap<ProtSnapShowCommand, String> parse(CommandOutput output){
        return CommandUtility.parse(output, ProtSnapShowCommand.class);
    }
}
