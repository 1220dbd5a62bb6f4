package app.ble.endpoint;

/**
 * The languages of a lock's voice prompts. The value is the language's bit index in the lock's
 * support mask; NOT_SUPPORT marks a lock without voice prompts.
 */
public enum VoiceLanguage {

    ENGLISH(0),

    SPANISH(1),

    FRENCH(2),

    CHINESE(3),

    NOT_SUPPORT(255);

    private VoiceLanguage(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
