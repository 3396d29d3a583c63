package com.emc.pie.commons.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names the threads it creates.
 */
public class NamedThreadFactory implements ThreadFactory {

    /**
     * Numbering starts at zero for each factory instance and is safe across threads.
     */
    private final AtomicInteger counter;
    private final String poolName;
    private final String threadType;

    /**
     * Constructs a {@code NamedThreadFactory} instance.
     *
     * @param poolName   the pool which this thread comes from.
     * @param threadType the thread type.
     */
    public NamedThreadFactory(String poolName, String threadType) {
        this.counter = new AtomicInteger(0);
        this.poolName = poolName;
        this.threadType = threadType;
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement gives each thread a distinct number even under concurrent calls.
        final int tid = counter.getAndIncrement();
        final Thread t = new Thread(r);
        // Names look like "pool-type-0", "pool-type-1" and so on.
        t.setName(String.format("%s-%s-%s", poolName, threadType, tid));
        return t;
    }
}
