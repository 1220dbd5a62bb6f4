/*
 * Carries the outcome of a token update: a success flag, the token's index on the device, a
 * permanence flag, and permission, token and name strings, all set once in the constructor. equals
 * compares all six fields and stops at the first difference, and hashCode folds them in the same
 * order. A field added to one of these methods must be added to the other too.
 */
package app.ble.endpoint;

import checks.Preconditions;
import hashing.HashCombiner;
import hashing.IntHashCombiner;
import text.FieldFormatter;

public final class UpdateTokenResponse {
    public final boolean isSuccessful;
    public final int tokenIndexInDevice;
    public final boolean isPermanent;
    public final String permission;
    public final String token;
    public final String name;


    public UpdateTokenResponse(
            boolean isSuccessful,
            int tokenIndexInDevice,
            boolean isPermanent,
            String permission,
            String token,
            String name
    ) {
        // Only token is null-checked; permission and name are stored as passed.
        Preconditions.checkNotNullParameter(token, "token");
        this.isSuccessful = isSuccessful;
        this.tokenIndexInDevice = tokenIndexInDevice;
        this.isPermanent = isPermanent;
        this.permission = permission;
        this.token = token;
        this.name = name;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateTokenResponse)) return false;
        UpdateTokenResponse other = (UpdateTokenResponse) o;
        if (this.isSuccessful != other.isSuccessful) return false;
        if (this.tokenIndexInDevice != other.tokenIndexInDevice) return false;
        if (this.isPermanent != other.isPermanent) return false;
        if (!Preconditions.areEqual(this.permission, other.permission)) return false;
        if (!Preconditions.areEqual(this.token, other.token)) return false;
        if (!Preconditions.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, so isSuccessful true starts the result at 31 and false starts
        // it at 0.
        int result = (this.isSuccessful ? 1 : 0) * 31;
        result = IntHashCombiner.combine(this.tokenIndexInDevice, result, 31);
        // isPermanent is added as 1 or 0 before the next multiply by 31.
        result = (result + (this.isPermanent ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.permission, result, 31);
        result = HashCombiner.combine(this.token, result, 31);
        // name is added last, without a further multiply.
        return this.name.hashCode() + result;
    }

    @Override
    public String toString() {
        return FieldFormatter.finish(new StringBuilder("UpdateTokenResponse(isSuccessful=").append(this.isSuccessful)
                .append(", tokenIndexInDevice=").append(this.tokenIndexInDevice).append(", isPermanent=")
                .append(this.isPermanent).append(", permission=").append(this.permission).append(", token=")
                .append(this.token).append(", name="), this.name, ")");
    }
}
