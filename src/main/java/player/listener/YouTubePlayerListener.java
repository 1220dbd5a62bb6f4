package player.listener;

import vc.YouTubePlayer;

/**
 * Player callbacks, each receiving the player it came from. AbstractYouTubePlayerListener supplies
 * bodies for all of them.
 */
public interface YouTubePlayerListener {
    public void a(YouTubePlayer youTubePlayer, vc.b_2 value);

    public void b(YouTubePlayer youTubePlayer, vc.c_2 value);

    public void c(YouTubePlayer youTubePlayer, float value);

    public void d(YouTubePlayer youTubePlayer, float value);

    public void e(YouTubePlayer youTubePlayer);

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId);

    public void g(YouTubePlayer youTubePlayer, vc.a_2 value);

    public void h(YouTubePlayer youTubePlayer, float value);

    public void i(YouTubePlayer youTubePlayer, vc.d_2 value);

    public void j(YouTubePlayer youTubePlayer);
}
