/*
 * Feeds Json.parse an observer that records each callback as a key=value string. The first test
 * checks what the parser reports for a nested REST collection; the second checks that text which
 * is neither an object nor an array reports nothing.
 */
package com.emc.pie.polyglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JsonTest {

    /**
     * Keeps only the key and value of each callback; the output argument is recorded only for
     * members, where it is the compacted text of the member.
     */
    private static class Recorder implements JsonParseObserver {
        final List<String> members = new ArrayList<String>();
        final List<String> keyValues = new ArrayList<String>();
        final List<String> arrayValues = new ArrayList<String>();

        public void onMember(String key, String output) {
            members.add(key + "=" + output);
        }

        public void onKeyValue(String key, String value, String output) {
            keyValues.add(key + "=" + value);
        }

        public void onArrayValue(String arrayKey, String value, String output) {
            arrayValues.add(arrayKey + "=" + value);
        }
    }

    @Test
    public void restCollectionReportsMembersKeyValuesAndArrayValues() {
        Recorder r = new Recorder();
        Json.parse(r, "{ \"entries\" : [ { \"content\" : { \"id\" : \"sv_1\", \"name\" : \"LUN 1\",\n"
                + " \"sizeTotal\" : 1024, \"operationalStatus\" : [ 2, 32788 ], \"pool\" : { \"id\" : \"pool_1\" } } } ] }");

        // Member output is the value with its whitespace removed, and a member with a plain number
        // is reported as its own one-key object, as sizeTotal shows.
        assertTrue(r.members.contains("\"entries\"={\"content\":{\"id\":\"sv_1\",\"name\":\"LUN 1\",\"sizeTotal\":1024,"
                + "\"operationalStatus\":[2,32788],\"pool\":{\"id\":\"pool_1\"}}}"));
        assertTrue(r.members.contains("\"pool\"={\"id\":\"pool_1\"}"));
        assertTrue(r.members.contains("\"sizeTotal\"={\"sizeTotal\":1024}"));
        // Values arrive with their quotes removed while keys keep theirs, and each number in an
        // array is reported separately under the array's key.
        assertTrue(r.keyValues.contains("\"name\"=LUN 1"));
        assertTrue(r.keyValues.contains("\"id\"=pool_1"));
        assertTrue(r.arrayValues.contains("\"operationalStatus\"=2"));
        assertTrue(r.arrayValues.contains("\"operationalStatus\"=32788"));
    }

    @Test
    public void textThatIsNeitherObjectNorArrayIsIgnored() {
        Recorder r = new Recorder();
        // Both the empty string and plain text must pass without throwing and without any
        // callback.
        Json.parse(r, "");
        Json.parse(r, "not json");
        assertEquals(0, r.members.size() + r.keyValues.size() + r.arrayValues.size());
    }
}
