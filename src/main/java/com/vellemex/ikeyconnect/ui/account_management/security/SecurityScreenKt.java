/*
 * The security screen's entry point for Java callers. It settles which modifier to use, draws
 * SecurityScaffold inside a restart group, and registers SecurityScreenWrapper so that a
 * recomposition can call the screen again with the same arguments.
 */
package com.vellemex.ikeyconnect.ui.account_management.security;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.ui.actions.SecurityScreenWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The security screen: the top bar titled with member_security (SecurityTitleContent) over the password section
 * (SecurityPasswordContent). Bit 1 of defaults is the modifier's.
 */
public final class SecurityScreenKt {
    public static final void SecurityScreen(int changed, int defaults, Composer composer, Modifier modifier,
            Function0<Unit> onBackClick, Function0<Unit> onLogOutAllDevicesClick, Function0<Unit> onChangePasswordClick) {
        Composer composerImpl = composer.startRestartGroup(-1352170128);
        // With defaults 1 any passed modifier is ignored and the plain Modifier is used; with
        // defaults 0 a null modifier falls back the same way.
        Modifier actualModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        SecurityScreenCalls.SecurityScaffold(actualModifier, onBackClick, onLogOutAllDevicesClick, onChangePasswordClick,
                composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The wrapper gets the raw modifier and defaults rather than actualModifier, so a
            // restart settles the default again by the same rule.
            scope.updateScope(new SecurityScreenWrapper(changed, defaults, modifier, onBackClick, onLogOutAllDevicesClick,
                    onChangePasswordClick));
        }
    }
}
