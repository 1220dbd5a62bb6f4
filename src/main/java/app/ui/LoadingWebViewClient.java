/*
 * Web view client that, when a page finishes, stores a WebViewState whose loading flag is false in
 * the shared Compose state, so readers of that state see loading as done.
 */
package app.ui;

import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

public final class LoadingWebViewClient extends WebViewClientCompat {
    public final androidx.compose.runtime.MutableState<WebViewState> webViewState;

    public LoadingWebViewClient(androidx.compose.runtime.MutableState<WebViewState> mutableState) {
        super();
        this.webViewState = mutableState;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        // The base handling runs first; the state update comes after it.
        super.onPageFinished(view, str);
        WebViewState state = new WebViewState(false);
        this.webViewState.setValue(state);
    }
}
