package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

/**
 * Request data structure for Get User Credential.
 */
data class UserCredentialGetRequest(
  val thingName: String,
  val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
