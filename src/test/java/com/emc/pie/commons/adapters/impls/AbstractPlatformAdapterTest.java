/*
 * Checks that an adapter whose open, close and is-open hooks all return true can run open and
 * close through a callback and leave no live thread whose name starts with "PlatformAdapter". A
 * latch counts the two callback calls, then a polling loop gives such threads time to end before
 * the final count.
 */
package com.emc.pie.commons.adapters.impls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.pie.commons.adapters.PlatformAdapterCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AbstractPlatformAdapterTest {

    private static long poolThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("PlatformAdapter")).count();
    }

    @Test
    public void callbackOpenAndCloseLeaveNoPoolThreadBehind() throws Exception {
        AbstractPlatformAdapter adapter = new AbstractPlatformAdapter(new AbstractPlatformAdapterInfo()) {
            @Override
            protected boolean onIsOpen() {
                return true;
            }

            @Override
            protected boolean onOpen() {
                return true;
            }

            @Override
            protected boolean onClose() {
                return true;
            }
        };
        // The count of two covers one callback from open and one from close, and the await fails
        // the test if either is missing after ten seconds.
        CountDownLatch done = new CountDownLatch(2);
        PlatformAdapterCallback callback = (result, a, info, before, after, error) -> done.countDown();
        adapter.open(callback);
        adapter.close(callback);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Polls at most 100 times at 100 ms, about ten seconds in all, and stops early once the
        // count reaches zero.
        for (int i = 0; i < 100 && poolThreads() > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, poolThreads());
    }
}
