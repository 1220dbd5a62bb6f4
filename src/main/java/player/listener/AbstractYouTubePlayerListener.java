/*
 * A base listener that gives each of the ten YouTubePlayerListener methods a body that only
 * rejects a null player through Intrinsics.checkNotNullParameter and ignores any value. Subclasses
 * can override just the non-final ones: b, e, onVideoId, h and i. Methods a, c, d, g and j are
 * final.
 */
package player.listener;

import qh.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public final void a(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void b(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void c(YouTubePlayer youTubePlayer, float value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void d(YouTubePlayer youTubePlayer, float value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void e(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void g(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void h(YouTubePlayer youTubePlayer, float value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void i(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState value) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void j(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
