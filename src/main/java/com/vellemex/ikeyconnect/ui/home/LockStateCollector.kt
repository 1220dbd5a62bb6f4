/*
 * Turns each StatusReport from a lock's status stream into calls on HomeViewModel. Each handled
 * report type first starts loading the lock and starts the orientation timer with 60L. It then
 * either asks for the bolt orientation over BLE or starts observing. A version report instead
 * starts a background plug-status job. After any handled report, the lock settings are collected
 * and one Unit goes downstream.
 */
package com.vellemex.ikeyconnect.ui.home

import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.vellemex.core.ble.entity.HandSide
import app.ble.endpoint.DoorHandSide
import app.ble.endpoint.HandleDirection
import app.ble.endpoint.StatusReport

internal class LockStateCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: HomeViewModel,
    private val lock: SunionLock?
) : FlowCollector<StatusReport> {

    @Suppress("TooGenericExceptionThrown")
    override suspend fun emit(value: StatusReport) {
        when (value) {
            is StatusReport.FullStatus -> with(viewModel) {
                startLoadingLock(lock!!)
                startOrientationTimer(60L)
                val isUnknownBolt =
                    value.direction == HandleDirection.UNKNOWN.value
                // UNKNOWN and NOT_SUPPORT directions both take the BLE orientation path, and any
                // other direction starts observing.
                if (isUnknownBolt) {
                    setBoltOrientationByBle()
                } else if (value.direction ==
                    HandleDirection.NOT_SUPPORT.value
                ) {
                    setBoltOrientationByBle()
                } else {
                    startObserving()
                }
            }

            is StatusReport.ConfigStatus -> with(viewModel) {
                startLoadingLock(lock!!)
                startOrientationTimer(60L)
                val type = value.config.handSide
                // For config reports, only HandSide.Up needs orientation from BLE.
                if (type == HandSide.Up) {
                    setBoltOrientationByBle()
                } else {
                    startObserving()
                }
            }

            is StatusReport.ExtendedStatus -> with(viewModel) {
                startLoadingLock(lock!!)
                startOrientationTimer(60L)
                // Extended reports compare against DoorHandSide values, not HandleDirection.
                val isUnknownBolt = value.direction == DoorHandSide.UNKNOWN.value
                if (isUnknownBolt) {
                    setBoltOrientationByBle()
                } else if (value.direction == DoorHandSide.NOT_SUPPORT.value) {
                    setBoltOrientationByBle()
                } else {
                    startObserving()
                }
            }

            is StatusReport.VersionStatus -> with(viewModel) {
                startLoadingLock(lock!!)
                startOrientationTimer(60L)
                // The old job is cancelled first, so this path never runs two setPlugStatus
                // collections at once.
                bleNotifyJob?.cancel()
                isDeterminingBoltOrientation = true
                // launchIn returns at once, so collectBleLockSetting and the Unit emit run before
                // any plug status arrives.
                bleNotifyJob = flow {
                    setPlugStatus().collect(this)
                }.onEach {
                    isDeterminingBoltOrientation = false
                }.catch {
                    isDeterminingBoltOrientation = false
                    startObserving()
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            else -> {
                // This propagates out of the upstream collect, so the settings call and the emit
                // are skipped.
                throw Exception("allLock is not support")
            }
        }
        viewModel.collectBleLockSetting()
        collector.emit(Unit)
    }
}
