/*
 * Drives the app under Robolectric through its channel, podcast and radio screens, checking what
 * each screen shows and which activity a tap starts. Before each test, bindServices registers the
 * bound services. Each test then calls home(), which writes first-launch as false before following
 * the launcher intent. sync() runs started services and settles the screen three times so
 * key-value syncs can store their data before assertions. route() copies a queue item's metadata
 * into the session controller's shadow. The playback test shares state through the application's
 * MusicService and QueueManager.INSTANCE, whose currentIndex moves as controls are called.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.Fragment;

import com.tormetra.model.ScreenModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.tormetra.priravo.podcastNew.MusicService;
import com.tormetra.priravo.podcastNew.activity.PodcastCategoryActivity;
import com.tormetra.priravo.podcastNew.activity.PodcastDetailsActivity;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.podcastNew.playback.QueueManager;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.PodcastsActivity;
import com.tormetra.priravo.ui.fragment.ChannelFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Podcasts, channels and radio, against the REST stand-in's channels and key-values. */
@RunWith(RobolectricTestRunner.class)
public class PodcastJobTest {

    @Before
    public void bindServices() throws Exception {
        // Runs before every test, so screens that bind to the app's services find them registered.
        AppHost.registerBoundServices();
    }

    static Activity home() throws Exception {
        // The preference file name and key are the ones written here before launch. commit()
        // writes synchronously, so the flag is stored before the launcher intent is followed for
        // up to 4000 ms. Callers cast the result to HomeActivity.
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        return AppHost.follow(AppHost.launcherIntent(), 4000);
    }

