package com.vellemex.ikeyconnect.ui.settings.firmware_update;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import qh.Lambda;

/**
 * A click handler for the firmware update label. It calls onConfirm with true only when the state
 * it captured has enableUpdateButton set; otherwise the click does nothing.
 */
public final class FirmwareUpdateDismissAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onConfirm;
    public final FirmwareUpdateUiState $uiState;

    public FirmwareUpdateDismissAction(FirmwareUpdateUiState firmwareUpdateUiState, Function1<? super Boolean, Unit> onConfirm) {
        super(0);
        this.$uiState = firmwareUpdateUiState;
        this.$onConfirm = (Function1<Boolean, Unit>) onConfirm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the snapshot given at construction, not live state. FirmwareUpdateTopBarContent
        // therefore rebuilds this object when the state changes, through its remember check.
        if (this.$uiState.enableUpdateButton) {
            this.$onConfirm.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
