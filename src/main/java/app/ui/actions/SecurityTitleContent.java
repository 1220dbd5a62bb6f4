/*
 * Draws the security screen's top bar, titled with the member_security string, with its back
 * action wired to the captured onBackClick; it skips when the composer allows it.
 */
package app.ui.actions;

import app.ui.TopBarKt;

import composeutil.ComposeSupport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

public final class SecurityTitleContent extends Lambda implements Function2 {

    public final int changed;

    public final Function0<Unit> onBackClick;

    public SecurityTitleContent(Function0<Unit> function0, int i) {
        super(2);
        this.onBackClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skip recomposition when nothing changed and the composer allows it
        if ((((Number) o1).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposerKt.Marker marker = ComposerKt.marker;
            // The skip check above holds for flags such as 2 or 6 (6 & 11 is 2), while 3 gives 3
            // and draws. Only bits 1 to 3 of changed pass on, so 6 stays 6 and 9 becomes 8.
            TopBarKt.TopBar(this.onBackClick, null, ComposeSupport.stringResource(com.vellemex.ikeyconnect.v3.R.string.member_security, composer), null, composer, this.changed & 14, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
