/*
 * Holds the coroutine Job for the current file resolution in an atomic reference. track stores the
 * Job and registers a completion handler, and that handler clears the reference only while it
 * still points at the same Job. Cancelling either keeps the handle until the Job completes or
 * drops it immediately.
 */
package com.valrera.petpal.activity.file;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlin.Unit;

/**
 * 文件解析任务的句柄维护。
 *
 * <p>任务完成时只清理自身仍是当前任务的句柄，不会清空后续新任务的句柄。
 */
public final class FilePickerResolverJobState {
    private final AtomicReference<Job> currentJob = new AtomicReference<>();

    public void track(Job job) {
        // The Job is stored before the handler is registered because invokeOnCompletion runs the
        // handler at once for a Job that is already complete, and it must find this Job to clear
        // it.
        currentJob.set(job);
        job.invokeOnCompletion(cause -> clearJobIfCurrent(this, job, cause));
    }

    public boolean hasPendingJob() {
        Job job = currentJob.get();
        return job != null && !job.isCompleted();
    }

    /**
     * Cancelling leaves the reference set, so hasPendingJob stays true until the Job actually
     * completes and its handler clears it.
     */
    public void cancelPendingJob() {
        Job job = currentJob.get();
        if (job != null) {
            job.cancel(null);
        }
    }

    public void cancelAndClear() {
        Job job = currentJob.getAndSet(null);
        if (job != null) {
            job.cancel(null);
        }
    }

    private static Unit clearJobIfCurrent(FilePickerResolverJobState state, Job job, Throwable cause) {
        AtomicReference<Job> currentJob = state.currentJob;
        // The compare-and-set clears only this exact Job. If a newer Job was tracked meanwhile,
        // the reference no longer equals this one, the loop stops and the newer handle stays.
        while (!currentJob.compareAndSet(job, null) && currentJob.get() == job) {}
        return Unit.INSTANCE;
    }
}
