/*
 * Calls AccountAPI.getTime with the fixed arguments "Asia/Taipei" and "AAA" and emits the result
 * once per collection.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import kotlinx.coroutines.flow.flow

class GetTimeUseCase(private val accountAPI: AccountAPI) {
    operator fun invoke(idToken: String) = flow{
        val result = accountAPI.getTime("Asia/Taipei", "AAA")
        emit(result)
    }
}
