/*
 * A callback contract for events raised by a YouTubePlayer. Every method receives the player. All
 * but e and j also receive one value: a playback rate, playback quality, error, state, video id or
 * float.
 */
package player.listener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Implementations that need only some events can extend AbstractYouTubePlayerListener. Its bodies
 * only null-check the player, and five of them are final.
 */
public interface YouTubePlayerListener {
    public void a(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate value);

    public void b(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality value);

    public void c(YouTubePlayer youTubePlayer, float value);

    public void d(YouTubePlayer youTubePlayer, float value);

    public void e(YouTubePlayer youTubePlayer);

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId);

    public void g(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError value);

    public void h(YouTubePlayer youTubePlayer, float value);

    public void i(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState value);

    public void j(YouTubePlayer youTubePlayer);
}
