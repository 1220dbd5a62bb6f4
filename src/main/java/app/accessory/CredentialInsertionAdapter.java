/*
 * Supplies the SQL and the column binding that Room's EntityInsertionAdapter uses to write
 * LocalCredential rows into credential.
 */
package app.accessory;

public final class CredentialInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
	public CredentialInsertionAdapter(final androidx.room.RoomDatabase __db) {
		super(__db);
	}

	@Override
	public final String createQuery() {
		// nullif(?, 0) stores an id of 0 as NULL and writes any other id as given; OR REPLACE
		// makes a key clash overwrite the old row. index is backquoted because INDEX is an SQL
		// keyword.
		return "INSERT OR REPLACE INTO `credential` (`id`,`thing_name`,`format`,`index`,`user_index`,`status`,`type`,`code`,`code_string`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
			final Object object) {
		// The cast throws ClassCastException for any object that is not a LocalCredential.
		final LocalCredential entity = (LocalCredential) object;
		statement.bindLong(1, entity.id);
		if (entity.thingName == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.thingName);
		}
		statement.bindLong(3, entity.format);
		statement.bindLong(4, entity.index);
		statement.bindLong(5, entity.userIndex);
		statement.bindLong(6, entity.status);
		statement.bindLong(7, entity.type);
		if (entity.code == null) {
			statement.bindNull(8);
		} else {
			statement.bindBlob(8, entity.code);
		}
		if (entity.codeString == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.codeString);
		}
	}
}
