/*
 * Reads NFS datastore details with /stor/prov/vmware/nfs show in detailed CSV form and parses one
 * output into an EnumMap keyed by thirty-one attributes, including the host access lists. run
 * without an id lists every datastore through CommandUtility.run. The id overload executes a
 * single command on the connection and returns one output. parse delegates to CommandUtility.parse
 * with this enum class.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum StorProvVmwareNfsShowCommand implements IVnxeCommand{
    /**
     * Index numbers run from 0 to 30 in declaration order, so each equals the constant's ordinal.
     */
    ID("ID",0),
    NAME("Name",1),
    DESCRIPTION("Description",2),
    HEALTH_STATE("Health state",3),
    HEALTH_DETAILS("Health details",4),
    SERVER("Server",5),
    STORAGE_POOL("Storage pool",6),
    SIZE("Size",7),
    SIZE_USED("Size used",8),
    MAX_SIZE("Maximum size",9),
    THIN_ENABLED("Thin provisioning enabled",10),
    CACHED("Cached",11),
    CURRENT_ALLOCATION("Current allocation",12),
    PROTECTION_SIZE("Protection size",13),
    PROTECTION_SIZE_USED("Protection size used",14),
    MAX_PROTECTION_SIZE("Maximum protection size",15),
    PROTECTION_CURRENT_ALLOCATION("Protection current allocation",16),
    AUTO_ADJUST_PROTECTION_SIZE("Auto-adjust protection size",17),
    PROTECTION_SCHEDULE("Protection schedule",18),
    PROTECTION_SCHEDULE_PAUSED("Protection schedule paused",19),
    LOCAL_PATH("Local Path",20),
    EXPORT_PATH("Export path",21),
    DEFAULT_ACCESS("Default access",22),
    /**
     * The read-only, root and no-access lists here are the values the NFS set class writes with
     * -roHosts, -rootHosts and -naHosts. That class has no read/write setter.
     */
    READ_ONLY_HOSTS("Read-only hosts",23),
    READ_WRITE_HOSTS("Read/write hosts",24),
    ROOT_HOSTS("Root hosts",25),
    NO_ACCESS_HOSTS("No access hosts",26),
    REPLICATION_DESTINATION("Replication destination",27),
    DEDUPLICATION_ENABLED("Deduplication enabled",28),
    CREATION_TIME("Creation time",29),
    LAST_MODIFIED_TIME("Last modified time",30);
    
    private String attribute;
    private int index;
    private static String commandBase =  "/stor/prov/vmware/nfs ";
    private static String commandEnding = " show -detail -output csv";
    
    private StorProvVmwareNfsShowCommand(String attribute, int index) {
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
     * For example, "res_5" yields "/stor/prov/vmware/nfs -id res_5 show -detail -output csv".
     */
    public static CommandOutput run(IArrayConnection c, String fsId){
        return c.execCommand(commandBase + "-id " + fsId + commandEnding);
    }

    public static EnumMap<StorProvVmwareNfsShowCommand, String> parse(CommandOutput output){
        EnumMap<StorProvVmwareNfsShowCommand, String> result = CommandUtility.parse(output, StorProvVmwareNfsShowCommand.class);
        return result;
    }

}
