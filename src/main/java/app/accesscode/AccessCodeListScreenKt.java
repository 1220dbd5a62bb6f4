/*
 * Draws the access-code list screen for ACmdAccessCodeViewModel and turns user actions into
 * view-model calls and route strings. AccessCodeListScreen reads the current AccessUiState and
 * builds callback objects that close over viewModel and navController. It passes them with the
 * state to AccessCodeListContent, then adds a delete-confirmation dialog, a disconnect dialog and
 * a status screen when the state's flags call for them. AccessCodeListContent lays out a top bar
 * over a RecyclerView hosted inside Compose, and hands the callbacks and the state's code list to
 * AccessCodeListUpdater, which loads them into a remembered AccessCodeAdapter. Both functions
 * register themselves with the composer so that a recomposition calls them again with the same
 * arguments.
 */
package app.accesscode;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.ui.BackgroundTintKt;
import app.ui.ConfirmDialogKt;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import com.zerobranch.layout.SwipeLayout;

import g0.c0_2$b;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AccessCodeListScreenKt {
    /**
     * Entry point for the screen; viewModel and navController must be non-null. Each pass rereads
     * uiState and builds new action objects, so every callback captures the state value of the
     * pass that created it.
     */
    public static final void AccessCodeListScreen(ACmdAccessCodeViewModel viewModel, androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(1285823692);
        c0_2$b trace = g0.c0_2.a_5;
        // This one snapshot drives both dialog checks and the loading check below, so all three
        // see the same state within a pass.
        AccessUiState state = (AccessUiState) f.d_2.h(viewModel.uiState, restarted).getValue();
        // System back and the top bar's up action make the same call: they pass navController and
        // "MemberHome" to b4.i_2.l, the same call made after a confirmed disconnect.
        final class BackHandlerAction extends Lambda implements Function0 {
            public BackHandlerAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        c.e_2.a(false, new BackHandlerAction(), restarted, 0, 1);
        final class NaviUpAction extends Lambda implements Function0 {
            public NaviUpAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        // Resets the view model's draft before opening the detail route: newCode flag set, a fresh
        // currentCode from newCode(), an empty name, empty A9 bytes, access type CODE and schedule
        // PERMANENT. The reset has to finish before the route is built, because the route reads
        // deviceId, firmwareVersion and isInitialized from the same model.
        final class AddCodeAction extends Lambda implements Function0 {
            public AddCodeAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ACmdAccessCodeViewModel model = viewModel;
                tj.a_2.a.a("create code " + model.deviceName + " " + model.deviceId);
                model.setNewCode(true);
                model.currentCode = model.newCode();
                model.codeName = "";
                model.setAccessA9Data(new byte[0]);
                model.setAccessType(AccessCodeModel.AccessType.CODE.getValue());
                model.setScheduleType(AccessCodeModel.ScheduleType.PERMANENT.getValue());
                MutableStateFlow stateFlow;
                Object expected;
                AccessUiState current;
                AccessCodeModel.AccessCodeItem code;
                String name;
                // The read and copy sit inside a compareAndSet loop. If another writer replaces
                // the state between getValue and compareAndSet, the copy is rebuilt from the newer
                // value, so that writer's change is kept. code and name are reread on every
                // attempt.
                do {
                    stateFlow = model.mutableUiState;
                    Object value;
                    expected = value = stateFlow.getValue();
                    current = (AccessUiState) value;
                    code = model.currentCode;
                    name = model.codeName;
                } while (!stateFlow.compareAndSet(expected,
                        AccessUiState.copy$default(current, false, false, model.isCreating, null, 0, null, null, null, code, null, null, null, null, null,
                        name, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, false, 0, -25182469, 3)));
                Integer deviceId = model.deviceId;
                String firmwareVersion = model.firmwareVersion;
                boolean detailFlag = model.isInitialized;
                // For deviceId 7, firmwareVersion "X" and isInitialized false, this builds
                // "UserCodeDetail/7/X/false"; OpenCodeAction builds the same shape.
                String route = StringConcatHelper.builder("UserCodeDetail/", deviceId, "/", firmwareVersion, "/").append(detailFlag).toString();
                b4.i_2.j(navController, route);
                return Unit.INSTANCE;
            }
        }
        // Deletes the code at once, with no confirmation dialog. The SwipeLayout argument is
        // null-checked but otherwise ignored.
        final class SwipeDeleteAction extends Lambda implements Function2 {
            public SwipeDeleteAction() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) first;
                SwipeLayout layout = (SwipeLayout) second;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(layout, "<anonymous parameter 1>");
                viewModel.deleteCode(code);
                return Unit.INSTANCE;
            }
        }
        // Opens an existing code: selectCode runs first, then the route is built from the model's
        // current deviceId, firmwareVersion and isInitialized.
        final class OpenCodeAction extends Lambda implements Function1 {
            public OpenCodeAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) arg;
                Intrinsics.checkNotNullParameter(code, "code");
                ACmdAccessCodeViewModel model = viewModel;
                model.selectCode(code);
                Integer deviceId = model.deviceId;
                String firmwareVersion = model.firmwareVersion;
                boolean detailFlag = model.isInitialized;
                String route = StringConcatHelper.builder("UserCodeDetail/", deviceId, "/", firmwareVersion, "/").append(detailFlag).toString();
                b4.i_2.j(navController, route);
                return Unit.INSTANCE;
            }
        }
        // Stores the chosen code on the model, then makes two separate state updates. Collectors
        // of mutableUiState can therefore see the result of the first update before the second one
        // lands.
        final class ShowDeleteConfirmAction extends Lambda implements Function1 {
            public ShowDeleteConfirmAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) arg;
                Intrinsics.checkNotNullParameter(code, "code");
                ACmdAccessCodeViewModel model = viewModel;
                model.currentCode = code;
                MutableStateFlow stateFlow;
                Object value;
                // First loop: applies the flag-only copy and retries until compareAndSet accepts
                // it.
                do {
                    stateFlow = model.mutableUiState;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null,
                        null, null, null, true, false, false, null, null, null, null, null, false, false, false, false,
                        false, false, false, false, false, false, 0, -32769, 3)));
                Object nextValue;
                // Second loop: copies the latest value again with model.currentCode, so it builds
                // on top of the first update rather than overwriting it.
                while (!stateFlow.compareAndSet(nextValue = stateFlow.getValue(),
                        AccessUiState.copy$default((AccessUiState) nextValue, false, false, false, null, 0, null, null, null, model.currentCode, null, null,
                        null, null, null, null, false, false, false, null, null, null, null, null, false, false, false,
                        false, false, false, false, false, false, false, 0, -257, 3))) {}
                return Unit.INSTANCE;
            }
        }
        // Wiring: onChoose gets SwipeDeleteAction, onUserItemLongClick gets OpenCodeAction and
        // onUserItemDeleteClick gets ShowDeleteConfirmAction. The defaults value 64 has bit 0x40
        // set, so the null modifier is replaced by Modifier.Companion.
        AccessCodeListContent(new NaviUpAction(), new AddCodeAction(), new SwipeDeleteAction(), state, new OpenCodeAction(),
                new ShowDeleteConfirmAction(), null, restarted, 4096, 64);
        // Each conditional block sits in its own replaceable group, so a dialog appearing or
        // disappearing does not shift the composer's slots for the calls that follow.
        restarted.startReplaceableGroup(-1175341208);
        // The dialog shows only when the flag is set and a target exists. A set flag with a null
        // currentCodeA6 shows nothing.
        if (state.shouldShowDeleteConfirmDialog && state.currentCodeA6 != null) {
            // The dismiss callback and the cancel callback both call closeDeleteConfirmDialog, so
            // neither of them deletes anything.
            final class CloseDeleteDialogAction extends FunctionReferenceImpl implements Function0 {
                public CloseDeleteDialogAction(Object receiver) {
                    super(0, receiver, ACmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                            "closeDeleteConfirmDialog()V", 0);
                }

                @Override
                public final Object invoke() {
                    ((ACmdAccessCodeViewModel) this.receiver).closeDeleteConfirmDialog();
                    return Unit.INSTANCE;
                }
            }
            // Deletes the currentCodeA6 of the state captured in this composition, not a fresh read
            // of the view model.
            final class DeleteConfirmedAction extends Lambda implements Function0 {
                public DeleteConfirmedAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    AccessCodeModel.AccessCodeItem target = state.currentCodeA6;
                    viewModel.deleteCode(target);
                    return Unit.INSTANCE;
                }
            }
            final class CancelDeleteDialogAction extends FunctionReferenceImpl implements Function0 {
                public CancelDeleteDialogAction(Object receiver) {
                    super(0, receiver, ACmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                            "closeDeleteConfirmDialog()V", 0);
                }

                @Override
                public final Object invoke() {
                    ((ACmdAccessCodeViewModel) this.receiver).closeDeleteConfirmDialog();
                    return Unit.INSTANCE;
                }
            }
            // Only DeleteConfirmedAction reaches deleteCode. The title is empty, and the message
            // and button labels are string resources resolved in this composition.
            ConfirmDialogKt.ConfirmDialog(new CloseDeleteDialogAction(viewModel), new DeleteConfirmedAction(), "",
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_delete_user_code, restarted),
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_delete, restarted),
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, restarted), new CancelDeleteDialogAction(viewModel), restarted, 384, 0);
        }
        restarted.endReplaceableGroup();
        restarted.startReplaceableGroup(-1175340582);
        // The disconnect dialog is composed on every pass while isConnected is false. Its first
        // callback is NoOpAction, so only the confirm path acts: it calls disconnect and then the
        // same "MemberHome" call.
        if (!state.isConnected) {
            final class DisconnectConfirmedAction extends Lambda implements Function0 {
                public DisconnectConfirmedAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    viewModel.disconnect();
                    b4.i_2.l(navController, "MemberHome");
                    return Unit.INSTANCE;
                }
            }
            ConfirmDialogKt.ConfirmDialog(NoOpAction.INSTANCE, new DisconnectConfirmedAction(),
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_disconnect, restarted), "",
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, restarted), null, null, restarted, 3078, 96);
        }
        restarted.endReplaceableGroup();
        if (state.isLoading) {
            StatusScreens.ErrorScreen(6, restarted, "");
        }
        // endRestartGroup returns null when this pass read nothing that can invalidate it, and
        // then no restart lambda is registered. Otherwise RestartAction recomposes with the same
        // viewModel and navController.
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RestartAction extends Lambda implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) first;
                    int flags = androidx.activity.s_2.j(changed | 1);
                    AccessCodeListScreenKt.AccessCodeListScreen(viewModel, navController, nextComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAction());
        }
    }

    /**
     * Builds the column layout: top bar, DisabledBox, then an inner column whose weighted
     * RecyclerView fills the remaining height. onNaviUpClick, onAddCodeClick and userUiState are
     * required non-null. Bit 0x40 of defaults means that modifier was not supplied.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void AccessCodeListContent(Function0<Unit> onNaviUpClick, Function0<Unit> onAddCodeClick,
            Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> onChoose, AccessUiState userUiState,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onUserItemLongClick,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onUserItemDeleteClick, Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onNaviUpClick, "onNaviUpClick");
        Intrinsics.checkNotNullParameter(onAddCodeClick, "onAddCodeClick");
        Intrinsics.checkNotNullParameter(userUiState, "state");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(1905709194);
        Modifier defaultModifier = Modifier.Companion;
        Modifier currentModifier;
        if ((defaults & 0x40) != 0) {
            currentModifier = defaultModifier;
        } else {
            currentModifier = modifier;
        }
        c0_2$b trace = g0.c0_2.a_5;
        // Remember pattern: a value is created only when the slot still holds Composer.Empty, that
        // is on the first composition, and the same object is returned on later passes.
        restarted.startReplaceableGroup(-492369756);
        Object rememberedList = restarted.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedList == empty) {
            rememberedList = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            restarted.updateRememberedValue(rememberedList);
        }
        restarted.endReplaceableGroup();
        androidx.compose.runtime.snapshots.SnapshotStateList codeList = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedList;
        restarted.startReplaceableGroup(-492369756);
        // A single adapter is kept across recompositions; later passes rewrite its items and
        // callbacks rather than replacing it.
        Object rememberedAdapter = restarted.rememberedValue();
        if (rememberedAdapter == empty) {
            rememberedAdapter = new AccessCodeAdapter();
            restarted.updateRememberedValue(rememberedAdapter);
        }
        restarted.endReplaceableGroup();
        AccessCodeAdapter adapter = (AccessCodeAdapter) rememberedAdapter;
        Object rememberedScope = bb.p_2.b(restarted, 773894976, -492369756);
        Object scopeHolder = rememberedScope == empty ? ((v.c0_2) null).a(g0.t0_2.h(restarted), restarted) : rememberedScope;
        restarted.endReplaceableGroup();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        restarted.endReplaceableGroup();
        // codeList is cleared and refilled from codeListA6 on every pass; an empty codeListA6
        // leaves it empty.
        codeList.clear();
        codeList.addAll((Collection) userUiState.codeListA6);
        long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, restarted);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier columnModifier = androidx.activity.s_2.c(((u.x1_2) null).f(currentModifier), w0.r0_2.e);
        restarted.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.l;
        MeasurePolicy measurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restarted);
        restarted.startReplaceableGroup(-1323940314);
        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density density = (Density) restarted.consume(localDensity);
        androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) restarted.consume(localLayoutDirection);
        androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) restarted.consume(localViewConfiguration);
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = restarted.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        // When the composer is inserting, a new node is created from nodeFactory; on recomposition
        // the existing node is reused. The values taken from the density, layout-direction and
        // view-configuration locals are then applied to it.
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(restarted, measurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(restarted, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(restarted, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent, f6.a_2.a(restarted, viewConfiguration, setViewConfiguration, restarted), restarted, 2058660585);
        // Action slot of the top bar: an "Add" icon sized by space_32 and tied to onAddCodeClick,
        // followed by a space_8 gap.
        final class TopBarActions extends Lambda implements Function3 {
            public TopBarActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) scopeArg;
                androidx.compose.runtime.Composer actionsComposer = (androidx.compose.runtime.Composer) composerArg;
                int actionsChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BackTopAppBar");
                // When the changed bits show no input changed and the composer allows skipping,
                // the previous output is kept and nothing is recomposed.
                if ((actionsChanged & 0x51) == 16 && actionsComposer.getSkipping()) {
                    actionsComposer.skipToGroupEnd();
                } else {
                    c0_2$b actionsTrace = g0.c0_2.a_5;
                    androidx.compose.ui.graphics.painter.Painter addIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_add_tint, actionsComposer);
                    Modifier.Companion companionModifier = Modifier.Companion;
                    r.q1_2.a(addIcon, "Add",
                            r.v_2.d(((u.x1_2) null)
                            .j(companionModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, actionsComposer)), onAddCodeClick), null,
                            null, 0.0F, null, actionsComposer, 56, 120);
                    f.h_2.d(((u.x1_2) null)
                            .m(companionModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_8, actionsComposer)), actionsComposer, 0);
                }
                return Unit.INSTANCE;
            }
        }
        TopBarKt.TopBar(onNaviUpClick, null, f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, restarted),
                n0.b_2.b(restarted, -1222044278, new TopBarActions()), restarted, changed & 0xe | 0xc00, 2);
        BackgroundTintKt.DisabledBox(null, restarted, 0, 1);
        Modifier listColumnModifier = ((u.x1_2) null).f(defaultModifier);
        // The inner column reuses the outer column's arrangement, alignment, composition locals,
        // node factory and setters.
        restarted.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restarted);
        restarted.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) restarted.consume(localDensity);
        LayoutDirection listLayoutDirection = (LayoutDirection) restarted.consume(localLayoutDirection);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) restarted.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda listContent = j1.u_2.a(listColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        // listScope is the coroutine scope taken from scopeHolder above; AttachAdapterAction
        // captures it for the updater.
        CoroutineScope listScope = coroutineScope;
        listContent.invoke(androidx.activity.f_2.a(restarted, listMeasurePolicy, setMeasurePolicy, restarted, listDensity, setDensity, restarted,
                listLayoutDirection, setLayoutDirection, restarted, listViewConfiguration, setViewConfiguration, restarted), restarted,
                Integer.valueOf(0));
        restarted.startReplaceableGroup(2058660585);
        Modifier fillWidth = ((u.x1_2) null).g(defaultModifier);
        Intrinsics.checkNotNullParameter(fillWidth, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        Function1 inspectorInfo = androidx.compose.ui.platform.f2_2.a_5;
        // A weight of 1.0 with fill true gives the list all the height left in the column after
        // the top bar and DisabledBox.
        Modifier weightedModifier = fillWidth.then(new LayoutWeightElement(1.0F, true));
        // Gets the RecyclerView made by RecyclerViewFactory, turns its vertical scrollbar on and
        // hands a new updater to c7.w_2.w with listScope. The arguments are shifted against the
        // updater's parameter names: adapter.onItemClick gets onUserItemLongClick, onDelete gets
        // onChoose and onLongClick gets onUserItemDeleteClick.
        final class AttachAdapterAction extends Lambda implements Function1 {
            public AttachAdapterAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                RecyclerView view = (RecyclerView) arg;
                Intrinsics.checkNotNullParameter(view, "recyclerView");
                view.setVerticalScrollBarEnabled(true);
                // userUiState here is the state of the pass that created this lambda, so the list
                // loaded is that pass's codeListA6.
                AccessCodeListUpdater listUpdater = new AccessCodeListUpdater(view, adapter, onUserItemLongClick, onChoose,
                        onUserItemDeleteClick, userUiState, null);
                c7.w_2.w(listScope, null, null, listUpdater, 3);
                return Unit.INSTANCE;
            }
        }
        g2.c_2.a(RecyclerViewFactory.INSTANCE, weightedModifier, new AttachAdapterAction(), restarted, 6, 0);
        d0.a_2.b(restarted, false, true, false, false);
        androidx.compose.runtime.ScopeUpdateScope scope = ComposeBooleanStateHelper.create(restarted, false, true, false, false);
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            // The restart lambda passes restartModifier, which is already resolved, and the
            // original defaults, so the 0x40 bit again picks Modifier.Companion.
            final class RestartAction extends Lambda implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) first;
                    AccessCodeListScreenKt.AccessCodeListContent(onNaviUpClick, onAddCodeClick, onChoose, userUiState, onUserItemLongClick,
                            onUserItemDeleteClick, restartModifier, nextComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAction());
        }
    }
}
