package app.error;

/** Thrown when no lock is stored under the asked name or address. */
public final class LockNotFoundException extends Exception {
    public LockNotFoundException() {
        super();
    }
}
