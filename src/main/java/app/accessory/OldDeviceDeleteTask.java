/*
 * Deletes one OldDevice through the owner's delete adapter inside a transaction on owner.__db and
 * returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class OldDeviceDeleteTask implements Callable<Object> {

	public final OldDevice device;
	public final OldDeviceDaoImpl owner;

	public OldDeviceDeleteTask(OldDeviceDaoImpl owner, OldDevice device) {
		this.owner = owner;
		this.device = device;
	}

	@Override
	public final Object call() {
		owner.__db.beginTransaction();
		try {
			owner.__deleteAdapterOfOldDevice.handle(device);
			// Reached only if handle returns normally; otherwise endTransaction rolls back.
			owner.__db.setTransactionSuccessful();
			return null;
		} finally {
			owner.__db.endTransaction();
		}
	}
}
