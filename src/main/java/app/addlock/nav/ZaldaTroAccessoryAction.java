/*
 * Action run from the lock overview screen that picks the next destination from the current UI
 * state. It reads the model from the view model's uiState. If isBindBle3Model accepts the model,
 * it passes an accessory scan-permission route to b4.i_2.j. Otherwise it passes "MemberHome" to
 * b4.i_2.l and then reports the lock name through onLockSelected.
 */
package app.addlock.nav;

import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel;

import app.zaldatro.ZaldaTroUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.connection.ThingMappingKt;

public final class ZaldaTroAccessoryAction extends Lambda implements Function0 {
    public final ZaldaTroViewModel zaldaTroViewModel;
    public final androidx.navigation.NavController navController;
    /**
     * Invoked with the lock name only on the non-accessory path, and only when that name is
     * non-null.
     */
    public final Function1<String, Unit> onLockSelected;

    public ZaldaTroAccessoryAction(ZaldaTroViewModel zaldaTroViewModel, androidx.navigation.NavController navController, Function1<? super String, Unit> onLockSelected) {
        super(0);
        this.zaldaTroViewModel = zaldaTroViewModel;
        this.navController = navController;
        this.onLockSelected = (Function1<String, Unit>) onLockSelected;
    }

    @Override
    public final Object invoke() {
        ZaldaTroViewModel zaldaTroViewModel = this.zaldaTroViewModel;
        // The model is read when the action runs, not when it was built, so it reflects whatever
        // state the view model holds at that moment.
        boolean isBindBle3Model = ThingMappingKt.isBindBle3Model(((ZaldaTroUiState) zaldaTroViewModel.uiState.getValue()).model);
        androidx.navigation.NavController navController = this.navController;
        if (isBindBle3Model) {
            // The route is built from lockName: "Front" gives
            // "add_accessory_scan_permission/Front/true", and a null name is concatenated as the
            // text "null".
            b4.i_2.j(navController, "add_accessory_scan_permission/" + zaldaTroViewModel.lockName + "/true");
        } else {
            b4.i_2.l(navController, "MemberHome");
            String str = zaldaTroViewModel.lockName;
            // The callback is skipped when lockName is null, but the "MemberHome" call above has
            // already run by then.
            if (str != null) {
                this.onLockSelected.invoke(str);
            }
        }
        return Unit.INSTANCE;
    }
}
