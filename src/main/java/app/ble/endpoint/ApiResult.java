/*
 * Pairs a BleEventType status with typed data and a message; there is no equals or hashCode
 * override, so results compare by identity.
 */
package app.ble.endpoint;

public final class ApiResult<T> {
    public final BleEventType status;
    public final T data;
    public final String message;

    public ApiResult(BleEventType status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "status:" + status + ", data:" + data + ", message:" + message;
    }
}
