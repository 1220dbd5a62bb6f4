/*
 * Wraps a UserSyncGetResponse body together with the API string it is paired with.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot.payload

import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse

data class UserSyncResponse(
    val API: String,
    val ResponseBody: UserSyncGetResponse
)
