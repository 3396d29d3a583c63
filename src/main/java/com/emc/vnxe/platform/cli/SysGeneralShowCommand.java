/*
 * Runs /sys/general show in detailed CSV form and returns the system's general attributes as a map
 * keyed by label text. parse gets an EnumMap from CommandUtility.parse over the seven constants
 * and copies each entry under its toString label. For example, PRODUCT_SERIAL_NUMBER is stored
 * under "Product serial number".
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public enum SysGeneralShowCommand implements IVnxeCommand{
    SYSTEM_NAME("System name", 0),
    MODEL("Model", 1),
    PLATFORM_TYPE("Platform type", 2),
    PRODUCT_SERIAL_NUMBER("Product serial number", 3),
    AUTO_FAILBACK("Auto failback",4),
    HEALTH_STATE("Health state", 5),
    HEALTH_DETAILS("Health Details",6);
    
    private String command;
    private int index;
    
    SysGeneralShowCommand(String command, int index){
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
        // The options appear here as -output csv -detail, the reverse of the other show commands'
        // ending. The command string is fixed and takes no id.
        return c.execCommand("/sys/general show -output csv -detail");
    }
    
    public static Map<String,String> parse(CommandOutput output){
        Map<String, String> resultMap = new HashMap<String, String>();
        EnumMap<SysGeneralShowCommand, String> result = CommandUtility.parse(output, SysGeneralShowCommand.class);
        for (Map.Entry<SysGeneralShowCommand, String> e : result.entrySet()) {
            resultMap.put(e.getKey().toString(), e.getValue());
        }
        
        return resultMap;
    }
}
