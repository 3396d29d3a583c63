package com.emc.pie.commons.threading;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A wrapper for {@link ExecutorService} that maintains references to external caller objects.
 *
 */
public class RexecutorService implements ExecutorService {

    /**
     * A {@link Callable} wrapper that maintains a weak reference to the external caller object.
     * @param <V> The return type of the wrapped {@link Callable}.
     */
    private static class CallableWithRef<V> implements Callable<V> {
        /**
         * Runs the wrapped Callable with ref set as the worker thread's entry in ThreadRefs.
         */
        private final Callable<V> call;
        private final WeakReference<?> ref;
        public CallableWithRef(Callable<V> call, WeakReference<?> ref) {
            this.call = call;
            this.ref = ref;
        }
        @Override
        public V call() throws Exception {
            // A null ref leaves any existing entry untouched, since ThreadRefs.put ignores null.
            WeakReference<?> previous = ThreadRefs.get();
            ThreadRefs.put(ref);
            try {
                return call.call();
            } finally {
                // The entry is cleared and the thread's previous entry restored even when the task
                // throws, so a pooled thread does not carry this one into later tasks.
                ThreadRefs.clear();
                ThreadRefs.put(previous);
            }
        }
    }

    /**
     * A {@link Runnable} wrapper that maintains a weak reference to the external caller object.
     */
    private static class RunnableWithRef implements Runnable {
        /**
         * Runnable form of CallableWithRef with the same set and clear pattern around run.
         */
        private final WeakReference<?> ref;
        private final Runnable runner;
        public RunnableWithRef(Runnable runner, WeakReference<?> ref) {
            this.runner = runner;
            this.ref = ref;
        }
        @Override
        public void run() {
            WeakReference<?> previous = ThreadRefs.get();
            ThreadRefs.put(ref);
            try {
                runner.run();
            } finally {
                // clear removes the thread's entry, then any entry set before this task ran is
                // put back.
                ThreadRefs.clear();
                ThreadRefs.put(previous);
            }
        }
    }

    /**
     * Submit a {@link Runnable} for execution by <code>executorService</code>. The reference <code>ref</code>
     * is associated with the executing thread while the task runs.
     *
     * @param executorService the service that will execute <code>task</code>. Any resource clean-up
     *                        responsibilities are left to the caller.
     *
     * @param task the task to be submit to <code>executorService</code>.
     * @param ref the reference associated with the executing thread.
     *
     * @return a {@code Future} representing pending completion of the task.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     */
    public static Future<?> submit(ExecutorService executorService, final Runnable task, WeakReference<?> ref) {
        // Null arguments fail here with IllegalArgumentException instead of inside the executor.
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        // The Runnable is adapted to a Callable so it can use CallableWithRef; the Future yields
        // null.
        return executorService.submit(new CallableWithRef(new Callable<Void>() {
            public Void call() throws Exception {
                task.run();
                return null;
            }
        }, ref));
    }

    /**
     * Submit a {@link Runnable} for execution by <code>executorService</code>. The reference associated
     * with the calling thread is associated with the executing thread while the task runs.
     *
     * @param executorService the service that will execute <code>task</code>. Any resource clean-up
     *                        responsibilities are left to the caller.
     *
     * @param task the task to be submit to <code>executorService</code>.
     *
     * @return a {@code Future} representing pending completion of the task.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     */
    public static Future<?> submit(ExecutorService executorService, final Runnable task) {
        // Passes on the caller's current reference, which may be null if none was ever set on this
        // thread.
        return submit(executorService, task, ThreadRefs.get());
    }

    /**
     * Submit a {@link Runnable} for execution by <tt>executorService</tt> and associate <tt>ref</tt> with the
     * executing thread.
     *
     * @param <V> the return with the <tt>Future</tt>.
     *
     * @param executorService the service that wii execute <tt>task</tt>. Any resource clean-up responsibilities
     *                        are left to the caller.
     *
     * @param task the task to be submit to <code>executorService</code>.
     * @param result the result to be returned by the <tt>Future</tt>.
     * @param ref the reference associated with the executing thread.
     * @return a {@code Future} that returns <tt>result</tt> on completion.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     * @throws IllegalArgumentException if <code>result</code> is <code>null</code>.
     */
    public static <V> Future<V> submit(ExecutorService executorService, final Runnable task, final V result,
                                       WeakReference<?> ref) {
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        // A null result is rejected even though ExecutorService.submit itself allows one.
        if (result == null) {
            throw new IllegalArgumentException("result is null");
        }
        // Runs the task and then returns the given result through the Future.
        return executorService.submit(new CallableWithRef(new Callable<V>() {
            public V call() throws Exception {
                task.run();
                return result;
            }
        }, ref));
    }

