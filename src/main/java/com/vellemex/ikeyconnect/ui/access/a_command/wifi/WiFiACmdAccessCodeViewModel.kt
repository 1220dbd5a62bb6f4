package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Every constructor argument goes to AccessCodeViewModel unchanged and by position, so this order
 * must follow the parent's parameter list.
 */
class WiFiACmdAccessCodeViewModel @Inject constructor(
    @AppBrand brand: String,
    sunionEncrypt: SunionEncrypt,
    logger: Lych,
    localization: Localization,
    testingParameters: TestingParameters,
    detailRepository: WiFiAccessRepository,
    environment: Environment,
    restartDeviceUseCase: RestartDeviceUseCase,
    factoryResetUseCase: FactoryResetUseCase,
    reportStatsUseCase: ReportStatsUseCase,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    createAccessCodeUseCase: CreateAccessCodeUseCase,
    getAccessCodeUseCase: GetAccessCodeUseCase,
    getLongAccessCodeUseCase: GetLongAccessCodeUseCase,
    deleteAccessCodeUseCase: DeleteAccessCodeUseCase,
    datumRepository: DatumRepository,
    getRtcClockUseCase: GetRtcClockUseCase,
    getUserPermissionUseCase: GetUserPermissionUseCase,
    userRepository: UserRepository,
    eventRepository: EventRepository,
) : AccessCodeViewModel(
    brand,
    sunionEncrypt,
    logger,
    localization,
    testingParameters,
    detailRepository,
    environment,
    restartDeviceUseCase,
    factoryResetUseCase,
    reportStatsUseCase,
    ioDispatcher,
    createAccessCodeUseCase,
    getAccessCodeUseCase,
    getLongAccessCodeUseCase,
    deleteAccessCodeUseCase,
    datumRepository,
    getRtcClockUseCase,
    getUserPermissionUseCase,
    userRepository,
    eventRepository,
) {
    /**
     * On each delete response, drops the deleted code from the local list,
     * emits the result event and then refreshes the lock's access status.
     */
    fun deleteCode(item: AccessCodeItem): Flow<Unit> {
        // The flow is cold: nothing is removed or emitted until a caller collects it, and each
        // collection subscribes to delete responses again. Codes are matched by id, so every entry
        // with that id is dropped. lockDevice!! throws if no device is set when a response
        // arrives.
        return accessRepository
            .deviceDeleteAccessCodeResponse()
            .map { _ ->
                accessCodes.removeIf { it.id == item.id }
                eventChannel.emit(CommandResult.CommandResultFailure)
            }
            .map { lockDevice!!.connection.getAccessStatus() }
    }

    /** Logs every device exit event; failures are only logged. */
    fun deviceExitAccess() {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared. After an
        // upstream failure is logged, this collection ends without retrying.
        accessRepository.deviceExitEvent()
            .map { exit -> tj.a_2.a.a("deviceExitAccess: $exit\n") }
            .onStart { }
            .catch { exception -> tj.a_2.a.c("deviceExitAccess exception $exception") }
            .launchIn(viewModelScope)
        accessRepository.deviceExitEvent()
            .map { exit -> tj.a_2.a.a("deviceExitAccess: $exit\n") }
            .onStart { }
            .catch { exception -> tj.a_2.a.c("deviceExitAccess exception $exception") }
            .launchIn(viewModelScope)
        accessRepository.deviceExitEvent()
            .map { exit -> tj.a_2.a.a("deviceExitAccess: $exit\n") }
            .onStart { }
            .catch { exception -> tj.a_2.a.c("deviceExitAccess exception $exception") }
            .launchIn(viewModelScope)
    }
}
