/*
 * Emits the CredentialsUpdated tag to the connection's status flow for its collectors.
 */
package app.connection

internal suspend fun MqttStatefulConnection.emitCredentialsProviderUpdate() {
    statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE)
}