    /**
     * Submit a {@link Runnable} for execution by <tt>executorService</tt> and associate the calling thread's
     * reference with the executing thread.
     *
     * @param <V> the return with the <tt>Future</tt>.
     *
     * @param executorService the service that wii execute <tt>task</tt>. Any resource clean-up responsibilities
     *                        are left to the caller.
     *
     * @param task the task to be submit to <code>executorService</code>.
     * @param result the result to be returned by the <tt>Future</tt>.
     * @return a {@code Future} that returns <tt>result</tt> on completion.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     * @throws IllegalArgumentException if <code>result</code> is <code>null</code>.
     */
    public static <V> Future<V> submit(ExecutorService executorService, final Runnable task, final V result) {
        return submit(executorService, task, result, ThreadRefs.get());
    }

    /**
     * Execute a {@link Runnable} by <tt>executorService</tt> with the calling thread's reference.
     *
     * @param executorService the service that wii execute <tt>command</tt>. Any resource clean-up responsibilities
     *                        are left to the caller.
     *
     * @param command the command to be submit to <code>executorService</code>.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>command</code> is <code>null</code>.
     */
    public static void execute(ExecutorService executorService, Runnable command) {
        // The null checks are done by the overload this delegates to.
        execute(executorService, command, ThreadRefs.get());
    }

