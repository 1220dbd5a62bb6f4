/*
 * Gives Room's EntityDeletionOrUpdateAdapter the DELETE for old_device and binds an OldDevice's
 * macAddress as its only argument.
 */
package app.accessory;

public final class OldDeviceDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
	public OldDeviceDeleteAdapter(final androidx.room.RoomDatabase __db) {
		super(__db);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `old_device` WHERE `macAddress` = ?";
	}

	@Override
	public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
			final Object object) {
		final OldDevice entity = (OldDevice) object;
		// A null macAddress is bound as NULL, and = NULL matches no row, so that device deletes
		// nothing.
		if (entity.macAddress == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.macAddress);
		}
	}
}
