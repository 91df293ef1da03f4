// Stand-in for com.firebase.jobdispatcher.JobService of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves. The driver starts the service
// with the job's tag; onStartJob runs on the main thread. A job that returns true from
// onStartJob keeps running until jobFinished is called; a retry puts it back on the schedule.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    private static final Map<String, Job> STARTED = new HashMap<>();
    private final Map<String, JobParameters> running = new HashMap<>();
    private int lastStartId;

    static void remember(Job job) {
        synchronized (STARTED) {
            STARTED.put(job.getTag(), job);
        }
    }

    /** Starts the job's work; true when the work goes on after this returns. */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is being stopped early; true asks for it to be run again. */
    public abstract boolean onStopJob(JobParameters job);

    /** Ends a job that onStartJob left running; needsReschedule puts it back on the schedule. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        synchronized (running) {
            if (running.remove(job.getTag()) == null) {
                return;
            }
        }
        if (needsReschedule && job instanceof Job && !job.isRecurring()) {
            GooglePlayDriver.reschedule(this, (Job) job);
        }
        stopWhenIdle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null && GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())) {
            String tag = intent.getStringExtra(GooglePlayDriver.EXTRA_TAG);
            Job job;
            synchronized (STARTED) {
                job = STARTED.remove(tag);
            }
            if (job != null) {
                synchronized (running) {
                    running.put(tag, job);
                }
                if (!onStartJob(job)) {
                    synchronized (running) {
                        running.remove(tag);
                    }
                }
            }
        }
        stopWhenIdle();
        return START_NOT_STICKY;
    }

    private void stopWhenIdle() {
        synchronized (running) {
            if (!running.isEmpty()) {
                return;
            }
        }
        stopSelf(lastStartId);
    }

    @Override
    public void onDestroy() {
        synchronized (running) {
            for (JobParameters job : running.values()) {
                onStopJob(job);
            }
            running.clear();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
