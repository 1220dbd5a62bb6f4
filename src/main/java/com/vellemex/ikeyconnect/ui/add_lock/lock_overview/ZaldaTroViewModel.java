/*
 * Holds the services a lock overview screen depends on, received through the constructor and kept
 * in final fields, together with one ZaldaTroUiState flow published under two field names. The
 * class calls no methods on its dependencies; it only stores them.
 */
package com.vellemex.ikeyconnect.ui.add_lock.lock_overview;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;

import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;
import ei.j1_2;

import app.error.ToastHttpException;

import app.zaldatro.ZaldaTroUiState;

import qh.Intrinsics;

public final class ZaldaTroViewModel extends ViewModel {

    public final DeviceRepository deviceRepository;

    public final LockProvider lockProvider;

    public final ToastHttpException toastHttpExceptionHandler;

    public final DeviceOrderUseCase deviceOrderUseCase;

    public final SunionIotService iotService;

    public final MutableStateFlow<ZaldaTroUiState> lockState;

    public final MutableStateFlow<ZaldaTroUiState> uiState;

    /**
     * currentLock and lockName start as null and nothing in this class assigns them, so readers
     * must handle null until they are set.
     */
    public AllLock currentLock;
    public String lockName;

    public ZaldaTroViewModel(DeviceRepository deviceRepository, LockProvider lockProvider, ToastHttpException toastHttpException, DeviceOrderUseCase deviceOrderUseCase, SunionIotService sunionIotService) {
        Intrinsics.g(deviceRepository, "deviceRepository");
        Intrinsics.g(lockProvider, "lockProvider");
        Intrinsics.g(toastHttpException, "toastHttpException");
        Intrinsics.g(deviceOrderUseCase, "deviceOrderUseCase");
        Intrinsics.g(sunionIotService, "iotService");
        this.deviceRepository = deviceRepository;
        this.lockProvider = lockProvider;
        this.toastHttpExceptionHandler = toastHttpException;
        this.deviceOrderUseCase = deviceOrderUseCase;
        this.iotService = sunionIotService;
        // lockState and uiState are the same flow object, so a value written through either one is
        // read from both. It starts as ZaldaTroUiState(0).
        MutableStateFlow c10 = j1_2.c(new ZaldaTroUiState(0));
        this.lockState = c10;
        this.uiState = c10;
    }
}
