package app.auth

import android.app.Application

/**
 * Holds the application that the Cognito session is kept in; the component builds it once.
 */
class CognitoSessionHelper(val application: Application)
