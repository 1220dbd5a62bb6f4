package access.sync;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.a5_2;
import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.f2_2$a;
import androidx.compose.ui.platform.o1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import common.ComposeGroups;
import app.accesscode.StringBuilders;

import components.DividerKt;
import components.LoadingKt;
import app.ui.TopBarKt;

import g0.b3_2;
import g0.c0_2$b;
import g0.i_2$a_2$a;
import g0.t0_2;
import g0.z1_2;

import java.util.Collection;

import l1.g_2$a_2$a;
import l1.g_2$a_2$b;
import l1.g_2$a_2$c;
import l1.g_2$a_2$e;
import l1.z_2$a;

import app.ble.endpoint.AccessCodeModel.AccessCode;

import u.b1_2;
import u.f_2$j;
import u.x1_2;

import app.usercode.AccessUiState;

/**
 * Compose screens for the access-code list. The list is a RecyclerView hosted inside the
 * composition, and a coroutine refills it from the current state.
 */
public final class AccessCodeScreenKt {

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void AccessCodeListScreen(ph.a_2<dh.q_2> onNaviUpClick, AccessUiState state,
            ph.l_2<? super AccessCode, dh.q_2> onCodeClick, r0.f_2 modifier, g0.i_2 composer, int changed,
            int defaults) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(state, "state");
        g0.j_2 composerImpl = composer.p(2017684670);
        r0.f_2 emptyModifier = r0.f_2.a_2.s;
        r0.f_2 screenModifier;
        // Bit 8 of defaults marks the modifier argument as omitted, and the empty modifier is used
        // instead. AccessCodeRoute relies on this when it passes null with defaults 8.
        if ((defaults & 8) != 0) {
            screenModifier = emptyModifier;
        } else {
            screenModifier = modifier;
        }
        c0_2$b composeTrace = g0.c0_2.a_5;
        composerImpl.e(-492369756);
        Object rememberedList = composerImpl.f0();
        i_2$a_2$a emptySlot = g0.i_2.a_2.a;
        // Only the first pass finds the empty marker and stores a new list. Later passes reuse the
        // stored instance.
        if (rememberedList == emptySlot) {
            rememberedList = new p0.u_2<>();
            composerImpl.L0(rememberedList);
        }
        composerImpl.V(false);
        p0.u_2 codeList = (p0.u_2) rememberedList;
        composerImpl.e(-492369756);
        Object rememberedAdapter = composerImpl.f0();
        // One adapter instance survives recompositions, so the RecyclerView keeps the same adapter
        // and only its contents change.
        if (rememberedAdapter == emptySlot) {
            rememberedAdapter = new OfflineCodeListAdapter();
            composerImpl.L0(rememberedAdapter);
        }
        composerImpl.V(false);
        OfflineCodeListAdapter adapter = (OfflineCodeListAdapter) rememberedAdapter;
        Object rememberedScope = bb.p_2.b(composerImpl, 773894976, -492369756);
        Object scopeHolder = rememberedScope == emptySlot
                ? ((v.c0_2) null).a(t0_2.h(composerImpl), composerImpl)
                : rememberedScope;
        composerImpl.V(false);
        bi.c0_2 coroutineScope = ((g0.k0_2) scopeHolder).s;
        composerImpl.V(false);
        codeList.addAll((Collection) state.codes);

