/*
 * Backs a QR-scan screen with a state flow for what the screen shows and a shared flow for one-off
 * events. After a scan yields a Device, handleScannedCode checks whether its model names a
 * firmware model with installation-video support; if so it emits a Complete event carrying that
 * video's string, otherwise it writes the scan error message into the UI state. Callers observe
 * uiState and events, which are the same objects as the mutable flows.
 */
package com.vellemex.ikeyconnect.ui.guiding;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.v3.R;

import eh.o_2;

import ei.z0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.accessory.Device;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;

import app.guiding.nav.ScanQRCodeUiState;

import usecase.IsNetworkConnectedUseCase;
import usecase.ParsingQRCodeFromImageUriUseCase;

import zh.j_2;

public final class ScanQRCodeViewModel extends ViewModel {
    public final Application application;
    public final DeviceRepository deviceRepository;

    public ScanQRCodeViewModel(ParsingQRCodeFromImageUriUseCase parsingQRCodeFromImageUriUseCase,
                               Application application, LockProvider lockProvider,
                               DeviceRepository deviceRepository,
                               IsNetworkConnectedUseCase isNetworkConnectedUseCase) {
        this.parsingQRCodeFromImageUriUseCase = parsingQRCodeFromImageUriUseCase;
        this.application = application;
        this.lockProvider = lockProvider;
        this.deviceRepository = deviceRepository;
        this.isNetworkConnectedUseCase = isNetworkConnectedUseCase;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ScanQRCodeUiState(0));
        // uiState and events alias the mutable flows, so readers see every value written through
        // them.
        this.uiState = this.mutableUiState;
        this.mutableEvents = z0_2.a(0, 0, null, 7);
        this.events = this.mutableEvents;
    }

    public final ParsingQRCodeFromImageUriUseCase parsingQRCodeFromImageUriUseCase;
    public final LockProvider lockProvider;
    public final IsNetworkConnectedUseCase isNetworkConnectedUseCase;
    public final MutableStateFlow<ScanQRCodeUiState> mutableUiState;
    public final MutableStateFlow uiState;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    /**
     * Written in continuation-passing form: it returns the suspended marker when emit suspends and
     * Unit once the work finishes.
     */
    public static final Object handleScannedCode(ScanQRCodeViewModel model, Device device, Continuation continuation) {
        Iterable<FirmwareModels> firmwareModels = (Iterable<FirmwareModels>) FirmwareModels.Companion.supportInstallVideoFirmwareModels();
        ArrayList<String> lockModelNames = new ArrayList<>(o_2.u(firmwareModels));
        // Collects enum constant names, so the match against device.model is an exact,
        // case-sensitive string comparison.
        for (FirmwareModels it : firmwareModels) {
            lockModelNames.add(it.name());
        }
        String deviceModel = device.model;
        Context context = model.application;
        if (lockModelNames.contains(deviceModel)) {
            // valueOf cannot throw here, since deviceModel just matched one of the constants' own
            // names.
            String string = context.getString(FirmwareModels.valueOf(deviceModel).getInstallationVideoId());
            // A blank entry falls back to the KD0 installation video.
            if (j_2.r(string)) {
                string = context.getString(R.string.support_installation_video_kd0);
            }
            Object result = model.mutableEvents.emit(new GuidingEvent.Complete(string), continuation);
            // On suspension the marker goes back to the caller unchanged; otherwise control falls
            // through to return Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // Models without an installation video get the scan error message.
            MutableStateFlow state = model.mutableUiState;
            Object current;
            ScanQRCodeUiState updated;
            // Compare-and-set loop: if another writer changes the state between the read and the
            // set, it retries on the newer value so that writer's update is not lost.
            do {
                current = state.getValue();
                String string = context.getString(R.string.scan_code_error_content);
                updated = ScanQRCodeUiState.copy((ScanQRCodeUiState) current, false, string, 1);
            } while (!state.compareAndSet(current, updated));
        }
        return Unit.INSTANCE;
    }
}
