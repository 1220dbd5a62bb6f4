/*
 * Maps user types to integer codes, 0 for USER_CREDENTIAL and 1 for BLE_USER.
 */
package app.ble.endpoint;

public enum UserType {
    USER_CREDENTIAL(0),
    BLE_USER(1);

    private final int value;

    private UserType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
