package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

/** The Wi-Fi user detail's events: a credential deleted from the lock, and back to the user-code list. */
sealed class WiFiSetCommand {
    object Delete97SuccessWiFi : WiFiSetCommand()
    object GetUserCodeListWiFi : WiFiSetCommand()
}
