/*
 * Holds an immutable pair of a torch flag and a message for the QR scan screen, with value
 * equality, hashing, text output and a copy that takes fields from a mask.
 */
package app.ui.scanqrcode;

import qh.k_2;

public final class ScanLockQRCodeUiState {
    public final boolean isTorchOn;
    public final String message;

    public ScanLockQRCodeUiState() {
        this(0);
    }

    /**
     * The flags argument is ignored, so both this constructor and the no-argument one give a torch
     * that is off and an empty message.
     */
    public ScanLockQRCodeUiState(int flags) {
        this(false, "");
    }

    public ScanLockQRCodeUiState(boolean isTorchOn, String message) {
        this.isTorchOn = isTorchOn;
        this.message = message;
    }

    // Bits of mask select which values are taken over from state.
    public static ScanLockQRCodeUiState copy(ScanLockQRCodeUiState state, boolean isTorchOn, String message, int mask) {
        // With mask 1 the state's torch flag replaces the argument, with 2 its message, and with 3
        // both, giving an equal copy. For example, copy(state, true, null, 2) turns the torch on
        // and keeps state.message.
        if ((mask & 1) != 0) {
            isTorchOn = state.isTorchOn;
        }
        if ((mask & 2) != 0) {
            message = state.message;
        }
        return new ScanLockQRCodeUiState(isTorchOn, message);
    }

    public boolean equals(Object other) {
        if (this == other) {return true;} else {
            if (other instanceof ScanLockQRCodeUiState) {
                compare: {
                    ScanLockQRCodeUiState x = (ScanLockQRCodeUiState) other;
                    if (this.isTorchOn == x.isTorchOn && k_2.b(this.message, x.message)) {} else {
                        break compare;
                    }
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        int torch = this.isTorchOn ? 1 : 0;
        // The torch adds 31 when it is on and 0 when it is off, and the message hash is added to
        // that. An off torch with an empty message hashes to 0, and an on torch with an empty
        // message hashes to 31.
        int result = (torch != 0 ? 1 : torch) * 31;
        result = result + this.message.hashCode();
        return result;
    }

    public String toString() {
        return "ScanLockQRCodeUiState(isTorchOn=" + this.isTorchOn + ", message=" + this.message + ")";
    }
}
