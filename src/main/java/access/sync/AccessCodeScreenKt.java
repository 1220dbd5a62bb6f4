/*
 * Builds the access-code list screen with Jetpack Compose. AccessCodeRoute reads the current
 * AccessUiState from DCmdAccessCodeViewModel.uiState, sends back and navigate-up to the
 * "MemberHome" route and code clicks to a "UserCodeDetail/..." route, then calls
 * AccessCodeListScreen. That screen lays out a column with a top bar, a divider and an inner
 * column; the inner column's weighted child hosts a RecyclerView made by CodeListViewFactory. The
 * binder for that view hands a CodeListUpdateCoroutine to the remembered coroutine scope, and that
 * coroutine loads state.codeList into the remembered adapter. Both composables register a
 * restarter that calls them again with the same arguments.
 */
package access.sync;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.o1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import app.accesscode.ComposeBooleanStateHelper;
import app.accesscode.StringBuilders;

import components.DividerKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;
import g0.t0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ble.endpoint.AccessCodeModel.AccessCode;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import u.x1_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.usercode.AccessUiState;

public final class AccessCodeScreenKt {

    /**
     * Draws the list for one AccessUiState. onCodeClick reaches the adapter only through
     * CodeListUpdateCoroutine. Bit 8 of defaults marks modifier as omitted. changed is the Compose
     * change mask, which the restarter passes on as changed | 1 through androidx.activity.s_2.j.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void AccessCodeListScreen(ph.a_2<dh.q_2> onNaviUpClick, AccessUiState state,
            ph.l_2<? super AccessCode, dh.q_2> onCodeClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2017684670);
        Modifier emptyModifier = Modifier.Companion;
        Modifier screenModifier;
        // AccessCodeRoute passes defaults 8 with a null modifier. 8 & 8 is non-zero, so the column
        // falls back to Modifier.Companion instead of using null.
        if ((defaults & 8) != 0) {
            screenModifier = emptyModifier;
        } else {
            screenModifier = modifier;
        }
        c0_2$b composeTrace = g0.c0_2.a_5;
        // On the first composition rememberedValue returns the Composer empty sentinel, so a new
        // SnapshotStateList is stored. Later compositions get that same instance back.
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedList = composerImpl.rememberedValue();
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedList == emptySlot) {
            rememberedList = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            composerImpl.updateRememberedValue(rememberedList);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.snapshots.SnapshotStateList codeList = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedList;
        composerImpl.startReplaceableGroup(-492369756);
        // The adapter is remembered the same way, so every binder run and every
        // CodeListUpdateCoroutine works on one AccessCodeAdapter instance across recompositions.
        Object rememberedAdapter = composerImpl.rememberedValue();
        if (rememberedAdapter == emptySlot) {
            rememberedAdapter = new AccessCodeAdapter();
            composerImpl.updateRememberedValue(rememberedAdapter);
        }
        composerImpl.endReplaceableGroup();
        AccessCodeAdapter adapter = (AccessCodeAdapter) rememberedAdapter;
        Object rememberedScope = bb.p_2.b(composerImpl, 773894976, -492369756);
        Object scopeHolder = rememberedScope == emptySlot
                ? ((v.c0_2) null).a(t0_2.h(composerImpl), composerImpl)
                : rememberedScope;
        composerImpl.endReplaceableGroup();
        // The scope comes from the remembered CompositionScopedCoroutineScopeCanceller.
        // RecyclerViewBinder later hands list updates to c7.w_2.w together with this scope.
        kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composerImpl.endReplaceableGroup();
        // Clearing before addAll makes codeList mirror state.codeList on each composition. Without
        // the clear, two recompositions with three codes would leave six entries.
        codeList.clear();
        codeList.addAll((Collection) state.codeList);

        long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);

        Modifier columnModifier = androidx.activity.s_2.c(x1_2.f(screenModifier), w0.r0_2.e);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.l;
        MeasurePolicy columnMeasurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals here,
        // then written onto the column node below through the setter functions.
        ProvidableCompositionLocal densityLocal = o1_2.e_4;
        Density density = (Density) composerImpl.consume(densityLocal);
        ProvidableCompositionLocal layoutDirectionLocal = o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
        ProvidableCompositionLocal viewConfigurationLocal = o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // getInserting is true while this group is first inserted, so the column node is created
        // from nodeFactory. On later compositions useNode keeps the existing node, and its
        // properties are set again.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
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
                f6.a_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // The title is the lock_tab_bar_user_code string. changed & 0xe keeps only the change bits
        // of the first parameter, onNaviUpClick, which is also TopBar's first argument.
        TopBarKt.TopBar(onNaviUpClick, null,
                f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, composerImpl), null,
                composerImpl, changed & 0xe, 10);
        DividerKt.Divider(null, composerImpl, 0, 1);

        // inner column holding the code list
        Modifier innerModifier = x1_2.f(emptyModifier);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy innerMeasurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density innerDensity = (Density) composerImpl.consume(densityLocal);
        LayoutDirection innerLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
        ViewConfiguration innerViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda innerContent = j1.u_2.a(innerModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        kotlinx.coroutines.CoroutineScope launchScope = coroutineScope;
        AccessCodeAdapter listAdapter = adapter;
        innerContent.invoke(androidx.activity.f_2.a(composerImpl, innerMeasurePolicy, setMeasurePolicy, composerImpl,
                innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection, composerImpl,
                innerViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        Modifier listModifier = x1_2.g(emptyModifier);
        qh.k_2.g(listModifier, "<this>");

        if (!(1.0f > 0.0f)) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        Function1 inspectorInfo = f2_2.a_5;

        // Weight 1.0 with fill true gives the list all the vertical space the inner column has
        // left after its other children.
        Modifier weightedModifier = listModifier.then(new LayoutWeightElement(1.0F, true));

        // Each run casts its argument to RecyclerView and turns on the vertical scroll bar. It
        // then builds a new CodeListUpdateCoroutine carrying this composition's state and
        // onCodeClick, and passes it with launchScope to c7.w_2.w.
        final class RecyclerViewBinder extends qh.l_2 implements ph.l_2 {
            public RecyclerViewBinder() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                RecyclerView view = (RecyclerView) value;
                qh.k_2.g(view, "recyclerView");
                view.setVerticalScrollBarEnabled(true);
                CodeListUpdateCoroutine updateCoroutine = new CodeListUpdateCoroutine(view, listAdapter, onCodeClick,
                        state, null);
                c7.w_2.w(launchScope, null, null, updateCoroutine, 3);
                return dh.q_2.a;
            }
        }
        // CodeListViewFactory.INSTANCE builds a RecyclerView and RecyclerViewBinder configures
        // one. Both are handed, with weightedModifier, to g2.c_2.a.
        g2.c_2.a(CodeListViewFactory.INSTANCE, weightedModifier, new RecyclerViewBinder(), composerImpl, 6, 0);

        d0.a_2.b(composerImpl, false, true, false, false);
        // A non-null restartScope gets ListScreenRestarter, which calls AccessCodeListScreen again
        // with the same callbacks, state, modifier and defaults, and with changed | 1.
        ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(composerImpl, false, true, false, false);
        if (restartScope != null) {
            Modifier restartModifier = screenModifier;
            final class ListScreenRestarter extends qh.l_2 implements ph.p_2 {
                public ListScreenRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerValue;
                    ((Number) changedValue).intValue();
                    AccessCodeScreenKt.AccessCodeListScreen(onNaviUpClick, state, onCodeClick, restartModifier,
                            restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new ListScreenRestarter());
        }
    }

    /**
     * Connects DCmdAccessCodeViewModel to AccessCodeListScreen. It reads one AccessUiState, builds
     * the navigation callbacks from navController, and adds StatusScreens.ErrorScreen while that
     * state's isLoading is true.
     */
    public static final void AccessCodeRoute(DCmdAccessCodeViewModel viewModel, androidx.navigation.NavController navController,
            androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(viewModel, "viewModel");
        qh.k_2.g(navController, "navController");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-649094249);
        c0_2$b composeTrace = g0.c0_2.a_5;

