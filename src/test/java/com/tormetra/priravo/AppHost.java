package com.tormetra.priravo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part that Android does for the app under Robolectric: opens activities the way
 * the system does (the launcher's, then each one an activity starts), answers bindService with the
 * service the manifest names, lets the app's background work come back to the main thread, and
 * reads what the screen shows. It creates no class the app should hold and sets no state of its.
 */
public final class AppHost {

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets Android bind the manifest's own services, as it would on demand. */
    public static void registerBoundServices() throws Exception {
        Application app = app();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo serviceInfo : info.services) {
            if (!serviceInfo.packageName.equals(app.getPackageName()) || serviceInfo.exported) {
                continue;
            }
            Class<?> type = Class.forName(serviceInfo.name);
            if (!Service.class.isAssignableFrom(type) || android.app.IntentService.class.isAssignableFrom(type)) {
                continue;
            }
            ComponentName name = new ComponentName(app, serviceInfo.name);
            Service service = Robolectric.buildService(type.asSubclass(Service.class), new Intent().setComponent(name)).create().get();
            IBinder binder = service.onBind(new Intent().setComponent(name));
            if (binder != null) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, binder);
                // an intent with one of its filters' actions and the app's package finds it too
                for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                    for (int i = 0; i < filter.countActions(); i++) {
                        Intent implicit = new Intent(filter.getAction(i)).setPackage(app.getPackageName());
                        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(implicit, name, binder);
                    }
                }
            }
        }
    }

    /**
     * Runs the services the app has started with startService, as Android would: each is created
     * and given its intent (an IntentService handles it on its own thread).
     */
    public static List<Service> runStartedServices() throws ClassNotFoundException {
        List<Service> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            started.add(Robolectric.buildService(type, intent).create().startCommand(0, 1).get());
        }
        return started;
    }

    /** The launcher activity's intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Application app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Creates, starts and resumes the activity the intent names, and shows its window. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity, 200);
        return activity;
    }

    /**
     * Opens the intent's activity, then each activity it starts in turn (at most ten), and returns
     * the last one.
     */
    public static Activity follow(Intent intent, long settleMillis) throws ClassNotFoundException {
        Activity activity = open(intent);
        for (int hop = 0; hop < 10; hop++) {
            settle(activity, settleMillis);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = open(next);
        }
        settle(activity, settleMillis);
        return activity;
    }

    /** Runs the main looper while the app's background work (network, disk) comes back to it. */
    public static void settle(Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the activity's window at the centre of the view, as a finger does (down, then up),
     * and lets the app answer. The view must show in the window, at least 24dp each way; whatever
     * lies on top of it there takes the touch, as on a device.
     */
    public static void tap(Activity activity, View view) {
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float min = 24 * view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || view.getWidth() < min || view.getHeight() < min
                || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new IllegalStateException("not on the screen at a size a finger can hit: " + view
                    + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle(activity, 100);
    }

    /** The texts of the visible text views in the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
