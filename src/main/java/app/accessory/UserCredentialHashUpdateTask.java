/*
 * Stores a user-credential hash on the device row chosen by MAC address through the shared
 * statement of localDatabase.userCredentialHashAdapter. Parameter 1 is the hash and 2 is the MAC
 * address, and the update runs in one transaction.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class UserCredentialHashUpdateTask implements Callable<Object> {

	public final DeviceDaoImpl localDatabase;
	public final String macAddress;
	public final String userCredentialHash;

	public UserCredentialHashUpdateTask(DeviceDaoImpl localDatabase, String macAddress, String userCredentialHash) {
		this.localDatabase = localDatabase;
		this.macAddress = macAddress;
		this.userCredentialHash = userCredentialHash;
	}

	@Override
	public final Object call() {
		final androidx.sqlite.db.SupportSQLiteStatement _stmt = localDatabase.userCredentialHashAdapter.acquire();
		if (userCredentialHash == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, userCredentialHash);
		}
		if (macAddress == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, macAddress);
		}
		localDatabase.database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			localDatabase.database.setTransactionSuccessful();
		} finally {
			localDatabase.database.endTransaction();
			localDatabase.userCredentialHashAdapter.release(_stmt);
		}
		// Reached only when the update and the commit did not throw. An exception from either
		// passes out after the statement has been released.
		return null;
	}
}
