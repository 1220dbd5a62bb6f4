package app.accessory.scan

import com.vellemex.ikeyconnect.ui.home.HomeViewModel

// What the accessory scan asks of the home before it scans: the plug's pairing takes the one BLE connection.

/** The home stops following its selected lock and closes that lock's connection. */
fun HomeViewModel.removeListener() = resetConnection()

/** The home forgets its selected lock, which it reads again when it comes back. */
fun clearAllDb(homeViewModel: HomeViewModel) = homeViewModel.clearLockState()
