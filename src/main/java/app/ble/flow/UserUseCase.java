/*
 * Holds a command repository, a connection manager and two listener slots, and exposes the
 * connection's session key through getData. The constructor passes each argument and its name to
 * qh.k_2.g, stores them and derives tag from the class's simple name.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import app.ble.endpoint.UserAbility;
import app.ble.endpoint.UserCount;

public final class UserUseCase {
    public final BleCmdRepository bleCmdRepository;
    public final BleConnectionManager statefulConnection;
    public final String tag;
    /**
     * Both listeners start as null because the constructor never sets them; being public and
     * non-final, they can be assigned directly by any caller.
     */
    public UserAbility userListener;
    public UserCount userStateListener;

    public UserUseCase(BleCmdRepository bleCmdRepository, BleConnectionManager statefulConnection) {
        qh.k_2.g(bleCmdRepository, "bleCmdRepository");
        qh.k_2.g(statefulConnection, "statefulConnection");
        this.bleCmdRepository = bleCmdRepository;
        this.statefulConnection = statefulConnection;
        String simpleName = qh.b0_2.a(UserUseCase.class).b();
        // A null name lookup falls back to the literal, so tag is never null.
        this.tag = simpleName == null ? "LockUserUseCase" : simpleName;
    }

    /** The key of the connection's current session, which this use case's replies are read with. */
    public final byte[] getData() {
        return statefulConnection.getTokenBytes();
    }
}
