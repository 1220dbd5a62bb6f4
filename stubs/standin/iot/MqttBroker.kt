// Stand-in host: the AWS IoT MQTT broker, an MQTT 3.1.1 server over WebSocket on this machine that the SDK's own
// AWSIotMqttManager reaches. The manager dials wss://<endpoint>:443/mqtt with a SigV4-signed query and reads the AWS
// region from the endpoint's name, so the endpoint setting names the broker "standin.iot.us-west-1.amazonaws.com" and
// the broker registers, first among the JVM's security providers, a TLS context whose sockets connect that one name
// to the broker's local port (a plain local link; TLS is not spoken). Sockets to any other host are refused. A
// connection is accepted only with the AWS credentials that the Cognito stand-in issued to an identity whose IoT
// policy the backend attached (attach-policy).
// Messages go through DeviceShadows, which answers the shadow topics.
package standin.iot

import standin.signin.Cognito
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.util.Base64
import javax.net.ssl.HandshakeCompletedListener
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLContextSpi
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

object MqttBroker {
    /** The broker's name, in the form of an AWS IoT endpoint. */
    const val ENDPOINT = "standin.iot.us-west-1.amazonaws.com"
    private const val PROVIDER = "StandInIot"

    private var server: ServerSocket? = null
    private val policies = HashSet<String>()

    /** Attaches the IoT policy to a Cognito identity: the broker then accepts connections with its credentials. */
    @JvmStatic
    fun attachPolicy(identityId: String) {
        synchronized(policies) { policies += identityId }
    }

    /**
     * Starts the broker once and makes ENDPOINT lead to it; returns ENDPOINT. Each call puts the provider first again,
     * as Robolectric puts its own TLS provider first before each test.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { socket ->
            if (Security.getProviders().first().name != PROVIDER) lead(socket.localPort)
            return ENDPOINT
        }
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        Thread {
            while (true) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread({ runCatching { Connection(client).serve() }; client.close() }, "mqtt-standin").apply {
                    isDaemon = true
                    start()
                }
            }
        }.apply { isDaemon = true; start() }
        lead(socket.localPort)
        return ENDPOINT
    }

    private fun lead(port: Int) {
        val real = Security.getProviders("SSLContext.TLS").first { it.name != PROVIDER }
        Security.removeProvider(PROVIDER)
        Security.insertProviderAt(LoopbackProvider(real, port), 1)
    }

    /** One client: the WebSocket handshake, then MQTT packets in binary frames. */
    private class Connection(private val socket: Socket) {
        private val input = DataInputStream(socket.getInputStream())
        private val output: OutputStream = socket.getOutputStream()
        private val subscriptions = HashMap<String, DeviceShadows.Subscriber>()
        private var authorized = false

        fun serve() {
            handshake()
            val packets = DataInputStream(FrameInput())
            try {
                while (true) {
                    val header = packets.read()
                    if (header < 0) break
                    var length = 0
                    var shift = 0
                    do {
                        val digit = packets.readUnsignedByte()
                        length = length or ((digit and 0x7F) shl shift)
                        shift += 7
                    } while (digit and 0x80 != 0)
                    val body = ByteArray(length).also { packets.readFully(it) }
                    if (!packet(header, body)) break
                }
            } finally {
                synchronized(subscriptions) {
                    subscriptions.forEach { (topic, subscriber) -> DeviceShadows.unsubscribe(topic, subscriber) }
                }
            }
        }

        private fun handshake() {
            val lines = generateSequence { readLine() }.takeWhile { it.isNotEmpty() }.toList()
            val query = lines.first().substringAfter('?', "").substringBefore(' ').split('&').associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val identity = Cognito.credentialsOf(query["X-Amz-Credential"].orEmpty().substringBefore('/'),
                query["X-Amz-Security-Token"])?.identityId
            authorized = synchronized(policies) { identity in policies }
            val key = lines.first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\nSec-WebSocket-Protocol: mqttv3.1\r\n\r\n").toByteArray())
            output.flush()
        }

