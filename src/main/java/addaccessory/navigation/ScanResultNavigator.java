/*
 * A no-argument action that decides where navigation goes when the scan-permission flow is
 * finished. When the flow was opened after adding a lock, it pops the back stack to "MemberHome"
 * and passes the view model's bindThingName to onScanned. Otherwise it just navigates up one
 * level.
 */
package addaccessory.navigation;

import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanResultNavigator extends Lambda implements Function0 {
    public final boolean isAfterAddLock;
    public final NavController navController;
    public final ScanAccessoryQRCodeViewModel viewModel;
    public final Function1<String, Unit> onScanned;

    public ScanResultNavigator(boolean isAfterAddLock, NavController navController,
            ScanAccessoryQRCodeViewModel viewModel, Function1<? super String, Unit> onScanned) {
        super(0);
        this.isAfterAddLock = isAfterAddLock;
        this.navController = navController;
        this.viewModel = viewModel;
        this.onScanned = (Function1<String, Unit>) onScanned;
    }

    @Override
    public final Object invoke() {
        boolean afterAddLock = this.isAfterAddLock;
        NavController controller = this.navController;
        if (afterAddLock) {
            // With false, "MemberHome" stays on the stack and only the entries above it are
            // removed.
            controller.popBackStack("MemberHome", false);
            String bindThingName = viewModel.bindThingName;
            // bindThingName is read after popping and forwarded only when non-null; an empty
            // string is still forwarded.
            if (bindThingName != null) {
                onScanned.invoke(bindThingName);
            }
        } else {
            // When not after adding a lock, only one level is left and onScanned is not called.
            controller.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
