/*
 * Keeps two ComposableLambda values, one wrapping OkCancelDialogComposable and one wrapping
 * OkCancelDialogComposableAlt. Each is created once when the class initializes and is read through
 * its getter.
 */
package app.accesscode;

public final class DialogContentHolder
{
    public static final androidx.compose.runtime.internal.ComposableLambda dialogButtons;

    public static final androidx.compose.runtime.internal.ComposableLambda dialogButtonsAlt;


    public static androidx.compose.runtime.internal.ComposableLambda getDialogButtons()
    {
        return dialogButtons;
    }

    public static androidx.compose.runtime.internal.ComposableLambda getDialogButtonsAlt()
    {
        return dialogButtonsAlt;
    }


    static{

        // Each wrapper gets its own fixed key, although both wrapped lambdas add the same OK and
        // Cancel buttons.
        dialogButtons = n0.b_2.c
                (1206522100, OkCancelDialogComposable.INSTANCE, false);

        dialogButtonsAlt = n0.b_2.c(-1087755156,
                OkCancelDialogComposableAlt.INSTANCE, false);
    }
}