        // value is the AccessUiState read from viewModel.uiState for this composition. The list
        // screen and the isLoading check below both use this same snapshot.
        AccessUiState value = (AccessUiState) f.d_2.h(viewModel.uiState, composerImpl).getValue();

        final class BackHandlerAction extends qh.l_2 implements ph.a_2 {
            public BackHandlerAction() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        // The back handler and NaviUpAction both call b4.i_2.l with the same "MemberHome" route,
        // so the two act alike.
        c.e_2.a(false, new BackHandlerAction(), composerImpl, 0, 1);

        final class NaviUpAction extends qh.l_2 implements ph.a_2 {
            public NaviUpAction() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        // selectCode runs before userIndex, lockName and isNewCode are read, so the route carries
        // the model's values as they stand after selection. If StringBuilders.of joins its
        // arguments in order, userIndex 3, lockName "Door" and isNewCode false give
        // "UserCodeDetail/3/Door/false".
        final class CodeClickAction extends qh.l_2 implements ph.l_2 {
            public CodeClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                AccessCode code = (AccessCode) value;
                qh.k_2.g(code, "code");
                DCmdAccessCodeViewModel model = viewModel;
                model.selectCode(code);
                Integer detailIndex = model.userIndex;
                String detailKey = model.lockName;
                boolean detailFlag = model.isNewCode;
                String route = StringBuilders.of("UserCodeDetail/", detailIndex, "/", detailKey, "/")
                        .append(detailFlag).toString();
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // modifier is passed as null with defaults 8, which makes AccessCodeListScreen substitute
        // Modifier.Companion.
        AccessCodeListScreen(new NaviUpAction(), value, new CodeClickAction(), null, composerImpl, 64, 8);

        // ErrorScreen is composed after the list, and only while value.isLoading is true.
        if (value.isLoading) {
            StatusScreens.ErrorScreen(6, composerImpl, "");
        }

        // endRestartGroup closes the group opened at the start. A non-null result gets
        // RouteRestarter, which calls AccessCodeRoute again with the same view model and
        // controller and with changed | 1.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final class RouteRestarter extends qh.l_2 implements ph.p_2 {
                public RouteRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerValue;
                    ((Number) changedValue).intValue();
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    AccessCodeScreenKt.AccessCodeRoute(viewModel, navController, restartComposer, restartChanged);
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new RouteRestarter());
        }
    }
}