    /** Lets the key-value syncs the screen asked for run, then the screen load what they stored. */
    static void sync(Activity screen) throws Exception {
        // Three rounds because a sync can finish after a settle and start further work. Each round
        // runs what was started, then settles 1500 ms.
        for (int i = 0; i < 3; i++) {
            AppHost.runStartedServices();
            AppHost.settle(screen, 1500);
        }
        // lets the window draw its next frames, so lists filled late are laid out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Android's media framework passes what the session publishes on to its controllers;
     * Robolectric leaves that routing out, so the queue item's metadata is passed on here.
     */
    static void route(MusicService service, int index) {
        // The compat controller wraps a platform MediaController, and its Robolectric shadow
        // accepts setMetadata. The controller then reports the metadata of QueueManager's item at
        // index. The cast assumes getMediaMetadata returns the platform MediaMetadata.
        android.media.session.MediaController controller =
                (android.media.session.MediaController) service.mediaSession.getController().getMediaController();
        ((org.robolectric.shadows.ShadowMediaController) org.robolectric.shadow.api.Shadow.extract(controller))
                .setMetadata((android.media.MediaMetadata) QueueManager.INSTANCE.queue.get(index).getMetaData().getMediaMetadata());
    }

    @Test
    public void channelsListTheStandInsChannelsAndAChannelOpensItsPodcasts() throws Exception {
        HomeActivity home = (HomeActivity) home();
        // A screen of type "channels" makes createScreenFragment build the fragment that is later
        // cast to ChannelFragment.
        ScreenModel screen = new ScreenModel();
        screen.setId(90L);
        screen.setTitle("Radio");
        screen.setType("channels");
        Fragment fragment = home.createScreenFragment(screen);
        // commitNow attaches the fragment synchronously, so the settle below lets it load and lay
        // out its list.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        AppHost.settle(home, 3000);
        List<String> texts = AppHost.visibleTexts(home);
        System.out.println("CHANNELS " + texts);
        assertTrue(texts.toString(), texts.contains("Radio Priravo") && texts.contains("Radio Sagarmatha"));
        androidx.recyclerview.widget.RecyclerView list = ((ChannelFragment) fragment).mRecyclerView;
        // Only laid-out children can be clicked. The loop matches the child whose adapter position
        // is 1, the second channel, rather than relying on child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == 1) {
                list.getChildAt(i).performClick();
            }
        }
        // getNextStartedActivity returns the intent the click recorded. follow then creates that
        // activity so its podcasts can be read.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PodcastsActivity.class.getName(), next.getComponent().getClassName());
        Activity podcasts = AppHost.follow(next, 3000);
        texts = AppHost.visibleTexts(podcasts);
        System.out.println("PODCASTS " + texts);
        assertTrue(texts.toString(), texts.contains("Morning news") && texts.contains("Workers' hour"));
    }

    @Test
    public void podcastHomeShowsTheSyncedFeaturedGroupsAndKeepsTheirTime() throws Exception {
        home();
        // Opened directly by class, after home() has set the first-launch preference.
        Activity main = AppHost.follow(new Intent(AppHost.app(), PodcastMainActivity.class), 1000);
        sync(main);
        List<String> texts = AppHost.visibleTexts(main);
        System.out.println("PODCAST HOME " + texts);
        assertTrue(texts.toString(), texts.contains("Life abroad") && texts.contains("Coming home"));
        // a group's podcasts side by side, and its way into the whole category
        assertTrue(texts.toString(), texts.contains("Voices from abroad") && texts.contains("Money matters") && texts.contains("More"));
        List<com.tormetra.priravo.podcastNew.model.entity.PodcastList> groups =
                ((com.tormetra.priravo.podcastNew.fragment.PodcastHomeFragment) ((PodcastMainActivity) main).fragment).podcastLists;
        // Reads the fragment's groups to check order, not just presence: the first group's first
        // podcast must be "Voices from abroad".
        assertEquals("Voices from abroad", groups.get(0).getPodcasts().get(0).getTitle());
        // getLastUpdated takes an array of keys and returns pairs. The second element of the pair
        // for podcast-featured-categories is the time kept for that key.
        Long kept = new CacheBasedKeyValueAdaptor(main).getLastUpdated(new String[]{"podcast-featured-categories"}).get(0).getSecond();
        assertEquals(Long.valueOf(1700000000000L), kept);
    }

    @Test
    public void categoryGridThenPodcastEpisodesThenPlaybackControlsAndNotification() throws Exception {
        home();
        Activity main = AppHost.follow(new Intent(AppHost.app(), PodcastMainActivity.class), 1000);
        sync(main);
        // The first group's "more" link must start the category screen with CategoryId 1.
        // getLongExtra's default of 0 would show a missing extra.
        AppHost.tap(main, main.findViewById(R.id.more));
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastCategoryActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1L, more.getLongExtra("CategoryId", 0));
        Activity category = AppHost.follow(more, 1000);
        sync(category);
        List<String> texts = AppHost.visibleTexts(category);
        System.out.println("CATEGORY " + texts);
        assertTrue(texts.toString(), texts.contains("Voices from abroad") && texts.contains("Money matters"));

        // Podcast 7 is opened by its podcast_id extra rather than through a tap.
        PodcastDetailsActivity details = (PodcastDetailsActivity) AppHost.follow(new Intent(AppHost.app(), PodcastDetailsActivity.class).putExtra("podcast_id", 7L), 1000);
        sync(details);
        texts = AppHost.visibleTexts(details);
        System.out.println("DETAILS " + texts);
        assertTrue(texts.toString(), texts.contains("3 episodes"));
        assertEquals("Voices, part 3", details.episodes.get(2).getTitle());

        // ShadowMediaPlayer only prepares data sources registered in advance, so each of the three
        // episode URLs gets a 600000 ms length and a 0 ms preparation delay.
        for (int i = 1; i <= 3; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/podcast/7/" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
        // The click goes through the activity's own item handler. The MusicService it leads to is
        // then read back from the application.
        details.onItemClick(details.mRecyclerView, 2);
        AppHost.settle(details, 500);
        MusicService service = MyApplication.getInstance().musicService;
        assertNotNull(service);
        // Android's media framework hands the controller's request to the session's callback;
        // Robolectric leaves that routing out, so it is done here
        route(service, 1);
        // Calls the session callback directly with media id 702. route(service, 1) above makes the
        // controller report queue item 1 beforehand.
        service.mediaSessionCallback.onPlayFromMediaId("702", new android.os.Bundle());
        AppHost.settle(details, 1000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, service.playbackState.getState());
        // Back is checked against the sheet state: the player drops to STATE_COLLAPSED, and the
        // queue still points at 702.
        details.onBackPressed(); // Back first lowers the open player to its bar
        AppHost.settle(details, 500);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, details.bottomSheetBehavior.getState());
        assertEquals("702", QueueManager.INSTANCE.queue.get(QueueManager.INSTANCE.currentIndex).getId());
        android.support.v4.media.session.MediaSessionCompat.Callback controls = service.mediaSessionCallback;
        controls.onPause();
        AppHost.settle(details, 300);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.playbackState.getState());
        controls.onPlay();
        AppHost.settle(details, 300);
        // Seeks to 120000 ms, two minutes. The 2000 ms tolerance allows for playback advancing
        // during the 300 ms settles.
        controls.onSeekTo(120000);
        AppHost.settle(details, 300);
        assertTrue(String.valueOf(service.mediaPlayer.getCurrentPosition()), Math.abs(service.mediaPlayer.getCurrentPosition() - 120000) < 2000);
        // Before each skip, route sets the controller to the item the skip should reach: index 2
        // before next, index 1 before previous.
        route(service, 2);
        controls.onSkipToNext();
        AppHost.settle(details, 500);
        assertEquals("703", QueueManager.INSTANCE.queue.get(QueueManager.INSTANCE.currentIndex).getId());
        route(service, 1);
        controls.onSkipToPrevious();
        AppHost.settle(details, 500);
        assertEquals("702", QueueManager.INSTANCE.queue.get(QueueManager.INSTANCE.currentIndex).getId());

        // The playback notification is read from the shadowed NotificationManager. Its title must
        // be the podcast's title, and its content intent must open PodcastMainActivity.
        NotificationManager notifications = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().size() > 0);
        android.app.Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        System.out.println("NOTIFICATION " + shown.extras);
        assertEquals("Voices from abroad", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PodcastMainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void theRadioBlockOpensTheRadioPrograms() throws Exception {
        Activity home = home();
        // The SHOW_RADIO broadcast goes through the home activity. The 300 ms settle lets its
        // receiver run and start PodcastMainActivity.
        home.sendBroadcast(new Intent("intent.action.SHOW_RADIO"));
        AppHost.settle(home, 300);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PodcastMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
