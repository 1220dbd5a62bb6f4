/*
 * Joins message and the exception's string form, with no separator between them.
 */
package app.connection;

public final class ErrorMessages {

  public static String appendException(String message, Exception e) {
    return message + e;
  }
}
