/*
 * Fades a player-controls view in and out as YouTube player state changes. Method i records
 * whether the video is playing and whether playback has begun, then either shows the view or posts
 * or removes hideRunnable on the view's Handler; after hideDelayMs of playback, hideRunnable fades
 * the view out. fadeTo does nothing until isStarted is true, and gives each animation a
 * FadeAnimatorListener that switches visibility at its ends. The other listener methods ignore
 * their values.
 */
package app.youtube;

import android.os.Handler;
import android.view.View;

import qh.k_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import player.listener.d_2;

public final class PlayerControlsFader implements d_2 {
    public boolean isPlaying;
    public boolean isStarted;
    public final View view;
    public boolean isVisible = true;
    /**
     * A single shared Runnable, so removeCallbacks cancels exactly the hides that postDelayed
     * scheduled with it.
     */
    public final Runnable hideRunnable = () -> fadeTo(0.0f);
    public final long fadeDurationMs = 300L;
    public final long hideDelayMs = 3000L;

    public PlayerControlsFader(View view) {
        this.view = view;
    }

    @Override
    public final void a(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void b(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void c(YouTubePlayer youTubePlayer, float value) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void d(YouTubePlayer youTubePlayer, float value) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void e(YouTubePlayer youTubePlayer) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void f(YouTubePlayer youTubePlayer, String videoId) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void g(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void h(YouTubePlayer youTubePlayer, float value) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    // Tracks the player state: shows the view when idle and schedules hiding it while playing.
    @Override
    public final void i(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        k_2.g(youTubePlayer, "youTubePlayer");
        // The first switch updates isPlaying before the second switch calls fadeTo, which reads
        // it; other states keep the previous value.
        switch (playerState) {
            case ENDED:
            case PAUSED:
                this.isPlaying = false;
                break;
            case PLAYING:
                this.isPlaying = true;
                break;
            default:
                break;
        }
        switch (playerState) {
            case ENDED:
            case UNKNOWN:
                fadeTo(1.0f);
                return;
            case PAUSED:
            case PLAYING:
            case VIDEO_CUED:
                // E.g. PLAYING: isPlaying true, isStarted true, and a hide posted for 3000 ms.
                // PAUSED or VIDEO_CUED instead cancel any pending hide and leave the view as it
                // is.
                this.isStarted = true;
                if (playerState == PlayerConstants.PlayerState.PLAYING) {
                    Handler handler = this.view.getHandler();
                    // With no Handler, nothing is posted or removed.
                    if (handler != null) {
                        handler.postDelayed(this.hideRunnable, this.hideDelayMs);
                        return;
                    }
                    return;
                }
                Handler handler2 = this.view.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(this.hideRunnable);
                    return;
                }
                return;
            case UNSTARTED:
            case BUFFERING:
                // fadeTo runs before isStarted is cleared, so it still animates if playback had
                // begun; on a first UNSTARTED, isStarted is false and nothing fades.
                fadeTo(1.0f);
                this.isStarted = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void j(YouTubePlayer youTubePlayer) {
        k_2.g(youTubePlayer, "youTubePlayer");
    }

    // Animates the view to the given alpha; when fully shown during playback, hiding is scheduled again.
    public final void fadeTo(float fadeTo) {
        // Until a PAUSED, PLAYING or VIDEO_CUED state arrives, isStarted is false and calls have
        // no effect.
        if (this.isStarted) {
            this.isVisible = !(fadeTo == 0.0f);
            // Being fully shown during playback restarts the hide timer. Any other target, or a
            // player that is not playing, removes pending hides; e.g. the 0.0f call from
            // hideRunnable removes any others still queued.
            boolean b = fadeTo == 1.0f;
            if (b && this.isPlaying) {
                Handler handler = this.view.getHandler();
                if (handler != null) {
                    handler.postDelayed(this.hideRunnable, this.hideDelayMs);
                }
            } else {
                Handler handler2 = this.view.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(this.hideRunnable);
                }
            }
            // Alpha animates over fadeDurationMs (300 ms); a new listener per call carries this
            // target, so the visibility change fires at the matching end.
            this.view.animate().alpha(fadeTo).setDuration(this.fadeDurationMs).setListener(new FadeAnimatorListener(fadeTo, this)).start();
        }
    }
}
