// Stand-in host: Amazon Cognito, the user pool (accounts, verification and reset codes, SRP sign-in with the password
// checked, tokens, password change, global sign-out) and the identity pool (identity ids and AWS credentials for
// signed-in users), answering the AWS SDK's JSON calls over HTTPS on this machine. AWSMobileClient is pointed at it by
// the SDK's own region setting: the system property com.amazonaws.regions.RegionUtils.fileOverride names a regions
// file whose cognito-idp and cognito-identity endpoints are this server. Codes that Cognito would e-mail are printed
// as a mailbox shows them, and mail() lists them.
package standin.signin

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.Hkdf
import com.amazonaws.regions.RegionUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One object holds the whole pool in maps guarded by its own monitor, and every HTTPS request
 * passes through answer. That method reads the operation from the X-Amz-Target header, runs handle
 * under the lock, and turns a CognitoError into a 400 JSON error. Sign-in takes two calls:
 * initiateAuth stores an SRP session under a random secret block, then respondToPasswordVerifier
 * consumes that session, checks the signed claim and its timestamp, and issues tokens. It also
 * issues a refresh token bound to an origin id, which GlobalSignOut later revokes. The static
 * methods let other code resolve tokens, accounts, identities and issued credentials against the
 * same state.
 */
object Cognito {
    /** The pool ids and app client of src/main/res/raw/awsconfiguration.json. */
    const val USER_POOL_ID = "us-west-1_USERPOOLID"
    const val REGION = "us-west-1"
    private const val POOL_NAME = "USERPOOLID"
    private const val TOKEN_SECONDS = 3600L

    /** Cognito's own host names, which lead here too (for an AWSMobileClient made before start). */
    val HOSTS = setOf("cognito-idp.$REGION.amazonaws.com", "cognito-identity.$REGION.amazonaws.com")

    class Account(
        val username: String,
        val sub: String,
        val attributes: MutableMap<String, String>,
        var salt: BigInteger,
        var verifier: BigInteger,
    ) {
        var confirmed = false
        var signUpCode: String? = null
        var resetCode: String? = null
        var identityId: String? = null
    }

    private class SrpSession(val account: Account, val bigA: BigInteger, val b: BigInteger, val bigB: BigInteger)

    class Credentials(val accessKeyId: String, val secretKey: String, val sessionToken: String, val identityId: String)

    private val random = SecureRandom()
    private val gson = Gson()
    private val accounts = HashMap<String, Account>()
    /** Accounts deleted (deleteUser): found by no sign-in, though the tokens issued before still sign them out. */
    private val deleted = ArrayList<Account>()
    private val srpSessions = HashMap<String, SrpSession>()
    private val refreshTokens = HashMap<String, Pair<Account, String>>()
    private val revokedOrigins = HashSet<String>()
    private val credentials = HashMap<String, Credentials>()
    private val mailbox = ArrayList<String>()
    private val tokenKey = ByteArray(32).also { random.nextBytes(it) }
    private var server: HttpsServer? = null

    /** Starts the HTTPS server once, points the SDK's Cognito endpoints at it and returns its address. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let {
            LocalTls.trustLocalHosts(it.address.port, HOSTS)
            return "https://127.0.0.1:${it.address.port}"
        }
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(LocalTls.serverContext)
        https.executor = Executors.newCachedThreadPool { Thread(it, "cognito-standin").apply { isDaemon = true } }
        https.createContext("/") { exchange -> answer(exchange) }
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and ends with the program.
        Thread { https.start() }.apply { isDaemon = true; start(); join() }
        server = https
        LocalTls.trustLocalHosts(https.address.port, HOSTS)
        val host = "127.0.0.1:${https.address.port}"
        val regions = File.createTempFile("standin-regions", ".xml").apply { deleteOnExit() }
        regions.writeText(
            "<XmlFile><Regions><Region><Name>$REGION</Name><Domain>amazonaws.com</Domain>" +
                listOf("cognito-idp", "cognito-identity").joinToString("") {
                    "<Endpoint><ServiceName>$it</ServiceName><Http>false</Http><Https>true</Https>" +
                        "<Hostname>$host</Hostname></Endpoint>"
                } + "</Region></Regions></XmlFile>")
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.path)
        RegionUtils.init()
        return "https://$host"
    }

    /** The codes sent so far, one a line, as the mailbox shows them. */
    @JvmStatic
    @Synchronized
    fun mail(): List<String> = mailbox.toList()

