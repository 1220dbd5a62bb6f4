/*
 * Builds the access-code list screen in Compose and the wrapper that ties it to
 * DCmdAccessCodeViewModel and a NavController. AccessCodeScreen reads the current AccessUiState,
 * turns view-model calls and route strings into callbacks, and hands them with the state to
 * AccessCodeListScreen. That function lays out a top bar with an add icon above a column holding a
 * RecyclerView. Its RecyclerViewUpdate callback starts an AdapterUpdateCoroutine in a remembered
 * coroutine scope, which pushes the codes and callbacks into one remembered CodeListAdapter.
 * AccessCodeScreen then adds a delete dialog, a disconnect dialog and an ErrorScreen, each gated
 * by fields of that same state value.
 */
package access.sync;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.o1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.accesscode.ComposeBooleanStateHelper;
import app.accesscode.StringConcatHelper;
import app.ble.endpoint.AccessCodeModel;
import app.ui.BackgroundTintKt;
import app.ui.ConfirmDialogKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;
import g0.t0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import r.q1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AccessCodeListScreenKt {

    /**
     * changed carries Compose's per-parameter change bits, and defaults has one bit per parameter
     * that falls back to its default. Only bit 64 of defaults is tested. The six callbacks and
     * state are captured by the nested lambdas, so a recomposition with new arguments builds new
     * lambdas that see the new values.
     */
    @SuppressLint({"UnusedMaterialScaffoldPaddingParameter"})
    public static final void AccessCodeListScreen(final ph.a_2<dh.q_2> onNaviUpClick, final ph.a_2<dh.q_2> onAddCodeClick,
            final ph.p_2<? super AccessCodeModel.AccessCode, ? super SwipeLayout, dh.q_2> onSwipeAction,
            final AccessUiState state, final ph.l_2<? super AccessCodeModel.AccessCode, dh.q_2> onItemClick,
            final ph.l_2<? super AccessCodeModel.AccessCode, dh.q_2> onItemLongClick, Modifier modifier,
            androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(onAddCodeClick, "onAddCodeClick");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-30256649);
        // 64 is 1 << 6, the seventh parameter's bit, which is modifier. AccessCodeScreen passes
        // defaults 64 with a null modifier, so screenModifier becomes Modifier.Companion rather
        // than null.
        Modifier screenModifier = (defaults & 64) != 0 ? Modifier.Companion : modifier;
        final c0_2$b traceMarker = g0.c0_2.a_5;
        // The slot holds Composer.Empty only on the first composition. The list is therefore
        // created and stored once, and every later recomposition of this call site gets the same
        // instance back.
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedCodes = composerImpl.rememberedValue();
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedCodes == emptySlot) {
            rememberedCodes = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            composerImpl.updateRememberedValue(rememberedCodes);
        }
        composerImpl.endReplaceableGroup();
        final androidx.compose.runtime.snapshots.SnapshotStateList codes = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedCodes;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedAdapter = composerImpl.rememberedValue();
        if (rememberedAdapter == emptySlot) {
            // The adapter is remembered as well, so one adapter instance serves every
            // recomposition. AdapterUpdateCoroutine only replaces its codes and callbacks and
            // never builds a new adapter.
            rememberedAdapter = new CodeListAdapter();
            composerImpl.updateRememberedValue(rememberedAdapter);
        }
        composerImpl.endReplaceableGroup();
        final CodeListAdapter codeListAdapter = (CodeListAdapter) rememberedAdapter;
        Object rememberedScope = bb.p_2.b(composerImpl, 773894976, -492369756);
        if (rememberedScope == emptySlot) {
            // This remembers a CompositionScopedCoroutineScopeCanceller, whose scope is cancelled
            // when the value leaves the composition. Adapter updates started in it therefore stop
            // once this screen is disposed.
            rememberedScope = v.c0_2.a(t0_2.h(composerImpl), composerImpl);
        }
        composerImpl.endReplaceableGroup();
        final kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
        composerImpl.endReplaceableGroup();
        // The list is refilled from state.codeList on every composition, so afterwards it holds
        // exactly the current codes. An empty codeList leaves it empty.
        codes.clear();
        codes.addAll((Collection) state.codeList);
        long primaryColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        // The outer column is built from screenModifier, so a caller's modifier applies to the
        // whole screen, top bar included.
        Modifier columnModifier = androidx.activity.s_2.c(x1_2.f(screenModifier), w0.r0_2.e);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = u.f_2.c;
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.l;
        MeasurePolicy columnMeasurePolicy = u.t_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals here
        // and written onto the column's node below.
        ProvidableCompositionLocal localDensity = o1_2.e_4;
        Density density = (Density) composerImpl.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        Function0 nodeConstructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // applier is already typed as Applier, so this test fails only when it is null. That case
        // ends in a throw before any node is emitted.
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // On the first composition a new node is created from nodeConstructor. On recomposition
        // the existing node is reused, and only its properties are set again.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(composerImpl, columnMeasurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composerImpl, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composerImpl, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent,
                f6.a_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // This is the content of TopBar's actions slot, called with the RowScope receiver, its own
        // composer and change flags. The RowScope is not otherwise used.
        final class TopBarActions extends qh.l_2 implements ph.q_2 {
            public TopBarActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
                RowScope rowScope = (RowScope) scope;
                androidx.compose.runtime.Composer actionsComposer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                qh.k_2.g(rowScope, "$this$BackTopAppBar");
                // 81 masks bit 0 and bits 4 and 6. With flags 16 the result is 16, so the body is
                // skipped when the composer allows it. With flags 17 the result is 17, so the icon
                // and spacer are emitted again.
                if ((flags & 81) == 16 && actionsComposer.getSkipping()) {
                    actionsComposer.skipToGroupEnd();
                } else {
                    c0_2$b actionsTraceMarker = g0.c0_2.a_5;
                    androidx.compose.ui.graphics.painter.Painter addIcon = o1.d_2.a(R.drawable.ic_add_tint, actionsComposer);
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // The add icon carries "Add" as its text and a modifier built from space_32
                    // and onAddCodeClick. This is the only place the screen uses onAddCodeClick,
                    // apart from the restart call.
                    q1_2.a(addIcon, "Add",
                            r.v_2.d(x1_2.j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_32, actionsComposer)),
                            onAddCodeClick), null, null, 0.0f, null, actionsComposer, 56, 120);
                    f.h_2.d(x1_2.m(emptyModifier, androidx.activity.s_2.f(R.dimen.space_8, actionsComposer)),
                            actionsComposer, 0);
                }
                return dh.q_2.a;
            }
        }
        String title = f.b_2.t(R.string.lock_tab_bar_user_code, composerImpl);
        // Mask 14 (0b1110) keeps the change bits of the first parameter. onNaviUpClick is first
        // here and in TopBar, so its bits are forwarded as they are.
        TopBarKt.TopBar(onNaviUpClick, null, title, n0.b_2.b(composerImpl, -1985014025, new TopBarActions()),
                composerImpl, (changed & 14) | 3072, 2);
        BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
        // A second, inner column holds the list so that the list can take a weight. It repeats the
        // outer column's node setup with the same measure policy, node constructor and composition
        // locals.
        Modifier listColumnModifier = x1_2.f(Modifier.Companion);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy listColumnMeasurePolicy = u.t_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection listLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda listColumnContent = j1.u_2.a(listColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        listColumnContent.invoke(androidx.activity.f_2.a(composerImpl, listColumnMeasurePolicy, setMeasurePolicy,
                composerImpl, listDensity, setDensity, composerImpl, listLayoutDirection, setLayoutDirection,
                composerImpl, listViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        Modifier fillWidth = x1_2.g(Modifier.Companion);
        qh.k_2.g(fillWidth, "<this>");
        // The weight is fixed at 1.0f, so this test always passes. The exception at the end is
        // reached only if the weight is edited to zero or below.
        if (Boolean.valueOf(1.0f > 0.0f).booleanValue()) {
            Function1 inspectorInfo = f2_2.a_5;
            // LayoutWeightElement(1.0f, true) gives the list the height the inner column has left
            // and makes it fill that space.
            Modifier listModifier = fillWidth.then(new LayoutWeightElement(1.0f, true));
            // This takes the RecyclerView, enables its vertical scroll bar and starts an
            // AdapterUpdateCoroutine. The coroutine holds the state and callbacks of this
            // composition, so the adapter is refreshed with what this composition saw.
            final class RecyclerViewUpdate extends qh.l_2 implements ph.l_2 {
                public RecyclerViewUpdate() {
                    super(1);
                }

                @Override
                public final Object invoke(Object view) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    qh.k_2.g(recyclerView, "recyclerView");
                    recyclerView.setVerticalScrollBarEnabled(true);
                    // A new coroutine object is built on each call and stores references to the
                    // view, adapter, callbacks and state. A later state reaches the adapter only
                    // through a later call.
                    AdapterUpdateCoroutine adapterUpdate = new AdapterUpdateCoroutine(recyclerView, codeListAdapter,
                            onItemClick, onSwipeAction, onItemLongClick, state, null);
                    c7.w_2.w(coroutineScope, null, null, adapterUpdate, 3);
                    return dh.q_2.a;
                }
            }
            g2.c_2.a(RecyclerViewFactory.INSTANCE, listModifier, new RecyclerViewUpdate(), composerImpl, 6, 0);
            d0.a_2.b(composerImpl, false, true, false, false);
            // A non-null scope gets a Restart lambda. A null one leaves nothing to register, and
            // the call just returns.
            ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(composerImpl, false, true, false, false);
            if (restartScope != null) {
                // screenModifier already has the default applied. Defaults is still forwarded, so
                // with bit 64 set the restarted call again uses Modifier.Companion.
                final Modifier restartModifier = screenModifier;
                final class Restart extends qh.l_2 implements ph.p_2 {
                    public Restart() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object composerArg, Object flagsArg) {
                        androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                        ((Number) flagsArg).intValue();
                        // changed | 1 sets bit 0 before the value goes through s_2.j; that is the
                        // bit that keeps the restarted call from skipping.
                        AccessCodeListScreenKt.AccessCodeListScreen(onNaviUpClick, onAddCodeClick, onSwipeAction,
                                state, onItemClick, onItemLongClick, restartModifier, restartComposer,
                                androidx.activity.s_2.j(changed | 1), defaults);
                        return dh.q_2.a;
                    }
                }
                restartScope.updateScope(new Restart());
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder("invalid weight ");
        sb.append(1.0f);
        sb.append("; must be greater than zero");
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * This wires DCmdAccessCodeViewModel and navController into AccessCodeListScreen. The
     * callbacks change view-model fields and mutableUiState directly and pass route strings to
     * b4.i_2. The dialogs test the same AccessUiState value the list received, so the list and the
     * dialogs agree within one composition.
     */
    public static final void AccessCodeScreen(final DCmdAccessCodeViewModel viewModel, final androidx.navigation.NavController navController,
            androidx.compose.runtime.Composer composer, final int changed) {
        qh.k_2.g(viewModel, "viewModel");
        qh.k_2.g(navController, "navController");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1810243111);
        c0_2$b traceMarker = g0.c0_2.a_5;
        // The state is read once per composition. Every branch below tests this value, so a state
        // change shows up on the next recomposition.
        final AccessUiState accessUiState = (AccessUiState) f.d_2.h(viewModel.uiState, composerImpl).getValue();
        // OnBackToMemberHome and OnNaviUp have identical bodies: each passes navController and
        // "MemberHome" to b4.i_2.l.
        final class OnBackToMemberHome extends qh.l_2 implements ph.a_2 {
            public OnBackToMemberHome() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        c.e_2.a(false, new OnBackToMemberHome(), composerImpl, 0, 1);
        final class OnNaviUp extends qh.l_2 implements ph.a_2 {
            public OnNaviUp() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        // This prepares the view model for a new code before leaving the list: add mode on, a code
        // from newAccessCode, an empty name and a PERMANENT schedule. These fields must be set
        // before the state copy and the route, because both read them.
        final class OnAddCode extends qh.l_2 implements ph.a_2 {
            public OnAddCode() {
                super(0);
            }

            @Override
            public final Object G() {
                DCmdAccessCodeViewModel model = viewModel;
                tj.a_2.a.a("create code " + model.getLockMac() + " " + model.userIndex);
                model.isAddMode = true;
                model.currentCode = DCmdAccessCodeViewModel.newAccessCode();
                model.inputName = "";
                model.setScheduleType(AccessCodeModel.ScheduleType.PERMANENT.getValue());
                MutableStateFlow stateFlow;
                Object current;
                AccessCodeModel.AccessCode selectedCode;
                String inputName;
                // Retry until the state update is applied without a concurrent change.
                do {
                    // Each pass reads currentCode and inputName again together with the state, so
                    // the copy that wins compareAndSet is built from values read in the same pass.
                    stateFlow = model.mutableUiState;
                    current = stateFlow.getValue();
                    selectedCode = model.currentCode;
                    inputName = model.inputName;
                } while (!stateFlow.compareAndSet(current,
                        AccessUiState.copy$default((AccessUiState) current, false, false, model.isAddMode, null, 0,
                        null, selectedCode, null, null, null, null, null, null, null, inputName, false, false, false,
                        null, null, null, null, null, false, false, false, false, false, false, false, false, false,
                        false, 0, -25182277, 3)));
                // OnItemClick builds the same route shape, from userIndex, lockName and isNewCode,
                // and passes it to b4.i_2.j as well. Only the view-model fields set beforehand
                // differ.
                String route = StringConcatHelper.concat("UserCodeDetail/", model.userIndex, "/", model.lockName, "/")
                        .append(model.isNewCode).toString();
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // onSwipeAction, which the adapter stores as onDeleteClick, calls deleteCode at once
        // without the confirm dialog. The SwipeLayout argument is not otherwise used.
        final class OnSwipeAction extends qh.l_2 implements ph.p_2 {
            public OnSwipeAction() {
                super(2);
            }

            @Override
            public final Object invoke(Object codeArg, Object layoutArg) {
                AccessCodeModel.AccessCode code = (AccessCodeModel.AccessCode) codeArg;
                SwipeLayout swipeLayout = (SwipeLayout) layoutArg;
                qh.k_2.g(code, "code");
                qh.k_2.g(swipeLayout, "<anonymous parameter 1>");
                viewModel.deleteCode(code);
                return dh.q_2.a;
            }
        }
        // selectCode runs before the route is built. Unlike OnAddCode, this leaves isAddMode,
        // inputName and the schedule untouched.
        final class OnItemClick extends qh.l_2 implements ph.l_2 {
            public OnItemClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object codeArg) {
                AccessCodeModel.AccessCode code = (AccessCodeModel.AccessCode) codeArg;
                qh.k_2.g(code, "code");
                DCmdAccessCodeViewModel model = viewModel;
                model.selectCode(code);
                Integer userIndex = model.userIndex;
                String lockName = model.lockName;
                boolean isNewCode = model.isNewCode;
                String route = StringConcatHelper.concat("UserCodeDetail/", userIndex, "/", lockName, "/")
                        .append(isNewCode).toString();
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // This stores the code as model.currentCode and publishes it in a new state copy whose
        // sixteenth argument is true. It does not touch navController.
        final class OnItemLongClick extends qh.l_2 implements ph.l_2 {
            public OnItemLongClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object codeArg) {
                AccessCodeModel.AccessCode code = (AccessCodeModel.AccessCode) codeArg;
                qh.k_2.g(code, "code");
                DCmdAccessCodeViewModel model = viewModel;
                model.currentCode = code;
                MutableStateFlow stateFlow;
                Object current;
                // Retry until the state update is applied without a concurrent change.
                do {
                    stateFlow = model.mutableUiState;
                } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        AccessUiState.copy$default((AccessUiState) current, false, false, false, null, 0, null,
                        model.currentCode, null, null, null, null, null, null, null, null, true, false, false, null,
                        null, null, null, null, false, false, false, false, false, false, false, false, false, false,
                        0, -32833, 3)));
                return dh.q_2.a;
            }
        }
        // 64 marks modifier as defaulted, matching the null passed for it. 4096 is bit 12, the top
        // bit of the fourth argument's slot, which is state.
        AccessCodeListScreen(new OnNaviUp(), new OnAddCode(), new OnSwipeAction(), accessUiState, new OnItemClick(),
                new OnItemLongClick(), null, composerImpl, 4096, 64);
        composerImpl.startReplaceableGroup(950903933);
        // The dialog needs both the flag and a non-null currentCode. OnConfirmDelete reads the
        // same accessUiState, so it gets the code that passed this test.
        if (accessUiState.shouldShowDeleteConfirmDialog && accessUiState.currentCode != null) {
            final class OnDismissDeleteDialog extends qh.j_2 implements ph.a_2 {
                public OnDismissDeleteDialog(Object receiver) {
                    super(0, receiver, DCmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                            "closeDeleteConfirmDialog()V", 0);
                }

                @Override
                public final Object G() {
                    ((DCmdAccessCodeViewModel) this.t).closeDeleteConfirmDialog();
                    return dh.q_2.a;
                }
            }
            final class OnConfirmDelete extends qh.l_2 implements ph.a_2 {
                public OnConfirmDelete() {
                    super(0);
                }

                @Override
                public final Object G() {
                    // This uses currentCode from the state captured by this composition, not
                    // model.currentCode.
                    AccessCodeModel.AccessCode targetCode = accessUiState.currentCode;
                    viewModel.deleteCode(targetCode);
                    return dh.q_2.a;
                }
            }
            final class OnCancelDeleteDialog extends qh.j_2 implements ph.a_2 {
                public OnCancelDeleteDialog(Object receiver) {
                    super(0, receiver, DCmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                            "closeDeleteConfirmDialog()V", 0);
                }

                @Override
                public final Object G() {
                    ((DCmdAccessCodeViewModel) this.t).closeDeleteConfirmDialog();
                    return dh.q_2.a;
                }
            }
            ConfirmDialogKt.ConfirmDialog(new OnDismissDeleteDialog(viewModel), new OnConfirmDelete(), "",
                    f.b_2.t(R.string.toolbar_delete_user_code, composerImpl),
                    f.b_2.t(R.string.global_delete, composerImpl), f.b_2.t(R.string.global_cancel, composerImpl),
                    new OnCancelDeleteDialog(viewModel), composerImpl, 384, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(950904555);
        // While isConnected is false, ConfirmDialog gets NoOpAction as its first callback, which
        // does nothing. Its second callback calls closeConnection before passing "MemberHome" to
        // b4.i_2.l.
        if (!accessUiState.isConnected) {
            final class OnDisconnectConfirm extends qh.l_2 implements ph.a_2 {
                public OnDisconnectConfirm() {
                    super(0);
                }

                @Override
                public final Object G() {
                    viewModel.closeConnection();
                    b4.i_2.l(navController, "MemberHome");
                    return dh.q_2.a;
                }
            }
            ConfirmDialogKt.ConfirmDialog(NoOpAction.INSTANCE, new OnDisconnectConfirm(),
                    f.b_2.t(R.string.global_disconnect, composerImpl), "",
                    f.b_2.t(R.string.global_ok_uppercase, composerImpl), null, null, composerImpl, 3078, 96);
        }
        composerImpl.endReplaceableGroup();
        // ErrorScreen is composed last, after the list and any dialog, whenever isLoading is set,
        // and it gets an empty string.
        if (accessUiState.isLoading) {
            StatusScreens.ErrorScreen(6, composerImpl, "");
        }
        // endRestartGroup returns null when Compose keeps no restart scope for this call.
        // Otherwise Restart calls AccessCodeScreen again with the same view model and controller,
        // and with bit 0 of changed set.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) flagsArg).intValue();
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    AccessCodeListScreenKt.AccessCodeScreen(viewModel, navController, restartComposer, restartChanged);
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
