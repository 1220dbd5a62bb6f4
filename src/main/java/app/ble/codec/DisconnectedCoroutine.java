/*
 * A StatusEmitCoroutine that puts DISCONNECTED into the owner's disconnectFlow. It leaves next()
 * as null, so each launch emits once and finishes after every collector has taken the value.
 */
package app.ble.codec;

import app.ble.endpoint.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** After a disconnected status: the connection state becomes DISCONNECTED. */
public final class DisconnectedCoroutine extends StatusEmitCoroutine {
    public DisconnectedCoroutine(BleConnectionManager owner, Continuation<?> completion) {
        super(owner, completion);
    }

    @Override
    protected MutableSharedFlow<Object> target() {
        // The raw cast lets the base class emit its Object value into this flow.
        return (MutableSharedFlow) owner.disconnectFlow;
    }

    @Override
    protected Object value() {
        return ConnectionState.DISCONNECTED;
    }

    @Override
    protected StatusEmitCoroutine copy(Continuation<?> completion) {
        return new DisconnectedCoroutine(owner, completion);
    }
}
