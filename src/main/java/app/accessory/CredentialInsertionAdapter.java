package app.accessory;

public final class CredentialInsertionAdapter extends j4.i_2 {
	public CredentialInsertionAdapter(final j4.u_2 __db) {
		super(__db, 1);
	}

	@Override
	public final String b() {
		// OR REPLACE overwrites a row that clashes on a key. nullif turns an id of 0 into NULL, so
		// 0 is never stored as an id.
		return "INSERT OR REPLACE INTO `credential` (`id`,`thing_name`,`format`,`index`,`user_index`,`status`,`type`,`code`,`code_string`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void d(final n4.f_2 statement,
			final Object object) {
		final LocalCredential entity = (LocalCredential) object;
		// Indexes 1 to 9 follow the column list in b(). A new column means changing both together.
		statement.B(1, entity.id);
		if (entity.thingName == null) {
			statement.c0(2);
		} else {
			statement.m(2, entity.thingName);
		}
		statement.B(3, entity.format);
		statement.B(4, entity.index);
		statement.B(5, entity.userIndex);
		statement.B(6, entity.status);
		statement.B(7, entity.type);
		if (entity.code == null) {
			statement.c0(8);
		} else {
			statement.I(8, entity.code);
		}
		if (entity.codeString == null) {
			statement.c0(9);
		} else {
			statement.m(9, entity.codeString);
		}
	}
}
