package app.error;

/** A failure of the account service, carrying the service's message. */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
