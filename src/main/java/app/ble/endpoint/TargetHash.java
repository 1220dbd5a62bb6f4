/*
 * Wraps a target number and a sha256 string in an immutable value whose equality covers both
 * fields.
 */
package app.ble.endpoint;

import equality.Equality;

public abstract class TargetHash {

    /**
     * The single nested subclass of TargetHash, which itself declares no members.
     */
    public static final class HashedTarget extends TargetHash {
        public final String sha256;
        public final int target;

        public HashedTarget(int i, String str) {
            this.target = i;
            this.sha256 = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HashedTarget)) {
                return false;
            }
            HashedTarget hashedTarget = (HashedTarget) obj;
            if (this.target != hashedTarget.target) {
                return false;
            }
            return Equality.areEqual(this.sha256, hashedTarget.sha256);
        }

        public int hashCode() {
            // Multiplies target by 31 and adds the string hash. Example: target 1 gives 31 plus
            // sha256.hashCode().
            return (Integer.hashCode(this.target) * 31) + this.sha256.hashCode();
        }

        public String toString() {
            return "NinetyNine(target=" + this.target + ", sha256=" + this.sha256 + ")";
        }
    }
}
