/*
 * Calls SecurityScreenKt.SecurityScreen again with the arguments captured at construction, as a
 * two-argument lambda taking a Composer. It keeps the modifier, the three callbacks and the
 * caller's changed and defaults values. The same call can then be repeated later with only a new
 * composer.
 */
package app.ui.actions;

import androidx.activity.s_2;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


public final class SecurityScreenWrapper extends Lambda implements Function2 {

    public final int defaults;

    public final androidx.compose.ui.Modifier modifier;
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onLogOutAllDevicesClick;
    public final int changed;
    public final Function0<Unit> onChangePasswordClick;

    /**
     * Parameter order differs from the fields: i is changed and i8 is defaults. The three
     * functions are back, log-out-all-devices and change-password, in that order.
     */
    public SecurityScreenWrapper(int i, int i8, androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, Function0 function03) {
        super(2);
        this.onBackClick = function0;
        this.onLogOutAllDevicesClick = function02;
        this.modifier = modifier;
        this.onChangePasswordClick = function03;
        this.changed = i;
        this.defaults = i8;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        Function0<Unit> onBackClick = this.onBackClick;
        Function0<Unit> onLogOutAllDevicesClick = this.onLogOutAllDevicesClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0<Unit> onChangePasswordClick = this.onChangePasswordClick;
        // Bit 0 is forced on before the value goes through s_2.j, so changed 4 becomes 5 and 5
        // stays 5; defaults goes on unchanged.
        SecurityScreenKt.SecurityScreen(s_2.j(this.changed | 1), this.defaults, composer, modifier, onBackClick, onLogOutAllDevicesClick, onChangePasswordClick);
        return Unit.INSTANCE;
    }
}
