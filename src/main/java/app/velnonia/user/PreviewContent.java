/*
 * Renders AccessCodeOfflineListScreen with a new AccessUiState(0), the do-nothing EmptyAction and
 * OnCodeSelected callbacks, and null in the fourth slot, so the screen draws without a view model.
 * UserSearchScreen registers it under a fixed key but keeps no reference.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreviewContent extends Lambda implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    public PreviewContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // When the flags masked with 11 equal 2 and the composer is skipping, nothing is drawn.
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            AccessUiState state = new AccessUiState(0);
            OfflineListScreenKt.AccessCodeOfflineListScreen(EmptyAction.INSTANCE, state, OnCodeSelected.INSTANCE, null, composer, 454, 8);
        }
        return Unit.INSTANCE;
    }
}
