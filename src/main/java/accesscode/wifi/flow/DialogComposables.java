/*
 * Holds dialogButtons, a ComposableLambda that wraps the shared DialogButtonsContent under a fixed
 * key.
 */
package accesscode.wifi.flow;

public final class DialogComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda dialogButtons = n0.b_2.c(-956346372, DialogButtonsContent.INSTANCE, false);
}
