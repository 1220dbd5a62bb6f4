/*
 * Emits the Connecting tag to the connection's status flow, replayed to later collectors.
 */
package app.connection

internal suspend fun MqttStatefulConnection.emitConnectingStatus() {
    statusFlow.emit(ScreenTags.Connecting.INSTANCE)
}
