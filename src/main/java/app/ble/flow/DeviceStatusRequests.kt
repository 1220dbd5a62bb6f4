package app.ble.flow

import app.ble.command.DeviceStatus82Command
import app.ble.command.DeviceStatusA2Command
import app.ble.command.DeviceStatusD6Command
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow

// The status request of each lock family (D6 for BLE1, A2 for BLE2, 82 for BLE3): the request
// carries no payload (or, to set the lock state, that state as one byte); the reply has the same
// code and decodes to a StatusReport.

class DeviceStatusD6ResponseFlow(source: Flow<ByteArray>, command: DeviceStatusD6Command, useCase: DeviceStatusHolder) :
    ResponseFilterFlow(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatusD6Command.CODE)
class DeviceStatusD6ResultFlow(source: Flow<ByteArray>, command: DeviceStatusD6Command, useCase: DeviceStatusHolder, type: Int = 0) :
    ResponseResultFlow<StatusReport>(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatusD6Command.CODE, type)
class DeviceStatusD6ErrorHandler(useCase: DeviceStatusHolder) : TaggedErrorHandler(useCase.tag)

class DeviceStatusA2ResponseFlow(source: Flow<ByteArray>, command: DeviceStatusA2Command, useCase: DeviceStatusA2UseCase) :
    ResponseFilterFlow(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatusA2Command.CODE)
class DeviceStatusA2ResultFlow(source: Flow<ByteArray>, command: DeviceStatusA2Command, useCase: DeviceStatusA2UseCase, type: Int = 0) :
    ResponseResultFlow<StatusReport>(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatusA2Command.CODE, type)
class DeviceStatusA2ErrorHandler(useCase: DeviceStatusA2UseCase) : TaggedErrorHandler(useCase.tag)

class DeviceStatus82ResponseFlow(source: Flow<ByteArray>, command: DeviceStatus82Command, useCase: DeviceInfo) :
    ResponseFilterFlow(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatus82Command.CODE)
class DeviceStatus82ResultFlow(source: Flow<ByteArray>, command: DeviceStatus82Command, useCase: DeviceInfo, type: Int = 0) :
    ResponseResultFlow<StatusReport>(source, command.bleCmdRepository, useCase.statefulConnection, DeviceStatus82Command.CODE, type)
class DeviceStatus82ErrorHandler(useCase: DeviceInfo) : TaggedErrorHandler(useCase.tag)
