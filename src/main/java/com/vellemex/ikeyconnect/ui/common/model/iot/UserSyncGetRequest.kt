/*
 * Its only field, the client token, gets a new uuidWithoutDashes() value for each instance built.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class UserSyncGetRequest(
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
