/*
 * Gathers file interfaces from a JSON document. Each member whose key equals
 * FileInterface.indexedLine(), the quoted "content" key, is parsed into a new FileInterface and
 * appended to the list. Key/values and array values are ignored.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.util.ArrayList;
import java.util.List;

public class FileInterfaceEntries
    implements java.io.Serializable, JsonParseObserver
{
    static final long serialVersionUID = 1040275262119006L;

    public static String indexedLine()
    {
        String index = "";
        for (FileInterfaceEntries_indices k : FileInterfaceEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    private List <FileInterface> FileInterface_collection = new ArrayList <FileInterface> ();
    public Iterable <FileInterface> getFileInterfaceCollection()
    {
        return FileInterface_collection;
    } 

    public FileInterfaceEntries parse(String output){
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output)
    {
        // A new FileInterface per matching member keeps the entries separate. The list keeps the
        // order of the onMember calls.
        if (key.equals(FileInterface.indexedLine()))
            FileInterface_collection.add(new FileInterface().parse(output));

    }

    public void onKeyValue(String key, String value, String output)
    {

    }

    public void onArrayValue(String arrayKey, String value, String output)
    {

    }



    /**
     * The result is always empty, so hashCode is always 0 and equals holds between any two
     * instances, whatever their lists contain.
     */
    public String toString()
    {
        String result = "";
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
