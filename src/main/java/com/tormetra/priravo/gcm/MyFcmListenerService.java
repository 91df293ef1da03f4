/*
 * Handles each incoming push in a fixed order. onMessageReceived settles the title, body and hash,
 * then asks pushNotificationHasPresenter whether that hash falls inside the memory window. Only a
 * negative, null or failed answer leads to onNewPush, which saves the push, prunes old entries,
 * chooses the tap target and passes it to showNotification. The four presenters are set in
 * onCreate and used without null checks, so onCreate must run before any message is handled.
 * buildQuestionNotification and parseLong turn the string data map into a QuestionNotification.
 */
package com.tormetra.priravo.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.PushNotification;
import com.tormetra.model.QuestionNotification;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.PushNotificationDeletePresenter;
import com.tormetra.priravo.presenter.PushNotificationHasPresenter;
import com.tormetra.priravo.presenter.PushNotificationSavePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationReceivedPresenter;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.QuestionAnswerMainActivity;
import com.tormetra.priravo.util.NotificationChannelType;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives the pushes of Firebase Cloud Messaging. A push that was already received in the last
 * day (same hash) is dropped; otherwise it is stored, older stored pushes are removed, and it is
 * shown as a notification. A question notification (data "type" = "question") is also saved to the
 * question notifications, after which NotificationReceivedEvent reaches the open screens and their
 * notification badge is reloaded.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    public static final String TAG = "MyFcmListenerService";

    /**
     * How long a push is remembered for telling repeats apart, in seconds.
     */
    public static final long PUSH_MEMORY_IN_SEC = 24 * 60 * 60;

    @Inject
    public QuestionNotificationReceivedPresenter questionNotificationReceivedPresenter;

    @Inject
    public PushNotificationSavePresenter pushNotificationSavePresenter;

    @Inject
    public PushNotificationDeletePresenter pushNotificationDeletePresenter;

    @Inject
    public PushNotificationHasPresenter pushNotificationHasPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // A new component graph is built each time the service is created, and its injector fills
        // the four presenter fields from the providers wired for this service.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setActivityModule(new ActivityModule());
        builder.setApplicationComponent(MyApplication.getInstance().getApplicationComponent());
        builder.setDataModule(new DataModule());
        ((DaggerDataComponent) builder.build()).myFcmListenerServiceMembersInjector.injectMembers(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        // Data keys win. "body" is used whenever that key exists, even with an empty value, and
        // "message" is used otherwise. Any value still empty is then filled from the notification
        // payload below.
        String body = data.containsKey("body") ? data.get("body") : data.get("message");
        if (remoteMessage.getNotification() != null) {
            if (TextUtils.isEmpty(title)) {
                title = remoteMessage.getNotification().getTitle();
            }
            if (TextUtils.isEmpty(body)) {
                body = remoteMessage.getNotification().getBody();
            }
        }
        final String notificationTitle = title;
        final String notificationBody = body;
        // Without a "hash" key, the hash is built from the resolved title, body and whole data
        // map. String.valueOf turns a null into "null", so title "Hi" with no body hashes
        // "Hi|null|{...}". The same payload therefore always gives the same hash.
        final String hash = data.containsKey("hash") ? data.get("hash")
                : String.valueOf((String.valueOf(title) + "|" + String.valueOf(body) + "|" + data.toString()).hashCode());
        // Kept in seconds to match PUSH_MEMORY_IN_SEC. The same value is reused for the check, the
        // saved createdAt and the delete.
        final long nowInSec = System.currentTimeMillis() / 1000L;
        Logger.debug(TAG, "push received: " + hash);

        UseCaseData hasData = new UseCaseData();
        hasData.values.put("push_notification_hash", hash);
        hasData.values.put("push_notification_time_in_sec", PUSH_MEMORY_IN_SEC);
        hasData.values.put("push_notification_current_time_in_sec", nowInSec);
        // A failed lookup is handled like a new push, so an error shows the notification rather
        // than dropping it. A true answer drops the push with nothing saved or shown.
        pushNotificationHasPresenter.execute(hasData, new DefaultSubscriber<Boolean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onNewPush(hash, nowInSec, data, notificationTitle, notificationBody);
            }

            @Override
            public void onNext(Boolean received) {
                // A null answer counts as not received.
                if (received == null || !received) {
                    onNewPush(hash, nowInSec, data, notificationTitle, notificationBody);
                }
            }
        });
    }

    /**
     * The save runs before the delete, and both take the same nowInSec, so the push just stored is
     * never older than the window being pruned.
     */
    public void onNewPush(String hash, long nowInSec, Map<String, String> data, String title, String body) {
        PushNotification pushNotification = new PushNotification();
        pushNotification.setHash(hash);
        pushNotification.setCreatedAt(nowInSec);
        UseCaseData saveData = new UseCaseData();
        saveData.values.put("push_notification", pushNotification);
        pushNotificationSavePresenter.execute(saveData);

        UseCaseData deleteData = new UseCaseData();
        // the same keys as for the check above: the memory span and the current time
        deleteData.values.put("push_notification_time_in_sec", PUSH_MEMORY_IN_SEC);
        deleteData.values.put("push_notification_current_time_in_sec", nowInSec);
        pushNotificationDeletePresenter.execute(deleteData);

        Intent intent;
        // equalsIgnoreCase returns false for a null argument, so a push without "type" falls
        // through to the link or home branch.
        if ("question".equalsIgnoreCase(data.get("type"))) {
            QuestionNotification questionNotification = buildQuestionNotification(data, title, body, nowInSec);
            UseCaseData questionData = new UseCaseData();
            questionData.values.put("submission_data", questionNotification);
            questionNotificationReceivedPresenter.execute(questionData);

            intent = new Intent(this, QuestionAnswerMainActivity.class);
            if (data.get("question") != null) {
                intent.putExtra("question", data.get("question"));
            }
            // answerId is only put as an extra when "answer_id" parsed as a number. A missing or
            // non-numeric value leaves the extra out.
            if (questionNotification.getAnswerId() != null) {
                intent.putExtra("answerId", questionNotification.getAnswerId().longValue());
            }
            // While a screen is open, its badge shows the new question notification instead.
            if (MyApplication.isActivityVisible) {
                // This return comes after the question notification has been saved, so it is still
                // stored. Only the system notification is skipped.
                return;
            }
        } else if (!TextUtils.isEmpty(data.get("link"))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get("link")));
            // setPackage limits the view intent to this app's own activities, so the link is never
            // handed to another app.
            intent.setPackage(getPackageName());
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        // A push with both title and body empty is saved and tracked but shows nothing.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(body)) {
            // The notification id comes from the hash, so a later push with the same hash replaces
            // the shown notification instead of adding one.
            showNotification(hash.hashCode(), title, body, intent);
        }
    }

    /**
     * Returns null for null, empty or non-numeric text. For example, "12" gives 12 and "12a" gives
     * null.
     */
    public static Long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static QuestionNotification buildQuestionNotification(Map<String, String> data, String title, String body, long nowInSec) {
        QuestionNotification notification = new QuestionNotification();
        notification.id = parseLong(data.get("id"));
        notification.title = title;
        notification.description = body;
        // A present but non-numeric "created_at" gives null, not the current time. For example,
        // "abc" yields null, while a missing key yields nowInSec.
        notification.createdAt = data.containsKey("created_at") ? parseLong(data.get("created_at")) : Long.valueOf(nowInSec);
        notification.isRead = false;
        notification.questionId = parseLong(data.get("question_id"));
        notification.answerId = parseLong(data.get("answer_id"));
        notification.firebaseId = data.get("firebase_id");
        notification.question = data.get("question");
        return notification;
    }

    public void showNotification(int id, String title, String body, Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The channel is created before notify, and the builder uses CHANNEL_NAMES[0], so both
        // must refer to the same index 0.
        NotificationChannelType.createChannel(0, manager);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id doubles as the request code. With FLAG_UPDATE_CURRENT, a second push
        // with the same id updates the extras of the existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationChannelType.CHANNEL_NAMES[0])
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
