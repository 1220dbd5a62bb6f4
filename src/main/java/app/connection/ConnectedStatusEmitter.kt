/*
 * Emits the Connected tag to the connection's status flow, replayed to later collectors.
 */
package app.connection

internal suspend fun MqttStatefulConnection.emitConnectedStatus() {
    statusFlow.emit(ScreenTags.Connected.INSTANCE)
}
