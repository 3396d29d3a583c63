package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one replication member. Every field is a scalar stored by its key, and array values are
 * ignored.
 */
public class lunMemberReplication implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040274793425134L;
    private Map<lunMemberReplication_keys, String> keysToValues = new HashMap<lunMemberReplication_keys, String>();

    /**
     * Concatenates the quoted keys of all lunMemberReplication_indices constants. With one
     * constant the result is "\"members\"".
     */
    public static String indexedLine() {
        String index = "";

        for (lunMemberReplication_indices k : lunMemberReplication_indices.values()) {
            index += k.key();
        }

        return index.trim();
    }

    /**
     * Parses JSON output into this lunMemberReplication object
     */
    public lunMemberReplication parse(String output) {
        // Results are added to any values from an earlier parse. When a key appears again,
        // OutputParser decides the outcome.
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        // Unknown keys are filtered through lunMemberReplication_keys, so a new field needs a
        // constant there before it can be stored.
        OutputParser.addKeyValue(keysToValues, lunMemberReplication_keys.class, key, value);
    }

    /**
     * Ignored, since this type has no array fields.
     */
    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    // Getters
    /**
     * Returns name item: Name of the replication member
     *
     * @return name
     */
    public StringValue getname() {
        // Every getter builds a new wrapper on each call and passes null through when the key was
        // absent.
        String v = keysToValues.get(lunMemberReplication_keys.name);
        return new StringValue(v, lunMemberReplication_keys.name.possibleValues());
    }

    /**
     * Returns maxTimeOutOfSync item: Recovery point objective.
     *
     * @return maxTimeOutOfSync
     */
    public LongValue getmaxTimeOutOfSync() {
        String v = keysToValues.get(lunMemberReplication_keys.maxTimeOutOfSync);
        // Wrapped as LongValue according to the "@Long,Long" spec of the key.
        return new LongValue(v, lunMemberReplication_keys.maxTimeOutOfSync.possibleValues());
    }

    /**
     * Returns srcStatus item: Status of the source device.
     *
     * @return srcStatus
     */
    public LongValue getsrcStatus() {
        String v = keysToValues.get(lunMemberReplication_keys.srcStatus);
        return new LongValue(v, lunMemberReplication_keys.srcStatus.possibleValues());
    }

    /**
     * Returns dstStatus item: Status of target device
     *
     * @return dstStatus
     */
    public LongValue getdstStatus() {
        String v = keysToValues.get(lunMemberReplication_keys.dstStatus);
        return new LongValue(v, lunMemberReplication_keys.dstStatus.possibleValues());
    }

    /**
     * Returns srcLunId item: The id of the source LUN
     *
     * @return srcLunId
     */
    public StringValue getsrcLunId() {
        String v = keysToValues.get(lunMemberReplication_keys.srcLunId);
        return new StringValue(v, lunMemberReplication_keys.srcLunId.possibleValues());
    }

    /**
     * Returns dstLunId item: The id of destination LUN
     *
     * @return dstLunId
     */
    public StringValue getdstLunId() {
        String v = keysToValues.get(lunMemberReplication_keys.dstLunId);
        return new StringValue(v, lunMemberReplication_keys.dstLunId.possibleValues());
    }

    /**
     * Returns currentTransferSize item: Size of current transfer.
     *
     * @return currentTransferSize
     */
    public LongValue getcurrentTransferSize() {
        String v = keysToValues.get(lunMemberReplication_keys.currentTransferSize);
        return new LongValue(v, lunMemberReplication_keys.currentTransferSize.possibleValues());
    }

    /**
     * Returns currentTransferRemain item: Remaining amount for current transfer.
     *
     * @return currentTransferRemain
     */
    public LongValue getcurrentTransferRemain() {
        String v = keysToValues.get(lunMemberReplication_keys.currentTransferRemain);
        return new LongValue(v, lunMemberReplication_keys.currentTransferRemain.possibleValues());
    }

    /**
     * Returns currentTransferRate item: Current transfer rate
     *
     * @return currentTransferRate
     */
    public LongValue getcurrentTransferRate() {
        String v = keysToValues.get(lunMemberReplication_keys.currentTransferRate);
        return new LongValue(v, lunMemberReplication_keys.currentTransferRate.possibleValues());
    }

    /**
     * Returns currentTransferEstRemainTime item: Estimated time remaining to complete current transfer.
     *
     * @return currentTransferEstRemainTime
     */
    public LongValue getcurrentTransferEstRemainTime() {
        String v = keysToValues.get(lunMemberReplication_keys.currentTransferEstRemainTime);
        return new LongValue(v, lunMemberReplication_keys.currentTransferEstRemainTime.possibleValues());
    }

    @Override
    public String toString() {
        String result = "";

        // Map rendering is the sole basis for hashCode and equals.
        return result + keysToValues.toString();
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        // getClass was already compared, so only objects of this exact class can be equal.
        return this.toString().equals(obj.toString());
    }
}
