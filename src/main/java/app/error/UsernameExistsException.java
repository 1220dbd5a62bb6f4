/*
 * MessageException with its own fixed message, also marked ServiceError.
 */
package app.error;

public final class UsernameExistsException extends MessageException implements ServiceError {
    public UsernameExistsException() {
        super("Username exists.");
    }
}
