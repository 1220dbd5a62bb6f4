/*
 * Holds the command repository and connection manager, both checked non-null, plus a tag string
 * taken from the class's simple name.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LockNameUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;

    public final String tag;

    public LockNameUseCase(BleCmdRepository bleCmdRepository, BleConnectionManager statefulConnection) {
        Intrinsics.checkNotNullParameter(bleCmdRepository, "bleCmdRepository");
        Intrinsics.checkNotNullParameter(statefulConnection, "statefulConnection");
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        // When the Kotlin class reports no simple name, the literal is used instead, so tag is
        // never null.
        String simpleName = Reflection.getOrCreateKotlinClass(LockNameUseCase.class).getSimpleName();
        this.tag = simpleName == null ? "LockNameUseCase" : simpleName;
    }
}
