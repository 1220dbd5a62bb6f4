package app.accessory

/**
 * A lock's card, fingerprint and face enrolment: get starts enrolling into the slot index and
 * exit stops it. Each returns the lock's reply.
 */
interface Lock {
    suspend fun getCardAccess(index: Int): Any?
    suspend fun getFingerprintAccess(index: Int): Any?
    suspend fun getFaceAccess(index: Int): Any?
    suspend fun exitCardAccess(index: Int): Any?
    suspend fun exitFingerprintAccess(index: Int): Any?
    suspend fun exitFaceAccess(index: Int): Any?
}
