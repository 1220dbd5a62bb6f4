/*
 * Draws a searchable list of user codes and connects it to navigation. AccessCodeOfflineListRoute
 * reads the view model's uiState flow and sends both back actions to "MemberHome". It turns a code
 * click into a "UserCodeDetail/..." route, then draws AccessCodeOfflineListScreen and the loading
 * and progress views. The screen keeps its adapter, coroutine scope and query text across
 * recompositions. It filters state.user91List by name when the query changes and hosts a
 * RecyclerView whose bind step launches OfflineListBindCoroutine in that scope. Each function
 * registers a restart lambda that calls it again with the same arguments.
 */
package app.velnonia.user;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.UserResponse;
import app.ui.BackgroundTintKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.usercode.AccessUiState;
import app.accesscode.StringBuilders;

import app.shared.g3_2;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import com.vellemex.ikeyconnect.v3.R;

import d0.o5_2;
import d0.z5_2;

import g0.c0_2$b;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material.TextFieldColors;

/**
 * Holds only static composable functions and no instance state.
 */
public final class OfflineListScreenKt {
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void AccessCodeOfflineListScreen(kotlin.jvm.functions.Function0 onNaviUpClick, AccessUiState state,
            kotlin.jvm.functions.Function1<? super UserResponse.UserDetail, kotlin.Unit> onCodeClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(860675241);
        Modifier emptyModifier = Modifier.Companion;
        Modifier actualModifier;
        // Bit 8 of defaults means the caller omitted modifier, and the modifier argument is then
        // ignored in favour of Modifier.Companion.
        if ((defaults & 8) != 0) {
            actualModifier = emptyModifier;
        } else {
            actualModifier = modifier;
        }
        c0_2$b traceMarker = g0.c0_2.a_5;
        composerImpl.startReplaceableGroup(-492369756);
        // The adapter is created only when its slot is empty and reused on later recompositions,
        // so its items and click handler persist between binds.
        Object adapterSlot = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (adapterSlot == empty) {
            adapterSlot = new SimpleAccessCodeAdapter();
            composerImpl.updateRememberedValue(adapterSlot);
        }
        composerImpl.endReplaceableGroup();
        SimpleAccessCodeAdapter adapter = (SimpleAccessCodeAdapter) adapterSlot;
        Object scopeSlot = bb.p_2.b(composerImpl, 773894976, -492369756);
        // A new holder is made only when the slot is empty. Its scope, a
        // CompositionScopedCoroutineScopeCanceller, stays tied to this composition and is the
        // scope the bind coroutine is launched in.
        Object scopeHolder = scopeSlot == empty
                ? ((v.c0_2) null).a(g0.t0_2.h(composerImpl), composerImpl)
                : scopeSlot;
        composerImpl.endReplaceableGroup();
        kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composerImpl.endReplaceableGroup();
        ScrollState scrollState = g3_2.a(composerImpl);
        SoftwareKeyboardController keyboardController = androidx.compose.ui.platform.k2_2.a(composerImpl);
        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composerImpl.consume(androidx.compose.ui.platform.o1_2.f_4);
        composerImpl.startReplaceableGroup(-492369756);
        Object querySlot = composerImpl.rememberedValue();
        // The query starts as "" and survives recomposition. The text field, the filter and the
        // bind coroutine all read this one state.
        if (querySlot == empty) {
            querySlot = f.d_2.v("");
            composerImpl.updateRememberedValue(querySlot);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) querySlot;
        Modifier columnModifier = androidx.activity.s_2.c(((u.x1_2) null).f(actualModifier), w0.r0_2.e);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical vertical = ((u.f_2) null).c;
        Alignment.Horizontal horizontal = r0.a_2.a_3.l;
        MeasurePolicy measurePolicy = ((u.t_2) null).a(vertical, horizontal, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        // When the composer is inserting, a new layout node is built from constructor; otherwise
        // the existing node is reused. Measure policy, density and layout direction are then
        // written onto it.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, content,
                f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
        String title = f.b_2.t(R.string.lock_tab_bar_user_code, composerImpl);
        // Only bits 1 to 3 of changed (mask 0xe) reach TopBar. For example, the route passes 64,
        // which gives 0.
        TopBarKt.TopBar(onNaviUpClick, null, title, null, composerImpl, changed & 0xe, 10);
        BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
        String value = (String) query.getValue();
        Modifier searchModifier = androidx.activity.s_2.b(androidx.activity.r_2.s(
                ((u.x1_2) null).n(((u.x1_2) null).g(emptyModifier)),
                androidx.activity.s_2.f(R.dimen.space_24, composerImpl),
                androidx.activity.s_2.f(R.dimen.space_12, composerImpl)),
                o1.b_2.a(R.color.search_background, composerImpl), a0.g_2.a(5));
        long textColor = o1.b_2.a(R.color.black, composerImpl);
        FontWeight fontWeight = w1.a0_2.H;
        long fontSize = f.c_2.v(androidx.activity.s_2.f(R.dimen.txt_large, composerImpl));
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L,
                4177912);
        KeyboardOptions keyboardOptions = b0.y0_2.a(0, 7, 7);
        // Keyboard action: hide the keyboard and clear focus
        final class HideKeyboardAction extends qh.l_2 implements ph.l_2 {
            public HideKeyboardAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object receiver) {
                qh.k_2.g((KeyboardActionScope) receiver, "$this$$receiver");
                SoftwareKeyboardController controller = keyboardController;
                // The keyboard controller may be null, in which case hiding is skipped.
                if (controller != null) {
                    controller.hide();
                }
                // Focus is cleared even when no controller exists, so the field still gives up
                // focus on the keyboard action.
                focusManager.clearFocus(false);
                return dh.q_2.a;
            }
        }
        KeyboardActions keyboardActions = b0.x0_2.create(new HideKeyboardAction(), null, 62);
        o5_2 textFieldDefaults = o5_2.a;
        TextFieldColors colors = o5_2.c(w0.r0_2.h, composerImpl, 2097119);
        composerImpl.startReplaceableGroup(1157296644);
        // The update lambda is rebuilt only when the query state object changes or nothing is
        // remembered yet; otherwise the remembered instance is reused.
        boolean queryChanged = composerImpl.changed(query);
        Object onValueChange = composerImpl.rememberedValue();
        if (queryChanged || onValueChange == empty) {
            final class QueryUpdater extends qh.l_2 implements ph.l_2 {
                public QueryUpdater() {
                    super(1);
                }

                @Override
                public final Object invoke(Object input) {
                    String text = (String) input;
                    qh.k_2.g(text, "it");
                    // Writing to this MutableState schedules recomposition of the code that reads
                    // query, including the filter below.
                    query.setValue(text);
                    return dh.q_2.a;
                }
            }
            onValueChange = new QueryUpdater();
            composerImpl.updateRememberedValue(onValueChange);
        }
        composerImpl.endReplaceableGroup();
        // value was read from query earlier in this pass, and edits come back through
        // onValueChange.
        z5_2.a(value, (ph.l_2) onValueChange, searchModifier, false, false, textStyle, null,
                UserSearchScreen.searchScreen, null, null, false, null, keyboardOptions, keyboardActions,
                true, 0, 0, null, null, colors, composerImpl, 12582912, 24576, 495448);
        BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
        String currentQuery = (String) query.getValue();
        composerImpl.startReplaceableGroup(1157296644);
        // Only a change of the query text, or an empty slot, recomputes the filtered list;
        // otherwise the remembered list is reused.
        boolean currentQueryChanged = composerImpl.changed(currentQuery);
        Object filteredSlot = composerImpl.rememberedValue();
        if (currentQueryChanged || filteredSlot == empty) {
            Iterable<UserResponse.UserDetail> allCodes = (Iterable) state.user91List;
            ArrayList list = new ArrayList<>();
            filteredSlot = list;
            for (Object code : allCodes) {
                // zh.n_2.y is called with each code's name, the current query and true. Codes for
                // which it returns true are kept in their original order.
                if (zh.n_2.y(((UserResponse.UserDetail) code).name, (String) query.getValue(), true)) {
                    list.add(code);
                }
            }
            composerImpl.updateRememberedValue(filteredSlot);
        }
        composerImpl.endReplaceableGroup();
        List filtered = (List) filteredSlot;
        Modifier listColumnModifier = f1.c_2.a(g3_2.b(((u.x1_2) null).f(emptyModifier), scrollState),
                androidx.compose.ui.platform.n2_2.f(composerImpl), null);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = ((u.t_2) null).a(((u.f_2) null).c, horizontal, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection listLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 listConstructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda listContent = j1.u_2.a(listColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(listConstructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        f.d_2.B(composerImpl, listMeasurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, listDensity, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, listLayoutDirection, l1.g_2.a_2.f);
        listContent.invoke(f6.a_2.a(composerImpl, listViewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl,
                Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        Modifier fillWidth = ((u.x1_2) null).g(emptyModifier);
        qh.k_2.g(fillWidth, "<this>");
        // The weight is the constant 1.0, so this check cannot fail. The element below gives the
        // list the column's remaining height.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        Function1 noInspectorInfo = androidx.compose.ui.platform.f2_2.a_5;
        Modifier weighted = fillWidth.then(new LayoutWeightElement(1.0F, true));
        final class BindRecyclerView extends qh.l_2 implements ph.l_2 {
            public BindRecyclerView() {
                super(1);
            }

            @Override
            public final Object invoke(Object input) {
                RecyclerView view = (RecyclerView) input;
                qh.k_2.g(view, "recyclerView");
                view.setVerticalScrollBarEnabled(true);
                OfflineListBindCoroutine bind = new OfflineListBindCoroutine(view, adapter, onCodeClick, filtered,
                        state, query, null);
                // Each call launches a new OfflineListBindCoroutine in the remembered scope. It
                // carries the filtered list and query state of the composition that created this
                // lambda.
                c7.w_2.w(scope, null, null, bind, 3);
                return dh.q_2.a;
            }
        }
        // OfflineListRecyclerFactory.INSTANCE creates the view, and BindRecyclerView is handed
        // that view to fill it.
        g2.c_2.a(OfflineListRecyclerFactory.INSTANCE, weighted, new BindRecyclerView(), composerImpl, 6, 0);
        d0.a_2.b(composerImpl, false, true, false, false);
        d0.a_2.b(composerImpl, false, true, false, false);
        c0_2$b endTraceMarker = g0.c0_2.a_5;
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // A null result means no restart scope is needed, so no lambda is registered.
        if (scopeUpdate != null) {
            Modifier restartModifier = actualModifier;
            final class RestartScreen extends qh.l_2 implements ph.p_2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) nextComposer;
                    ((Number) force).intValue();
                    OfflineListScreenKt.AccessCodeOfflineListScreen(onNaviUpClick, state, onCodeClick,
                            restartModifier, restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new RestartScreen());
        }
    }

    /**
     * Reads the view model's state on each composition and renders the screen with navigation
     * callbacks. changed is used only to build the restart call's flags.
     */
    public static final void AccessCodeOfflineListRoute(VelnoNiaUserViewModel viewModel, androidx.navigation.NavController navController,
            androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(viewModel, "viewModel");
        qh.k_2.g(navController, "navController");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-372649504);
        c0_2$b traceMarker = g0.c0_2.a_5;
        // The current uiState value is taken on every composition, so the overlays below always
        // reflect the latest state.
        AccessUiState uiState = (AccessUiState) f.d_2.h(viewModel.uiState, composerImpl).getValue();
        final class BackToMemberHome extends qh.l_2 implements ph.a_2 {
            public BackToMemberHome() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        // Both BackToMemberHome and NaviUpToMemberHome navigate to "MemberHome" through b4.i_2.l.
        // The first goes to c.e_2.a and the second becomes the screen's up action.
        c.e_2.a(false, new BackToMemberHome(), composerImpl, 0, 1);
        final class NaviUpToMemberHome extends qh.l_2 implements ph.a_2 {
            public NaviUpToMemberHome() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        final class OpenCodeDetail extends qh.l_2 implements ph.l_2 {
            public OpenCodeDetail() {
                super(1);
            }

            @Override
            public final Object invoke(Object input) {
                UserResponse.UserDetail code = (UserResponse.UserDetail) input;
                qh.k_2.g(code, "code");
                VelnoNiaUserViewModel model = viewModel;
                // selectCode is called before the route is built and navigated to.
                model.selectCode(code);
                Integer index = model.isInitialized;
                String name = model.deviceModel;
                boolean enabled = model.shouldLoadCredential;
                // The route has the shape
                // UserCodeDetail/<isInitialized>/<deviceModel>/<shouldLoadCredential>. For
                // example, index 3, model "M1" and flag true give "UserCodeDetail/3/M1/true".
                String route = StringBuilders.concat("UserCodeDetail/", index, "/", name, "/").append(enabled)
                        .toString();
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // defaults 8 marks the modifier as omitted, so the null passed here is replaced by
        // Modifier.Companion inside the screen.
        AccessCodeOfflineListScreen(new NaviUpToMemberHome(), uiState, new OpenCodeDetail(), null, composerImpl, 64, 8);
        composerImpl.startReplaceableGroup(-191478258);
        // When isLoading is set, ErrorScreen is drawn after the list with an empty string.
        if (uiState.isLoading) {
            StatusScreens.ErrorScreen(6, composerImpl, "");
        }
        composerImpl.endReplaceableGroup();
        // The progress view reads uiState.loadingPercentage and is emitted after the list and the loading
        // screen.
        if (uiState.isLoadingPercentage) {
            StatusScreens.PercentageProgressDefault(uiState.loadingPercentage, 0L, composerImpl, 0, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartRoute extends qh.l_2 implements ph.p_2 {
                public RestartRoute() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) nextComposer;
                    ((Number) force).intValue();
                    // Bit 0 is set on the restart's flags, so 64 becomes 65.
                    int nextChanged = androidx.activity.s_2.j(changed | 1);
                    OfflineListScreenKt.AccessCodeOfflineListRoute(viewModel, navController, restartComposer,
                            nextChanged);
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new RestartRoute());
        }
    }
}
