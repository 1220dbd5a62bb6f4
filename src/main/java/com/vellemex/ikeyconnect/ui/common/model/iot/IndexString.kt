/*
 * Maps the JSON key index onto the nullable string field code.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class IndexString(@SerializedName("index") val code: String? = null)
