package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

/**
 * The Wi-Fi user detail's events under the detail's names: the view model's WifiCommand, whose
 * GetUserCodeListWiFi (Alpha) takes the detail to the user-code list and Delete97SuccessWiFi (Beta)
 * back.
 */
typealias WiFiSetCommand = WifiCommand
