/*
 * Checks that starting the app from its manifest leaves the application whole and that the
 * launcher routes by a stored flag. The first test checks MyApplication's singleton, its
 * application component, EverestDB and the scheduled sync task; the other two follow the launcher
 * intent, once with nothing saved (ending on onboarding) and once after storing first-launch=false
 * (ending on Home with five tabs in a fixed order).
 */
package com.tormetra.priravo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.Task;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.priravo.service.MyTaskService;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.OnBoardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its manifest as Android starts it: MyApplication, then the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before every test, so each one starts the app with the bound services already
     * registered.
     */
    @Before
    public void bindServices() throws Exception {
        AppHost.registerBoundServices();
    }

    @Test
    public void applicationStartsWhole() {
        MyApplication app = (MyApplication) AppHost.app();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(app.getApplicationComponent());
        assertNotNull(EverestDB.instance);
        boolean scheduled = false;
        for (Task task : GcmNetworkManager.getInstance(app).getScheduledTasks()) {
            // The flag can only turn true. It holds once any scheduled task has both the sync tag
            // and MyTaskService as its service, so task order and extra tasks don't matter.
            scheduled |= task.getTag().equals("sync-post-fav-share") && task.getServiceName().equals(MyTaskService.class.getName());
        }
        assertTrue(scheduled);
    }

    @Test
    public void firstLaunchGoesToOnboarding() throws Exception {
        Activity screen = AppHost.follow(AppHost.launcherIntent(), 500);
        assertTrue(screen.getClass().getName(), screen instanceof OnBoardActivity);
    }

    @Test
    public void laterLaunchGoesHomeWithTheServersScreensAsTabs() throws Exception {
        // commit writes synchronously, unlike apply, so the flag is stored before the launcher
        // intent is followed below.
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        Activity screen = AppHost.follow(AppHost.launcherIntent(), 4000);
        assertTrue(screen.getClass().getName(), screen instanceof HomeActivity);
        TabLayout tabs = ((HomeActivity) screen).bottomTabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The titles are read in tab order, so the list checks the order as well as the names.
        assertEquals(Arrays.asList("Home", "Feed", "Journey", "Me", "Destinations"), titles);
    }
}
