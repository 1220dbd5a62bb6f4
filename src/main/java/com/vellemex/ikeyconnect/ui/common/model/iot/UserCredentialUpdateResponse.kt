/*
 * Carries a required status string, with task ID and client token null by default.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class UserCredentialUpdateResponse(
    val taskID: String? = null,
    val status: String,
    val clientToken: String? = null,
)
