/*
 * Composable body that emits nothing: it skips its group when the composer allows it, and
 * otherwise it only reads g0.c0_2.a_5 into a local.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyContent extends Lambda implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    public EmptyContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // For example, changed 2 gives 2 & 11 = 2, so a skipping composer skips the group; changed
        // 0 gives 0, so the body runs.
        if ((((Number) changedObject).intValue() & 11) != 2 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
