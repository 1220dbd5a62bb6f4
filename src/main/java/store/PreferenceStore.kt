package store

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small stored values, kept in the app's default SharedPreferences file: the push
 * token, a share invitation token waiting to be handled, and whether a user is signed in.
 */
class PreferenceStore(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences get() = preferences

    /** The invitation token from a scanned share code, "" once it has been handled. */
    var shareInvitationToken: String
        get() = preferences.getString(KEY_INVITATION_TOKEN, "") ?: ""
        set(value) = preferences.edit().putString(KEY_INVITATION_TOKEN, value).apply()

    fun contains(key: String): Boolean = preferences.contains(key)

    /** The push messaging token, "" before one was saved. */
    fun getToken(): String = preferences.getString(KEY_TOKEN, "") ?: ""

    fun saveToken(token: String) = preferences.edit().putString(KEY_TOKEN, token).apply()

    fun isSignedIn(): Boolean = preferences.getBoolean(KEY_SIGNED_IN, false)

    fun saveInvitationToken(token: String) {
        shareInvitationToken = token
    }

    fun setInvitationToken(token: String) = saveInvitationToken(token)

    companion object {
        const val KEY_TOKEN = "firebase_messaging_token"
        const val KEY_INVITATION_TOKEN = "share_invitation_token"
        const val KEY_SIGNED_IN = "signed_in"
    }
}
