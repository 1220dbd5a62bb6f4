package app.connection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds AWS IoT device shadow topic names for a thing.
 */
public final class IotTopics {
	public IotTopics() {
	}

    /**
     * Returns the topic on which accepted responses to a shadow get request arrive, for the given thing name.
     *
     * @param thing The name of the thing in the AWS IoT environment.
     * @return The topic string for getting the shadow of the device.
     */
	public static String shadowGetAcceptedTopic(String thing) {
		// A null thing fails here instead of producing a topic that contains "null".
		Intrinsics.checkNotNullParameter(thing, "thingName");
		// The "$" is literal in Java strings, e.g. thing "lock1" gives
		// "$aws/things/lock1/shadow/get/accepted". The name is inserted without escaping.
		return "$aws/things/" + thing + "/shadow/get/accepted";
	}

    /**
     * Returns the topic on which shadow update documents arrive, for the given thing name.
     *
     * @param thing The name of the thing in the AWS IoT environment.
     * @return The topic string for the shadow update documents of the device.
     */
	public static String shadowUpdateDocumentsTopic(String thing) {
		Intrinsics.checkNotNullParameter(thing, "thingName");
		return "$aws/things/" + thing + "/shadow/update/documents";
	}
}
