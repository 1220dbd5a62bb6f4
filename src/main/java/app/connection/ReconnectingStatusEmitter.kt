/*
 * Emits the Reconnecting tag to the connection's status flow for its collectors.
 */
package app.connection

internal suspend fun MqttStatefulConnection.emitReconnectingStatus() {
    statusFlow.emit(ScreenTags.Reconnecting.INSTANCE)
}
