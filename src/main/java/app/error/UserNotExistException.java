/*
 * MessageException with a fixed message, also tagged as a ServiceError.
 */
package app.error;

public final class UserNotExistException extends MessageException implements ServiceError {
    public UserNotExistException() {
        super("User does not exist.");
    }
}
