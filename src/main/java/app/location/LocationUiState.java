/*
 * Immutable UI state for the location request flow: three flags and a model string, with value
 * equality, hashing and a readable toString. Updates go through the static copy method. Its
 * bitmask chooses which arguments are replaced by the existing state's values, so a caller passes
 * only the fields it changes.
 */
package app.location;

import qh.k_2;

public final class LocationUiState {
    public final boolean isProcessing;
    public final boolean isLocationEnabled;
    public final boolean shouldShowLocationEnableDialog;
    public final String model;

    public LocationUiState() {
        this(0);
    }

    /**
     * The int argument is ignored. Every flag starts false and model starts as the empty string.
     */
    public LocationUiState(int i) {
        this("", false, false, false);
    }

    public LocationUiState(String model, boolean isProcessing, boolean isLocationEnabled, boolean shouldShowLocationEnableDialog) {
        k_2.g(model, "model");
        this.isProcessing = isProcessing;
        this.isLocationEnabled = isLocationEnabled;
        this.shouldShowLocationEnableDialog = shouldShowLocationEnableDialog;
        this.model = model;
    }

    /**
     * Bit 1 keeps isProcessing, bit 2 keeps isLocationEnabled, bit 4 keeps
     * shouldShowLocationEnableDialog and bit 8 keeps model; a clear bit means the passed argument
     * wins. Example: i = 14 with isProcessing true yields a state equal to the old one except that
     * isProcessing is true.
     */
    public static LocationUiState copy(LocationUiState state, boolean isProcessing, boolean isLocationEnabled, boolean shouldShowLocationEnableDialog, String model, int i) {
        if ((i & 1) != 0) {
            isProcessing = state.isProcessing;
        }
        if ((i & 2) != 0) {
            isLocationEnabled = state.isLocationEnabled;
        }
        if ((i & 4) != 0) {
            shouldShowLocationEnableDialog = state.shouldShowLocationEnableDialog;
        }
        if ((i & 8) != 0) {
            model = state.model;
        }
        // Dereferences state, so a null state throws NullPointerException here even when the mask
        // is 0 and no field was read above.
        state.getClass();
        k_2.g(model, "model");
        return new LocationUiState(model, isProcessing, isLocationEnabled, shouldShowLocationEnableDialog);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationUiState)) {
            return false;
        }
        LocationUiState other = (LocationUiState) o;
        boolean isProcessing = other.isProcessing;
        if (this.isProcessing != isProcessing) {
            return false;
        }
        if (isLocationEnabled != other.isLocationEnabled) {
            return false;
        }
        if (shouldShowLocationEnableDialog != other.shouldShowLocationEnableDialog) {
            return false;
        }
        if (!k_2.b(model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int processing = this.isProcessing ? 1 : 0;
        // Each flag contributes 1 or 0, and the running total is multiplied by 31 before the next
        // field is added. For example, true, false, true with a model hash h gives
        // ((1*31+0)*31+1)*31+h = 29822+h.
        int processingHash = (processing != 0 ? 1 : processing) * 31;
        int location = this.isLocationEnabled ? 1 : 0;
        int locationHash = (processingHash + (location != 0 ? 1 : location)) * 31;
        int dialog = this.shouldShowLocationEnableDialog ? 1 : 0;
        int dialogHash = (locationHash + (dialog == 0 ? dialog : 1)) * 31;
        return model.hashCode() + dialogHash;
    }

    @Override
    public final String toString() {
        return "LocationUiState(isProcessing=" + isProcessing + ", isLocationEnabled=" + isLocationEnabled + ", shouldShowLocationEnableDialog="
                + shouldShowLocationEnableDialog + ", model=" + model + ")";
    }
}
