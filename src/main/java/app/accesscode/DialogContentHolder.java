package app.accesscode;

/**
 * Two composables built once when the class loads; the getters return the same instances every
 * call.
 */
public final class DialogContentHolder
{
    public static final n0.a_2 dialogButtons;

    public static final n0.a_2 dialogButtonsAlt;


    public static n0.a_2 getDialogButtons()
    {
        return dialogButtons;
    }

    public static n0.a_2 getDialogButtonsAlt()
    {
        return dialogButtonsAlt;
    }


    static{

        dialogButtons = n0.b_2.c
                (1206522100, OkCancelDialogComposable.INSTANCE, false);

        dialogButtonsAlt = n0.b_2.c(-1087755156,
                OkCancelDialogComposableAlt.INSTANCE, false);
    }
}
