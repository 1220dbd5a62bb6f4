/*
 * Receives a numeric access type and stores it on the view model through setAccessType. It then
 * builds a "UserCodeDetail" route from three view model fields and passes it with the
 * NavController.
 */
package app.velnonia.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stores the chosen access type and opens the user code detail route.
public final class UserCodeDetailNavigator extends Lambda implements Function1 {

    public final VelnoNiaUserViewModel viewModel;
    public final androidx.navigation.NavController navController;

    public UserCodeDetailNavigator(androidx.navigation.NavController navController, VelnoNiaUserViewModel velnoNiaUserViewModel) {
        super(1);
        this.viewModel = velnoNiaUserViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any boxed number is accepted; a Long or Double is narrowed by intValue.
        int intValue = ((Number) obj).intValue();
        VelnoNiaUserViewModel velnoNiaUserViewModel = this.viewModel;
        velnoNiaUserViewModel.setAccessType(intValue);
        // The fields are read after setAccessType, so any change it makes to them appears in the
        // route. With isInitialized true and shouldLoadCredential false, the route reads
        // "UserCodeDetail/true/" + deviceModel + "/false".
        b4.i_2.j(this.navController, "UserCodeDetail/" + velnoNiaUserViewModel.isInitialized + "/" + velnoNiaUserViewModel.deviceModel + "/" + velnoNiaUserViewModel.shouldLoadCredential);
        return Unit.INSTANCE;
    }
}
