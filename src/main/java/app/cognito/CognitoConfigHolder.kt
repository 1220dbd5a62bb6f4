package app.cognito

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Settings the Cognito repository is built with: config is the dispatcher its blocking
 * AWSMobileClient calls run on.
 */
object CognitoConfigHolder {
    val config: CoroutineDispatcher = Dispatchers.IO
}
