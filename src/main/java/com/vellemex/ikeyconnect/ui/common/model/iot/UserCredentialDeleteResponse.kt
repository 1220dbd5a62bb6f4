package com.vellemex.ikeyconnect.ui.common.model.iot

/**
 * Response data structure for User Credential Delete.
 */
data class UserCredentialDeleteResponse(
  val taskID: String? = null,
  val status: String,
  val clientToken: String? = null,
)
