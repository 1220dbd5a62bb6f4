/*
 * Uses the same codes as BoltProtrusion in a separate type: 0 not protruding, 1 protruding, 255
 * unsupported.
 */
package app.ble.endpoint;

public enum BoltProtrusionStatus {
    NOT_PROTRUDE(0),
    PROTRUDE(1),
    NOT_SUPPORT(255);
    
    private final int value;

    private BoltProtrusionStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
