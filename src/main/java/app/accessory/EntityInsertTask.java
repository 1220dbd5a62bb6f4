/*
 * Passes one Device to localDatabase.updateAdapter.handle inside a database transaction and
 * returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class EntityInsertTask implements Callable<Object> {

	public final DeviceDaoImpl localDatabase;
	public final Device entity;

	public EntityInsertTask(DeviceDaoImpl localDatabase, Device entity) {
		this.localDatabase = localDatabase;
		this.entity = entity;
	}

	@Override
	public final Object call() {
		localDatabase.database.beginTransaction();
		try {
			localDatabase.updateAdapter.handle(entity);
			localDatabase.database.setTransactionSuccessful();
			// If handle throws, setTransactionSuccessful is never reached, so endTransaction in
			// the finally rolls the work back.
			return null;
		} finally {
			localDatabase.database.endTransaction();
		}
	}
}
