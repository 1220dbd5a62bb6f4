package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;

/**
 * LockDirectionErrorHandler reads tag from this object when it logs a failure.
 */
public final class LockDirectionUseCase{public final BleCmdRepository bleCmdRepository;
public final BleConnectionManager statefulConnection;public final String tag;

/**
 * tag is assigned last and is never null because of the fixed-name fallback below.
 */
public LockDirectionUseCase(BleCmdRepository bleCmdRepository,BleConnectionManager statefulConnection)
{qh.k_2.g(bleCmdRepository,"bleCmdRepository");qh.k_2.g(statefulConnection,
"statefulConnection");this.bleCmdRepository=bleCmdRepository;this.statefulConnection
=statefulConnection;
// Falls back to a fixed tag when the class has no simple name.
String simpleName=qh.b0_2.a(LockDirectionUseCase.class).b();this.tag=simpleName==null?
"LockDirectionUseCase":simpleName;}

    /** The connection whose token this use case's replies are read with. */
    public final BleConnectionManager getTokenProvider() {
        return statefulConnection;
    }
}
