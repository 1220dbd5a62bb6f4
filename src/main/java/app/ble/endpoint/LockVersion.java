/*
 * Value object for a version reported against a target number, holding main and sub version ints,
 * with equality, hashing and text built from all three.
 */
package app.ble.endpoint;

public final class LockVersion {
    public final int target;
    public final int mainVersion;
    public final int subVersion;

    public LockVersion(int target, int mainVersion, int subVersion) {
        this.target = target;
        this.mainVersion = mainVersion;
        this.subVersion = subVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LockVersion)) {
            return false;
        }
        LockVersion other = (LockVersion) o;
        if (target != other.target) {
            return false;
        }
        if (mainVersion != other.mainVersion) {
            return false;
        }
        // Two versions are equal only when target, mainVersion and subVersion all match; they are
        // checked in that order.
        return subVersion == other.subVersion;
    }

    @Override
    public final int hashCode() {
        // For target 1 the first step gives 1*31 = 31 before mainVersion is mixed in; subVersion
        // is added last without a further multiply.
        int result = Integer.hashCode(target) * 31;
        result = n2.c_2.a(mainVersion, result, 31);
        return Integer.hashCode(subVersion) + result;
    }

    @Override
    public final String toString() {
        return l2.e_2.a(new StringBuilder("LockVersion(target=").append(target).append(", mainVersion=")
                .append(mainVersion).append(", subVersion="), subVersion, "");
    }
}
