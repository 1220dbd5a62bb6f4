/*
 * Builds the user code list screen. AccessCodeListRoute reads AccessUiState from the view model's
 * uiStateFlow and makes two callbacks: one that hands the "MemberHome" route to b4.i_2.l, and one
 * that opens a code's detail route. It passes these to AccessCodeListContent.
 * AccessCodeListContent remembers a snapshot list, a UserCodeListAdapter and a coroutine scope
 * across recompositions, and refills the list from codeListA6 on every pass. It then lays out a
 * TopBar, a DisabledBox and a weighted RecyclerView area in nested columns. Both functions
 * register a Restart lambda, so a recomposition can re-enter either one alone with its original
 * arguments.
 */
package accesscode.wifi.flow;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.ui.BackgroundTintKt;
import app.ui.StatusScreens;
import app.ui.TopBarKt;
import app.accesscode.ComposeBooleanStateHelper;
import com.vellemex.ikeyconnect.v3.R;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;


import androidx.compose.foundation.layout.Arrangement;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AccessCodeListScreenKt {
    /**
     * Parameter i holds the change bits for the arguments. Parameter i2 is the default mask: its
     * bit of value 8 marks the modifier as omitted. function0 is handed to the TopBar. function1
     * is handed to the RecyclerView binding for item clicks.
     */
    @SuppressLint({"UnusedMaterialScaffoldPaddingParameter"})
    public static final void AccessCodeListContent(final Function0<Unit> function0, final AccessUiState accessUiState, final Function1<? super AccessCodeModel.AccessCodeItem, Unit> function1, Modifier modifier, androidx.compose.runtime.Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(function0, "onNaviUpClick");
        Intrinsics.checkNotNullParameter(accessUiState, "state");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(1603631970);
        Modifier companion = Modifier.Companion;
        Modifier then;
        // Example: the route passes i2 = 8, so 8 & 8 is not zero, and the null modifier it sent is
        // replaced by Modifier.Companion.
        if ((i2 & 8) != 0) {
            then = companion;
        } else {
            then = modifier;
        }
        c0_2$b changedMarker = g0.c0_2.a_5;
        // Each rememberedValue slot holds the object stored on the first composition, and getEmpty
        // marks a slot not yet filled. So the snapshot list and the adapter below are built once
        // and then reused.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        androidx.compose.runtime.snapshots.SnapshotStateList snapshotStateList = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedValue;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == empty) {
            // The binding gets this same adapter instance on every recomposition, so items and
            // callbacks stored on it persist.
            rememberedValue2 = new UserCodeListAdapter();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        final UserCodeListAdapter userCodeListAdapter = (UserCodeListAdapter) rememberedValue2;
        // Remembered coroutine scope of this composition
        Object rememberedValue3 = bb.p_2.b(startRestartGroup, 773894976, -492369756);
        Object scopeHolder = rememberedValue3 == empty ? ((v.c0_2) null).a(g0.t0_2.h(startRestartGroup), startRestartGroup) : rememberedValue3;
        startRestartGroup.endReplaceableGroup();
        // The scope comes from the composition's remembered holder, so work started on it from the
        // RecyclerView binding belongs to this composition's lifetime.
        final CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        startRestartGroup.endReplaceableGroup();
        // Each pass clears the list and refills it from codeListA6 rather than appending. An empty
        // codeListA6 leaves the list empty, and items from earlier passes cannot pile up.
        snapshotStateList.clear();
        snapshotStateList.addAll((Collection) accessUiState.codeListA6);
        long primaryColor = o1.b_2.a(R.color.primary, startRestartGroup);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(16);
        r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier windowInsetsPadding = androidx.activity.s_2.c(x1_2.f(then), w0.r0_2.e);
        // Outer column: top bar, divider and the list
        startRestartGroup.startReplaceableGroup(-483455358);
        // The top arrangement and start alignment are also reused for the inner column's measure
        // policy.
        Arrangement.Vertical top = ((u.f_2) null).c;
        Alignment.Horizontal start = r0.a_2.a_3.l;
        MeasurePolicy measurePolicy = ((u.t_2) null).a(top, start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density density = (Density) startRestartGroup.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeConstructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda materializerOf = j1.u_2.a(windowInsetsPadding);
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        startRestartGroup.startReusableNode();
        // getInserting is true only when the node is first added, so the node is created then and
        // reused on later recompositions.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(startRestartGroup, measurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(startRestartGroup, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(startRestartGroup, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, materializerOf, f6.a_2.a(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // i & 14 keeps only bits 1 to 3, which are the change bits of function0, the first
        // parameter. The TopBar therefore compares its callback with the same information as this
        // function.
        TopBarKt.TopBar(function0, null, f.b_2.t(R.string.lock_tab_bar_user_code, startRestartGroup), null, startRestartGroup, i & 14, 10);
        BackgroundTintKt.DisabledBox(null, startRestartGroup, 0, 1);
        Modifier fillMaxSize = x1_2.f(companion);
        // Inner column holding the RecyclerView
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = ((u.t_2) null).a(top, start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = (Density) startRestartGroup.consume(localDensity);
        LayoutDirection layoutDirection2 = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda materializerOf2 = j1.u_2.a(fillMaxSize);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        materializerOf2.invoke(androidx.activity.f_2.a(startRestartGroup, measurePolicy2, setMeasurePolicy, startRestartGroup, density2, setDensity, startRestartGroup, layoutDirection2, setLayoutDirection, startRestartGroup, viewConfiguration2, setViewConfiguration, startRestartGroup), startRestartGroup, Integer.valueOf(0));
        startRestartGroup.startReplaceableGroup(2058660585);
        Modifier fillMaxWidth = x1_2.g(companion);
        Intrinsics.checkNotNullParameter(fillMaxWidth, "<this>");
        // The weight of 1.0 passes the positive check. A weight of zero or less would throw
        // IllegalArgumentException with the message below.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        Function1 inspectableValueMarker = f2_2.a_5;
        // With weight 1.0, the list area takes all the height left in the inner column once its
        // other children are measured. The true argument makes it fill that whole share.
        Modifier weight = fillMaxWidth.then(new LayoutWeightElement(1.0F, true));
        // Receives the RecyclerView and turns on its vertical scrollbar. It then builds a
        // DeviceStatusD6UseCase from the view, the remembered adapter, function1 and the
        // accessUiState captured in this composition, and passes it to c7.w_2.w with the
        // remembered coroutine scope.
        final class BindRecyclerView extends Lambda implements Function1 {
            BindRecyclerView() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj2) {
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                recyclerView.setVerticalScrollBarEnabled(true);
                DeviceStatusD6UseCase deviceStatusD6UseCase = new DeviceStatusD6UseCase(recyclerView, userCodeListAdapter, function1, accessUiState, null);
                c7.w_2.w(coroutineScope, null, null, deviceStatusD6UseCase, 3);
                return Unit.INSTANCE;
            }
        }
        // RecyclerViewFactory.INSTANCE supplies a vertically laid out RecyclerView, and the
        // weighted, full-width modifier sizes it.
        g2.c_2.a(RecyclerViewFactory.INSTANCE, weight, new BindRecyclerView(), startRestartGroup, 6, 0);
        d0.a_2.b(startRestartGroup, false, true, false, false);
        // A non-null scope lets the runtime recompose this function alone. Restart then calls it
        // again with the captured arguments, i with bit 0 set, and the original i2.
        ScopeUpdateScope endRestartGroup = ComposeBooleanStateHelper.create(startRestartGroup, false, true, false, false);
        if (endRestartGroup != null) {
            // The modifier already resolved above is captured here. Because i2 still has the bit
            // of value 8 on a defaulted call, a restart resolves it to Modifier.Companion again.
            final Modifier modifier2 = then;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                    ((Number) obj3).intValue();
                    AccessCodeListScreenKt.AccessCodeListContent(function0, accessUiState, function1, modifier2, composer2, androidx.activity.s_2.j(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Runs on every composition. It reads the current AccessUiState through getValue on the holder
     * built from uiStateFlow, so the list shown is whatever that holder contains when this pass
     * runs.
     */
    public static final void AccessCodeListRoute(final WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel, final androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(wiFiACmdAccessCodeViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(84214877);
        c0_2$b changedMarker = g0.c0_2.a_5;
        AccessUiState state = (AccessUiState) f.d_2.h(wiFiACmdAccessCodeViewModel.uiStateFlow, startRestartGroup).getValue();
        // BackToMemberHome and NaviUpToMemberHome both hand navController and the same
        // "MemberHome" route to b4.i_2.l. The lambda passed to c.e_2.a and the TopBar's callback
        // therefore target one destination.
        final class BackToMemberHome extends Lambda implements Function0 {
            BackToMemberHome() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        c.e_2.a(false, new BackToMemberHome(), startRestartGroup, 0, 1);
        final class NaviUpToMemberHome extends Lambda implements Function0 {
            NaviUpToMemberHome() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.l(navController, "MemberHome");
                return Unit.INSTANCE;
            }
        }
        final class OpenCodeDetail extends Lambda implements Function1 {
            OpenCodeDetail() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The checkNotNullParameter call throws if the clicked item is null. initDetail
                // receives the tapped item before the route string is built and passed to
                // b4.i_2.j.
                AccessCodeModel.AccessCodeItem accessCodeItem = (AccessCodeModel.AccessCodeItem) obj;
                Intrinsics.checkNotNullParameter(accessCodeItem, "code");
                WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel2 = wiFiACmdAccessCodeViewModel;
                wiFiACmdAccessCodeViewModel2.initDetail(accessCodeItem);
                Integer deviceType = wiFiACmdAccessCodeViewModel2.deviceType;
                String deviceName = wiFiACmdAccessCodeViewModel2.deviceName;
                boolean z = wiFiACmdAccessCodeViewModel2.isFirstLoad;
                // Uri.encode escapes the device name so that a space or slash cannot split the
                // path. For example, deviceType 3, name "Front Door" and isFirstLoad true give
                // "UserCodeDetail/3/Front%20Door/true". A null deviceType is concatenated as the
                // text null.
                String route = "UserCodeDetail/" + deviceType + "/" + Uri.encode(deviceName) + "/" + z;
                b4.i_2.j(navController, route);
                return Unit.INSTANCE;
            }
        }
        // The default mask 8 marks the modifier as omitted, which is why null is passed here and
        // AccessCodeListContent substitutes Modifier.Companion.
        AccessCodeListContent(new NaviUpToMemberHome(), state, new OpenCodeDetail(), null, startRestartGroup, 64, 8);
        // ErrorScreen is composed after the list content, with an empty string argument, only
        // while state.isLoading is true.
        if (state.isLoading) {
            StatusScreens.ErrorScreen(6, startRestartGroup, "");
        }
        // A non-null scope lets the runtime recompose this route alone. It re-enters with the same
        // view model and controller, and with i having bit 0 set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.activity.s_2.j(i | 1);
                    AccessCodeListScreenKt.AccessCodeListRoute(wiFiACmdAccessCodeViewModel, navController, composer3, changed);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
