/*
 * Barcode callback that forwards one decoded text and then holds off later results. When lock
 * holds false and the result has text, it calls onScanResult with the text, pauses the
 * CaptureManager held in captureManager if one is set, sets lock to true and launches a
 * ScanLockCoroutine, given lock, on coroutineScope through c7.w_2.w. All four values come in
 * through the constructor as shared state; this class only reads them and writes lock.
 */
package app.ui;

import androidx.compose.runtime.State;

public final class ScanResultCallback implements com.journeyapps.barcodescanner.BarcodeCallback {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final ph.l_2 onScanResult;
    public final androidx.compose.runtime.MutableState captureManager$delegate;
    public final androidx.compose.runtime.MutableState lock$delegate;

    public ScanResultCallback(androidx.compose.runtime.MutableState lock, ph.l_2 onScanResult, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState captureManager) {
        this.lock$delegate = lock;
        this.onScanResult = onScanResult;
        this.coroutineScope = coroutineScope;
        this.captureManager$delegate = captureManager;
    }

    @Override
    public final void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        androidx.compose.runtime.MutableState lock = this.lock$delegate;
        qh.k_2.g(lock, "$lock$delegate");
        ph.l_2 onScanResult = this.onScanResult;
        qh.k_2.g(onScanResult, "$onScanResult");
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
        qh.k_2.g(coroutineScope, "$coroutineScope");
        State captureManager = this.captureManager$delegate;
        qh.k_2.g(captureManager, "$captureManager$delegate");
        // Ignore results while a previous scan is still being handled
        if (!((Boolean) lock.getValue()).booleanValue()) {
            String content = result.getText();
            // A result whose getText is null is dropped without touching lock or the capture
            // manager, so scanning goes on.
            if (content != null) {
                onScanResult.invoke(content);
                com.journeyapps.barcodescanner.CaptureManager manager = (com.journeyapps.barcodescanner.CaptureManager) captureManager.getValue();
                // captureManager may still hold null, in which case the pause step is simply left
                // out.
                if (manager != null) {
                    manager.onPause();
                }
                // Setting lock after the callback and pause makes every later result fall into the
                // ignore branch until lock holds false again.
                lock.setValue(Boolean.TRUE);
                c7.w_2.w(coroutineScope, null, null, new ScanLockCoroutine(lock, null), 3);
            }
        }
    }
}
