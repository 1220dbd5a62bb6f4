/*
 * Immutable state for the set-location screen, with three flags and a model string. Updates build
 * a whole new object, mostly through copy$default, whose bitmask chooses which fields are copied
 * from the old value. equals, hashCode and toString all use the four fields.
 */
package setlocation.flow;

import qh.k_2;

public final class SetLockLocationUiState {
    public final boolean isDisconnected;
    public final boolean isProcessing;
    public final boolean isUpdateLocation;
    public final String model;

    public SetLockLocationUiState() {
        // Both the no-argument and the int constructor give all flags false and the model set to
        // ""; the int argument is ignored.
        this(0);
    }

    public SetLockLocationUiState(int flags) {
        this("", false, false, false);
    }

    /**
     * The arguments come in a different order from copy$default: model comes first here and last
     * there.
     */
    public SetLockLocationUiState(String model, boolean isProcessing, boolean isDisconnected, boolean isUpdateLocation) {
        k_2.g(model, "model");
        this.isProcessing = isProcessing;
        this.isDisconnected = isDisconnected;
        this.isUpdateLocation = isUpdateLocation;
        this.model = model;
    }

    /**
     * Each set mask bit copies one field from the source and discards the matching argument: 1 is
     * isProcessing, 2 isDisconnected, 4 isUpdateLocation, 8 model. Example: mask 13 (1+4+8) keeps
     * isProcessing, isUpdateLocation and model, and takes only isDisconnected from the argument.
     */
    public static SetLockLocationUiState copy$default(SetLockLocationUiState setLockLocationUiState, boolean isProcessing, boolean isDisconnected, boolean isUpdateLocation, String model, int mask) {
        if ((mask & 1) != 0) {
            isProcessing = setLockLocationUiState.isProcessing;
        }
        if ((mask & 2) != 0) {
            isDisconnected = setLockLocationUiState.isDisconnected;
        }
        if ((mask & 4) != 0) {
            isUpdateLocation = setLockLocationUiState.isUpdateLocation;
        }
        if ((mask & 8) != 0) {
            model = setLockLocationUiState.model;
        }
        setLockLocationUiState.getClass();
        k_2.g(model, "model");
        // The copied or passed model goes first in the constructor call.
        return new SetLockLocationUiState(model, isProcessing, isDisconnected, isUpdateLocation);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise the three flags are compared in turn, then
        // model.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLockLocationUiState)) {
            return false;
        }
        SetLockLocationUiState setLockLocationUiState = (SetLockLocationUiState) other;
        if (this.isProcessing != setLockLocationUiState.isProcessing) {
            return false;
        }
        if (this.isDisconnected != setLockLocationUiState.isDisconnected) {
            return false;
        }
        if (this.isUpdateLocation != setLockLocationUiState.isUpdateLocation) {
            return false;
        }
        if (!k_2.b(this.model, setLockLocationUiState.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with isProcessing true, isDisconnected false, isUpdateLocation true and a model
        // hash h, this gives (1*31+0)*31 = 961, then (961+1)*31 = 29822, so the result is h +
        // 29822.
        int processing = this.isProcessing ? 1 : 0;
        int processingHash = processing * 31;
        int disconnected = this.isDisconnected ? 1 : 0;
        int disconnectedHash = (processingHash + disconnected) * 31;
        int updateLocation = this.isUpdateLocation ? 1 : 0;
        return this.model.hashCode() + ((disconnectedHash + updateLocation) * 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in the order isProcessing, isDisconnected, isUpdateLocation, model,
        // not the order they are declared in.
        return "SetLockLocationUiState(isProcessing=" + this.isProcessing + ", isDisconnected=" + this.isDisconnected + ", isUpdateLocation=" + this.isUpdateLocation + ", model=" + this.model + ")";
    }
}
