/*
 * Draws VelnoNiaUserDetailContent with no view model behind it, filling every callback slot with a
 * shared lambda that ignores its input and passing a fresh empty state. RescanButtonHolder
 * registers this lambda under a fixed key in its static block but keeps no reference to the
 * result.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserDetailScreenKt;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Renders VelnoNiaUserDetailContent with a new AccessUiState(0) and singleton callbacks.
 */
public final class ScreenContentLambda extends Lambda implements Function2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    public ScreenContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // If the flags masked with 11 equal 2 and the composer is skipping, the whole group is
        // skipped and no state is created.
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // A new AccessUiState(0) is built on each recomposition that is not skipped.
            AccessUiState state = new AccessUiState(0);
            // The seventeen callbacks are positional. Any reordering must follow the parameter
            // order of VelnoNiaUserDetailContent.
            VelnoNiaUserDetailScreenKt.VelnoNiaUserDetailContent(IgnoreInitialAction.INSTANCE, IgnoreBooleanAction.INSTANCE,
                    IgnoreStringAction.INSTANCE, IgnoreBytesAction.INSTANCE, ResetAction.INSTANCE, CancelAction.INSTANCE,
                    IgnoreBooleanAction.INSTANCE, IntIgnoreSecond.INSTANCE, IntIgnoreThird.INSTANCE, OnIntSelected.INSTANCE,
                    OnLongValueChanged.INSTANCE, IgnoreItemAction.INSTANCE, NoOpAction.INSTANCE, NoOpActionTwo.INSTANCE,
                    NoOpActionThree.INSTANCE, NoOpActionFour.INSTANCE, IntIgnoringLambda.INSTANCE, state, null, composer,
                    920350134, 18574774, 262144);
        }
        return Unit.INSTANCE;
    }
}
