package app.error;

/** Thrown when no accessory is stored under the asked name. */
public final class AccessoryNotFoundException extends Exception {
    public AccessoryNotFoundException() {
        super();
    }
}
