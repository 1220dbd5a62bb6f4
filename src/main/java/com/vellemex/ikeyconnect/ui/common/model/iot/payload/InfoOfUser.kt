/*
 * Holds one Data string together with an integer ModifyTime; neither field is nullable.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot.payload

data class InfoOfUser(
    val Data: String,
    val ModifyTime: Int
)
