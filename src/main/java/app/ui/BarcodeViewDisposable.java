/*
 * Acts as cleanup for a disposable effect. When the effect leaves, it takes the capture manager
 * held in the shared state, pauses it and then destroys it; a null state does nothing.
 */
package app.ui;

public final class BarcodeViewDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.compose.runtime.MutableState viewState;

    public BarcodeViewDisposable(androidx.compose.runtime.MutableState mutableState) {
        this.viewState = mutableState;
    }

    @Override
    public final void dispose() {
        com.journeyapps.barcodescanner.CaptureManager barcodeView = (com.journeyapps.barcodescanner.CaptureManager) this.viewState.getValue();
        if (barcodeView != null) {
            barcodeView.onPause();
            barcodeView.onDestroy();
        }
    }
}
