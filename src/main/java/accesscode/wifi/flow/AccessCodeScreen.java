/*
 * Builds the access code list screen in Compose for a WiFi lock. ShowAccessCodeRoute reads the
 * view model's uiState, wraps each user action in a listener object that changes the view model or
 * passes a route to navController, and hands these with the state to ShowAccessCodeScreen. The
 * route then adds a delete confirmation dialog, a disconnect dialog and a loading indicator, each
 * driven by a flag in the same state. ShowAccessCodeScreen lays out a top bar with an add action,
 * a divider and a RecyclerView whose items come from state.codeList through AccessCodeListUpdater.
 * Both functions register a restart lambda so Compose can call them again with the same arguments.
 */
package accesscode.wifi.flow;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import com.zerobranch.layout.SwipeLayout;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AccessCodeScreen {
   /**
    * Entry point for the route. The view model owns all the data; this function only reads uiState
    * and wires callbacks. Each recomposition builds new listener objects that capture viewModel,
    * navController and this pass's state.
    */
   public static final void ShowAccessCodeRoute(WiFiACmdAccessCodeViewModel viewModel, androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, int changed) {
      qh.k_2.g(viewModel, "viewModel");
      qh.k_2.g(navController, "navController");
      // Opens the restart group that endRestartGroup closes at the end. Every start call in
      // between must have a matching end call, or the composer's slots lose alignment with the
      // next pass.
      androidx.compose.runtime.Composer restartable = composer.startRestartGroup(-199014991);
      c0_2$b trace = g0.c0_2.a_5;
      // uiState goes to f.d_2.h with the composer and getValue gives the state for this pass.
      // Callbacks that read state below see this composition's values, not whatever the flow holds
      // when they run.
      app.usercode.AccessUiState state = (app.usercode.AccessUiState) f.d_2.h(viewModel.uiState, restartable).getValue();
      // Back press and the top bar's up arrow both pass the route MemberHome to b4.i_2.l.
      final class BackPress extends qh.l_2 implements ph.a_2 {
         public BackPress() {
            super(0);
         }

         @Override
         public final Object G() {
            b4.i_2.l(navController, "MemberHome");
            return dh.q_2.a;
         }
      }
      c.e_2.a(false, new BackPress(), restartable, 0, 1);
      final class NaviUp extends qh.l_2 implements ph.a_2 {
         public NaviUp() {
            super(0);
         }

         @Override
         public final Object G() {
            b4.i_2.l(navController, "MemberHome");
            return dh.q_2.a;
         }
      }
      // Prepares the view model for a new code before the detail route opens: create mode on, an
      // empty current code, empty code text, empty A9 bytes, type CODE and schedule PERMANENT,
      // then copies these into uiState.
      final class AddCode extends qh.l_2 implements ph.a_2 {
         public AddCode() {
            super(0);
         }

         @Override
         public final Object G() {
            WiFiACmdAccessCodeViewModel model = viewModel;
            model.getClass();
            tj.a_2.a.a("create code " + model.lockIdentity + " " + model.codeIndex);
            model.setCreate(true);
            model.currentCode = model.createEmptyCode();
            model.codeText = "";
            model.setCurrentAccessA9Data(new byte[0]);
            model.setCodeType(app.ble.endpoint.AccessCodeModel.AccessType.CODE.getValue());
            model.setScheduleType(app.ble.endpoint.AccessCodeModel.ScheduleType.PERMANENT.getValue());
            kotlinx.coroutines.flow.MutableStateFlow stateFlow;
            Object expected;
            app.usercode.AccessUiState current;
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code;
            String text;
            // Compare-and-set loop: each pass reads the current state, builds a copy carrying
            // isCreating, currentCode and codeText, and retries if another writer replaced the
            // value between getValue and compareAndSet, so an update made in between is not
            // written over with stale fields.
            do {
               stateFlow = model.uiState;
               Object value;
               expected = value = stateFlow.getValue();
               current = (app.usercode.AccessUiState) value;
               code = model.currentCode;
               text = model.codeText;
            } while (!stateFlow.compareAndSet(expected,
                    app.usercode.AccessUiState.copy$default(current, false, false, model.isCreating, null, 0, null, null, null, code, null, null, null, null, null,
                    text, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, false, false, 0, -25182469, 3)));
            // The route joins UserCodeDetail/ with codeIndex, routeKey and isFirstLoad; for
            // example codeIndex 3, routeKey k and isFirstLoad false give UserCodeDetail/3/k/false.
            // A null codeIndex is appended as it stands.
            Integer index = model.codeIndex;
            String key = model.routeKey;
            boolean flag = model.isFirstLoad;
            String route = app.accesscode.StringBuilders.of("UserCodeDetail/", index, "/", key, "/").append(flag).toString();
            // The view model fields and uiState are already set when the route is handed to
            // b4.i_2.j.
            b4.i_2.j(navController, route);
            return dh.q_2.a;
         }
      }
      // A swipe deletes at once: the code goes straight to deleteCode with no confirmation, unlike
      // DeleteCode below. The SwipeLayout argument plays no part in the deletion.
      final class SwipeCode extends qh.l_2 implements ph.p_2 {
         public SwipeCode() {
            super(2);
         }

         @Override
         public final Object invoke(Object codeArg, Object layoutArg) {
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code = (app.ble.endpoint.AccessCodeModel.AccessCodeItem) codeArg;
            SwipeLayout layout = (SwipeLayout) layoutArg;
            qh.k_2.g(code, "code");
            qh.k_2.g(layout, "<anonymous parameter 1>");
            viewModel.deleteCode(code);
            return dh.q_2.a;
         }
      }
      // Selects the tapped code and opens the same detail route as AddCode. The route is built
      // after selectCode has run, so any change it makes to codeIndex, routeKey or isFirstLoad
      // shows up in the route.
      final class ClickCode extends qh.l_2 implements ph.l_2 {
         public ClickCode() {
            super(1);
         }

         @Override
         public final Object invoke(Object codeArg) {
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code = (app.ble.endpoint.AccessCodeModel.AccessCodeItem) codeArg;
            qh.k_2.g(code, "code");
            WiFiACmdAccessCodeViewModel model = viewModel;
            model.selectCode(code);
            Integer index = model.codeIndex;
            String key = model.routeKey;
            boolean flag = model.isFirstLoad;
            String route = app.accesscode.StringBuilders.of("UserCodeDetail/", index, "/", key, "/").append(flag).toString();
            b4.i_2.j(navController, route);
            return dh.q_2.a;
         }
      }
      // Nothing is deleted here. The code is stored as currentCode and a state copy carrying it is
      // published. deleteCode runs only from SwipeCode or from ConfirmDelete in the dialog below.
      final class DeleteCode extends qh.l_2 implements ph.l_2 {
         public DeleteCode() {
            super(1);
         }

         @Override
         public final Object invoke(Object codeArg) {
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code = (app.ble.endpoint.AccessCodeModel.AccessCodeItem) codeArg;
            qh.k_2.g(code, "code");
            WiFiACmdAccessCodeViewModel model = viewModel;
            model.getClass();
            model.currentCode = code;
            kotlinx.coroutines.flow.MutableStateFlow stateFlow;
            Object value;
            // Same compare-and-set retry as in AddCode. model.currentCode is read inside the copy
            // after the assignment above, so every retry carries the chosen code.
            do {
               stateFlow = model.uiState;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    app.usercode.AccessUiState.copy$default((app.usercode.AccessUiState) value, false, false, false, null, 0, null, null, null, model.currentCode, null, null,
                    null, null, null, null, true, false, false, null, null, null, null, null, false, false, false,
                    false, false, false, false, false, false, false, 0, -33025, 3)));
            return dh.q_2.a;
         }
      }
      // The screen is composed first; the dialogs and the loading indicator follow it. 64 in the
      // last argument marks modifier as not supplied, so ShowAccessCodeScreen replaces the null
      // with Modifier.Companion.
      ShowAccessCodeScreen(new NaviUp(), new AddCode(), new SwipeCode(), state, new ClickCode(), new DeleteCode(), null, restartable, 4096, 64);
      // Each conditional block sits in its own replaceable group with a fixed key. Compose can
      // then add or drop a dialog when its condition flips without shifting the slots of the
      // blocks that follow.
      restartable.startReplaceableGroup(937652182);
      // Both checks are needed because ConfirmDelete passes currentCodeA6 straight to deleteCode.
      if (state.shouldShowDeleteConfirmDialog && state.currentCodeA6 != null) {
         // Dismiss and cancel both call closeDeleteConfirmDialog on viewModel through a bound
         // reference, so either one closes the dialog the same way.
         final class DismissDeleteDialog extends qh.j_2 implements ph.a_2 {
            public DismissDeleteDialog(Object receiver) {
               super(0, receiver, WiFiACmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                       "closeDeleteConfirmDialog()V", 0);
            }

            @Override
            public final Object G() {
               ((WiFiACmdAccessCodeViewModel) this.t).closeDeleteConfirmDialog();
               return dh.q_2.a;
            }
         }
         final class ConfirmDelete extends qh.l_2 implements ph.a_2 {
            public ConfirmDelete() {
               super(0);
            }

            @Override
            public final Object G() {
               // Reads currentCodeA6 from the state captured in this composition, not from the
               // latest state.
               app.ble.endpoint.AccessCodeModel.AccessCodeItem target = state.currentCodeA6;
               viewModel.deleteCode(target);
               return dh.q_2.a;
            }
         }
         final class CancelDeleteDialog extends qh.j_2 implements ph.a_2 {
            public CancelDeleteDialog(Object receiver) {
               super(0, receiver, WiFiACmdAccessCodeViewModel.class, "closeDeleteConfirmDialog",
                       "closeDeleteConfirmDialog()V", 0);
            }

            @Override
            public final Object G() {
               ((WiFiACmdAccessCodeViewModel) this.t).closeDeleteConfirmDialog();
               return dh.q_2.a;
            }
         }
         // Takes an empty string and three resource strings: delete user code, delete and cancel.
         // Each is looked up with the current composer on every pass.
         app.ui.AlertDialogs.ConfirmDialog(new DismissDeleteDialog(viewModel), new ConfirmDelete(), "",
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_delete_user_code, restartable),
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_delete, restartable),
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, restartable), new CancelDeleteDialog(viewModel), restartable, 384, 0);
      }

      restartable.endReplaceableGroup();
      restartable.startReplaceableGroup(937652808);
      // Shown on every composition while state.isConnected is false. Its confirm action calls
      // disconnect first and then passes MemberHome to b4.i_2.l.
      if (!state.isConnected) {
         final class ConfirmDisconnect extends qh.l_2 implements ph.a_2 {
            public ConfirmDisconnect() {
               super(0);
            }

            @Override
            public final Object G() {
               viewModel.disconnect();
               b4.i_2.l(navController, "MemberHome");
               return dh.q_2.a;
            }
         }
         // NoOpAction.INSTANCE goes in the first slot, where the delete dialog above passes its
         // dismiss handler.
         app.ui.AlertDialogs.ConfirmDialog(NoOpAction.INSTANCE, new ConfirmDisconnect(), f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_disconnect, restartable), "",
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, restartable), null, null, restartable, 3078, 96);
      }

      restartable.endReplaceableGroup();
      // Composed after the screen and both dialogs whenever state.isLoading is true.
      if (state.isLoading) {
         app.ui.Progress.LoadingIndicator(6, restartable, "");
      }

      // endRestartGroup returns null when nothing in the group can restart it. Otherwise the scope
      // receives a lambda that recomposes the route on its own.
      ScopeUpdateScope scope = restartable.endRestartGroup();
      if (scope != null) {
         final class RestartRoute extends qh.l_2 implements ph.p_2 {
            public RestartRoute() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
               ((Number) changedArg).intValue();
               // The original changed mask, not changedArg, is reused with its lowest bit set
               // before it goes through androidx.activity.s_2.j. For example 0 becomes 1 and 6
               // becomes 7.
               int updatedChanged = androidx.activity.s_2.j(changed | 1);
               AccessCodeScreen.ShowAccessCodeRoute(viewModel, navController, nextComposer, updatedChanged);
               return dh.q_2.a;
            }
         }
         scope.updateScope(new RestartRoute());
      }

   }

   /**
    * Stateless apart from three remembered objects: a SnapshotStateList, an AccessCodeAdapter and
    * a coroutine scope, all kept in the composer's slots across recompositions. Everything else
    * shown comes from state and the callbacks.
    */
   @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
   public static final void ShowAccessCodeScreen(ph.a_2<dh.q_2> onNaviUpClick, ph.a_2<dh.q_2> onAddCodeClick,
           ph.p_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, ? super SwipeLayout, dh.q_2> onSwipe, app.usercode.AccessUiState state,
           ph.l_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, dh.q_2> onCodeClick, ph.l_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, dh.q_2> onCodeDelete,
           Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      qh.k_2.g(onNaviUpClick, "onNaviUpClick");
      qh.k_2.g(onAddCodeClick, "onAddCodeClick");
      qh.k_2.g(state, "state");
      androidx.compose.runtime.Composer restartable = composer.startRestartGroup(-1669976877);
      Modifier emptyModifier = Modifier.Companion;
      Modifier screenModifier;
      // Bit 64 of defaults means modifier was not supplied. The route passes 64 with null, so this
      // path gives Modifier.Companion.
      if ((defaults & 64) != 0) {
         screenModifier = emptyModifier;
      } else {
         screenModifier = modifier;
      }
      c0_2$b trace = g0.c0_2.a_5;
      // Remember pattern: the slot holds Composer.Companion.getEmpty() only until the first value
      // is stored. The list is therefore created once and the same instance is reused on later
      // passes.
      restartable.startReplaceableGroup(-492369756);
      Object rememberedList = restartable.rememberedValue();
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      if (rememberedList == empty) {
         rememberedList = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
         restartable.updateRememberedValue(rememberedList);
      }

      restartable.endReplaceableGroup();
      androidx.compose.runtime.snapshots.SnapshotStateList codeList = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedList;
      // Same pattern for the adapter, so the RecyclerView keeps one AccessCodeAdapter across
      // recompositions.
      restartable.startReplaceableGroup(-492369756);
      Object rememberedState = restartable.rememberedValue();
      if (rememberedState == empty) {
         rememberedState = new AccessCodeAdapter();
         restartable.updateRememberedValue(rememberedState);
      }

      restartable.endReplaceableGroup();
      AccessCodeAdapter listState = (AccessCodeAdapter) rememberedState;
      // The scope holder is made only when its slot is empty. The holder's CoroutineScope is later
      // handed to the list updater.
      Object rememberedScope = bb.p_2.b(restartable, 773894976, -492369756);
      Object scopeHolder = rememberedScope == empty ? ((v.c0_2) null).a(g0.t0_2.h(restartable), restartable) : rememberedScope;
      restartable.endReplaceableGroup();
      kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
      restartable.endReplaceableGroup();
      // The list is rebuilt from state.codeList on every composition by clear and then addAll. An
      // empty codeList empties it, and duplicates in state are kept in order.
      codeList.clear();
      codeList.addAll((Collection) state.codeList);
      long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, restartable);
      FontWeight fontWeight = w1.a0_2.F;
      long fontSize = f.c_2.w(16);
      r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
      Modifier columnModifier = androidx.activity.s_2.c(x1_2.f(screenModifier), w0.r0_2.e);
      // Outer column holding the top bar, the divider and the list. After the node is created or
      // reused, its measure policy, density, layout direction and view configuration are set from
      // the values read here.
      restartable.startReplaceableGroup(-483455358);
      Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
      Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.l;
      MeasurePolicy columnPolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restartable);
      restartable.startReplaceableGroup(-1323940314);
      ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.o1_2.e_4;
      Density density = (Density) restartable.consume(densityLocal);
      ProvidableCompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.o1_2.k_3;
      LayoutDirection layoutDirection = (LayoutDirection) restartable.consume(layoutDirectionLocal);
      ProvidableCompositionLocal viewConfigurationLocal = androidx.compose.ui.platform.o1_2.p_3;
      ViewConfiguration viewConfiguration = (ViewConfiguration) restartable.consume(viewConfigurationLocal);
      l1.g_2.m.getClass();
      Function0 nodeFactory = l1.g_2.a_2.b_4;
      androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
      androidx.compose.runtime.Applier applier = restartable.getApplier();
      if (!(applier instanceof androidx.compose.runtime.Applier)) {
         f.b_2.o();
         throw null;
      }
      restartable.startReusableNode();
      // A new layout node is created only while the composer is inserting. On recomposition the
      // existing node is reused.
      if (restartable.getInserting()) {
         restartable.createNode(nodeFactory);
      } else {
         restartable.useNode();
      }

      restartable.disableReusing();
      Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
      f.d_2.B(restartable, columnPolicy, setMeasurePolicy);
      Function2 setDensity = l1.g_2.a_2.d_4;
      f.d_2.B(restartable, density, setDensity);
      Function2 setLayoutDirection = l1.g_2.a_2.f;
      f.d_2.B(restartable, layoutDirection, setLayoutDirection);
      Function2 setViewConfiguration = l1.g_2.a_2.g;
      androidx.activity.f_2.b(0, columnContent, f6.a_2.a(restartable, viewConfiguration, setViewConfiguration, restartable), restartable, 2058660585);
      // Trailing top bar content: an add icon sized by space_32, whose modifier is built with
      // onAddCodeClick, followed by a spacer of space_8.
      final class AppBarActions extends qh.l_2 implements ph.q_2 {
         public AppBarActions() {
            super(3);
         }

         @Override
         public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scopeArg;
            androidx.compose.runtime.Composer actionComposer = (androidx.compose.runtime.Composer) composerArg;
            int actionChanged = ((Number) changedArg).intValue();
            qh.k_2.g(rowScope, "$this$BackTopAppBar");
            // When the masked changed flags equal 16 and the composer is skipping, the icon and
            // spacer are not composed again.
            if ((actionChanged & 81) == 16 && actionComposer.getSkipping()) {
               actionComposer.skipToGroupEnd();
            } else {
               c0_2$b actionTrace = g0.c0_2.a_5;
               androidx.compose.ui.graphics.painter.Painter addIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_add_tint, actionComposer);
               Modifier.Companion baseModifier = Modifier.Companion;
               r.q1_2.a(addIcon, "Add",
                       r.v_2.d(x1_2.j(baseModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, actionComposer)),
                       onAddCodeClick), null, null, 0.0F, null, actionComposer, 56, 120);
               f.h_2.d(x1_2.m(baseModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_8, actionComposer)), actionComposer, 0);
            }
            return dh.q_2.a;
         }
      }
      app.ui.TopAppBars.BackTopAppBar(onNaviUpClick, null, f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, restartable),
              n0.b_2.b(restartable, -1064892461, new AppBarActions()), restartable, changed & 14 | 3072, 2);
      app.ui.Dividers.AppBarDivider(null, restartable, 0, 1);
      // Inner column inside the outer one. It holds the list, and reads density, layout direction
      // and view configuration again for its own node.
      Modifier listColumnModifier = x1_2.f(emptyModifier);
      restartable.startReplaceableGroup(-483455358);
      MeasurePolicy listPolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restartable);
      restartable.startReplaceableGroup(-1323940314);
      Density listDensity = (Density) restartable.consume(densityLocal);
      LayoutDirection listLayoutDirection = (LayoutDirection) restartable.consume(layoutDirectionLocal);
      ViewConfiguration listViewConfiguration = (ViewConfiguration) restartable.consume(viewConfigurationLocal);
      androidx.compose.runtime.internal.ComposableLambda listContent = j1.u_2.a(listColumnModifier);
      if (!(applier instanceof androidx.compose.runtime.Applier)) {
         f.b_2.o();
         throw null;
      }
      restartable.startReusableNode();
      if (restartable.getInserting()) {
         restartable.createNode(nodeFactory);
      } else {
         restartable.useNode();
      }

      restartable.disableReusing();
      kotlinx.coroutines.CoroutineScope launchScope = coroutineScope;
      listContent.invoke(androidx.activity.f_2.a(restartable, listPolicy, setMeasurePolicy, restartable, listDensity, setDensity, restartable,
              listLayoutDirection, setLayoutDirection, restartable, listViewConfiguration, setViewConfiguration, restartable), restartable,
              Integer.valueOf(0));
      restartable.startReplaceableGroup(2058660585);
      // Full width plus a weight of 1.0 with fill true gives the list the height the outer column
      // has left after the top bar and divider.
      Modifier fillWidth = x1_2.g(emptyModifier);
      qh.k_2.g(fillWidth, "<this>");
      // The weight must be above zero. 1.0 passes, so this throw is reached only if the literal is
      // changed to zero or less.
      if ((1.0F > 0.0 ? 1 : 0) == 0) {
         String message = "invalid weight 1.0; must be greater than zero".toString();
         throw new IllegalArgumentException(message);
      }
      Function1 inspectorInfo = f2_2.a_5;
      Modifier weightedModifier = fillWidth.then(new LayoutWeightElement(1.0F, true));
      // Binds the code list to the RecyclerView once it has been created.
      final class BindCodeList extends qh.l_2 implements ph.l_2 {
         public BindCodeList() {
            super(1);
         }

         @Override
         public final Object invoke(Object viewArg) {
            // A new AccessCodeListUpdater is built on each call from the view, the remembered
            // adapter, this pass's callbacks and state. It then goes with the remembered scope to
            // c7.w_2.w.
            RecyclerView view = (RecyclerView) viewArg;
            qh.k_2.g(view, "recyclerView");
            view.setVerticalScrollBarEnabled(true);
            AccessCodeListUpdater updater = new AccessCodeListUpdater(view, listState, (kotlin.jvm.functions.Function1) onCodeClick, (kotlin.jvm.functions.Function2) onSwipe, (kotlin.jvm.functions.Function1) onCodeDelete, state, null);
            c7.w_2.w(launchScope, null, null, updater, 3);
            return dh.q_2.a;
         }
      }
      // CodeListViewFactory.INSTANCE creates the RecyclerView, and BindCodeList receives that view
      // as a RecyclerView.
      g2.c_2.a(CodeListViewFactory.INSTANCE, weightedModifier, new BindCodeList(), restartable, 6, 0);
      d0.a_2.b(restartable, false, true, false, false);
      ScopeUpdateScope scope = app.accesscode.ComposeBooleanStateHelper.create(restartable, false, true, false, false);
      if (scope != null) {
         // Captured for the restart call. With bit 64 still set in defaults, the restart replaces
         // it with Modifier.Companion again.
         Modifier finalModifier = screenModifier;
         final class RestartScreen extends qh.l_2 implements ph.p_2 {
            public RestartScreen() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
               ((Number) changedArg).intValue();
               // Recomposes with the same callbacks and state and the lowest bit of changed set,
               // as the route's restart does.
               AccessCodeScreen.ShowAccessCodeScreen(onNaviUpClick, onAddCodeClick, onSwipe, state, onCodeClick, onCodeDelete, finalModifier,
                       nextComposer, androidx.activity.s_2.j(changed | 1), defaults);
               return dh.q_2.a;
            }
         }
         scope.updateScope(new RestartScreen());
      }
   }
}
