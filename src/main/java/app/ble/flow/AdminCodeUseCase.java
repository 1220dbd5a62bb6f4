/*
 * Holds the command repository and connection manager passed in by the caller, plus a tag for log
 * output; nothing beyond construction is defined here.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AdminCodeUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;

    public AdminCodeUseCase(final BleCmdRepository bleCmdRepository, final BleConnectionManager statefulConnection) {
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        final KClass<AdminCodeUseCase> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AdminCodeUseCase.class);
        final String simpleName = orCreateKotlinClass.getSimpleName();
        // getSimpleName can return null, so the class name literal serves as the fallback.
        this.tag = (simpleName != null) ? simpleName : "AdminCodeUseCase";
    }
}
