/*
 * Checks that JSON bodies shaped as REST collections parse into model objects and that typed
 * values read back through the getters, down to nested objects, number arrays and host access
 * lists. The luns helper flattens every entry's Lun collection into one list, and each test
 * indexes into that list. A separate parser reads an error body into an ErrorResponse.
 */
package com.emc.pie.adapters.kh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.emc.pie.adapters.kh.lun.Lun;
import com.emc.pie.adapters.kh.lun.LunEntries;
import com.emc.pie.adapters.kh.lun.LunInstances;
import com.emc.pie.adapters.kh.response.ErrorResponse;
import com.emc.pie.adapters.kh.response.ErrorResponseInstances;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelParseTest {

    /**
     * Walks each LunEntries of the parsed instances and then each Lun inside it, so list order
     * follows entry order; an empty entries array gives an empty list.
     */
    private static List<Lun> luns(String json) {
        List<Lun> luns = new ArrayList<Lun>();
        for (LunEntries entries : new LunInstances().parse(json).getLunEntriesCollection()) {
            for (Lun lun : entries.getLunCollection()) {
                luns.add(lun);
            }
        }
        return luns;
    }

    @Test
    public void collectionParsesIntoOneModelObjectPerEntry() {
        // The second entry has no wwn, pool or hostAccess, so only the first is checked for those;
        // the two entries carry opposite isReplicationDestination values.
        List<Lun> luns = luns("{\"@base\":\"https://a/api/types/lun/instances\",\"links\":[],\"entries\":["
                + "{\"content\":{\"id\":\"sv_1\",\"name\":\"LUN_1\",\"type\":2,\"isReplicationDestination\":false,"
                + "\"wwn\":\"60:06:01:60\",\"operationalStatus\":[2,5],\"pool\":{\"id\":\"pool_1\"},"
                + "\"hostAccess\":[{\"host\":{\"id\":\"Host_1\"},\"accessMask\":1}]}},"
                + "{\"content\":{\"id\":\"sv_2\",\"name\":\"LUN_2\",\"type\":1,\"isReplicationDestination\":true}}]}");

        assertEquals(2, luns.size());
        Lun first = luns.get(0);
        assertEquals("sv_1", first.getid().value());
        assertEquals("LUN_1", first.getname().value());
        assertEquals(Long.valueOf(2), first.gettype().value());
        assertFalse(first.getisReplicationDestination().value());
        assertEquals("60:06:01:60", first.getwwn().value());
        assertEquals("pool_1", first.getPool().getid().value());
        List<Long> status = new ArrayList<Long>();
        // The operational status collection is only iterable, so it is copied into a list to index
        // it; [2,5] gives size 2 and 5 at index 1.
        first.getOperationalStatusCollection().forEach(status::add);
        assertEquals(2, status.size());
        assertEquals(Long.valueOf(5), status.get(1));
        assertTrue(first.gethostaccessCollection().iterator().hasNext());
        assertTrue(luns.get(1).getisReplicationDestination().value());
    }

    @Test
    public void singleInstanceParsesWhenWrappedAsTheServicesDo() {
        // Here the content object wraps a second content object, and the inner id sv_3 is still
        // expected to reach the Lun.
        List<Lun> luns = luns("{\"entries\": [{\"content\": {\"content\":{\"id\":\"sv_3\",\"name\":\"LUN_3\"}}}]}");
        assertEquals("sv_3", luns.get(0).getid().value());
    }

    @Test
    public void errorBodyParsesIntoErrorResponse() {
        // An error body holds a single error object instead of entries; its messages array holds
        // one map keyed by locale, read through getenUS.
        ErrorResponse error = new ErrorResponseInstances().parse("{\"error\":{\"errorCode\":131149829,"
                + "\"httpStatusCode\":404,\"messages\":[{\"en-US\":\"The requested resource does not exist.\"}],"
                + "\"created\":\"2026-12-12T10:00:00.000Z\"}}").getErrorResponse();
        assertEquals(Long.valueOf(404), error.gethttpStatusCode().value());
        assertEquals(Long.valueOf(131149829), error.geterrorCode().value());
        assertEquals("The requested resource does not exist.", error.getmessagesCollection().iterator().next().getenUS().value());
    }
}
