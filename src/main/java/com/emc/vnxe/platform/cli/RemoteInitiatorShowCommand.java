/*
 * Lists remote initiators through the /remote/initiator show command with detailed CSV output and
 * parses one output into an EnumMap keyed by the nine column constants. run passes the base and
 * ending to CommandUtility.run and returns its list. parse hands an output and this enum class to
 * CommandUtility.parse.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum RemoteInitiatorShowCommand implements IVnxeCommand{

    /**
     * Labels are kept exactly as written. Note that "Health State" and "Health Details" are
     * capitalised differently from the host enum's labels.
     */
    ID("ID",0),
    HOST("Host",1),
    UID("UID",2),
    INITIATOR_TYPE("Initiator type",3),
    PORTS_LOGGED_IN("Ports logged in",4),
    IGNORED("Ignored",5),
    HEALTH_STATE("Health State",6),
    HEALTH_DETAILS("Health Details",7),
    CHAP_USERS("CHAP users",8);
    
    private static String commandBase =  "/remote/initiator ";
    private static String commandEnding = " show -detail -output csv";
    private String field;
    private int index;
    
    private RemoteInitiatorShowCommand(String field, int index) {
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

    public static EnumMap<RemoteInitiatorShowCommand, String> parse(CommandOutput output){
        EnumMap<RemoteInitiatorShowCommand, String> result = CommandUtility.parse(output, RemoteInitiatorShowCommand.class);
        return result;
    }

}
