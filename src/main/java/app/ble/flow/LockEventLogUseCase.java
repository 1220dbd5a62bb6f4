/*
 * Holds the command repository and connection manager supplied at construction, plus a tag string
 * for logging; no other behaviour is defined here.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LockEventLogUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;

    public LockEventLogUseCase(final BleCmdRepository bleCmdRepository, final BleConnectionManager statefulConnection) {
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        final KClass<LockEventLogUseCase> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LockEventLogUseCase.class);
        final String simpleName = orCreateKotlinClass.getSimpleName();
        // The simple name may be null, so the literal class name is used as a fallback.
        this.tag = (simpleName != null) ? simpleName : "LockEventLogUseCase";
    }
}
