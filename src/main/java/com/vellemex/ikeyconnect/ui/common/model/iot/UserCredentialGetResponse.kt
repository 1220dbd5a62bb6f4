package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Response data structure for Get User Credential.
 */
data class UserCredentialGetResponse(
  val thingName: String,
  @field:SerializedName("user-credential")
  val userCredential: List<UserCredential>? = null,
  val clientToken: String? = null,
) {
  /**
   * User credential data structure.
   */
  data class UserCredential(
    val userIndex: Int,
    val userName: String,
    val userStatus: Int,
    val userType: Int,
    val credentialRule: Int,
    val credentialIndex: Int,
    val credentialType: Int,
    val credentialData: String,
    val data: ByteArray? = null,
    val isAdmin: Boolean? = null,
    val weekdayStruct: List<WeekdayStruct>? = null,
    val yeardayStruct: List<YeardayStruct>? = null,
  )
}
