/*
 * Holds one job record read from JSON text. parse gives the text to Json.parse with this object as
 * observer. Flat pairs go into keysToValues through OutputParser.addKeyValue, and the member keyed
 * "parametersOut" is parsed into the nested parametersout, which in turn fills its
 * storageresource. Getters wrap the stored strings as StringValue or LongValue; state and
 * progressPct are the two Long keys. Equality and hash code use only the map's text.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Job implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275499309313L;
    
    /**
     * Raw values by key; an absent key means the pair never appeared in the parsed text.
     */
    private Map<Job_keys, String> keysToValues = new HashMap<Job_keys, String>();
    
    /**
     * Created once with the job and reused, so a second parametersOut member is parsed into the
     * same object.
     */
    private parametersout parametersout = new parametersout();
   
    /**
     * With the single constant content this returns "\"content\"", the key JobEntries looks for.
     */
    public static String indexedLine() {
        String index = "";
        for (Job_indices k : Job_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public StringValue getname() {
        String v = keysToValues.get(Job_keys.name);
        return new StringValue(v, Job_keys.name.possibleValues());
    }

    public StringValue getid() {
        String v = keysToValues.get(Job_keys.id);
        return new StringValue(v, Job_keys.id.possibleValues());
    }

    public LongValue getstate() {
        // state is declared @Long in Job_keys, hence LongValue. When the key is missing, v is null
        // and is passed through unchanged.
        String v = keysToValues.get(Job_keys.state);
        return new LongValue(v, Job_keys.state.possibleValues());
    }

    public StringValue getowner() {
        String v = keysToValues.get(Job_keys.owner);
        return new StringValue(v, Job_keys.owner.possibleValues());
    }

    public LongValue getprogressPct() {
        String v = keysToValues.get(Job_keys.progressPct);
        return new LongValue(v, Job_keys.progressPct.possibleValues());
    }

    public StringValue getstateChangeTime() {
        String v = keysToValues.get(Job_keys.stateChangeTime);
        return new StringValue(v, Job_keys.stateChangeTime.possibleValues());
    }

    public StringValue getstartTime() {
        String v = keysToValues.get(Job_keys.startTime);
        return new StringValue(v, Job_keys.startTime.possibleValues());
    }

    public StringValue getsubmitTime() {
        String v = keysToValues.get(Job_keys.submitTime);
        return new StringValue(v, Job_keys.submitTime.possibleValues());
    }

    public StringValue getelapsedTime() {
        String v = keysToValues.get(Job_keys.elapsedTime);
        return new StringValue(v, Job_keys.elapsedTime.possibleValues());
    }

    public StringValue getestRemainTime() {
        String v = keysToValues.get(Job_keys.estRemainTime);
        return new StringValue(v, Job_keys.estRemainTime.possibleValues());
    }

    public parametersout getparametersout() {
        return parametersout;
}
    public Job parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
        // parametersout names the field, but indexedLine is static, so the comparison is against
        // "\"parametersOut\"" with its quotes.
        if (key.equals(parametersout.indexedLine())) {
            parametersout.parse(output);
        }
    }


    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Job_keys.class,  key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    @Override
    public String toString() {
        String result = "";
        // parametersout does not appear here, so two jobs that differ only in it compare equal.
        result += this.keysToValues.toString();
        //TODO: Add inner elements
        return result;
    }
    
    @Override
    public int hashCode(){
        return toString().hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        return this.toString().equals(obj.toString());
    }
}
