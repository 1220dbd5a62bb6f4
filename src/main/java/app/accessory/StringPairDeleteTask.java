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
		// Both values are bound before __db.c(), so a failure while binding never reaches the
		// c()/l() pair.
		final n4.f_2 _stmt = localDatabase.permissionAdapter.a();
		if (firstValue == null) {
			_stmt.c0(1);
		} else {
			_stmt.m(1, firstValue);
		}
		if (secondValue == null) {
			_stmt.c0(2);
		} else {
			_stmt.m(2, secondValue);
		}
		localDatabase.database.c();
		try {
			_stmt.o();
			localDatabase.database.q();
		} finally {
			localDatabase.database.l();
			localDatabase.permissionAdapter.c(_stmt);
		}
		return null;
	}
}
