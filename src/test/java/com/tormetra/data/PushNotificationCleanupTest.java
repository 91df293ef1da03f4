/*
 * Checks that handling an incoming push prunes the stored push rows by age. Two rows are saved
 * through DatabaseHelper, one two days old and one an hour old, and then MyFcmListenerService
 * receives a new message. The pruning may finish off the test thread, so the test polls the table
 * while idling the main looper. It expects only the hour-old row and the new push to remain.
 */
package com.tormetra.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.database.dao.DbPushNotification;
import com.tormetra.model.PushNotification;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.gcm.MyFcmListenerService;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app remembers the pushes it showed (greenDAO) for a day, to show none twice; each new push
 * clears the rows older than that.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationCleanupTest {

    @Test
    public void aNewPushClearsTheRowsOlderThanADay() throws Exception {
        DatabaseHelper db = RestGroupsTest.graph(new DataModule()).databaseHelperProvider.get();
        // Push times are stored in seconds, so the millisecond clock is divided by 1000; 86400 is
        // a day in seconds, which puts the first row at 48 hours old.
        long nowInSec = System.currentTimeMillis() / 1000L;
        db.savePushNotification(push("two-days-old", nowInSec - 2 * 86400)).toBlocking().single();
        db.savePushNotification(push("an-hour-old", nowInSec - 3600)).toBlocking().single();

        Bundle message = new Bundle();
        message.putString("title", "New rates");
        message.putString("body", "The rates of today are out");
        message.putString("hash", "new-push");
        // The expected set below requires the row saved for this message to carry the bundle's
        // hash value.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(message));

        Set<String> expected = new TreeSet<>(Arrays.asList("an-hour-old", "new-push"));
        Set<String> hashes = hashes(db);
        // Polls at most 250 times with 20 ms sleeps, about five seconds, idling the main looper so
        // posted work can run, and stops early once the sets match.
        for (int i = 0; i < 250 && !hashes.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            hashes = hashes(db);
        }
        assertEquals(expected, hashes);
    }

    static PushNotification push(String hash, long createdAtInSec) {
        PushNotification push = new PushNotification();
        push.setHash(hash);
        push.setCreatedAt(createdAtInSec);
        return push;
    }

    static Set<String> hashes(DatabaseHelper db) {
        Set<String> hashes = new TreeSet<>();
        // Reads the rows straight from the greenDAO session; the TreeSet makes the comparison
        // independent of the order rows load in.
        for (DbPushNotification row : db.daoSession.dbPushNotificationDao.loadAll()) {
            hashes.add(row.getHash());
        }
        return hashes;
    }
}
