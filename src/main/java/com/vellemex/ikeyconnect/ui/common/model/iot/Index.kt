/*
 * Wraps one integer carried under the JSON key index.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class Index(@SerializedName("index") val index: Int)
