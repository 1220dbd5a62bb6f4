/*
 * ServiceException subtype built only from a plain message string.
 */
package app.error;

public class MessageException extends ServiceException {

    public MessageException(String message) {
        super(message);
    }
}
