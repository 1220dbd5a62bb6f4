package com.vellemex.ikeyconnect.ui.home

import app.accessory.LockProvider

/** LockResultFlow names the value it scans for by its macAddress; LockProvider takes it as the uuid to scan for. */
internal fun LockProvider.scanAndSaveDevice(macAddress: String?) = scanAndSaveDevice(uuid = macAddress)
