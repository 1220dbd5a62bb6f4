/*
 * A single shared instance of a ScanQrCodeState subtype that adds no members.
 */
package app.ui.scanqrcode;

import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState;

public final class ScanLockQRCodeDefaultState extends ScanQrCodeState {

    public static final ScanLockQRCodeDefaultState INSTANCE = new ScanLockQRCodeDefaultState();
}
