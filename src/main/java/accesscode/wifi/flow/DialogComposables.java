package accesscode.wifi.flow;

/**
 * Holds dialogButtons, built once at class load from DialogButtonsContent.INSTANCE.
 */
public final class DialogComposables {

    public static final n0.a_2 dialogButtons = n0.b_2.c(-956346372, DialogButtonsContent.INSTANCE, false);
}
