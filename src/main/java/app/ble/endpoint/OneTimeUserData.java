package app.ble.endpoint;

/** The payload of response 0x8C, the lock's answer to adding a one-time user: its result byte and the bytes after it. */
public final class OneTimeUserData {
    public final int result;
    public final byte[] data;

    public OneTimeUserData(int result, byte[] data) {
        this.result = result;
        this.data = data;
    }
}
