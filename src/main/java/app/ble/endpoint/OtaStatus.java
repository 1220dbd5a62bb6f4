/*
 * Holds one immutable update status as three ints, target, state and success, with value equality
 * over all three.
 */
package app.ble.endpoint;

import formatting.ObjectFormatter;
import hashing.IntHashCombiner;

public final class OtaStatus {
    public final int state;
    public final int success;
    public final int target;

    /**
     * Arguments come in the order target, state, success. success is an int code, not a boolean,
     * though toString labels it isSuccess.
     */
    public OtaStatus(int i, int i2, int i3) {
        this.target = i;
        this.state = i2;
        this.success = i3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtaStatus)) {
            return false;
        }
        OtaStatus otaStatus = (OtaStatus) obj;
        if (this.target != otaStatus.target) {
            return false;
        }
        if (this.state != otaStatus.state) {
            return false;
        }
        return this.success == otaStatus.success;
    }

    public int hashCode() {
        // Folds state onto target times 31 through IntHashCombiner.combine, then adds the hash of
        // success.
        return Integer.hashCode(this.success) + IntHashCombiner.combine(this.state, Integer.hashCode(this.target) * 31, 31);
    }

    public String toString() {
        return ObjectFormatter.finish(new StringBuilder("OTAStatus(target=").append(this.target).append(", state=").append(this.state).append(", isSuccess="), this.success, "");
    }
}
