/*
 * Maps whether the bolt sticks out to integer codes, with 255 meaning unsupported.
 */
package app.ble.endpoint;

public enum BoltProtrusion {
    NOT_PROTRUDE(0),
    PROTRUDE(1),
    NOT_SUPPORT(255);
    
    private final int value;

    private BoltProtrusion(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
