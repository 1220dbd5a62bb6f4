package app.error;

/** Marks a failure the account service reported; its message is meant for the user. */
public interface ServiceError {
}
