/*
 * Holds the ComposableLambda built from EmptyContent under key 1985127531, and on class load makes
 * the same call for the three HomeScreen lambdas, each with its own key.
 */
package app.home.ui;

public final class HomeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda homeComposable = n0.b_2.c(1985127531, EmptyContent.INSTANCE, false);

    static {
        n0.b_2.c(-972147493, HomeScreenContent.INSTANCE, false);
        n0.b_2.c(-1524942751, HomeScreenOverlay.INSTANCE, false);
        n0.b_2.c(1603328226, HomeScreenDrawer.INSTANCE, false);
    }
}