        private fun readLine(): String {
            val line = StringBuilder()
            while (true) {
                val c = input.read()
                if (c < 0 || c == '\n'.code) return line.toString().trimEnd('\r')
                line.append(c.toChar())
            }
        }

        /** Handles one MQTT packet; false when the client disconnects or is refused. */
        private fun packet(header: Int, body: ByteArray): Boolean {
            val data = DataInputStream(body.inputStream())
            when (header shr 4) {
                1 -> {
                    // CONNACK: 0 accepted, 5 not authorized.
                    send(0x20, byteArrayOf(0, if (authorized) 0 else 5))
                    return authorized
                }
                3 -> {
                    val topic = data.readUTF()
                    if ((header shr 1) and 3 > 0) send(0x40, ByteArray(2).also { data.readFully(it) })
                    DeviceShadows.publish(topic, data.readBytes())
                }
                8 -> {
                    val id = ByteArray(2).also { data.readFully(it) }
                    val granted = ArrayList<Byte>()
                    while (data.available() > 0) {
                        val topic = data.readUTF()
                        data.read()
                        val subscriber = DeviceShadows.Subscriber { arrived, payload -> publish(arrived, payload) }
                        synchronized(subscriptions) {
                            subscriptions.put(topic, subscriber)?.let { DeviceShadows.unsubscribe(topic, it) }
                        }
                        DeviceShadows.subscribe(topic, subscriber)
                        granted += 0
                    }
                    send(0x90, id + granted.toByteArray())
                }
                10 -> {
                    val id = ByteArray(2).also { data.readFully(it) }
                    while (data.available() > 0) {
                        val topic = data.readUTF()
                        synchronized(subscriptions) { subscriptions.remove(topic) }?.let { DeviceShadows.unsubscribe(topic, it) }
                    }
                    send(0xB0, id)
                }
                12 -> send(0xD0, ByteArray(0))
                // DISCONNECT: the client closes its WebSocket next, and the close frame that follows ends the connection.
                14 -> Unit
            }
            return true
        }

        private fun publish(topic: String, payload: ByteArray) {
            val name = topic.toByteArray()
            runCatching { send(0x30, byteArrayOf((name.size shr 8).toByte(), name.size.toByte()) + name + payload) }
        }

        /** Sends one MQTT packet in one binary WebSocket frame. */
        @Synchronized
        private fun send(header: Int, body: ByteArray) {
            val length = ArrayList<Byte>()
            var rest = body.size
            do {
                var digit = rest and 0x7F
                rest = rest shr 7
                if (rest > 0) digit = digit or 0x80
                length += digit.toByte()
            } while (rest > 0)
            val packet = byteArrayOf(header.toByte()) + length.toByteArray() + body
            val frameLength = when {
                packet.size < 126 -> byteArrayOf(packet.size.toByte())
                packet.size < 65536 -> byteArrayOf(126, (packet.size shr 8).toByte(), packet.size.toByte())
                else -> byteArrayOf(127, 0, 0, 0, 0, (packet.size shr 24).toByte(), (packet.size shr 16).toByte(),
                    (packet.size shr 8).toByte(), packet.size.toByte())
            }
            output.write(byteArrayOf(0x82.toByte()) + frameLength + packet)
            output.flush()
        }

        /** The payloads of the client's frames as one stream; a close frame ends it, a ping is answered. */
        private inner class FrameInput : InputStream() {
            private var frame = ByteArray(0)
            private var position = 0

            override fun read(): Int {
                while (position == frame.size) if (!nextFrame()) return -1
                return frame[position++].toInt() and 0xFF
            }

            private fun nextFrame(): Boolean {
                val opcode = input.read() and 0x0F
                val second = input.read()
                if (second < 0) return false
                var length = (second and 0x7F).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong()
                if (length == 127L) length = input.readLong()
                val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                val payload = ByteArray(length.toInt()).also { input.readFully(it) }
                mask?.let { payload.indices.forEach { i -> payload[i] = (payload[i].toInt() xor it[i % 4].toInt()).toByte() } }
                when (opcode) {
                    // A close frame is answered with one (RFC 6455 5.5.1) before the connection closes: the client waits
                    // for it, and a socket closed under its own close frame left the client disconnecting for good.
                    8 -> {
                        runCatching { synchronized(this@Connection) { output.write(byteArrayOf(0x88.toByte(), 0)); output.flush() } }
                        return false
                    }
                    9 -> synchronized(this@Connection) {
                        output.write(byteArrayOf(0x8A.toByte(), payload.size.toByte()) + payload)
                        output.flush()
                    }
                }
                frame = if (opcode == 9 || opcode == 10) ByteArray(0) else payload
                position = 0
                return true
            }
        }
    }

