/*
 * Shares a screenshot of a view together with text. captureViewToUri renders the view into a JPEG
 * in app storage, clearing earlier captures, and returns a FileProvider URI. shareWithImage sends
 * that URI through a system chooser. shareToApps builds explicit send intents for installed apps
 * whose package names match a fixed list. deleteRecursively does the cleanup step.
 */
package com.tormetra.priravo.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShareUtils {

    public static void shareWithImage(String to,
                                      String subject,
                                      String content,
                                      View theViewToCapture,
                                      Activity activity,
                                      boolean onlyShareThroughMail) {


        Uri uri = captureViewToUri(theViewToCapture, activity);

        ShareCompat.IntentBuilder shareIntent = ShareCompat.IntentBuilder.from(activity);
        shareIntent.setChooserTitle(onlyShareThroughMail ? "Send to email using" : "Share using");

        if (uri == null) {
            shareIntent.setType("text/plain");
        } else {
            shareIntent.setStream(uri);
            if (onlyShareThroughMail) {
                shareIntent.setType("vnd.android.cursor.dir/email");
            } else {
                shareIntent.setType("image/*");
            }
        }

        // The subject is always set, while the recipient and body are added only when they are
        // non-empty.
        shareIntent.setSubject(subject);
        if (!TextUtils.isEmpty(to)) {
            shareIntent.setEmailTo(new String[]{to});
        }
        if (!TextUtils.isEmpty(content)) {
            shareIntent.setText(content);
        }

        shareIntent.startChooser();
    }

    /**
     * Queries every activity that accepts a plain-text ACTION_SEND and keeps those whose package
     * name contains one of the listed fragments. The kept apps are shown in a chooser sorted by
     * app label. If no activity resolves at all, nothing happens; if some resolve but none match,
     * a toast is shown.
     */
    public static void shareToApps(String subject, String text, View image, Activity activity) {
        Uri photoUri = captureViewToUri(image, activity);
        //shared list after iterating resolveInfo
        List<Intent> targeteShareIntents = new ArrayList<Intent>();

        //new intent for share
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        //share text types
        shareIntent.setType("text/plain");

        //package manager
        PackageManager packManager = activity.getPackageManager();
        //resolve info
        List<ResolveInfo> resInfos = packManager.queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfos) {
                String packageName = resolveInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);

                if (packageName.contains("com.twitter.android") || packageName.contains("com.viber.voip") || packageName.contains("com.whatsapp")
                        || packageName.contains("com.google.android.apps.plus") || packageName.contains("com.google.android.talk")
                        || packageName.contains("com.Slack") || packageName.contains("com.google.android.gm") || packageName.contains("com.facebook.orca")
                        || packageName.contains("com.yahoo.mobile") || packageName.contains("com.skype.raider") || packageName.contains("com.android.mms")
                        || packageName.contains("com.linkedin.android") || packageName.contains("com.google.android.apps.messaging")
                        || packageName.contains("org.telegram.messenger")) {

                    // Each intent is explicit for that component and carries the app's label in
                    // AppName, which is used only for sorting.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.putExtra("AppName", resolveInfo.loadLabel(packManager).toString());
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    if (photoUri != null) {
                        intent.putExtra(android.content.Intent.EXTRA_STREAM, photoUri);
                    }
                    intent.setPackage(packageName);
                    targeteShareIntents.add(intent);
                }
            }
            if (!targeteShareIntents.isEmpty()) {
                Collections.sort(targeteShareIntents, new Comparator<Intent>() {
                    public int compare(Intent o1, Intent o2) {
                        return o1.getStringExtra("AppName").compareTo(o2.getStringExtra("AppName"));
                    }
                });
                // The first sorted intent becomes the chooser's main target and the rest are
                // passed as initial intents, so every matched app appears.
                Intent chooserIntent = Intent.createChooser(targeteShareIntents.remove(0), "Select app to send");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targeteShareIntents.toArray(new Parcelable[]{}));
                activity.startActivity(chooserIntent);
            } else {
                Toast.makeText(activity, "No app to send.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete fails on a
     * non-empty directory; failed deletions are ignored.
     */
    public static void deleteRecursively(String path) {
        File f = new File(path);
        if (f.isDirectory()) {
            for (File child : f.listFiles()) {
                deleteRecursively(child.getPath());
            }
            f.delete();
        } else {
            f.delete();
        }
    }

    /**
     * Returns null when the view is null or writing the file fails; a view with zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    public static Uri captureViewToUri(View view, Activity activity) {

        if (view == null) return null;

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // The background, or plain white when there is none, is painted first so that areas the
        // view leaves transparent do not end up black in the JPEG.
        Drawable bg = view.getBackground();
        if (bg != null) {
            bg.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        view.draw(c);


        Uri uri = null;
        try {
            // The images directory is emptied before each capture, so only the newest JPEG
            // survives and URIs handed out earlier stop resolving. mkdirs is called again because
            // deleteRecursively also removes the directory itself.
            File customNewDir = new File(activity.getFilesDir(), "images");
            customNewDir.mkdirs();
            deleteRecursively(customNewDir.getAbsolutePath());
            customNewDir.mkdirs();

            File outputFile = new File(customNewDir, System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the images directory.
            uri = FileProvider.getUriForFile(activity, "com.tormetra.priravo.fileProvider", outputFile);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }
}
