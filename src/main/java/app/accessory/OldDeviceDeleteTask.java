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
		// l() in the finally runs even if the delete throws. q() runs only after e() returns.
		owner.__db.c();
		try {
			owner.__deleteAdapterOfOldDevice.e(device);
			owner.__db.q();
			return null;
		} finally {
			owner.__db.l();
		}
	}
}
