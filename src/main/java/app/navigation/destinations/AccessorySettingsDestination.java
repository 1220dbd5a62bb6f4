/*
 * Builds the content of the Accessory route. It reads four string arguments from the back stack
 * entry, looks up an AccessorySettingsViewModel from the current ViewModelStoreOwner, seeds it
 * once, and then hands it with the NavController to AccessorySettingsRoute. Seeding writes the
 * arguments into view model fields, swaps the UI state flow to a copy carrying thingName and
 * bindThingName, and launches LoadLockCoroutine on the IO dispatcher. A null cachedAccessoryKey
 * marks a view model that has not been seeded, so later recompositions go straight to rendering.
 */
package app.navigation.destinations;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.coroutines.CoroutineLaunchKt;
import logging.Logger2;
import app.settings.AccessorySettingsUiState;
import app.shared.ViewModelScopeKt;
import app.viewmodel.ViewModelStoreOwnerLocal;

import account.flow.ComposeViewModelKt;

import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.accessory.LoadLockCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Content of the Accessory route.
 */
public final class AccessorySettingsDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Navigation controller passed unchanged to the route composable.
     */
    public final NavController navController;

    public AccessorySettingsDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    /**
     * Entry point for the generic Function3 call; it unboxes the Integer flags and delegates to
     * the primitive overload, so a null num would throw before any composition work.
     */
    @Override
    public Unit invoke(NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        invoke(backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        String thingName;
        String model;
        String bindThingName;
        String isConnectedArgument;
        boolean isConnected;
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = backStackEntry.getArguments();
        // A missing bundle or a missing key falls back to an empty string rather than null, so
        // every later step receives a non-null value.
        if (bundle == null || (thingName = bundle.getString("thingName")) == null) {
            thingName = "";
        }
        if (bundle == null || (model = bundle.getString("model")) == null) {
            model = "";
        }
        if (bundle == null || (bindThingName = bundle.getString("bindThingName")) == null) {
            bindThingName = "";
        }
        // Boolean.parseBoolean is true only for "true" in any letter case; "1", "yes" or an absent
        // argument all give false.
        if (bundle == null || (isConnectedArgument = bundle.getString("isConnected")) == null) {
            isConnected = false;
        } else {
            isConnected = Boolean.parseBoolean(isConnectedArgument);
        }
        // Opens a Compose replaceable group under a fixed key before the view model lookup.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (localViewModelStoreOwner != null) {
            // The view model comes from the store owner, so each recomposition gets the same
            // instance while that owner lives; that is why the fields below act as state that
            // persists.
            AccessorySettingsViewModel accessorySettingsViewModel = (AccessorySettingsViewModel) ComposeViewModelKt.provideViewModel(localViewModelStoreOwner, composer, 564614654, AccessorySettingsViewModel.class, localViewModelStoreOwner, composer);
            // After this block cachedAccessoryKey holds thingName, which is never null (at worst
            // ""), so seeding and the load coroutine run at most once per view model instance.
            if (accessorySettingsViewModel.cachedAccessoryKey == null) {
                Logger2.tree.debug("AccessorySettingsViewModel init thingName:" + thingName + " bindThingName:" + bindThingName + " isConnected:" + isConnected);
                accessorySettingsViewModel.cachedAccessoryKey = thingName;
                accessorySettingsViewModel.lockId = model;
                accessorySettingsViewModel.cachedPassword = bindThingName;
                accessorySettingsViewModel.isConnecting = isConnected;
                // Retry until the UI state is swapped atomically.
                while (true) {
                    // Reads the current value on each pass; if another writer replaces it before
                    // compareAndSet, the compare fails and the loop reads again instead of
                    // overwriting that newer state.
                    MutableStateFlow mutableStateFlow = accessorySettingsViewModel.uiStateFlow;
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccessorySettingsUiState.copy$default((AccessorySettingsUiState) value, false, false, false, null, thingName, bindThingName, false, null, null, 927))) {
                        break;
                    }
                }
                // The load is launched on the IO dispatcher in the scope returned by
                // viewModelScope for this view model, not in a composition scope.
                CoroutineLaunchKt.launch$default(ViewModelScopeKt.viewModelScope(accessorySettingsViewModel), Dispatchers.getIO(), null, new LoadLockCoroutine(accessorySettingsViewModel, thingName), 2);
            }
            AccessorySettingsScreenKt.AccessorySettingsRoute(accessorySettingsViewModel, this.navController, composer, 72);
            return;
        }
        // Reached only when the composition provides no ViewModelStoreOwner; the screen cannot be
        // built without one.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
