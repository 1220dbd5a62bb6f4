/*
 * Holds the CredentialDao it is given and throws at construction if that DAO is null.
 */
package app.accessory;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialRepository {
    public final CredentialDao credentialDao;

    public CredentialRepository(CredentialDao credentialDao) {
        Intrinsics.checkNotNullParameter(credentialDao, "localCredentialDao");
        this.credentialDao = credentialDao;
    }
}