    /** Handles a start command of this stand-in; false if the command is not its own. */
    @JvmStatic
    fun command(line: String): Boolean {
        if (line.trim() != "mail") return false
        val mails = mail()
        println(if (mails.isEmpty()) "(no mail)" else mails.joinToString("\n"))
        return true
    }

    /** The account whose ID or access token this is, or null for a token that is forged, expired or revoked. */
    @JvmStatic
    @Synchronized
    fun accountOfToken(token: String): Account? {
        val parts = token.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) {
            return null
        }
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims["exp"].asLong * 1000 < System.currentTimeMillis()) return null
        if (claims["origin_jti"].asString in revokedOrigins) return null
        return (accounts.values + deleted).firstOrNull { it.sub == claims["sub"].asString }
    }

    /**
     * Deletes the account of this user name from the pool (as the backend deletes a user): it can no longer sign in,
     * be confirmed or reset, and its e-mail is free to sign up again.
     */
    @JvmStatic
    @Synchronized
    fun deleteUser(username: String) {
        accounts.remove(username.lowercase())?.let { deleted += it }
    }

    /** The account of this user name (the e-mail it signed up with), or null. */
    @JvmStatic
    @Synchronized
    fun account(username: String): Account? = accounts[username.lowercase()]

    /** The identity's credentials that getCredentialsForIdentity issued under this access key id, or null. */
    @JvmStatic
    @Synchronized
    fun credentialsOf(accessKeyId: String, sessionToken: String?): Credentials? =
        credentials[accessKeyId]?.takeIf { it.sessionToken == sessionToken }

    private fun answer(exchange: HttpExchange) {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val (status, reply) = try {
            200 to synchronized(this) { handle(target, request) }
        } catch (e: CognitoError) {
            exchange.responseHeaders.add("x-amzn-ErrorType", e.type)
            400 to JsonObject().apply {
                addProperty("__type", e.type)
                addProperty("message", e.message)
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class CognitoError(val type: String, message: String) : Exception(message)

    private fun handle(target: String, request: JsonObject): JsonObject = when (target) {
        "SignUp" -> signUp(request)
        "ConfirmSignUp" -> {
            val account = existing(request.str("Username"))
            if (account.confirmed) throw CognitoError("NotAuthorizedException", "User cannot be confirmed. Current status is CONFIRMED")
            checkCode(account.signUpCode, request.str("ConfirmationCode"))
            account.confirmed = true
            account.signUpCode = null
            account.attributes["email_verified"] = "true"
            JsonObject()
        }
        "ResendConfirmationCode" -> {
            val account = existing(request.str("Username"))
            account.signUpCode = sendCode(account, "Your verification code")
            delivery(account)
        }
        "InitiateAuth" -> initiateAuth(request)
        "RespondToAuthChallenge" -> respondToPasswordVerifier(request)
        "GetUser" -> {
            val account = signedIn(request)
            JsonObject().apply {
                addProperty("Username", account.sub)
                add("UserAttributes", attributes(account))
                add("MFAOptions", JsonArray())
            }
        }
        "ForgotPassword" -> {
            val account = existing(request.str("Username"))
            account.resetCode = sendCode(account, "Your password reset code")
            JsonObject().apply { add("CodeDeliveryDetails", delivery(account)["CodeDeliveryDetails"]) }
        }
        "ConfirmForgotPassword" -> {
            val account = existing(request.str("Username"))
            checkCode(account.resetCode, request.str("ConfirmationCode"))
            setPassword(account, request.str("Password"))
            account.resetCode = null
            JsonObject()
        }
        "ChangePassword" -> {
            val account = signedIn(request)
            if (verifier(account.username, request.str("PreviousPassword"), account.salt) != account.verifier) {
                throw CognitoError("NotAuthorizedException", "Incorrect username or password.")
            }
            setPassword(account, request.str("ProposedPassword"))
            JsonObject()
        }
        "GlobalSignOut" -> {
            val account = signedIn(request)
            refreshTokens.entries.filter { it.value.first == account }.forEach {
                revokedOrigins += it.value.second
                refreshTokens.remove(it.key)
            }
            JsonObject()
        }
        "GetId" -> JsonObject().apply { addProperty("IdentityId", identityOf(request)) }
        "GetCredentialsForIdentity" -> {
            // A request without Logins is given back whatever IdentityId it sends, so credentials
            // are issued for any identity id, including one linked to a user. Amazon Cognito
            // answers an unknown identity with ResourceNotFoundException, and it refuses
            // credentials for an authenticated identity unless that identity's login is sent.
            val identityId = identityOf(request)
            if (identityId != request.str("IdentityId")) throw CognitoError("NotAuthorizedException", "Invalid login token.")
            val issued = Credentials("ASIA" + hex(8).uppercase(), hex(20), hex(32), identityId)
            credentials[issued.accessKeyId] = issued
            JsonObject().apply {
                addProperty("IdentityId", identityId)
                add("Credentials", JsonObject().apply {
                    addProperty("AccessKeyId", issued.accessKeyId)
                    addProperty("SecretKey", issued.secretKey)
                    addProperty("SessionToken", issued.sessionToken)
                    addProperty("Expiration", System.currentTimeMillis() / 1000 + TOKEN_SECONDS)
                })
            }
        }
        else -> throw CognitoError("UnknownOperationException", "$target is not served by this stand-in")
    }

    private fun signUp(request: JsonObject): JsonObject {
        val username = request.str("Username")
        if (accounts.containsKey(username.lowercase())) {
            throw CognitoError("UsernameExistsException", "An account with the given email already exists.")
        }
        val password = request.str("Password")
        checkPolicy(password)
        val attributes = HashMap<String, String>()
        request.getAsJsonArray("UserAttributes")?.forEach {
            attributes[it.asJsonObject.str("Name")] = it.asJsonObject.str("Value")
        }
        attributes.putIfAbsent("email", username)
        val salt = BigInteger(1, ByteArray(16).also { random.nextBytes(it) })
        val account = Account(username, UUID.randomUUID().toString(), attributes, salt, verifier(username, password, salt))
        attributes["sub"] = account.sub
        accounts[username.lowercase()] = account
        account.signUpCode = sendCode(account, "Your verification code")
        return delivery(account).apply {
            addProperty("UserConfirmed", false)
            addProperty("UserSub", account.sub)
        }
    }

    private fun initiateAuth(request: JsonObject): JsonObject {
        val parameters = request.getAsJsonObject("AuthParameters")
        return when (request.str("AuthFlow")) {
            "USER_SRP_AUTH" -> {
                val account = existing(parameters.str("USERNAME"))
                if (!account.confirmed) throw CognitoError("UserNotConfirmedException", "User is not confirmed.")
                val bigA = BigInteger(parameters.str("SRP_A"), 16)
                if (bigA.mod(N) == BigInteger.ZERO) throw CognitoError("InvalidParameterException", "Invalid SRP_A")
                val b = BigInteger(1024, random).mod(N)
                val bigB = K.multiply(account.verifier).add(G.modPow(b, N)).mod(N)
                val secretBlock = Base64.getEncoder().encodeToString(ByteArray(64).also { random.nextBytes(it) })
                srpSessions[secretBlock] = SrpSession(account, bigA, b, bigB)
                JsonObject().apply {
                    addProperty("ChallengeName", "PASSWORD_VERIFIER")
                    add("ChallengeParameters", JsonObject().apply {
                        addProperty("SALT", account.salt.toString(16))
                        addProperty("SECRET_BLOCK", secretBlock)
                        addProperty("SRP_B", bigB.toString(16))
                        addProperty("USERNAME", account.username)
                        addProperty("USER_ID_FOR_SRP", account.username)
                    })
                }
            }
            "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                val (account, origin) = refreshTokens[parameters.str("REFRESH_TOKEN")]?.takeIf { it.first !in deleted }
                    ?: throw CognitoError("NotAuthorizedException", "Invalid Refresh Token")
                JsonObject().apply { add("AuthenticationResult", tokens(account, origin, null)) }
            }
            else -> throw CognitoError("InvalidParameterException", "Auth flow not enabled for this client")
        }
    }

    private fun respondToPasswordVerifier(request: JsonObject): JsonObject {
        val responses = request.getAsJsonObject("ChallengeResponses")
        val session = srpSessions.remove(responses.str("PASSWORD_CLAIM_SECRET_BLOCK"))
        if (request.str("ChallengeName") != "PASSWORD_VERIFIER" || session == null) {
            throw CognitoError("NotAuthorizedException", "Invalid challenge response.")
        }
        val account = session.account
        val u = BigInteger(1, sha256(session.bigA.toByteArray(), session.bigB.toByteArray()))
        val s = session.bigA.multiply(account.verifier.modPow(u, N)).modPow(session.b, N)
        val key = Hkdf.getInstance("HmacSHA256").run {
            init(s.toByteArray(), u.toByteArray())
            deriveKey("Caldera Derived Key", 16)
        }
        val timestamp = responses.str("TIMESTAMP")
        val expected = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            update(POOL_NAME.toByteArray())
            update(account.username.toByteArray())
            update(Base64.getDecoder().decode(responses.str("PASSWORD_CLAIM_SECRET_BLOCK")))
            doFinal(timestamp.toByteArray())
        }
        val sent = Base64.getDecoder().decode(responses.str("PASSWORD_CLAIM_SIGNATURE"))
        val age = runCatching { System.currentTimeMillis() - timestampFormat().parse(timestamp).time }.getOrDefault(Long.MAX_VALUE)
        if (!MessageDigest.isEqual(expected, sent) || age > 300_000L) {
            throw CognitoError("NotAuthorizedException", "Incorrect username or password.")
        }
        val origin = UUID.randomUUID().toString()
        val refreshToken = hex(64)
        refreshTokens[refreshToken] = account to origin
        return JsonObject().apply {
            add("ChallengeParameters", JsonObject())
            add("AuthenticationResult", tokens(account, origin, refreshToken))
        }
    }

    private fun tokens(account: Account, origin: String, refreshToken: String?): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val common = mapOf("sub" to account.sub, "origin_jti" to origin, "iat" to now, "auth_time" to now,
            "exp" to now + TOKEN_SECONDS, "iss" to "https://cognito-idp.$REGION.amazonaws.com/$USER_POOL_ID")
        val id = common + account.attributes + mapOf("token_use" to "id", "cognito:username" to account.sub,
            "aud" to "APP_CLIENT_ID", "jti" to UUID.randomUUID().toString())
        val access = common + mapOf("token_use" to "access", "username" to account.sub, "client_id" to "APP_CLIENT_ID",
            "scope" to "aws.cognito.signin.user.admin", "jti" to UUID.randomUUID().toString())
        return JsonObject().apply {
            addProperty("IdToken", jwt(id))
            addProperty("AccessToken", jwt(access))
            refreshToken?.let { addProperty("RefreshToken", it) }
            addProperty("ExpiresIn", TOKEN_SECONDS)
            addProperty("TokenType", "Bearer")
        }
    }

    private fun jwt(claims: Map<String, Any>): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val unsigned = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(gson.toJson(claims).toByteArray())
        return "$unsigned.${sign(unsigned)}"
    }

    /**
     * Tokens are HS256 JWTs signed with a random key that lives only in memory, so they verify
     * only against this object and only until the program restarts. Amazon Cognito signs its
     * tokens with RS256 keys that it publishes for the pool.
     */
    private fun sign(data: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(tokenKey, "HmacSHA256"))
            doFinal(data.toByteArray())
        })

    /** The identity of the signed-in user whose ID token the request's Logins carry; a new guest identity without. */
    private fun identityOf(request: JsonObject): String {
        val token = request.getAsJsonObject("Logins")?.entrySet()?.firstOrNull()?.value?.asString
            ?: return request.get("IdentityId")?.asString ?: "$REGION:${UUID.randomUUID()}"
        val account = accountOfToken(token) ?: throw CognitoError("NotAuthorizedException", "Invalid login token.")
        return identityOf(account)
    }

    /** The identity pool's identity of this user, made on first use. */
    @JvmStatic
    @Synchronized
    fun identityOf(account: Account): String =
        account.identityId ?: "$REGION:${UUID.randomUUID()}".also { account.identityId = it }

    /**
     * Neither this check nor the Logins check looks at token_use, so an ID token passes where an
     * access token is asked for, and the reverse. Amazon Cognito rejects an ID token sent to
     * GetUser and the other access-token operations.
     */
    private fun signedIn(request: JsonObject): Account =
        accountOfToken(request.str("AccessToken")) ?: throw CognitoError("NotAuthorizedException", "Access Token has been revoked")

    private fun existing(username: String): Account =
        accounts[username.lowercase()] ?: throw CognitoError("UserNotFoundException", "User does not exist.")

    /**
     * Codes here never lapse with time. ExpiredCodeException is thrown only when no code is
     * pending, either because none was sent or because it was already used. Amazon Cognito codes
     * expire after a fixed period.
     */
    private fun checkCode(expected: String?, code: String) {
        if (expected == null) throw CognitoError("ExpiredCodeException", "Invalid code provided, please request a code again.")
        if (expected != code) throw CognitoError("CodeMismatchException", "Invalid verification code provided, please try again.")
    }

    private fun checkPolicy(password: String) {
        if (password.length < 8 || password.none { it.isUpperCase() } || password.none { it.isLowerCase() } ||
            password.none { it.isDigit() }) {
            throw CognitoError("InvalidPasswordException", "Password did not conform with policy")
        }
    }

    private fun setPassword(account: Account, password: String) {
        checkPolicy(password)
        account.salt = BigInteger(1, ByteArray(16).also { random.nextBytes(it) })
        account.verifier = verifier(account.username, password, account.salt)
    }

    private fun sendCode(account: Account, subject: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        val mail = "mail to ${account.attributes["email"]}: $subject is $code"
        mailbox += mail
        println(mail)
        return code
    }

    private fun delivery(account: Account) = JsonObject().apply {
        add("CodeDeliveryDetails", JsonObject().apply {
            addProperty("AttributeName", "email")
            addProperty("DeliveryMedium", "EMAIL")
            addProperty("Destination", account.attributes["email"])
        })
    }

    private fun attributes(account: Account) = JsonArray().apply {
        account.attributes.forEach { (name, value) ->
            add(JsonObject().apply {
                addProperty("Name", name)
                addProperty("Value", value)
            })
        }
    }

    // SRP-6a over the 3072-bit group of RFC 5054 with g = 2, as Cognito's user pools use it: the verifier is
    // g^x with x = H(salt | H(poolName | userId | ":" | password)), numbers hashed in their two's-complement bytes.
    private val N = BigInteger(
        "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
            "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
            "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F" +
            "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
            "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510" +
            "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7" +
            "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C" +
            "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16)
    private val G = BigInteger.valueOf(2)
    private val K = BigInteger(1, sha256(N.toByteArray(), G.toByteArray()))

    private fun verifier(userId: String, password: String, salt: BigInteger): BigInteger {
        val inner = sha256("$POOL_NAME$userId:$password".toByteArray())
        return G.modPow(BigInteger(1, sha256(salt.toByteArray(), inner)), N)
    }

    private fun sha256(vararg parts: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").run {
            parts.forEach { update(it) }
            digest()
        }

    private fun timestampFormat() =
        SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US).apply { timeZone = SimpleTimeZone(0, "UTC") }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString ?: throw CognitoError("InvalidParameterException", "$name is missing")
}
