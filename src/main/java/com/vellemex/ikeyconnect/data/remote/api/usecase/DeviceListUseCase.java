/*
 * Bridges device-list requests and per-device shadow messaging over AWS IoT MQTT. getDeviceList
 * forwards directly to iotService. subscribeDeviceTopic adds two shadow topics for a thing, both
 * named by IotTopics from the thing name, and unsubscribeDeviceTopic removes the same two. Once
 * the get-accepted subscription succeeds, a shadow get request is published. Its reply then
 * arrives on the same message callback as later update documents. Subscription and unsubscription
 * failures are only logged and are never rethrown.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse;

import kotlin.coroutines.Continuation;

import app.connection.ErrorMessages;
import app.connection.IotTopics;

import app.image.SessionIds;

import checks.Preconditions;

import logging.Logger;

public final class DeviceListUseCase {
    private final AWSIotMqttManager mqttManager;

    private final IotTopics repo;

    private final SunionIotService iotService;

    public DeviceListUseCase(
        AWSIotMqttManager mqttManagerIn,
        IotTopics repoIn,
        SunionIotService iotServiceIn
    ) {
        Preconditions.checkParameterNotNull(mqttManagerIn, "mqttManager");
        Preconditions.checkParameterNotNull(repoIn, "repo");
        Preconditions.checkParameterNotNull(iotServiceIn, "iotService");
        this.mqttManager = mqttManagerIn;
        this.repo = repoIn;
        this.iotService = iotServiceIn;
    }

    /**
     * Passing the continuation makes this a Kotlin suspend call from Java. The return value is
     * either the DeviceListResponse or the coroutine suspension marker, and in the second case the
     * response arrives later through the continuation.
     */
    public final Object getDeviceList(DeviceListRequest request, Continuation<? super DeviceListResponse> continuation) {
        return iotService.getDeviceList(request, continuation);
    }

    /**
     * Any exception thrown while subscribing is caught and logged, so the caller gets no signal.
     * If the first subscribeToTopic throws, the update-documents subscription is never attempted.
     */
    public final void subscribeDeviceTopic(
        final String thingName,
        AWSIotMqttNewMessageCallback callbackForThingShadow
    ) {
        Preconditions.checkParameterNotNull(thingName, "thingName");
        Preconditions.checkParameterNotNull(callbackForThingShadow, "callbackForThingShadow");
        Logger.tree.debug("subscribeDeviceTopic thingName " + thingName);

        try {
            AWSIotMqttManager manager = mqttManager;
            repo.getClass();
            // Messages on this topic go to callbackForThingShadow. The anonymous status callback
            // only reacts to whether the subscription itself succeeded or failed.
            manager.subscribeToTopic(IotTopics.shadowGetAcceptedTopic(thingName), AWSIotMqttQos.QOS0, new AWSIotMqttSubscriptionStatusCallback() {
                @Override
                public void onSuccess() {
                    Logger.tree.debug(repo.shadowGetAcceptedTopic(thingName) + " subscription onSuccess");
                    String sessionId = SessionIds.sessionId;
                    // The value becomes the clientToken in the get request. The shadow service
                    // echoes this token in its reply, which lets the reply be matched to this
                    // request.
                    String uuid = SessionIds.LatLngCodec.uuidWithoutDashes();
                    // Request the current shadow once the accepted topic is subscribed
                    mqttManager.publishString("{\"clientToken\":\"" + uuid + "\"}", "$aws/things/" + thingName + "/shadow/get", AWSIotMqttQos.QOS0);
                }

                @Override
                public void onFailure(Throwable exception) {
                    // On failure the error is only logged and no shadow get is published, so the
                    // current shadow for this thing is never requested.
                    Logger.tree.error(repo.shadowGetAcceptedTopic(thingName) + " subscription onFailure " + exception);
                }
            }, callbackForThingShadow);
            manager = mqttManager;
            repo.getClass();
            // This uses the same message callback as the accepted topic, so it receives both the
            // fetched shadow and every later update document for the thing. Its success handler
            // publishes nothing.
            manager.subscribeToTopic(IotTopics.shadowUpdateDocumentsTopic(thingName), AWSIotMqttQos.QOS0, new AWSIotMqttSubscriptionStatusCallback() {
                @Override
                public void onSuccess() {
                    Logger.tree.debug(repo.shadowUpdateDocumentsTopic(thingName) + " subscription onSuccess");
                }

                @Override
                public void onFailure(Throwable exception) {
                    Logger.tree.error(repo.shadowUpdateDocumentsTopic(thingName) + " subscription onFailure " + exception);
                }
            }, callbackForThingShadow);
        } catch (Exception ex) {
            Logger.tree.error(ErrorMessages.appendException("subscribeDeviceTopic exception ", ex));
        }

    }

    /**
     * Removes the two topics in the order they were added. If the first unsubscribe throws, the
     * second is skipped and the exception is only logged.
     */
    public final void unsubscribeDeviceTopic(String thingName) {
        Preconditions.checkParameterNotNull(thingName, "thingName");
        Logger.tree.debug("unsubscribeDeviceTopic thingName " + thingName);

        try {
            AWSIotMqttManager manager = mqttManager;
            repo.getClass();
            manager.unsubscribeTopic(IotTopics.shadowGetAcceptedTopic(thingName));
            manager = mqttManager;
            repo.getClass();
            manager.unsubscribeTopic(IotTopics.shadowUpdateDocumentsTopic(thingName));
        } catch (Exception ex) {
            Logger.tree.error(ErrorMessages.appendException("unsubscribeDeviceTopic exception ", ex));
        }

    }

    public static final int $stable = 8;
}
