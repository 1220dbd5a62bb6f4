/*
 * Composable that shows confirmDialog asking whether to cancel location setup. Its message is
 * formatted with a device label chosen from the model string. It tracks three callbacks and the
 * model in dirty, and skips recomposition only when all four are unchanged and the composer allows
 * it. The device label comes from a replaceable group whose key depends on the branch taken, which
 * keeps each branch's composition separate. A restart lambda, registered when a scope is returned,
 * calls the function again with the same arguments.
 */
package app.ui.compose;

import androidx.activity.s_2;

import app.connection.ThingMappingKt;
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

public final class LocationSetupCancelDialogKt {
    public static final void showLocationSetupCancelDialog(
        ph.a_2<q_2> onDismissRequest,
        ph.a_2<q_2> onConfirmButtonClick,
        ph.a_2<q_2> onDismissButtonClick,
        String model,
        Composer composer, int changed) {
        int dirty;
        String deviceLabel;
        k_2.g(onDismissRequest, "onDismissRequest");
        k_2.g(onConfirmButtonClick, "onConfirmButtonClick");
        k_2.g(onDismissButtonClick, "onDismissButtonClick");
        k_2.g(model, "model");
        Composer composerImpl = composer.startRestartGroup(239396568);
        // Mark which parameters changed since the last composition
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onConfirmButtonClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onDismissButtonClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // model is compared with changed, which uses equality, while the callbacks use
            // changedInstance, which compares by instance.
            dirty |= composerImpl.changed(model) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the four "same" markers, so any changed parameter or a composer
        // that cannot skip runs the body.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            c0_2$b runtimeState = c0_2.a_5;
            String stringResource = f.b_2.t(R.string.location_setup_cancel_title, composerImpl);
            Object[] formatArgs = new Object[1];
            // When zh.j_2.r(model) is true the label is empty, and the message is formatted with
            // "" as its only argument.
            if (zh.j_2.r(model)) {
                // An empty group with its own key still keeps this branch's group structure
                // distinct from the labelled branches.
                composerImpl.startReplaceableGroup(-475611933);
                composerImpl.endReplaceableGroup();
                deviceLabel = "";
            } else {
                int labelRes;
                // ThingMappingKt.isNonPlugModel(model) returning true selects global_lock; false
                // selects global_plug. Each choice opens a group with a different key.
                if (ThingMappingKt.isNonPlugModel(model)) {
                    composerImpl.startReplaceableGroup(1508678363);
                    labelRes = R.string.global_lock;
                } else {
                    composerImpl.startReplaceableGroup(1508678410);
                    labelRes = R.string.global_plug;
                }
                deviceLabel = f.b_2.t(labelRes, composerImpl);
                // One endReplaceableGroup closes whichever of the two groups was started above.
                composerImpl.endReplaceableGroup();
            }
            formatArgs[0] = deviceLabel;
            // The resource is formatted with formatArgs holding exactly one element, the device
            // label.
            String message = f.b_2.u(R.string.location_setup_cancel_message, formatArgs, composerImpl);
            String cancelText = f.b_2.t(R.string.global_cancel, composerImpl);
            // Only the callback slots are forwarded: the first two unchanged, and the third
            // shifted by 12 (896 shifted by 12 is 3670016) to match confirmDialog's seventh
            // argument. The model slot is not passed on because confirmDialog receives only the
            // formatted text.
            ConfirmDialogKt.confirmDialog(onDismissRequest, onConfirmButtonClick, stringResource, message, f.b_2.t(R.string.global_ok_uppercase, composerImpl), cancelText, onDismissButtonClick, composerImpl, dirty & 14 | (dirty & 112) | ((dirty << 12) & 3670016), 0);
        } else {
            // Keeps the previous dialog when every tracked parameter is the same.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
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
                    // Reuses the captured arguments and the original changed flags with the lowest
                    // bit set, passed through s_2.j.
                    showLocationSetupCancelDialog(onDismissRequest, onConfirmButtonClick, onDismissButtonClick, model, restartComposer, s_2.j(changed | 1));
                    return q_2.a;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
