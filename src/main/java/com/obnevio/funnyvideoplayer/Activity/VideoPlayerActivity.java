/*
 * Full-screen VideoView that starts playing the chosen track's path as soon as it is created. It
 * stores itself in Constant.videoviewactivity, which LocalVideosTest checks.
 */
package com.obnevio.funnyvideoplayer.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.obnevio.funnyvideoplayer.model.Constant;
import com.obnevio.funnyvideoplayer.model.Track;

import java.util.ArrayList;

/**
 * Plays the track at EXTRA_POSITION of the EXTRA_VIDEOS list.
 */
public class VideoPlayerActivity extends Activity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.videoviewactivity = this;
        videoView = new VideoView(this);
        setContentView(videoView);
        ArrayList<Track> tracks = getIntent().getParcelableArrayListExtra(Constant.EXTRA_VIDEOS);
        // A missing position extra defaults to 0, the first track. The EXTRA_VIDEOS list has to be
        // supplied by the caller, as MyUtils.playVideo does in LocalVideosTest.
        Track track = tracks.get(getIntent().getIntExtra(Constant.EXTRA_POSITION, 0));
        videoView.setVideoPath(track.getPath());
        videoView.start();
    }
}
