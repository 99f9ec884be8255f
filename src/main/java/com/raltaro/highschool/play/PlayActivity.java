/*
 * Plays one downloaded video. start puts the entry's name and path into the intent, the toolbar
 * shows the name, and the VideoView plays the path with standard on-screen controls.
 */
package com.raltaro.highschool.play;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.raltaro.highschool.R;
import com.raltaro.highschool.base.BaseToolbarActivity;
import com.raltaro.highschool.ui.my.DownloadVidioEntity;

/**
 * <p>播放已下载的视频</p>
 */
public class PlayActivity extends BaseToolbarActivity {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_URL = "url";

    public static void start(Context context, DownloadVidioEntity entity) {
        context.startActivity(new Intent(context, PlayActivity.class)
                .putExtra(EXTRA_NAME, entity.getName())
                .putExtra(EXTRA_URL, entity.getUrl()));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_play;
    }

    @Override
    protected String toolbarTitle() {
        // Read during onCreate; a missing extra gives a null title.
        return getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void initView() {
        super.initView();
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_URL));
        // Playback is requested at once; VideoView begins it once the media is prepared.
        videoView.start();
    }
}
