package accesscode.wifi.flow;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.a5_2;
import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.f2_2$a;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import com.zerobranch.layout.SwipeLayout;

import g0.b3_2;
import g0.c0_2$b;
import g0.i_2$a_2$a;
import g0.z1_2;

import java.util.Collection;

import l1.g_2$a_2$a;
import l1.g_2$a_2$b;
import l1.g_2$a_2$c;
import l1.g_2$a_2$e;

import u.f_2$j;
import u.s1_2;
import u.x1_2;

public final class AccessCodeScreen {
   /**
    * Route entry point. It reads the UI state and wires user actions to the view model and
    * navigation. It also shows the delete and disconnect dialogs from state flags.
    */
   public static final void ShowAccessCodeRoute(WiFiACmdAccessCodeViewModel viewModel, b4.i_2 navController, g0.i_2 composer, int changed) {
      qh.k_2.g(viewModel, "viewModel");
      qh.k_2.g(navController, "navController");
      g0.j_2 restartable = composer.p(-199014991);
      c0_2$b trace = g0.c0_2.a_5;
      app.usercode.AccessUiState state = (app.usercode.AccessUiState) f.d_2.h(viewModel.uiState, restartable).getValue();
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
      // System back and the top bar's up action (NaviUp) both go to MemberHome. Change both
      // together.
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
      final class AddCode extends qh.l_2 implements ph.a_2 {
         public AddCode() {
            super(0);
         }

         @Override
         public final Object G() {
            // Resets the editing fields to a blank permanent CODE entry before navigating, so the
            // detail screen does not start from the previously selected code.
            WiFiACmdAccessCodeViewModel model = viewModel;
            model.getClass();
            tj.a_2.a.a("create code " + model.lockIdentity + " " + model.codeIndex);
            model.isCreating = true;
            model.currentCode = model.createEmptyCode();
            model.codeText = "";
            model.codeBytes = new byte[0];
            model.setCodeType(app.ble.endpoint.AccessCodeModel.AccessType.CODE.getValue());
            model.setScheduleType(app.ble.endpoint.AccessCodeModel.ScheduleType.PERMANENT.getValue());
            ei.i1_2 stateFlow;
            Object expected;
            app.usercode.AccessUiState current;
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code;
            String text;
            // isCreating, the blank code and the empty text go out in one state update. The update
            // is retried until b returns true.
            do {
               stateFlow = model.mutableUiState;
               Object value;
               expected = value = stateFlow.getValue();
               current = (app.usercode.AccessUiState) value;
               code = model.currentCode;
               text = model.codeText;
            } while (!stateFlow.b(expected,
                    app.usercode.AccessUiState.copy$default(current, false, false, model.isCreating, null, 0, null, null, null, code, null, null, null, null, null,
                    text, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, false, false, 0, -25182469, 3)));
            Integer index = model.codeIndex;
            String key = model.routeKey;
            boolean flag = model.routeFlag;
            // AddCode and ClickCode build this route from the same three fields. Keep both in step
            // with the detail route's pattern.
            String route = app.accesscode.StringBuilders.of("UserCodeDetail/", index, "/", key, "/").append(flag).toString();
            b4.i_2.j(navController, route);
            return dh.q_2.a;
         }
      }
      final class SwipeCode extends qh.l_2 implements ph.p_2 {
         public SwipeCode() {
            super(2);
         }

         @Override
         public final Object invoke(Object codeArg, Object layoutArg) {
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code = (app.ble.endpoint.AccessCodeModel.AccessCodeItem) codeArg;
            SwipeLayout layout = (SwipeLayout) layoutArg;
            qh.k_2.g(code, "code");
            // The layout must be non-null but is not otherwise used.
            qh.k_2.g(layout, "<anonymous parameter 1>");
            // A swipe deletes at once; this path opens no confirmation dialog.
            viewModel.deleteCode(code);
            return dh.q_2.a;
         }
      }
      final class ClickCode extends qh.l_2 implements ph.l_2 {
         public ClickCode() {
            super(1);
         }

         @Override
         public final Object invoke(Object codeArg) {
            app.ble.endpoint.AccessCodeModel.AccessCodeItem code = (app.ble.endpoint.AccessCodeModel.AccessCodeItem) codeArg;
            qh.k_2.g(code, "code");
            WiFiACmdAccessCodeViewModel model = viewModel;
            // selectCode runs before the route fields are read, so whatever it sets on them ends
            // up in the route.
            model.selectCode(code);
            Integer index = model.codeIndex;
            String key = model.routeKey;
            boolean flag = model.routeFlag;
            String route = app.accesscode.StringBuilders.of("UserCodeDetail/", index, "/", key, "/").append(flag).toString();
            b4.i_2.j(navController, route);
            return dh.q_2.a;
         }
      }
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
            // Only stores the code and publishes it in the state. Deletion happens only through
            // ConfirmDelete.
            model.currentCode = code;
            ei.i1_2 stateFlow;
            Object value;
            do {
               stateFlow = model.mutableUiState;
            } while (!stateFlow.b(value = stateFlow.getValue(),
                    app.usercode.AccessUiState.copy$default((app.usercode.AccessUiState) value, false, false, false, null, 0, null, null, null, model.currentCode, null, null,
                    null, null, null, null, true, false, false, null, null, null, null, null, false, false, false,
                    false, false, false, false, false, false, false, 0, -33025, 3)));
            return dh.q_2.a;
         }
      }
      ShowAccessCodeScreen(new NaviUp(), new AddCode(), new SwipeCode(), state, new ClickCode(), new DeleteCode(), null, restartable, 4096, 64);
      // This e call pairs with the V(false) after the if, which runs whether or not the dialog is
      // shown. Keep the pair together.
      restartable.e(937652182);
      // Both checks are needed because ConfirmDelete passes codeToDelete straight to deleteCode.
      if (state.showDeleteConfirmDialog && state.codeToDelete != null) {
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
               // Reads codeToDelete from the state captured in this composition, not from the
               // latest state.
               app.ble.endpoint.AccessCodeModel.AccessCodeItem target = state.codeToDelete;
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
         // The title argument is empty; the message, confirm and cancel texts come from resources.
         app.ui.AlertDialogs.ConfirmDialog(new DismissDeleteDialog(viewModel), new ConfirmDelete(), "",
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_delete_user_code, restartable),
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_delete, restartable),
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, restartable), new CancelDeleteDialog(viewModel), restartable, 384, 0);
      }

      restartable.V(false);
      restartable.e(937652808);
      // When the connection is lost, the dialog's only real action disconnects and returns to
      // MemberHome. Its first callback does nothing.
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
         app.ui.AlertDialogs.ConfirmDialog(NoOpAction.INSTANCE, new ConfirmDisconnect(), f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_disconnect, restartable), "",
                 f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, restartable), null, null, restartable, 3078, 96);
      }

      restartable.V(false);
      if (state.isLoading) {
         app.ui.Progress.LoadingIndicator(6, restartable, "");
      }

      // When Y returns a scope, the scope gets a lambda that calls this function again with the
      // same view model and controller.
      z1_2 scope = restartable.Y();
      if (scope != null) {
         final class RestartRoute extends qh.l_2 implements ph.p_2 {
            public RestartRoute() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               g0.i_2 nextComposer = (g0.i_2) composerArg;
               ((Number) changedArg).intValue();
               int updatedChanged = androidx.activity.s_2.j(changed | 1);
               AccessCodeScreen.ShowAccessCodeRoute(viewModel, navController, nextComposer, updatedChanged);
               return dh.q_2.a;
            }
         }
         scope.d = new RestartRoute();
      }

   }

   /**
    * Stateless screen: every action arrives as a callback. Bit 64 of defaults means no modifier
    * was supplied, so the empty modifier is used.
    */
   @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
   public static final void ShowAccessCodeScreen(ph.a_2<dh.q_2> onNaviUpClick, ph.a_2<dh.q_2> onAddCodeClick,
           ph.p_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, ? super SwipeLayout, dh.q_2> onSwipe, app.usercode.AccessUiState state,
           ph.l_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, dh.q_2> onCodeClick, ph.l_2<? super app.ble.endpoint.AccessCodeModel.AccessCodeItem, dh.q_2> onCodeDelete,
           r0.f_2 modifier, g0.i_2 composer, int changed, int defaults) {
      qh.k_2.g(onNaviUpClick, "onNaviUpClick");
      qh.k_2.g(onAddCodeClick, "onAddCodeClick");
      qh.k_2.g(state, "state");
      g0.j_2 restartable = composer.p(-1669976877);
      r0.f_2 emptyModifier = r0.f_2.a_2.s;
      r0.f_2 screenModifier;
      if ((defaults & 64) != 0) {
         screenModifier = emptyModifier;
      } else {
         screenModifier = modifier;
      }
      c0_2$b trace = g0.c0_2.a_5;
      restartable.e(-492369756);
      // The list and list state are created only while the slot holds the empty marker and are
      // then stored with L0. Later runs reuse the same objects.
      Object rememberedList = restartable.f0();
      i_2$a_2$a empty = g0.i_2.a_2.a;
      if (rememberedList == empty) {
         rememberedList = new p0.u_2<>();
         restartable.L0(rememberedList);
      }

      restartable.V(false);
      p0.u_2 codeList = (p0.u_2) rememberedList;
      restartable.e(-492369756);
      Object rememberedState = restartable.f0();
      if (rememberedState == empty) {
         rememberedState = new SetLocationUiState();
         restartable.L0(rememberedState);
      }

      restartable.V(false);
      SetLocationUiState listState = (SetLocationUiState) rememberedState;
      Object rememberedScope = bb.p_2.b(restartable, 773894976, -492369756);
      Object scopeHolder = rememberedScope == empty ? ((v.c0_2) null).a(g0.t0_2.h(restartable), restartable) : rememberedScope;
      restartable.V(false);
      bi.c0_2 coroutineScope = ((g0.k0_2) scopeHolder).s;
      restartable.V(false);
      codeList.addAll((Collection) state.codes);
      long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, restartable);
      w1.a0_2 fontWeight = w1.a0_2.F;
      long fontSize = f.c_2.w(16);
      new r1.z_2(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
      r0.f_2 columnModifier = androidx.activity.s_2.c(x1_2.f(screenModifier), w0.r0_2.e);
      restartable.e(-483455358);
      f_2$j verticalArrangement = ((u.f_2) null).c;
      r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.l;
      j1.e0_2 columnPolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restartable);
      restartable.e(-1323940314);
      b3_2 densityLocal = androidx.compose.ui.platform.o1_2.e_4;
      f2.c_2 density = (f2.c_2) restartable.t(densityLocal);
      b3_2 layoutDirectionLocal = androidx.compose.ui.platform.o1_2.k_3;
      f2.l_2 layoutDirection = (f2.l_2) restartable.t(layoutDirectionLocal);
      b3_2 viewConfigurationLocal = androidx.compose.ui.platform.o1_2.p_3;
      a5_2 viewConfiguration = (a5_2) restartable.t(viewConfigurationLocal);
      l1.g_2.m.getClass();
      l1.z_2$a nodeFactory = l1.g_2.a_2.b_4;
      n0.a_2 columnContent = j1.u_2.a(columnModifier);
      g0.d_2 applier = restartable.a;
      if (!(applier instanceof g0.d_2)) {
         f.b_2.o();
         throw null;
      }
      restartable.r();
      if (restartable.L) {
         restartable.H(nodeFactory);
      } else {
         restartable.A();
      }

      restartable.x = false;
      g_2$a_2$c setMeasurePolicy = l1.g_2.a_2.e_4;
      f.d_2.B(restartable, columnPolicy, setMeasurePolicy);
      g_2$a_2$a setDensity = l1.g_2.a_2.d_4;
      f.d_2.B(restartable, density, setDensity);
      g_2$a_2$b setLayoutDirection = l1.g_2.a_2.f;
      f.d_2.B(restartable, layoutDirection, setLayoutDirection);
      g_2$a_2$e setViewConfiguration = l1.g_2.a_2.g;
      androidx.activity.f_2.b(0, columnContent, f6.a_2.a(restartable, viewConfiguration, setViewConfiguration, restartable), restartable, 2058660585);
      // The add icon calls onAddCodeClick, the same action the route wires to AddCode. An 8-space
      // spacer follows the icon.
      final class AppBarActions extends qh.l_2 implements ph.q_2 {
         public AppBarActions() {
            super(3);
         }

         @Override
         public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            s1_2 rowScope = (s1_2) scopeArg;
            g0.i_2 actionComposer = (g0.i_2) composerArg;
            int actionChanged = ((Number) changedArg).intValue();
            qh.k_2.g(rowScope, "$this$BackTopAppBar");
            if ((actionChanged & 81) == 16 && actionComposer.s()) {
               actionComposer.y();
            } else {
               c0_2$b actionTrace = g0.c0_2.a_5;
               z0.d_2 addIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_add_tint, actionComposer);
               r0.f_2.a_2 baseModifier = r0.f_2.a_2.s;
               r.q1_2.a(addIcon, "Add",
                       r.v_2.d(x1_2.j(baseModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, actionComposer)),
                       onAddCodeClick), null, null, 0.0F, null, actionComposer, 56, 120);
               f.h_2.d(x1_2.m(baseModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_8, actionComposer)), actionComposer, 0);
            }
            return dh.q_2.a;
         }
      }
      // Only the caller's bits for onNaviUpClick (mask 14) are forwarded, together with a fixed
      // flag.
      app.ui.TopAppBars.BackTopAppBar(onNaviUpClick, null, f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.lock_tab_bar_user_code, restartable),
              n0.b_2.b(restartable, -1064892461, new AppBarActions()), restartable, changed & 14 | 3072, 2);
      app.ui.Dividers.AppBarDivider(null, restartable, 0, 1);
      r0.f_2 listColumnModifier = x1_2.f(emptyModifier);
      restartable.e(-483455358);
      j1.e0_2 listPolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, restartable);
      restartable.e(-1323940314);
      f2.c_2 listDensity = (f2.c_2) restartable.t(densityLocal);
      f2.l_2 listLayoutDirection = (f2.l_2) restartable.t(layoutDirectionLocal);
      a5_2 listViewConfiguration = (a5_2) restartable.t(viewConfigurationLocal);
      n0.a_2 listContent = j1.u_2.a(listColumnModifier);
      if (!(applier instanceof g0.d_2)) {
         f.b_2.o();
         throw null;
      }
      restartable.r();
      if (restartable.L) {
         restartable.H(nodeFactory);
      } else {
         restartable.A();
      }

      restartable.x = false;
      bi.c0_2 launchScope = coroutineScope;
      listContent.invoke(androidx.activity.f_2.a(restartable, listPolicy, setMeasurePolicy, restartable, listDensity, setDensity, restartable,
              listLayoutDirection, setLayoutDirection, restartable, listViewConfiguration, setViewConfiguration, restartable), restartable,
              Integer.valueOf(0));
      restartable.e(2058660585);
      r0.f_2 fillWidth = x1_2.g(emptyModifier);
      qh.k_2.g(fillWidth, "<this>");
      // The weight must be positive. The constant 1.0 always passes, so this branch never throws.
      if ((1.0F > 0.0 ? 1 : 0) == 0) {
         String message = "invalid weight 1.0; must be greater than zero".toString();
         throw new IllegalArgumentException(message);
      }
      f2_2$a inspectorInfo = f2_2.a_5;
      // The 1.0 passed here is the weight checked just above.
      r0.f_2 weightedModifier = fillWidth.F(new u.b1_2(1.0F, true));
      // Binds the code list to the RecyclerView once it has been created.
      final class BindCodeList extends qh.l_2 implements ph.l_2 {
         public BindCodeList() {
            super(1);
         }

         @Override
         public final Object invoke(Object viewArg) {
            RecyclerView view = (RecyclerView) viewArg;
            qh.k_2.g(view, "recyclerView");
            view.setVerticalScrollBarEnabled(true);
            // Each bind starts a new CodeListUpdater in the remembered coroutine scope. The
            // updater uses the state and callbacks from this composition.
            CodeListUpdater updater = new CodeListUpdater(view, listState, onCodeClick, onSwipe, onCodeDelete, state, null);
            c7.w_2.w(launchScope, null, null, updater, 3);
            return dh.q_2.a;
         }
      }
      // The factory creates the RecyclerView, and BindCodeList receives it afterwards.
      g2.c_2.a(CodeListViewFactory.INSTANCE, weightedModifier, new BindCodeList(), restartable, 6, 0);
      d0.a_2.b(restartable, false, true, false, false);
      z1_2 scope = app.accesscode.ComposerGroups.endAndRestart(restartable, false, true, false, false);
      if (scope != null) {
         r0.f_2 finalModifier = screenModifier;
         final class RestartScreen extends qh.l_2 implements ph.p_2 {
            public RestartScreen() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               g0.i_2 nextComposer = (g0.i_2) composerArg;
               ((Number) changedArg).intValue();
               // defaults is passed through unchanged, and finalModifier already holds the
               // resolved modifier, so a restart keeps the same modifier.
               AccessCodeScreen.ShowAccessCodeScreen(onNaviUpClick, onAddCodeClick, onSwipe, state, onCodeClick, onCodeDelete, finalModifier,
                       nextComposer, androidx.activity.s_2.j(changed | 1), defaults);
               return dh.q_2.a;
            }
         }
         scope.d = new RestartScreen();
      }
   }
}
