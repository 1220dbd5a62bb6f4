/*
 * Holds a command repository and a connection manager, and exposes the connection's session key
 * through getData. The constructor passes each argument and its name to qh.k_2.g, stores them and
 * derives tag from the class's simple name.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;

public final class OtaUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;

    public OtaUseCase(BleCmdRepository bleCmdRepository, BleConnectionManager statefulConnection) {
        qh.k_2.g(bleCmdRepository, "bleCmdRepository");
        qh.k_2.g(statefulConnection, "statefulConnection");
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        String simpleName = qh.b0_2.a(OtaUseCase.class).b();
        // When the name lookup returns null, the fixed literal is used, so tag is never null.
        this.tag = simpleName == null ? "LockOTAUseCase" : simpleName;
    }

    /** The key of the connection's current session, which this use case's replies are read with. */
    public final byte[] getData() {
        return statefulConnection.getTokenBytes();
    }
}
