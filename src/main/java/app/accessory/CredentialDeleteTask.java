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
		// The statement comes from sharedAdapter.a() and goes back through sharedAdapter.c() in
		// the finally, after __db.l(), even if o() throws.
		final n4.f_2 _stmt = localDatabase.sharedAdapter.a();
		// The first value fills both of the first two placeholders.
		if (firstValue == null) {
			_stmt.c0(1);
		} else {
			_stmt.m(1, firstValue);
		}
		if (firstValue == null) {
			_stmt.c0(2);
		} else {
			_stmt.m(2, firstValue);
		}
		// Constructor order is (firstValue, index, secondValue), and the placeholders follow it:
		// index is 3 and secondValue is 4.
		_stmt.B(3, index);
		if (secondValue == null) {
			_stmt.c0(4);
		} else {
			_stmt.m(4, secondValue);
		}
		localDatabase.database.c();
		try {
			_stmt.o();
			localDatabase.database.q();
		} finally {
			localDatabase.database.l();
			localDatabase.sharedAdapter.c(_stmt);
		}
		return null;
	}
}
