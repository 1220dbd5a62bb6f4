package app.accessory;

import java.util.List;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * g() gets the whole list inside one c()/l() pair, and q() runs only if g() returns normally. The
 * result is Unit to fit the Continuation of insertAll.
 */
public final class CredentialListInsertTask implements Callable<Object> {

	public final CredentialDaoImpl dao;
	public final List<LocalCredential> credentials;

	public CredentialListInsertTask(CredentialDaoImpl dao,
			List<LocalCredential> credentials) {
		this.dao = dao;
		this.credentials = credentials;
	}

	@Override
	public final Object call() {
		dao.__db.beginTransaction();
		try {
			dao.__insertionAdapterOfLocalCredential.insert(credentials);
			dao.__db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.__db.endTransaction();
		}
	}
}
