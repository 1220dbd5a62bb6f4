/*
 * Wraps one required shareString field for Gson serialization.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class BleShare(
    @b_2("shareString") val shareString: String
)
