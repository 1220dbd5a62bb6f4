package com.vellemex.ikeyconnect.ui.home

import app.accessory.Device
import app.ble.endpoint.LockConfig
import app.ble.flow.LockConfigD4UseCase
import com.vellemex.core.ble.entity.HandSide

/** The connected lock's firmware model is the model it was added with. */
val Device.firmwareModel: String? get() = model

/** A D lock's bolt orientation failed while its config's hand side stays 'U', the undetermined side (HandSide.Up). */
val LockConfig.LockConfigInfo.result: LockConfigD4UseCase.Result
    get() = if (handSide == HandSide.Up) LockConfigD4UseCase.Result.FAIL else LockConfigD4UseCase.Result.SUCCESS

/**
 * The after-connect step that syncs the token's role and answers whether the lock has its admin code: the collector
 * that BooleanFlowMapper names is the one AfterConnectedTaskSyncFlow hands its values to.
 */
typealias BooleanFlowCollector<T> = app.home.ui.AfterConnectedTaskSyncCollector<T>
