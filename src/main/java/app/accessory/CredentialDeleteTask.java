/*
 * Runs one prepared statement from localDatabase.sharedAdapter with four bound arguments inside a
 * transaction, drops the affected-row count and returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class CredentialDeleteTask implements Callable<Object> {

	public final String firstValue;
	public final String secondValue;
	public final DeviceDaoImpl localDatabase;
	public final int index;

	public CredentialDeleteTask(DeviceDaoImpl localDatabase, String firstValue, int index,
			String secondValue) {
		this.localDatabase = localDatabase;
		this.firstValue = firstValue;
		this.index = index;
		this.secondValue = secondValue;
	}

	@Override
	public final Object call() {
		final androidx.sqlite.db.SupportSQLiteStatement _stmt = localDatabase.sharedAdapter.acquire();
		// The first value fills both of the first two placeholders.
		if (firstValue == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, firstValue);
		}
		if (firstValue == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, firstValue);
		}
		// index fills placeholder 3 and secondValue fills placeholder 4; a null string is bound as
		// SQL NULL.
		_stmt.bindLong(3, index);
		if (secondValue == null) {
			_stmt.bindNull(4);
		} else {
			_stmt.bindString(4, secondValue);
		}
		localDatabase.database.beginTransaction();
		try {
			// Binding is done before the transaction starts; the finally releases the statement to
			// sharedAdapter even when execution throws.
			_stmt.executeUpdateDelete();
			localDatabase.database.setTransactionSuccessful();
		} finally {
			localDatabase.database.endTransaction();
			localDatabase.sharedAdapter.release(_stmt);
		}
		return null;
	}
}
