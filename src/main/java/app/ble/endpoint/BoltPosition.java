/*
 * Maps bolt positions to integer device codes, with 255 marking no support.
 */
package app.ble.endpoint;

public enum BoltPosition {
    CLOSE(0),
    OPEN(1),
    NOT_SUPPORT(255);
    
    private final int value;

    private BoltPosition(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
