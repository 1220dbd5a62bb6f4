/*
 * Holds counts of unlock credentials: access codes, access cards, fingerprints and faces. It is an
 * immutable value with equality, hashing and text over all four counts.
 */
package app.ble.endpoint;

public final class SupportedUnlockType {
    public final int accessCodeQuantity;
    public final int accessCardQuantity;
    public final int fingerprintQuantity;
    public final int faceQuantity;

    /**
     * Arguments follow the field order: code, card, fingerprint, face. No range is checked, so
     * zero or negative counts are stored as given.
     */
    public SupportedUnlockType(int accessCodeQuantity, int accessCardQuantity, int fingerprintQuantity,
            int faceQuantity) {
        this.accessCodeQuantity = accessCodeQuantity;
        this.accessCardQuantity = accessCardQuantity;
        this.fingerprintQuantity = fingerprintQuantity;
        this.faceQuantity = faceQuantity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportedUnlockType)) {
            return false;
        }
        SupportedUnlockType other = (SupportedUnlockType) o;
        // Counts are compared in declaration order, and the method stops at the first one that
        // differs.
        if (accessCodeQuantity != other.accessCodeQuantity) {
            return false;
        }
        if (accessCardQuantity != other.accessCardQuantity) {
            return false;
        }
        if (fingerprintQuantity != other.fingerprintQuantity) {
            return false;
        }
        return faceQuantity == other.faceQuantity;
    }

    @Override
    public final int hashCode() {
        // The hash starts from accessCodeQuantity times 31, so accessCodeQuantity 2 gives 62
        // before the card count is mixed in. faceQuantity is added last without multiplying, so
        // swapping two counts usually changes the hash.
        int result = Integer.hashCode(accessCodeQuantity) * 31;
        result = n2.c_2.a(accessCardQuantity, result, 31);
        result = n2.c_2.a(fingerprintQuantity, result, 31);
        return Integer.hashCode(faceQuantity) + result;
    }

    @Override
    public final String toString() {
        return l2.e_2.a(new StringBuilder("SupportedUnlockType(accessCodeQuantity=").append(accessCodeQuantity)
                .append(", accessCardQuantity=").append(accessCardQuantity).append(", fingerprintQuantity=")
                .append(fingerprintQuantity).append(", faceQuantity="), faceQuantity, "");
    }
}
