/*
 * Compose screen that lists user codes with a search box and opens a code's detail on tap.
 * UserCodeRoute reads the view model's uiStateView and wires back and up navigation to
 * "MemberHome". It also passes a click callback that loads the detail into the view model before
 * navigating. UserCodeOfflineList draws a top bar, a search field backed by remembered text, and a
 * RecyclerView whose bind callback launches UpdateOfflineListAdapter in a remembered coroutine
 * scope. Typing updates the text state, which recomputes the filtered list on the next composition
 * and reaches the adapter through the next bind.
 */
package app.wifi.user;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackgroundTintKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

import d0.o5_2;
import d0.z5_2;

import g0.c0_2$b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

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
import androidx.compose.foundation.ScrollState;

public final class UserCodeScreenKt {

    /**
     * Draws the list screen from state. Each remembered value below is kept in the composition, so
     * recomposition reuses the same list, adapter, scope and search text instead of making new
     * ones.
     */
    @SuppressLint({"UnusedMaterialScaffoldPaddingParameter"})
    public static final void UserCodeOfflineList(ph.a_2<dh.q_2> onNaviUpClick, AccessUiState state,
            ph.l_2<? super UserCredentialGetResponse.UserCredential, dh.q_2> onItemClick, Modifier modifier,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-915240544);
        Modifier emptyModifier = Modifier.Companion;
        Modifier appliedModifier;
        // Bit 8 of defaults marks the modifier argument as not given, and Modifier.Companion is
        // used instead; UserCodeRoute relies on this by passing null with defaults 8.
        if ((defaults & 8) != 0) {
            appliedModifier = emptyModifier;
        } else {
            appliedModifier = modifier;
        }
        c0_2$b trace = g0.c0_2.a_5;
        composer.startReplaceableGroup(-492369756);
        Object rememberedCodes = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The remembered slot reads as the empty marker only until a value is stored, so the list
        // is created once and then reused.
        if (rememberedCodes == empty) {
            rememberedCodes = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            composer.updateRememberedValue(rememberedCodes);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.snapshots.SnapshotStateList credentialCodes = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedCodes;
        composer.startReplaceableGroup(-492369756);
        Object rememberedAdapter = composer.rememberedValue();
        if (rememberedAdapter == empty) {
            // One adapter instance outlives recompositions, so each refresh changes the items of
            // the same adapter rather than attaching a new one.
            rememberedAdapter = new AccessCodeAdapter();
            composer.updateRememberedValue(rememberedAdapter);
        }
        composer.endReplaceableGroup();
        AccessCodeAdapter adapter = (AccessCodeAdapter) rememberedAdapter;
        Object rememberedScope = bb.p_2.b(composer, 773894976, -492369756);
        Object scopeHolder = rememberedScope == empty
                ? ((v.c0_2) null).a(g0.t0_2.h(composer), composer) : rememberedScope;
        composer.endReplaceableGroup();
        // This scope, tied to the composition, is where BindRecyclerView launches its adapter
        // refresh.
        kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();
        ScrollState scrollState = c8.g3_2.a(composer);
        SoftwareKeyboardController keyboardController = androidx.compose.ui.platform.k2_2.a(composer);
        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(androidx.compose.ui.platform.o1_2.f_4);
        composer.startReplaceableGroup(-492369756);
        Object rememberedSearch = composer.rememberedValue();
        if (rememberedSearch == empty) {
            // Search text starts empty, so the first display shows the full state list.
            rememberedSearch = f.d_2.v("");
            composer.updateRememberedValue(rememberedSearch);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.MutableState searchText = (androidx.compose.runtime.MutableState) rememberedSearch;
        List<UserCredentialGetResponse.UserCredential> credentials = state.userCredentialList;
        // The remembered snapshot list is replaced with the state's credentials on every
        // composition, not only when they change.
        credentialCodes.clear();
        credentialCodes.addAll((Collection) credentials);

        // The outer column starts from appliedModifier, so a caller's modifier applies to the
        // whole screen.
        Modifier columnModifier = androidx.activity.s_2.c(((u.x1_2) null).f(appliedModifier), w0.r0_2.e);
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical arrangement = ((u.f_2) null).c;
        Alignment.Horizontal alignment = r0.a_2.a_3.l;
        MeasurePolicy measurePolicy = ((u.t_2) null).a(arrangement, alignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda skippableUpdate = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        // While inserting, a new layout node is created with constructor; on later compositions
        // the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The measure policy, density and layout direction are written onto the node in that order
        // before its content is composed.
        f.d_2.B(composer, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composer, density, l1.g_2.a_2.d_4);
        f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, skippableUpdate, f6.a_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer),
                composer, 2058660585);

        // The title comes from a string resource and is shown in TopBar together with
        // onNaviUpClick.
        String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, composer);
        kotlinx.coroutines.CoroutineScope launchScope = scope;
        TopBarKt.TopBar(onNaviUpClick, null, title, null, composer, changed & 0xe, 10);

