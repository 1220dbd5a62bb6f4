/*
 * Receives the result of an AWS IoT MQTT subscription and only logs it: success at debug level,
 * and failure at error level with the throwable folded into the message.
 */
package app.connection;

import androidx.datastore.preferences.protobuf.p1_2;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;

import timber.log.Timber;

/**
 * Logs the outcome of the API portal MQTT subscription.
 */
public final class IotSubscriptionCallback implements AWSIotMqttSubscriptionStatusCallback {
	@Override
	public final void onSuccess() {
		Timber.Forest.d("Api portal subscription onSuccess");
	}

	@Override
	public final void onFailure(Throwable t) {
		Timber.Forest.e(p1_2.a("Api portal subscription onFailure ", t));
	}
}
