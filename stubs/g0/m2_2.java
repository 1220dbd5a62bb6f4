// Bridge: g0.m2_2 stands for androidx.compose.runtime.SkippableUpdater, an inline class that Java cannot construct.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

public final class m2_2 {
    private m2_2() {
    }

    /** The boxed SkippableUpdater over composer, as a materializer lambda takes it. */
    public static SkippableUpdater a(Composer composer) {
        return (SkippableUpdater) SkippableUpdaterBox.box(composer);
    }

    /** SkippableUpdater's constructor: its value is the composer itself. */
    public static Composer b(Composer composer) {
        return composer;
    }
}
