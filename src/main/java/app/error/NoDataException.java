package app.error;

/** Thrown when an awaited record (such as the thing info of a lock being set up) is not there. */
public final class NoDataException extends Exception {
    public NoDataException() {
        super();
    }
}
