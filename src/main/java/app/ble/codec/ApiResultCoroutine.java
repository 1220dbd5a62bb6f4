/*
 * Supplies StatusEmitCoroutine with its target flow, the owner's eventFlow, and its item, the
 * stored ApiResult. copy rebinds the same owner and result to a new continuation.
 */
package app.ble.codec;

import app.ble.endpoint.ApiResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Passes every status result on to the connection's events. */
public final class ApiResultCoroutine extends StatusEmitCoroutine {
    public final ApiResult result;

    public ApiResultCoroutine(BleConnectionManager owner, ApiResult result, Continuation<?> completion) {
        super(owner, completion);
        this.result = result;
    }

    @Override
    protected MutableSharedFlow<Object> target() {
        return (MutableSharedFlow) owner.eventFlow;
    }

    @Override
    protected Object value() {
        return result;
    }

    @Override
    protected StatusEmitCoroutine copy(Continuation<?> completion) {
        return new ApiResultCoroutine(owner, result, completion);
    }
}
