/*
 * Immutable UI state that pairs a torch flag with a message string. The no-argument and int
 * constructors both give torch off and an empty message. copy builds a new instance, taking each
 * field either from its arguments or from the source. Equality and hashing use exactly these two
 * fields.
 */
package app.guiding.nav;

import qh.k_2;

public final class ScanQRCodeUiState {
    public final boolean isTorchOn;
    public final String message;

    public ScanQRCodeUiState() {
        this(0);
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: bit 1 for isTorchOn, bit
     * 2 for message. For example, mask 2 with true gives torch on and the source's message, while
     * mask 0 takes both arguments as given.
     */
    public static ScanQRCodeUiState copy(ScanQRCodeUiState scanQRCodeUiState, boolean isTorchOn, String message, int mask) {
        if ((mask & 1) != 0) {
            isTorchOn = scanQRCodeUiState.isTorchOn;
        }
        if ((mask & 2) != 0) {
            message = scanQRCodeUiState.message;
        }
        scanQRCodeUiState.getClass();
        k_2.g(message, "message");
        return new ScanQRCodeUiState(isTorchOn, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanQRCodeUiState)) {
            return false;
        }
        ScanQRCodeUiState scanQRCodeUiState = (ScanQRCodeUiState) obj;
        return this.isTorchOn == scanQRCodeUiState.isTorchOn && k_2.b(this.message, scanQRCodeUiState.message);
    }

    @Override
    public final int hashCode() {
        // Torch on adds 31 to the message hash, so two states that differ only in the flag hash
        // differently.
        return this.message.hashCode() + ((this.isTorchOn ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "ScanQRCodeUiState(isTorchOn=" + this.isTorchOn + ", message=" + this.message + ')';
    }

    /**
     * The int argument is never read.
     */
    public ScanQRCodeUiState(int i) {
        this(false, "");
    }

    public ScanQRCodeUiState(boolean isTorchOn, String message) {
        k_2.g(message, "message");
        this.isTorchOn = isTorchOn;
        this.message = message;
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static ScanQRCodeUiState copy$default(ScanQRCodeUiState scanQRCodeUiState, boolean isTorchOn, String message, int mask) {
        return copy(scanQRCodeUiState, isTorchOn, message, mask);
    }
}
