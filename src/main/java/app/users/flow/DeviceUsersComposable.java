/*
 * Renders the user list for one device. The first time a UsersViewModel has no ownerAccountId, it
 * seeds the model with the device id and type taken from the back stack entry's arguments. The
 * parent back stack entry for route is remembered in the composition, and the model is obtained
 * against that entry. The device type goes through ThingMappingKt.modelTypeCode and is stored both
 * on the model and in its UI state.
 */
package app.users.flow;

import android.os.BaseBundle;

import app.connection.ThingMappingKt;
import app.shared.j2_2;
import g0.c0_2$b;
import com.vellemex.ikeyconnect.ui.users.UserListScreenKt;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

public final class DeviceUsersComposable extends qh.l_2 implements ph.q_2 {

    public final androidx.navigation.NavController navigator;

    public final String route;

    public DeviceUsersComposable(androidx.navigation.NavController navController, String str) {
        super(3);
        this.navigator = navController;
        this.route = str;
    }

    @Override // ph.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        qh.k_2.g(navBackStackEntry, "backStackEntry");
        c0_2$b composerTrace = g0.c0_2.a_5;
        // A missing bundle or missing key falls back to the empty string. For example, deviceId
        // "abc" with no deviceTp gives str "abc" and modelTypeCode("").
        String string = "";
        BaseBundle bundle = navBackStackEntry.getArguments();
        String str;
        if (bundle == null || (str = bundle.getString("deviceId")) == null) {
            str = "";
        }
        if (bundle != null) {
            String str2 = bundle.getString("deviceTp");
            if (str2 != null) {
                string = str2;
            }
        }
        int accessoryType = ThingMappingKt.modelTypeCode(string);
        composer.startReplaceableGroup(1157296644);
        boolean z = composer.changed(navBackStackEntry);
        Object rememberedElement = composer.rememberedValue();
        // The parent entry is looked up again only when the current entry changes or nothing is
        // remembered yet. getBackStackEntry throws if route is not on the back stack.
        if (z || rememberedElement == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedElement = this.navigator.getBackStackEntry(this.route);
            composer.updateRememberedValue(rememberedElement);
        }
        composer.endReplaceableGroup();
        androidx.navigation.NavBackStackEntry parentEntry = (androidx.navigation.NavBackStackEntry) rememberedElement;
        composer.startReplaceableGroup(-550968255);
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = f.b_2.j(parentEntry, composer);
        composer.startReplaceableGroup(564614654);
        UsersViewModel viewModel = (UsersViewModel) c3.d_2.a(UsersViewModel.class, parentEntry, viewModelFactory, composer);
        // Setting ownerAccountId before the launch closes this guard, so later recompositions do
        // not start InitListCoroutine a second time.
        if (viewModel.ownerAccountId == null) {
            viewModel.ownerAccountId = str;
            viewModel.connectionType = accessoryType;
            c7.w_2.w(j2_2.j(viewModel), bi.t0_2.b, null, new InitListCoroutine(str, accessoryType, viewModel, null), 2);
            // The loop retries when another writer replaced the state between getValue and
            // compareAndSet, so no concurrent update is lost; accessoryType is the value this copy
            // carries in.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, UsersUiState.copy$default((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, accessoryType, null, null, 14335))) break;
            }
        }
        UserListScreenKt.UserListScreen(viewModel, this.navigator, composer, 72);
        c0_2$b composerTraceEnd = g0.c0_2.a_5;
        return dh.q_2.a;
    }
}
