/*
 * Represents one storage processor entry parsed from JSON, with parse giving this object to
 * Json.parse as the observer. Scalar members go through onKeyValue into keysToValues by
 * StorageProcessor_keys. Nested objects reach onMember and are handed by key to the owned Parent
 * or Health instance. Array items reach onArrayValue and are kept as longs when their key is the
 * operational-status one. Typed getters wrap the stored raw text in StringValue, LongValue or
 * BooleanValue with that key's allowed value forms. StorageProcessorEntries creates one instance
 * per content member.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageProcessor implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274722077849L;

    /**
     * Raw text per recognized scalar key. toString, hashCode and equals use only this map, so
     * parent, health and the status list do not affect equality.
     */
    private Map<StorageProcessor_keys, String> keysToValues = new HashMap<StorageProcessor_keys, String>();

    private List<Long> OperationalStatus_collection = new ArrayList<Long>();

    /**
     * Created with the object and filled in place by onMember. getParent and getHealth return
     * these same instances, which stay empty when the JSON lacked those members.
     */
    private Parent parent = new Parent();
    private Health health = new Health();

    /**
     * Joins the quoted keys of StorageProcessor_indices. With its single constant this returns
     * "\"content\"", which StorageProcessorEntries.onMember compares member keys against.
     */
    public static String indexedLine(){
        String index = "";
        for (StorageProcessor_indices k : StorageProcessor_indices.values()) {
            index = index + k.key();
        }
        return index.trim();
    }
    
    public StringValue getname(){
        // v is null when the name member was not seen, and StringValue receives it unchanged; the
        // other getters behave the same way.
        String v = keysToValues.get(StorageProcessor_keys.name);
        return new StringValue(v, StorageProcessor_keys.name.possibleValues());
    }
    
    public StringValue getid(){
        String v = keysToValues.get(StorageProcessor_keys.id);
        return new StringValue(v, StorageProcessor_keys.id.possibleValues());
    }
    
    public BooleanValue getisRescueMode(){
        String v = keysToValues.get(StorageProcessor_keys.isRescueMode);
        return new BooleanValue(v, StorageProcessor_keys.isRescueMode.possibleValues());
    }
    
    public StringValue getbiosFirmwareRevision(){
        String v = keysToValues.get(StorageProcessor_keys.biosFirmwareRevision);
        return new StringValue(v, StorageProcessor_keys.biosFirmwareRevision.possibleValues());
    }
    
    public StringValue getpostFirmwareRevision(){
        String v = keysToValues.get(StorageProcessor_keys.postFirmwareRevision);
        return new StringValue(v, StorageProcessor_keys.postFirmwareRevision.possibleValues());
    }
    
    public LongValue getmemorySize(){
        String v = keysToValues.get(StorageProcessor_keys.memorySize);
        return new LongValue(v, StorageProcessor_keys.memorySize.possibleValues());
    }

    public Iterable<Long> getOperationalStatusCollection() {
        return OperationalStatus_collection;
    }

    /**
     * Returns this so a caller can build and fill an object in one expression, as in new
     * StorageProcessor().parse(output). Calling it again on the same object adds to the existing
     * state.
     */
    public StorageProcessor parse(String output) {
        Json.parse(this, output);        
        return this;
    }

    @Override
    public void onMember(String key, String output) {
        // The nested object re-parses the member's own text. A key matching neither "\"parent\""
        // nor "\"health\"" is ignored.
        if (key.equals(Parent.indexedLine())) {
            this.parent.parse(output);
        }
        if (key.equals(Health.indexedLine())) {
            this.health.parse(output);
        }
        
    }
    
    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, StorageProcessor_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) { 
        if (arrayKey.equals(OperationalStatus.indexedLine())) {
            // The item "5" becomes 5L. Long.valueOf throws NumberFormatException for a non-numeric
            // item such as "OK", and the exception propagates out of the parse.
            this.OperationalStatus_collection.add(Long.valueOf(value));
        }
    }
    
    public BooleanValue getneedsReplacement(){
        String v = keysToValues.get(StorageProcessor_keys.needsReplacement);
        return new BooleanValue(v, StorageProcessor_keys.needsReplacement.possibleValues());
    }
    
    public LongValue getslotNumber(){
        String v = keysToValues.get(StorageProcessor_keys.slotNumber);
        return new LongValue(v, StorageProcessor_keys.slotNumber.possibleValues());
    }
    
    public StringValue getmanufacturer(){
        String v = keysToValues.get(StorageProcessor_keys.manufacturer);
        return new StringValue(v, StorageProcessor_keys.manufacturer.possibleValues());
    }
    
    public StringValue getemcPartNumber(){
        String v = keysToValues.get(StorageProcessor_keys.emcPartNumber);
        return new StringValue(v, StorageProcessor_keys.emcPartNumber.possibleValues());
    }
    
    public StringValue getemcSerialNumber(){
        String v = keysToValues.get(StorageProcessor_keys.emcSerialNumber);
        return new StringValue(v, StorageProcessor_keys.emcSerialNumber.possibleValues());
    }
    
    public StringValue getvendorPartNumber(){
        String v = keysToValues.get(StorageProcessor_keys.vendorPartNumber);
        return new StringValue(v, StorageProcessor_keys.vendorPartNumber.possibleValues());
    }
    
    public StringValue getvendorSerialNumber(){
        String v = keysToValues.get(StorageProcessor_keys.vendorSerialNumber);
        return new StringValue(v, StorageProcessor_keys.vendorSerialNumber.possibleValues());
    }
    
    public StringValue getmodel(){
        String v = keysToValues.get(StorageProcessor_keys.model);
        return new StringValue(v, StorageProcessor_keys.model.possibleValues());
    }

    public Parent getParent() {
        return parent;
    }

    public Health getHealth() {
        return health;
    }

    @Override
    public String toString() {

        String result = "";
        
        result +=  keysToValues.toString();

        return result;
    }

    @Override
    public int hashCode() {

        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return this.toString().equals(obj.toString());
    }
}
