/*
 * Composable that shows ConfirmDialogs.confirmDialog for disabling the location service, with
 * title, message, enable and cancel labels read from string resources, and forwards the three
 * callbacks. It works out change bits for each callback, skips the body when none changed and
 * getSkipping is true, and in every case registers a RecomposeBlock that replays the call with the
 * same callbacks.
 */
package app.ui;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

public final class LocationDialogs {
    public static final void showLocationDisableDialog(final ph.a_2<dh.q_2> onDismissRequest,
            final ph.a_2<dh.q_2> confirmButton, final ph.a_2<dh.q_2> dismissButton, androidx.compose.runtime.Composer composer,
            final int flags) {
        qh.k_2.g(onDismissRequest, "onDismissRequest");
        qh.k_2.g(confirmButton, "onConfirmButtonClick");
        qh.k_2.g(dismissButton, "onDismissButtonClick");
        final androidx.compose.runtime.Composer composeDsl = composer.startRestartGroup(1359426951);
        // Each callback adds its bit only when the caller left its slot empty: onDismissRequest 4
        // or 2, confirmButton 32 or 16, dismissButton 256 or 128, the larger value meaning
        // changed.
        int currentIndex = (flags & 14) == 0
                ? ((composeDsl.changedInstance(onDismissRequest) ? 4 : 2) | flags)
                : flags;
        if ((flags & 112) == 0) {
            boolean confirmChanged = composeDsl.changedInstance(confirmButton);
            currentIndex |= (confirmChanged ? 32 : 16);
        }
        if ((flags & 896) == 0) {
            boolean dismissChanged = composeDsl.changedInstance(dismissButton);
            currentIndex |= (dismissChanged ? 256 : 128);
        }
        // With all three unchanged the value is 2 | 16 | 128 = 146; the 731 mask also includes bit
        // value 1, so a set bit 0 prevents skipping.
        if ((currentIndex & 731) == 146 && composeDsl.getSkipping()) {
            composeDsl.skipToGroupEnd();
        } else {
            c0_2$b key = g0.c0_2.a_5;
            // In the flags passed on, dismissButton's bits at 896 are shifted by 12 into 3670016,
            // its slot as seventh argument, while the first two slots pass through unchanged.
            ConfirmDialogs.confirmDialog(onDismissRequest, confirmButton,
                    f.b_2.t(R.string.dialog_location_disable_service_title, composeDsl),
                    f.b_2.t(R.string.dialog_location_disable_service_message, composeDsl),
                    f.b_2.t(R.string.global_enable, composeDsl),
                    f.b_2.t(R.string.global_cancel, composeDsl),
                    dismissButton, composeDsl, (currentIndex & 14) | (currentIndex & 112) | ((currentIndex << 12) & 3670016), 0);
        }
        final ph.a_2<dh.q_2> capturedDismiss = dismissButton;
        final ph.a_2<dh.q_2> localDismissRequest = onDismissRequest;
        final ph.a_2<dh.q_2> capturedConfirm = confirmButton;
        final int i = flags;
        // Re-runs this composable when its scope is recomposed.
        class RecomposeBlock extends qh.l_2 implements ph.p_2 {
            RecomposeBlock() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer recomposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int currentChangedFlags = androidx.activity.s_2.j(i | 1);
                LocationDialogs.showLocationDisableDialog(localDismissRequest, capturedConfirm, capturedDismiss,
                        recomposer, currentChangedFlags);
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.ScopeUpdateScope block = composeDsl.endRestartGroup();
        if (block != null) {
            block.updateScope(new RecomposeBlock());
        }
    }
}
