package app.error;

/** Thrown when no device record is stored under the asked id or address. */
public final class DeviceNotFoundException extends RuntimeException {
    public DeviceNotFoundException() {
        super();
    }
}
