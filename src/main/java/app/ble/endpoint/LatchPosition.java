/*
 * Maps latch positions to integer codes; here OPEN is 0 and CLOSE 1, the reverse of DoorPosition.
 */
package app.ble.endpoint;

public enum LatchPosition {
    OPEN(0),
    CLOSE(1),
    NOT_SUPPORT(255);
    
    private final int value;

    private LatchPosition(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