        BackgroundTintKt.DisabledBox(null, composer, 0, 1);
        // The field shows the current search text, and reading the state here makes this
        // composition depend on it.
        String value = (String) searchText.getValue();
        Modifier searchModifier = androidx.activity.s_2.b(androidx.activity.r_2.s(
                ((u.x1_2) null).n(((u.x1_2) null).g(emptyModifier)),
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, composer),
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_12, composer)),
                o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.search_background, composer), a0.g_2.a(5));
        long textColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.black, composer);
        FontWeight fontWeight = w1.a0_2.H;
        long fontSize = f.c_2.v(androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.txt_large, composer));
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 4177912);
        KeyboardOptions keyboardOptions = b0.y0_2.a(0, 7, 7);

        // Hides the keyboard and clears focus when the keyboard action fires
        final class HideKeyboardOnAction extends qh.l_2 implements ph.l_2 {
            public HideKeyboardOnAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object receiver) {
                // The keyboard controller can be null, in which case only focus is cleared.
                qh.k_2.g((KeyboardActionScope) receiver, "$this$$receiver");
                SoftwareKeyboardController controller = keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                focusManager.clearFocus(false);
                return dh.q_2.a;
            }
        }
        KeyboardActions keyboardActions = b0.x0_2.create(new HideKeyboardOnAction(), null, 62);
        o5_2 textFieldDefaults = o5_2.a;
        TextFieldColors textFieldColors = o5_2.c(w0.r0_2.h, composer, 2097119);
        composer.startReplaceableGroup(1157296644);
        // The onValueChange callback is rebuilt only on first composition or when searchText
        // differs from the last composition's value; otherwise the remembered one is reused.
        boolean searchChanged = composer.changed(searchText);
        Object rememberedOnValueChange = composer.rememberedValue();
        if (searchChanged || rememberedOnValueChange == empty) {
            final class UpdateSearchText extends qh.l_2 implements ph.l_2 {
                public UpdateSearchText() {
                    super(1);
                }

                @Override
                public final Object invoke(Object text) {
                    String newText = (String) text;
                    qh.k_2.g(newText, "it");
                    // This is the only place the query is written. The filtered list below and the
                    // list that UpdateOfflineListAdapter picks both follow from it.
                    searchText.setValue(newText);
                    return dh.q_2.a;
                }
            }
            rememberedOnValueChange = new UpdateSearchText();
            composer.updateRememberedValue(rememberedOnValueChange);
        }
        composer.endReplaceableGroup();
        z5_2.a(value, (ph.l_2) rememberedOnValueChange, searchModifier, false, false, textStyle, null,
                AccessSearchKt.searchBarLambda$delegate, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                null, null, textFieldColors, composer, 12582912, 24576, 495448);

        BackgroundTintKt.DisabledBox(null, composer, 0, 1);

        String currentSearch = (String) searchText.getValue();
        composer.startReplaceableGroup(1157296644);
        // The filtered list is keyed on the query text and the credential list, so a new list
        // from state is filtered again even when the query stays the same.
        boolean queryChanged = composer.changed(currentSearch) | composer.changed(credentials);
        Object rememberedFiltered = composer.rememberedValue();
        if (queryChanged || rememberedFiltered == empty) {
            Iterable iterable = (Iterable) credentials;
            ArrayList filtered = new ArrayList<>();
            rememberedFiltered = filtered;
            // Credentials keep their original order. Each one whose user name passes zh.n_2.y
            // against the current query, with true as the third argument, is copied into the new
            // list.
            for (Object item : iterable) {
                if (zh.n_2.y(((UserCredentialGetResponse.UserCredential) item).getUserName(),
                        (String) searchText.getValue(), true)) {
                    filtered.add(item);
                }
            }
            composer.updateRememberedValue(rememberedFiltered);
        }
        composer.endReplaceableGroup();
        // BindRecyclerView hands filteredCodes to UpdateOfflineListAdapter, which uses it when the
        // query is non-empty.
        List filteredCodes = (List) rememberedFiltered;

        Modifier listColumnModifier = f1.c_2.a(c8.g3_2.b(((u.x1_2) null).f(emptyModifier), scrollState),
                androidx.compose.ui.platform.n2_2.f(composer), null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = ((u.t_2) null).a(((u.f_2) null).c, alignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection listLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 listConstructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda listSkippableUpdate = j1.u_2.a(listColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(listConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        f.d_2.B(composer, listMeasurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composer, listDensity, l1.g_2.a_2.d_4);
        f.d_2.B(composer, listLayoutDirection, l1.g_2.a_2.f);
        listSkippableUpdate.invoke(f6.a_2.a(composer, listViewConfiguration, l1.g_2.a_2.g, composer), composer,
                Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);

        Modifier fillWidth = ((u.x1_2) null).g(emptyModifier);
        qh.k_2.g(fillWidth, "<this>");
        // The weight must be above zero or IllegalArgumentException is thrown; the fixed 1.0
        // always passes.
        if (!(1.0f > 0.0f)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        Function1 inspectorInfo = androidx.compose.ui.platform.f2_2.a_5;
        // With weight 1 and fill true, the RecyclerView takes the height left in the column after
        // its other children are measured.
        Modifier weightedModifier = fillWidth.then(new LayoutWeightElement(1.0F, true));

        // Binds the adapter to the RecyclerView and pushes the current list into it
        final class BindRecyclerView extends qh.l_2 implements ph.l_2 {
            public BindRecyclerView() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                // Each call launches a new UpdateOfflineListAdapter coroutine in launchScope with
                // the values captured from this composition, including filteredCodes and
                // searchText.
                RecyclerView view = (RecyclerView) arg;
                qh.k_2.g(view, "recyclerView");
                view.setVerticalScrollBarEnabled(true);
                UpdateOfflineListAdapter update = new UpdateOfflineListAdapter(view, adapter, onItemClick,
                        filteredCodes, state, searchText, null);
                c7.w_2.w(launchScope, null, null, update, 3);
                return dh.q_2.a;
            }
        }
        // CreateRecyclerView.INSTANCE builds the RecyclerView from a Context, and BindRecyclerView
        // receives that RecyclerView; weightedModifier sizes it.
        g2.c_2.a(CreateRecyclerView.INSTANCE, weightedModifier, new BindRecyclerView(), composer, 6, 0);

        d0.a_2.b(composer, false, true, false, false);
        d0.a_2.b(composer, false, true, false, false);
        c0_2$b endTrace = g0.c0_2.a_5;

        // When a restart scope is returned, Restart is registered so the function can be rerun
        // with the same arguments, with changed | 1 passed through androidx.activity.s_2.j.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = appliedModifier;
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    UserCodeScreenKt.UserCodeOfflineList(onNaviUpClick, state, onItemClick, restartModifier,
                            restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    public static final void UserCodeRoute(WiFiVelnoNiaUserViewModel viewModel, androidx.navigation.NavController navController,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        qh.k_2.g(viewModel, "viewModel");
        qh.k_2.g(navController, "navController");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(824720691);
        c0_2$b trace = g0.c0_2.a_5;
        // The AccessUiState read from uiStateView through f.d_2.h drives both the list and the
        // loading screen below.
        AccessUiState accessUiState = (AccessUiState) f.d_2.h(viewModel.uiStateView, composer).getValue();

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
        // BackToMemberHome is registered through c.e_2.a with false as its first argument. It and
        // NaviUpToMemberHome both navigate to the same "MemberHome" route.
        c.e_2.a(false, new BackToMemberHome(), composer, 0, 1);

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

        final class OpenUserCodeDetail extends qh.l_2 implements ph.l_2 {
            public OpenUserCodeDetail() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) arg;
                qh.k_2.g(credential, "code");
                WiFiVelnoNiaUserViewModel model = viewModel;
                // initDetail receives the credential before the route is opened. If deviceType
                // were 3, firmwareModel "A1" and shouldRememberIndex false, the route would be
                // "UserCodeDetail/3/A1/false".
                model.initDetail(credential);
                String route = "UserCodeDetail/" + model.deviceType + "/" + model.firmwareModel + "/"
                        + model.shouldRememberIndex;
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // Passing null with defaults 8 makes UserCodeOfflineList fall back to its default
        // modifier.
        UserCodeOfflineList(new NaviUpToMemberHome(), accessUiState, new OpenUserCodeDetail(), null, composer, 64, 8);
        // While isLoading is true, StatusScreens.ErrorScreen is composed after the list, in the
        // same group.
        if (accessUiState.isLoading) {
            StatusScreens.ErrorScreen(6, composer, "");
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    // The restart lambda reruns the route with the same view model and nav
                    // controller.
                    UserCodeScreenKt.UserCodeRoute(viewModel, navController, restartComposer, updatedChanged);
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
