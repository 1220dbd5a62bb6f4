/*
 * Feature kinds with int codes 0x01 to 0x03, and NOT_SUPPORT at 0xFF, read through getValue.
 */
package app.ble.endpoint;

public enum SupportedFeature {
    ON_OFF(0x01),
    LEVEL(0x02),
    PERCENTAGE(0x03),
    NOT_SUPPORT(0xFF);

    private final int value;

    SupportedFeature(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
