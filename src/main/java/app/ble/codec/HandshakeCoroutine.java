package app.ble.codec;

import app.ble.endpoint.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * After a ready status with the handshake done: the connection state becomes CONNECTED, then CONNECT_SUCCESS, which the
 * steps that use the link once it is up wait for (the change-Wi-Fi lists' scan, the firmware download).
 */
public final class HandshakeCoroutine extends StatusEmitCoroutine {
    public HandshakeCoroutine(BleConnectionManager owner, Continuation<?> completion) {
        super(owner, completion);
    }

    @Override
    protected MutableSharedFlow<Object> target() {
        return (MutableSharedFlow) owner.disconnectFlow;
    }

    @Override
    protected Object value() {
        return ConnectionState.CONNECTED;
    }

    @Override
    protected Object next() {
        return ConnectionState.CONNECT_SUCCESS;
    }

    @Override
    protected StatusEmitCoroutine copy(Continuation<?> completion) {
        return new HandshakeCoroutine(owner, completion);
    }
}