    /** TLS contexts as the real provider makes them, except that their sockets lead ENDPOINT to the broker. */
    private class LoopbackProvider(real: Provider, port: Int) : Provider(PROVIDER, "1.0", "the IoT stand-in's name") {
        init {
            putService(object : Service(this, "SSLContext", "TLS", LoopbackContext::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = LoopbackContext(SSLContext.getInstance("TLS", real), port)
            })
        }
    }

    private class LoopbackContext(private val real: SSLContext, private val port: Int) : SSLContextSpi() {
        override fun engineInit(keyManagers: Array<KeyManager>?, trustManagers: Array<TrustManager>?, random: SecureRandom?) =
            real.init(keyManagers, trustManagers, random)

        override fun engineGetSocketFactory(): SSLSocketFactory = object : SSLSocketFactory() {
            private val factory = real.socketFactory
            override fun createSocket(): Socket = LoopbackSocket(port)
            override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) = factory.createSocket(s, host, port, autoClose)
            override fun createSocket(host: String, port: Int) = factory.createSocket(host, port)
            override fun createSocket(host: String, port: Int, local: InetAddress, localPort: Int) =
                factory.createSocket(host, port, local, localPort)
            override fun createSocket(host: InetAddress, port: Int) = factory.createSocket(host, port)
            override fun createSocket(host: InetAddress, port: Int, local: InetAddress, localPort: Int) =
                factory.createSocket(host, port, local, localPort)
            override fun getDefaultCipherSuites(): Array<String> = factory.defaultCipherSuites
            override fun getSupportedCipherSuites(): Array<String> = factory.supportedCipherSuites
        }

        override fun engineGetServerSocketFactory() = real.serverSocketFactory
        override fun engineCreateSSLEngine() = real.createSSLEngine()
        override fun engineCreateSSLEngine(host: String?, port: Int) = real.createSSLEngine(host, port)
        override fun engineGetServerSessionContext() = real.serverSessionContext
        override fun engineGetClientSessionContext() = real.clientSessionContext
    }

    /** A socket for ENDPOINT only: it connects to the broker's local port; no TLS is spoken on it. */
    private class LoopbackSocket(private val port: Int) : SSLSocket() {
        override fun connect(endpoint: SocketAddress, timeout: Int) {
            val host = (endpoint as? InetSocketAddress)?.hostString
            if (host != ENDPOINT) throw IOException("$host is not served here (only the IoT stand-in $ENDPOINT)")
            super.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), port), timeout)
        }

        override fun startHandshake() {}
        override fun getSupportedCipherSuites(): Array<String> = arrayOf()
        override fun getEnabledCipherSuites(): Array<String> = arrayOf()
        override fun setEnabledCipherSuites(suites: Array<String>?) {}
        override fun getSupportedProtocols(): Array<String> = arrayOf()
        override fun getEnabledProtocols(): Array<String> = arrayOf()
        override fun setEnabledProtocols(protocols: Array<String>?) {}
        override fun getSession(): SSLSession? = null
        override fun addHandshakeCompletedListener(listener: HandshakeCompletedListener?) {}
        override fun removeHandshakeCompletedListener(listener: HandshakeCompletedListener?) {}
        override fun setUseClientMode(mode: Boolean) {}
        override fun getUseClientMode() = true
        override fun setNeedClientAuth(need: Boolean) {}
        override fun getNeedClientAuth() = false
        override fun setWantClientAuth(want: Boolean) {}
        override fun getWantClientAuth() = false
        override fun setEnableSessionCreation(flag: Boolean) {}
        override fun getEnableSessionCreation() = true
    }
}
