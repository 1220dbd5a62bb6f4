/*
 * Sends the view model's current access code to its iotService as a DeviceAccess, with
 * code.element read as currentPwd, and emits what updateAccessCode returns. deviceId and
 * currentCode must already be set, or the !! operators throw.
 */
package accesscode.wifi.flow

import app.ble.codec.toUnsignedDecimalString
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun FlowCollector<Any>.saveUserCodeToCloud(
    wiFiACmdAccessCodeViewModel: WiFiACmdAccessCodeViewModel,
    code: Ref.ObjectRef<String>
) = wiFiACmdAccessCodeViewModel.run {
    iotService.updateAccessCode(
        deviceId = deviceId!!,
        index = currentCode!!.index,
        type = currentCode!!.type,
        code = currentCode!!.run {
            // The code bytes come from currentCode through this@run. weekDays is zero-padded to
            // seven digits and prefixed with "0", so 101 is sent as "00000101".
            DeviceAccess(
                index = index,
                name = name,
                code = this@run.codeByteArray.toUnsignedDecimalString(),
                enable = this.enable,
                ruleType = ruleType,
                // seven week day digits behind a leading "0"
                weekDay = run {
                    "%07d".format(weekDays).let {
                        "0${it.trim()}"
                    }
                },
                startTime = from,
                endTime = to,
                startTimeStamp = scheduleFrom,
                endTimeStamp = scheduleTo
            )
        },
        currentPwd = code.element
    ).run {
        emit(this)
    }
}
