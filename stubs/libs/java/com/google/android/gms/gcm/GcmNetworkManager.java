// Stand-in for com.google.android.gms.gcm.GcmNetworkManager of Google Play services GCM network
// manager (play-services-gcm), which no registry serves in a usable version. Keeps the schedule
// of this app's tasks (persisted tasks also in preferences, so they survive a restart) and runs a
// periodic task once every period by starting its GcmTaskService, as long as the process lives.
// runTask() runs a scheduled task at once.
package com.google.android.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final String PREFERENCES = "gcm_network_manager_tasks";
    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PeriodicTask> tasks = new LinkedHashMap<>();
    private final Map<String, Runnable> timers = new LinkedHashMap<>();
    private final Map<String, Integer> lastResults = new LinkedHashMap<>();

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private GcmNetworkManager(Context context) {
        this.context = context;
        restorePersisted();
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "|" + tag;
    }

    /** Adds the task to the schedule, replacing a task of the same service and tag. */
    public synchronized void schedule(Task task) {
        if (!(task instanceof PeriodicTask)) {
            throw new IllegalArgumentException("Only periodic tasks are kept by this GcmNetworkManager");
        }
        PeriodicTask periodic = (PeriodicTask) task;
        String key = key(task.getServiceName(), task.getTag());
        if (tasks.containsKey(key) && !task.isUpdateCurrent()) {
            // Like the real manager: without updateCurrent an existing task of the same tag stays.
            return;
        }
        tasks.put(key, periodic);
        if (task.isPersisted()) {
            preferences().edit().putString(key, periodic.getPeriod() + "," + periodic.getFlex() + ","
                    + periodic.getRequiredNetwork() + "," + periodic.getRequiresCharging()).commit();
        }
        arm(key, periodic);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        remove(key(service.getName(), tag));
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        for (String key : new ArrayList<>(tasks.keySet())) {
            if (key.startsWith(service.getName() + "|")) {
                remove(key);
            }
        }
    }

    /** The tasks now scheduled, in the order they were scheduled. */
    public synchronized List<Task> getScheduledTasks() {
        return new ArrayList<Task>(tasks.values());
    }

    /** Starts the service of the scheduled task with this tag to run it now. */
    public synchronized boolean runTask(String tag) {
        for (PeriodicTask task : tasks.values()) {
            if (task.getTag().equals(tag)) {
                start(task);
                return true;
            }
        }
        return false;
    }

    /** The result of the task's last run, or null when it has not run yet. */
    public synchronized Integer getLastResult(String tag) {
        return lastResults.get(tag);
    }

    static void onTaskFinished(Context context, String tag, String serviceName, int result) {
        GcmNetworkManager manager = getInstance(context);
        synchronized (manager) {
            manager.lastResults.put(tag, result);
        }
    }

    private void remove(String key) {
        tasks.remove(key);
        Runnable timer = timers.remove(key);
        if (timer != null) {
            handler.removeCallbacks(timer);
        }
        preferences().edit().remove(key).commit();
    }

    private void arm(final String key, final PeriodicTask task) {
        Runnable old = timers.remove(key);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                synchronized (GcmNetworkManager.this) {
                    if (tasks.get(key) != task) {
                        return;
                    }
                    start(task);
                    handler.postDelayed(this, task.getPeriod() * 1000L);
                }
            }
        };
        timers.put(key, timer);
        handler.postDelayed(timer, task.getPeriod() * 1000L);
    }

    private void start(Task task) {
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK);
        intent.setComponent(new ComponentName(context.getPackageName(), task.getServiceName()));
        intent.putExtra(GcmTaskService.EXTRA_TAG, task.getTag());
        if (task.getExtras() != null) {
            intent.putExtra(GcmTaskService.EXTRA_EXTRAS, task.getExtras());
        }
        context.startService(intent);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private void restorePersisted() {
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            String key = entry.getKey();
            int bar = key.indexOf('|');
            String[] parts = String.valueOf(entry.getValue()).split(",");
            if (bar < 0 || parts.length < 4) {
                continue;
            }
            String serviceName = key.substring(0, bar);
            Class<? extends GcmTaskService> service;
            try {
                service = (Class<? extends GcmTaskService>) Class.forName(serviceName, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            PeriodicTask task = new PeriodicTask.Builder()
                    .setService(service)
                    .setTag(key.substring(bar + 1))
                    .setPeriod(Long.parseLong(parts[0]))
                    .setFlex(Long.parseLong(parts[1]))
                    .setRequiredNetwork(Integer.parseInt(parts[2]))
                    .setRequiresCharging(Boolean.parseBoolean(parts[3]))
                    .setPersisted(true)
                    .build();
            tasks.put(key, task);
            arm(key, task);
        }
    }
}
