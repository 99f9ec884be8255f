/*
 * Tests the downloads screen, which lists files found under downloads/my_downloads in the external
 * files folder, including its subfolders. The first test seeds a video in the folder, one in the
 * lesson subfolder and a text file. It checks which rows show and the duration label. Then it
 * deletes a row, adds a file, sends a DownloadManager completion broadcast so the screen rescans,
 * and taps a row to play it in PlayActivity. The second test opens the screen with nothing seeded
 * and checks the empty state. It also checks that destroying the screen leaves no receiver for
 * that broadcast.
 */
package com.raltaro.highschool.ui.my;

import android.app.DownloadManager;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaro.highschool.R;
import com.raltaro.highschool.play.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;

import static com.raltaro.highschool.Helper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MydownloadActivityTest {
    /** The folder the screen scans, under the app's external files folder. */
    private final File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads/my_downloads");

    /**
     * mkdirs also creates the scanned folder itself, so files can be created at both levels.
     * createNewFile gives false when a file already exists, which fails the assertTrue.
     */
    private MydownloadActivity open(String... files) throws Exception {
        new File(folder, "lesson").mkdirs();
        for (String file : files) assertTrue(new File(folder, file).createNewFile());
        return openFromMyTab(R.id.my_download, MydownloadActivity.class);
    }

    /**
     * Maps each laid-out row by the name it shows. Only attached children are read, so the
     * 2000-pixel height has to fit every row. Two rows with the same name would keep only the
     * later one.
     */
    private static Map<String, View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.tv_course_name)).getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void listsVideosDeletesRescansAndPlays() throws Exception {
        // The duration is registered for the absolute path before the screen opens, so the row
        // bound for a.mp4 finds it. 754000 ms is 754 s, which is 12 min 34 s, so the label reads
        // "时长：12:34".
        ShadowMediaMetadataRetriever.addMetadata(new File(folder, "a.mp4").getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "754000");
        MydownloadActivity activity = open("a.mp4", "lesson/b.mp4", "notes.txt");
        RecyclerView list = activity.findViewById(R.id.homeChildRy);
        View a = rows(list).get("a");
        // The row names drop the .mp4 extension. b is found inside the lesson subfolder, and
        // notes.txt is left out.
        assertEquals(Set.of("a", "b"), rows(list).keySet());
        assertEquals("时长：12:34", ((TextView) a.findViewById(R.id.time_length)).getText());

        tap(a.findViewById(R.id.del));
        assertFalse(new File(folder, "a.mp4").exists());
        assertEquals(Set.of("b"), rows(list).keySet());
        // c.mp4 is created after the scan, so it only appears once the completion broadcast
        // triggers a rescan.
        assertTrue(new File(folder, "c.mp4").createNewFile());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Runs the queued broadcast delivery and any main-thread work it posts before the rows are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(Set.of("b", "c"), rows(list).keySet());

        tap(rows(list).get("c"));
        // Built from the intent the tap started, so the player gets the extras for c.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("c", ((Toolbar) player.findViewById(R.id.base_toolbar)).getTitle());
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(new File(folder, "c.mp4").getAbsolutePath(), video.getVideoPath());
        // The player starts the video itself, without any further call from the test.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void emptyFolderShowsEmptyStateAndClosingUnregisters() throws Exception {
        // Built directly with no files seeded, so the scan finds no videos.
        ActivityController<MydownloadActivity> screen = Robolectric.buildActivity(MydownloadActivity.class).setup();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.rrsv).getVisibility());
        assertEquals("暂无下载视频", ShadowToast.getTextOfLatestToast());
        screen.destroy();
        // An empty receiver list shows that destroy unregistered the completion receiver that the
        // first test relied on.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }
}
