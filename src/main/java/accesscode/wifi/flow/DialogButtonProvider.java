package accesscode.wifi.flow;

/**
 * Holds one shared instance of each button lambda, so every dialog that uses them gets the same
 * object.
 */
public final class DialogButtonProvider {
    public static final n0.a_2 okCancelButtons = n0.b_2.c(1137499824, OkCancelButtons.INSTANCE, false);
    public static final n0.a_2 okCancelButtonsCopy = n0.b_2.c(904407608, OkCancelButtonsCopy.INSTANCE, false);

    public static n0.a_2 getOkCancelButtons() {
        return okCancelButtons;
    }

    public static n0.a_2 getOkCancelButtonsCopy() {
        return okCancelButtonsCopy;
    }
}
