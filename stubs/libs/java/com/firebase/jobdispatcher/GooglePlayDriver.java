// Stand-in for com.firebase.jobdispatcher.GooglePlayDriver of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves. There are no Google Play
// services here: the driver keeps the schedule itself and starts each job's JobService at the end
// of the job's window (then again every window for recurring jobs), as long as the process lives.
// A job that needs a network waits, checking again every minute, until the device is connected.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GooglePlayDriver implements Driver {

    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "tag";

    private static final Map<String, Job> SCHEDULE = new LinkedHashMap<>();
    private static final Map<String, Runnable> TIMERS = new LinkedHashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int schedule(final Job job) {
        synchronized (SCHEDULE) {
            if (SCHEDULE.containsKey(job.getTag()) && !job.shouldReplaceCurrent()) {
                return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
            }
            SCHEDULE.put(job.getTag(), job);
            arm(job);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    private void arm(final Job job) {
        Runnable old = TIMERS.remove(job.getTag());
        if (old != null) {
            HANDLER.removeCallbacks(old);
        }
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                synchronized (SCHEDULE) {
                    if (SCHEDULE.get(job.getTag()) != job) {
                        return;
                    }
                    if (!constraintsMet(job)) {
                        HANDLER.postDelayed(this, 60000L);
                        return;
                    }
                    if (job.isRecurring()) {
                        HANDLER.postDelayed(this, delayMillis(job));
                    } else {
                        SCHEDULE.remove(job.getTag());
                        TIMERS.remove(job.getTag());
                    }
                }
                start(job);
            }
        };
        TIMERS.put(job.getTag(), timer);
        HANDLER.postDelayed(timer, delayMillis(job));
    }

    private boolean constraintsMet(Job job) {
        for (int constraint : job.getConstraints()) {
            if (constraint == Constraint.ON_ANY_NETWORK) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static long delayMillis(Job job) {
        JobTrigger trigger = job.getTrigger();
        return trigger == null ? 0 : trigger.getWindowEnd() * 1000L;
    }

    private void start(Job job) {
        JobService.remember(job);
        Intent intent = new Intent(ACTION_EXECUTE);
        intent.setComponent(new ComponentName(context.getPackageName(), job.getService()));
        intent.putExtra(EXTRA_TAG, job.getTag());
        context.startService(intent);
    }

    /** Starts the scheduled job with this tag now; false when no such job is scheduled. */
    public boolean runJob(String tag) {
        Job job;
        synchronized (SCHEDULE) {
            job = SCHEDULE.get(tag);
        }
        if (job == null) {
            return false;
        }
        start(job);
        return true;
    }

    /** The scheduled jobs, in the order they were scheduled. */
    public List<Job> getScheduledJobs() {
        synchronized (SCHEDULE) {
            return new ArrayList<>(SCHEDULE.values());
        }
    }

    /** Puts a job back on the schedule after its service asked for a retry. */
    static void reschedule(Context context, Job job) {
        new GooglePlayDriver(context).schedule(job);
    }

    @Override
    public int cancel(String tag) {
        synchronized (SCHEDULE) {
            SCHEDULE.remove(tag);
            Runnable timer = TIMERS.remove(tag);
            if (timer != null) {
                HANDLER.removeCallbacks(timer);
            }
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        synchronized (SCHEDULE) {
            for (String tag : new ArrayList<>(SCHEDULE.keySet())) {
                cancel(tag);
            }
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}
