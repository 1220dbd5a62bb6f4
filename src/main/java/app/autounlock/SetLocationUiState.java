/*
 * Holds the set-location page's flags, model code and model text as an immutable value. Writers
 * derive each new value from the current one through copy with a keep-mask. The field-by-field
 * equals and hashCode let a MutableStateFlow treat an equal copy as no change.
 */
package app.autounlock;

import hashing.IntHashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SetLocationUiState {
    /**
     * Copies {@code state}; each set bit of {@code mask} keeps the old value of that field
     * (1 isLoading, 2 isConnected, 4 deviceType, 8 isUpdateLocation, 16 isInitLocation, 32 model).
     * isConnected has no parameter: leaving its bit clear sets it to false.
     */
    public static SetLocationUiState copy(
            SetLocationUiState state,
            boolean isLoading,
            int deviceType,
            boolean isUpdateLocation,
            boolean isInitLocation,
            String model,
            int mask) {
        // Example: mask 0 takes every argument and sets isConnected to false; mask 63 returns a
        // value equal to state.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        boolean isConnected = (mask & 2) != 0 ? state.isConnected : false;
        if ((mask & 4) != 0) {
            deviceType = state.deviceType;
        }
        if ((mask & 8) != 0) {
            isUpdateLocation = state.isUpdateLocation;
        }
        if ((mask & 16) != 0) {
            isInitLocation = state.isInitLocation;
        }
        if ((mask & 32) != 0) {
            model = state.model;
        }
        // Throws NullPointerException for a null state even when the mask is 0 and no field was
        // read.
        state.getClass();
        // A null model argument passes only if bit 32 is set; otherwise this check throws.
        Intrinsics.checkNotNullParameter(model, "model");
        return new SetLocationUiState(isLoading, isConnected, deviceType, isUpdateLocation, isInitLocation, model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLocationUiState)) {
            return false;
        }
        SetLocationUiState setLocationUiState = (SetLocationUiState) obj;
        // All six fields take part, matching hashCode, so equal states also hash equally.
        return this.isLoading == setLocationUiState.isLoading
                && this.isConnected == setLocationUiState.isConnected
                && this.deviceType == setLocationUiState.deviceType
                && this.isUpdateLocation == setLocationUiState.isUpdateLocation
                && this.isInitLocation == setLocationUiState.isInitLocation
                && Intrinsics.areEqual(this.model, setLocationUiState.model);
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 chain over the fields in declaration order of the
        // constructor, ending with model, which the constructor guarantees is non-null.
        int hash = (this.isLoading ? 1 : 0) * 31;
        hash = (hash + (this.isConnected ? 1 : 0)) * 31;
        hash = IntHashCombiner.combine(this.deviceType, hash, 31);
        hash = (hash + (this.isUpdateLocation ? 1 : 0)) * 31;
        hash = (hash + (this.isInitLocation ? 1 : 0)) * 31;
        return this.model.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SetLocationUiState(isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", deviceType=" + this.deviceType + ", isUpdateLocation=" + this.isUpdateLocation + ", isInitLocation=" + this.isInitLocation + ", model=" + this.model + ")";
    }

    public SetLocationUiState(boolean isLoading, boolean isConnected, int deviceType, boolean isUpdateLocation, boolean isInitLocation, String model) {
        // model may never be null, so hashCode and toString can use it without checks.
        Intrinsics.checkNotNullParameter(model, "model");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.deviceType = deviceType;
        this.isUpdateLocation = isUpdateLocation;
        this.isInitLocation = isInitLocation;
        this.model = model;
    }

    /**
     * Defaults are isLoading false, isConnected true, deviceType 1, both location flags false and
     * an empty model.
     */
    public SetLocationUiState() {
        this(0);
    }

    /**
     * The int argument is ignored; every caller gets the same defaults.
     */
    public SetLocationUiState(int unused) {
        this(false, true, 1, false, false, "");
    }

    public final boolean isLoading;
    public final boolean isConnected;
    public final boolean isUpdateLocation;
    public final boolean isInitLocation;
    public final String model;
    public final int deviceType;

    // Callers reach the same masked copy under the name copy$default as well.
    public static SetLocationUiState copy$default(SetLocationUiState state, boolean isLoading, int deviceType, boolean isUpdateLocation, boolean isInitLocation, String model, int mask) {
        return copy(state, isLoading, deviceType, isUpdateLocation, isInitLocation, model, mask);
    }
}
