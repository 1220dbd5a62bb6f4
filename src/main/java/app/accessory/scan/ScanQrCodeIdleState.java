/*
 * Provides one shared idle value of the scan QR code event type, reached through INSTANCE.
 */
package app.accessory.scan;

import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanQrCodeEvent;

public final class ScanQrCodeIdleState extends ScanQrCodeEvent {
    public static final ScanQrCodeIdleState INSTANCE = new ScanQrCodeIdleState();
}
