/*
 * Composes g2.c_2.a with a factory remembered per videoId inside a restartable group, and shares a
 * ValueProvider whose get() returns b() of the va_2 from sa_2.t.get().
 */
package app.shared;

import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.va_2;

import g0.c0_2$b;

import java.util.List;

public final class VideoPlayerScreen implements ValueProvider {
    public static final VideoPlayerScreen INSTANCE = new VideoPlayerScreen();

    public static final void VideoPlayer(int $changed, androidx.compose.runtime.Composer composer, String videoId) {
        androidx.compose.runtime.Composer restartable = composer.startRestartGroup(-2100124973);
        // With bits 0xe clear, videoId's state is merged in as 4 (changed) or 2 (same); the body
        // is skipped only when the masked result is exactly 2 and the composer allows skipping.
        if (((($changed & 0xe) == 0 ? (restartable.changed(videoId) ? 4 : 2) | $changed : $changed) & 0xb) == 2 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            c0_2$b scope = g0.c0_2.a_5;
            restartable.startReplaceableGroup(1157296644);
            boolean changed = restartable.changed(videoId);
            Object factory = restartable.rememberedValue();
            if (changed || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                factory = new ie.f_2(videoId);
                restartable.updateRememberedValue(factory);
            }
            restartable.endReplaceableGroup();
            g2.c_2.a((ph.l_2) factory, null, null, restartable, 0, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = restartable.endRestartGroup();
        if (recomposeScope != null) {
            // The registered ie.g_2 lets the composer rerun this function with the same videoId
            // and $changed.
            recomposeScope.updateScope(new ie.g_2(videoId, $changed));
        }
    }

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return ((va_2)sa_2.t.get()).b();
    }
}
