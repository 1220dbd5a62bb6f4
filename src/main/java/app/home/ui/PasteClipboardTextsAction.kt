/*
 * Gathers lock records the user does not have yet from two sources and puts them into the home UI
 * state. Each clipboard line that LockQRCodeParser accepts becomes a record through
 * toDeviceRecordFromRemote. Each row of the old device table becomes a Device built by hand. A
 * record is kept only if its model is in FirmwareModels.getSupportModels() and its normalized MAC
 * is not among viewModel.devices. The kept records go into qrCodeContentList, clipboard ones
 * first, capped at 100.
 */
package app.home.ui

import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import app.accessory.Device
import app.accessory.OldDevice
import app.ble.codec.normalizeMacAddress
import app.ble.codec.BleUtils.normalizeMacAddress as formatAddress
import app.connection.toDeviceRecordFromRemote
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

internal class PasteClipboardTextsAction(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        // Get clipboard content
        val clipboardManager =
            viewModel.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboardManager.primaryClip
        val contextLines = ArrayList<String>()
        // A missing clip, or one with no items, leaves contextLines empty, so only old devices can
        // be found.
        if (clip != null && clip.itemCount > 0) {
            for (i in 0 until clip.itemCount) {
                val item = clip.getItemAt(i)
                val text = item?.text?.toString()
                // Each item's text is split on newlines, so "a\nb" gives two lines; an item
                // without text adds nothing.
                text?.let { it.split("\n").forEach { line -> contextLines.add(line) } }
            }
        }

        val existingDevices = viewModel.devices
        val unusedLockList = ArrayList<Device>()

        contextLines.forEachIndexed { index, line ->
            val lockQRCodeContent = runCatching { LockQRCodeParser.parseQRCodeContent(line) }.getOrNull()
            if (lockQRCodeContent != null) {
                val validFirmwareModels = FirmwareModels.getSupportModels()
                val deviceRecord = lockQRCodeContent.toDeviceRecordFromRemote()
                val existingMacAddressList = ArrayList<String>()
                // This list is rebuilt from viewModel.devices for each line and never includes
                // records added here. A lock that appears twice on the clipboard, or also in the
                // old table, is therefore added twice.
                existingDevices.forEach { device -> existingMacAddressList.add(device.macAddress) }
                tj.a_2.a.a("pasteMultipleTextsFromClipboard[$index]: $lockQRCodeContent $deviceRecord")
                if (validFirmwareModels.contains(deviceRecord.model)) {
                    val normalizedMac =
                        deviceRecord.macAddress.normalizeMacAddress()
                    if (!existingMacAddressList.contains(normalizedMac)) {
                        unusedLockList.add(deviceRecord)
                    }
                }
            }
        }

        val oldDeviceList = ArrayList<OldDevice>()
        // All old-device rows are converted, whether or not the clipboard held anything.
        oldDeviceList.addAll(viewModel.oldDeviceRepository.oldDeviceDao.allDevices as List<OldDevice>)
        tj.a_2.a.a("oldDeviceList: $oldDeviceList")
        if (oldDeviceList.isNotEmpty()) {
            oldDeviceList.forEachIndexed { index, oldDevice ->
                val validFirmwareModels = FirmwareModels.getSupportModels()
                // Stored keys are Base64; the device record keeps them as hex strings
                val keyOne = Base64.decode(oldDevice.keyOne, Base64.NO_WRAP)
                    .joinToString("") { "%02x".format(it) }
                // Each decoded byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF give
                // "0aff".
                val permanentToken = Base64.decode(oldDevice.token, Base64.NO_WRAP)
                    .joinToString("") { "%02x".format(it) }
                val deviceAddress = oldDevice.macAddress
                // An owner token leaves sharedFrom empty; otherwise the stored sharedFromUser is
                // kept.
                val sharedFrom = if (oldDevice.isOwnerToken) "" else oldDevice.sharedFromUser
                // A null MAC becomes an empty string instead of going through formatAddress.
                val formattedAddress = if (deviceAddress != null) formatAddress(deviceAddress) else ""
                val thingName: String? = null
                // The arguments are positional and come from the old row: the formatted address,
                // the model or an empty string, the display name, the hex key, the hex token and
                // sharedFrom, plus the fixed "ble".
                val deviceRecord = Device(
                    formattedAddress,
                    oldDevice.model ?: "",
                    null,
                    oldDevice.displayName,
                    null,
                    keyOne,
                    permanentToken,
                    null,
                    false,
                    null,
                    !thingName.isNullOrBlank(),
                    sharedFrom,
                    null,
                    0,
                    null,
                    null,
                    "ble",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    // The defaults of uuid, deviceName (the display name) and broadcastName.
                    8 or 32 or 524288
                )
                val existingMacAddressList = ArrayList<String>()
                existingDevices.forEach { device ->
                    existingMacAddressList.add(device.macAddress)
                }
                tj.a_2.a.a("pasteMultipleTextsFromClipboard[$index]: $deviceRecord")
                // This is the same filter as for clipboard lines: unsupported models and MACs
                // already in viewModel.devices are dropped.
                if (validFirmwareModels.contains(deviceRecord.model)) {
                    val normalizedOldDeviceMac =
                        deviceRecord.macAddress.normalizeMacAddress()
                    if (!existingMacAddressList.contains(normalizedOldDeviceMac)) {
                        unusedLockList.add(deviceRecord)
                    }
                }
            }
        }

        // When nothing new is found, the UI state is left untouched.
        if (unusedLockList.isNotEmpty()) {
            // Show at most 100 entries
            if (unusedLockList.size > 100) {
                // subList is a view of the first 100 entries. With 130 records, the first 100 in
                // insertion order are shown and the last 30 are dropped.
                val showList = unusedLockList.subList(0, 100)
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isPastedLinkInvalid = true,
                        qrCodeContentList = showList
                    )
                }
            } else {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isPastedLinkInvalid = true,
                        qrCodeContentList = unusedLockList
                    )
                }
            }

            // Reads the state back after the update and passes each shown entry, with its index,
            // to tj.a_2.a.a.
            viewModel.uiState.value.qrCodeContentList?.forEachIndexed { index, device ->
                tj.a_2.a.a("oldDeviceList[$index]: $device")
            }
        }
    }
}
