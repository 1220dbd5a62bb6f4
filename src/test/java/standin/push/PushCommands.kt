package standin.push

// Stand-in for Firebase Cloud Messaging's delivery (the push host is not here). The start command
//   push <json>   e.g. push {"message":"{\"title\":\"Front door\",\"body\":\"unlocked\"}"}
// hands the JSON object's fields, as the message's data, to the app's messaging service: the one
// the manifest registers for com.google.firebase.MESSAGING_EVENT, created once as the system would
// (Robolectric's service controller) and given a RemoteMessage, as Firebase does on a data message.
// In the test tree because it creates the service with Robolectric.

import android.app.Service
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.PrintStream
import org.robolectric.Robolectric

class PushCommands(private val context: Context) {
    private var service: FirebaseMessagingService? = null

    fun handle(line: String, out: PrintStream): Boolean {
        val text = line.trim()
        if (text != "push" && !text.startsWith("push ")) return false
        val data = runCatching { JsonParser.parseString(text.removePrefix("push").trim()).asJsonObject }.getOrNull()
        if (data == null) {
            out.println("usage: push <json object>, e.g. push {\"message\":\"{...}\"}")
            return true
        }
        val receiver = runCatching { service ?: start().also { service = it } }
            .getOrElse { out.println("push: no messaging service to deliver to ($it)"); return true }
        val message = RemoteMessage.Builder("${context.packageName}@fcm.googleapis.com").setData(fields(data)).build()
        receiver.onMessageReceived(message)
        out.println("push delivered to ${receiver.javaClass.simpleName}: ${message.data}")
        return true
    }

    /** String fields as they are, others as their JSON text: FCM data values are strings. */
    private fun fields(data: JsonObject): Map<String, String> =
        data.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else value.toString()
        }

    private fun start(): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val name = context.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name
            ?: error("the manifest registers no service for ${intent.action}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Service>
        return Robolectric.buildService(type, intent).create().get() as FirebaseMessagingService
    }
}