    /**
     * Execute a {@link Runnable} by <tt>executorService</tt> with the reference <tt>ref</tt>.
     *
     * @param executorService the service that wii execute <tt>command</tt>. Any resource clean-up responsibilities
     *                        are left to the caller.
     *
     * @param command the command to be submit to <code>executorService</code>.
     * @param ref the reference associated with the executing thread.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>command</code> is <code>null</code>.
     */
    public static void execute(ExecutorService executorService, Runnable command, WeakReference<?> ref) {
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }
        // execute returns no Future, so an exception from command goes to the executor's own
        // handling.
        executorService.execute(new RunnableWithRef(command, ref));
    }

    /**
     * Submit all tasks in <tt>tasks</tt> through <tt>executorService</tt>.
     *
     * @see ExecutorService#invokeAll(java.util.Collection)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return list of {@code Futures}.
     *
     * @throws InterruptedException if interrupted while waiting.
     */
    public static <V> List<Future<V>> invokeAll(ExecutorService executorService, Collection<Callable<V>> tasks)
            throws InterruptedException {
        // Integer.MAX_VALUE days acts as a wait with no practical limit.
        return invokeAll(executorService, tasks, Integer.MAX_VALUE, TimeUnit.DAYS, ThreadRefs.get());
    }

    /**
     * Submit all tasks in <tt>tasks</tt> through <tt>executorService</tt>.
     *
     * @see ExecutorService#invokeAll(java.util.Collection, long, TimeUnit)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     * @param timeout the maximum time to wait for all tasks to complete.
     * @param timeUnit the time unit of the <tt>timeout</tt> argument.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return list of {@code Futures}.
     *
     * @throws InterruptedException if interrupted while waiting.
     */
    public static <V> List<Future<V>> invokeAll(ExecutorService executorService, Collection<Callable<V>> tasks,
                                                long timeout, TimeUnit timeUnit) throws InterruptedException {
        return invokeAll(executorService, tasks, timeout, timeUnit, ThreadRefs.get());
    }

    /**
     * Submit all tasks in <tt>tasks</tt> through <tt>executorService</tt>, associating <tt>ref</tt> with
     * each executing task.
     *
     * @see ExecutorService#invokeAll(java.util.Collection, long, TimeUnit)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     * @param timeout the maximum time to wait for all tasks to complete.
     * @param unit the time unit of the <tt>timeout</tt> argument.
     * @param ref the reference associated with the executing threads.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return list of {@code Futures}.
     *
     * @throws InterruptedException if interrupted while waiting.
     */
    public static <V> List<Future<V>> invokeAll(ExecutorService executorService, Collection<Callable<V>> tasks,
                                                long timeout, TimeUnit unit, WeakReference<?> ref)
            throws InterruptedException {
        // Unlike ExecutorService.invokeAll, a null collection raises IllegalArgumentException.
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (tasks == null) {
            throw new IllegalArgumentException("tasks is null");
        }
        // Every task gets the same ref; the list keeps the iteration order of tasks, and so do the
        // returned futures.
        List<Callable<V>> calls = new ArrayList<Callable<V>>(tasks.size());
        for (Callable<V> t : tasks) {
            calls.add(new CallableWithRef(t, ref));
        }
        return executorService.invokeAll(calls, timeout, unit);
    }
    /**
     * Untimed form that still takes an explicit ref.
     */
    public static <V> List<Future<V>> invokeAll(ExecutorService executorService, Collection<Callable<V>> tasks,
            WeakReference<?> ref) throws InterruptedException {
        // Integer.MAX_VALUE days acts as a wait with no practical limit.
        return invokeAll(executorService, tasks, Integer.MAX_VALUE, TimeUnit.DAYS, ref);
    }

    /**
     * Executes the given tasks, returning the result of one that has completed successfully (i.e., without
     * throwing an exception), if any do. Upon normal or exceptional return, tasks that have not completed are
     * cancelled.
     *
     * @see ExecutorService#invokeAny(java.util.Collection)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return the result returned by one of the tasks, or <code>null</code> on timeout.
     *
     * @throws InterruptedException if interrupted while waiting.
     * @throws ExecutionException if no tasks complete normally.
     */
    public static <V> V invokeAny(ExecutorService executorService, Collection<Callable<V>> tasks)
            throws InterruptedException, ExecutionException {
        // The timed overload is used so ref can be passed; its TimeoutException is turned into a
        // null result.
        try {
            return invokeAny(executorService, tasks, Integer.MAX_VALUE, TimeUnit.DAYS, ThreadRefs.get());
        } catch (TimeoutException e) {
            // very unlikely to happen, so return null rather than throwing an exception
            return null;
        }
    }

    /**
     * Submit all tasks in <tt>tasks</tt> through <tt>executorService</tt>.
     *
     * @see ExecutorService#invokeAny(java.util.Collection, long, TimeUnit)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     * @param timeout the maximum time to wait for all tasks to complete.
     * @param timeUnit the time unit of the <tt>timeout</tt> argument.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return the result returned by one of the tasks.
     *
     * @throws InterruptedException if interrupted while waiting.
     * @throws ExecutionException if no tasks complete normally.
     * @throws TimeoutException if the <tt>timeout</tt> elapses before any task successfully completes.
     */
    public static <V> V invokeAny(ExecutorService executorService, Collection<Callable<V>> tasks, long timeout,
                                  TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return invokeAny(executorService, tasks, timeout, timeUnit, ThreadRefs.get());
    }

    /**
     * Submit all tasks in <tt>tasks</tt> through <tt>executorService</tt>, associating <tt>ref</tt> with
     * each executing task.
     *
     * @see ExecutorService#invokeAny(java.util.Collection, long, TimeUnit)
     *
     * @param executorService {@code ExecutorService} that will execute <tt>tasks</tt>.
     * @param tasks tasks to be executed.
     * @param timeout the maximum time to wait for all tasks to complete.
     * @param unit the time unit of the <tt>timeout</tt> argument.
     * @param ref the reference associated with the executing threads.
     *
     * @param <V> the return type of {@link Callable#call()}. May be null if <tt>Callable</tt> returns Void.
     *
     * @return the result returned by one of the tasks.
     *
     * @throws InterruptedException if interrupted while waiting.
     * @throws ExecutionException if no tasks complete normally.
     * @throws TimeoutException if the <tt>timeout</tt> elapses before any task successfully completes.
     */
    public static <V> V invokeAny(ExecutorService executorService, Collection<Callable<V>> tasks, long timeout,
                                  TimeUnit unit, WeakReference<?> ref)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike ExecutorService.invokeAny, a null collection raises IllegalArgumentException.
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (tasks == null) {
            throw new IllegalArgumentException("tasks is null");
        }
        // Each task is wrapped so that whichever one runs sees ref.
        List<Callable<V>> calls = new ArrayList<Callable<V>>(tasks.size());
        for (Callable<V> t : tasks) {
            calls.add(new CallableWithRef(t, ref));
        }
        return executorService.invokeAny(calls, timeout, unit);
    }
    /**
     * Keeps the checked TimeoutException in its signature even though the wait has no practical
     * limit.
     */
    public static <V> V invokeAny(ExecutorService executorService, Collection<Callable<V>> tasks, WeakReference<?> ref)
            throws InterruptedException, ExecutionException, TimeoutException {
        return invokeAny(executorService, tasks, Integer.MAX_VALUE, TimeUnit.DAYS, ref);
    }

    /**
     * Schedule a {@code Callable} with and existing {@code ExecutorService}, associating the calling
     * thread's reference with the executing task.
     *
     * @param executorService the <tt>ScheduledExecutorService</tt> to schedule task with.
     * @param task the task to be scheduled.
     * @param delay the number of time units to delay execution.
     * @param timeUnit the units used to measure <tt>delay</tt>.
     *
     * @param <V> the result type of the <tt>task</tt>.
     *
     * @return {@code ScheduledFuture} signifying completion of the <tt>task</tt>.
     */
    public static <V> ScheduledFuture<V> schedule(ScheduledExecutorService executorService, Callable<V> task,
                                                  int delay, TimeUnit timeUnit) {
        // There is no null check here, so a null executorService fails with NullPointerException,
        // not IllegalArgumentException.
        return executorService.schedule(new CallableWithRef(task, ThreadRefs.get()), delay, timeUnit);
    }

    /**
     * Schedule a {@code Callable} with and existing {@code ExecutorService}, associating <tt>ref</tt>
     * with the executing task.
     *
     * @param executorService the <tt>ScheduledExecutorService</tt> to schedule task with.
     * @param task the task to be scheduled.
     * @param delay the number of time units to delay execution.
     * @param timeUnit the units used to measure <tt>delay</tt>.
     * @param ref the reference associated with the executing thread.
     *
     * @param <V> the result type of the <tt>task</tt>.
     *
     * @return {@code ScheduledFuture} signifying completion of the <tt>task</tt>.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     */
    public static <V> ScheduledFuture<V> schedule(ScheduledExecutorService executorService, Callable<V> task,
                                                  int delay, TimeUnit timeUnit, WeakReference<?> ref) {
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        // The delay is an int, so delays beyond Integer.MAX_VALUE units cannot be passed through.
        return executorService.schedule(new CallableWithRef(task, ref), delay, timeUnit);
    }

    /**
     * Convenience method that submits a {@code Callable} instance to an existing <tt>ExecutorService</tt> instance
     * and passes the calling thread's reference to the executing task.
     *
     * @param executorService service used to execute <tt>task</tt>.
     * @param task the task to execute.
     *
     * @return {@code Future} signifying completion of the <tt>task</tt>.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     */
    public static <V> Future<V> submit(ExecutorService executorService, Callable<V> task) {
        // Passes on the caller's current reference, which may be null.
        return submit(executorService, task, ThreadRefs.get());
    }

    /**
     * Convenience method that submits a {@code Callable} instance to an existing <tt>ExecutorService</tt> instance
     * and passes <tt>ref</tt> to the executing task.
     *
     * @param executorService service used to execute <tt>task</tt>.
     * @param task the task to execute.
     * @param ref the reference associated with the executing thread.
     *
     * @return {@code Future} signifying completion of the <tt>task</tt>.
     *
     * @throws IllegalArgumentException if <code>executorService</code> or <code>task</code> is <code>null</code>.
     */
    public static <V> Future<V> submit(ExecutorService executorService, Callable<V> task, WeakReference<?> ref) {
        if (executorService == null) {
            throw new IllegalArgumentException("executorService is null");
        }
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        // The raw CallableWithRef is accepted where the Callable<V> result type is expected.
        return executorService.submit(new CallableWithRef(task, ref));
    }

    /**
     * All instance methods delegate here; lifecycle calls go straight through with no wrapping.
     */
    private final ExecutorService execSvc;
    /**
     * Creates a new {@code RexecutorService} instance from an existing {@code ExecutorService}.
     *
     * @param executorService the underlying {@code ExecutorService} for this {@code RexecutorService}.
     */
    public RexecutorService(ExecutorService executorService) {
        // A null executorService is accepted here and only fails when a method is called.
        this.execSvc = executorService;
    }

    /** {@inheritDoc} */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return execSvc.awaitTermination(timeout, unit);
    }

    /** {@inheritDoc} */
    @Override
    public void execute(Runnable command) {
        // The calling thread's reference is sent with the command, as with every submit and invoke
        // below.
        execute(execSvc, command);
    }

    /** {@inheritDoc} */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // The unchecked cast is needed because the static helpers take Collection<Callable<T>>;
        // the elements are only read.
        return invokeAll(execSvc, (Collection<Callable<T>>) tasks);
    }

    /** {@inheritDoc} */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return invokeAll(execSvc, (Collection<Callable<T>>) tasks, timeout, unit);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return invokeAny(execSvc, (Collection<Callable<T>>) tasks);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return invokeAny(execSvc, (Collection<Callable<T>>) tasks, timeout, unit);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isShutdown() {
        return execSvc.isShutdown();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isTerminated() {
        return execSvc.isTerminated();
    }

    /** {@inheritDoc} */
    @Override
    public void shutdown() {
        execSvc.shutdown();
    }

    /** {@inheritDoc} */
    @Override
    public List<Runnable> shutdownNow() {
        // Tasks returned from the queue are the CallableWithRef or RunnableWithRef wrappers, not
        // the caller's own objects.
        return execSvc.shutdownNow();
    }

    /** {@inheritDoc} */
    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return submit(execSvc, task);
    }

    /** {@inheritDoc} */
    @Override
    public Future<?> submit(Runnable task) {
        return submit(execSvc, task);
    }

    /** {@inheritDoc} */
    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        // Unlike the ExecutorService contract, a null result raises IllegalArgumentException here.
        return submit(execSvc, task, result);
    }
}
