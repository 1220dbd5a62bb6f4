/*
 * Renders the detail screen for the user named by the userId argument. While the model has no
 * current user, it selects that user from the model's list and starts the edit flow for
 * non-owners. The UsersViewModel is obtained against the remembered parent back stack entry, as in
 * DeviceUsersComposable.
 */
package app.users.flow;

import android.os.BaseBundle;

import app.accessory.User;
import app.shared.j2_2;
import g0.c0_2$b;

import com.vellemex.ikeyconnect.ui.users.UserDetailScreenKt;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import java.util.ArrayList;
import java.util.ListIterator;

public final class UserDetailComposable extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavController navigator;
    public final String route;

    public UserDetailComposable(androidx.navigation.NavController navController, String str) {
        super(3);
        this.navigator = navController;
        this.route = str;
    }

    @Override // ph.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        qh.k_2.g(navBackStackEntry2, "backStackEntry");
        c0_2$b composerTrace = g0.c0_2.a_5;
        BaseBundle bundle = navBackStackEntry2.getArguments();
        String str2;
        // A missing bundle or a missing userId falls back to the empty string.
        if (bundle == null || (str2 = bundle.getString("userId")) == null) {
            str2 = "";
        }

        composer2.startReplaceableGroup(1157296644);
        boolean changed = composer2.changed(navBackStackEntry2);
        Object rememberedElement = composer2.rememberedValue();
        // The parent entry is recomputed only when the current entry changes or nothing is
        // remembered yet.
        if (changed || rememberedElement == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedElement = this.navigator.getBackStackEntry(this.route);
            composer2.updateRememberedValue(rememberedElement);
        }
        composer2.endReplaceableGroup();
        androidx.navigation.NavBackStackEntry parentEntry = (androidx.navigation.NavBackStackEntry) rememberedElement;
        composer2.startReplaceableGroup(-550968255);
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = f.b_2.j(parentEntry, composer2);
        composer2.startReplaceableGroup(564614654);
        UsersViewModel viewModel2 = (UsersViewModel) c3.d_2.a(UsersViewModel.class, parentEntry, viewModelFactory, composer2);
        if (viewModel2.currentUser == null) {
            tj.a_2.a.a("initDetail " + viewModel2.ownerAccountId + " " + viewModel2.connectionType + " " + str2);

            ArrayList arrayList = viewModel2.userList;

            // Search from the end of the list for the user with the requested id
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            Object next2 = null;
            // Scanning backwards makes the last match win: with ids 1, 2, 1 and userId 1, the
            // third entry is chosen. If nothing matches, next2 stays null.
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                User previous = (User) listIterator.previous();
                if (qh.k_2.b(previous.id, str2)) {
                    next2 = previous;
                    break;
                }
            }

            User user2 = (User) next2;

            // user2 is still null here when no list entry matched userId.
            qh.k_2.d(user2);

            // Assigning currentUser closes the null guard above, so this block runs once per model
            // for as long as currentUser stays set.
            viewModel2.currentUser = User.copy$default(user2, null, null, 32767);

            // The selected user is published into the UI state with a retrying compare-and-set, so
            // a concurrent writer's change is read again rather than lost.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel2.uiState;
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, UsersUiState.copy$default((UsersUiState) value, false, false, false, false, viewModel2.currentUser, null, false, true, null, null, 0, null, null, 15583))) {
                    break;
                }
            }

            User user3 = viewModel2.currentUser;
            // The edit flow starts when the selected user is null or is not an owner, and owners
            // get the detail screen without it.
            if (!(user3 != null && user3.isOwner)) {

                // The flow is built from the inside out: EditUserCoroutine in ei.v0_2, then
                // EditUserErrorHandler2 via ei.n_2, then EditUserCompletionHandler via ei.m_2,
                // then EditUserErrorHandler via ei.l_2. The result then goes through c7.w_2.s and
                // c7.w_2.x with the model's j2_2.j value.
                EditUserCoroutine editUserCoroutine = new EditUserCoroutine(viewModel2, null);
                ei.v0_2 editUserFlow = new ei.v0_2<>(editUserCoroutine);

                EditUserErrorHandler2 errorHandler = new EditUserErrorHandler2(null);
                ei.n_2 caughtFlow = new ei.n_2(editUserFlow, errorHandler);

                EditUserCompletionHandler startHandler = new EditUserCompletionHandler(viewModel2, null);
                ei.m_2 startedFlow = new ei.m_2(startHandler, caughtFlow);

                EditUserErrorHandler completionHandler = new EditUserErrorHandler(viewModel2, null);

                c7.w_2.x(c7.w_2.s(new ei.l_2(startedFlow, completionHandler), bi.t0_2.b), j2_2.j(viewModel2));
            }
        }
        UserDetailScreenKt.UserDetailScreen(viewModel2, this.navigator, composer2, 72);
        c0_2$b composerTraceEnd = g0.c0_2.a_5;
        return dh.q_2.a;
    }
}
