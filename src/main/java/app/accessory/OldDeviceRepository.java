package app.accessory;

import kotlin.jvm.internal.Intrinsics;

public final class OldDeviceRepository {
    public final OldDeviceDao oldDeviceDao;

    public OldDeviceRepository(OldDeviceDao oldDeviceDao) {
        // A null DAO fails here at once, so the field is never null.
        Intrinsics.checkNotNullParameter(oldDeviceDao, "oldDeviceDao");
        this.oldDeviceDao = oldDeviceDao;
    }
}
