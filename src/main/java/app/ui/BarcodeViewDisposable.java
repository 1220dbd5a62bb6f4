package app.ui;

public final class BarcodeViewDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.compose.runtime.MutableState viewState;

    public BarcodeViewDisposable(androidx.compose.runtime.MutableState mutableState) {
        this.viewState = mutableState;
    }

    @Override
    public final void dispose() {
        // Null means no view was stored, and dispose then does nothing.
        com.journeyapps.barcodescanner.b_2 barcodeView = (com.journeyapps.barcodescanner.b_2) this.viewState.getValue();
        if (barcodeView != null) {
            barcodeView.c();
            barcodeView.g = true;
            barcodeView.h.a();
            // A null token removes every pending callback and message, not just those posted with
            // one token.
            barcodeView.j.removeCallbacksAndMessages(null);
        }
    }
}
