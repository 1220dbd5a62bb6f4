package store

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small stored values, kept in the app's default SharedPreferences file: the push
 * token, a share invitation token waiting to be handled, and whether the onboarding pages are still to show.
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

    /** True on a new install, until the onboarding pages are done (LoginScreenContent shows them while it is). */
    fun isSignedIn(): Boolean = preferences.getBoolean(KEY_SIGNED_IN, true)

    /** The flag isSignedIn reads: the onboarding pages clear it once they are done. */
    fun setFlag(flag: Boolean) = preferences.edit().putBoolean(KEY_SIGNED_IN, flag).apply()

    fun saveInvitationToken(token: String) {
        shareInvitationToken = token
    }

    fun setInvitationToken(token: String) = saveInvitationToken(token)

    /** The thing name of the lock whose Wi-Fi is set up, so its old registration can be deleted. */
    fun getThingName(): String = preferences.getString(KEY_THING_NAME, "") ?: ""

    fun saveThingName(thingName: String) = preferences.edit().putString(KEY_THING_NAME, thingName).apply()

    /** Whether a lock's Wi-Fi setup was started and not yet finished. */
    fun setWifiSetupPending(pending: Boolean) = preferences.edit().putBoolean(KEY_WIFI_SETUP_PENDING, pending).apply()

    /** Whether the Wi-Fi screens change the Wi-Fi of a lock already added. */
    fun setChangeWifi(changeWifi: Boolean) = preferences.edit().putBoolean(KEY_CHANGE_WIFI, changeWifi).apply()

    companion object {
        const val KEY_TOKEN = "firebase_messaging_token"
        const val KEY_INVITATION_TOKEN = "share_invitation_token"
        const val KEY_SIGNED_IN = "signed_in"
        const val KEY_THING_NAME = "thing_name"
        const val KEY_WIFI_SETUP_PENDING = "wifi_setup_pending"
        const val KEY_CHANGE_WIFI = "change_wifi"
    }
}
