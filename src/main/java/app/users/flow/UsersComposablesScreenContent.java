/*
 * Composable content that shows UserListContent with a fresh UsersUiState, a new BottomSheetState
 * and a handler singleton in every callback slot. When the changed flags and the composer allow
 * it, the content is skipped instead.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UserListScreenKt;

import kotlin.Unit;

import g0.c0_2$b;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Renders UserListContent with default-constructed states and no-op handlers. The list can be
 * shown without a UsersViewModel, and user actions do nothing.
 */
public final class UsersComposablesScreenContent extends qh.l_2 implements Function2 {
    public static final UsersComposablesScreenContent INSTANCE = new UsersComposablesScreenContent();

    public UsersComposablesScreenContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same skip test as in the blank content: a result of 2 after masking with 11 means
        // skipping is permitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composableSingletons = g0.c0_2.a_5;
            // Created anew on every run that is not skipped, so no list or sheet state carries
            // over between compositions.
            UsersUiState usersState = new UsersUiState(0);
            com.dokar.sheets.BottomSheetState previewState = new com.dokar.sheets.BottomSheetState();
            EmptyCallback emptyNavigateUpAction = EmptyCallback.INSTANCE;
            EmptyUnitAction emptyAddUserAction = EmptyUnitAction.INSTANCE;
            NoOpUserHandler noOpUserClickHandler = NoOpUserHandler.INSTANCE;
            NoOpSwipeLayoutHandler noOpSwipeLayoutHandler = NoOpSwipeLayoutHandler.INSTANCE;
            IgnoredUserHandler noOpUserDeleteHandler = IgnoredUserHandler.INSTANCE;
            IgnoredAction emptyRefreshAction = IgnoredAction.INSTANCE;
            IgnoredStringHandler noOpSearchTextHandler = IgnoredStringHandler.INSTANCE;
            NoOpCallback emptyDismissAction = NoOpCallback.INSTANCE;
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            NoOpStringHandler noOpStringHandler = NoOpStringHandler.INSTANCE;
            IgnoredAction emptyConfirmAction = IgnoredAction.INSTANCE;
            // Arguments must follow UserListContent's parameter order. IgnoredAction.INSTANCE
            // fills two slots, the sixth and the thirteenth. The three trailing ints are passed to
            // UserListContent after the composer.
            UserListScreenKt.UserListContent(emptyNavigateUpAction, emptyAddUserAction, noOpUserClickHandler, noOpSwipeLayoutHandler, noOpUserDeleteHandler, emptyRefreshAction, usersState, previewState, noOpSearchTextHandler, emptyDismissAction, noOpAction, noOpStringHandler, emptyConfirmAction, null, composer, 908291510, 438, 8192);
        }
        return Unit.INSTANCE;
    }
}
