package app.auth

import android.app.Application

/**
 * Holds the application that Cognito sign-in works in; the component builds it once.
 */
class CognitoAuthHelper(val application: Application)
