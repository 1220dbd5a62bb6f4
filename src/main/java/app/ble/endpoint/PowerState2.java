/*
 * Maps power state to integer codes, 0 off and 1 on, read through getValue.
 */
package app.ble.endpoint;

public enum PowerState2 {
    POWER_OFF(0),
    POWER_ON(1);
    
    private final int value;

    private PowerState2(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
