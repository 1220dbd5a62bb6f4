package app.accessory

/**
 * Room DAO of the credential table (CredentialDaoImpl is its generated implementation).
 */
interface CredentialDao {
    /** Inserts the credentials, replacing any row with the same id, in one transaction. */
    suspend fun insertAll(entity: List<LocalCredential>)

    fun getCredential(userId: Int, thingName: String): LocalCredential?
}
