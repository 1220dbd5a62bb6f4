/*
 * Holds one ComposableLambda wrapping the DialogButtonsComposable singleton, created once at class
 * load with key 1624782438.
 */
package app.accesscode;

public final class DialogButtonsHolder
{
    public static final androidx.compose.runtime.internal.ComposableLambda dialogButtons;
    static
    {
        dialogButtons = n0.b_2.c(1624782438,
                DialogButtonsComposable.INSTANCE, false);
    }

}
