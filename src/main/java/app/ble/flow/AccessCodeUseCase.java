/*
 * Holds a command repository and a connection manager, and exposes the connection's session key
 * through getData. The constructor passes each argument and its name to qh.k_2.g, stores them, and
 * derives tag from the class's simple name.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;

public final class AccessCodeUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;

    public AccessCodeUseCase(BleCmdRepository bleCmdRepository, BleConnectionManager statefulConnection) {
        qh.k_2.g(bleCmdRepository, "bleCmdRepository");
        qh.k_2.g(statefulConnection, "statefulConnection");
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        String simpleName = qh.b0_2.a(AccessCodeUseCase.class).b();
        // If the name lookup yields null, tag falls back to the fixed literal, so tag is never
        // null.
        this.tag = simpleName == null ? "LockAccessCodeUseCase" : simpleName;
    }

    /** The key of the connection's current session, which this use case's replies are read with. */
    public final byte[] getData() {
        return statefulConnection.getTokenBytes();
    }
}
