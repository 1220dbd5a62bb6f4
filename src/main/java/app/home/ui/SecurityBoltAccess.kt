package app.home.ui

import app.accessory.AllLock
import app.ble.flow.DeviceInfo
import app.ble.flow.DeviceStatusA2UseCase
import app.ble.flow.LockFirmwareUseCase
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository

// The parts of the connected lock that SecurityBoltClickHandler names, which AllLock keeps private,
// and the bolt requests under the status use cases' names.

internal val AllLock.authRepository: AuthRepository get() = securityBoltAuthRepository
internal val AllLock.deviceStatusA2UseCase: DeviceStatusA2UseCase get() = securityBoltStatusA2UseCase
internal val AllLock.deviceStatus82UseCase: DeviceInfo get() = securityBoltStatus82UseCase

internal suspend fun DeviceStatusA2UseCase.fetchExtendedStatus(value: Int) =
    LockFirmwareUseCase(bleCmdRepository, statefulConnection).fetchExtendedStatus(value)

internal suspend fun DeviceInfo.fetchFullStatus(value: Int) =
    LockFirmwareUseCase(bleCmdRepository, statefulConnection).fetchFullStatus(value)
