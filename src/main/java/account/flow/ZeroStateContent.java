/*
 * A stateless singleton Function2 that calls WarningBannerKt.WarningBannerPreview with the
 * composer and a change mask of 0 unless the skip check passes. ContentComposables wraps it as
 * zeroStateContent.
 */
package account.flow;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class ZeroStateContent extends Lambda implements Function2 {
    public static final ZeroStateContent INSTANCE = new ZeroStateContent();

    public ZeroStateContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        // Passing 0 rather than i means none of this caller's change bits reach the preview.
        WarningBannerKt.WarningBannerPreview(composer, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
