/*
 * Three-argument row-scope body that hands its RowScope to qh.k_2.g, then either skips or only
 * reads g0.c0_2.a_5 into a local, emitting nothing else.
 */
package app.ui;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class ContentPreviewLambda extends qh.l_2 implements ph.q_2 {

    public static final ContentPreviewLambda INSTANCE = new ContentPreviewLambda();

    public ContentPreviewLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope $this$null = (RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        qh.k_2.g($this$null, "$this$null");
        // The mask 0x51 covers bit values 1, 16 and 64, and skipping needs exactly 16 among them:
        // changed 16 or 18 qualifies, 17 does not.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b key = g0.c0_2.a_5;
        }
        return dh.q_2.a;
    }
}
