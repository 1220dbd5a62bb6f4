/*
 * Streams a firmware image from an input stream to the lock in fixed-size chunks, between
 * setOTAStart and setOTAFinish calls that use the target, total, iv and sign taken from otaInfo.
 * Each chunk is sent with its byte offset, and the progress text is updated after every chunk. On
 * success the view model shows an empty message and emits Dismiss. On any exception it shows a
 * failure message and, if a request id was set and the lock is still connected, cancels the OTA
 * session.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update

import com.vellemex.ikeyconnect.v3.R
import app.connection.ErrorMessages
import kotlinx.coroutines.flow.update
import tj.a_2
import java.io.InputStream

suspend fun FirmwareUpdateViewModel.otaUpdate(inputStream: InputStream, mByteArray: ByteArray, otaBufferSize: Int) {
    try {
        val pendingTotal = otaInfo?.total
        val pendingIv = otaInfo?.iv
        val pendingSign = otaInfo?.sign
        pendingRequestId = otaInfo?.target
        // If total, iv or sign is missing, the function returns before contacting the lock,
        // although pendingRequestId has already been set from target.
        if (pendingTotal == null || pendingIv == null || pendingSign == null) {
            return
        }
        lockConnection!!.setOTAStart(
            pendingRequestId!!,
            pendingTotal
        )

        // mByteArray is reused as the read buffer, and only the first nread bytes of each read are
        // sent, so a short final read is not padded.
        inputStream.use { fis ->
            var offset: Int
            var nread: Int
            var id = 0

            _uiState.update {
                it.copy(
                    progress = "0 %\n${application.getString(R.string.wifi_ota_message)}"
                )
            }

            // Offsets are id * otaBufferSize, which assumes every read before the last one filled
            // the whole buffer; with a 1024-byte buffer, the third chunk goes to offset 2048.
            offset = id * otaBufferSize
            nread = fis.read(mByteArray)
            a_2.a.a("Send start $offset / $pendingTotal = 0%")
            // The first chunk is handled outside the loop; an empty stream goes straight to 100 %
            // and setOTAFinish.
            if (nread != -1) {
                val payload = mByteArray.take(nread).toByteArray()
                val end = lockConnection!!.transferOTAData(offset, payload)
                a_2.a.a("end: $end")
                id += 1
                offset = id * otaBufferSize
                // This uses integer division, so an offset of 1024 with a total of 4096 logs 25 %.
                a_2.a.a("Sending " + offset + " / " + pendingTotal + " = " + offset * 100 / pendingTotal + " %")

                // After the first chunk, progress is id * otaBufferSize * 100 / total, for example
                // 1 * 1024 * 100 / 4096 = 25.
                _uiState.update {
                    it.copy(
                        progress = "${id * otaBufferSize * 100 / pendingTotal} %\n${application.getString(R.string.wifi_ota_message)}"
                    )
                }
                nread = fis.read(mByteArray)

                while (nread != -1) {
                    offset = id * otaBufferSize

                    val payload2 = mByteArray.take(nread).toByteArray()
                    val end2 = lockConnection!!.transferOTAData(offset, payload2)
                    a_2.a.a("end: $end2")
                    id += 1
                    offset = id * otaBufferSize
                    a_2.a.a("Sending " + offset + " / " + pendingTotal + " = " + offset * 100 / pendingTotal + " %")

                    // Inside the loop, progress counts the bytes actually read: with a 1024-byte
                    // buffer, a total of 2560 and a final read of 512 at id 3, it is (2 * 1024 +
                    // 512) * 100 / 2560 = 100.
                    _uiState.update {
                        it.copy(
                            progress = "${((id - 1) * otaBufferSize + nread) * 100 / pendingTotal} %\n${application.getString(R.string.wifi_ota_message)}"
                        )
                    }
                    nread = fis.read(mByteArray)
                }
            }
            _uiState.update {
                it.copy(
                    progress = "100 %\n${application.getString(R.string.wifi_ota_message)}"
                )
            }

            offset = id * otaBufferSize
            a_2.a.a("Send end $offset / $pendingTotal = 100%")

            // setOTAFinish runs only after the stream is exhausted and passes the iv and sign for
            // the whole image.
            val result = lockConnection!!.setOTAFinish(
                pendingRequestId!!,
                pendingTotal,
                pendingIv,
                pendingSign)
            a_2.a.a("end: $result")

        }
        inputStream.close()
        showMessage("",true)
        eventChannel.emit(FirmwareUpdateViewModel.UiEvent.Dismiss)

    } catch (exception: Exception) {
        a_2.a.c(ErrorMessages.appendException("otaUpdate exception: ", exception))


        showMessage(application.getString(R.string.connect_to_wifi_state_failed),true)

        // The session is cancelled only when a request id was set and the connection still reports
        // that it is connected.
        if (pendingRequestId != null) {
            val connection = lockConnection!!
            if (connection.isConnected) {
                lockConnection!!.setOTACancel(pendingRequestId!!)
            }
        }
    }
}
