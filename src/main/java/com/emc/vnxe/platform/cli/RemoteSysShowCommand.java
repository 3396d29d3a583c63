/*
 * Runs /remote/sys show in detailed CSV form and turns the output into a plain string map. parse
 * first gets an EnumMap from CommandUtility.parse, then copies each entry under its constant's
 * label, so a caller looks up "Serial number" rather than SERIAL_NUMBER.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public enum RemoteSysShowCommand implements IVnxeCommand{
    ID("ID", 0),
    Name("Name", 1),
    ADDRESS("Address",2),
    TYPE("Type", 3),
    MODEL("Model", 4),
    SERIAL_NUMBER("Serial number", 5);
    
    private String command;
    private int index;
    
    RemoteSysShowCommand(String command, int index){
        this.command = command;
        this.index = index;
    }
    
    @Override
    public String toString() {
        return this.command;
    }
    
    @Override
    public int index() {
        return this.index;
    }

    public static CommandOutput run(IArrayConnection c){
        return c.execCommand("/remote/sys show -output csv -detail");
    }
    
    public static Map<String,String> parse(CommandOutput output){
        Map<String, String> resultMap = new HashMap<String, String>();
        EnumMap<RemoteSysShowCommand, String> result = CommandUtility.parse(output, RemoteSysShowCommand.class);
        // Keys come from toString, so the constant Name is stored under "Name" and ADDRESS under
        // "Address". The loop visits entries in enum order, but the HashMap keeps no order.
        for (Map.Entry<RemoteSysShowCommand, String> e : result.entrySet()) {
            resultMap.put(e.getKey().toString(), e.getValue());
        }
        
        return resultMap;
    }
}
