package app.ble.endpoint;

/** The payload of response 0xE6, the lock's answer to a one-time token request: its result byte and the bytes after it. */
public final class OneTimeTokenResponse {
    public final int result;
    public final byte[] data;

    public OneTimeTokenResponse(int result, byte[] data) {
        this.result = result;
        this.data = data;
    }
}
