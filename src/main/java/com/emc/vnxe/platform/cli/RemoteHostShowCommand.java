/*
 * Issues the /remote/host show command in detailed CSV form and turns its output into maps keyed
 * by the enum's column labels. The one-argument run goes through CommandUtility.run and returns a
 * list. The id overload instead executes a single command directly on the connection and returns
 * one output. Either output can be fed to parse, which delegates to CommandUtility.parse with this
 * enum class.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum RemoteHostShowCommand implements IVnxeCommand{

    ID("ID",0),
    NAME("Name",1),
    DESCRIPTION("Description",2),
    TYPE("Type",3),
    ADDRESS("Address",4),
    NETMASK("Netmask",5),
    OS_TYPE("OS type",6),
    IGNORED_ADDRESS("Ignored address",7),
    MANAGEMENT_TYPE("Management type",8),
    HEALTH_STATE("Health state",9),
    HEALTH_DETAILS("Health details",10);
    
    private static String commandBase =  "/remote/host ";
    private static String commandEnding = " show -detail -output csv";
    private String field;
    private int index;
    
    private RemoteHostShowCommand(String field, int index) {
        this.field = field;
        this.index = index;
    }
    
    @Override
    public String toString() {
        return this.field;
    }
    
    @Override
    public int index() {
        return this.index;
    }
    
    public static List<CommandOutput> run(IArrayConnection c){
        return CommandUtility.run(c, commandBase, commandEnding);
    }

    /**
     * Here the full command is concatenated in place rather than built through CommandUtility. For
     * example, id "Host_3" yields "/remote/host -id Host_3 show -detail -output csv".
     */
    public static CommandOutput run(IArrayConnection c, String remoteHostId){
        return c.execCommand(commandBase + "-id " + remoteHostId + commandEnding);
    }

    public static EnumMap<RemoteHostShowCommand, String> parse(CommandOutput output){
        EnumMap<RemoteHostShowCommand, String> result = CommandUtility.parse(output, RemoteHostShowCommand.class);
        return result;
    }

}
