/*
 * Immutable value that holds a torch flag and a message for the QR scan screen, with a masked copy
 * helper and value-based equals and hashCode.
 */
package app.accessory.scan;

import qh.k_2;

public final class ScanQrCodeUiState {
    public final boolean isTorchOn;
    public final String message;

    public ScanQrCodeUiState() {
        this(0);
    }

    /**
     * The int argument is ignored, so both this and the no-arg constructor give torch off and an
     * empty message.
     */
    public ScanQrCodeUiState(int i) {
        this(false, "");
    }

    public ScanQrCodeUiState(boolean isTorchOn, String message) {
        k_2.g(message, "message");
        this.isTorchOn = isTorchOn;
        this.message = message;
    }

    /**
     * Bit 1 of i keeps the old torch flag and bit 2 keeps the old message; e.g. i = 2 with
     * isTorchOn true gives torch on with the old message.
     */
    public static ScanQrCodeUiState copy(ScanQrCodeUiState scanQrCodeUiState, boolean isTorchOn, String message, int i) {
        if ((i & 1) != 0) {
            isTorchOn = scanQrCodeUiState.isTorchOn;
        }
        if ((i & 2) != 0) {
            message = scanQrCodeUiState.message;
        }
        scanQrCodeUiState.getClass();
        k_2.g(message, "message");
        return new ScanQrCodeUiState(isTorchOn, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanQrCodeUiState)) {
            return false;
        }
        ScanQrCodeUiState scanQrCodeUiState = (ScanQrCodeUiState) obj;
        if (this.isTorchOn != scanQrCodeUiState.isTorchOn) {
            return false;
        }
        return k_2.b(this.message, scanQrCodeUiState.message);
    }

    @Override
    public final int hashCode() {
        // Both fields feed equals and hashCode, so keep the two methods in step when a field is
        // added.
        return this.message.hashCode() + ((this.isTorchOn ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "ScanAccessoryQRCodeUiState(isTorchOn=" + this.isTorchOn + ", message=" + this.message + ")";
    }
}
