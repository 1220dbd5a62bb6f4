/*
 * Bundles the command repository, the connection manager and a logging tag, all fixed in the
 * constructor; nothing else is defined on the class.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LockTimeUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;

    public LockTimeUseCase(final BleCmdRepository bleCmdRepository, final BleConnectionManager statefulConnection) {
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        final KClass<LockTimeUseCase> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LockTimeUseCase.class);
        final String simpleName = orCreateKotlinClass.getSimpleName();
        // A null simple name falls back to the literal class name, so tag is never null.
        this.tag = (simpleName != null) ? simpleName : "LockTimeUseCase";
    }
}
