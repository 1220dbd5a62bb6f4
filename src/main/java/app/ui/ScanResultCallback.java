package app.ui;

import g0.a3_2;

public final class ScanResultCallback implements sc.a_2 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final ph.l_2 onScanResult;
    public final g0.k1_2 captureManager$delegate;
    public final g0.k1_2 lock$delegate;

    public ScanResultCallback(g0.k1_2 lock, ph.l_2 onScanResult, kotlinx.coroutines.CoroutineScope coroutineScope, g0.k1_2 captureManager) {
        this.lock$delegate = lock;
        this.onScanResult = onScanResult;
        this.coroutineScope = coroutineScope;
        this.captureManager$delegate = captureManager;
    }

    @Override
    public final void a(sc.c_2 result) {
        g0.k1_2 lock = this.lock$delegate;
        qh.k_2.g(lock, "$lock$delegate");
        ph.l_2 onScanResult = this.onScanResult;
        qh.k_2.g(onScanResult, "$onScanResult");
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
        qh.k_2.g(coroutineScope, "$coroutineScope");
        a3_2 captureManager = this.captureManager$delegate;
        qh.k_2.g(captureManager, "$captureManager$delegate");
        // Ignore results while a previous scan is still being handled
        if (!((Boolean) lock.getValue()).booleanValue()) {
            String content = result.a.a;
            if (content != null) {
                onScanResult.invoke(content);
                com.journeyapps.barcodescanner.b_2 manager = (com.journeyapps.barcodescanner.b_2) captureManager.getValue();
                if (manager != null) {
                    manager.c();
                }
                lock.setValue(Boolean.TRUE);
                c7.w_2.w(coroutineScope, null, null, new ScanLockCoroutine(lock, null), 3);
            }
        }
    }
}
