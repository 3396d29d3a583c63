/*
 * Reads job records (id, state, progress) and uses them to wait on server-side jobs.
 * checkForComplete repeatedly calls readSingle, sleeping before each read, until the job state is
 * COMPLETED or one of the abnormal states, or the tries run out. getProgress reads the job once
 * and reports its percentage, or -1. Unlike the other services, these reads have no retry
 * fallback, so request exceptions propagate.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.JobStateTypeEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobService implements
        ResourceViewerService<Job>,
        ResourceMutatorService<Job> {

    private static String FIELDS = "?fields=id,state,progressPct";
    /**
     * This is the pause before each poll in checkForComplete. Together with RETRY_COUNT it bounds
     * the wait at 180 × 10000 ms = 1,800,000 ms of sleep, plus the time spent on requests.
     */
    private static final long SLEEPTIME_IN_MILLSECONDS = 10000;
    private static final int RETRY_COUNT = 180; // total 30mins

    @Override
    public Job readSingle(RestConnection connection, String id) {
        // This has no try block, so an exception from the request is not caught here and reaches
        // readSingle's caller, including checkForComplete.
        String response = connection.request(String.format("/api/instances/job/%s%s", id, FIELDS));
        JobInstances instances = (new JobInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Job item = instances.getJobEntriesCollection().iterator().next()
                    .getJobCollection().iterator().next();
            // An empty collection or a null id throws and is caught, and an empty id is rejected.
            // Each of these gives null.
            if (item.getid().value().isEmpty()) {
                return null;
            } else {
                return item;
            }
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Iterable<Job> readAll(RestConnection connection) {
        List<Job> jobs = new ArrayList<>();
        String response = connection.request("/api/types/job/instances" + FIELDS);

        JobInstances instances = (new JobInstances()).parse(response);
        for(JobEntries entries: instances.getJobEntriesCollection()) {
            for(Job job: entries.getJobCollection()) {
                jobs.add(job);
            }
        }

        return jobs;
    }

    @Override
    public Job create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public Job modify(RestConnection connection, String id, Map<String, Object> details) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }

    /**
     * A job is considered a complete when its state is one of the following
     * states: FAILED, ROLLINGBACK, COMPLETED_WITH_PROBLEMS and COMPLETED
     */
    public boolean checkForComplete(RestConnection connection, String id){
        // Starts false, so if all tries run out while the job is still running the method
        // returns false.
        boolean successCompleted = false;
        // The do-while runs the body at least once, so even a count of 1 polls once.
        int count = RETRY_COUNT;
        do {
            try {
                // Sleeping comes before the read, so the first state check happens about 10 s
                // after the call. An interrupted sleep is only printed, and polling goes on.
                Thread.sleep(SLEEPTIME_IN_MILLSECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Job job = readSingle(connection, id);
            long jobState = job.getstate().value();
            // Abnormal states are checked before success and end the loop with false at once,
            // without using up the remaining tries.
            if (isJobStateAbnormal(jobState)) {
                successCompleted = false;
                break;
            }
            if (isJobCompleteSuccess(jobState)) {
                successCompleted = true;
                break;
            }
            // Any other state, such as a running job, uses one try. After 180 such reads the loop
            // ends with false.
            count--;
        } while (count > 0);

        return successCompleted;
    }

    private boolean isJobStateAbnormal(long jobState) {
        return jobState == JobStateTypeEnum.FAILED.getType() ||
                jobState == JobStateTypeEnum.ROLLINGBACK.getType() ||
                jobState == JobStateTypeEnum.COMPLETED_WITH_PROBLEMS.getType();
    }

    private boolean isJobCompleteSuccess(long jobState) {
        return jobState == JobStateTypeEnum.COMPLETED.getType();
    }

    public long getProgress(RestConnection connection, String id){
        // -1 marks an unreadable job, because readSingle returns null for a missing or empty-id
        // job.
        long progress = -1;
        Job job = readSingle(connection, id);
        if(null != job){
            progress = job.getprogressPct().value();
        }
        return progress;
    }

}
