// Stand-in host: the AWS IoT message broker and device shadow service. It keeps each thing's shadow document in
// memory, answers the shadow topics ($aws/things/<thing>/shadow/get -> get/accepted, shadow/update ->
// update/documents) and hands each published message to the subscribers of its topic. The backend stand-in updates
// shadows through it (device-shadow/update), and so does a simulated Wi-Fi lock reporting its state.
package standin.iot

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

object DeviceShadows {
    /** A subscriber of one topic; gets the topic and the payload. */
    fun interface Subscriber {
        fun deliver(topic: String, payload: ByteArray)
    }

    private val shadows = HashMap<String, JsonObject>()
    private val subscriptions = CopyOnWriteArrayList<Pair<String, Subscriber>>()

    @JvmStatic
    fun subscribe(topic: String, subscriber: Subscriber) {
        subscriptions += topic to subscriber
    }

    @JvmStatic
    fun unsubscribe(topic: String, subscriber: Subscriber) {
        subscriptions.remove(topic to subscriber)
    }

    /** A message a client publishes: shadow requests are answered, anything else goes to the topic's subscribers. */
    @JvmStatic
    fun publish(topic: String, payload: ByteArray) {
        val thing = topic.removePrefix("\$aws/things/").substringBefore('/')
        val request = runCatching { JsonParser.parseString(String(payload)).asJsonObject }.getOrNull()
        when (topic) {
            "\$aws/things/$thing/shadow/get" -> deliver("\$aws/things/$thing/shadow/get/accepted",
                shadow(thing).deepCopy().apply { request?.get("clientToken")?.let { add("clientToken", it) } })
            "\$aws/things/$thing/shadow/update" -> {
                val state = request?.getAsJsonObject("state") ?: return
                update(thing, state.getAsJsonObject("desired"), state.getAsJsonObject("reported"),
                    request.get("clientToken")?.asString)
            }
            else -> subscriptions.filter { it.first == topic }.forEach { it.second.deliver(topic, payload) }
        }
    }

    /** The thing's shadow document: state (desired, reported), metadata, version, timestamp. */
    @JvmStatic
    @Synchronized
    fun shadow(thing: String): JsonObject = shadows.getOrPut(thing) {
        JsonObject().apply {
            add("state", JsonObject().apply {
                add("desired", JsonObject())
                add("reported", JsonObject())
            })
            add("metadata", JsonObject().apply {
                add("desired", JsonObject())
                add("reported", JsonObject())
            })
            addProperty("version", 0)
            addProperty("timestamp", System.currentTimeMillis() / 1000)
        }
    }

    /**
     * Merges desired and reported state into the thing's shadow (a JSON null removes a key), moves its version on and
     * sends the update document (previous, current) to the update/documents subscribers. Returns the new shadow.
     */
    @JvmStatic
    fun update(thing: String, desired: JsonObject?, reported: JsonObject?, clientToken: String?): JsonObject {
        val document = synchronized(this) {
            val shadow = shadow(thing)
            val previous = shadow.deepCopy()
            val now = System.currentTimeMillis() / 1000
            val state = shadow.getAsJsonObject("state")
            val metadata = shadow.getAsJsonObject("metadata")
            desired?.let { merge(state.getAsJsonObject("desired"), metadata.getAsJsonObject("desired"), it, now) }
            reported?.let { merge(state.getAsJsonObject("reported"), metadata.getAsJsonObject("reported"), it, now) }
            shadow.addProperty("version", shadow["version"].asInt + 1)
            shadow.addProperty("timestamp", now)
            JsonObject().apply {
                add("previous", previous)
                add("current", shadow.deepCopy())
                addProperty("timestamp", now)
                clientToken?.let { addProperty("clientToken", it) }
            }
        }
        deliver("\$aws/things/$thing/shadow/update/documents", document)
        return document.getAsJsonObject("current")
    }

    @JvmStatic
    @Synchronized
    fun delete(thing: String) {
        shadows.remove(thing)
    }

    private fun merge(into: JsonObject, times: JsonObject, from: JsonObject, now: Long) {
        for ((key, value) in from.entrySet()) {
            when {
                value.isJsonNull -> {
                    into.remove(key)
                    times.remove(key)
                }
                value.isJsonObject && into.get(key)?.isJsonObject == true -> merge(into.getAsJsonObject(key),
                    times.get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { times.add(key, it) },
                    value.asJsonObject, now)
                else -> {
                    into.add(key, value.deepCopy())
                    times.add(key, timestamps(value, now))
                }
            }
        }
    }

    private fun timestamps(value: JsonElement, now: Long): JsonElement =
        if (value.isJsonObject) JsonObject().apply { value.asJsonObject.entrySet().forEach { add(it.key, timestamps(it.value, now)) } }
        else JsonObject().apply { addProperty("timestamp", now) }

    private fun deliver(topic: String, document: JsonObject) {
        val payload = document.toString().toByteArray()
        subscriptions.filter { it.first == topic }.forEach { it.second.deliver(topic, payload) }
    }
}
