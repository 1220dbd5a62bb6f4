/*
 * Bundles a thing name, its mutable DeviceThing and Device, and the current reported lock state;
 * the companion extension decides per model whether a new report is merged into that state.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel.Companion.updateReportedModel

data class WiFiLock(
    val thingName: String,
    var deviceThing: DeviceThing,
    val lockState: ReportedModel,
    var device: Device
) {
    companion object {
        // Only the listed lock models merge the new report into the current state.
        fun WiFiLock.updateReportedModel(model: ReportedModel): ReportedModel {
            // Other models return lockState unchanged and ignore the new report; in either case
            // the result is only returned, never stored back into this WiFiLock.
            return when (device.model) {
                "KDFa01", "TNRFp01", "KD01", "TD01", "KDW00", "KDW01", "PWG01", "TDW01" -> {
                    lockState.updateReportedModel(model)
                }

                else -> lockState
            }
        }
    }
}
