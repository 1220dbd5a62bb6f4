// Stand-in host: the app's REST backend (DeviceAPI, AccountAPI, DeviceEndpointAPI) as a local HTTP server. It keeps
// its state in memory (things and their registry, members and roles, shares and invitations, access codes, user
// credentials, events, user sync, OTA tasks, provisioning tickets, gateway bindings, production data, app
// notification tokens) and answers every call from the request and that state. Calls must carry the ID token that the
// Cognito stand-in issued (Authorization: Bearer), else the answer is 401. Device shadows live in the IoT stand-in,
// which device-shadow/update changes and whose subscribers then get the update document.
package standin.backend

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import app.ble.codec.BleUtils
import standin.ble.SimulatedLock
import standin.iot.DeviceShadows
import standin.iot.MqttBroker
import standin.signin.Cognito
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executors

object Backend {
    /** Lock models whose lock is on Wi-Fi: it takes desired shadow state and reports it back as done. */
    private val WIFI_MODELS = setOf("KDW00", "KDW01", "TDW01", "PWG01")

    /** The calls whose replies the API portal reports to the caller's identity over MQTT. */
    private val PORTAL_APIS = setOf("device-list/get", "user-sync/update", "device-provision", "device-access/update",
        "device-access/delete", "user-credential/update", "user-credential/delete", "device-registry/update", "share/delete")

    /** The calls after which the portal reports the caller's device list, as they change it or its order. */
    private val LIST_CHANGES = setOf("device/add", "device/delete", "user-sync/update", "share-invitation/add", "user/delete",
        "device-gateway/bind", "device-gateway/unbind")

    /** The access types a Wi-Fi lock keeps, as device-access names them, by their type byte (AccessCodeModel.AccessType). */
    private val ACCESS_TYPES = mapOf("AccessCode" to 0, "AccessCard" to 1, "Fingerprint" to 2, "Face" to 3)

    /** The user-credential actions that set the admin code (UpdateAdminCredential, CreateAdminCredential), not a user. */
    private val ADMIN_ACTIONS = setOf(UserCredentialAction.UpdateAdminCredential.INSTANCE.value, UserCredentialAction.CreateAdminCredential.INSTANCE.value)

    /** How long a Wi-Fi lock takes to do what its shadow desires and report it. */
    private const val LOCK_TURN_MILLIS = 1000L

    // The portal reports a call after its reply went out, as the real portal's message follows the HTTP answer.
    private val portal = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-portal").apply { isDaemon = true } }

    private class Thing(val thingName: String, val model: String, val createAt: Long) {
        /** None until the app names it (a plug just online), and then the device list leaves it out. */
        var deviceName: String? = null
        var activeMode = ""
        val registry = JsonObject()
        val slot = JsonObject()
        val members = LinkedHashMap<String, String>()
        val access = HashMap<String, TreeMap<Int, JsonObject>>()
        val credentials = TreeMap<Int, JsonObject>()
        val events = ArrayList<JsonObject>()
        val shares = ArrayList<JsonObject>()
        /** The Bluetooth identity (address, key, token) of each invited member, from the share entity of the invitation they took. */
        val memberBluetooth = HashMap<String, JsonObject>()
        var ota: JsonObject? = null
    }

    /** The simulated lock of [thing], known by the Bluetooth address that device/add gave it. */
    private fun simulatedLock(thing: Thing): SimulatedLock? =
        (thing.slot.get("bluetoothInfo") ?: thing.slot.get("bluetooth"))?.asJsonObject?.get("address")?.asString?.let { SimulatedLock.byAddress[it] }

    private class HttpError(val status: Int, message: String) : Exception(message)

    private val things = LinkedHashMap<String, Thing>()
    private val invitations = LinkedHashMap<String, JsonObject>()
    private val userSync = HashMap<String, Pair<Long, JsonElement>>()
    private val notificationTokens = HashMap<String, MutableSet<String>>()
    private val tickets = HashMap<String, JsonObject>()
    private val gateways = HashMap<String, String>()
    private val production = HashMap<String, JsonObject>()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /**
     * Starts the server once (and the Cognito and IoT stand-ins it trusts), sets the app's host settings
     * ikeyconnect.api.baseUrl and ikeyconnect.deviceEndpoint.baseUrl to it and returns the API base URL. Call it before
     * the app first reads app.connection.HostSettings.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        Cognito.start()
        standin.iot.Iot.start()
        if (server != null) return baseUrl
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend-standin").apply { isDaemon = true } }
        http.createContext("/") { answer(it) }
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        server = http
        val root = "http://127.0.0.1:${http.address.port}"
        baseUrl = "$root/v1/"
        System.setProperty("ikeyconnect.api.baseUrl", baseUrl)
        System.setProperty("ikeyconnect.deviceEndpoint.baseUrl", "$root/device-endpoint/")
        return baseUrl
    }

    /**
     * Production data of a made lock or plug, which production/get answers for its key (what a plug's QR carries, its
     * uuid): address, model, serialNumber, key (the handshake key), token, gatewayToken.
     */
    @JvmStatic
    @Synchronized
    fun addProduction(key: String, data: JsonObject) {
        production[key] = data.deepCopy()
    }

    /**
     * A plug that joined a network reaches the cloud under its [serialNumber]: the newest provisioning ticket for that
     * serial number (device-provision, made at pairing) makes it a thing of the ticket's owner, named by its serial
     * number (its device name is what the app's own calls give it), that bridges the lock the ticket binds it to; two seconds later the portal
     * reports the owner's device list with it, as the cloud does when a device of theirs comes online. Without a
     * ticket the cloud takes no such plug: null. Otherwise the thing name.
     */
    @JvmStatic
    @Synchronized
    fun plugOnline(serialNumber: String, model: String, address: String): String? {
        val ticket = tickets.values.lastOrNull { it.get("serialNumber")?.asString == serialNumber } ?: return null
        val owner = Cognito.account(ticket.str("owner")) ?: return null
        val thing = things.getOrPut(serialNumber) { Thing(serialNumber, model, System.currentTimeMillis()) }
        thing.activeMode = "wifi"
        thing.slot.addProperty("serialNumber", serialNumber)
        thing.slot.add("bluetoothInfo", JsonObject().apply { addProperty("address", address) })
        thing.members[owner.username] = "Owner"
        ticket.get("bindThingName")?.takeIf { !it.isJsonNull }?.let { gateways[it.asString] = serialNumber }
        val topic = app.connection.HostSettings.apiPortalTopic(Cognito.identityOf(owner))
        portal.schedule({
            val list = synchronized(this) { handle("device-list/get", JsonObject(), owner) }
            DeviceShadows.publish(topic, JsonObject().apply {
                addProperty("api", "device-list/get")
                add("response", list)
            }.toString().toByteArray())
        }, 2, java.util.concurrent.TimeUnit.SECONDS)
        return serialNumber
    }

