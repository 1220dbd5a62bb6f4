/*
 * Adds the trailing content of the firmware update screen's BackTopAppBar. When showUpdateButton
 * is set, it shows the R.string.global_update label, clickable through a remembered
 * FirmwareUpdateDismissAction. The label is coloured R.color.primary when enableUpdateButton is
 * set and R.color.disable_grey otherwise, and is followed by an h_2.d call sized from
 * R.dimen.space_24. When showUpdateButton is clear, nothing is added.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update;

import androidx.activity.s_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import kotlin.Unit;

import ui.helpers.h_2;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

import r.v_2;

import androidx.compose.foundation.layout.RowScope;
import u.x1_2;
import androidx.compose.ui.Modifier;

public final class FirmwareUpdateTopBarContent extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> $onConfirm;
    public final FirmwareUpdateUiState $uiState;

    public FirmwareUpdateTopBarContent(FirmwareUpdateUiState firmwareUpdateUiState, Function1<? super Boolean, Unit> onConfirm, int flags) {
        super(3);
        this.$uiState = firmwareUpdateUiState;
        this.$onConfirm = (Function1<Boolean, Unit>) onConfirm;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(scope, "$this$BackTopAppBar");
        // The flags mask 81 keeps bits 1, 16 and 64; when only 16 is set and the composer may
        // skip, the previous output stays.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = c0_2.a_5;
            FirmwareUpdateUiState firmwareUpdateUiState = this.$uiState;
            if (firmwareUpdateUiState.showUpdateButton) {
                String label = f.b_2.t(R.string.global_update, composer);
                Modifier.Companion modifier = Modifier.Companion;
                composer.startReplaceableGroup(511388516);
                // The bitwise | runs both changed calls every time, so each compares and records
                // its own value. A short-circuit || would skip the second call whenever the first
                // reports a change.
                boolean changed = composer.changed(firmwareUpdateUiState) | composer.changed(this.$onConfirm);
                Function1<Boolean, Unit> onConfirm = this.$onConfirm;
                Object onClick = composer.rememberedValue();
                // The handler is rebuilt when the state or the callback changed, or when nothing
                // is remembered yet. Otherwise the stored handler, holding the earlier snapshot,
                // is reused.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new FirmwareUpdateDismissAction(firmwareUpdateUiState, onConfirm);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // The colour and the handler read the same enableUpdateButton flag, so with it
                // false the label is grey and clicks have no effect.
                i6_2.b(label, v_2.d(modifier, (Function0) onClick), o1.b_2.a(firmwareUpdateUiState.enableUpdateButton ? R.color.primary : R.color.disable_grey, composer), f.c_2.w(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                h_2.d(x1_2.m(modifier, s_2.f(R.dimen.space_24, composer)), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
