/*
 * Holds two composable lambdas built once when the class loads, wrapping OkCancelButtons and
 * OkCancelButtonsCopy with different integers, and returns the same instances from its static
 * getters.
 */
package accesscode.wifi.flow;

public final class DialogButtonProvider {
    public static final androidx.compose.runtime.internal.ComposableLambda okCancelButtons = n0.b_2.c(1137499824, OkCancelButtons.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda okCancelButtonsCopy = n0.b_2.c(904407608, OkCancelButtonsCopy.INSTANCE, false);

    public static androidx.compose.runtime.internal.ComposableLambda getOkCancelButtons() {
        return okCancelButtons;
    }

    public static androidx.compose.runtime.internal.ComposableLambda getOkCancelButtonsCopy() {
        return okCancelButtonsCopy;
    }
}
