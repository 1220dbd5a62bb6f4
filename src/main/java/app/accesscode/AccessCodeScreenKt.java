/*
 * Renders the user-code list screen. AccessCodeScreen reads the current AccessUiState from the
 * view model's uiState, wires its callbacks to navController, and delegates drawing to
 * AccessCodeContent. AccessCodeContent keeps a remembered SnapshotStateList, AccessCodeAdapter and
 * CoroutineScope across recompositions. It lays out a top bar, a DisabledBox and a weighted
 * RecyclerView, and hands that RecyclerView to a coroutine that attaches the adapter and loads
 * state.codeListA6. Both composables register a restart lambda that calls them again with the same
 * arguments, and RecyclerViewFactory creates the vertical RecyclerView that holds the list.
 */
package app.accesscode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import app.ble.endpoint.AccessCodeModel;
import app.ui.BackgroundTintKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.usercode.AccessUiState;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AccessCodeScreenKt {

    /**
     * Must run inside composition. viewModel and navController are checked for null first, and
     * every callback lambda below captures them, so later clicks act on these same instances.
     */
    public static final void AccessCodeScreen(ACmdAccessCodeViewModel viewModel, androidx.navigation.NavController navController,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This group must be paired with the endRestartGroup call at the end of the method before
        // it returns.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-879682274);
        c0_2$b trace = g0.c0_2.a_5;
        // The state is read once per composition from the value returned for viewModel.uiState;
        // later changes are seen only on a later recomposition.
        AccessUiState state = (AccessUiState) f.d_2.h(viewModel.uiState, restartComposer).getValue();
        final class NavigateHomeOnBack extends Lambda implements Function0 {
            public NavigateHomeOnBack() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        // NavigateHomeOnBack is handed to c.e_2.a with false as the first argument.
        // NavigateHomeOnUp makes the same b4.i_2.l call with MemberHome, so both paths end at the
        // same route.
        c.e_2.a(false, new NavigateHomeOnBack(), restartComposer, 0, 1);
        final class NavigateHomeOnUp extends Lambda implements Function0 {
            public NavigateHomeOnUp() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        final class OpenCodeDetail extends Lambda implements Function1 {
            public OpenCodeDetail() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                // The cast throws ClassCastException for anything other than an AccessCodeItem,
                // and the check that follows rejects a null item.
                AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) p1;
                Intrinsics.checkNotNullParameter(code, "code");
                ACmdAccessCodeViewModel model = viewModel;
                // detailIndex, detailName and isInitialized are read only after selectCode has
                // run, so the route uses whatever values selectCode leaves on the view model.
                model.selectCode(code);
                Integer index = model.detailIndex;
                String name = model.detailName;
                boolean flag = model.isInitialized;
                // The route is assembled in this order: UserCodeDetail/, the index, a slash, the
                // name, a slash, then the boolean flag. For index 3, name Front and flag true this
                // gives UserCodeDetail/3/Front/true.
                String route = StringBuilders.of("UserCodeDetail/", index, "/", name, "/").append(flag).toString();
                b4.i_2.j(navController, route);
                return Unit.INSTANCE;
            }
        }
        // Passing 8 as defaults sets the bit that AccessCodeContent tests with defaults & 8, so
        // the null modifier here is replaced by Modifier.Companion there.
        AccessCodeContent(new NavigateHomeOnUp(), state, new OpenCodeDetail(), null, restartComposer, 64, 8);
        // While isLoading is true, ErrorScreen is called with an empty message after the list
        // content in the same restart group.
        if (state.isLoading) {
            StatusScreens.ErrorScreen(6, restartComposer, "");
        }
        // Only a non-null scope receives the restart lambda; when the scope is null, the function
        // simply returns.
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this screen with the same arguments
            final class RestartScreen extends Lambda implements Function2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) p1;
                    ((Number) p2).intValue();
                    // The lowest bit of changed is forced on before the value goes through s_2.j.
                    // The incoming p2 value is unboxed but plays no part in the call.
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    AccessCodeScreenKt.AccessCodeScreen(viewModel, navController, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartScreen());
        }
    }

    /**
     * Draws the screen body from the passed state. onCodeSelected is not null-checked here and
     * goes straight to the adapter through BindRecyclerView and OfflineListUpdateCoroutine.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void AccessCodeContent(Function0<Unit> onNaviUpClick, AccessUiState state,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onCodeSelected, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onNaviUpClick, "onNaviUpClick");
        Intrinsics.checkNotNullParameter(state, "state");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1932161423);
        Modifier emptyModifier = Modifier.Companion;
        Modifier actualModifier;
        // When bit 8 of defaults is set, the passed modifier is ignored. For defaults 8, 8 & 8 is
        // 8, so Modifier.Companion is used; for defaults 0, the caller's modifier is used as
        // given.
        if ((defaults & 8) != 0) {
            actualModifier = emptyModifier;
        } else {
            actualModifier = modifier;
        }
        c0_2$b trace = g0.c0_2.a_5;
        // On first composition, rememberedValue returns the Composer empty sentinel, so a new
        // SnapshotStateList is stored once. Every later recomposition at this position gets the
        // same instance back.
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedList = restartComposer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedList == empty) {
            rememberedList = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            restartComposer.updateRememberedValue(rememberedList);
        }
        restartComposer.endReplaceableGroup();
        androidx.compose.runtime.snapshots.SnapshotStateList codeList = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedList;
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedAdapterSlot = restartComposer.rememberedValue();
        if (rememberedAdapterSlot == empty) {
            // The adapter is remembered the same way, so every rebind works on one
            // AccessCodeAdapter whose items and click handler are replaced, not on a new adapter
            // per recomposition.
            rememberedAdapterSlot = new AccessCodeAdapter();
            restartComposer.updateRememberedValue(rememberedAdapterSlot);
        }
        restartComposer.endReplaceableGroup();
        AccessCodeAdapter rememberedAdapter = (AccessCodeAdapter) rememberedAdapterSlot;
        Object scopeSlot = bb.p_2.b(restartComposer, 773894976, -492369756);
        Object scopeHolder = scopeSlot == empty
                ? ((v.c0_2) null).a(g0.t0_2.h(restartComposer), restartComposer) : scopeSlot;
        restartComposer.endReplaceableGroup();
        // BindRecyclerView hands list updates to this scope. The
        // CompositionScopedCoroutineScopeCanceller holder cancels the scope when it leaves the
        // composition, which also cancels pending updates.
        CoroutineScope rememberedScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        restartComposer.endReplaceableGroup();
        // The remembered list is cleared and refilled from state.codeListA6 on every composition,
        // so it mirrors the latest state instead of piling up entries; an empty codeListA6 leaves
        // it empty.
        codeList.clear();
        codeList.addAll((Collection) state.codeListA6);
        long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, restartComposer);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier columnModifier = androidx.activity.s_2.c(((u.x1_2) null).f(actualModifier), w0.r0_2.e);
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = ((u.f_2) null).c;
        Alignment.Horizontal start = r0.a_2.a_3.l;
        MeasurePolicy columnPolicy = ((u.t_2) null).a(top, start, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        // Density, layout direction and view configuration are read from composition locals here.
        // They are set on the node below in that order, after its measure policy.
        Density density = (Density) restartComposer.consume(localDensity);
        androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        // On first insertion a node is created from nodeFactory; on recomposition the existing
        // node is reused, so the setters below push values into whichever node is current.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(restartComposer, columnPolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(restartComposer, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(restartComposer, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent,
                f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                2058660585);
        TopBarKt.TopBar(onNaviUpClick, null,
                f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, restartComposer), null,
                restartComposer, changed & 0xe, 10);
        // DisabledBox is emitted after the top bar and before the inner column.
        BackgroundTintKt.DisabledBox(null, restartComposer, 0, 1);
        Modifier innerModifier = ((u.x1_2) null).f(emptyModifier);
        restartComposer.startReplaceableGroup(-483455358);
        // The inner column reuses the outer column's top arrangement and start alignment, but its
        // modifier starts from Modifier.Companion, not from the caller's modifier.
        MeasurePolicy innerPolicy = ((u.t_2) null).a(top, start, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density innerDensity = (Density) restartComposer.consume(localDensity);
        LayoutDirection innerLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration innerViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda innerContent = j1.u_2.a(innerModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        // BindRecyclerView captures these local copies of the remembered scope and adapter.
        CoroutineScope scope = rememberedScope;
        AccessCodeAdapter adapter = rememberedAdapter;
        innerContent.invoke(androidx.activity.f_2.a(restartComposer, innerPolicy, setMeasurePolicy, restartComposer,
                innerDensity, setDensity, restartComposer, innerLayoutDirection, setLayoutDirection, restartComposer,
                innerViewConfiguration, setViewConfiguration, restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.startReplaceableGroup(2058660585);
        Modifier fillWidth = ((u.x1_2) null).g(emptyModifier);
        Intrinsics.checkNotNullParameter(fillWidth, "<this>");
        // The weight must be positive; with the constant 1.0 the test 1.0 > 0.0 holds, so no
        // IllegalArgumentException is thrown.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        Function1 noInspectorInfo = androidx.compose.ui.platform.f2_2.a_5;
        // A weight of 1.0 with fill set to true, added on top of the fill-width modifier, sizes
        // the list from the space its parent's weighting assigns.
        Modifier weightedModifier = fillWidth.then(new LayoutWeightElement(1.0F, true));
        // Attaches the adapter and loads the current codes into the list
        final class BindRecyclerView extends Lambda implements Function1 {
            public BindRecyclerView() {
                super(1);
            }

            /**
             * Each call hands c7.w_2.w a fresh OfflineListUpdateCoroutine together with the
             * remembered scope. That coroutine carries the view, adapter, callback and state
             * captured by the composition that created this lambda.
             */
            @Override
            public final Object invoke(Object p1) {
                RecyclerView view = (RecyclerView) p1;
                Intrinsics.checkNotNullParameter(view, "recyclerView");
                view.setVerticalScrollBarEnabled(true);
                OfflineListUpdateCoroutine update = new OfflineListUpdateCoroutine(view, adapter, onCodeSelected,
                        state, null);
                c7.w_2.w(scope, null, null, update, 3);
                return Unit.INSTANCE;
            }
        }
        g2.c_2.a(RecyclerViewFactory.INSTANCE, weightedModifier, new BindRecyclerView(), restartComposer, 6, 0);
        d0.a_2.b(restartComposer, false, true, false, false);
        // The boolean arguments match those sent to d0.a_2.b just before; if the returned scope is
        // non-null, it receives RestartContent.
        androidx.compose.runtime.ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(restartComposer, false, true, false, false);
        if (restartScope != null) {
            // The resolved modifier is captured, not the raw parameter. A restart therefore passes
            // Modifier.Companion when defaults held bit 8, and the unchanged defaults lead to the
            // same choice again.
            Modifier capturedModifier = actualModifier;
            // Recomposes this content with the same arguments
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) p1;
                    ((Number) p2).intValue();
                    AccessCodeScreenKt.AccessCodeContent(onNaviUpClick, state, onCodeSelected, capturedModifier,
                            nextComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartContent());
        }
    }

    /**
     * A stateless singleton used as the view factory; each call creates a new RecyclerView from
     * the given context.
     */
    public static final class RecyclerViewFactory extends Lambda implements Function1 {
        public static final RecyclerViewFactory INSTANCE = new RecyclerViewFactory();

        public RecyclerViewFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Context context = (Context) p1;
            Intrinsics.checkNotNullParameter(context, "context");
            RecyclerView view = new RecyclerView(context, null);
            // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the view takes the
            // full width and a content-sized height.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal order, so
            // codes are stacked top to bottom in list order.
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            return view;
        }
    }
}
