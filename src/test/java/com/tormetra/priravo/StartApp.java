package com.tormetra.priravo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's "Start": opens the app as a user does (the manifest's application, then its launcher
 * activity, following the activities it starts), or the activity named by -Dstart.activity with
 * the extras of -Dstart.extras ("key=value;key2=value2"; "key:int=5", "key:long=5",
 * "key:boolean=true" for other types), against the stand-in servers. Saves a PNG of the window
 * (-Dstart.png, default target/start.png) and prints the screen's class and its visible texts.
 * Run it with: mvn -B test -Dtest=StartApp [-Dstart.activity=...] [-Dstart.extras=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.registerBoundServices();
        String name = System.getProperty("start.activity", "");
        Intent intent = AppHost.launcherIntent();
        if (!name.isEmpty()) {
            intent = new Intent().setClassName(AppHost.app(), name);
            for (String extra : System.getProperty("start.extras", "").split(";")) {
                if (extra.contains("=")) {
                    putExtra(intent, extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
        }
        Activity screen = AppHost.follow(intent, Long.getLong("start.wait", 3000));
        String png = System.getProperty("start.png", "target/start.png");
        AppHost.savePng(screen, png);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Saved: " + png);
    }

    private static void putExtra(Intent intent, String key, String value) {
        String[] nameAndType = key.split(":");
        String type = nameAndType.length > 1 ? nameAndType[1] : "string";
        if (type.equals("int")) {
            intent.putExtra(nameAndType[0], Integer.parseInt(value));
        } else if (type.equals("long")) {
            intent.putExtra(nameAndType[0], Long.parseLong(value));
        } else if (type.equals("boolean")) {
            intent.putExtra(nameAndType[0], Boolean.parseBoolean(value));
        } else {
            intent.putExtra(nameAndType[0], value);
        }
    }
}
