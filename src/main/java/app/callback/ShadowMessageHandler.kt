/*
 * Processes AWS IoT thing shadow messages for the home view model, and applies a power curve for
 * transfer parameters. onMessageArrived takes the thing name and the reply kind from the topic,
 * parses the shadow, drops replies made for another client token, and calls processDeviceShadow
 * only when the reported model changed. The last reported state and metadata are kept in the view
 * model's oldStateReported and oldMetadataReported, which this handler both reads and replaces.
 * Any failure is caught and logged.
 */
package app.callback

import android.database.Cursor

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.vellemex.ikeyconnect.data.remote.api.usecase.BleScanUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.AwsDeviceShadow
import com.vellemex.ikeyconnect.ui.common.model.iot.AwsDeviceShadowUpdateDocuments
import com.vellemex.ikeyconnect.ui.common.model.iot.MetadataReported
import com.vellemex.ikeyconnect.ui.common.model.iot.StateReported
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

import app.connection.optNullableString
import logging.Logger
import app.image.SessionIds

import java.util.concurrent.CountDownLatch

import kotlin.math.pow

import org.json.JSONObject
import org.json.JSONTokener

class ShadowMessageHandler(val target: Any) : DoubleTransform,
AWSIotMqttNewMessageCallback { // callbackForThingShadow

    /**
     * Piecewise curve: at or above threshold it is (scale*value+offset)^gamma, below it
     * linearSlope*value; with threshold 0.04, scale 1, offset 0 and gamma 2, an input of 0.5 gives
     * 0.25, while 0.01 gives 0.01*linearSlope.
     */
    override fun transform(value: Double): Double {
        val owner = (target as TransferParams)
        fun applyPowerCurve(value: Double, a: Double, b: Double, c: Double, d: Double, e: Double) = if (value >= e) (b * value + c).pow(a) else d * value
        return applyPowerCurve(value, owner.gamma, owner.scale, owner.offset, owner.linearSlope, owner.threshold)
    }

    override fun onMessageArrived(topic: String, message: ByteArray?) {
        val owner = (target as HomeViewModel)

        owner.run {
            try {
                // For a topic such as $aws/things/Lock1/shadow/update/documents, part 2 is the
                // thing name (Lock1) and part 5 is the reply kind (documents); a shorter topic
                // throws and is caught.
                val topicParts = topic.split("/")
                val thingName = topicParts[2]
                message?.let {
                    val messageString = String(it)
                    Logger.log("callbackForThingShadow on $topic\nmessage: $messageString")
                    val jsonArrivedResponse = JSONTokener(messageString).nextValue() as JSONObject
                    // For "documents" the full message is kept to pass on to processDeviceShadow,
                    // while the "current" section below becomes the shadow that is checked.
                    val awsDeviceShadowUpdateDocuments = if (topicParts[5] == "documents") Gson().fromJson(messageString, AwsDeviceShadowUpdateDocuments::class.java) else null
                    val awsDeviceShadow = when (topicParts[5]) {
                        "accepted" -> Gson().fromJson(messageString, AwsDeviceShadow::class.java)
                        "documents" -> Gson().fromJson(jsonArrivedResponse.optNullableString("current"), AwsDeviceShadow::class.java)
                        else -> throw Exception("Unknown awsDeviceShadow")
                    }
                    awsDeviceShadow.run {
                        // Replies with no clientToken pass; only tokens that differ from this
                        // session's are dropped, and the return leaves onMessageArrived.
                        if (clientToken != null && clientToken != SessionIds.clientToken()) {
                            Logger.log("clientToken: $clientToken not match and return")
                            return
                        }
                        // A reported state without a model is ignored.
                        state.reported?.model?.run {
                            val oldReportedModel = StateReported.getOldReportedModel(oldStateReported, state.reported.model)
                            val newReportedModel = StateReported.getReportedModel(state.reported)
                            val oldMetadataReportedModel = MetadataReported.getReportedModel(oldMetadataReported, state.reported.model)
                            val newMetadataReportedModel = metadata.reported?.run { MetadataReported.getReportedModel(this, state.reported.model) }
                            // An "accepted" reply is always processed; a "documents" reply only
                            // when the reported model differs from the cached one or the access
                            // hash changed.
                            if (topicParts[5] == "accepted" || oldReportedModel != newReportedModel || oldMetadataReportedModel?.accessHash != newMetadataReportedModel?.accessHash) {
                                Logger.log("awsDeviceShadow: $awsDeviceShadow")
                                Logger.log("oldReportedModel: $oldReportedModel\nnewReportedModel: $newReportedModel")
                                Logger.log("oldMetadataReportedModel: $oldMetadataReportedModel \nnewMetadataReportedModel: $newMetadataReportedModel")
                                // The caches are replaced before the status check, so a report
                                // with a null status is still remembered and an identical later
                                // one is skipped.
                                oldStateReported = StateReported.updateOldReportedModel(oldStateReported, state.reported.model, newReportedModel)
                                oldMetadataReported = MetadataReported.updateOldReportedModel(oldMetadataReported, state.reported.model, newMetadataReportedModel)
                                if (newReportedModel?.status != null) {
                                    processDeviceShadow(thingName, state.reported.model, awsDeviceShadow, awsDeviceShadowUpdateDocuments)
                                } else {
                                    Logger.log("newReportedModel status is null not processDeviceShadow")
                                }
                            } else {
                                Logger.log("newReportedModel is the same as oldReportedModel not processDeviceShadow")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Parse, topic and cast failures are logged here and nothing is processed.
                Logger.log("Message encoding error: $e.")
            }
        }
    }

}
