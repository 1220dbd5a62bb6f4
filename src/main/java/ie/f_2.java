/*
 * Builds the view that a Compose AndroidView hosts: invoke takes the Context, creates a
 * YouTubePlayerView and adds a listener that cues the captured video id. The video is only cued
 * once the player reports it is ready, because the player cannot take a video before then.
 */
package ie;

import android.content.Context;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * AndroidView factory of VideoPlayerScreen.VideoPlayer: a YouTube player view that cues videoId
 * once the player is ready.
 */
public final class f_2 extends qh.l_2 implements ph.l_2 {
    public final String $videoId;

    public f_2(String videoId) {
        super(1);
        this.$videoId = videoId;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        qh.k_2.g(context, "context");
        YouTubePlayerView view = new YouTubePlayerView(context);
        // The listener captures this local copy, so it cues the id this object was created with.
        final String videoId = this.$videoId;
        view.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // A start of 0.0f seconds cues the video from its beginning.
                youTubePlayer.cueVideo(videoId, 0.0f);
            }
        });
        // The new view is returned as the result of invoke for the AndroidView to host.
        return (View) view;
    }
}