    /** The things of the Wi-Fi locks that joined a network while on the cloud (lockRejoined), not deleted since. */
    private val rejoined = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /**
     * A Wi-Fi lock on the cloud as [thingName] joined a network (a change of its Wi-Fi): it stays connected under it, and
     * should its owner delete that thing, it provisions itself anew (reRegister). Only a thing held as a BLE thing
     * (activeMode "ble", a lock added with Wi-Fi skipped) changes so; the first join of a lock added over Wi-Fi is none.
     * Not synchronized: the lock calls it under its own monitor.
     */
    @JvmStatic
    fun lockRejoined(thingName: String) {
        if (things[thingName]?.activeMode == "ble") rejoined += thingName
    }

    /**
     * A Wi-Fi lock whose thing its owner deleted after it joined a network comes back onto the cloud a moment later,
     * registered from its own state (its thing name, model and address) as the owner's thing again; the portal then
     * reports device-provision with its ThingName to the owner.
     */
    private fun reRegister(lock: SimulatedLock, owner: Cognito.Account) = portal.schedule(Runnable {
        val thingName = lock.thingName ?: return@Runnable
        synchronized(this) {
            val thing = Thing(thingName, lock.model, System.currentTimeMillis())
            thing.deviceName = thingName
            thing.activeMode = "wifi"
            thing.slot.add("bluetoothInfo", JsonObject().apply { addProperty("address", lock.macAddress) })
            thing.members[owner.username] = "Owner"
            things[thingName] = thing
        }
        lock.online(thingName)
        DeviceShadows.publish(app.connection.HostSettings.apiPortalTopic(Cognito.identityOf(owner)), JsonObject().apply {
            addProperty("api", "device-provision")
            add("response", JsonObject().apply { addProperty("ThingName", thingName) })
        }.toString().toByteArray())
    }, 2, java.util.concurrent.TimeUnit.SECONDS)

    /**
     * Firmware images published for a model: the newest version, its image and its root-relative download path, and
     * its release notes, a page beside the image (ota/get's note is its address, which the update screen's web view loads).
     */
    private class Firmware(val version: String, val image: ByteArray, val path: String) {
        val notesPath = path.replaceAfterLast('/', "notes.html")
        val notes get() = "<html><body><p>Firmware $version for ${path.split('/')[2]}</p></body></html>".toByteArray()
    }
    private val firmware = HashMap<String, Firmware>()

    /**
     * Publishes firmware [version] of [model]: an image of [size] bytes (a header line "<model> <version>", then random
     * bytes; a lock that takes it runs that version), which ota/get then offers to a lock of
     * that model that reports another version, and which this server hands out (no sign-in, as a download link) at
     * the path it names. Returns the image.
     */
    @JvmStatic
    @Synchronized
    fun publishFirmware(model: String, version: String, size: Int = 1000): ByteArray {
        val image = ByteArray(size).also { java.security.SecureRandom().nextBytes(it) }
        "$model $version\n".toByteArray().let { it.copyInto(image, 0, 0, minOf(it.size, size)) }
        firmware[model] = Firmware(version, image, "/firmware/$model/$version/encrypt.bin")
        return image
    }

    /**
     * A lock on the cloud synced its users and credentials (SimulatedLock): they become its thing's user-credential list,
     * beside the admin credential that the app set (user-credential/update with an admin action), which the lock does not report.
     */
    @JvmStatic
    @Synchronized
    fun syncUserCredentials(thingName: String, list: List<JsonObject>) {
        val thing = things[thingName] ?: return
        thing.credentials.values.removeIf { it.get("action")?.asInt !in ADMIN_ACTIONS }
        list.forEach { thing.credentials[it.get("userIndex").asInt] = it }
    }

    /** ota/get's offer of the published firmware of [model] to a lock on [version] (null when none is newer). */
    private fun otaOffer(model: String, version: String?): JsonObject? {
        val published = firmware[model]?.takeIf { it.version != version } ?: return null
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(published.image)
        return JsonObject().apply {
            addProperty("app", model)
            addProperty("version", published.version)
            addProperty("target", 0)
            addProperty("sign", app.ble.codec.BleUtils.bytesToHex(hash.copyOf(16)))
            addProperty("iv", app.ble.codec.BleUtils.bytesToHex(hash.copyOfRange(16, 32)))
            addProperty("hash", app.ble.codec.BleUtils.bytesToHex(hash))
            addProperty("hashAlgorithm", "sha256")
            addProperty("total", published.image.size)
            addProperty("path", baseUrl.removeSuffix("/v1/") + published.path)
            addProperty("note", baseUrl.removeSuffix("/v1/") + published.notesPath)
        }
    }

