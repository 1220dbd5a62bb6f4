package app.ble.codec;

import app.ble.endpoint.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** After an error status: the connection has failed, so its state becomes DISCONNECTED, as a failed connect reports it. */
public final class ErrorCoroutine extends StatusEmitCoroutine {
    public ErrorCoroutine(BleConnectionManager owner, Continuation<?> completion) {
        super(owner, completion);
    }

    @Override
    protected MutableSharedFlow<Object> target() {
        return (MutableSharedFlow) owner.disconnectFlow;
    }

    @Override
    protected Object value() {
        return ConnectionState.DISCONNECTED;
    }

    @Override
    protected StatusEmitCoroutine copy(Continuation<?> completion) {
        return new ErrorCoroutine(owner, completion);
    }
}
