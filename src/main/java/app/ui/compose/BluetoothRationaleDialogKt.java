/*
 * Composable that shows confirmDialog with the Bluetooth rationale title and message, an enable
 * label and a cancel label, all read through f.b_2.t. It wires the three callbacks straight
 * through: the dismiss request, the confirm click and the dismiss-button click. Change flags for
 * the three callbacks are merged into dirty, and the body is skipped only when all three compare
 * as unchanged and the composer allows skipping. When a restart scope is returned, a lambda is
 * registered that calls this function again with the same callbacks.
 */
package app.ui.compose;

import androidx.activity.s_2;

import app.ui.ConfirmDialogKt;

import com.vellemex.ikeyconnect.v3.R;

import dh.q_2;

import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import ph.p_2;

import qh.k_2;
import qh.l_2;

public final class BluetoothRationaleDialogKt {
    public static final void showBluetoothRationaleDialog(
        ph.a_2<q_2> onDismissRequest,
        ph.a_2<q_2> onConfirmButtonClick,
        ph.a_2<q_2> onDismissButtonClick,
        Composer composer, int changed) {
        int dirty;
        k_2.g(onDismissRequest, "onDismissRequest");
        k_2.g(onConfirmButtonClick, "onConfirmButtonClick");
        k_2.g(onDismissButtonClick, "onDismissButtonClick");
        Composer composerImpl = composer.startRestartGroup(-613790711);
        // Mark which parameters changed since the last composition
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.changedInstance(onConfirmButtonClick)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (composerImpl.changedInstance(onDismissButtonClick)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // 146 is 2|16|128, the three "same" markers set above, so the dialog is skipped only when
        // every callback is unchanged and getSkipping is true. For example, a new
        // onConfirmButtonClick sets 32 instead of 16 and forces the body to run.
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            c0_2$b runtimeState = c0_2.a_5;
            // The flags forward the first two slots as they are and shift the third by 12. 896
            // shifted by 12 is 3670016, which moves onDismissButtonClick's slot to the position of
            // confirmDialog's seventh argument, where that callback is passed.
            ConfirmDialogKt.confirmDialog(onDismissRequest, onConfirmButtonClick, f.b_2.t(R.string.dialog_rationale_bluetooth_title, composerImpl), f.b_2.t(R.string.rationale_bluetooth_android, composerImpl), f.b_2.t(R.string.global_enable, composerImpl), f.b_2.t(R.string.global_cancel, composerImpl), onDismissButtonClick, composerImpl, dirty & 14 | (dirty & 112) | ((dirty << 12) & 3670016), 0);
        } else {
            // Leaves the previously composed dialog in place when nothing changed.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing will ask for this group to recompose, so no restart lambda is
        // registered.
        if (scope != null) {
            // Re-runs this dialog when the scope is recomposed
            final class RestartLambda extends l_2 implements p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Passes the original changed flags with the lowest bit set through s_2.j, not
                    // the dirty value computed in this run.
                    int restartChanged = s_2.j(changed | 1);
                    showBluetoothRationaleDialog(onDismissRequest, onConfirmButtonClick, onDismissButtonClick, restartComposer, restartChanged);
                    return q_2.a;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
