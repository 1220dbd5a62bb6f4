/*
 * Delete request for one thing; clientToken gets a new generated value per instance.
 */
package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

data class DeviceDeleteRequest(val thingName: String, val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes())
