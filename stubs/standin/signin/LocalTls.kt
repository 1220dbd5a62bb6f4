// Stand-in support: the TLS identity of this machine's stand-in hosts. The AWS SDK reaches Cognito only over HTTPS,
// so the sign-in stand-in serves HTTPS with a certificate made here at start (a fresh RSA key, self-signed, for
// 127.0.0.1 and localhost), and the JVM's HTTPS connections are made to trust it besides the usual authorities.
package standin.signin

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object LocalTls {
    private const val PASSWORD = "standin"

    /** The server side: key and certificate of the local hosts. */
    val serverContext: SSLContext by lazy { makeServerContext() }

    private lateinit var certificate: X509Certificate

    private fun makeServerContext(): SSLContext {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val sha256WithRsa = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x0B)
        val algorithm = der(0x30, sha256WithRsa, byteArrayOf(0x05, 0x00))
        val name = der(0x30, der(0x31, der(0x30, oid(0x55, 0x04, 0x03), der(0x0C, "localhost".toByteArray()))))
        val now = System.currentTimeMillis()
        val validity = der(0x30, utcTime(Date(now - 86_400_000L)), utcTime(Date(now + 3_650L * 86_400_000L)))
        val altNames = der(0x30, der(0x87, byteArrayOf(127, 0, 0, 1)), der(0x82, "localhost".toByteArray()))
        val extensions = der(0xA3, der(0x30, der(0x30, oid(0x55, 0x1D, 0x11), der(0x04, altNames))))
        val tbs = der(0x30, der(0xA0, der(0x02, byteArrayOf(2))), der(0x02, BigInteger(64, SecureRandom()).toByteArray()),
            algorithm, name, validity, name, keyPair.public.encoded, extensions)
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keyPair.private)
            update(tbs)
            sign()
        }
        val encoded = der(0x30, tbs, algorithm, der(0x03, byteArrayOf(0) + signature))
        certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("local", keyPair.private, PASSWORD.toCharArray(), arrayOf(certificate))
        }
        val keyManagers = KeyManagerFactory.getInstance("SunX509").apply { init(keyStore, PASSWORD.toCharArray()) }
        return SSLContext.getInstance("TLS", realTls()).apply { init(keyManagers.keyManagers, null, null) }
    }

    /**
     * Makes new HTTPS connections of this JVM (HttpsURLConnection, which the AWS SDK uses) trust the local
     * certificate as well as the default authorities.
     */
    fun trustLocalHosts() {
        serverContext
        val defaults = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val local = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("local", certificate)
            })
        }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val both = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
                defaults.checkClientTrusted(chain, authType)

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                if (chain.firstOrNull() == certificate) local.checkServerTrusted(chain, authType)
                else defaults.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = defaults.acceptedIssuers + certificate
        }
        val client = SSLContext.getInstance("TLS", realTls()).apply { init(null, arrayOf<TrustManager>(both), null) }
        HttpsURLConnection.setDefaultSSLSocketFactory(client.socketFactory)
    }

    /** The JVM's own TLS, not the IoT stand-in's (standin.iot.MqttBroker), which serves only its one name. */
    private fun realTls() = Security.getProviders("SSLContext.TLS").first { it.name != "StandInIot" }

    private fun utcTime(date: Date): ByteArray =
        der(0x17, SimpleDateFormat("yyMMddHHmmss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date).toByteArray())

    private fun oid(vararg bytes: Int): ByteArray = der(0x06, ByteArray(bytes.size) { bytes[it].toByte() })

    /** One DER element: tag, definite length, contents. */
    private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { all, part -> all + part }
        val length = when {
            body.size < 0x80 -> byteArrayOf(body.size.toByte())
            body.size < 0x100 -> byteArrayOf(0x81.toByte(), body.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (body.size shr 8).toByte(), body.size.toByte())
        }
        return byteArrayOf(tag.toByte()) + length + body
    }
}