        long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl);
        w1.a0_2 fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        new r1.z_2(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);

        r0.f_2 columnModifier = androidx.activity.s_2.c(x1_2.f(screenModifier), w0.r0_2.e);
        composerImpl.e(-483455358);
        f_2$j verticalArrangement = ((u.f_2) null).c;
        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.l;
        j1.e0_2 columnMeasurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.e(-1323940314);
        b3_2 densityLocal = o1_2.e_4;
        f2.c_2 density = (f2.c_2) composerImpl.t(densityLocal);
        b3_2 layoutDirectionLocal = o1_2.k_3;
        f2.l_2 layoutDirection = (f2.l_2) composerImpl.t(layoutDirectionLocal);
        b3_2 viewConfigurationLocal = o1_2.p_3;
        a5_2 viewConfiguration = (a5_2) composerImpl.t(viewConfigurationLocal);
        l1.g_2.m.getClass();
        z_2$a nodeFactory = l1.g_2.a_2.b_4;
        n0.a_2 columnContent = j1.u_2.a(columnModifier);
        g0.d_2 applier = composerImpl.a;
        // Layout nodes are emitted only through this applier type. Any other applier stops
        // composition here with an exception.
        if (!(applier instanceof g0.d_2)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.r();
        // While inserting, a new node is built from nodeFactory. Otherwise the existing node is
        // reused and only updated.
        if (composerImpl.L) {
            composerImpl.H(nodeFactory);
        } else {
            composerImpl.A();
        }
        composerImpl.x = false;
        g_2$a_2$c setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(composerImpl, columnMeasurePolicy, setMeasurePolicy);
        g_2$a_2$a setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composerImpl, density, setDensity);
        g_2$a_2$b setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composerImpl, layoutDirection, setLayoutDirection);
        g_2$a_2$e setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent,
                f6.a_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // changed & 0xe keeps only the change bits of the first parameter, onNaviUpClick. It is
        // forwarded as TopBar's first argument, so the bits still describe the same value.
        TopBarKt.TopBar(onNaviUpClick, null,
                f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, composerImpl), null,
                composerImpl, changed & 0xe, 10);
        DividerKt.Divider(null, composerImpl, 0, 1);

        // inner column holding the code list
        r0.f_2 innerModifier = x1_2.f(emptyModifier);
        composerImpl.e(-483455358);
        j1.e0_2 innerMeasurePolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.e(-1323940314);
        f2.c_2 innerDensity = (f2.c_2) composerImpl.t(densityLocal);
        f2.l_2 innerLayoutDirection = (f2.l_2) composerImpl.t(layoutDirectionLocal);
        a5_2 innerViewConfiguration = (a5_2) composerImpl.t(viewConfigurationLocal);
        n0.a_2 innerContent = j1.u_2.a(innerModifier);
        if (!(applier instanceof g0.d_2)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.r();
        if (composerImpl.L) {
            composerImpl.H(nodeFactory);
        } else {
            composerImpl.A();
        }
        composerImpl.x = false;
        bi.c0_2 launchScope = coroutineScope;
        OfflineCodeListAdapter listAdapter = adapter;
        innerContent.invoke(androidx.activity.f_2.a(composerImpl, innerMeasurePolicy, setMeasurePolicy, composerImpl,
                innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection, composerImpl,
                innerViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.e(2058660585);
        r0.f_2 listModifier = x1_2.g(emptyModifier);
        qh.k_2.g(listModifier, "<this>");

        // The check is on the constant 1.0, so it cannot throw as written. Any replacement weight
        // must stay above zero.
        if (!(1.0f > 0.0f)) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        f2_2$a inspectorInfo = f2_2.a_5;

        // A weight of 1.0 with the fill flag set gives the list all the height left below the top
        // bar and divider.
        r0.f_2 weightedModifier = listModifier.F(new b1_2(1.0F, true));

        // Runs against the hosted RecyclerView and captures this pass's state. Each call launches
        // a coroutine that installs the adapter and replaces its codes with state.codes.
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
                // The adapter update is launched in the remembered scope and does not run inline
                // inside the binder call.
                c7.w_2.w(launchScope, null, null, updateCoroutine, 3);
                return dh.q_2.a;
            }
        }
        // CodeListViewFactory builds the RecyclerView and RecyclerViewBinder fills it.
        g2.c_2.a(CodeListViewFactory.INSTANCE, weightedModifier, new RecyclerViewBinder(), composerImpl, 6, 0);

        d0.a_2.b(composerImpl, false, true, false, false);
        z1_2 restartScope = ComposeGroups.endGroups(composerImpl, false, true, false, false);
        // The restarter re-enters with the same arguments. changed is ORed with 1 before it is
        // passed on.
        if (restartScope != null) {
            r0.f_2 restartModifier = screenModifier;
            final class ListScreenRestarter extends qh.l_2 implements ph.p_2 {
                public ListScreenRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    g0.i_2 restartComposer = (g0.i_2) composerValue;
                    ((Number) changedValue).intValue();
                    AccessCodeScreenKt.AccessCodeListScreen(onNaviUpClick, state, onCodeClick, restartModifier,
                            restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            restartScope.d = new ListScreenRestarter();
        }
    }

    public static final void AccessCodeRoute(DCmdAccessCodeViewModel viewModel, b4.i_2 navController,
            g0.i_2 composer, int changed) {
        qh.k_2.g(viewModel, "viewModel");
        qh.k_2.g(navController, "navController");
        g0.j_2 composerImpl = composer.p(-649094249);
        c0_2$b composeTrace = g0.c0_2.a_5;

        // Reading uiState here means every new emission recomposes the route and the list screen
        // beneath it.
        AccessUiState value = (AccessUiState) f.d_2.h(viewModel.uiState, composerImpl).getValue();

        // System back goes to MemberHome, the same target as the top bar's up action.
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
        // selectCode runs before detailIndex, detailKey and detailFlag are read, so the route
        // reflects the code just tapped. For example, index 3, key k1 and flag true give
        // UserCodeDetail/3/k1/true.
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
                Integer detailIndex = model.detailIndex;
                String detailKey = model.detailKey;
                boolean detailFlag = model.detailFlag;
                String route = StringBuilders.of("UserCodeDetail/", detailIndex, "/", detailKey, "/")
                        .append(detailFlag).toString();
                b4.i_2.j(navController, route);
                return dh.q_2.a;
            }
        }
        // changed 64 and defaults 8 go with the null modifier, which the screen replaces with the
        // empty modifier.
        AccessCodeListScreen(new NaviUpAction(), value, new CodeClickAction(), null, composerImpl, 64, 8);

        if (value.isLoading) {
            LoadingKt.Loading(6, composerImpl, "");
        }

        z1_2 restartScope = composerImpl.Y();
        if (restartScope != null) {
            final class RouteRestarter extends qh.l_2 implements ph.p_2 {
                public RouteRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    g0.i_2 restartComposer = (g0.i_2) composerValue;
                    ((Number) changedValue).intValue();
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    AccessCodeScreenKt.AccessCodeRoute(viewModel, navController, restartComposer, restartChanged);
                    return dh.q_2.a;
                }
            }
            restartScope.d = new RouteRestarter();
        }
    }
}
