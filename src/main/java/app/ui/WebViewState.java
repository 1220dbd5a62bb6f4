/*
 * Immutable holder for whether a web page is still loading. The no-argument constructor starts in
 * the loading state. Equality and hashing depend only on that flag, so any two states with the
 * same flag are equal.
 */
package app.ui;

public final class WebViewState {
    public final boolean loading;

    public WebViewState() {
        this(true);
    }

    public WebViewState(boolean loading) {
        this.loading = loading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        return this.loading == ((WebViewState) obj).loading;
    }

    /**
     * The hash is 1 for loading and 0 otherwise, which matches the flag-only equality.
     */
    public int hashCode() {
        boolean loading = this.loading;
        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }

    public String toString() {
        return "WebViewState(loading=" + this.loading + ')';
    }
}
