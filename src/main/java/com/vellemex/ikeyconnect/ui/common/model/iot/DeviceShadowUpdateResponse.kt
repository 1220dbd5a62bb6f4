/*
 * Holds a shadow update response's clientToken, which is null when the field is absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class DeviceShadowUpdateResponse(
  @SerializedName("clientToken") val clientToken: String? = null
)
