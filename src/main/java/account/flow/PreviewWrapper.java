/*
 * A Function2 that keeps a $changed value. When invoked, it calls
 * WarningBannerKt.WarningBannerPreview with the given composer and that value ORed with 1 and
 * passed through androidx.activity.s_2.j; the int it receives is ignored.
 */
package account.flow;

import androidx.compose.runtime.Composer;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class PreviewWrapper extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewWrapper(int i) {
        super(2);
        this.$$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        WarningBannerKt.WarningBannerPreview(composer, androidx.activity.s_2.j(this.$$changed | 1));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
