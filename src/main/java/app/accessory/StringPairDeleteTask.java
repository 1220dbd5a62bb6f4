/*
 * Binds two strings, using NULL where a value is null, into the statement from
 * localDatabase.permissionAdapter and runs it once inside a transaction, returning null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class StringPairDeleteTask implements Callable<Object> {

	public final String firstValue;
	public final String secondValue;
	public final DeviceDaoImpl localDatabase;

	public StringPairDeleteTask(DeviceDaoImpl localDatabase, String firstValue,
			String secondValue) {
		this.localDatabase = localDatabase;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	@Override
	public final Object call() {
		final androidx.sqlite.db.SupportSQLiteStatement _stmt = localDatabase.permissionAdapter.acquire();
		if (firstValue == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, firstValue);
		}
		if (secondValue == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, secondValue);
		}
		localDatabase.database.beginTransaction();
		try {
			// The affected-row count is dropped; the finally ends the transaction, which commits
			// only if setTransactionSuccessful was reached, and then releases the statement to
			// permissionAdapter.
			_stmt.executeUpdateDelete();
			localDatabase.database.setTransactionSuccessful();
		} finally {
			localDatabase.database.endTransaction();
			localDatabase.permissionAdapter.release(_stmt);
		}
		return null;
	}
}
