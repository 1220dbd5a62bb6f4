/*
 * Unchecked exception carrying an optional message; the no-argument form leaves the message unset.
 */
package app.settings.error;

public final class SettingsStateException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public SettingsStateException() {
    }

    public SettingsStateException(String message) {
        super(message);
    }
}