    /**
     * Handles a start command of this stand-in: `devices` lists the things with their owners and members (and their users' names),
     * and the open invitations to a thing;
     * `firmware <model> <version> [bytes]` publishes a firmware image for that model (1000 bytes unless given).
     */
    @JvmStatic
    @Synchronized
    fun command(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        if (words.size in 3..4 && words[0] == "firmware") {
            val image = publishFirmware(words[1], words[2], words.getOrNull(3)?.toIntOrNull() ?: 1000)
            println("(firmware ${words[2]} of ${words[1]} published: ${image.size} bytes)")
            return true
        }
        if (line.trim() != "devices") return false
        if (things.isEmpty()) println("(no devices)")
        things.values.forEach { thing ->
            val users = thing.credentials.values.map { it.get("userName")?.asString }
            println("${thing.thingName} ${thing.model} \"${thing.deviceName}\" ${thing.members}" + (if (users.isEmpty()) "" else " users $users") +
                (gateways[thing.thingName]?.let { " bridged by $it" } ?: ""))
        }
        // The open invitations of a lock shared by role (a Wi-Fi model), whose link the app's users list does not show.
        invitations.values.filter { it.has("thingName") }.forEach { println("invitation ${it.str("tokenLink")} to ${it.get("thingName").asString} (${it.str("userRole")})") }
        return true
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        var caller: Cognito.Account? = null
        val (status, reply) = try {
            if (path == "/device-endpoint/ikey.json") {
                200 to endpoints()
            } else if (path.startsWith("/firmware/")) {
                val image = synchronized(this) { firmware.values.firstNotNullOfOrNull { if (it.path == path) it.image else if (it.notesPath == path) it.notes else null } }
                    ?: throw HttpError(404, "No such file")
                exchange.sendResponseHeaders(200, image.size.toLong())
                exchange.responseBody.use { it.write(image) }
                return
            } else {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val user = token?.let { Cognito.accountOfToken(it) } ?: throw HttpError(401, "Unauthorized")
                caller = user
                if (path.endsWith("production/get") && exchange.requestHeaders.getFirst("x-api-key").isNullOrBlank()) {
                    throw HttpError(403, "Forbidden")
                }
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val request = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
                exchange.requestURI.rawQuery?.split('&')?.forEach {
                    request.addProperty(it.substringBefore('='), java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8"))
                }
                200 to synchronized(this) { handle(path.removePrefix("/v1/"), request, user) }.also {
                    if (!it.has("clientToken")) request.get("clientToken")?.let { token -> it.add("clientToken", token) }
                }
            }
        } catch (e: HttpError) {
            e.status to JsonObject().apply { addProperty("message", e.message) }
        } catch (e: RuntimeException) {
            400 to JsonObject().apply { addProperty("message", "Bad request: $e") }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        caller?.takeIf { status == 200 }?.let { report(path.removePrefix("/v1/"), reply, it) }
    }

    /**
     * The API portal: the reply of a call that PORTAL_APIS names goes as {"api": <route>, "response": <reply>} to the
     * caller's topic (app.connection.HostSettings.apiPortalTopic of the caller's Cognito identity), and after a call
     * that changes the caller's devices, the device list as device-list/get answers it then.
     */
    private fun report(api: String, reply: JsonObject, user: Cognito.Account) {
        val topic = app.connection.HostSettings.apiPortalTopic(Cognito.identityOf(user))
        fun send(route: String, response: JsonObject) = DeviceShadows.publish(topic, JsonObject().apply {
            addProperty("api", route)
            add("response", response)
        }.toString().toByteArray())
        portal.schedule({
            if (api in PORTAL_APIS) send(api, reply)
            if (api in LIST_CHANGES) send("device-list/get", synchronized(this) { handle("device-list/get", JsonObject(), user) })
        }, 500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** A Wi-Fi lock's firmware update ends on the caller's API portal as ota/start: the thing, its version, "done". */
    private fun reportInstalled(thingName: String, version: String, user: Cognito.Account) =
        DeviceShadows.publish(app.connection.HostSettings.apiPortalTopic(Cognito.identityOf(user)), JsonObject().apply {
            addProperty("api", "ota/start")
            add("response", JsonObject().apply {
                addProperty("thingName", thingName)
                addProperty("version", version)
                addProperty("status", "done")
            })
        }.toString().toByteArray())

    private fun handle(path: String, request: JsonObject, user: Cognito.Account): JsonObject = when (path) {
        "device/add" -> {
            val model = request.str("model")
            // A made lock that is already the caller's thing (named by its serial number, as putting it in the order
            // registers it) stays that one thing: adding it answers it. Any other lock becomes a new thing.
            val address = request.obj(model)?.obj("bluetooth")?.get("address")?.takeIf { !it.isJsonNull }?.asString
            val made = production.values.firstOrNull { it.get("address")?.asString == address && it.get("model")?.asString == model }
            val thing = made?.get("serialNumber")?.asString?.let { things[it] }?.takeIf { it.members[user.username] == "Owner" }
                ?: Thing("${model.lowercase()}-${UUID.randomUUID().toString().take(8)}", model, System.currentTimeMillis())
            thing.deviceName = request.str("deviceName")
            thing.activeMode = request.str("activeMode")
            request.obj(model)?.let { thing.slot.mergeFrom(it) }
            thing.members[user.username] = "Owner"
            things[thing.thingName] = thing
            // A simulated Wi-Fi lock is on the cloud as this thing: it reports to its shadow.
            if (model in WIFI_MODELS) simulatedLock(thing)?.online(thing.thingName)
            reply { addProperty("thingName", thing.thingName) }
        }
        "device/delete" -> {
            val thing = member(request.str("thingName"), user)
            if (thing.members[user.username] == "Owner") {
                things.remove(thing.thingName)
                DeviceShadows.delete(thing.thingName)
                gateways.values.removeAll { it == thing.thingName }
                if (rejoined.remove(thing.thingName)) simulatedLock(thing)?.let { reRegister(it, user) }
            } else {
                thing.members.remove(user.username)
            }
            reply { }
        }
        "device-list/get" -> reply {
            add("devices", JsonArray().apply {
                things.values.filter { user.username in it.members }.forEach { thing ->
                    add(JsonObject().apply {
                        addProperty("userRole", thing.members[user.username])
                        addProperty("thingName", thing.thingName)
                        thing.deviceName?.let { addProperty("deviceName", it) }
                        addProperty("activeMode", thing.activeMode)
                        addProperty("model", thing.model)
                        addProperty("timestamp", thing.createAt)
                        add(thing.model, JsonObject().apply {
                            thing.slot.get("gatewayToken")?.let { add("gatewayToken", it) }
                            // A member's own share entry, else the owner's as the registry last took it (address, key, token).
                            (thing.memberBluetooth[user.username] ?: thing.registry.get("bluetooth") ?: thing.slot.get("bluetoothInfo") ?: thing.slot.get("bluetooth"))?.let { add("bluetooth", it) }
                            thing.registry.get("vacationMode")?.let { add("vacationMode", it) }
                            // The plug that bridges the lock, as its accessory.
                            gateways[thing.thingName]?.let { things[it] }?.let { plug ->
                                add("accessories", JsonArray().apply {
                                    add(JsonObject().apply {
                                        addProperty("thingName", plug.thingName)
                                        plug.deviceName?.let { addProperty("deviceName", it) }
                                        addProperty("activeMode", plug.activeMode)
                                        addProperty("model", plug.model)
                                        add(plug.model, JsonObject().apply { plug.slot.get("bluetoothInfo")?.let { add("bluetooth", it) } })
                                    })
                                })
                            }
                            // The locks the plug bridges, as its accessories.
                            gateways.filterValues { it == thing.thingName }.keys.mapNotNull { things[it] }.takeIf { it.isNotEmpty() }?.let { locks ->
                                add("accessories", JsonArray().apply {
                                    locks.forEach { lock ->
                                        add(JsonObject().apply {
                                            addProperty("thingName", lock.thingName)
                                            lock.deviceName?.let { addProperty("deviceName", it) }
                                            addProperty("activeMode", lock.activeMode)
                                            addProperty("model", lock.model)
                                        })
                                    }
                                })
                            }
                        })
                    })
                }
            })
            addProperty("timestamp", System.currentTimeMillis())
        }
        "device-registry/get" -> {
            val thing = member(request.str("thingName"), user)
            reply {
                addProperty("thingName", thing.thingName)
                // The registry always names the thing: one never named (a plug that came online) by its thing name.
                addProperty("deviceName", thing.deviceName ?: thing.thingName)
                addProperty("activeMode", thing.activeMode)
                addProperty("model", thing.model)
                thing.registry.get("offlineNotify")?.let { add("offlineNotify", it) }
                thing.registry.get("statusNotification")?.let { add("statusNotification", it) }
                add(thing.model, thing.slot.deepCopy().apply {
                    thing.slot.get("bluetoothInfo")?.let { add("bluetooth", it) }
                    mergeFrom(thing.registry)
                    // What a simulated Wi-Fi lock reports to its registry: how many entries of each access type it holds.
                    if (thing.model in WIFI_MODELS) simulatedLock(thing)?.let { mergeFrom(it.registryLimits()) }
                    // and its settings and firmware, as it runs them.
                    if (thing.model in WIFI_MODELS) simulatedLock(thing)?.let { mergeFrom(it.registrySettings()) }
                    remove("offlineNotify")
                    remove("statusNotification")
                })
                addProperty("createAt", thing.createAt)
            }
        }
        "device-registry/update" -> {
            val thing = member(request.str("thingName"), user)
            request.get("deviceName")?.takeIf { !it.isJsonNull }?.let { thing.deviceName = it.asString }
            // A simulated Wi-Fi lock takes the thing's name as its own, as 0xD1 names a lock over BLE.
            if (thing.model in WIFI_MODELS) request.get("deviceName")?.takeIf { !it.isJsonNull }?.let { name -> simulatedLock(thing)?.displayName = name.asString }
            request.get("activeMode")?.takeIf { !it.isJsonNull }?.let { thing.activeMode = it.asString }
            listOf("offlineNotify", "statusNotification").forEach { key ->
                request.get(key)?.takeIf { !it.isJsonNull }?.let { thing.registry.add(key, it) }
            }
            // A simulated Wi-Fi lock takes the model's settings, or refuses them (the task fails and nothing is kept).
            val taken = request.obj(thing.model)?.takeIf { thing.model in WIFI_MODELS }?.let { model -> simulatedLock(thing)?.takeRegistry(model) } ?: true
            if (taken) request.obj(thing.model)?.let { thing.registry.mergeFrom(it) }
            if (taken && thing.model in WIFI_MODELS) simulatedLock(thing)?.let { lock -> portal.schedule({ lock.reportSettings(thing.thingName) }, LOCK_TURN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS) }
            thing.registry.addProperty("registryVersion", (thing.registry.get("registryVersion")?.asInt ?: 0) + 1)
            reply {
                addProperty("taskID", request.get("taskID")?.asString ?: UUID.randomUUID().toString())
                addProperty("status", if (taken) "done" else "failed")
            }
        }
        "device-shadow/update" -> {
            val thing = member(request.get("thingName")?.asString ?: request.str("deviceIdentity"), user)
            val desired = request.obj("desired") ?: throw HttpError(400, "desired is missing")
            val state = desired.obj(thing.model) ?: throw HttpError(400, "desired has no ${thing.model}")
            state.addProperty("userName", user.attributes["name"] ?: user.username)
            val token = request.get("clientToken")?.asString
            DeviceShadows.update(thing.thingName, JsonObject().apply { add(thing.model, state) }, null, token)
            val address = (thing.slot.get("bluetoothInfo") ?: thing.slot.get("bluetooth"))?.asJsonObject?.get("address")
            val lock = address?.asString?.let { SimulatedLock.byAddress[it] }
            // The lock turns and reports a moment after the reply went out, as a real lock's motor takes its time.
            if (thing.model in WIFI_MODELS && lock != null) {
                // A lock off the cloud takes no command (it stays desired in the shadow) and logs nothing.
                portal.schedule({ if (lock.desire(thing.thingName, state, token)) lockEvent(thing, state) }, LOCK_TURN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
            } else if (thing.model in WIFI_MODELS) {
                // A lock that is not simulated here does what was desired, reports it (with its model and a status) and
                // clears the desired state.
                val reported = state.deepCopy().apply {
                    addProperty("status", 0)
                    addProperty("timestamp", System.currentTimeMillis())
                }
                portal.schedule({
                    DeviceShadows.update(thing.thingName, JsonObject().apply { add(thing.model, JsonNull.INSTANCE) },
                        JsonObject().apply { add(thing.model, reported); addProperty("model", thing.model) }, token)
                }, LOCK_TURN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            reply { }
        }
        "device-access/get" -> {
            // The app's DeviceAccessGetRequest names the thing "thingName".
            val thing = member(request.get("thingName")?.asString ?: request.str("deviceIdentity"), user)
            val type = request.str("type")
            val all = thing.access[type]?.values?.toList().orEmpty()
            val offset = request.get("offset")?.asInt ?: 0
            val count = request.get("count")?.asInt ?: all.size
            reply {
                addProperty("thingName", thing.thingName)
                addProperty("type", type)
                add(type, JsonArray().apply { all.drop(offset).take(count).forEach { add(it.deepCopy()) } })
                addProperty("timestamp", System.currentTimeMillis())
                addProperty("total", all.size)
                addProperty("offset", offset)
            }
        }
        "device-access/update" -> {
            val thing = member(request.str("thingName"), user)
            val type = request.str("type")
            val entry = request.obj(type) ?: throw HttpError(400, "$type is missing")
            if (type == "AdminCode") adminCodeChange(thing, entry)
            thing.access.getOrPut(type) { TreeMap() }[entry.get("index")?.asInt ?: 0] = entry
            // A simulated Wi-Fi lock takes the access entry, as it takes the admin code.
            ACCESS_TYPES[type]?.takeIf { thing.model in WIFI_MODELS }?.let { simulatedLock(thing)?.takeAccess(it, entry) }
            task(request)
        }
        "device-access/delete" -> {
            val thing = member(request.str("thingName"), user)
            val type = request.str("type")
            thing.access[type]?.remove(request.obj(type)?.get("index")?.asInt)
            ACCESS_TYPES[type]?.takeIf { thing.model in WIFI_MODELS }?.let { t -> request.obj(type)?.get("index")?.asInt?.let { simulatedLock(thing)?.dropAccess(t, it) } }
            task(request)
        }
        "device-event/get" -> {
            val thing = member(request.str("thingName"), user)
            reply {
                addProperty("thingName", thing.thingName)
                addProperty("activeMode", thing.activeMode)
                addProperty("model", thing.model)
                add(thing.model, events(thing.events, request))
            }
        }
        "device-event/update" -> {
            val thing = member(request.str("thingName"), user)
            request.getAsJsonArray(thing.model)?.forEach { event ->
                thing.events += event.asJsonObject.deepCopy().apply { addProperty("thingName", thing.thingName) }
            }
            reply { }
        }
        "event/get" -> reply {
            add("events", events(things.values.filter { user.username in it.members }.flatMap { it.events }, request))
        }
        "ota/get" -> {
            // The firmware published for the model is offered when the lock reports another version (its MCU version, as
            // the app's OtaGetVersion names it); else it is the last.
            val model = request.str("model")
            val offer = otaOffer(model, request.obj(model)?.get("mcuVersion")?.takeUnless { it.isJsonNull }?.asString)
            reply {
                addProperty("isLast", offer == null)
                addProperty("model", model)
                offer?.let { add(model, it) }
            }
        }
        "ota/start" -> {
            val thing = member(request.str("thingName"), user)
            thing.ota = request.obj(thing.model) ?: throw HttpError(400, "no firmware given for ${thing.model}")
            // A simulated Wi-Fi lock on the cloud fetches the image and runs it a moment later; its registry then reports that version.
            val version = thing.ota?.get("version")?.asString
            simulatedLock(thing)?.takeIf { version != null }?.let { lock ->
                portal.schedule({ if (lock.install(version!!)) reportInstalled(thing.thingName, version, user) },
                    LOCK_TURN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            reply { }
        }
        "production/get" -> production[request.str("key")]?.deepCopy() ?: throw HttpError(404, "No production data")
        "share/get" -> {
            val thing = member(request.str("thingName"), user)
            reply {
                addProperty("thingName", thing.thingName)
                addProperty("activeMode", thing.activeMode)
                addProperty("model", thing.model)
                add(thing.model, JsonArray().apply {
                    // A BLE2 Wi-Fi model's list is its members (to, id, userRole), the others' the shares of their tokens.
                    if (thing.model in FirmwareModels.supportBle2WifiFirmwareModels()) thing.members.forEach { (name, role) ->
                        add(JsonObject().apply {
                            addProperty("to", Cognito.account(name)?.attributes?.get("email") ?: name)
                            addProperty("id", name)
                            addProperty("userRole", role)
                        })
                    } else {
                        // A Wi-Fi lock's list starts with its owner's share: the owner's token on the lock, held by the thing's owner.
                        if (thing.model in WIFI_MODELS) simulatedLock(thing)?.let { lock -> synchronized(lock) { lock.tokens.filterValues { it.owner } } }
                            ?.forEach { (index, token) -> add(share(index, BleUtils.bytesToHex(token.bytes), token.name, "Owner", thing.members.entries.firstOrNull { it.value == "Owner" }?.key)) }
                        thing.shares.forEach { add(it.deepCopy()) }
                    }
                })
            }
        }
        "share/update" -> {
            val thing = manager(request.str("thingName"), user)
            val entry = request.obj(thing.model) ?: throw HttpError(400, "${thing.model} is missing")
            // An entry with the token of an open invitation to this thing (the users list's row of it, index -1) renames the
            // invitation and sets its role where its list reads them (mark, the model block's name and role); no share is made.
            val invitation = entry.get("token")?.takeIf { !it.isJsonNull }?.asString?.let { invitations[it] }
                ?.takeIf { it.get("thingName")?.asString == thing.thingName }
            if (invitation != null) {
                val role = if (entry.get("role")?.takeIf { !it.isJsonNull }?.asString in setOf("A", "Manager")) "Manager" else "User"
                invitation.addProperty("mark", entry.str("name"))
                invitation.addProperty("userRole", role)
                invitation.obj(thing.model)?.let { block ->
                    if (block.has("bleUserName")) block.addProperty("bleUserName", entry.str("name"))
                    listOf("userRole", "bleRole").filter { block.has(it) }.forEach { block.addProperty(it, role) }
                }
            } else {
                // An update of a share's slot with its token keeps the share's member (userIdentity); the rest is as sent.
                val member = thing.shares.firstOrNull { same(it, entry) && it.get("token") == entry.get("token") }?.get("userIdentity")
                thing.shares.removeIf { same(it, entry) }
                thing.shares += entry.deepCopy().apply { if (!has("status")) addProperty("status", "done"); member?.let { add("userIdentity", it) } }
            }
            reply { }
        }
        "share/delete" -> {
            val thing = manager(request.str("thingName"), user)
            val entry = request.obj(thing.model) ?: throw HttpError(400, "${thing.model} is missing")
            val deleted = thing.shares.filter { same(it, entry) }
            deleted.mapNotNull { it.get("userIdentity")?.asString }.filter { thing.members[it] != "Owner" }
                .forEach { thing.members.remove(it); thing.memberBluetooth.remove(it) }
            // A Wi-Fi lock drops the share's token (never the owner's), as a delete over Bluetooth does.
            if (thing.model in WIFI_MODELS) simulatedLock(thing)?.let { lock ->
                deleted.forEach { share ->
                    val index = share.get("index")?.takeIf { !it.isJsonNull }?.asInt
                    val token = share.get("token")?.takeIf { !it.isJsonNull }?.asString
                    if (index != null && token != null) lock.dropToken(index, token)
                }
            }
            thing.shares.removeIf { same(it, entry) }
            task(request)
        }
        "share-user/get" -> reply {
            val names = request.obj("filter")?.getAsJsonArray("deviceIdentity")?.map { it.asString }
            add("shareDevices", JsonArray().apply {
                things.values.filter { user.username in it.members && (names == null || it.thingName in names) }.forEach { thing ->
                    add(JsonObject().apply {
                        addProperty("deviceIdentity", thing.thingName)
                        add("shareTo", shareTo(thing, thing.members.keys.filter { it != user.username }))
                    })
                }
            })
        }
        // The app writes these two requests' names capitalised (DeviceIdentity, ShareTo, UserIdentity, Attributes, UserRole).
        "share-user/update" -> {
            val thing = manager(request.str("DeviceIdentity"), user)
            val changed = request.getAsJsonArray("ShareTo").map { it.asJsonObject }.map { entry ->
                val name = entry.str("UserIdentity")
                if (name !in thing.members) throw HttpError(404, "$name has no share of ${thing.thingName}")
                thing.members[name] = entry.obj("Attributes")?.str("UserRole") ?: thing.members.getValue(name)
                name
            }
            reply {
                addProperty("deviceIdentity", thing.thingName)
                add("shareTo", shareTo(thing, changed))
            }
        }
        "share-user/delete" -> {
            val thing = manager(request.str("DeviceIdentity"), user)
            request.getAsJsonArray("ShareTo").forEach {
                val name = it.asJsonObject.str("UserIdentity")
                if (thing.members[name] != "Owner") thing.members.remove(name)
            }
            reply { }
        }
        "share-invitation", "share-invitation/create" -> {
            val token = UUID.randomUUID().toString().replace("-", "")
            val invitation = if (path == "share-invitation") {
                val thing = manager(request.str("thingName"), user)
                // The role the owner picked, in the request's model block (a BLE2 Wi-Fi model's userRole, a BLE3 one's bleRole).
                val role = request.obj(thing.model)?.let { it.get("userRole") ?: it.get("bleRole") }?.takeIf { it.isJsonPrimitive }?.asString ?: "User"
                request.deepCopy().apply { addProperty("userRole", role) }.also { it.addProperty("thingName", thing.thingName) }
            } else {
                // The app writes this request's names capitalised (Share, Resource, ShareEntity, DeviceIdentity, UserRole).
                fun JsonObject.of(name: String) = get(name) ?: get(name.replaceFirstChar { it.uppercase() })
                val share = request.of("share")!!.asJsonArray.first().asJsonObject
                val resource = share.of("resource")?.takeIf { it.isJsonObject }?.asJsonObject
                val entity = resource?.of("shareEntity")?.takeIf { it.isJsonObject }?.asJsonObject
                // A lock shared by its key (the share entity, no device identity) is the thing with the entity's Bluetooth address.
                val thingName = resource?.of("deviceIdentity")?.takeIf { !it.isJsonNull }?.asString
                    ?: entity?.get("A")?.asString?.let { mac -> things.values.firstOrNull { thing ->
                        (thing.slot.get("bluetoothInfo") ?: thing.slot.get("bluetooth"))?.asJsonObject?.get("address")?.asString == mac }?.thingName }
                thingName?.let { manager(it, user) }
                // A lock shared by its key sends no role: the shared token's permission on the lock gives it ("A" a manager).
                val permission = thingName?.let { things[it] }?.let { simulatedLock(it) }?.tokens?.values
                    ?.firstOrNull { app.ble.codec.BleUtils.bytesToHex(it.bytes) == entity?.get("T")?.asString }?.permission
                JsonObject().apply {
                    thingName?.let { addProperty("thingName", it) }
                    add("shareEntity", entity ?: JsonNull.INSTANCE)
                    addProperty("userRole", share.of("attributes")?.takeIf { it.isJsonObject }?.asJsonObject?.of("userRole")?.asString
                        ?: if (permission == "A") "Manager" else "User")
                }
            }
            invitation.addProperty("token", token)
            // The link opens the app (its deep-link host, whose last path segment is the token).
            invitation.addProperty("tokenLink", "https://deeplink.share.example/app/new/$token")
            invitation.addProperty("from", user.username)
            invitation.addProperty("expirationTime", System.currentTimeMillis() + 7 * 86_400_000L)
            invitations[token] = invitation
            reply {
                addProperty("tokenLink", invitation.str("tokenLink"))
                addProperty("TokenLink", invitation.str("tokenLink")) // the name the app reads
            }
        }
        "share-invitation/check" -> {
            val invitation = invitation(request)
            val thing = things[invitation.get("thingName")?.asString] ?: throw HttpError(404, "The lock is gone")
            reply {
                addProperty("thingName", thing.thingName)
                addProperty("activeMode", thing.activeMode)
                addProperty("model", thing.model)
                add(thing.model, invitation.obj(thing.model) ?: JsonObject())
            }
        }
        "share-invitation/get" -> {
            val invitation = invitation(request)
            val from = invitation.str("from")
            reply {
                add("shareInformation", JsonObject().apply {
                    add("shareEntity", invitation.get("shareEntity") ?: JsonNull.INSTANCE)
                    add("shareFrom", JsonObject().apply {
                        addProperty("userIdentity", from)
                        addProperty("email", from)
                        invitation.get("thingName")?.let { add("deviceIdentity", it) }
                    })
                })
            }
        }
        "share-invitation/add" -> {
            val invitation = invitation(request)
            val thing = things[invitation.get("thingName")?.asString] ?: throw HttpError(404, "The lock is gone")
            thing.members.putIfAbsent(user.username, invitation.str("userRole"))
            // A lock shared by its key: the invited member's device list carries the token made for them on the lock.
            invitation.obj("shareEntity")?.let { entity ->
                thing.memberBluetooth[user.username] = JsonObject().apply {
                    listOf("address" to "A", "key" to "K", "token" to "T").forEach { (name, key) -> entity.get(key)?.let { add(name, it) } }
                }
                // The share of that token, by its slot on the lock, is the member's: deleting it (share/delete) ends their membership.
                simulatedLock(thing)?.tokens?.entries?.firstOrNull { app.ble.codec.BleUtils.bytesToHex(it.value.bytes) == entity.get("T")?.asString }?.let { (index, token) ->
                    thing.shares += share(index, entity.str("T"), token.name, invitation.str("userRole"), user.username)
                }
            }
            // A BLE3 Wi-Fi lock's invitation by role (its model block, no share entity): the lock makes the member a token of
            // the invitation's name and role, which his device list carries, and its share is his, as above.
            val block = invitation.obj(thing.model)
            if (block != null && invitation.obj("shareEntity") == null && thing.model in WIFI_MODELS && thing.model in FirmwareModels.supportBle3FirmwareModels()) {
                simulatedLock(thing)?.let { lock ->
                    val name = (invitation.get("mark") ?: block.get("bleUserName"))?.takeIf { !it.isJsonNull }?.asString ?: ""
                    val role = invitation.str("userRole")
                    val (index, token) = lock.makeToken(if (role == "Manager") "A" else "L", name)
                    val hex = BleUtils.bytesToHex(token.bytes)
                    thing.memberBluetooth[user.username] = JsonObject().apply {
                        addProperty("address", lock.macAddress)
                        addProperty("key", BleUtils.bytesToHex(lock.keyOne))
                        addProperty("token", hex)
                    }
                    thing.shares += share(index, hex, name, role, user.username)
                }
            }
            invitations.remove(invitation.str("token"))
            reply { }
        }
        "share-invitation/list" -> {
            val thing = member(request.str("thingName"), user)
            reply {
                addProperty("thingName", thing.thingName)
                add("list", JsonArray().apply {
                    invitations.values.filter { it.get("thingName")?.asString == thing.thingName }.forEach {
                        add(it.deepCopy().apply {
                            addProperty("activeMode", thing.activeMode)
                            addProperty("model", thing.model)
                        })
                    }
                })
            }
        }
        "share-invitation/delete" -> {
            manager(request.str("thingName"), user)
            invitations.remove(request.str("token")) ?: throw HttpError(404, "No such invitation")
            reply { }
        }
        "user-credential/get" -> {
            val thing = member(request.str("thingName"), user)
            reply {
                addProperty("thingName", thing.thingName)
                add("user-credential", JsonArray().apply { thing.credentials.values.forEach { add(it.deepCopy()) } })
            }
        }
        "user-credential/update" -> {
            val thing = manager(request.str("thingName"), user)
            val credential = request.obj("user-credential") ?: throw HttpError(400, "user-credential is missing")
            val index = credential.get("userIndex")?.asInt ?: throw HttpError(400, "userIndex is missing")
            thing.credentials.getOrPut(index) { JsonObject() }.mergeFrom(credential)
            if (credential.get("action")?.asInt == UserCredentialAction.CreateAdminCredential.INSTANCE.value) adminCredential(thing, credential)
            // A simulated Wi-Fi lock takes the user and its credential as the thing now keeps them (its admin code aside).
            if (thing.model in WIFI_MODELS && credential.get("action")?.asInt !in ADMIN_ACTIONS) simulatedLock(thing)?.takeUser(thing.credentials.getValue(index))
            task(request)
        }
        "user-credential/delete" -> {
            val thing = manager(request.str("thingName"), user)
            val credential = request.obj("user-credential") ?: throw HttpError(400, "user-credential is missing")
            val index = credential.get("userIndex")?.asInt ?: throw HttpError(400, "userIndex is missing")
            val credentialIndex = credential.get("credentialIndex")?.takeIf { !it.isJsonNull }?.asInt
            val stored = thing.credentials[index]
            if (credentialIndex == null || stored?.get("credentialIndex")?.asInt == credentialIndex) {
                thing.credentials.remove(index)
                if (thing.model in WIFI_MODELS) simulatedLock(thing)?.dropUser(index)
            }
            task(request)
        }
        "user-sync/get" -> {
            val (version, order) = userSync[user.username] ?: (0L to JsonObject().apply { add("set", JsonArray()) })
            reply {
                add("deviceOrder", order.deepCopy())
                addProperty("version", version)
            }
        }
        "user-sync/update" -> {
            val version = userSync[user.username]?.first ?: 0L
            if (request.get("expectedVersion")?.asLong?.let { it != version } == true) {
                throw HttpError(409, "Version conflict: the device order is at version $version")
            }
            val order = request.obj("deviceOrder") ?: throw HttpError(400, "deviceOrder is missing")
            order.getAsJsonArray("set")?.forEach { register(it.asJsonObject, user) }
            userSync[user.username] = version + 1 to order.deepCopy()
            reply {
                add("deviceOrder", order)
                addProperty("version", version + 1)
            }
        }
        "device-provision" -> {
            val ticket = UUID.randomUUID().toString().replace("-", "")
            tickets[ticket] = request.deepCopy().apply {
                addProperty("createAt", System.currentTimeMillis())
                addProperty("owner", user.username)
                remove("clientToken")
            }
            reply { addProperty("ticket", ticket) }
        }
        "device-provision/check" -> {
            val ticket = tickets[request.str("ticket")] ?: throw HttpError(404, "No such ticket")
            val bound = things.values.firstOrNull { thing -> thing.slot.get("serialNumber")?.asString == ticket.str("serialNumber") }
            ticket.deepCopy().apply {
                remove("owner")
                bound?.let { addProperty("thingName", it.thingName) }
            }
        }
        "device-gateway/bind" -> {
            manager(request.str("gatewayThingName"), user)
            manager(request.str("peripheralThingName"), user)
            gateways[request.str("peripheralThingName")] = request.str("gatewayThingName")
            reply { }
        }
        "device-gateway/unbind" -> {
            if (gateways[request.str("peripheralThingName")] != request.str("gatewayThingName")) {
                throw HttpError(404, "Not bound")
            }
            gateways.remove(request.str("peripheralThingName"))
            reply { }
        }
        "remote/ble" -> {
            // A BLE command relayed through the lock's Wi-Fi bridge: it needs a bound bridge, and the stand-in has no
            // lock behind the bridge to answer, so the response stays empty.
            val thing = member(request.str("thingName"), user)
            if (thing.thingName !in gateways) throw HttpError(409, "${thing.thingName} has no Wi-Fi bridge")
            reply { addProperty("thingName", thing.thingName) }
        }
        "attach-policy" -> {
            val identityId = Cognito.identityOf(user)
            MqttBroker.attachPolicy(identityId)
            reply { addProperty("identityId", identityId) }
        }
        "app-notification/update" -> {
            notificationTokens.getOrPut(user.username) { HashSet() } += request.str("token")
            reply { }
        }
        "app-notification/delete" -> {
            notificationTokens[user.username]?.remove(request.str("token"))
            reply { }
        }
        "user/delete" -> {
            // The account leaves the user pool too: it signs in no more.
            Cognito.deleteUser(user.username)
            things.values.removeIf { thing -> thing.members[user.username] == "Owner" }
            things.values.forEach { it.members.remove(user.username) }
            userSync.remove(user.username)
            notificationTokens.remove(user.username)
            reply { }
        }
        "time" -> reply {
            val zone = java.util.TimeZone.getTimeZone(request.str("timezone"))
            val now = System.currentTimeMillis()
            addProperty("timestamp", now / 1000)
            addProperty("offset", zone.getOffset(now) / 1000)
            addProperty("timezone", zone.id)
        }
        else -> throw HttpError(404, "No such endpoint: $path")
    }

    private fun endpoints() = JsonObject().apply {
        val payload = JsonObject().apply {
            addProperty("api", baseUrl.removeSuffix("v1/"))
            addProperty("path", "v1")
            addProperty("mqtt", System.getProperty("ikeyconnect.iot.endpoint").orEmpty())
        }
        add("production", payload)
        add("stage", payload)
        add("develop", payload)
    }

    /**
     * A made lock whose thing name (its production serial number) is not registered yet becomes the user's, as its
     * owner, when the user first puts it in their device order after pairing with it (a BLE lock registers nothing else).
     */
    private fun register(entry: JsonObject, user: Cognito.Account) {
        val thingName = entry.get("thingName")?.takeIf { !it.isJsonNull }?.asString ?: return
        if (thingName in things) return
        val made = production.values.firstOrNull { it.get("serialNumber")?.asString == thingName } ?: return
        val thing = Thing(thingName, made.str("model"), System.currentTimeMillis())
        thing.deviceName = entry.get("displayName")?.takeIf { !it.isJsonNull }?.asString ?: thingName
        thing.activeMode = if (thing.model in WIFI_MODELS) "wifi" else "ble"
        thing.slot.addProperty("serialNumber", thingName)
        thing.slot.add("bluetoothInfo", JsonObject().apply { made.get("address")?.let { add("address", it) } })
        thing.members[user.username] = "Owner"
        things[thingName] = thing
    }

    private fun member(thingName: String, user: Cognito.Account): Thing {
        val thing = things[thingName] ?: throw HttpError(404, "No such thing: $thingName")
        if (user.username !in thing.members) throw HttpError(403, "Not a user of $thingName")
        return thing
    }

    /** A thing whose members this user may change: its owner or a manager. */
    private fun manager(thingName: String, user: Cognito.Account): Thing {
        val thing = member(thingName, user)
        if (thing.members[user.username] !in setOf("Owner", "Manager")) throw HttpError(403, "Only an owner or manager may")
        return thing
    }

    private fun invitation(request: JsonObject): JsonObject {
        val invitation = invitations[request.str("token")] ?: throw HttpError(404, "No such invitation")
        if (invitation.get("expirationTime").asLong < System.currentTimeMillis()) throw HttpError(410, "The invitation expired")
        return invitation
    }

    private fun shareTo(thing: Thing, names: List<String>) = JsonArray().apply {
        names.forEach { name ->
            val account = Cognito.account(name)
            add(JsonObject().apply {
                addProperty("userIdentity", name)
                addProperty("email", account?.attributes?.get("email") ?: name)
                addProperty("preferredName", account?.attributes?.get("name") ?: name)
                add("attributes", JsonObject().apply { addProperty("userRole", thing.members[name]) })
            })
        }
    }

    /**
     * The event a simulated Wi-Fi lock logs on the cloud once it turned as desired: locked (type 0) or unlocked (type 8),
     * from the user who asked, as device-event/get hands it out.
     */
    private fun lockEvent(thing: Thing, state: JsonObject) = synchronized(this) {
        val lockState = state.get("lockState")?.takeIf { it.isJsonPrimitive }?.asString ?: return@synchronized
        thing.events += JsonObject().apply {
            addProperty("type", if (lockState == "T") "0" else "8")
            add("detail", JsonObject().apply { addProperty("from", state.get("userName")?.asString) })
            addProperty("millisecond", System.currentTimeMillis())
            addProperty("thingName", thing.thingName)
        }
    }

    /** Events newest first, before timePoint when given, at most maximum of them. */
    private fun events(all: List<JsonObject>, request: JsonObject) = JsonArray().apply {
        val before = request.get("timePoint")?.takeIf { !it.isJsonNull }?.asLong ?: Long.MAX_VALUE
        val maximum = request.get("maximum")?.takeIf { !it.isJsonNull }?.asInt ?: Int.MAX_VALUE
        all.filter { (it.get("millisecond")?.asLong ?: 0) < before }.sortedByDescending { it.get("millisecond")?.asLong ?: 0 }
            .take(maximum).forEach { add(it.deepCopy()) }
    }

    /** The share of the lock's token in slot [index] ([token] in hex, its [name]) that [member] holds as [role], as share/get lists it. */
    private fun share(index: Int, token: String, name: String, role: String, member: String?) = JsonObject().apply {
        addProperty("index", index)
        addProperty("token", token)
        addProperty("name", name)
        addProperty("role", role)
        addProperty("userIdentity", member)
        addProperty("status", "done")
    }

    private fun same(a: JsonObject, b: JsonObject): Boolean =
        if (b.has("id")) a.get("id") == b.get("id") else a.get("index") == b.get("index")

    /**
     * A Wi-Fi lock's admin code set on [thing]: a change names the code it replaces, which must be the one the lock
     * keeps (else it is refused; a simulated lock keeps its own, which adding it over BLE may have set); the simulated
     * lock takes the new code, one byte a digit as adding it over BLE stores.
     */
    private fun adminCodeChange(thing: Thing, entry: JsonObject) {
        val kept = simulatedLock(thing)?.adminCode?.joinToString("")
            ?: thing.access["AdminCode"]?.get(0)?.get("code")?.takeUnless { it.isJsonNull }?.asString
        val old = entry.get("oldCode")?.takeUnless { it.isJsonNull }?.asString
        if (kept != null && old != null && old != kept) throw HttpError(400, "The current admin code is wrong")
        val code = entry.get("code")?.takeUnless { it.isJsonNull }?.asString ?: return
        simulatedLock(thing)?.adminCode = ByteArray(code.length) { (code[it] - '0').toByte() }
    }

    /**
     * An 8-command Wi-Fi lock's first admin code, set as its admin credential (the add-lock step's CreateAdminCredential):
     * kept as the thing's admin code, which a later change must name, and taken by the simulated lock.
     */
    private fun adminCredential(thing: Thing, credential: JsonObject) {
        val code = credential.get("credentialData")?.takeUnless { it.isJsonNull }?.asString ?: return
        val entry = JsonObject().apply { addProperty("index", 0); addProperty("code", code) }
        adminCodeChange(thing, entry)
        thing.access.getOrPut("AdminCode") { TreeMap() }[0] = entry
    }

    private fun task(request: JsonObject) = reply {
        addProperty("taskID", request.get("taskID")?.asString ?: UUID.randomUUID().toString())
        addProperty("status", "done")
    }

    private inline fun reply(fill: JsonObject.() -> Unit) = JsonObject().apply(fill)

    private fun JsonObject.mergeFrom(other: JsonObject) {
        other.entrySet().forEach { (key, value) -> if (!value.isJsonNull) add(key, value.deepCopy()) }
    }

    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString ?: throw HttpError(400, "$name is missing")
}
