/*
 * Base adapter that tracks connection state around subclass hooks. Open and close move the state
 * through OPENING or CLOSING to OPEN, CLOSED or an error state. isOpen lets the hook demote a
 * stale OPEN to CLOSED. The callback variants run the same blocking methods on the adapter's own
 * single-thread pools. They report the result, a copy of the info, the states before and after,
 * and any error.
 */
package com.emc.pie.commons.adapters.impls;

import com.emc.pie.commons.adapters.PlatformAdapter;
import com.emc.pie.commons.adapters.PlatformAdapterCallback;
import com.emc.pie.commons.adapters.PlatformAdapterInfo;
import com.emc.pie.commons.adapters.PlatformAdapterStates;
import com.emc.pie.commons.net.AddressNotReachableException;
import com.emc.pie.commons.net.AuthenticationException;
import com.emc.pie.commons.threading.NamedThreadFactory;
import com.emc.pie.commons.threading.RexecutorService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPlatformAdapter implements PlatformAdapter {

    private static final Logger                log         = LoggerFactory.getLogger(AbstractPlatformAdapter.class);

    /**
     * Processor count, read once when the class loads and visible to subclasses.
     */
    protected static final int                 CORES       = Runtime.getRuntime().availableProcessors();

    private final ExecutorService              openThreadPool;

    private final ExecutorService              closeThreadPool;

    private final PlatformAdapterInfo          info;

    /**
     * Starts CLOSED. It is written by open, close and isOpen, and by subclasses through
     * state(PlatformAdapterStates).
     */
    private PlatformAdapterStates              state;

    protected AbstractPlatformAdapter(final PlatformAdapterInfo info) {
        // Cloned so that later setter calls on the caller's info do not reach this adapter.
        this.info = info.clone();
        this.state = PlatformAdapterStates.CLOSED;
        // Separate single-thread pools run async opens in submission order and async closes in
        // submission order, but an open and a close may still overlap each other. Each pool's
        // thread ends when idle and the next task starts a new one, so no adapter keeps a thread.
        final ThreadPoolExecutor openExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("PlatformAdapterOpenPool", "Thread"));
        final ThreadPoolExecutor closeExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("PlatformAdapterClosePool", "Thread"));
        openExecutor.allowCoreThreadTimeOut(true);
        closeExecutor.allowCoreThreadTimeOut(true);
        this.openThreadPool = new RexecutorService(openExecutor);
        this.closeThreadPool = new RexecutorService(closeExecutor);
    }

    @Override
    public PlatformAdapterStates state() {
        return this.state;
    }

    /**
     * Lets subclasses record a state directly; this base class itself never sets TERMINATED.
     */
    protected void state(final PlatformAdapterStates state) {
        this.state = state;
    }

    @Override
    public final void open(final PlatformAdapterCallback callback) {
        // Returns at once. The task queues behind earlier opens on this adapter, and the callback
        // runs on the pool thread.
        this.openThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final PlatformAdapter adapter = AbstractPlatformAdapter.this;
                // Info and starting state are captured when the task starts, so the callback
                // compares them with the state read after open returns.
                final PlatformAdapterInfo info = adapter.info().clone();
                final PlatformAdapterStates before = adapter.state();
                PlatformAdapterStates after = null;
                boolean result = false;
                Exception error = null;
                try {
                    result = open();
                    return;
                } catch (final Exception e) {
                    log.error(String.format("error opening connection w/ %s", info), e);
                    result = false;
                    error = e;
                    return;
                } finally {
                    // The finally block runs after either return, so each queued task calls the
                    // callback once, whether open succeeded or not.
                    after = adapter.state();
                    callback.completed(result, adapter, info, before, after, error);
                }
            }
        });
    }

    @Override
    public final void close(final PlatformAdapterCallback callback) {
        // Same flow as the asynchronous open, but on the close pool, so a queued close does not
        // wait behind pending opens.
        this.closeThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final PlatformAdapter adapter = AbstractPlatformAdapter.this;
                final PlatformAdapterInfo info = adapter.info().clone();
                final PlatformAdapterStates before = adapter.state();
                PlatformAdapterStates after = null;
                boolean result = false;
                Exception error = null;
                try {
                    result = close();
                    return;
                } catch (final Exception e) {
                    log.error(String.format("error closing connection w/ %s", info), e);
                    result = false;
                    error = e;
                    return;
                } finally {
                    after = adapter.state();
                    callback.completed(result, adapter, info, before, after, error);
                }
            }
        });
    }

    @Override
    public PlatformAdapterInfo info() {
        // Returns the adapter's own copy, not a clone, so setter calls on the result change this
        // adapter's info.
        return this.info;
    }

    @Override
    public final boolean open() {
        final String csn = this.getClass().getSimpleName();
        this.state(PlatformAdapterStates.OPENING);
        try {
            // A false from onOpen returns false with the state left at OPENING. Only a true result
            // sets OPEN, and only an exception sets ERROR_ON_OPEN.
            if (!this.onOpen()) {
                return false;
            }
            this.state(PlatformAdapterStates.OPEN);
            return true;
        } catch (final AddressNotReachableException e) {
            log.error(String.format("error reaching host for %s w/ %s", csn, this.info()));
            this.state(PlatformAdapterStates.ERROR_ON_OPEN);
            return false;
        } catch (final AuthenticationException e) {
            log.error(String.format("error authenticating for %s w/ %s", csn, this.info()));
            this.state(PlatformAdapterStates.ERROR_ON_OPEN);
            return false;
        } catch (final Exception e) {
            log.error(String.format("error opening %s w/ %s", csn, this.info()), e);
            this.state(PlatformAdapterStates.ERROR_ON_OPEN);
            return false;
        }
    }

    @Override
    public final boolean close() {
        final String csn = this.getClass().getSimpleName();
        this.state(PlatformAdapterStates.CLOSING);
        try {
            // As with open, a false from onClose returns false with the state left at CLOSING. An
            // exception sets ERROR_ON_CLOSE and also returns false.
            if (!this.onClose()) {
                return false;
            }
            this.state(PlatformAdapterStates.CLOSED);
            return true;
        } catch (final Exception e) {
            log.error(String.format("error closing %s w/ %s", csn, this.info()), e);
            this.state(PlatformAdapterStates.ERROR_ON_CLOSE);
            return false;
        }
    }

    @Override
    public final boolean isOpen() {
        // The hook decides the answer, and the state changes only when the hook says closed while
        // the state is OPEN. For example, with the state OPEN and the hook returning false, the
        // state becomes CLOSED and false is returned. A true answer never sets OPEN.
        final boolean result = this.onIsOpen();
        if (!result && (this.state == PlatformAdapterStates.OPEN)) {
            this.state = PlatformAdapterStates.CLOSED;
        }
        return result;
    }

    protected abstract boolean onIsOpen();

    /**
     * onOpen and onClose report success by their return value and may throw; the wrapping methods
     * turn any Exception into an error state.
     */
    protected abstract boolean onOpen() throws Exception;

    protected abstract boolean onClose() throws Exception;

}
