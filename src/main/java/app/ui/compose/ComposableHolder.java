/*
 * Keeps one composable lambda over OkButtonContent.instance, created once at class load.
 */
package app.ui.compose;

/**
 * 预先创建的 Composable lambda
 */
public final class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda okButtonContent = n0.b_2.c(77667452, OkButtonContent.instance, false);
}
