package ie;

import app.shared.VideoPlayerScreen;

/**
 * Restart lambda for VideoPlayerScreen.VideoPlayer, holding the arguments of the last call.
 */
public final class g_2 extends qh.l_2 implements ph.p_2 {
    public final String $videoId;
    public final int $$changed;

    public g_2(String videoId, int changed) {
        super(2);
        this.$videoId = videoId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the saved changed flags, as every restart lambda does.
        VideoPlayerScreen.VideoPlayer(androidx.activity.s_2.j(this.$$changed | 1), it, this.$videoId);
        return dh.q_2.a;
    }
}
