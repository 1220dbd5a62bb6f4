// Bridge: player.listener.d_2 stands for the YouTube player's YouTubePlayerListener, its callbacks under their R8 letters.
package player.listener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public interface d_2 extends YouTubePlayerListener {
    void a(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate);

    void b(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality);

    void c(YouTubePlayer youTubePlayer, float second);

    void d(YouTubePlayer youTubePlayer, float duration);

    void e(YouTubePlayer youTubePlayer);

    void f(YouTubePlayer youTubePlayer, String videoId);

    void g(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error);

    void h(YouTubePlayer youTubePlayer, float loadedFraction);

    void i(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    void j(YouTubePlayer youTubePlayer);

    /**
     * Unlike the library's YouTubePlayerListener, whose callbacks are abstract, each callback here
     * has a default body that hands on to one letter method, so an implementation supplies a to j
     * and the player's calls reach those.
     */
    @Override
    default void onReady(YouTubePlayer youTubePlayer) {
        e(youTubePlayer);
    }

    @Override
    default void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        i(youTubePlayer, state);
    }

    @Override
    default void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        b(youTubePlayer, playbackQuality);
    }

    @Override
    default void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        a(youTubePlayer, playbackRate);
    }

    @Override
    default void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        g(youTubePlayer, error);
    }

    @Override
    default void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        c(youTubePlayer, second);
    }

    @Override
    default void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        d(youTubePlayer, duration);
    }

    @Override
    default void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        h(youTubePlayer, loadedFraction);
    }

    @Override
    default void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        f(youTubePlayer, videoId);
    }

    @Override
    default void onApiChange(YouTubePlayer youTubePlayer) {
        j(youTubePlayer);
    }
}
