package app.accessory

import app.ble.endpoint.AccessToken

/** The data-class copy of [AccessToken.PermanentToken]: every field not named keeps its value. */
fun AccessToken.PermanentToken.copy(
    isValid: Boolean = this.isValid,
    isPermanent: Boolean = this.isPermanent,
    isOwner: Boolean = this.isOwner,
    permission: String = this.permission,
    token: String = this.token,
    name: String = this.name,
    nameLen: Int = this.nameLen,
    identity: String? = this.identity,
    identityLen: Int? = this.identityLen,
): AccessToken.PermanentToken = AccessToken.PermanentToken(
    isValid, isPermanent, isOwner, permission, token, name, nameLen, identity, identityLen,
)
