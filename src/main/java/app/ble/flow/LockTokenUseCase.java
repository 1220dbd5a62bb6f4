package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;

public final class LockTokenUseCase{public final BleCmdRepository bleCmdRepository;
/**
 * tag is never null: the constructor falls back to the fixed class name.
 */
public final BleConnectionManager statefulConnection;public final String tag;

/**
 * Both arguments are passed to qh.k_2.g with their parameter names before they are stored.
 */
public LockTokenUseCase(BleCmdRepository bleCmdRepository,BleConnectionManager statefulConnection)
{qh.k_2.g(bleCmdRepository,"bleCmdRepository");qh.k_2.g(statefulConnection,
"statefulConnection");this.bleCmdRepository=bleCmdRepository;this.statefulConnection
=statefulConnection;
// Falls back to a fixed tag when the class has no simple name.
String simpleName=qh.b0_2.a(LockTokenUseCase.class).b();this.tag=simpleName==null?
"LockTokenUseCase":simpleName;}

    /** The key of the connection's current session, which this use case's replies are read with. */
    public final byte[] getData() {
        return statefulConnection.getTokenBytes();
    }
}
