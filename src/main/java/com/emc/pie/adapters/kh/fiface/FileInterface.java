/*
 * Models one file interface parsed from JSON, with this instance given to Json.parse as the
 * observer. Plain key/values go through OutputParser into keysToValues. Members whose key equals
 * the nasServer, ethernetPort or health index line go to nested objects created along with this
 * instance. Array elements under the operationalStatus key are appended as Long values. The
 * getters read typed values from the map or return the nested objects and the status list. Parsing
 * twice into one instance feeds the same nested objects and keeps appending to the status list.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileInterface
    implements java.io.Serializable, JsonParseObserver
{
    static final long serialVersionUID = 1040275262972296L;

    /**
     * Joins the FileInterface_indices keys and trims the result. The result is "content" in
     * quotes, the member key that FileInterfaceEntries looks for.
     */
    public static String indexedLine()
    {
        String index = "";
        for (FileInterface_indices k : FileInterface_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }


    public FileInterface parse(String output){
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output)
    {
        // Keys are compared with quoted index lines, for example "nasServer" with its quotes. A
        // member that matches none of the three index lines is dropped.
        if (key.equals(NasServer.indexedLine()))
            nasserver.parse(output);
        if (key.equals(EthernetPort.indexedLine()))
            ethernetport.parse(output);
        if (key.equals(Health.indexedLine()))
            this.health.parse(output);
    }

    public void onKeyValue(String key, String value, String output)
    {
        OutputParser.addKeyValue(
                keysToValues, FileInterface_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output)
    {
        // Each element whose array key equals OperationalStatus.indexedLine() is converted by
        // Long.valueOf. That call throws NumberFormatException for null or non-integer text such
        // as "2.5".
        if (arrayKey.equals(OperationalStatus.indexedLine()))
            OperationalStatus_collection.add(Long.valueOf(value));
    }


    private Map<FileInterface_keys, String> keysToValues = new HashMap<FileInterface_keys, String>();
    private NasServer nasserver = new NasServer();
    private EthernetPort ethernetport = new EthernetPort();
    private Health health = new Health();
    /**
     * Holds status values in the order the onArrayValue calls arrive.
     * getOperationalStatusCollection returns this list itself, typed as Iterable.
     */
    private List <Long> OperationalStatus_collection = new ArrayList <Long> ();
                    

    public StringValue getname()
    {
        // Builds a fresh StringValue on each call. HashMap.get gives null when no name was stored,
        // and StringValue receives that null.
        String v = keysToValues.get(FileInterface_keys.name);
        return new StringValue(v, FileInterface_keys.name.possibleValues());
    } 


    public StringValue getid()
    {
        String v = keysToValues.get(FileInterface_keys.id);
        return new StringValue(v, FileInterface_keys.id.possibleValues());
    } 


    public NasServer getNasServer() 
    {
        return nasserver;
    }


    public EthernetPort getEthernetPort() 
    {
        return ethernetport;
    }


    public Health getHealth() 
    {
        return health;
    }

    public Iterable <Long> getOperationalStatusCollection()
    {
        return OperationalStatus_collection;
    } 


    public StringValue getipAddress()
    {
        String v = keysToValues.get(FileInterface_keys.ipAddress);
        return new StringValue(v, FileInterface_keys.ipAddress.possibleValues());
    } 


    public StringValue getnetmask()
    {
        String v = keysToValues.get(FileInterface_keys.netmask);
        return new StringValue(v, FileInterface_keys.netmask.possibleValues());
    } 


    public LongValue getipProtocolVersion()
    {
        String v = keysToValues.get(FileInterface_keys.ipProtocolVersion);
        // The value is stored as text like every other key and converted only here, by LongValue,
        // together with the key's possibleValues.
        return new LongValue(v, FileInterface_keys.ipProtocolVersion.possibleValues());
    } 


    public StringValue getmacAddress()
    {
        String v = keysToValues.get(FileInterface_keys.macAddress);
        return new StringValue(v, FileInterface_keys.macAddress.possibleValues());
    } 


    public LongValue getrole()
    {
        String v = keysToValues.get(FileInterface_keys.role);
        return new LongValue(v, FileInterface_keys.role.possibleValues());
    } 


    public String toString()
    {
        String result = "";
                
        // Only keysToValues is printed. The nested objects and the status list are left out, so
        // they play no part in hashCode or equals.
        result += keysToValues.toString();
        return result;
    }


    public int hashCode()
    {
        return toString().hashCode();
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return toString().equals(obj.toString());
    }

}
