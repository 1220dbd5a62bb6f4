package app.accessory;

public final class OldDeviceDeleteAdapter extends j4.i_2 {
	public OldDeviceDeleteAdapter(final j4.u_2 __db) {
		super(__db, 0);
	}

	@Override
	public final String b() {
		// Only macAddress decides which row goes. Every other field of the passed device is
		// ignored.
		return "DELETE FROM `old_device` WHERE `macAddress` = ?";
	}

	@Override
	public final void d(final n4.f_2 statement,
			final Object object) {
		final OldDevice entity = (OldDevice) object;
		if (entity.macAddress == null) {
			statement.c0(1);
		} else {
			statement.m(1, entity.macAddress);
		}
	}
}
