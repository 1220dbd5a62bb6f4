/*
 * Holds one event record that Gson reads from JSON keys of the same names. The nested detail,
 * notify and color may be null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("type") val type: String,
    @SerializedName("detail") val detail: Detail? = null,
    @SerializedName("millisecond") val millisecond: Long,
    @SerializedName("notify") val notify: Boolean? = null,
    @SerializedName("color") val color: Int?,
) {
    /**
     * Optional nested payload; from, to and message may each be missing and then stay null.
     */
    data class Detail(
        @SerializedName("from") val from: String? = null,
        @SerializedName("to") val to: String? = null,
        @SerializedName("message") val message: String? = null
    )
}
